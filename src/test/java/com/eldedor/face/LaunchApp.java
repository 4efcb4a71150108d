package com.eldedor.face;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command: Robolectric is the host here. This does the host's part only: with the stub
 * API server up, it starts AppContext and the launcher activity as the manifest declares them,
 * runs the main looper until the hot list has come and prints the names the hot grid shows.
 * Run: mvn -B test -Dtest=LaunchApp (surefire's default run leaves it out).
 */
public class LaunchApp extends AppTestBase {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        AppCompatActivity home = (AppCompatActivity) Robolectric.buildActivity(type, launcher).setup().get();
        GridView[] hot = new GridView[1];
        waitFor(() -> {
            android.support.v4.app.Fragment page = home.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.nsvp_fragment_container + ":0");
            hot[0] = page == null || page.getView() == null ? null : (GridView) page.getView().findViewById(R.id.gv_all);
            return hot[0] != null && hot[0].getChildCount() > 0;
        });
        System.out.println(home.getString(R.string.app_name) + " is up; the hot list shows:");
        for (int i = 0; i < hot[0].getChildCount(); i++) {
            System.out.println("  " + ((TextView) hot[0].getChildAt(i).findViewById(R.id.item_name)).getText());
        }
    }
}
