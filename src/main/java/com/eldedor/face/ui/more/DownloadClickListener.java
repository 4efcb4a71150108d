/*
 * Opens a confirmation dialog asking whether to download one recommended app item. The positive
 * button gets a DownloadConfirmListener, which reads the item and adapter back from this listener.
 */
package com.eldedor.face.ui.more;

import android.app.AlertDialog;
import android.view.View;

import com.eldedor.face.bean.RecApp;

class DownloadClickListener
    implements View.OnClickListener {
  final CommendAdapter adapter;
  final RecApp item;

  DownloadClickListener(CommendAdapter adapter, RecApp item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public void onClick(View view) {
    AlertDialog dialog = new AlertDialog.Builder(this.adapter.activity).
        setMessage("是否下载" + this.item.getName()).
        setPositiveButton("确定", new DownloadConfirmListener(this)).
        setNegativeButton("取消", null).
        create();
    dialog.setCanceledOnTouchOutside(false);
    // The dialog is skipped while the adapter's activity is finishing, since there is no live
    // window left to attach it to.
    if (!this.adapter.activity.isFinishing()) {
      dialog.show();
    }
  }
}
