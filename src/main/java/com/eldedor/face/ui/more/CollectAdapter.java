package com.eldedor.face.ui.more;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eldedor.face.R;
import com.eldedor.face.bean.RecApp;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Lists the activity's items directly, so changes to that list show only after the adapter is
 * notified.
 */
class CollectAdapter extends BaseAdapter {
  final MoreActivity activity;

  CollectAdapter(MoreActivity paramMoreActivity) {
    this.activity = paramMoreActivity;
  }

  @Override
  public int getCount() {
    return this.activity.recAppList.size();
  }

  @Override
  public RecApp getItem(int paramInt) {
    // Throws if the position is outside the items list.
    return (RecApp) this.activity.recAppList.get(paramInt);
  }

  @Override
  public long getItemId(int paramInt) {
    // The position doubles as the id, so ids are not stable across list changes.
    return paramInt;
  }

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
    RecApp localRecApp = getItem(paramInt);
    CollectViewHolder localCollectViewHolder;
    // Inflates only when the list has no recycled row, and the holder rides in the view tag for
    // reuse.
    if (paramView == null) {
      paramView = LayoutInflater.from(this.activity).inflate(R.layout.item_list_collect, null);
      localCollectViewHolder = new CollectViewHolder(this.activity, paramView);
      paramView.setTag(localCollectViewHolder);
    } else {
      localCollectViewHolder = (CollectViewHolder) paramView.getTag();
    }
    localCollectViewHolder.tvTitle.setText(localRecApp.getName());
    // 8 is View.GONE; the delete icon is hidden on every bind, so recycled rows never show it.
    localCollectViewHolder.ivDelete.setVisibility(8);
    localCollectViewHolder.tvTip.setText(localRecApp.getInfo());
    ImageLoader.getInstance().displayImage(localRecApp.getPic(), localCollectViewHolder.ivCollect);
    // A fresh listener per bind keeps a recycled row from acting on its earlier item.
    paramView.setOnClickListener(new DownloadClickListener(this, localRecApp));
    return paramView;
  }
}
