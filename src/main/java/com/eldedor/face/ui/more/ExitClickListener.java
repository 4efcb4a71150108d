/*
 * Positive-button handler for FeedbackActivity's exit-confirmation dialog; it finishes the
 * activity whatever button value is passed.
 */
package com.eldedor.face.ui.more;

import android.content.DialogInterface;

/**
 * 确认退出编辑时关闭页面
 */
class ExitClickListener implements DialogInterface.OnClickListener {
    final FeedbackActivity activity;

    ExitClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
