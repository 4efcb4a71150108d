/*
 * Declares an empty final class with no members.
 */
package com.eldedor.face;

public final class EmptyHolder {
}
