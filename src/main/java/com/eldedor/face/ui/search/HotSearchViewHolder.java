/*
 * Caches the keyword TextView of one hot-search row, so recycled rows skip the findViewById
 * lookup.
 */
package com.eldedor.face.ui.search;

import android.view.View;
import android.widget.TextView;

import com.eldedor.face.R;

class HotSearchViewHolder {
    final SearchActivity activity;

    TextView tvKeyword;

    public HotSearchViewHolder(SearchActivity activity, View view) {
        this.activity = activity;
        this.tvKeyword = ((TextView) view.findViewById(R.id.tv_hot_search_item));
    }
}
