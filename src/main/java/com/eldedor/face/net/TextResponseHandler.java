/*
 * Adapts the text response handler to the API's envelope: the body is parsed with fastjson into
 * BaseResponse and counts as success only when errorcode is "0" and msgs is "ok". Every other
 * outcome, including HTTP failures, parse errors and missing fields, reaches onMFailure; only HTTP
 * failures carry a throwable.
 */
package com.eldedor.face.net;

import com.alibaba.fastjson.JSON;
import com.app.lib.download.LogUtils;
import com.eldedor.face.base.BaseResponse;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public abstract class TextResponseHandler extends TextHttpResponseHandler {

	public abstract void onMFailure(int statusCode, Header[] headers, String responseString, Throwable throwable);

	public abstract void onMSuccess(int statusCode, Header[] headers, String responseString, BaseResponse result);

	@Override
	public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
		LogUtils.i("MTextHttpResponseHandler.onFailure", "s=" + s);
		onMFailure(statusCode, headers, s, throwable);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		try {
			LogUtils.i("MTextHttpResponseHandler.onSuccess", "s=" + responseString);
			BaseResponse result = JSON.parseObject(responseString, BaseResponse.class);
			if (null == result || null == result.getErrorcode() || null == result.getMsgs()
					|| !"0".equals(result.getErrorcode()) || !"ok".equals(result.getMsgs())) {
				onMFailure(statusCode, headers, responseString, null);
			} else {
				// An exception thrown inside onMSuccess is caught below and is also reported
				// through onMFailure.
				onMSuccess(statusCode, headers, responseString, result);
			}
		} catch (Exception e) {
			e.printStackTrace();
			onMFailure(statusCode, headers, responseString, null);
		}
	}
}
