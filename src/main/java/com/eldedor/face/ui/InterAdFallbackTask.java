/*
 * Runnable that AdHelper posts when positive odds hit; it shows the interstitial for its activity.
 */
package com.eldedor.face.ui;

import android.app.Activity;

final class InterAdFallbackTask implements Runnable {
	final Activity activity;
	
	InterAdFallbackTask(Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		AdHelper.showInterAd(activity, "2423397");
	}
}
