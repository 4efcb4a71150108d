/*
 * Caches a collect row's child views, looked up once when the row is inflated, so rebinding a
 * recycled row needs no further findViewById calls. CollectAdapter.getView fills in the delete
 * icon, cover image, title and count text.
 */
package com.eldedor.face.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldedor.face.R;

class CollectViewHolder {
    final CollectAdapter adapter;
    ImageView collectButton;
    TextView titleView;
    TextView tipView;
    ImageView deleteButton;

    public CollectViewHolder(CollectAdapter adapter, View view) {
        this.adapter = adapter;

        deleteButton = (ImageView) view.findViewById(R.id.iv_del);
        collectButton = (ImageView) view.findViewById(R.id.iv_collect);
        titleView = (TextView) view.findViewById(R.id.tv_collect_title);
        tipView = (TextView) view.findViewById(R.id.tv_collect_tip);
    }
}
