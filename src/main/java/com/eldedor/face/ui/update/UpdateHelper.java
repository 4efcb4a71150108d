/*
 * Decides whether a forced update is needed by comparing the installed version name with the
 * control's version. If so, it sets the force flag and fetches the file length before the update
 * screen is launched. isForceUpdate later checks that flag to block a screen with a notice whose
 * button reruns this check.
 */
package com.eldedor.face.ui.update;

import android.app.Activity;
import android.app.AlertDialog;

import com.app.lib.download.LogUtils;
import com.eldedor.face.ControlManager;
import com.eldedor.face.R;
import com.eldedor.face.bean.Version;
import com.eldedor.face.utils.AppUtils;

public class UpdateHelper {

	public static void force_update(final Activity activity) {

		if ("true".equals(ControlManager.getInstance().getControl().getVersion().getIs_on())) {
			
			Version version = ControlManager.getInstance().getControl().getVersion();
			LogUtils.i("UpdateHelper", "强更..version:" + version.toString());
			// 按段比较版本号，缺少的段当作0
			String[] currentSegments = AppUtils.getPackageInfo(activity).versionName.split("\\.");
			String[] netSegments = version.getVersion().split("\\.");
			int diff = 0;
			// Compares segment by segment until one differs, counting a missing segment as 0. E.g.
			// installed 1.2 and remote 1.2.1 give a diff of 1 at the third segment, so the update
			// is forced.
			for (int i = 0; diff == 0 && i < Math.max(currentSegments.length, netSegments.length); i++) {
				diff = (i < netSegments.length ? Integer.parseInt(netSegments[i]) : 0)
						- (i < currentSegments.length ? Integer.parseInt(currentSegments[i]) : 0);
			}
			if (diff > 0) {
				ControlManager.getInstance().setForce(true);
				// 获取文件尺寸后启动更新activity
				AppUtils.downloadApkHelper(version.getUrl(), new LaunchUpdateCallback(activity,version));

			}
		}
	}

	

	/**
	 * 强制更新=并弹出对话框 拦截普通功能
	 */
	public static boolean isForceUpdate(final Activity activity) {
		if (ControlManager.getInstance().isForce()) {

			AlertDialog dialogNormal = new AlertDialog.Builder(activity).setTitle(R.string.tip_official_title).setMessage("检测到您当前版本过旧，无法正常使用，请更新至最新版本").setPositiveButton("好的", new ForceUpdateClickListener(activity)).create();
			dialogNormal.setCanceledOnTouchOutside(false);
			if(!activity.isFinishing())
				dialogNormal.show();
			return true;
		} else {
			return false;
		}
	}

}
