/*
 * Receives the outcome from AppUtils.saveFile and shows a success or failure toast on the dialog's
 * activity.
 */
package com.eldedor.face.ui;

import com.app.toast.ToastHelper;
import com.eldedor.face.ui.home.SaveCallback;

class SaveResultListener implements SaveCallback {
	final ShareDialog shareDialog;

	SaveResultListener(ShareDialog shareDialog) {
		this.shareDialog = shareDialog;
	}

	@Override
	public void saveSucc() {
		ToastHelper
				.makeOfficialOkTextShow(shareDialog.activity, "保存成功!");
	}

	@Override
	public void saveFail() {
		ToastHelper.makeOfficialOkTextShow(shareDialog.activity,
				"保存失败，请重试!");
	}
}
