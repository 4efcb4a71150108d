/*
 * ImageLoader listener behind saveFile that turns a loaded web image into a saved file. On
 * completion it finds the image's disk-cache file, picks a target name from the detected image
 * type and hands both paths to copyFile, which posts the result to the handler. A load failure or
 * a missing cache file posts saveFail instead. Start and cancel do nothing.
 */
package com.eldedor.face.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.app.download.utils.FileUtils;
import com.app.lib.download.LogUtils;
import com.eldedor.face.ui.home.SaveCallback;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import java.io.File;

final class PicSaveListener implements ImageLoadingListener
{
    final SaveCallback callback;
    final Handler      handler;
    final String       dirPath;
    final String       fileName;
    final Context      context;

    PicSaveListener(SaveCallback callback, Handler handler,
            final String dirPath, String fileName, Context context) {

        this.callback = callback;
        this.handler = handler;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.context = context;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) { }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // A picture that can't be loaded counts as a failed save.
        if (callback != null) {
            handler.post(new PicFailTask(this));
        }
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        try {
            // The cached file is copied rather than the Bitmap, so the original bytes and format
            // are kept.
            File imgFile = DiskCacheUtils.findInCache(imageUri,ImageLoader.getInstance().getDiskCache());
            if (imgFile != null && imgFile.exists()) {
                String imgType = FileUtils.getImageType(imgFile);
                LogUtils.d("savePicFromUrl", "imgType="+imgType);
                String newPath=null;
                // The extension follows the detected type: a PNG with dirPath "/pics/" and
                // fileName "trip_0" goes to "/pics/trip_0.png". An unrecognised type falls back to
                // the cache file's own name.
                if ("image/jpeg".equals(imgType)) {
                    newPath = dirPath + fileName + ".jpg";
                } else if ("image/gif".equals(imgType)) {
                    newPath = dirPath + fileName + ".gif";
                } else if ("image/png".equals(imgType)) {
                    newPath = dirPath + fileName + ".png";
                } else if ("application/x-bmp".equals(imgType)) {
                    newPath = dirPath + fileName + ".bmp";
                }
                if (newPath==null) newPath=dirPath+imgFile.getName();//dirPath一定要以/结尾
                // Every '?' is removed from the final path.
                newPath=newPath.replace("?","");
                // copyFile runs on whatever thread ImageLoader calls this listener on; only the
                // callbacks are moved to the handler.
                AppUtils.copyFile(imgFile.getAbsolutePath(),newPath, context, handler, callback);
            } else {
                if (callback != null) {
                    handler.post(new PicFailTask(this));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) { }
}
