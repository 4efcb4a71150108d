/*
 * Broadcast receiver, owned by a HomeActivity, that reacts to two actions. For a finished download
 * it looks up the file name through DownloadFileQuery and, for an .apk file, posts a notification
 * with the default sound and launches an install intent. For a connectivity change it sets the app
 * context's netCanConnect flag from the network type and the JVM proxy settings, then warns when
 * the type is 0. Other actions are only logged.
 */
package com.eldedor.face.ui.mdhome;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.app.lib.download.LogUtils;
import com.app.download.StringUtils;
import com.app.toast.ToastHelper;
import com.eldedor.face.R;
import com.eldedor.face.ui.update.DownloadFileQuery;
import com.eldedor.face.utils.AppUtils;

import java.io.File;

/**
 * 监听下载完成与网络变化的广播
 */
class NetworkReceiver extends BroadcastReceiver {

    final HomeActivity activity;

    NetworkReceiver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtils.d(activity.TAG, "action=" + action);
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            // Defaults to 0 when the extra is absent; the id goes to DownloadFileQuery unchecked.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            DownloadManager downloadManager = (DownloadManager) activity.appContext
                    .getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadFileQuery downloadFileQuery = new DownloadFileQuery(downloadManager);
            String filename = downloadFileQuery.getFileName(downloadId);
            if (!StringUtils.isEmpty(filename)) {
                LogUtils.d(activity.TAG, "092666-filename:" + filename);
                // Only the all-lower-case and all-upper-case suffixes match, so a name ending in
                // .Apk does not start an install.
                if (filename.endsWith(".apk") || filename.endsWith(".APK")) {
                    // 下载完成执行安装
                    NotificationManager nManager = (NotificationManager) activity
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                    // 1、声明一个通知
                    Notification n = new Notification();
                    // 2、使用默认提示音
                    n.defaults = Notification.DEFAULT_SOUND;
                    // 3、发出通知
                    nManager.notify(0, n);
                    // filename is used as a file path; the install intent needs
                    // FLAG_ACTIVITY_NEW_TASK and carries the package-archive MIME type.
                    Uri uri = Uri.fromFile(new File(filename));
                    Intent installIntent = new Intent(Intent.ACTION_VIEW);
                    installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                    activity.startActivity(installIntent);
                }
            }
        } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            // Any exception in the proxy check is caught, so the disconnection warning below still
            // runs.
            try {
                // Proxy host and port come from the JVM system properties; only the host affects
                // the flag, the port is just logged.
                String proHost = System.getProperty("http.proxyHost");
                String proPort = System.getProperty("http.proxyPort");
                LogUtils.i(activity.TAG, "ConnectivityManager..proHost=" + proHost);
                LogUtils.i(activity.TAG, "ConnectivityManager..proPort=" + proPort);
                // 网络类型为1且设置了代理时不允许连接
                if (AppUtils.getNetworkType(activity.appContext) == 1
                        && !StringUtils.isEmpty(proHost)) {
                    activity.appContext.setNetCanConnect(false);
                } else {
                    // Any other type, or type 1 without a proxy host, sets the flag back to true,
                    // so the flag is rewritten on each change.
                    activity.appContext.setNetCanConnect(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Queries the network type again, independently of the block above; type 0 shows the
            // unconnected warning toast.
            if (AppUtils.getNetworkType(activity.appContext) == 0) {
                ToastHelper.makeOfficialWarnTextShow(activity.appContext,
                        activity.getString(R.string.network_unconnected));// 网络断开时给出一定的提示
            }
        }
    }
}
