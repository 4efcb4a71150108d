package com.eldedor.face.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eldedor.face.R;

/**
 * Binds the search screen's views by id; a missing required view fails at bind time.
 */
public class SearchActivity$$ViewBinder<T extends SearchActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder paramFinder, final T paramT, Object paramObject)
  {
    paramT.etSearch = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'"));
    paramT.gap1 = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.gap1, "field 'gap1'"), R.id.gap1, "field 'gap1'"));
    paramT.tvDefaultTitle = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.tv_default_title, "field 'tvDefaultTitle'"), R.id.tv_default_title, "field 'tvDefaultTitle'"));
    paramT.gap2 = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.gap2, "field 'gap2'"), R.id.gap2, "field 'gap2'"));
    paramT.lvHotSearch = ((ListView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.lv_hot_search, "field 'lvHotSearch'"), R.id.lv_hot_search, "field 'lvHotSearch'"));
    paramT.lvSearch = ((ListView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.lv_search, "field 'lvSearch'"), R.id.lv_search, "field 'lvSearch'"));
    ((View)paramFinder.findRequiredView(paramObject, R.id.left_close, "method 'left_close'")).setOnClickListener(new CloseClickListener(this, paramT));
  }

  @Override
  public void unbind(T paramT)
  {
    // Clears the fields bind set so the activity drops its view references.
    paramT.etSearch = null;
    paramT.gap1 = null;
    paramT.tvDefaultTitle = null;
    paramT.gap2 = null;
    paramT.lvHotSearch = null;
    paramT.lvSearch = null;
  }
}
