package com.eldedor.face.ui.more;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click target bound by the MoreActivity view binder; the debouncing base drops a repeat tap
 * arriving right after the first.
 */
class ClearClickListener extends DebouncingOnClickListener {
  final MoreActivity$$ViewBinder binder;
  final MoreActivity activity;

  ClearClickListener(MoreActivity$$ViewBinder paramMoreActivity$$ViewBinder, MoreActivity paramMoreActivity)
  {
    this.binder = paramMoreActivity$$ViewBinder;
    this.activity = paramMoreActivity;
  }

  @Override
  public void doClick(View paramView)
  {
    // Only forwards to the activity; the binder reference is kept but not read here.
    this.activity.rl_clear();
  }
}
