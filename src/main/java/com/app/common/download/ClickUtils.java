/*
 * Makes a view tell single taps from double taps by installing a DoubleClickHandler as its only
 * click listener.
 */
package com.app.common.download;

import android.view.View;

/**
 * 摘      要：区分单击与双击
 */
public class ClickUtils {

	/** 两次点击的最大间隔，毫秒 */
	static final long DOUBLE_CLICK_TIME = 300L;

	public static void registerDoubleClickListener(View view, DoubleClickListener listener) {
		view.setOnClickListener(new DoubleClickHandler(listener));
	}
}
