/*
 * Builds the test environment in a fixed order. It first clears the app's singletons and
 * FileProvider's static cache left by earlier tests. It then starts the stub server, points the
 * preferences at it, and marks the language screen as shown. login drives the real login form,
 * idles until LoginActivity starts the next activity, and builds MainActivity from that intent.
 * close stops the server, closes the database and clears the singletons again. The wait helpers
 * mix real sleeps with looper idling because the app's work runs on other threads and posts back
 * to the main looper.
 */
package com.lantalio.smdms;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.MainActivity;
import com.lantalio.smdms.main.login.ui.LoginActivity;
import com.lantalio.smdms.stub.StubServer;
import com.lantalio.smdms.util.SFASharedPref;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;

/**
 * Test session: the stub server on a free loopback port, the app pointed at it, and a login of the
 * stub's distributor user through the login screen, which runs day start and opens the home screen.
 */
public class StubSession {

    /** The two-digit year of the stub's key counters, this year by the clock: the app's new numbers carry it. */
    public static final String YY = String.format(java.util.Locale.US, "%02d", java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) % 100);

    public final StubServer server;
    public SFADatabase db;
    public SFASharedPref prefs;

    public StubSession() throws Exception {
        // The resets come before getOurInstance, so the wrapper below is bound to this test's
        // application.
        reset(SFADatabase.class);
        reset(SFASharedPref.class);
        reset(com.lantalio.smdms.util.AppUtils.class); // its spinner may belong to an earlier test's window
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache"); // an earlier test's files folder
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Port 0 lets the operating system pick a free port, so sessions never clash with a fixed
        // port such as AppStart's 8080.
        server = new StubServer(0, new File("stubs/data")).start();
        prefs = SFASharedPref.getOurInstance();
        // Written before any activity is built, so the login's requests go to this server.
        prefs.writeString("PREF_URL", server.baseUrl());
        prefs.writeBoolean("pref_language_screen_called", true);
    }

    /** Logs in as the given user through LoginActivity and returns the MainActivity it opens. */
    public MainActivity login(String user, String password) throws Exception {
        // setup() runs create, start and resume, so the form's views exist before the text is set.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ((android.widget.EditText) login.get().findViewById(R.id.username_edt)).setText(user);
        ((android.widget.EditText) login.get().findViewById(R.id.password_edt)).setText(password);
        login.get().findViewById(R.id.login_btn_layout).performClick();
        // Blocks for up to 60 seconds of wall-clock time until the login flow starts its next
        // screen.
        android.content.Intent next = waitForNextActivity(login.get());
        db = SFADatabase.getInstance(login.get());
        // MainActivity is built with the intent LoginActivity started, so it receives that
        // intent's extras.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** The distributor user of stubs/data/users.json. */
    public MainActivity login() throws Exception {
        // These credentials must match the distributor entry in stubs/data/users.json.
        return login("d001", "d001@123");
    }

    public void close() throws Exception {
        server.stop();
        // db stays null when login was never called.
        if (db != null) db.close();
        reset(SFADatabase.class);
        reset(SFASharedPref.class);
    }

    /** Runs the main looper until the activity starts another one (day start runs off it). */
    public static android.content.Intent waitForNextActivity(android.app.Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        android.content.Intent next;
        // getNextStartedActivity removes the intent it returns, so the loop stops at the first
        // started activity.
        while ((next = Shadows.shadowOf(activity).getNextStartedActivity()) == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no screen was opened");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return next;
    }

    /** Runs the main looper for the time, then on while the loading spinner of work off the main thread shows. */
    public static void idle(java.time.Duration time) {
        // idleFor advances the looper clock by the given time, running the delayed messages that
        // fall due within it.
        shadowOf(Looper.getMainLooper()).idleFor(time);
        long end = System.currentTimeMillis() + 10000;
        android.app.Dialog latest;
        // This keeps idling only while the latest dialog is showing and contains tvLoading. After
        // 10 seconds it returns without failing, even if the spinner is still up.
        while ((latest = org.robolectric.shadows.ShadowDialog.getLatestDialog()) != null && latest.isShowing()
                && latest.findViewById(R.id.tvLoading) != null && System.currentTimeMillis() < end) {
            // A real 20 ms pause lets background threads progress before the looper runs what they
            // posted.
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000L);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    /** Forgets the singleton's instance (its ourInstance), so the next test builds its own. */
    public static void reset(Class<?> singleton) throws Exception {
        // Works only for classes with a static field named ourInstance; any other class throws
        // NoSuchFieldException.
        Field field = singleton.getDeclaredField("ourInstance");
        field.setAccessible(true);
        field.set(null, null);
    }
}
