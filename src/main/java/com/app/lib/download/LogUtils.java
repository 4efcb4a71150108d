/*
 * Forwards debug, info and verbose messages to android.util.Log, but only while the shared switch
 * is on.
 */
package com.app.lib.download;

import android.util.Log;

/**
 * 摘      要：日志工具，isDebug打开时才经android.util.Log输出
 */
public class LogUtils {

	/**
	 * Off by default; while it is false, every method here drops its message.
	 */
	public static boolean isDebug = false;

	public static void d(String tag, String msg) {
		if (isDebug) {
			Log.d(tag, msg);
		}
	}

	public static void i(String tag, String msg) {
		if (isDebug) {
			Log.i(tag, msg);
		}
	}

	public static void v(String tag, String msg) {
		if (isDebug) {
			Log.v(tag, msg);
		}
	}

	/**
	 * Same as i(), under a second name.
	 */
	public static void info(String tag, String msg) {
		i(tag, msg);
	}
}
