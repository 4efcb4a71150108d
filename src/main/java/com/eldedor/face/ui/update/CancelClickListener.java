/*
 * Handles the update dialog's negative button: under a forced update the whole app exits,
 * otherwise only the update screen closes.
 */
package com.eldedor.face.ui.update;

import android.content.DialogInterface;

import com.app.lib.download.LogUtils;
import com.eldedor.face.utils.AppUtils;

class CancelClickListener implements DialogInterface.OnClickListener {
	
	final UpdateActivity activity;
	CancelClickListener(UpdateActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		LogUtils.d(UpdateActivity.TAG, "1007--取消");
		if (activity.forceUpdate) {
			AppUtils.AppExit(activity);
		}
		activity.finish();
	}
}
