/*
 * Reaches the "more" screen through the home screen's navigation menu and checks it in one pass.
 * The pass covers copying the QQ group and WeChat account to the clipboard, queuing the
 * recommended app's download, clearing both image caches, and the intents for rating and feedback.
 * The Config line installs LegacyStorageDownloadRequest, so the download manager accepts the
 * public folder the app saves into. click() performs a click and then idles 100 ms, so posted work
 * and toasts have run before each assert.
 */
package com.eldedor.face.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.design.widget.NavigationView;
import android.view.View;

import com.eldedor.face.AppTestBase;
import com.eldedor.face.R;
import com.eldedor.face.ui.mdhome.HomeActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@Config(shadows = LegacyStorageDownloadRequest.class)
public class MoreActivityTest extends AppTestBase {
    private MoreActivity more;

    private void click(int id) {
        more.findViewById(id).performClick();
        idleFor(100);
    }

    @Test
    public void contactsRecommendedAppsRateAndCache() {
        HomeActivity home = startHome();
        // Waits until the image loader has written at least one file to its disk cache. Otherwise
        // the later check for an empty cache folder would prove nothing about clearing.
        waitFor(() -> new File(ImageLoader.getInstance().getDiskCache().getDirectory().getPath()).list().length > 0);
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.menu_more, 0);
        // The screen is built from the intent the home screen actually started, so it gets the
        // same extras the app would pass.
        more = Robolectric.buildActivity(MoreActivity.class, nextStartedActivity(home)).setup().get();

        assertEquals(View.VISIBLE, more.llQqGroup.getVisibility());
        assertEquals("123456789", more.tvQqGroup.getText().toString());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        click(R.id.rl_qq_group);
        assertEquals("123456789", clipboard.getText().toString());
        assertTrue(toastText().contains("快打开QQ加群吧"));
        assertEquals("bmface_official", more.tvWxPublic.getText().toString());
        click(R.id.rl_wx_public);
        assertEquals("bmface_official", clipboard.getText().toString());
        assertTrue(toastText().contains("快打开微信关注吧"));

        more.lvCommend.getChildAt(0).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否下载推荐应用", shadowOf(ask).getMessage().toString());
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Nothing may be queued while the dialog is only asking; the request must appear only
        // after the positive button.
        assertEquals(0, shadowOf(downloads).getRequestCount());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(100);
        Cursor queued = downloads.query(new DownloadManager.Query());
        // Exactly one download is queued by that single confirmation.
        assertEquals(1, queued.getCount());
        queued.moveToFirst();
        // The download URL is the API base from the "face.api" system property followed by
        // "app/rec_app.apk".
        assertEquals(System.getProperty("face.api") + "app/rec_app.apk",
                queued.getString(queued.getColumnIndex(DownloadManager.COLUMN_URI)));
        // The file goes to the BmFace/download folder, named after the recommended app.
        assertTrue(queued.getString(queued.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                .endsWith("/BmFace/download/推荐应用.apk"));

        click(R.id.rl_clear);
        // On this dialog the negative button is the one that clears the cache.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleFor(100);
        assertEquals(0, new File(ImageLoader.getInstance().getDiskCache().getDirectory().getPath()).list().length);
        // Both the disk cache and the in-memory cache must be empty after clearing.
        assertTrue(ImageLoader.getInstance().getMemoryCache().keys().isEmpty());
        assertTrue(toastText().contains("清除成功"));

        click(R.id.rl_grade);
        Intent rate = nextStartedActivity(more);
        // Rating opens the market page for the app's own package.
        assertEquals("market://details?id=com.eldedor.face", rate.getDataString());
        click(R.id.rl_suggest);
        assertEquals(FeedbackActivity.class.getName(), nextStartedActivity(more).getComponent().getClassName());
        click(R.id.left_close);
        assertTrue(more.isFinishing());
    }
}
