/*
 * Routes debounced clicks on the one-key save button to GroupActivity.tv_onekey_save, which either
 * saves at once or asks for a share first.
 */
package com.eldedor.face.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnekeySaveClickListener extends DebouncingOnClickListener {
    final GroupActivity$$ViewBinder binder;
    final GroupActivity activity;

    OnekeySaveClickListener(GroupActivity$$ViewBinder binder, GroupActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.tv_onekey_save();
    }
}
