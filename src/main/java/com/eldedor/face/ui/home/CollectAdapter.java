/*
 * Backs a list of collected image groups, where each row shows the group's first image, its name,
 * and its image and share counts, plus a delete button that can be shown or hidden. Rows map by
 * position into two parallel lists: the groups, and the cover URLs built from them by initData.
 * The listener objects for row taps and delete taps read this adapter's package-private activity,
 * items and listener fields. Deletion goes through remove, which also deletes the stored collect
 * entry through the application context.
 */
package com.eldedor.face.ui.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eldedor.face.AppContext;
import com.eldedor.face.R;
import com.eldedor.face.bean.ImgGroupItem;
import com.eldedor.face.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectAdapter extends BaseAdapter {
    Activity activity;
    List<ImgGroupItem> items;
    private List<String> imageUrls;
    /**
     * Changed only through notifyDataSetChanged(boolean); it decides whether every row's delete
     * button is visible or gone.
     */
    private boolean showDelete;
    private AppContext appContext;

    OnGroupClickListener listener;

    public CollectAdapter(List<ImgGroupItem> items, Activity activity, OnGroupClickListener listener) {
        this.activity = activity;
        // The cast requires the application object to be an AppContext; remove uses it to delete
        // stored collect entries.
        appContext = (AppContext) activity.getApplicationContext();
        initData(items);

        this.listener = listener;
    }

    @Override
    public int getCount() {
        // The row count comes from the URL list, so that list and items must stay the same length
        // for the per-row lookups into items.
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

        CollectViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_list_collect, null);
            holder = new CollectViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (CollectViewHolder) convertView.getTag();
        }

        if (showDelete) {
            holder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind because a recycled row view would otherwise
        // keep the position of the row it showed before.
        holder.deleteButton.setOnClickListener(new CollectDeleteClickListener(this, position));

        AppUtils.displayGifImageView(imageUrl, holder.collectButton);

        holder.titleView.setText(items.get(position).getName());

        holder.tipView.setText(items.get(position).getImgs().size() + "张/分享" + items.get(position).getShare() + "次");

        convertView.setOnClickListener(new CollectItemClickListener(this, position));

        return convertView;
    }

    public void initData(List<ImgGroupItem> groupItems) {
        this.items = groupItems;
        if (imageUrls != null && imageUrls.size() > 0) {
            imageUrls.clear();
        }
        imageUrls = new ArrayList<>();
        for (ImgGroupItem item : groupItems) {
            // Every group must hold at least one image; an empty image list makes get(0) throw.
            imageUrls.add(item.getImgs().get(0));// 展示第一张
        }
    }

    public void insert(String imageUrl, int position) {
        imageUrls.add(position, imageUrl);
        this.notifyDataSetChanged();
    }

    public void notifyDataSetChanged(boolean showDelete) {
        this.showDelete = showDelete;
        super.notifyDataSetChanged();
    }

    public void refreshData(List<ImgGroupItem> groupItems) {
        initData(groupItems);
        this.notifyDataSetChanged();
    }

    /**
     * Removes the group from both lists and deletes its stored collect entry.
     */
    public void remove(int position) {
        imageUrls.remove(position);
        // items.remove returns the removed group, and that group is passed on, so the stored entry
        // that is deleted matches the removed row.
        appContext.delCollect(items.remove(position));
        this.notifyDataSetChanged();
    }

    /**
     * Moves a group to another row; the stored collect entries stay as they are.
     */
    public void move(int from, int to) {
        // Example: moving from 0 to 2 in [A, B, C] removes A to give [B, C], then inserts it at 2
        // to give [B, C, A]; refreshData then rebuilds the cover URLs in the new order.
        items.add(to, items.remove(from));
        refreshData(items);
    }
}
