/*
 * Handles the update dialog's positive button by installing the saved APK if it is complete, or
 * else showing a horizontal progress dialog and starting a download task.
 */
package com.eldedor.face.ui.update;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.eldedor.face.utils.AppUtils;

import java.io.File;

class InstallClickListener implements DialogInterface.OnClickListener {

	final UpdateActivity activity;
	final File file;

	InstallClickListener(UpdateActivity activity, File file) {
		this.activity = activity;
		this.file = file;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 安装apk

		if (file.exists() && file.length() == activity.fileSize) {
			// Reached only when the file's length equals the expected size from the intent, so no
			// download is needed.
			AppUtils.installApk(activity, activity.savePath, activity.fileName);
		} else {
			// The dialog must exist and be showing before the task runs, because the task's
			// callbacks skip their updates when it is not.
			activity.progressDialog = new ProgressDialog(activity);
			activity.progressDialog.setTitle("正在下载");
			activity.progressDialog.setMessage("请稍候...");
			activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			activity.progressDialog.setCanceledOnTouchOutside(false);
			activity.progressDialog.setCancelable(true);
			activity.progressDialog.show();

			ApkDownloadTask task = new ApkDownloadTask(activity);
			task.execute();
		}

	}

}
