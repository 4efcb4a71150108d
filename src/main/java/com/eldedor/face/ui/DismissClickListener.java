/*
 * Handles the cancel button of ShareDialog: cancels its dialog, but only when the dialog exists
 * and is still showing.
 */
package com.eldedor.face.ui;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final ShareDialog shareDialog;

	DismissClickListener(ShareDialog shareDialog) {
		this.shareDialog = shareDialog;
	}

	@Override
	public void onClick(View v) {
		if (shareDialog.dialog != null && shareDialog.dialog.isShowing()) {
			shareDialog.dialog.cancel();
		}
	}
}
