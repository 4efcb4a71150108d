package com.eldedor.face.ui.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards close taps to the activity, debounced against repeat taps.
 */
class CloseClickListener extends DebouncingOnClickListener {
  final SearchActivity$$ViewBinder binder;
  final SearchActivity activity;

  CloseClickListener(SearchActivity$$ViewBinder paramSearchActivity$$ViewBinder, SearchActivity paramSearchActivity)
  {
    this.binder = paramSearchActivity$$ViewBinder;
    this.activity = paramSearchActivity;
  }

  @Override
  public void doClick(View paramView)
  {
    this.activity.left_close();
  }
}
