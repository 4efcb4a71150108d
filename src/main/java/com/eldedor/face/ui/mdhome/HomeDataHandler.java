/*
 * Handles the response of the control-data request. On success it copies the server's control
 * fields into a fresh Control and installs it in the ControlManager singleton. It then updates the
 * interval time, runs the forced-update check and starts the refresh timer on the HomeActivity it
 * holds. Failures are ignored, so the control installed earlier stays in place.
 */
package com.eldedor.face.ui.mdhome;

import cz.msebera.android.httpclient.Header;

import com.eldedor.face.ControlManager;
import com.eldedor.face.base.BaseResponse;
import com.eldedor.face.bean.Control;
import com.eldedor.face.net.TextResponseHandler;
import com.eldedor.face.ui.update.UpdateHelper;
import com.app.lib.download.LogUtils;

/**
 * 处理控制数据接口的返回
 */
class HomeDataHandler extends TextResponseHandler {
    final HomeActivity activity;

    HomeDataHandler(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty: a failed request changes nothing and does not start the refresh timer.
     */
    @Override
    public void onMFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

    }

    @Override
    public void onMSuccess(final int statusCode, final Header[] headers, final String responseString,
                           final BaseResponse responseBean) {
        // Boolean.parseBoolean yields true only for "true" in any letter case, and false for null
        // or anything else; both flags are only logged. getData() and its version must be
        // non-null, or this line throws.
        boolean ad = Boolean.parseBoolean(responseBean.getData().getAd_menu());
        boolean isOn = Boolean.parseBoolean(responseBean.getData().getVersion().getIs_on());
        LogUtils.i(activity.TAG, "setControl..ad=" + ad + ",isOn=" + isOn);
        // 更新控制类的信息
        Control control = new Control();
        control.setAd_menu(responseBean.getData().getAd_menu());
        control.setKwd(responseBean.getData().getKwd());
        control.setQq_group(responseBean.getData().getQq_group());
        control.setRec_app_list(responseBean.getData().getRec_app_list());
        control.setServer_time(responseBean.getData().getServer_time());
        control.setVersion(responseBean.getData().getVersion());
        control.setWeixin(responseBean.getData().getWeixin());
        control.setAdProbs(responseBean.getData().getAdProbs());
        // Installed before the calls below, so any of them that reads ControlManager sees the new
        // values.
        ControlManager.getInstance().setControl(control);
        LogUtils.i(activity.TAG, "setControl.给全局数据中心注入数据");
        // Takes the app context from the activity; this call runs before the update check and the
        // timer start.
        ControlManager.getInstance().setIntervaltime(activity.appContext);
        // 每次请求到数据需要立即判断是否需要更新版本
        UpdateHelper.force_update(activity.activity);
        activity.startRefreshTimer();
    }
}
