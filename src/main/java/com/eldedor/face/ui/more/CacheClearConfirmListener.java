/*
 * Handles the confirm button of a cache-clearing dialog: it empties the image loader's disk cache,
 * then its memory cache, and shows a success toast through the activity's app context.
 */
package com.eldedor.face.ui.more;

import android.content.DialogInterface;

import com.app.toast.ToastHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

class CacheClearConfirmListener
    implements DialogInterface.OnClickListener {
  final MoreActivity activity;

  CacheClearConfirmListener(MoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    ImageLoader.getInstance().getDiskCache().clear();
    ImageLoader.getInstance().getMemoryCache().clear();
    ToastHelper.makeOfficialOkTextShow(this.activity.appContext, "清除成功！");
  }
}
