/*
 * Asks the user to confirm before a collected group is deleted; the message names the group at the
 * row position captured when the row was bound.
 */
package com.eldedor.face.ui.home;

import android.app.AlertDialog;
import android.view.View;

class CollectDeleteClickListener implements View.OnClickListener {
    final CollectAdapter collectAdapter;
    final int position;

    CollectDeleteClickListener(CollectAdapter collectAdapter, int position) {
        this.collectAdapter = collectAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The negative button carries the deletion and the positive button only dismisses the
        // dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(collectAdapter.activity)
                .setMessage("是否删除当前收藏-" + collectAdapter.items.get(position).getName())
                .setNegativeButton("确定", new CollectDeleteConfirmListener(this))
                .setPositiveButton("取消", null)
                .create();
        // The dialog is shown only while the activity is not finishing.
        if (!collectAdapter.activity.isFinishing()) {
            alertDialog.show();
        }
    }
}
