/*
 * Backs a grid of image groups in which each cell shows the group's first image and its name, and
 * a tap goes to ItemClickListener with the cell's position. Like CollectAdapter, it keeps the
 * groups and a parallel list of cover URLs built by setItems, and it counts cells by the URL list.
 * New data must come through notifyDataSetChanged(List) so that both lists are rebuilt before the
 * grid redraws.
 */
package com.eldedor.face.ui.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.download.StringUtils;
import com.eldedor.face.R;
import com.eldedor.face.bean.ImgGroupItem;
import com.eldedor.face.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupListAdapter extends BaseAdapter {
    List<ImgGroupItem> items;
    private List<String> imageUrls;
    Activity activity;

    OnGroupClickListener listener;

    public GroupListAdapter(List<ImgGroupItem> items, Activity activity, OnGroupClickListener listener) {
        this.activity = activity;
        setItems(items);
        this.listener = listener;
    }

    private void setItems(List<ImgGroupItem> items) {
        this.items = items;
        if (imageUrls != null && imageUrls.size() > 0) {
            imageUrls.clear();
        }
        imageUrls = new ArrayList<>();
        for (ImgGroupItem item : items) {
            // Every group must hold at least one image; an empty image list makes get(0) throw.
            imageUrls.add(item.getImgs().get(0));
        }
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public String getItem(int position) {
        return imageUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final String imageUrl = getItem(position);

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_all, null);
            holder = new ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Uses the same height rule as the group image grid, (widthPixels - 30) / 3; for example,
        // a 720 px wide screen gives 230 px.
        holder.imageParams.height = (StringUtils.getDisplayManager(activity).widthPixels - 30) / 3;
        holder.imageView.setLayoutParams(holder.imageParams);

        AppUtils.displayGifImageView(imageUrl, holder.imageView);

        holder.nameView.setText(items.get(position).getName());

        convertView.setOnClickListener(new ItemClickListener(this, position));

        return convertView;
    }

    /**
     * 刷新最新数据
     */
    public void notifyDataSetChanged(List<ImgGroupItem> groupItems) {
        // The lists are rebuilt before the base notify, so the redraw counts and binds against the
        // new data.
        setItems(groupItems);
        super.notifyDataSetChanged();
    }
}
