/*
 * Static helpers for empty strings, network state, briefly blocking a view's taps, and display
 * metrics.
 */
package com.app.download;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * 摘      要：字符串、网络与界面的常用方法
 */
public class StringUtils {

	public static final String TAG = "StringUtils";

	public static boolean isEmpty(String s) {
		// A null string counts as empty, so callers need no separate null check.
		return s == null || s.length() == 0;
	}

	/**
	 * 当前网络是否已连接
	 */
	public static boolean isConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// With no active network, getActiveNetworkInfo returns null, which counts as not connected
		// here.
		return info != null && info.isConnected();
	}

	/**
	 * 暂停view的点击，延时后再恢复
	 */
	public static void delayedClick(View view, long delay) {
		// Taps are blocked at once; the ClickableTask is queued on the view's own handler and runs
		// after delay milliseconds.
		view.setClickable(false);
		view.postDelayed(new ClickableTask(view), delay);
	}

	public static DisplayMetrics getDisplayManager(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		// getMetrics fills the passed object in place, so every call hands back a new, separately
		// filled instance.
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics;
	}
}
