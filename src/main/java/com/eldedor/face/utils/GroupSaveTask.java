/*
 * Runnable started by saveGroupFile that requests a save for every image of the group and gives
 * each one a GroupSaveCallback tied to this task. The task object outlives run: the callbacks
 * raise doneCount on it and read item and progressListener from it until every image has reported.
 */
package com.eldedor.face.utils;

import android.content.Context;
import android.os.Handler;

import com.eldedor.face.bean.ImgGroupItem;
import com.eldedor.face.ui.home.SaveProgressListener;

import java.util.List;

final class GroupSaveTask implements Runnable
{
    final ImgGroupItem item;
    final Handler      h;
    final Context      context;
    final String       dirPath;
    final SaveProgressListener progressListener;
    /** images that have reported, saved or failed; the callbacks run on h's thread */
    int doneCount;

    GroupSaveTask(ImgGroupItem item, Handler h, Context context,
        String dirPath, SaveProgressListener progressListener) {
        this.item=item;
        this.h = h;
        this.context=context;
        this.dirPath=dirPath;
        this.progressListener=progressListener;
    }

    @Override
    public void run() {
        List<String> imgs = item.getImgs();
        // File names use a 0-based suffix, but progress indexes are 1-based. For a group named
        // "trip", the third URL is saved as "trip_2" and reported as onSave(3).
        for (int i = 0; i < imgs.size(); i++) {
            String filename=item.getName()+"_"+i;
            String urlPath=imgs.get(i);
            // saveFile only queues a load, so this loop ends quickly and the results arrive later
            // through h.
            AppUtils.saveFile(h, context, filename, urlPath,
                    dirPath,
                    new GroupSaveCallback(this, i + 1, imgs));
        }
    }
}
