/*
 * A Runnable that, when run, makes the view it was given clickable again.
 */
package com.app.download;

import android.view.View;

/**
 * 摘      要：可点击任务
 */
final class ClickableTask implements Runnable{

	final View view;
	
	ClickableTask(View view) {
		this.view=view;
	}
	
	@Override
	public void run() {
		view.setClickable(true);
	}

}
