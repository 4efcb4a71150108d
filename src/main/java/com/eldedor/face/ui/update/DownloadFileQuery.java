/*
 * Finds a DownloadManager entry by id and returns its local file path, but only once the download
 * has succeeded.
 */
package com.eldedor.face.ui.update;

import android.app.DownloadManager;
import android.database.Cursor;
import android.net.Uri;

/**
 * 查询下载完成的文件
 */
public class DownloadFileQuery {
	final DownloadManager downloadManager;

	public DownloadFileQuery(DownloadManager downloadManager) {
		this.downloadManager = downloadManager;
	}

	/**
	 * 返回下载成功的本地文件路径，没有时返回空串
	 */
	public String getFileName(long id) {
		// Filtering by id gives at most one row.
		Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id));
		try {
			// An unknown id fails moveToFirst; a pending, running or failed download fails the
			// status check. All of these fall through to the empty string.
			if (cursor != null && cursor.moveToFirst()
					&& cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
				String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
				if (localUri != null) {
					return Uri.parse(localUri).getPath();
				}
			}
		} finally {
			// Runs on the early return too, so the cursor is closed on every path.
			if (cursor != null) {
				cursor.close();
			}
		}
		return "";
	}
}
