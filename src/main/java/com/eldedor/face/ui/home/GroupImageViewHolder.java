/*
 * Holds a grid cell's image view, looked up once when the cell is inflated; the name label in the
 * layout is hidden, so group images show no caption.
 */
package com.eldedor.face.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldedor.face.R;

class GroupImageViewHolder {
    final GroupActivity activity;
    ImageView imageView;
    TextView nameView;

    public GroupImageViewHolder(GroupActivity activity, View view) {
        this.activity = activity;
        imageView = (ImageView) view.findViewById(R.id.item_image);
        nameView = (TextView) view.findViewById(R.id.item_name);
        nameView.setVisibility(View.GONE);
    }
}
