package com.lantalio.smdms.main.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.MainActivity;
import com.lantalio.smdms.stub.StubServer;
import com.lantalio.smdms.util.SFASharedPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

/**
 * Logging in on the launcher against the stub server on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StubServer server;
    private SFASharedPref prefs;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(0, new File("stubs/data")).start();
        prefs = SFASharedPref.getOurInstance();
        prefs.writeString("PREF_URL", server.baseUrl());
        prefs.writeBoolean("pref_language_screen_called", true);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        SFADatabase.getInstance(RuntimeEnvironment.getApplication()).close();
        Field field = SFADatabase.class.getDeclaredField("ourInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Types the user and password, taps login and waits until the screen moves on or stops waiting. */
    private LoginActivity logIn(String user, String password) throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.username_edt)).setText(user);
        ((EditText) activity.findViewById(R.id.password_edt)).setText(password);
        activity.findViewById(R.id.login_btn_layout).performClick();
        long end = System.currentTimeMillis() + 120_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end && shadowOf(activity).peekNextStartedActivity() == null
                && activity.findViewById(R.id.custom_loging_progressbar).getVisibility() == View.VISIBLE);
        return activity;
    }

    private int count(String table) {
        try (Cursor cursor = SFADatabase.getInstance(RuntimeEnvironment.getApplication()).getDb()
                .rawQuery("SELECT count(*) FROM " + table, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void logInOpensHomeWithTheDaysData() throws Exception {
        LoginActivity activity = logIn("d001", "d001@123");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("D001", prefs.readString("PREF_DISTRCODE"));
        assertEquals("DISTR", prefs.readString("pref_user_type"));
        assertEquals(12, count("t_customer"));
        assertEquals(24, count("m_product_master"));
        assertTrue(count("c_ScreenConfiguration") > 0);
        assertTrue(count("m_schemeDefinitionList") > 0);
        assertTrue(count("m_ClaimHeader") > 0);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        LoginActivity activity = logIn("d001", "not-the-password");

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(shows(activity.getWindow().getDecorView(), "Invalid password"));
        assertEquals("", prefs.readString("pref_auth_token"));
    }
}
