/*
 * Runnable that opens an HTTP connection to the URL, reads its Content-Length and passes it to the
 * listener on the running thread, then always disconnects. A null listener still makes the request
 * and logs the length.
 */
package com.eldedor.face.utils;

import com.app.lib.download.LogUtils;

import java.net.HttpURLConnection;
import java.net.URL;

final class FileLengthTask implements Runnable
{
    final String url;
    final FileLengthListener listener;
    FileLengthTask(String apkUrl, FileLengthListener fileLengthListener) {
        this.url=apkUrl;
        this.listener=fileLengthListener;
    }


    @Override
    public void run() {
        HttpURLConnection conn = null;
        try {
            URL contentUrl = new URL(url);
            conn = (HttpURLConnection) contentUrl.openConnection();
            // Asking for the identity encoding keeps the server from compressing, so the reported
            // length matches the file's bytes.
            conn.setRequestProperty("Accept-Encoding", "identity");
            // 连接
            conn.connect();
            // 获取文件大小
            int filelength = conn.getContentLength();
            LogUtils.d("BzUtils","0928u-apk文件大小="+filelength);
            // getContentLength gives -1 when the server sends no length.
            if (listener != null) listener.fileLength(filelength);
        } catch (Exception e) {
            e.printStackTrace();
            // A failed request leaves the length unknown, reported as -1 too.
            if (listener != null) listener.fileLength(-1);
        } finally {
            // 断开
            if (conn != null) conn.disconnect();
        }
    }
}
