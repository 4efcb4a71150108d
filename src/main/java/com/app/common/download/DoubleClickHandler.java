/*
 * Tells a single tap from a double tap. The first tap stores the view and posts this handler as a
 * delayed task. A second tap before that task runs cancels it and reports a double tap; otherwise
 * run() reports a single tap.
 */
package com.app.common.download;

import android.view.View;

/**
 * 摘      要：间隔内第二次点击为双击，间隔内没有第二次点击则为单击
 */
final class DoubleClickHandler implements View.OnClickListener, Runnable {

	final DoubleClickListener listener;
	/**
	 * Set only between a first tap and either its timeout or the second tap; null means no tap is
	 * waiting.
	 */
	private View pending;

	DoubleClickHandler(DoubleClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (pending != null) {
			v.removeCallbacks(this);
			pending = null;
			listener.OnDoubleClick(v);
		} else {
			pending = v;
			v.postDelayed(this, ClickUtils.DOUBLE_CLICK_TIME);
		}
	}

	@Override
	public void run() {
		View v = pending;
		pending = null;
		listener.OnSingleClick(v);
	}
}
