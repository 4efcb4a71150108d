/*
 * Handles the Wechat button by forwarding the click to ShareDialog.shareToWechat.
 */
package com.eldedor.face.ui;

import android.view.View;

class WechatClickListener implements View.OnClickListener {
	final ShareDialog shareDialog;

	WechatClickListener(ShareDialog shareDialog) {
		this.shareDialog = shareDialog;
	}

	@Override
	public void onClick(View v) {
		shareDialog.shareToWechat();
	}
}
