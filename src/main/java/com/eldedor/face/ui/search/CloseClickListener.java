/*
 * Debounced click listener that the search screen's view binder attaches to the close view; each
 * click calls left_close, which finishes the activity.
 */
package com.eldedor.face.ui.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final SearchActivity$$ViewBinder binder;
  final SearchActivity activity;

  CloseClickListener(SearchActivity$$ViewBinder binder, SearchActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view)
  {
    this.activity.left_close();
  }
}
