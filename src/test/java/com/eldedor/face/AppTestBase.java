package com.eldedor.face;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.app.lib.download.LogUtils;
import com.eldedor.face.net.HttpHelper;
import com.eldedor.face.ui.mdhome.HomeActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import butterknife.internal.DebouncingOnClickListener;
import de.greenrobot.event.EventBus;
import faceapi.FaceApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the stub API server, which starts fresh from its data
 * file for every test. The process-wide singletons that the app keeps (HttpHelper, EventBus,
 * ImageLoader, ControlManager) are reset after each test, as a new process would have them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected AppContext app;
    protected FaceApiServer server;

    @Before
    public void startApp() throws Exception {
        app = (AppContext) RuntimeEnvironment.getApplication();
        // Each test gets its own server, read anew from faces.json.
        server = startServer("faces.json");
    }

    @After
    public void resetProcess() throws Exception {
        // A test may stop the server itself and set the field to null, so stop is guarded.
        if (server != null) {
            server.stop();
        }
        // ImageLoader, HttpHelper and EventBus live in statics; clearing them keeps one test's
        // state out of the next.
        ImageLoader.getInstance().destroy();
        setStatic(HttpHelper.class, "instance", null);
        setStatic(HttpHelper.class, "activity", null);
        setStatic(EventBus.class, "defaultInstance", null);
        // ControlManager gets a new instance instead of null, built through reflection with access
        // checks lifted.
        java.lang.reflect.Constructor<ControlManager> c = ControlManager.class.getDeclaredConstructor();
        c.setAccessible(true);
        setStatic(ControlManager.class, "instance", c.newInstance());
        // A test that turns logging on would otherwise leave it on for the rest.
        LogUtils.isDebug = false;
        // The debouncer's static flag stays false after a click until its posted reset runs;
        // forcing it true keeps the next test's first click from being dropped.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    /** starts the app at its launcher screen and waits for the control data */
    protected static HomeActivity startHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // setup only starts the activity; the control data arrives later through the looper.
        waitFor(() -> ControlManager.getInstance().getControl() != null);
        return home;
    }

    /** the hot list's grid, the pager's first page, or null while that page has no view */
    protected static GridView hotGrid(AppCompatActivity home) {
        // FragmentPagerAdapter tags pages "android:switcher:<pager id>:<position>"; position 0 is
        // the hot list.
        Fragment page = home.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.nsvp_fragment_container + ":0");
        // Null until the first page has been created and given a view.
        return page == null || page.getView() == null ? null : (GridView) page.getView().findViewById(R.id.gv_all);
    }

    protected static FaceApiServer startServer(String dataFile) throws Exception {
        // The port and the data directory both come from system properties; a missing face.api
        // makes URI.create throw.
        int port = URI.create(System.getProperty("face.api")).getPort();
        return new FaceApiServer(port, new File(System.getProperty("face.api.data"), dataFile));
    }

    /**
     * Writes a static field by reflection whatever its access; a renamed field fails with
     * NoSuchFieldException.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** runs the main looper until the condition holds, while the server and loaders work */
    protected static void waitFor(BooleanSupplier condition) {
        // 20 seconds of wall time, not looper time, because the server and loaders run on real
        // threads.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Runs what the main looper holds so far, so results from background work get
            // delivered.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives background threads time between polls.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** lets posted and delayed work on the main looper run */
    protected static void idleFor(long millis) {
        // Moves the paused looper's clock forward; postDelayed work due within millis runs, e.g. a
        // 300 ms callback under idleFor(500).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected List<Map<String, String>> requests(String path) {
        List<Map<String, String>> found = new ArrayList<>();
        // Each recorded request maps "path" and its query fields, such as "page" and "type".
        for (Map<String, String> request : server.requests()) {
            if (path.equals(request.get("path"))) {
                found.add(request);
            }
        }
        return found;
    }

    protected static Intent nextStartedActivity(Activity activity) {
        // Each call takes the next started intent off the queue, so repeated calls see later ones;
        // null when none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** the texts of the latest toast that ToastHelper built */
    protected static String toastText() {
        // getLatestToast is null when no toast was shown, and this line then throws.
        View view = ShadowToast.getLatestToast().getView();
        StringBuilder text = new StringBuilder();
        collectText(view, text);
        return text.toString();
    }

    private static void collectText(View view, StringBuilder text) {
        // Only a TextView's own visibility is checked, so text inside a hidden group still counts;
        // each text ends with '|', e.g. "a|b|".
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            text.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
