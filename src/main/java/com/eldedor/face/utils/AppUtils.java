/*
 * Static helpers for app exit, reading text streams, package and network queries, a time-based MD5
 * token, notifications, launching apps and APKs, converting image groups to and from their JSON
 * database form, and saving web images. Saving spans several helper types: saveFile hands a URL to
 * ImageLoader with a PicSaveListener, that listener finds the disk-cached file and calls copyFile,
 * and copyFile posts a success or fail Runnable to the caller's Handler. saveGroupFile resets the
 * shared failCount, then a GroupSaveTask thread calls saveFile once per image, and per-image
 * callbacks count completions on that task until the progress listener's endSave.
 */
package com.eldedor.face.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.app.lib.download.LogUtils;
import com.app.download.utils.Md5Utils;
import com.app.download.StringUtils;
import com.eldedor.face.AppContext;
import com.eldedor.face.AppConstants;
import com.eldedor.face.ControlManager;
import com.eldedor.face.R;
import com.eldedor.face.bean.ImgGroupItem;
import com.eldedor.face.bean.ImgGroupItemForDB;
import com.eldedor.face.ui.home.SaveCallback;
import com.eldedor.face.ui.home.SaveProgressListener;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class AppUtils {
    /**
     * Failed images of the group save in progress. saveGroupFile resets it to 0, each group
     * image's fail callback raises it, and it is handed to the progress listener's endSave as the
     * failure total.
     */
    static int failCount = 0;

    /**
     * Asks ActivityManager to restart this package and finishes the activity. The finally block
     * always runs finalizers on exit and calls System.exit(0), so the process ends even when the
     * restart call throws.
     */
    public static void AppExit(Activity cxt) {
        try {
            ActivityManager activityMgr = (ActivityManager) cxt
                    .getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.restartPackage(cxt.getPackageName());

            cxt.finish();
        } catch (Exception e) {
            e.printStackTrace();
            cxt.finish();
        } finally {
            System.runFinalizersOnExit(true);
            System.exit(0);
        }
    }

    /**
     * 从assets raw中获得资源文件内容
     */
    public static String getStringFromAssetsRaw(InputStream in) {
        String readContent = "";
        try {
            InputStreamReader inputReader = new InputStreamReader(in);
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            // readLine drops line terminators, so lines are joined with no separator: "a\nb" comes
            // back as "ab".
            while ((line = bufReader.readLine()) != null)
                readContent += line;
        } catch (Exception e) {
            e.printStackTrace();
            // Any read error throws away what was read so far and yields an empty string.
            readContent = "";
        }
        return readContent;
    }

    /**
     * 从assets raw中获得资源文件内容
     */
    public static String getStringFromAssets(InputStream in) {
        String readContent = "";
        try {
            InputStreamReader inputReader = new InputStreamReader(in);
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            // Same loop as getStringFromAssetsRaw: lines are joined without separators, and any
            // error gives "".
            while ((line = bufReader.readLine()) != null)
                readContent += line;
        } catch (Exception e) {
            e.printStackTrace();
            readContent = "";
        }
        return readContent;
    }

    /**
     * 获取App的版本信息对象，如果出错，则返回null，而不会抛出异常
     */
    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    /**
     * 验证网络是否已连接
     */
    public static boolean isNetworkConnected(Context context) {
        // 获得网络连接服务
        ConnectivityManager connManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connManager.getActiveNetworkInfo();
        // A connection that is still being set up counts as connected.
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * 获取当前网络连接类型
     */
    public static int getNetworkType(Context context) {
        // Codes are 0 for no active network, 1 for Wi-Fi, 2 for other mobile, and 3 for mobile
        // whose extra info equals "cmnet" ignoring case. A mobile network with empty extra info
        // and any other network type also stay 0.
        int netType = 0;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return netType;
        }
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            String extraInfo = networkInfo.getExtraInfo();
            if (!StringUtils.isEmpty(extraInfo)) {
                if (extraInfo.toLowerCase().equals("cmnet")) {
                    netType = 3;
                } else {
                    netType = 2;
                }
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = 1;
        }
        return netType;
    }

    /**
     * 获取AndroidManifest中指定的meta值
     */
    public static String getMetaValue(Context context, String metaKey) {
        Bundle metaData = null;
        String apiKey = null;
        // Null context or key, a missing meta-data bundle, an absent key, a non-string value or a
        // failed package lookup all give null.
        if (context == null || metaKey == null) {
            return null;
        }
        try {
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            if (null != ai) {
                metaData = ai.metaData;
            }
            if (null != metaData) {
                apiKey = metaData.getString(metaKey);
            }
        } catch (PackageManager.NameNotFoundException e) {

        }
        return apiKey;
    }

    /**
     * 根据当前时间与服务器时间差生成的MD5令牌
     */
    public static String getToken(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        long intervalTime = ControlManager.getInstance().getIntervaltime(context);
        // Seconds since the epoch minus intervalTime, then cut down to a multiple of 1000 by
        // integer division. For example, 5,432,789 s with intervalTime 289 gives 5,432,500 and
        // then 5,432,000, so the token stays the same across each 1000-second window.
        long time = (currentTimeMillis / 1000L - intervalTime) / 1000L * 1000L;
        return Md5Utils.MD5Encode(AppConstants.TOKEN_KEY + time);
    }

    /**
     * 交换保存网络图片到指定文件夹中
     */
    public static void saveFile(Handler h, Context context, String filename, String path, final String dirPath, final SaveCallback callback) {
        // Returns at once. ImageLoader loads path as the image URL, and PicSaveListener copies the
        // cached file to dirPath plus filename, with callback results posted through h.
        ImageLoader.getInstance().loadImage(path, new PicSaveListener(callback, h, dirPath, filename, context));
    }

    /**
     * Copies path to newPath unless newPath already exists. Results reach c through h, so c's
     * methods run on h's thread.
     */
    public static void copyFile(String path, String newPath, Context ctx, Handler h, SaveCallback c) {
        int bytesum = 0;
        int byteread = 0;
        try {
            LogUtils.i("BzUtils", "要保存的位置newPath=" + newPath);
            // The parent directory is everything before the last separator. A newPath with no
            // separator makes substring(0, -1) throw, which takes the fail path.
            File dir = new File(newPath.substring(0, newPath.lastIndexOf(File.separatorChar)));
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File file = new File(newPath);
            // An existing target counts as success, with no copy and no media scan.
            if (file.exists()) {
                LogUtils.i("BzUtils", "目标文件已存在，不重复保存，直接提示成功");
                if (c != null) {
                    h.post(new SuccessCallbackTask(c));
                }
            } else {
                LogUtils.i("BzUtils", "目标文件不存在，不用新建");
                File oldfile = new File(path);
                if (oldfile.exists()) { //文件存在时
                    InputStream inStream = new FileInputStream(path); //读入原文件
                    FileOutputStream fs = new FileOutputStream(newPath);
                    // Copies in 1024-byte chunks and logs the running total after each chunk.
                    byte[] buffer = new byte[1024];
                    while ((byteread = inStream.read(buffer)) != -1) {
                        bytesum += byteread; //字节数 文件大小
                        LogUtils.i("BzUtils", "复制单个文件 字节数 文件大小 bytesum=" + bytesum);
                        fs.write(buffer, 0, byteread);
                    }
                    inStream.close();
                    fs.close();
                    // ScanSuccessTask is posted even when c is null, so the media scan still runs;
                    // the task checks c itself.
                    h.post(new ScanSuccessTask(ctx, newPath, c));
                }
            }
        } catch (Exception e) {
            LogUtils.i("BzUtils", "复制单个文件操作出错");
            e.printStackTrace();
            if (c != null) {
                h.post(new FailCallbackTask(c));
            }
        }
    }

    /**
     * 交换保存网络图片到指定文件夹中
     */
    public static void saveGroupFile(final Handler h, final Context context,
                                     final String dirPath, final ImgGroupItem item,
                                     final SaveProgressListener progressListener) {
        // A null or empty group returns without calling any listener method.
        if (item == null || item.getImgs() == null || item.getImgs().size() <= 0) {
            return;
        }
        // failCount is static and shared, so it is reset here before this group's callbacks start
        // raising it.
        failCount = 0;
        if (progressListener != null) {
            progressListener.beforeSave(item.getImgs().size());
        }

        // The loop over images runs on a new thread, so this method returns right after
        // beforeSave.
        new Thread(new GroupSaveTask(item, h, context, dirPath, progressListener)).start();

    }

    public static void showNotice(AppContext mAppContext, Class activityClass, String ticker, String title) {
        NotificationManager nm = (NotificationManager) mAppContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notif = new Notification(R.mipmap.ic_launcher, ticker,
                System.currentTimeMillis());

        notif.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;// 声音和震动两种提醒同时使用
        // Auto-cancel removes the notice when it is tapped.
        notif.flags = Notification.FLAG_AUTO_CANCEL;

        Intent intent = new Intent(mAppContext, activityClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent for this request code and updates it
        // instead of creating another one.
        PendingIntent pendingIntent = PendingIntent.getActivity(mAppContext,
                R.string.app_name, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        notif.contentIntent = pendingIntent;
        notif.extras.putString(Notification.EXTRA_TITLE, title);
        notif.extras.putString(Notification.EXTRA_TEXT, ticker);
        // R.string.app_name serves as both the request code and the notification id, so each call
        // replaces the previous notice.
        nm.notify(R.string.app_name, notif);
    }

    public static void soundNotice(AppContext mAppContext, Uri uri) {
        NotificationManager nm = (NotificationManager) mAppContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification();
        // 没有小图标的通知会被系统拒绝
        notification.icon = R.mipmap.ic_launcher;
        if (uri != null) {
            notification.sound = uri;
        }
        notification.defaults = Notification.DEFAULT_VIBRATE;
        // Uses the fixed id 0, so a later sound notice replaces an earlier one. Without a uri,
        // only vibration is requested.
        nm.notify(0, notification);
    }

    /**
     * 启动应用程序
     */
    public static void startAPPFromPackageName(Context context, String packagename) {
        // A null intent means the package is not installed or has no launcher activity, and a
        // toast is shown instead.
        Intent mainIntent = hasLuncher(context, packagename);
        try {
            if (mainIntent != null) {
                context.startActivity(mainIntent);
            } else {
                Toast.makeText(context, "APP not found!,pkname:" + packagename,
                        Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            // Errors from startActivity are printed and otherwise ignored.
            e.printStackTrace();
        }

    }

    /**
     * Returns the package's launch intent or null. startAPPFromPackageName treats null as "cannot
     * start".
     */
    public static Intent hasLuncher(Context context, String packname) {
        PackageManager manager = context.getPackageManager();
        Intent mainIntent = manager.getLaunchIntentForPackage(packname);
        return mainIntent;
    }

    public static void installApk(Context context, String filePath, String apkName) {
        File file = new File(filePath, apkName);
        // Nothing happens when filePath/apkName does not exist.
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void downloadApkHelper(String apkUrl, FileLengthListener fileLengthListener) {

        // Only learns the content length of apkUrl, on a new thread. FileLengthTask calls the
        // listener on that thread, passing -1 when the length is unknown or the request fails.
        new Thread(new FileLengthTask(apkUrl, fileLengthListener)).start();
    }

    public static ImgGroupItem getImgGroupItem(ImgGroupItemForDB itemForDB) {
        ImgGroupItem item = new ImgGroupItem();
        item.setId(itemForDB.getId());
        item.setName(itemForDB.getName());
        item.setShare(itemForDB.getShare());
        // json_imgs holds the array written by getImgGroupItemForDB. fastjson parses it into a
        // JSON array that is used as the List of image URLs.
        List<String> imgs = (List<String>) JSON.parse(itemForDB.getJson_imgs());
        item.setImgs(imgs);
        return item;
    }

    public static ImgGroupItemForDB getImgGroupItemForDB(ImgGroupItem groupItem) {
        ImgGroupItemForDB itemForDB = new ImgGroupItemForDB();
        itemForDB.setId(groupItem.getId());
        itemForDB.setName(groupItem.getName());
        itemForDB.setShare(groupItem.getShare());
        // The image list is stored as one JSON array string, which getImgGroupItem reads back in
        // the same order.
        String json_imgs_data = JSON.toJSONString(groupItem.getImgs());
        itemForDB.setJson_imgs(json_imgs_data);
        return itemForDB;
    }

    public static List<ImgGroupItem> getImgGroupItems(List<ImgGroupItemForDB> itemForDBs) {
        List<ImgGroupItem> groups = new ArrayList<>();
        // Null or empty input yields an empty list, never null.
        if (itemForDBs != null && itemForDBs.size() > 0) {
            for (ImgGroupItemForDB itemForDB : itemForDBs) {
                ImgGroupItem item = getImgGroupItem(itemForDB);
                groups.add(item);
            }
        }
        return groups;
    }

    public static void displayGifImageView(final String url, final ImageView imageView) {
        // ImageLoader shows a bitmap first. GifLoadListener then swaps in an animated drawable
        // when the URL contains ".gif".
        ImageLoader.getInstance().displayImage(url, imageView, new GifLoadListener(url, imageView));
    }

}
