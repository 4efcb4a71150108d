/*
 * Handles the QQ button by forwarding the click to ShareDialog.shareToQq.
 */
package com.eldedor.face.ui;

import android.view.View;

class QqClickListener implements View.OnClickListener {
	final ShareDialog shareDialog;

	QqClickListener(ShareDialog shareDialog) {
		this.shareDialog = shareDialog;
	}

	@Override
	public void onClick(View v) {
		shareDialog.shareToQq();
	}
}
