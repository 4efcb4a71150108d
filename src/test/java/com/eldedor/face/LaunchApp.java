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
        // The launcher activity is taken from the manifest, so a change of launcher is followed
        // here too.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        // Passing the launcher intent gives the activity the same intent a real launch would.
        AppCompatActivity home = (AppCompatActivity) Robolectric.buildActivity(type, launcher).setup().get();
        // Waits until the hot page exists and its grid has rows; fails after 20 seconds.
        waitFor(() -> hotGrid(home) != null && hotGrid(home).getChildCount() > 0);
        GridView hot = hotGrid(home);
        System.out.println(home.getString(R.string.app_name) + " is up; the hot list shows:");
        // Only the rows the grid has laid out are printed, not every loaded item.
        for (int i = 0; i < hot.getChildCount(); i++) {
            System.out.println("  " + ((TextView) hot.getChildAt(i).findViewById(R.id.item_name)).getText());
        }
    }
}
