/*
 * Robolectric tests of the home screen and its three pages: hot, random and collection. They cover
 * the control data on start, paging and refresh of the hot list, a failed load, and drawer
 * navigation with the toolbar icon. They also cover offline handling, the broadcast for a finished
 * APK download, and the collection's star sync, edit, delete and drag. Private listeners and
 * fields are reached through reflection, so the tests call scroll and refresh callbacks directly
 * instead of faking gestures. From the server's data, the hot list comes in pages of 5 and holds
 * 12 groups in all.
 */
package com.eldedor.face.ui.mdhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.eldedor.face.AppTestBase;
import com.eldedor.face.ControlManager;
import com.eldedor.face.R;
import com.eldedor.face.bean.ImgGroupItem;
import com.eldedor.face.ui.home.GroupActivity;
import com.eldedor.face.ui.more.MoreActivity;
import com.eldedor.face.ui.search.SearchActivity;
import com.mobeta.android.dslv.DragSortListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

public class HomeActivityTest extends AppTestBase {
    /**
     * The home activity under test; start() and some tests replace it.
     */
    private HomeActivity activity;

    /**
     * Builds a new home activity and waits until its hot page exists and has an item list.
     */
    private HomePagerAdapter start() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomePagerAdapter pager = (HomePagerAdapter) activity.viewPager.getAdapter();
        waitFor(() -> pager.hotFragment != null && pager.hotFragment.items != null);
        return pager;
    }

    /**
     * Reads a private field declared on the given class, which may be a superclass of the owner,
     * e.g. AbsListView for a GridView.
     */
    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** a pull on the list, as SwipeRefreshLayout reports it */
    private static void refresh(BaseMainListFragment list) throws Exception {
        ((SwipeRefreshLayout.OnRefreshListener) field(list.refreshLayout, SwipeRefreshLayout.class, "mListener")).onRefresh();
    }

    @Test
    public void startTakesControlDataAndFillsTheHotGrid() {
        HomePagerAdapter pager = start();
        // The control data arrives separately from the hot list, so the test waits for it on its
        // own.
        waitFor(() -> ControlManager.getInstance().getControl() != null);
        // The value comes from the server's data file.
        assertEquals("123456789", ControlManager.getInstance().getControl().getQq_group());
        // After the control data has loaded, the interval value is available.
        assertNotNull(ControlManager.getInstance().getIntervaltime(app));
        // The first page holds 5 groups.
        assertEquals(5, pager.hotFragment.gridView.getAdapter().getCount());
        // highest share count first
        assertEquals("狗子委屈", pager.hotFragment.items.get(0).getName());
    }

    @Test
    public void hotListPagesToTheEndAndRefreshesFromPageOne() throws Exception {
        HotFragment hot = start().hotFragment;
        // The grid keeps its scroll listener in AbsListView's private mOnScrollListener field.
        AbsListView.OnScrollListener scroll =
                (AbsListView.OnScrollListener) field(hot.gridView, AbsListView.class, "mOnScrollListener");
        // Each pass reports the last item as visible and then an idle scroll, which loads the next
        // page: 5 → 10, then 10 → 12, a short last page.
        for (int size : new int[]{10, 12}) {
            scroll.onScroll(hot.gridView, 0, hot.items.size(), hot.items.size());
            scroll.onScrollStateChanged(hot.gridView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            // Also waits for the refresh spinner to stop, so the next pass does not overlap a load
            // still running.
            waitFor(() -> hot.items.size() == size && !hot.refreshLayout.isRefreshing());
        }
        assertEquals(12, hot.gridView.getAdapter().getCount());
        // After the short last page, nextPage is "0".
        assertEquals("0", hot.nextPage);
        // Counts the faces requests so far; this count is also the index of the next one.
        int sent = requests("faces").size();
        // Another end-of-list scroll with nextPage "0" must not send a request.
        scroll.onScrollStateChanged(hot.gridView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        idleFor(100);
        assertEquals(sent, requests("faces").size());

        // A pull on the list reloads from the start, back to 5 groups.
        refresh(hot);
        waitFor(() -> hot.items.size() == 5);
        // The reload asks for page 1 of type 1, the hot list.
        assertEquals("1", requests("faces").get(sent).get("page"));
        assertEquals("1", requests("faces").get(sent).get("type"));
    }

    @Test
    public void randomListAsksForTypeTwo() {
        HomePagerAdapter pager = start();
        waitFor(() -> pager.randFragment != null && pager.randFragment.items != null);
        assertEquals(5, pager.randFragment.items.size());
        boolean random = false;
        for (Map<String, String> request : requests("faces")) {
            // With |=, the check passes if any faces request asked for type 2.
            random |= "2".equals(request.get("type"));
        }
        assertTrue(random);
    }

    @Test
    public void failedLoadShowsTheEmptyViewAndAWarning() {
        // The server is stopped before the activity starts, so every load fails.
        server.stop();
        // Set to null so that resetProcess skips stopping it a second time.
        server = null;
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomePagerAdapter pager = (HomePagerAdapter) activity.viewPager.getAdapter();
        // A failed load shows the empty view.
        waitFor(() -> pager.hotFragment != null && pager.hotFragment.emptyView.getVisibility() == View.VISIBLE);
        assertTrue(toastText().contains("加载数据失败"));
    }

    @Test
    public void drawerSwitchesPagesAndTheToolbarIcon() {
        start();
        // The collection item moves to page 2 and swaps the toolbar icon to delete.
        activity.navigationView.getMenu().performIdentifierAction(R.id.menu_collect, 0);
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals(R.drawable.icon_del, shadowOf(activity.ivSearch.getDrawable()).getCreatedFromResId());
        // On the collection page, the icon's tap starts no activity.
        activity.ivSearch.performClick();
        assertEquals(null, nextStartedActivity(activity));

        // The random item moves to page 1 and brings the search icon back.
        activity.navigationView.getMenu().performIdentifierAction(R.id.menu_rand, 0);
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(R.drawable.icon_search, shadowOf(activity.ivSearch.getDrawable()).getCreatedFromResId());
        // Lets posted and delayed work from the earlier tap run before the next tap.
        idleFor(1000);
        activity.ivSearch.performClick();
        // On this page the same icon opens SearchActivity.
        assertEquals(SearchActivity.class.getName(), nextStartedActivity(activity).getComponent().getClassName());

        activity.navigationView.getMenu().performIdentifierAction(R.id.menu_hot, 0);
        assertEquals(0, activity.viewPager.getCurrentItem());
        // More starts MoreActivity and leaves the pager on the hot page.
        activity.navigationView.getMenu().performIdentifierAction(R.id.menu_more, 0);
        assertEquals(MoreActivity.class.getName(), nextStartedActivity(activity).getComponent().getClassName());
        assertEquals(0, activity.viewPager.getCurrentItem());
    }

    @Test
    public void offlineBroadcastWarnsAndRequestsAreNotSent() throws Exception {
        // the warning goes to the screen that asks, also when the app's first screen has closed
        start();
        // The first home screen closes, and a second one starts in its place.
        activity.finish();
        start();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The connectivity broadcast is what makes the app notice the change.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idleFor(100);
        // The warning arrives as a toast.
        assertTrue(toastText().contains(app.getString(R.string.network_unconnected)));

        // Counts requests so far, so the test can show that the refresh below adds none.
        int sent = server.requests().size();
        // Pulling to refresh while offline shows an alert with the same message instead of sending
        // a request.
        refresh(((HomePagerAdapter) activity.viewPager.getAdapter()).hotFragment);
        idleFor(500);
        assertEquals(app.getString(R.string.network_unconnected),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(sent, server.requests().size());
    }

    @Test
    public void finishedApkDownloadOpensTheInstaller() {
        start();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The target file sits in the app's cache folder; the test never creates it.
        File apk = new File(app.getCacheDir(), "other.apk");
        // Enqueued through the system DownloadManager, so the app can look the id up later.
        long id = downloads.enqueue(new DownloadManager.Request(Uri.parse("http://127.0.0.1/app/other.apk"))
                .setDestinationUri(Uri.fromFile(apk)));
        // The shadow marks the download as successful without any real transfer.
        Shadow.<ShadowDownloadManager.ShadowRequest>extract(shadowOf(downloads).getRequest(id))
                .setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Completion is announced with the same id that enqueue returned.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idleFor(100);
        Intent install = nextStartedActivity(activity);
        // The installer is opened with ACTION_VIEW on the file URI and the APK MIME type.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(Uri.fromFile(apk), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    private CollectFragment showCollection(HomePagerAdapter pager) {
        activity.navigationView.getMenu().performIdentifierAction(R.id.menu_collect, 0);
        // Waits until the collection page exists and has a view.
        waitFor(() -> pager.collectFragment != null && pager.collectFragment.getView() != null);
        idleFor(100);
        return pager.collectFragment;
    }

    /** the adapter's view of a row, inside the item view that DragSortListView wraps it in */
    private static View row(ListView list, int row) {
        // Child 0 of the wrapper is the row that the adapter built.
        return ((ViewGroup) list.getChildAt(row)).getChildAt(0);
    }

    private static String rowTitle(ListView list, int row) {
        return ((TextView) row(list, row).findViewById(R.id.tv_collect_title)).getText().toString();
    }

    @Test
    public void groupStarredOnItsPageShowsOnTheCollectionPage() {
        HomePagerAdapter pager = start();
        waitFor(() -> pager.hotFragment.gridView.getChildCount() > 0);
        String name = pager.hotFragment.items.get(0).getName();
        // The first hot cell opens its group page.
        pager.hotFragment.gridView.getChildAt(0).performClick();
        GroupActivity group = Robolectric.buildActivity(GroupActivity.class, nextStartedActivity(activity)).setup().get();
        // Stars the group.
        group.findViewById(R.id.right_collect).performClick();
        idleFor(100);
        // Back closes the group page.
        group.findViewById(R.id.left_back).performClick();
        idleFor(100);
        assertTrue(group.isFinishing());

        CollectFragment collect = showCollection(pager);
        ListView list = (ListView) collect.getView().findViewById(R.id.dslv_collect);
        // The starred group is now the collection's only row.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(name, rowTitle(list, 0));

        // dropping the star on a group opened from this page reloads the page on the way back
        idleFor(1000);
        // Opens the group from its collection row.
        row(list, 0).performClick();
        group = Robolectric.buildActivity(GroupActivity.class, nextStartedActivity(activity)).setup().get();
        group.findViewById(R.id.right_collect).performClick();
        idleFor(100);
        group.findViewById(R.id.left_back).performClick();
        // Checked straight after back with no idling, so the collection has already reloaded and
        // shows its empty text.
        assertEquals(View.VISIBLE, collect.getView().findViewById(R.id.tv_nodata).getVisibility());
        assertTrue(app.findAllCollect().isEmpty());
    }

    @Test
    public void collectionEditDeleteAndDrag() {
        HomePagerAdapter pager = start();
        List<ImgGroupItem> hot = pager.hotFragment.items;
        for (int i = 0; i < 3; i++) {
            // Stars the first three hot groups in order.
            app.addCollect(hot.get(i));
        }
        CollectFragment collect = showCollection(pager);
        DragSortListView list = (DragSortListView) collect.getView().findViewById(R.id.dslv_collect);
        waitFor(() -> list.getChildCount() == 3);
        // The most recent star comes first, so the third group is row 0.
        assertEquals(hot.get(2).getName(), rowTitle(list, 0));
        // Outside edit mode the delete icon is hidden.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.iv_del).getVisibility());

        // On the collection page, the toolbar icon turns on edit mode and shows the delete icons.
        activity.ivSearch.performClick();
        idleFor(100);
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.iv_del).getVisibility());
        // Deleting asks first and names the group; nothing is removed yet.
        row(list, 1).findViewById(R.id.iv_del).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否删除当前收藏-" + hot.get(1).getName(), shadowOf(ask).getMessage().toString());
        assertEquals(3, app.findAllCollect().size());
        // In this dialog the negative button is the one that deletes.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleFor(100);
        // The deleted row goes away, and the other two keep their order.
        assertEquals(2, list.getChildCount());
        assertEquals(hot.get(2).getName(), rowTitle(list, 0));
        assertEquals(hot.get(0).getName(), rowTitle(list, 1));
        assertFalse(app.findAllCollect().contains(hot.get(1)));
        assertEquals(2, app.findAllCollect().size());

        // Dragging row 0 to row 1 swaps the two rows and leaves the count unchanged.
        list.moveItem(0, 1);
        idleFor(100);
        assertEquals(hot.get(0).getName(), rowTitle(list, 0));
        assertEquals(hot.get(2).getName(), rowTitle(list, 1));
        assertEquals(2, app.findAllCollect().size());
        // A tap follows the new order: row 1 now opens the third hot group.
        row(list, 1).performClick();
        ImgGroupItem opened = (ImgGroupItem) nextStartedActivity(activity).getSerializableExtra("group_item");
        assertEquals(hot.get(2).getName(), opened.getName());
    }
}
