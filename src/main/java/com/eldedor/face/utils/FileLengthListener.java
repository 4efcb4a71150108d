/*
 * Receives a remote file's byte length, or -1 when it is unknown.
 */
package com.eldedor.face.utils;

public interface FileLengthListener
{
    void fileLength(int filelength);
}
