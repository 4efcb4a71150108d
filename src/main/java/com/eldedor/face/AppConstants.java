/*
 * Holds static names for app directories and the stored token key.
 */
package com.eldedor.face;

public class AppConstants {

    public static String appDirName = "BmFace";
    public static String downloadDirName = "download";
    public static String cacheDirName = "bman_facezm";
    public static String TOKEN_KEY = "bm_face_token";
}
