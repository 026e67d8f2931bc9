/*
 * Renders one activity's first screen to a PNG under Robolectric's native graphics. It resolves
 * the class from the activity system property and builds the activity through setup. It then
 * drains the main looper, draws the decor view into an ARGB_8888 bitmap the size of the view and
 * writes that bitmap to the target folder.
 */
package ysyp.sdkjfrwnv.ccday;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The start: Robolectric, the host here, launches MainActivity (or the activity named by
 * -Dactivity) and the screen is written to target/&lt;name&gt;.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "MainActivity");
        // A name containing a dot is used as a full class name; otherwise it is looked up in the
        // activity package, so MainActivity becomes ysyp.sdkjfrwnv.ccday.activity.MainActivity.
        String className = name.contains(".") ? name : "ysyp.sdkjfrwnv.ccday.activity." + name;
        Activity activity = Robolectric.buildActivity(Class.forName(className).asSubclass(Activity.class)).setup().get();
        // Runs the tasks queued on the main looper during setup, so the drawn screen reflects
        // them.
        ShadowLooper.idleMainLooper();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The file is named after the property as given, not after the resolved class name, so a
        // full class name yields a file name with dots in it; FileOutputStream throws if the
        // target folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + className + ", screen written to target/" + name + ".png");
    }
}
