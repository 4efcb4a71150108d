/*
 * Butter Knife view binder for MoreActivity. bind looks up each required view in the inflated
 * layout and casts it into the matching field of the target. It also attaches one debounced
 * listener per clickable row, each forwarding to the activity's handler method of the same name.
 */
package com.eldedor.face.ui.more;

import android.view.View;

import butterknife.ButterKnife;

import com.eldedor.face.R;

public class MoreActivity$$ViewBinder<T extends MoreActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is missing from the layout, naming the quoted field or
        // method in its message; castView casts the view to the field's type.
        target.lvCommend = finder.castView(finder.findRequiredView(source, R.id.lv_commend, "field 'lvCommend'"), R.id.lv_commend, "field 'lvCommend'");
        target.tvQqGroup = finder.castView(finder.findRequiredView(source, R.id.tv_qq_group, "field 'tvQqGroup'"), R.id.tv_qq_group, "field 'tvQqGroup'");
        target.llQqGroup = finder.castView(finder.findRequiredView(source, R.id.ll_qq_group, "field 'llQqGroup'"), R.id.ll_qq_group, "field 'llQqGroup'");
        target.tvWxPublic = finder.castView(finder.findRequiredView(source, R.id.tv_wx_public, "field 'tvWxPublic'"), R.id.tv_wx_public, "field 'tvWxPublic'");
        target.llWxPublic = finder.castView(finder.findRequiredView(source, R.id.ll_wx_public, "field 'llWxPublic'"), R.id.ll_wx_public, "field 'llWxPublic'");
        View view;
        view = finder.findRequiredView(source, R.id.left_close, "method 'left_close'");
        // Each listener gets this binder and the target; only the target is used when a click
        // arrives.
        view.setOnClickListener(new LeftCloseClickListener(this,target));
        view = finder.findRequiredView(source, R.id.rl_qq_group, "method 'rl_qq_group'");
        view.setOnClickListener(new QqGroupClickListener(this,target));
        view = finder.findRequiredView(source, R.id.rl_wx_public, "method 'rl_wx_public'");
        view.setOnClickListener(new WxPublicClickListener(this,target));
        view = finder.findRequiredView(source, R.id.rl_suggest, "method 'rl_suggest'");
        view.setOnClickListener(new SuggestClickListener(this,target));
        view = finder.findRequiredView(source, R.id.rl_grade, "method 'rl_grade'");
        view.setOnClickListener(new GradeClickListener(this,target));
        view = finder.findRequiredView(source, R.id.rl_clear, "method 'rl_clear'");
        view.setOnClickListener(new ClearClickListener(this,target));
    }

    @Override
    public void unbind(T target) {
        // Only the five view fields are nulled; listeners set in bind stay on their views and keep
        // their reference to the target.
        target.lvCommend = null;
        target.tvQqGroup = null;
        target.llQqGroup = null;
        target.tvWxPublic = null;
        target.llWxPublic = null;
    }
}
