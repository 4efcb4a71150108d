/*
 * Debounced click listener that the view binder attaches to the rating row; each accepted click
 * calls MoreActivity.rl_grade, and repeat clicks inside Butter Knife's debounce window are
 * dropped.
 */
package com.eldedor.face.ui.more;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GradeClickListener extends DebouncingOnClickListener {
    final MoreActivity$$ViewBinder binder;
    final MoreActivity activity;

    GradeClickListener(MoreActivity$$ViewBinder binder, MoreActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.rl_grade();
    }
}
