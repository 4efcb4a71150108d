/*
 * Feeds GroupActivity's grid with the group's images, reading imageUrls straight from the
 * activity, so the adapter must only be created after that field is set. Each cell's height is a
 * third of the screen width minus a margin, and each cell gets a listener that tells single taps
 * from double taps.
 */
package com.eldedor.face.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.app.common.download.ClickUtils;
import com.app.download.StringUtils;
import com.eldedor.face.R;
import com.eldedor.face.utils.AppUtils;

class GroupImageAdapter extends BaseAdapter {
    final GroupActivity activity;

    GroupImageAdapter(GroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.imageUrls.size();
    }

    @Override
    public String getItem(int position) {
        return activity.imageUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final String imageUrl = getItem(position);

        GroupImageViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_all, null);
            holder = new GroupImageViewHolder(activity, convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupImageViewHolder) convertView.getTag();
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.imageView.getLayoutParams();
        // Example: a 1080 px wide screen gives (1080 - 30) / 3 = 350 px; integer division drops
        // any remainder.
        params.height = (StringUtils.getDisplayManager(activity).widthPixels - 30) / 3;
        holder.imageView.setLayoutParams(params);

        AppUtils.displayGifImageView(imageUrl, holder.imageView);

        // A new listener is registered on each bind so the captured URL and position match the
        // cell's current data after recycling.
        ClickUtils.registerDoubleClickListener(convertView, new GroupImageClickListener(this, imageUrl, position));

        return convertView;
    }
}
