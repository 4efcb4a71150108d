package com.eldedor.face.utils;

import com.eldedor.face.ui.home.SaveCallback;

import java.util.List;

/**
 * Reports progress for one image of a group. The group ends when every image has reported, in
 * whichever order the saves finish.
 */
class GroupSaveCallback implements SaveCallback
{
    final GroupSaveTask groupTask;
    final int index;
    final List imgs;

    GroupSaveCallback(GroupSaveTask groupTask, int index, List imgs) {
        this.groupTask=groupTask;
        this.index=index;
        this.imgs=imgs;
    }

    @Override
    public void saveFail() {
        if (groupTask.progressListener != null) {
            // Counts failures; endSave receives this failure count as its second argument.
            AppUtils.failCount++;
            // The last callback to arrive triggers endSave, whatever its index.
            if (++groupTask.doneCount == imgs.size()) {
                groupTask.progressListener.onSave(index);
                groupTask.progressListener.endSave(groupTask.item.getImgs().size(),AppUtils.failCount);
            } else {
                groupTask.progressListener.onSave(index);
            }
        }
    }

    @Override
    public void saveSucc() {
        if (groupTask.progressListener != null) {
            if (++groupTask.doneCount == imgs.size()) {//已回调的图片数等于图片总数时表示这组图片已经保存完毕.index是当前保存的第几张图片,onSave里可以更新当前已保存的图片数量
                groupTask.progressListener.onSave(index);
                groupTask.progressListener.endSave(groupTask.item.getImgs().size(),AppUtils.failCount);
            } else {//显示当前保存进度
                groupTask.progressListener.onSave(index);
            }
        }
    }
}
