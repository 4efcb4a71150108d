/*
 * Backs the hot-keyword list with the activity's hotKeywords, read afresh on every call, so that
 * list must be set before the ListView asks for rows. Each row shows one keyword and starts a
 * search for it when tapped.
 */
package com.eldedor.face.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eldedor.face.R;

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
        return this.activity.hotKeywords.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String keyword = getItem(position);
        HotSearchViewHolder holder;
        // Rows are recycled: a new row is inflated and its holder stored as the view's tag, while
        // a reused row gets its holder back from that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.activity).inflate(R.layout.item_search, null);
            holder = new HotSearchViewHolder(this.activity, convertView);
            convertView.setTag(holder);
        } else {
            holder = (HotSearchViewHolder) convertView.getTag();
        }
        holder.tvKeyword.setText(keyword);
        // The listener is replaced on every bind so that a recycled row searches its current
        // keyword, not the one it showed before.
        holder.tvKeyword.setOnClickListener(new KeywordClickListener(this, keyword));
        return convertView;
    }
}
