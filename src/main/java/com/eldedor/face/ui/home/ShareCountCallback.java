/*
 * Receives the response to the share-count upload sent by saveAllImages. Success is only logged
 * under the activity's page title and failure is ignored, so neither outcome affects the image
 * save.
 */
package com.eldedor.face.ui.home;

import cz.msebera.android.httpclient.Header;

import com.app.lib.download.LogUtils;
import com.eldedor.face.base.BaseResponse;
import com.eldedor.face.net.TextResponseHandler;

class ShareCountCallback extends TextResponseHandler {
    final GroupActivity activity;

    ShareCountCallback(GroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMSuccess(int statusCode, Header[] headers, String rawJsonResponse, BaseResponse baseResponse) {
        LogUtils.info(activity.pageTitle, "上传分享次数成功！");
    }

    @Override
    public void onMFailure(int statusCode, Header[] headers, String rawJsonData, Throwable throwable) {
    }
}
