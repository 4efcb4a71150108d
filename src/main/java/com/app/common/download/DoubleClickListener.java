/*
 * Receives the outcome that DoubleClickHandler decides for each tap or pair of taps.
 */
package com.app.common.download;

import android.view.View;

/**
 * 摘      要：单击与双击的回调
 */
public interface DoubleClickListener {

	void OnSingleClick(View v);

	void OnDoubleClick(View v);
}
