/*
 * Binds HomeActivity's annotated fields to views in the source layout and clears them again,
 * following ButterKnife's ViewBinder contract. Each id is looked up with findRequiredView, so a
 * missing view fails binding with the field description in the message. The found view is then
 * cast to the field type. The right_search view also gets a click listener that calls
 * HomeActivity.rightSearch.
 */
package com.eldedor.face.ui.mdhome;

import android.view.View;

import butterknife.ButterKnife;

import com.eldedor.face.R;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.baseView, "field 'baseView'");
    target.baseView = finder.castView(view, R.id.baseView, "field 'baseView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.navigation_view, "field 'navigationView'");
    target.navigationView = finder.castView(view, R.id.navigation_view, "field 'navigationView'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.nsvp_fragment_container, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.nsvp_fragment_container, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.right_search, "field 'ivSearch' and method 'rightSearch'");
    target.ivSearch = finder.castView(view, R.id.right_search, "field 'ivSearch'");
    // The listener extends DebouncingOnClickListener, so rapid repeated taps reach rightSearch
    // only once.
    view.setOnClickListener(new RightSearchClickListener(this, target));
  }

  /**
   * Only the view fields are cleared; the click listener set on right_search stays on that view.
   */
  @Override public void unbind(T target) {
    target.baseView = null;
    target.toolbar = null;
    target.navigationView = null;
    target.drawerLayout = null;
    target.viewPager = null;
    target.ivSearch = null;
  }
}
