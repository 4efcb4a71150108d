/*
 * Runnable that AdHelper posts for negative odds; when run it shows the interstitial for its
 * activity.
 */
package com.eldedor.face.ui;

import android.app.Activity;

final class InterAdTask implements Runnable {
	final Activity activity;
	
	InterAdTask(Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		AdHelper.showInterAd(activity, "2423397");
	}
}
