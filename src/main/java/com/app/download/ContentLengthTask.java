/*
 * Fetches a remote file's size. On run it opens an HTTP connection to the stored URL, reads the
 * reported content length and passes it to the optional listener. If any exception occurs, the
 * listener gets -1 instead. The connection is disconnected in every case.
 */
package com.app.download;

import com.app.lib.download.LogUtils;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 摘      要：服务器端文件大小获取
 */
final class ContentLengthTask implements Runnable{

	final String url;
	final LengthListener listener;
	
	ContentLengthTask(String url,LengthListener listener) {
		this.url=url;
		this.listener=listener;
	}
	
    @Override
    public void run() {
    	HttpURLConnection httpURLConnection = null;
    	try {
    		URL contentUrl = new URL(url);
    		httpURLConnection = (HttpURLConnection)contentUrl.openConnection();
            // Requesting identity encoding keeps the server from compressing the body, so the
            // length reported is that of the raw file rather than of a compressed stream.
            httpURLConnection.setRequestProperty("Accept-Encoding", "identity");
            httpURLConnection.connect();
            // getContentLength gives -1 when the header is missing or the size exceeds the int
            // range, so callers see the same -1 as on failure.
            int length=httpURLConnection.getContentLength();
            LogUtils.d(StringUtils.TAG,"0928u-apk文件大小="+length);
            if(listener!=null){
            	listener.fileLength(length);
            }
    	} catch (Exception e) {
    		e.printStackTrace();
    		// 获取失败时长度未知，同样报告-1
    		if(listener!=null){
    			listener.fileLength(-1);
    		}
    	} finally {
    		if(httpURLConnection!=null){
    			httpURLConnection.disconnect();
    		}
    	}
    }
}
