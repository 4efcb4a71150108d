/*
 * Connects GroupActivity's annotated fields to the views in its layout and to its click handlers.
 * bind looks up each view by id in the given source, fails if a required view is missing, casts
 * the view to the field's type and stores it on the target. Three of the views also get debounced
 * click listeners that call left_back, right_collect and tv_onekey_save. unbind clears every field
 * that bind set. The fields and handler methods are package-private, which lets this class in the
 * same package write and call them.
 */
package com.eldedor.face.ui.home;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.eldedor.face.R;

public class GroupActivity$$ViewBinder<T extends GroupActivity> implements ViewBinder<T> {
    /**
     * The description passed with each id names the field, and the method where there is one, so a
     * missing-view error points to the member that needed the view.
     */
    @Override public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.baseView, "field 'baseView'");
        target.baseView = finder.castView(view, R.id.baseView, "field 'baseView'");
        view = finder.findRequiredView(source, R.id.tv_head, "field 'tvHead'");
        target.tvHead = finder.castView(view, R.id.tv_head, "field 'tvHead'");
        // Back-button clicks go through left_back, which posts the collect-change event when
        // needed before finishing.
        view = finder.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'left_back'");
        target.leftBack = finder.castView(view, R.id.left_back, "field 'leftBack'");
        view.setOnClickListener(new LeftBackClickListener(this, target));
        view = finder.findRequiredView(source, R.id.right_collect, "field 'rightCollect' and method 'right_collect'");
        target.rightCollect = finder.castView(view, R.id.right_collect, "field 'rightCollect'");
        view.setOnClickListener(new RightCollectClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rl_bar, "field 'rlBar'");
        target.rlBar = finder.castView(view, R.id.rl_bar, "field 'rlBar'");
        view = finder.findRequiredView(source, R.id.tv_onekey_save, "field 'tvOnekeySave' and method 'tv_onekey_save'");
        target.tvOnekeySave = finder.castView(view, R.id.tv_onekey_save, "field 'tvOnekeySave'");
        view.setOnClickListener(new OnekeySaveClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
        target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
        view = finder.findRequiredView(source, R.id.rl_titile, "field 'rlTitile'");
        target.rlTitile = finder.castView(view, R.id.rl_titile, "field 'rlTitile'");
        view = finder.findRequiredView(source, R.id.line, "field 'line'");
        target.line = finder.castView(view, R.id.line, "field 'line'");
        view = finder.findRequiredView(source, R.id.gv_group, "field 'gvGroup'");
        target.gvGroup = finder.castView(view, R.id.gv_group, "field 'gvGroup'");
    }

    /**
     * Only the fields are cleared; the click listeners set in bind stay attached to their views.
     */
    @Override public void unbind(T target) {
        target.baseView = null;
        target.tvHead = null;
        target.leftBack = null;
        target.rightCollect = null;
        target.rlBar = null;
        target.tvOnekeySave = null;
        target.tvTip = null;
        target.rlTitile = null;
        target.line = null;
        target.gvGroup = null;
    }
}
