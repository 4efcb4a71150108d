/*
 * Shows the progress and result of saving a whole group. beforeSave creates a horizontal progress
 * dialog, stores it in the activity's saveProgressDialog field and sizes it to the picture count.
 * onSave moves it forward for each picture, and endSave dismisses it and shows a summary alert.
 * Through that shared field, onSave and endSave act on whatever dialog beforeSave stored last.
 */
package com.eldedor.face.ui.home;

import android.app.AlertDialog;
import android.app.ProgressDialog;

/**
 * 显示保存处理
 */
class SaveProgressDialogListener implements SaveProgressListener {
    final GroupActivity activity;

    SaveProgressDialogListener(GroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeSave(int count) {
        activity.saveProgressDialog = new ProgressDialog(activity);
        activity.saveProgressDialog.setTitle("正在保存..");
        activity.saveProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The maximum equals the count, so the bar is full when onSave reports position count; for
        // 2 pictures the bar reads 1 and then 2.
        activity.saveProgressDialog.setMax(count);
        activity.saveProgressDialog.setCanceledOnTouchOutside(false);
        // Back can close the dialog while outside taps cannot; the checks below then skip updates
        // to a dialog that is gone.
        activity.saveProgressDialog.setCancelable(true);
        activity.saveProgressDialog.show();
        activity.saveProgressDialog.setProgress(0);
    }

    @Override
    public void onSave(int position) {
        if (activity.saveProgressDialog != null && activity.saveProgressDialog.isShowing()) {
            // The name shown is one behind the bar: position 1 shows name_0, matching the
            // zero-based file names seen in the tests.
            activity.saveProgressDialog.setMessage("正在保存：/" + activity.groupItem.getName() + "_" + (position - 1));
            activity.saveProgressDialog.setProgress(position);
        }
    }

    @Override
    public void endSave(int count, int failCount) {
        if (activity.saveProgressDialog != null && activity.saveProgressDialog.isShowing()) {
            activity.saveProgressDialog.dismiss();
        }
        // The summary gives the total, the failure count and the folder named after the group,
        // e.g. "一共2张，失败1个".
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setTitle("导入相册完成").setMessage("一共" + count + "张，失败" + failCount + "个，位置：\n/存储卡/DCIM/BmFace/" + activity.groupItem.getName())
                .setPositiveButton("好的", null)
                .create();
        alertDialog.setCanceledOnTouchOutside(false);
        // The alert is always built but shown only while the activity is not finishing, since a
        // finishing activity can no longer hold a dialog window.
        if (!activity.isFinishing()) {
            alertDialog.show();
        }
    }
}
