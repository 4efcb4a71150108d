/*
 * Rewrites FeedbackActivity's remaining-count label after every edit of its content field, showing
 * 140 minus the current length in color.
 */
package com.eldedor.face.ui.more;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;

class RemainCountWatcher implements TextWatcher{
    final FeedbackActivity activity;

    RemainCountWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: 30 characters show 110; the result is not clamped, so 150 characters show -10.
        int len = activity.contentEdit.getText().toString().length();
        activity.remainView.setText(Html.fromHtml("还能输入"
                + "<font color='#29a5e5'>" + (140 - len)
                + "</font>" + "个字"));
    }
}
