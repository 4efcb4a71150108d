/*
 * Looks up the delete icon, picture, title and tip views of one collection-style row once, when it
 * is built. CommendAdapter stores the holder in the row's tag and reuses it on every later bind.
 */
package com.eldedor.face.ui.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldedor.face.R;

class CommendViewHolder {
  final MoreActivity activity;
  ImageView ivDelete;
  ImageView ivCollect;
  TextView tvTitle;
  TextView tvTip;

  public CommendViewHolder(MoreActivity activity, View view) {
    this.activity = activity;
    this.ivDelete = ((ImageView) view.findViewById(R.id.iv_del));
    this.ivCollect = ((ImageView) view.findViewById(R.id.iv_collect));
    this.tvTitle = ((TextView) view.findViewById(R.id.tv_collect_title));
    this.tvTip = ((TextView) view.findViewById(R.id.tv_collect_tip));
  }
}
