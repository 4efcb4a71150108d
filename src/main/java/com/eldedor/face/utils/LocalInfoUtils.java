/*
 * String key-value store over private SharedPreferences files. Writes use commit, which writes
 * synchronously and returns whether it succeeded. Reads return "" or "-1" when a key is missing.
 * The named helpers at the end all use the file "rein".
 */
package com.eldedor.face.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class LocalInfoUtils {

    public static boolean setLocalInfo(Context context, String fileName, String key, String vaule) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString(key, vaule);
        return editor.commit();
    }

    public static String getLocalInfo(Context context, String fileName, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        // A missing key returns "", never null.
        String vaule = sharedPreferences.getString(key, "");
        return vaule;
    }

    public static String getLocalInfoForNum(Context context, String fileName, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        // A missing key gives "-1" here, so numeric callers can parse the result directly.
        String vaule = sharedPreferences.getString(key, "-1");
        return vaule;
    }



    public static boolean removeLocalInfo(Context context, String fileName, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.remove(key);
        return editor.commit();
    }

    public static boolean clearLocalInfo(Context context, String fileName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        // Removes every key in that file.
        editor.clear();
        return editor.commit();
    }


    public static void saveIntervaltime(Context context, Long intervaltime) {

        // The Long is stored as its decimal text. A null Long is written as the text "null" by
        // string concatenation.
        setLocalInfo(context, "rein", "intervaltime", intervaltime + "");
    }

    public static void saveHalfHourtime(Context context, Long intervaltime) {

        setLocalInfo(context, "rein", "halfHourTime", intervaltime + "");
    }

    public static String getIntervaltime(Context context) {
        // Returns "" until saveIntervaltime has run, so callers that parse it as a number must
        // handle that case.
        return getLocalInfo(context, "rein", "intervaltime");
    }

    public static String getHalfHourtime(Context context) {
        return getLocalInfo(context, "rein", "halfHourTime");
    }

    public static void saveCanOnekeySave(Context context) {

        // Only ever stores "1". It goes away only through removeLocalInfo or clearLocalInfo on
        // "rein".
        setLocalInfo(context, "rein", "can_onekey_save", "1");
    }
    public static String getCanOnekeySave(Context context) {
        return getLocalInfo(context, "rein", "can_onekey_save");
    }
}
