/*
 * Stand-in for android-gif-drawable's GifDrawable: the served one needs an Android native library
 * that the JVM can't load. This one shows the GIF file's first frame and does not animate.
 */
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import java.io.IOException;

public class GifDrawable extends BitmapDrawable {

    public GifDrawable(File file) throws IOException {
        super(firstFrame(file));
    }

    private static Bitmap firstFrame(File file) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            throw new IOException("not a picture: " + file);
        }
        return bitmap;
    }

    /** one still frame: there is no animation to stop */
    public void stop() {
    }

    public void recycle() {
        getBitmap().recycle();
    }
}
