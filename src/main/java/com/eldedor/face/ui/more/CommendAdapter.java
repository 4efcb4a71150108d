/*
 * Lists the recommended apps kept in MoreActivity's recAppList, binding each one's name, info text
 * and remotely loaded picture into recycled row views. The list is read live through the activity
 * on every call, so count and items follow whatever the list holds when the ListView asks. Each
 * bind gives the row a new DownloadClickListener for its current item.
 */
package com.eldedor.face.ui.more;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eldedor.face.R;
import com.eldedor.face.bean.RecApp;
import com.nostra13.universalimageloader.core.ImageLoader;

class CommendAdapter extends BaseAdapter {
  final MoreActivity activity;

  CommendAdapter(MoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getCount() {
    return this.activity.recAppList.size();
  }

  @Override
  public RecApp getItem(int position) {
    return this.activity.recAppList.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the id, so ids are only stable while the list does not change.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    RecApp item = getItem(position);
    CommendViewHolder holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(this.activity).inflate(R.layout.item_list_collect, null);
      holder = new CommendViewHolder(this.activity, convertView);
      convertView.setTag(holder);
    } else {
      // A recycled row carries its holder in its tag, so the child lookups run only once for each
      // row view.
      holder = (CommendViewHolder) convertView.getTag();
    }
    holder.tvTitle.setText(item.getName());
    // The delete icon is hidden on every bind, so recycled rows never show it.
    holder.ivDelete.setVisibility(View.GONE);
    holder.tvTip.setText(item.getInfo());
    // ImageLoader fills the icon from the item's picture URL; a recycled row is handed the new URL
    // on every bind.
    ImageLoader.getInstance().displayImage(item.getPic(), holder.ivCollect);
    // A new listener on each bind ties the row to its current item, so a recycled row never acts
    // for the app it showed before.
    convertView.setOnClickListener(new DownloadClickListener(this, item));
    return convertView;
  }
}
