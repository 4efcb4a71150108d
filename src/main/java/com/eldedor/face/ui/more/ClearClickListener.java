/*
 * Debounced click listener that the more screen's view binder attaches; each click hands off to
 * the activity's rl_clear method.
 */
package com.eldedor.face.ui.more;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearClickListener extends DebouncingOnClickListener {
  final MoreActivity$$ViewBinder binder;
  final MoreActivity activity;

  ClearClickListener(MoreActivity$$ViewBinder binder, MoreActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view)
  {
    this.activity.rl_clear();
  }
}
