/*
 * Button handler for the forced-update notice; it reruns the forced-update check, which may open
 * the update screen.
 */
package com.eldedor.face.ui.update;

import android.app.Activity;
import android.content.DialogInterface;

final class ForceUpdateClickListener implements DialogInterface.OnClickListener {
	final Activity activity;

	ForceUpdateClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		UpdateHelper.force_update(activity);
	}

}
