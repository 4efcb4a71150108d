/*
 * Handles taps on a grid image. A double tap opens the image in ImageZoomActivity through the
 * "img_url" extra, and a single tap opens a ShareDialog for it.
 */
package com.eldedor.face.ui.home;

import android.content.Intent;
import android.view.View;

import com.app.common.download.DoubleClickListener;
import com.eldedor.face.ui.ImageZoomActivity;
import com.eldedor.face.ui.ShareDialog;

class GroupImageClickListener implements DoubleClickListener {
    final GroupImageAdapter adapter;
    private final String imageUrl;
    private final int position;

    GroupImageClickListener(GroupImageAdapter adapter, String imageUrl, int position) {
        this.adapter = adapter;
        this.imageUrl = imageUrl;
        this.position = position;
    }

    @Override
    public void OnDoubleClick(View v) {
        Intent intent = new Intent(adapter.activity, ImageZoomActivity.class);
        intent.putExtra("img_url", imageUrl);
        adapter.activity.startActivity(intent);
    }

    @Override
    public void OnSingleClick(View v) {
        // The name joins the group name and cell index; for example, group cats at position 3
        // gives cats_3.
        ShareDialog shareDialog = new ShareDialog(adapter.activity, imageUrl, adapter.activity.groupItem.getName() + "_" + position);
        shareDialog.show();
    }
}
