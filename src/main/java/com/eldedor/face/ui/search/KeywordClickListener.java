/*
 * Click handler for one hot-search row; it runs a search for the keyword captured when the row was
 * bound.
 */
package com.eldedor.face.ui.search;

import android.view.View;

class KeywordClickListener
        implements View.OnClickListener {
    final String keyword;
    final HotSearchAdapter adapter;

    KeywordClickListener(HotSearchAdapter adapter, String s) {
        this.adapter = adapter;
        this.keyword = s;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.search(this.keyword);
    }
}
