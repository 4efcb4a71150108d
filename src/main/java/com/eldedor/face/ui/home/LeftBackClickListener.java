/*
 * Routes debounced clicks on the back button to GroupActivity.left_back, which posts the
 * collect-change event if needed and finishes.
 */
package com.eldedor.face.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeftBackClickListener extends DebouncingOnClickListener {
    final GroupActivity$$ViewBinder binder;
    final GroupActivity activity;

    LeftBackClickListener(GroupActivity$$ViewBinder binder, GroupActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.left_back();
    }
}
