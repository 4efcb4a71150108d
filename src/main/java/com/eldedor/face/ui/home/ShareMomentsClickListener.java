/*
 * Shares the app's page to WeChat Moments when the user picks that option in the one-key save
 * dialog. It is a webpage share whose title, text, image and links all come from string resources.
 */
package com.eldedor.face.ui.home;

import android.content.DialogInterface;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.eldedor.face.R;

class ShareMomentsClickListener implements DialogInterface.OnClickListener {
    final GroupActivity activity;

    ShareMomentsClickListener(GroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(activity.getString(R.string.official_intro));
        sp.setImageUrl(activity.getString(R.string.official_image_url));
        sp.setUrl(activity.getString(R.string.official_url));
        sp.setTitleUrl(activity.getString(R.string.official_url));
        sp.setText(activity.getString(R.string.official_intro));
        Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
        // The result listener set here is what allows and starts the save once the share
        // completes.
        platform.setPlatformActionListener(new ShareResultListener(this));
        platform.share(sp);// 执行分享
    }
}
