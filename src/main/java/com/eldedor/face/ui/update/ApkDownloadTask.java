/*
 * Downloads the update APK on a background thread to the activity's save path and file name, and
 * skips the download when an existing file already has the expected length. Progress goes to the
 * activity's progress dialog as a percentage. After a short delay, the status code is passed to a
 * DownloadResultRunnable, which installs the file or shows a warning and then closes the activity.
 */
package com.eldedor.face.ui.update;

import android.os.AsyncTask;
import android.view.Window;

import com.app.lib.download.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class ApkDownloadTask extends AsyncTask<Void, Integer, Integer> {

	/**
	 * Supplies the URL, the save location, the expected size and the progress dialog; this task
	 * reads these fields but never assigns them.
	 */
	final UpdateActivity activity;

	ApkDownloadTask(UpdateActivity activity) {
		this.activity = activity;
	}

	// 下载成功
	static final int SUCCESS_STATU = 1;

	// 服务器连接异常
	static final int FAIL_STATU = -1;

	// 下载失败
	static final int ERROR_STATU = -2;

	@Override
	protected Integer doInBackground(Void... params) {

		InputStream is = null;
		FileOutputStream fos = null;

		int statu = SUCCESS_STATU;
		try {
			File dir = new File(activity.savePath);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			File file = new File(activity.savePath, activity.fileName);
			LogUtils.d(UpdateActivity.TAG, "downloadUrl=" + activity.downloadUrl + ",name=" + activity.savePath + activity.fileName + ",length=" + file.length());
			// A file whose length exactly matches the expected size counts as already downloaded,
			// so progress jumps to 100 and no connection is opened.
			if (file.exists() && activity.fileSize == file.length()) {
				publishProgress(100);
				statu = SUCCESS_STATU;
			} else {

				URL url = new URL(activity.downloadUrl);
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				conn.connect();
				is = conn.getInputStream();
				fos = new FileOutputStream(file);
				byte[] buf = new byte[1024];
				int ch;
				int len = 0;
				while (true) {
					ch = is.read(buf);
					len = len + ch;
					// Percentage of the expected size, e.g. 1024 bytes read of 2048 expected gives
					// 50.
					int statuLen = (int) (((float) len / activity.fileSize) * 100);
					publishProgress(statuLen);
					// A read that returns zero or less ends the loop; bytes are written only while
					// reads return more.
					if (ch > 0) {
						fos.write(buf, 0, ch);
					} else {
						break;
					}
				}

			}
		} catch (MalformedURLException e) {
			// Only a malformed URL yields FAIL_STATU; connection and read errors reach the general
			// catch below and yield ERROR_STATU.
			e.printStackTrace();
			statu = FAIL_STATU;
		} catch (Exception e) {
			e.printStackTrace();
			statu = ERROR_STATU;
		} finally {
			try {
				if (is != null) {
					is.close();
				}
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
		return statu;
	}

	protected void onDownloadResult(Integer result) {
		super.onPostExecute(result);
		// The result is acted on only while the dialog is still showing; otherwise nothing further
		// runs and the activity stays open.
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			Window dialogWindow = activity.progressDialog.getWindow();
			dialogWindow.getDecorView().postDelayed(new DownloadResultRunnable(this, result), 100);

		}
	}

	protected void onDownloadProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			int p = values[0];
			activity.progressDialog.setProgress(p);

		}
	}

	@Override
	protected void onPostExecute(Integer result) {
		onDownloadResult(result);
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		onDownloadProgressUpdate(values);
	}

	@Override
	protected void onPreExecute() {

		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			activity.progressDialog.setProgress(0);
		}
	}

}
