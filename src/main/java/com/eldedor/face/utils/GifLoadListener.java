/*
 * ImageLoader listener that runs after a load completes. When the URL contains ".gif", it replaces
 * the bitmap in the ImageView with an animated GifDrawable built from the disk-cached file. Only
 * completion is handled; start, failure and cancel do nothing.
 */
package com.eldedor.face.utils;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.app.lib.download.LogUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import java.io.File;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 有GifLoadListener专门展示gif图
 */
final class GifLoadListener implements ImageLoadingListener
{
    final String    url;
    final ImageView imageView;


    GifLoadListener(String url, ImageView imageView) {
        this.url = url;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {


    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

        // This is a substring test on the URL given at construction, so ".gif" inside a query
        // string also matches. Other URLs keep the bitmap that ImageLoader set.
        if (url.contains(".gif")) {
            try {
                // A GifDrawable already in the view is stopped and recycled to free its native
                // frame memory before a new one replaces it.
                if (imageView.getDrawable() != null && imageView.getDrawable() instanceof GifDrawable) {
                    GifDrawable gifDrawable = (GifDrawable) imageView.getDrawable();
                    gifDrawable.stop();
                    gifDrawable.recycle();
                }
                // The drawable is built from the cached file because the decoded Bitmap holds only
                // one frame. If no cache file exists, the bitmap stays as it is.
                File imgFile = DiskCacheUtils.findInCache(imageUri,ImageLoader.getInstance().getDiskCache());
                if (imgFile != null && imgFile.exists()) {
                    GifDrawable g = new GifDrawable(imgFile);
                    imageView.setImageDrawable(g);
                }
            } catch (Exception e) {
                //输出异常打印堆栈
                e.printStackTrace();
                LogUtils.i("BzUtils", "gif详情显示不出的图的内容：" + url);
                //设置显示bitmap还是显示不了的图
                imageView.setImageBitmap(loadedImage);
            }

        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
