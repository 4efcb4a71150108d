/*
 * Debounced click listener that the generated binder attaches to right_search; each accepted click
 * calls HomeActivity.rightSearch.
 */
package com.eldedor.face.ui.mdhome;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightSearchClickListener extends DebouncingOnClickListener {
    final HomeActivity$$ViewBinder binder;
    final HomeActivity activity;
    RightSearchClickListener(HomeActivity$$ViewBinder binder, HomeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.rightSearch();
    }
}
