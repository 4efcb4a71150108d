package com.eldedor.face.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eldedor.face.R;

/**
 * Lists the activity's hot keywords; the list is fixed once initViews has run.
 */
class HotSearchAdapter extends BaseAdapter {
    final SearchActivity activity;

    HotSearchAdapter(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return this.activity.hotKeywords.size();
    }

    @Override
    public String getItem(int i) {
        return (String) this.activity.hotKeywords.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Position serves as the id.
        return i;
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        String str = getItem(paramInt);
        HotSearchViewHolder localHotSearchViewHolder;
        // Recycles rows through the holder kept in the view tag.
        if (paramView == null) {
            paramView = LayoutInflater.from(this.activity).inflate(R.layout.item_search, null);
            localHotSearchViewHolder = new HotSearchViewHolder(this.activity, paramView);
            paramView.setTag(localHotSearchViewHolder);
        } else {
            localHotSearchViewHolder = (HotSearchViewHolder) paramView.getTag();
        }
        localHotSearchViewHolder.tvKeyword.setText(str);
        // The listener sits on the keyword text, so only that view responds to taps, not the whole
        // row.
        localHotSearchViewHolder.tvKeyword.setOnClickListener(new KeywordClickListener(this, str));
        return paramView;
    }
}
