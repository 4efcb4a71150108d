/*
 * Acts on a download status code on the UI thread, installing the saved APK on success or showing
 * a warning toast for either failure code. It then always dismisses the progress dialog and
 * finishes the activity.
 */
package com.eldedor.face.ui.update;

import com.app.lib.download.LogUtils;
import com.app.toast.ToastHelper;
import com.eldedor.face.utils.AppUtils;

class DownloadResultRunnable implements Runnable{

	final ApkDownloadTask task;
	final Integer result;
	
	DownloadResultRunnable(ApkDownloadTask apkDownloadTask,Integer result){
		this.task=apkDownloadTask;
		this.result=result;
	}
	@Override
	public void run() {
		switch (result) {
		case ApkDownloadTask.SUCCESS_STATU:
			LogUtils.d(UpdateActivity.TAG, "1107--SUCCESS_STATU");
			//安装apk
			AppUtils.installApk(task.activity, task.activity.savePath, task.activity.fileName);
			break;
		case ApkDownloadTask.FAIL_STATU:
			ToastHelper.makeOfficialWarnTextShow(task.activity.appContext, "服务器连接异常，请稍后重试...");
			break;
		case ApkDownloadTask.ERROR_STATU:
			ToastHelper.makeOfficialWarnTextShow(task.activity.appContext, "下载失败，请稍后重试...");
			break;
		// Any other code skips straight to the cleanup below.
		default:
			break;
		}
		task.activity.progressDialog.dismiss();
		task.activity.finish();
	}

}
