/*
 * Records the current time through LocalInfoUtils and marks ControlManager as forced. It then
 * overwrites the version entry of the installed Control with a fixed on-flag, download address,
 * description and version number. Finally it runs UpdateHelper.force_update on the HomeActivity's
 * activity.
 */
package com.eldedor.face.ui.mdhome;

import com.eldedor.face.ControlManager;
import com.eldedor.face.ui.update.UpdateHelper;
import com.eldedor.face.utils.LocalInfoUtils;

/**
 * 写入强制更新的版本信息并提示更新
 */
class RefreshRunnable implements Runnable {

    final HomeActivity activity;

    RefreshRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LocalInfoUtils.saveHalfHourtime(activity.activity, System.currentTimeMillis());
        ControlManager.getInstance().setForce(true);
        // Requires ControlManager to already hold a Control with a version, such as the one
        // HomeDataHandler installs; otherwise this chain throws.
        ControlManager.getInstance().getControl().getVersion().setIs_on("true");
        ControlManager.getInstance().getControl().getVersion()
                .setUrl("http://pkg.fir.im/97aaeb800ebdff3ef8f74f6ae0e2343110429592.apk?attname=bzface2016_2.0.0.apk_2.0.0.apk" +
                        "&e=1457337218&token=YOUR_DOWNLOAD_TOKEN");
        ControlManager.getInstance().getControl().getVersion()
                .setDescription("检测到您当前版本过旧，请更新至最新版本体验更多更热门表情包");
        ControlManager.getInstance().getControl().getVersion().setVersion("2.0.1");
        UpdateHelper.force_update(activity.activity);
    }
}
