/*
 * Receives Wechat share callbacks from ShareSDK for a ShareDialog and only logs cancel, completion
 * or error under the ShareDialog tag; no result reaches the user or the dialog.
 */
package com.eldedor.face.ui;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.app.lib.download.LogUtils;

import java.util.HashMap;

class WechatActionListener implements PlatformActionListener {
	final ShareDialog shareDialog;

	WechatActionListener(ShareDialog shareDialog) {
		this.shareDialog = shareDialog;
	}

	@Override
	public void onCancel(Platform platform, int action) {
		LogUtils.i(ShareDialog.class.getSimpleName(), "share_wx..onCancel");
	}

	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> result) {
		LogUtils.i(ShareDialog.class.getSimpleName(), "share_wx..onComplete");
	}

	@Override
	public void onError(Platform platform, int action, Throwable throwable) {
		// Only the event name is logged; the throwable is not.
		LogUtils.i(ShareDialog.class.getSimpleName(), "share_wx..onError");
	}
}
