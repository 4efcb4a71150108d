/*
 * Sets up the application at start: onCreate calls initPaths, which chooses external storage or
 * the app cache, fills the static path fields, then creates the photo paths, the FinalDb database,
 * the image loader and ShareSDK. The static paths are null until onCreate has run, so other code
 * must read them afterwards. The collect methods keep favourite image groups in the database by
 * converting between ImgGroupItem and ImgGroupItemForDB through AppUtils.
 */
package com.eldedor.face;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import cn.sharesdk.framework.ShareSDK;

import com.app.lib.download.LogUtils;
import com.eldedor.face.utils.AppUtils;
import com.eldedor.face.bean.ImgGroupItem;
import com.eldedor.face.bean.ImgGroupItemForDB;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.util.Collections;
import java.util.List;

import net.tsz.afinal.FinalDb;

public class AppContext extends Application {
    private FinalDb db;
    private boolean netConnected = true;

    /**
     * Root folder for app files; storagePath and downloadPath are derived from it, each with a
     * trailing separator.
     */
    public static File storageDir;
    public static String storagePath, downloadPath;
    public static File uilCacheDir;

    public static String photoDirPath, collectDirPath;

    private void initPaths() {
        /**外部公共存储--写了系统常量**/
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            storageDir = new File(Environment.getExternalStorageDirectory(), AppConstants.appDirName);
        } else {
            storageDir = this.getCacheDir();
        }
        // The trailing separator lets later code append names directly, e.g. storagePath +
        // "uilCache".
        storagePath = storageDir.getPath() + File.separatorChar;
        downloadPath = storagePath + AppConstants.downloadDirName + File.separatorChar;

        // initImageLoader builds its cache folder from storagePath, so it must run after
        // storagePath is set above.
        initPhotoDirs();
        initDb();

        initImageLoader(this);
        ShareSDK.initSDK(this, "YOUR_SHARESDK_APP_KEY");
    }

    /**
     * Universal-Image-Loader
     */
    private void initImageLoader(Context context) {
        // Disk cache folder for the image loader; it is created on first start if absent and is
        // not size-limited because UnlimitedDiskCache is used.
        uilCacheDir = new File(storagePath + "uilCache" + File.separatorChar);
        if (!uilCacheDir.exists()) {
            uilCacheDir.mkdirs();
        }

        // Newest requests load first (LIFO) on four threads; images that are missing, empty or
        // fail to load show the warn_red drawable.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 1)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .threadPoolSize(4)
                .memoryCacheSizePercentage(40)
                .memoryCacheSize(4 * 1024 * 1024) //定制内存缓存的大小
                .memoryCacheExtraOptions(1000, 30000)//设置缓存bitmap的最大宽高
                .defaultDisplayImageOptions(new DisplayImageOptions.Builder()
                        .bitmapConfig(Bitmap.Config.ARGB_8888)
                        .showStubImage(R.drawable.warn_red)
                        .showImageForEmptyUri(R.drawable.warn_red)
                        .showImageOnFail(R.drawable.warn_red)
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .build())
                .diskCache(new UnlimitedDiskCache(uilCacheDir))
                .build();
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(configuration);
    }

    private void initPhotoDirs() {
        /**外部公共存储--写了系统常量**/
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // With external storage mounted, photos go to DCIM/BmFace on it; otherwise into the
            // app's cache directory itself.
            photoDirPath = new File(Environment.getExternalStorageDirectory(), "DCIM/BmFace").getPath() + File.separatorChar;
        } else {
            photoDirPath = this.getCacheDir().getPath() + File.separatorChar;
        }
        // Favourites folder nested inside the photo folder, e.g. .../DCIM/BmFace/MyCollect/.
        collectDirPath = photoDirPath + "MyCollect" + File.separatorChar;
    }

    /**
     * 初始化数据库
     */
    private void initDb() {
        // Opens bm_face.db at schema version 1 with debug logging off; AppDbUpgradeListener
        // receives the upgrade callbacks.
        db = FinalDb.create(this, "bm_face.db", false, 1, new AppDbUpgradeListener(this));
    }

// ------------------->db start

    public void addCollect(ImgGroupItem imgGroupItem) {
        // Loads every stored row and checks membership in memory, so the duplicate test relies on
        // ImgGroupItemForDB's equals; a null or empty table always leads to a save.
        List<ImgGroupItemForDB> imgGroupItemForDBs = db.findAll(ImgGroupItemForDB.class);
        if (imgGroupItemForDBs == null || imgGroupItemForDBs.size() <= 0 || !imgGroupItemForDBs.contains(AppUtils.getImgGroupItemForDB(imgGroupItem))) {
            db.save(AppUtils.getImgGroupItemForDB(imgGroupItem));
        }
    }

    public void delCollect(ImgGroupItem imgGroupItem) {
        List<ImgGroupItemForDB> imgGroupItemForDBs = db.findAll(ImgGroupItemForDB.class);
        // Deletes only when an equal record is already stored; otherwise nothing happens.
        if (imgGroupItemForDBs == null || imgGroupItemForDBs.size() <= 0 || !imgGroupItemForDBs.contains(AppUtils.getImgGroupItemForDB(imgGroupItem))) {
        } else {
            db.delete(AppUtils.getImgGroupItemForDB(imgGroupItem));
        }
    }

    public List<ImgGroupItem> findAllCollect() {
        List<ImgGroupItemForDB> imgGroupItemForDBs = db.findAll(ImgGroupItemForDB.class);
        // Reverses findAll's order in place before conversion, so callers see findAll's last entry
        // first.
        Collections.reverse(imgGroupItemForDBs);
        return AppUtils.getImgGroupItems(imgGroupItemForDBs);
    }

// <-------------------db end

    /**
     * @return true - connected
     */
    public boolean isNetCanConnect() {
        // Returns the flag set through setNetCanConnect; it starts true and is not checked against
        // the real network here.
        return netConnected;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initPaths();
    }

    public void setNetCanConnect(boolean netConnected) {

        LogUtils.i("AppContext", "发布delog也在这顺便一起关了！");

        this.netConnected = netConnected;
    }
}
