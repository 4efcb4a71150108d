/*
 * Runnable posted after a copy finishes. It asks the media library to scan the new file, then
 * reports success when a callback was given.
 */
package com.eldedor.face.utils;

import android.content.Context;

import com.app.download.utils.FileUtils;
import com.eldedor.face.ui.home.SaveCallback;

final class ScanSuccessTask implements Runnable
{
    final Context      context;
    final String       newPath;
    final SaveCallback callback;

    ScanSuccessTask(Context context, String newPath, SaveCallback callback) {
        this.context=context;
        this.newPath=newPath;
        this.callback=callback;
    }

    @Override
    public void run() {
        FileUtils.scanPhoto(context,
                newPath);//通知图片库更新显示添加了新的图片文件
        if (callback != null) {
            callback.saveSucc();
        }
    }
}
