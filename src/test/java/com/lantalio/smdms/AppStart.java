/*
 * A single Robolectric test that serves the stub data on the fixed port 8080. It boots the app
 * from the manifest's launch intent rather than a named activity. It idles the main looper so work
 * posted during setup finishes before drawing, saves a screen, taps Continue when it is shown, and
 * saves again. The stub server is stopped in finally, so a failed run does not leave the port
 * bound. save draws the decor view onto a bitmap, which depends on the class's native graphics
 * mode and fixed screen qualifiers.
 */
package com.lantalio.smdms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lantalio.smdms.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's part of the README start command (mvn -B test -Dtest=AppStart): starts the stub
 * server on the port R.string.BASE_URL_RELEASE names, launches the manifest's launcher activity
 * under Robolectric and saves what it shows: the first run's language choice to
 * target/screens/language.png, then the login form to target/screens/login.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer stub = new StubServer(8080, new File("stubs/data")).start();
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // asSubclass throws ClassCastException if the launcher component is not an Activity.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
            // Runs the messages posted during create, start and resume, so the first screen is
            // drawn complete.
            shadowOf(Looper.getMainLooper()).idle();
            save(controller.get(), new File("target/screens/language.png"));
            // The first run asks for the language; Continue brings up the login form.
            View next = controller.get().findViewById(R.id.continue_button);
            // When the language screen is skipped, the button is missing or hidden and login.png
            // shows the same screen again.
            if (next != null && next.isShown()) {
                next.performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            save(controller.get(), new File("target/screens/login.png"));
        } finally {
            stub.stop();
        }
    }

    public static void save(Activity activity, File out) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // setup() has laid the window out. A zero width or height would make createBitmap throw.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        // Creates target/screens on a clean checkout. Its return value is ignored.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("Screen saved to " + out.getAbsolutePath());
    }
}
