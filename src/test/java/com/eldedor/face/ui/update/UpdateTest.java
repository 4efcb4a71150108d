/*
 * Checks the update flow. startWithUpdate() restarts the shared server with faces-update.json, so
 * the home screen learns of version 2.0.1. The other tests instead edit the loaded Version by hand
 * and call UpdateHelper.force_update. waitForStart() polls until the home screen starts an
 * activity and returns that intent. The tests check the UpdateActivity extras, the forced flag in
 * ControlManager, the download and install steps, and that a forced update refuses opening a
 * group.
 */
package com.eldedor.face.ui.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.eldedor.face.AppContext;
import com.eldedor.face.AppTestBase;
import com.eldedor.face.ControlManager;
import com.eldedor.face.R;
import com.eldedor.face.bean.Version;
import com.eldedor.face.ui.mdhome.HomeActivity;
import com.eldedor.face.ui.search.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

public class UpdateTest extends AppTestBase {

    private HomeActivity startWithUpdate() throws Exception {
        // The default server is stopped before the update-announcing one takes over.
        server.stop();
        server = startServer("faces-update.json");
        return startHome();
    }

    private static Intent waitForStart(HomeActivity home) {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda hand out the intent that ended the wait, since a
        // lambda cannot assign a local variable.
        waitFor(() -> (started[0] = nextStartedActivity(home)) != null);
        return started[0];
    }

    @Test
    public void newerVersionOpensTheUpdateThatDownloadsAndInstalls() throws Exception {
        HomeActivity home = startWithUpdate();
        Intent open = waitForStart(home);
        assertEquals(UpdateActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2.0.1", ((Version) open.getSerializableExtra("versionResponse")).getVersion());
        // The expected size is the length of the apk file under the "face.api.data" folder.
        // netFileSize must equal it exactly.
        long size = new File(System.getProperty("face.api.data"), "app/bmface.apk").length();
        assertEquals(size, open.getLongExtra("netFileSize", 0));
        // Announcing 2.0.1 this way marks the update as forced.
        assertTrue(ControlManager.getInstance().isForce());

        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, open).setup().get();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(ask).getMessage().toString().startsWith("发现新版本2.0.1"));
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(100);
        File apk = new File(AppContext.downloadPath, "bmface2016_update.apk");
        waitFor(() -> {
            // Each poll idles 200 ms, so the download's main-thread callbacks keep running. The
            // activity finishes once the file is complete.
            idleFor(200);
            return update.isFinishing();
        });
        // The downloaded apk must be byte-for-byte as long as the served file.
        assertEquals(size, apk.length());
        Intent install = nextStartedActivity(update);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(Uri.parse("file://" + apk), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void onlyANewerAnnouncedVersionOpensTheUpdate() {
        HomeActivity home = startHome();
        // Gives the home screen time to load its control data, so getVersion() below is not null.
        idleFor(500);
        Version version = ControlManager.getInstance().getControl().getVersion();
        assertEquals("false", version.getIs_on());
        // Three versions announced as on must not open the update, and neither may the newer 2.0.1
        // with is_on other than "true". Since 1.0.1 does open it in the next test, the installed
        // version is at least 1.0.0 and below 1.0.1.
        String[][] cases = {{"true", "1.0.0"}, {"true", "0.9.9"}, {"true", "0.9.10"}, {"false", "2.0.1"}, {"yes", "2.0.1"}};
        for (String[] announced : cases) {
            version.setIs_on(announced[0]);
            version.setVersion(announced[1]);
            UpdateHelper.force_update(home);
        }
        idleFor(500);
        assertEquals(null, nextStartedActivity(home));
        // None of the five cases may set the forced flag.
        assertFalse(ControlManager.getInstance().isForce());
    }

    @Test
    public void updateOpensWithAnUnknownSizeWhenTheSizeRequestFails() {
        HomeActivity home = startHome();
        idleFor(500);
        Version version = ControlManager.getInstance().getControl().getVersion();
        version.setIs_on("true");
        version.setVersion("1.0.1");
        server.stop();
        server = null;
        UpdateHelper.force_update(home);
        Intent open = waitForStart(home);
        assertEquals(UpdateActivity.class.getName(), open.getComponent().getClassName());
        // When the size request fails, the update still opens, with -1 as its size.
        assertEquals(-1, open.getLongExtra("netFileSize", 0));
    }

    @Test
    public void groupTapsAreRefusedWhileTheUpdateIsForced() throws Exception {
        waitForStart(startWithUpdate());
        // the search screen stays open when the update closes the home screen
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText field = (EditText) search.findViewById(R.id.et_search);
        ListView results = (ListView) search.findViewById(R.id.lv_search);
        field.setText("猫");
        // Only ACTION_DOWN is sent here, and that alone is enough to start the search.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> results.getChildCount() > 0);
        results.getChildAt(0).performClick();
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("检测到您当前版本过旧，无法正常使用，请更新至最新版本", shadowOf(refused).getMessage().toString());
        // A refused tap shows the dialog and starts no activity.
        assertEquals(null, nextStartedActivity(search));
    }
}
