/*
 * Drives the launcher's login flows end to end under Robolectric against a stub HTTP server. Each
 * test builds LoginActivity, types credentials and taps login, then pumps the main looper while
 * background work runs. It then checks the next started activity, the shared preferences and row
 * counts in the app database. A fresh StubSession per test supplies the server and preferences.
 * serve copies the stub data, rewrites its masters.json and restarts the server, so a test can
 * change what the day start returns before logging in again. tearDown closes the session and stops
 * whichever server is current.
 */
package com.lantalio.smdms.main.login.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lantalio.smdms.R;
import com.lantalio.smdms.StubSession;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.MainActivity;
import com.lantalio.smdms.main.SuperStockiestListActivity;
import com.lantalio.smdms.main.masters.distributor.ui.DistributorMasterActivity;
import com.lantalio.smdms.rxjava.AutoUpdateApkObservable;
import com.lantalio.smdms.service.WebServices;
import com.lantalio.smdms.stub.StubServer;
import com.lantalio.smdms.util.SFASharedPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.stream.Stream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Logging in on the launcher against the stub server on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginActivityTest {

    /**
     * Holds each copy of the stub data made by serve; JUnit deletes it after every test, so edits
     * to masters.json never reach stubs/data itself.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private StubSession session;
    /**
     * Starts as the session's server but is replaced by serve, so tearDown stops this field and
     * not session.server.
     */
    private StubServer server;
    private SFASharedPref prefs;

    @Before
    public void setUp() throws Exception {
        // A new session per test, so preferences, database and server start from the same stub
        // state each time.
        session = new StubSession();
        server = session.server;
        prefs = session.prefs;
    }

    @After
    public void tearDown() throws Exception {
        // Takes the database instance the app has been using, possibly reopened by the logins, so
        // close acts on that instance.
        session.db = SFADatabase.getInstance(RuntimeEnvironment.getApplication());
        session.close();
        // After serve this is the restarted server, not the one the session created, so it is
        // stopped here explicitly.
        server.stop();
    }

    /** Points the app at a stub server on a copy of stubs/data whose masters.json is changed by the edit. */
    private void serve(Consumer<JsonObject> edit) throws Exception {
        // Copies the whole stub tree into a fresh temporary folder, so each call starts again from
        // stubs/data and edits from earlier calls never add up.
        Path from = new File("stubs/data").toPath(), to = temp.newFolder().toPath();
        try (Stream<Path> files = Files.walk(from)) {
            // Files.walk yields a directory before its contents, so Files.copy creates each empty
            // directory before the files inside it are copied into it.
            for (Path f : (Iterable<Path>) files::iterator) {
                // The root itself is skipped because the target folder already exists and copying
                // onto it would fail.
                if (!f.equals(from)) Files.copy(f, to.resolve(from.relativize(f).toString()));
            }
        }
        // The whole document is parsed, edited in place by the consumer and written back as
        // compact JSON over the copied file.
        JsonObject masters = JsonParser.parseString(Files.readString(to.resolve("masters.json"))).getAsJsonObject();
        edit.accept(masters);
        Files.writeString(to.resolve("masters.json"), masters.toString(), StandardCharsets.UTF_8);
        // The old server is stopped before the new one starts; port 0 lets the system pick a free
        // loopback port, which baseUrl then reports.
        server.stop();
        server = new StubServer(0, to.toFile()).start();
        // The app reads its server address from PREF_URL, so the next login talks to the edited
        // data.
        prefs.writeString("PREF_URL", server.baseUrl());
    }

    /**
     * Returns the live element of the distributor array, so a caller's addProperty or remove
     * changes masters directly; an unknown code fails the test with that code as the message.
     */
    private static JsonObject distributor(JsonObject masters, String distrCode) {
        for (JsonElement d : masters.getAsJsonArray("distributor")) {
            if (d.getAsJsonObject().get("distrCode").getAsString().equals(distrCode)) return d.getAsJsonObject();
        }
        throw new AssertionError(distrCode);
    }

    /** Types the user and password, taps login and waits until the screen moves on or stops waiting. */
    private LoginActivity logIn(String user, String password) throws InterruptedException {
        // setup takes the activity through create, start and resume before any field is typed
        // into.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.username_edt)).setText(user);
        ((EditText) activity.findViewById(R.id.password_edt)).setText(password);
        activity.findViewById(R.id.login_btn_layout).performClick();
        // Waits at most 120 seconds of wall time; running out does not fail here, so the caller's
        // assertions report what went wrong.
        long end = System.currentTimeMillis() + 120_000;
        // Each pass runs everything posted to the main looper, then sleeps 20 ms so background
        // threads can progress. It stops on an activity start or once the progress bar leaves
        // VISIBLE. peek does not consume the intent, so tests can still take it.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end && shadowOf(activity).peekNextStartedActivity() == null
                && activity.findViewById(R.id.custom_loging_progressbar).getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * The table name is concatenated into the SQL; every caller passes a constant. A result with
     * no row counts as 0.
     */
    private int count(String table) {
        try (Cursor cursor = SFADatabase.getInstance(RuntimeEnvironment.getApplication()).getDb()
                .rawQuery("SELECT count(*) FROM " + table, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /**
     * Depth-first search for a TextView whose whole text equals the string; contentEquals compares
     * any CharSequence, but a substring never matches.
     */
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
        // A distributor login, which goes straight home after the day's data is downloaded.
        LoginActivity activity = logIn("d001", "d001@123");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("D001", prefs.readString("PREF_DISTRCODE"));
        assertEquals("DISTR", prefs.readString("pref_user_type"));
        // Exact counts are fixed by the stub data; the tables in the loop below only need at least
        // one row.
        assertEquals(12, count("t_customer"));
        assertEquals(24, count("m_product_master"));
        for (String table : new String[]{"c_ScreenConfiguration", "m_schemeDefinitionList", "m_ClaimHeader", "m_route",
                "t_customershipaddress", "t_customerroute", "t_customerbank", "m_product_batch_master", "m_stockOnHand",
                "m_salesman_master", "t_purchaseinvoice", "m_pendingBills", "c_Configuration", "m_distributor", "m_bulletin_board"}) {
            assertTrue(table, count(table) > 0);
        }
        assertTrue(prefs.readBoolean("pref_opening_stock"));
    }

    @Test
    public void isrPicksTheStockistWhoseDayIsDownloaded() throws Exception {
        // An ISR login does not go home directly but first opens a picker of stockists.
        LoginActivity login = logIn("isr01", "isr01@123");
        Intent pick = shadowOf(login).getNextStartedActivity();
        assertEquals(SuperStockiestListActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is built from the very intent login queued, so it receives the extras login
        // put on it.
        SuperStockiestListActivity list = Robolectric.buildActivity(SuperStockiestListActivity.class, pick).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView supers = list.findViewById(R.id.super_stockiest_recycler_view);
        // Opening the first super stockist fills the sub list; the extra 100 ms lets its rows bind
        // before they are searched.
        supers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.super_stockist_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        RecyclerView stockists = list.findViewById(R.id.sub_stockiest_recycler_view);
        com.lantalio.smdms.AppStart.save(list, new File("target/screens/stockists.png"));
        ArrayList<View> found = new ArrayList<>();
        stockists.findViewsWithText(found, "Shree Ganesh Distributors", View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText with FIND_VIEWS_WITH_TEXT matches text case-insensitively as a
        // substring; the row holding the first match is clicked, and the picker then sets
        // RESULT_OK.
        stockists.findContainingViewHolder(found.get(0)).itemView.performClick();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(list).getResultCode());

        // Robolectric does not pass a finished activity's result on by itself, so the picker's
        // code and data are fed to login's onActivityResult here.
        shadowOf(login).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Intent home = StubSession.waitForNextActivity(login);

        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("D001", prefs.readString("PREF_DISTRCODE"));
        assertEquals("ISR", prefs.readString("pref_user_type"));
        assertEquals(12, count("t_customer"));
    }

    @Test
    public void rememberedLoginIsFilledInOnTheNextStart() throws Exception {
        // Built by hand rather than through logIn because the remember box must be ticked before
        // the click.
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) first.findViewById(R.id.username_edt)).setText("d001");
        ((EditText) first.findViewById(R.id.password_edt)).setText("d001@123");
        ((CheckBox) first.findViewById(R.id.rem_password_checkbox)).setChecked(true);
        first.findViewById(R.id.login_btn_layout).performClick();
        StubSession.waitForNextActivity(first);

        // A second LoginActivity in the same application reads the preferences the first one saved
        // on login.
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("d001", ((EditText) next.findViewById(R.id.username_edt)).getText().toString());
        assertEquals("d001@123", ((EditText) next.findViewById(R.id.password_edt)).getText().toString());
        assertTrue(((CheckBox) next.findViewById(R.id.rem_password_checkbox)).isChecked());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        // An empty password makes logIn return with the field error shown and no activity started.
        TextView missing = logIn("d001", "").findViewById(R.id.error_txt_psw);
        assertTrue(missing.isShown() && shows(missing, "Enter the password"));
        LoginActivity activity = logIn("d001", "not-the-password");

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(shows(activity.getWindow().getDecorView(), "Invalid password"));
        // A refused login leaves the auth token preference empty.
        assertEquals("", prefs.readString("pref_auth_token"));
    }

    /**
     * Fails with "timed out" after 60 seconds; the condition is checked before idling, so an
     * already true condition returns at once.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Casts to TextView, so it works for EditText fields and plain text views alike.
     */
    private static void type(View page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    @Test
    public void forgottenPasswordIsResetWithTheOtpTheServerSent() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The tap only queues the intent; the forgot-password activity is built from it.
        login.findViewById(R.id.forgot_password).performClick();
        ForgotPasswordActivityNew activity = Robolectric.buildActivity(ForgotPasswordActivityNew.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // Both pages are read at once: index 0 takes the code and OTP, index 1 the new password;
        // both must already have views.
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        View code = pages.get(0).requireView();
        View newPassword = pages.get(1).requireView();

        type(code, R.id.distr_code, "d001");
        code.findViewById(R.id.generate_otp_button).performClick();
        waitFor(() -> code.findViewById(R.id.ref_id_message_text).getVisibility() == View.VISIBLE);
        List<String> sent = server.outbox();
        // The last message the server sent must hold "OTP " followed by four digits, one captured
        // per OTP box; find fails the test otherwise.
        Matcher otp = Pattern.compile("OTP (\\d)(\\d)(\\d)(\\d)").matcher(sent.get(sent.size() - 1));
        assertTrue(otp.find());
        type(code, R.id.otp1, otp.group(1));
        type(code, R.id.otp2, otp.group(2));
        type(code, R.id.otp3, otp.group(3));
        type(code, R.id.otp4, otp.group(4));
        code.findViewById(R.id.change_password_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting the OTP moves the pager to the new-password page at index 1.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager_password)).getCurrentItem());

        type(newPassword, R.id.new_password, "d001@Reset77");
        type(newPassword, R.id.confirm_new_password, "d001@Reset77");
        newPassword.findViewById(R.id.submit_btn).performClick();
        // Waits for a dialog that has the OK button, so a dialog shown earlier without that button
        // is not taken.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.msg_ok_btn) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.distributor_password_updated),
                ((TextView) done.findViewById(R.id.textView)).getText().toString());
        done.findViewById(R.id.msg_ok_btn).performClick();
        // OK on the success dialog returns to the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Logs in directly against the stub's login endpoint with the new password, proving the
        // server itself holds the change.
        assertTrue(WebServices.callSettingWS("{\"loginCode\":\"d001\",\"password\":\"d001@Reset77\"}",
                server.baseUrl() + StubServer.LOGIN).contains("\"loginStatus\":true"));
    }

    @Test
    public void firstRunAsksTheLanguageThenShowsTheLogin() throws Exception {
        // Clearing both preferences makes the next start show the language screen instead of the
        // login form.
        prefs.writeBoolean("pref_language_screen_called", false);
        prefs.writeString("SELECTED_LANGUAGE", "");
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        assertEquals(View.GONE, activity.findViewById(R.id.idLoginContainer).getVisibility());
        View languages = activity.findViewById(R.id.recycler_View);
        ArrayList<View> found = new ArrayList<>();
        languages.findViewsWithText(found, "English", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        activity.findViewById(R.id.continue_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(prefs.readBoolean("pref_language_screen_called"));
        assertEquals("en", prefs.readString("SELECTED_LANGUAGE"));
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.idLoginContainer).getVisibility());
    }

    @Test
    public void newerVersionOnTheServerIsDownloadedAndOfferedForInstall() throws Exception {
        // The served masters report a newer app version, so login offers an update.
        serve(masters -> masters.getAsJsonObject("app").addProperty("latestVersion", "2.19.0"));
        LoginActivity activity = logIn("d001", "d001@123");

        // The downloaded file must equal the served APK byte for byte.
        byte[] served = Files.readAllBytes(new File("stubs/data/app/smdms.apk").toPath());
        assertArrayEquals(served, Files.readAllBytes(new File(Environment.getExternalStorageDirectory(),
                AutoUpdateApkObservable.INSTALL_NEW_APK_LOCATION).toPath()));
        // No customers are loaded, because the update prompt stops login before the day's data is
        // downloaded.
        assertEquals(0, count("t_customer"));
        ShadowDialog.getLatestDialog().findViewById(R.id.install_btn).performClick();
        // Install starts a VIEW intent with the package-archive MIME type and a file-provider
        // content URI for the downloaded file.
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.lantalio.smdms.amul.fileprovider/external/" + AutoUpdateApkObservable.INSTALL_NEW_APK_LOCATION,
                install.getData().toString());
    }

    /** Logs in again against a server whose data refuses the day start: the login stays, tells why, and keeps the data. */
    private void assertDayStartRefused(Consumer<JsonObject> edit, String reason) throws Exception {
        // Each call makes a fresh copy of stubs/data and applies only this edit, so the refusals
        // in one test never combine.
        serve(edit);
        LoginActivity activity = logIn("d001", "d001@123");

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(reason, shows(activity.getWindow().getDecorView(), reason));
        // The 12 customers from the earlier successful login must still be there after the
        // refusal.
        assertEquals(12, count("t_customer"));
    }

    @Test
    public void dayStartRefusedByTheServerKeepsTheLoginScreenAndTheData() throws Exception {
        // The first login downloads the day's data, which every refused login after it must keep.
        assertEquals(MainActivity.class.getName(),
                shadowOf(logIn("d001", "d001@123")).getNextStartedActivity().getComponent().getClassName());

        assertDayStartRefused(masters -> masters.getAsJsonObject("app").addProperty("clockOffsetDays", 3),
                "The device date differs from the server's, correct it and log in again");
        assertDayStartRefused(masters -> distributor(masters, "D001").addProperty("distrStatus", "I"),
                "This user is blocked, contact your administrator");
        assertDayStartRefused(masters -> masters.getAsJsonArray("distributor").remove(distributor(masters, "D001")),
                "No coverage plan exists for this distributor");
    }

    @Test
    public void distributorWithoutKycFillsItInFirstAndItReachesTheServerAtDayClose() throws Exception {
        // d002 has no KYC, so the login goes home and home at once starts the distributor master
        // screen.
        MainActivity main = session.login("d002", "d002@123");
        Intent kyc = shadowOf(main).getNextStartedActivity();
        assertEquals(DistributorMasterActivity.class.getName(), kyc.getComponent().getClassName());
        DistributorMasterActivity activity = Robolectric.buildActivity(DistributorMasterActivity.class, kyc).setup().get();
        // 200 ms lets the pager create its fragments, so the one tagged "f3" exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        View form = activity.getSupportFragmentManager().findFragmentByTag("f3").requireView();
        // The form opens filled in from the stub's distributor record.
        assertEquals("Lakshmi Traders", ((TextView) form.findViewById(R.id.firm_name)).getText().toString());
        type(form, R.id.locality, "Sadar Bazar");
        type(form, R.id.town, "Satara");
        com.lantalio.smdms.AppStart.save(activity, new File("target/screens/distributor-kyc.png"));
        form.findViewById(R.id.btnVerify).performClick();
        // Waits until the OTP dialog is on screen with its input field.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.otp_editText) != null);
        Dialog otp = ShadowDialog.getLatestDialog();
        String sms = server.outbox().get(server.outbox().size() - 1);
        assertTrue(sms, sms.startsWith("SMS to 9876500003"));
        ((TextView) otp.findViewById(R.id.otp_editText)).setText(sms.replaceAll(".*OTP (\\d+).*", "$1"));
        otp.findViewById(R.id.alert_ok_btn).performClick();
        waitFor(() -> !otp.isShowing());
        // Submit shows a confirmation dialog; its OK finishes the activity.
        activity.findViewById(R.id.submit_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_ok_btn).performClick();
        assertTrue(activity.isFinishing());

        // The sync button runs day close, which uploads the KYC; the wait ends once the server has
        // recorded a distributorKyc upload.
        main.findViewById(R.id.sync_fab).performClick();
        waitFor(() -> !server.uploaded("distributorKyc").isEmpty());
        JsonObject uploaded = server.uploaded("distributorKyc").get(0);
        assertEquals("D002", uploaded.get("distrCode").getAsString());
        assertEquals("Satara", uploaded.get("town").getAsString());
        assertEquals("Y", uploaded.get("otpVerified").getAsString());

        // the next day start answers the KYC as completed, and the distributor goes straight home
        assertNull(shadowOf(session.login("d002", "d002@123")).getNextStartedActivity());
        // The second day start stores the KYC as completed in the local distributor record.
        assertEquals("Y", session.db.getDistributor("D002").getIsKycCompleted());
    }
}
