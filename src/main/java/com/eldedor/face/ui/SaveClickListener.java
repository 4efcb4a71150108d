/*
 * Handles the save button by forwarding the click to ShareDialog.saveImage.
 */
package com.eldedor.face.ui;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
	final ShareDialog shareDialog;

	SaveClickListener(ShareDialog shareDialog) {
		this.shareDialog = shareDialog;
	}

	@Override
	public void onClick(View v) {
		shareDialog.saveImage();
	}
}
