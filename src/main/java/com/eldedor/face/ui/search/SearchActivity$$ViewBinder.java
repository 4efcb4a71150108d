/*
 * Binds the search activity's views by ID onto its fields and sets CloseClickListener on the close
 * view. unbind clears the same six fields. Each lookup uses findRequiredView, so a view missing
 * from the layout raises an error. That error is labelled with the given description string, which
 * names the field or method.
 */
package com.eldedor.face.ui.search;

import android.view.View;

import butterknife.ButterKnife;

import com.eldedor.face.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // castView converts the found view to the field's declared type. A layout view of another type
    // fails here, at bind time, and the error names the field.
    target.etSearch = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'");
    target.gap1 = finder.castView(finder.findRequiredView(source, R.id.gap1, "field 'gap1'"), R.id.gap1, "field 'gap1'");
    target.tvDefaultTitle = finder.castView(finder.findRequiredView(source, R.id.tv_default_title, "field 'tvDefaultTitle'"), R.id.tv_default_title, "field 'tvDefaultTitle'");
    target.gap2 = finder.castView(finder.findRequiredView(source, R.id.gap2, "field 'gap2'"), R.id.gap2, "field 'gap2'");
    target.lvHotSearch = finder.castView(finder.findRequiredView(source, R.id.lv_hot_search, "field 'lvHotSearch'"), R.id.lv_hot_search, "field 'lvHotSearch'");
    target.lvSearch = finder.castView(finder.findRequiredView(source, R.id.lv_search, "field 'lvSearch'"), R.id.lv_search, "field 'lvSearch'");
    ((View)finder.findRequiredView(source, R.id.left_close, "method 'left_close'")).setOnClickListener(new CloseClickListener(this, target));
  }

  @Override
  public void unbind(T target)
  {
    // Setting the fields to null stops the target from holding the views once it is unbound. This
    // list must stay in step with the fields set in bind.
    target.etSearch = null;
    target.gap1 = null;
    target.tvDefaultTitle = null;
    target.gap2 = null;
    target.lvHotSearch = null;
    target.lvSearch = null;
  }
}
