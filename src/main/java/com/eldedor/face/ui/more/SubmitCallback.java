/*
 * Result handler for the feedback post. Both outcomes close the activity's loading dialog if it is
 * showing and show a toast built from string resources. Only success also finishes
 * FeedbackActivity, so after a failure the typed text stays for another try.
 */
package com.eldedor.face.ui.more;

import com.eldedor.face.R;
import com.eldedor.face.base.BaseResponse;
import com.eldedor.face.net.TextResponseHandler;
import com.app.toast.ToastHelper;

import cz.msebera.android.httpclient.Header;

/**
 * 意见反馈提交结果的回调
 */
class SubmitCallback extends TextResponseHandler {
    final FeedbackActivity activity;

    SubmitCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // 提交失败
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            // Guarded by the null and isShowing checks, so a dialog already closed is left alone.
            activity.progressDialog.dismiss();
        }
        ToastHelper.makeOkTextShow(activity.appContext, activity.getString(R.string.tip_commit_fail), activity.getString(R.string.tip_commit_fail_content));
    }

    @Override
    public void onMSuccess(int statusCode, Header[] headers, String responseString, BaseResponse responseBean) {
        // 提交成功
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        ToastHelper.makeOkTextShow(activity.appContext, activity.getString(R.string.tip_commit_success), activity.getString(R.string.tip_commit_success_content));
        // Finishing closes the feedback screen only after the success toast has been requested.
        activity.finish();
    }
}
