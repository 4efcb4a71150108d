/*
 * Debounced click listener that the view binder attaches to the qq_group row; each accepted click
 * calls MoreActivity.rl_qq_group, which copies that value to the clipboard.
 */
package com.eldedor.face.ui.more;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QqGroupClickListener extends DebouncingOnClickListener {
    final MoreActivity$$ViewBinder binder;
    final MoreActivity activity;

    QqGroupClickListener(MoreActivity$$ViewBinder binder, MoreActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.rl_qq_group();
    }
}
