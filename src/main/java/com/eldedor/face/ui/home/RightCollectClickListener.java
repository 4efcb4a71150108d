/*
 * Routes debounced clicks on the star to GroupActivity.right_collect, which flips the collected
 * state and adds or deletes the stored entry.
 */
package com.eldedor.face.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightCollectClickListener extends DebouncingOnClickListener {
    final GroupActivity$$ViewBinder binder;
    final GroupActivity activity;

    RightCollectClickListener(GroupActivity$$ViewBinder binder, GroupActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.right_collect();
    }
}
