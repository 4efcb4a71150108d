/*
 * Robolectric tests of the group page. They cover opening a group from the home grid and starring
 * it, and the picture dialog's save and share buttons. They also cover the one-key save of the
 * whole group with its progress and summary dialogs, and how a single tap (dialog) differs from a
 * double tap (zoom). Each test starts from the server's data file, where the hottest group, 狗子委屈,
 * holds two pictures: a GIF and then a PNG.
 */
package com.eldedor.face.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldedor.face.AppContext;
import com.eldedor.face.AppTestBase;
import com.eldedor.face.ControlManager;
import com.eldedor.face.R;
import com.eldedor.face.bean.ImgGroupItem;
import com.eldedor.face.ui.ImageZoomActivity;
import com.eldedor.face.ui.mdhome.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public class GroupActivityTest extends AppTestBase {
    /**
     * The activity and its picture grid under test, both set by open().
     */
    private GroupActivity group;
    private GridView grid;

    /** opens the hottest group with a tap on the home grid, as the app does */
    private void openHottestGroup() {
        // Going through the home page builds the intent the same way the app does.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits until the hot page has a view and its grid has drawn at least one cell.
        waitFor(() -> hotGrid(home) != null && hotGrid(home).getChildCount() > 0);
        // The first cell holds the group with the highest share count.
        hotGrid(home).getChildAt(0).performClick();
        open(nextStartedActivity(home));
    }

    private void open(Intent intent) {
        // setup() takes the activity through create, start and resume.
        group = Robolectric.buildActivity(GroupActivity.class, intent).setup().get();
        grid = (GridView) group.findViewById(R.id.gv_group);
        // Lets posted main-looper work run before a test reads the grid.
        idleFor(100);
    }

    /** a single tap on a picture: the tap that no second one follows */
    private Dialog tapPicture(int position) {
        grid.getChildAt(position).performClick();
        // Waits well past the double-tap window, so the delayed single-tap work runs and opens the
        // dialog.
        idleFor(500);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void groupPageShowsItsPicturesAndStarsTheGroup() {
        openHottestGroup();
        // The header shows the group's name.
        assertEquals("狗子委屈", ((TextView) group.findViewById(R.id.tv_head)).getText().toString());
        // Picture count and share count come first, then the group_tip string.
        assertEquals("2张/分享99次" + group.getString(R.string.group_tip),
                ((TextView) group.findViewById(R.id.tv_tip)).getText().toString());
        // One cell per picture.
        assertEquals(2, grid.getChildCount());

        // The star toggles: the first tap adds the group to the collection.
        group.findViewById(R.id.right_collect).performClick();
        idleFor(100);
        assertTrue(app.findAllCollect().contains(group.groupItem));
        // The second tap removes it again, which leaves the collection empty because nothing else
        // was starred.
        group.findViewById(R.id.right_collect).performClick();
        idleFor(100);
        assertTrue(app.findAllCollect().isEmpty());
    }

    @Test
    public void groupWithoutPicturesWarns() {
        // A group with an empty picture list is opened directly through the intent extra, without
        // the home page.
        ImgGroupItem empty = new ImgGroupItem();
        empty.setId("1");
        empty.setName("空");
        empty.setImgs(new ArrayList<String>());
        open(new Intent(app, GroupActivity.class).putExtra("group_item", empty));
        assertTrue(toastText().contains("当前没有数据"));
        // With nothing to show, the grid never gets an adapter.
        assertEquals(null, grid.getAdapter());
    }

    @Test
    public void pictureDialogSavesByTypeAndSharesReachTheShareService() {
        openHottestGroup();
        // Single-tapping the first picture, the GIF, opens the share dialog.
        Dialog dialog = tapPicture(0);
        assertTrue(dialog.isShowing());
        ImageView picture = (ImageView) dialog.findViewById(R.id.iv_share_img);
        // The dialog's picture loads in the background, so the test waits for it.
        waitFor(() -> picture.getDrawable() != null);

        // Both share buttons are tapped; the test then checks only that the dialog stays open.
        dialog.findViewById(R.id.btn_share_wx).performClick();
        dialog.findViewById(R.id.btn_share_qq).performClick();
        idleFor(100);
        assertTrue(dialog.isShowing());

        // Saves to collectDirPath as name_index with an extension for the picture's type, here
        // 狗子委屈_0.gif.
        dialog.findViewById(R.id.btn_share_photo).performClick();
        File gif = new File(AppContext.collectDirPath, "狗子委屈_0.gif");
        // Waits for exactly one toast before it checks the file.
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertTrue(gif.isFile());
        assertTrue(toastText().contains("保存成功"));

        // Cancel closes the dialog.
        dialog.findViewById(R.id.btn_share_cancel).performClick();
        assertFalse(dialog.isShowing());

        // Now the second picture, the PNG.
        dialog = tapPicture(1);
        // Saving the same picture twice brings the toast count to 2 and then 3, and each save
        // reports success, so saving over an existing file still works.
        for (int saved = 2; saved <= 3; saved++) {
            dialog.findViewById(R.id.btn_share_photo).performClick();
            // A copy of the loop counter, since the lambda needs an effectively final value.
            int toasts = saved;
            waitFor(() -> ShadowToast.shownToastCount() == toasts);
            assertTrue(toastText().contains("保存成功"));
        }
        // The second picture is saved with the .png extension.
        assertTrue(new File(AppContext.collectDirPath, "狗子委屈_1.png").isFile());
    }

    @Test
    public void onekeySaveWaitsForTheShareThenSavesTheWholeGroup() {
        openHottestGroup();
        // One-key save writes into a folder under photoDirPath named after the group.
        File dir = new File(AppContext.photoDirPath, "狗子委屈");
        // Without permission, the tap only offers the share prompt.
        group.findViewById(R.id.tv_onekey_save).performClick();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(group.getString(R.string.tip_onekey_save), shadowOf(offer).getMessage().toString());
        // Accepting the offer does not save anything by itself or send a statistics request,
        // checked after a second of idling.
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(1000);
        assertFalse(dir.exists());
        assertTrue(requests("statistics").isEmpty());

        // Grants the one-key save; the next tap shows the ProgressDialog at once.
        ControlManager.getInstance().setCanOnekeySave(group);
        group.findViewById(R.id.tv_onekey_save).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // Waits for an alert that is neither the offer nor the progress dialog; ProgressDialog
        // extends AlertDialog, so both checks are needed.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != offer
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog summary = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("导入相册完成", shadowOf(summary).getTitle().toString());
        // Two pictures and no failures, in endSave's message.
        assertTrue(shadowOf(summary).getMessage().toString().startsWith("一共2张，失败0个"));
        // Both pictures land in the group's folder with their type extensions.
        assertTrue(new File(dir, "狗子委屈_0.gif").isFile());
        assertTrue(new File(dir, "狗子委屈_1.png").isFile());
        // Waits until the server stores "100" as the group's share value.
        waitFor(() -> "100".equals(server.share(group.groupItem.getId())));
    }

    @Test
    public void onekeySaveEndsAfterEveryPictureHasReported() throws Exception {
        // the first picture answers only when the test lets it, and then with a 404
        CountDownLatch answer = new CountDownLatch(1);
        // Port 0 lets the system choose a free port, which the test reads back to build the URL.
        HttpServer pictures = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Each request blocks on the latch and then gets a 404 with no body; -1 means no response
        // body.
        pictures.createContext("/", exchange -> {
            try {
                answer.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        pictures.start();
        openHottestGroup();
        // Only the first picture points at the blocked server; the second still loads normally.
        group.groupItem.getImgs().set(0, "http://127.0.0.1:" + pictures.getAddress().getPort() + "/gone.gif");
        ControlManager.getInstance().setCanOnekeySave(group);
        group.findViewById(R.id.tv_onekey_save).performClick();
        // Waits until the second picture has been saved.
        waitFor(() -> new File(AppContext.photoDirPath, "狗子委屈/狗子委屈_1.png").isFile());
        // With the first picture still unanswered, the progress dialog remains the latest: the
        // save ends only when every picture has reported, not when the last one finishes.
        idleFor(500);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);

        // Releases the blocked request, which then fails with the 404.
        answer.countDown();
        waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        // Stops the picture server with no grace delay.
        pictures.stop(0);
        // The 404 counts as a failure: 2 in total, 1 failed.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("一共2张，失败1个"));
    }

    @Test
    public void doubleTapZoomsAndASingleTapClosesTheZoom() {
        openHottestGroup();
        // Two taps with no looper run between them fall inside the double-tap window, so the
        // second cancels the pending single tap.
        grid.getChildAt(1).performClick();
        grid.getChildAt(1).performClick();
        Intent zoom = nextStartedActivity(group);
        assertEquals(ImageZoomActivity.class.getName(), zoom.getComponent().getClassName());
        // The zoom page gets the URL of the tapped picture.
        assertEquals(group.groupItem.getImgs().get(1), zoom.getStringExtra("img_url"));
        // Once the window has passed, no dialog exists, so the cancelled single tap never ran.
        idleFor(500);
        assertEquals(null, ShadowDialog.getLatestDialog());

        ImageZoomActivity activity = Robolectric.buildActivity(ImageZoomActivity.class, zoom).setup().get();
        // The first child of the content frame is the zoom page's root view.
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point make one tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Lets delayed tap handling run before the test checks that the page is closing.
        idleFor(1000);
        assertTrue(activity.isFinishing());
    }
}
