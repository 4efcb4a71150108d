/*
 * Stand-in for Umeng's analytics SDK: the served one reports to its maker's servers, and nothing
 * is to leave this machine, so every call here records nothing and sends nothing.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> params, int value) {
    }
}
