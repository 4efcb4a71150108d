package com.eldedor.face.ui.more;

import android.app.AlertDialog;
import android.view.View;

import com.eldedor.face.bean.RecApp;

/**
 * Asks for confirmation before a download; the positive button hands off to
 * DownloadConfirmListener.
 */
class DownloadClickListener
    implements View.OnClickListener {
  final CollectAdapter adapter;
  final RecApp item;

  DownloadClickListener(CollectAdapter paramCollectAdapter, RecApp paramRecApp) {
    this.adapter = paramCollectAdapter;
    this.item = paramRecApp;
  }

  @Override
  public void onClick(View paramView) {
    AlertDialog localAlertDialog = new AlertDialog.Builder(this.adapter.activity).
        setMessage(new StringBuilder().append("是否下载").append(this.item.getName()).
            toString()).
        setPositiveButton("确定", new DownloadConfirmListener(this)).
        setNegativeButton("取消", null).
        create();
    localAlertDialog.setCanceledOnTouchOutside(false);
    // Showing a dialog on a finishing activity can throw, so it is skipped in that state.
    if (!this.adapter.activity.isFinishing()) {
      localAlertDialog.show();
    }
  }
}
