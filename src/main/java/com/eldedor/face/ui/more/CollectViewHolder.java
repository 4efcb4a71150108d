package com.eldedor.face.ui.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldedor.face.R;

/**
 * Caches the row's child views so getView does not repeat findViewById on recycled rows.
 */
class CollectViewHolder {
  final MoreActivity activity;
  ImageView ivDelete;
  ImageView ivCollect;
  TextView tvTitle;
  TextView tvTip;

  public CollectViewHolder(MoreActivity paramMoreActivity, View paramView) {
    this.activity = paramMoreActivity;
    this.ivDelete = ((ImageView) paramView.findViewById(R.id.iv_del));
    this.ivCollect = ((ImageView) paramView.findViewById(R.id.iv_collect));
    this.tvTitle = ((TextView) paramView.findViewById(R.id.tv_collect_title));
    this.tvTip = ((TextView) paramView.findViewById(R.id.tv_collect_tip));
  }
}
