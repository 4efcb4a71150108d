/*
 * Reacts to the Moments share result. Cancel and error are only logged, which leaves one-key save
 * locked, while completion marks the save as allowed and starts saving all images.
 */
package com.eldedor.face.ui.home;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.app.lib.download.LogUtils;
import com.eldedor.face.ControlManager;

import java.util.HashMap;

class ShareResultListener implements PlatformActionListener {
    final ShareMomentsClickListener owner;

    ShareResultListener(ShareMomentsClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogUtils.info(owner.activity.pageTitle, "share_wechat_moments..onCancel");
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        LogUtils.info(owner.activity.pageTitle, "share_wechat_moments..onComplete");

        // 执行保存
        ControlManager.getInstance().setCanOnekeySave(owner.activity);
        owner.activity.saveAllImages();
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        LogUtils.info(owner.activity.pageTitle, "share_wechat_moments..onError");
    }
}
