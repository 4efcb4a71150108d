/*
 * Keeps the image view, name view and image layout parameters of one GroupListAdapter cell, looked
 * up once from the inflated item view so later binds reuse them.
 */
package com.eldedor.face.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldedor.face.R;

class ViewHolder {
    final GroupListAdapter adapter;
    ImageView imageView;
    TextView nameView;
    LinearLayout.LayoutParams imageParams;
    public ViewHolder(GroupListAdapter adapter, View item) {
        this.adapter = adapter;
        imageView = (ImageView) item.findViewById(R.id.item_image);
        nameView = (TextView) item.findViewById(R.id.item_name);
        imageParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
    }
}
