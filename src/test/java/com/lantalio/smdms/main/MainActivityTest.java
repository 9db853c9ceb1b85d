/*
 * Exercises the home shell MainActivity and the screens it reaches, each test starting from a
 * fresh StubSession whose stub server answers the app's calls and records what it is sent. Tests
 * log in, tap views found by id or by exact text, pump the main looper, and assert on the fragment
 * shown, started intents and services, dialogs, toasts, database rows, preferences, files and the
 * server's uploads and outbox. waitFor polls with a 60 second limit where work finishes off the
 * main thread; a plain idle suffices where the work is posted to the main looper. findText, item
 * and block turn a visible label into the view a tap should reach.
 */
package com.lantalio.smdms.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Environment;
import android.speech.SpeechRecognizer;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.lantalio.smdms.R;
import com.lantalio.smdms.StubSession;
import com.lantalio.smdms.databinding.ItemDashboardBlocksBinding;
import com.lantalio.smdms.main.home.LanguageSelectFragment;
import com.lantalio.smdms.service.DownloadService;
import com.lantalio.smdms.db.FileAccessUtil;
import com.lantalio.smdms.main.stock.StockManagementFragment;
import com.lantalio.smdms.rxjava.LoadUsbSyncDataObservable;
import com.lantalio.smdms.service.WebServices;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.Usbservice;
import com.lantalio.smdms.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The home shell as the app reaches it: log in against the stub server, then MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = MainActivityTest.ShadowGifViewUtils.class)
public class MainActivityTest {

    /**
     * Robolectric has no build of the GIF library's native part: its image views show their
     * resources the plain ImageView way.
     */
    @Implements(className = "pl.droidsonroids.gif.GifViewUtils")
    public static class ShadowGifViewUtils {
        /**
         * Returning false for every resource id leaves loading to the plain ImageView path, so
         * layouts with GIF image views inflate without the native code.
         */
        @Implementation
        protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
            return false;
        }
    }

    private StubSession session;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own session and server, closed in tearDown, so uploads, outbox
        // messages and database changes never carry over between tests.
        session = new StubSession();
        server = session.server;
    }

    @After
    public void tearDown() throws Exception {
        session.close();
    }

    /**
     * Checks the condition, then runs queued main-looper tasks and sleeps 20 ms, repeating until
     * it holds; background threads keep working during the sleep. Once 60 seconds of wall time
     * pass it fails with "timed out". The final idle after success runs whatever the finished work
     * posted, such as a dialog it shows.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as the distributor on the login screen and opens the home shell it starts. */
    private MainActivity login() throws Exception {
        MainActivity main = session.login();
        // The extra idle lets fragments and lists posted while the shell starts be in place before
        // a test looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * findViewsWithText matches case-insensitively and by substring, so the results are filtered
     * for a TextView whose text equals the string exactly; the first exact match is returned and
     * no match throws an AssertionError naming the text.
     */
    private static View findText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        throw new AssertionError(text + " is not shown");
    }

    /** The list item holding the view, the one a tap goes to. */
    private static View item(View view) {
        // Climbs parents until the view is a direct child of a RecyclerView, the row view whose
        // click a test wants.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * The fragment currently in frame_container, which the navigation tests check by type.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /**
     * Marks customer C001 changed and pending, taps the sync button, and waits first for the
     * server to receive customer rows and then for the uploaded-successfully snackbar. It checks
     * that the uploaded record carries the new name and that no t_customer row still has upload =
     * 'N', so a successful sync clears the flag.
     */
    @Test
    public void syncButtonUploadsTheDaysChangesAndTheyComeBackUploaded() throws Exception {
        MainActivity main = login();
        // upload = 'N' puts the row into the next upload; the new name lets the assertion tell
        // this upload from data the stub already had.
        session.db.getDb().execSQL("UPDATE t_customer SET customerName = 'Balaji Super Mart', upload = 'N' WHERE customerCode = 'C001'");

        main.findViewById(R.id.sync_fab).performClick();
        waitFor(() -> !server.uploaded("customer").isEmpty());
        waitFor(() -> findAny(main.getWindow().getDecorView(), main.getString(R.string.snackbar_uploaded_successfully)));

        assertEquals("Balaji Super Mart", server.uploaded("customer").get(0).get("customerName").getAsString());
        try (android.database.Cursor pending = session.db.getDb().rawQuery("SELECT count(*) FROM t_customer WHERE upload = 'N'", null)) {
            pending.moveToFirst();
            assertEquals(0, pending.getInt(0));
        }
    }

    /**
     * A plain presence check on the case-insensitive substring match, enough for a snackbar
     * message that may sit inside a longer text.
     */
    private static boolean findAny(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void homeAfterLoginShowsTheDaysBlocks() throws Exception {
        MainActivity main = login();
        RecyclerView blocks = main.findViewById(R.id.rcyDashboardBlock);
        // The block count and the first key come from the same stubs/data/screens.json the stub
        // serves, so the test follows edits to that file.
        JsonArray served = JsonParser.parseReader(new FileReader("stubs/data/screens.json"))
                .getAsJsonObject().getAsJsonArray("dashboardBlocks");
        assertEquals(served.size(), blocks.getAdapter().getItemCount());
        // getChildAt(0) is the first laid-out row, which is adapter position 0 only while the list
        // is unscrolled.
        assertEquals(served.get(0).getAsJsonObject().get("key").getAsString(),
                ItemDashboardBlocksBinding.bind(blocks.getChildAt(0)).tvKey.getText().toString());
    }

    @Test
    public void moduleMenuReachesStockManagement() throws Exception {
        MainActivity main = login();
        // The first tap selects the transaction tab; the second, below, opens its menu sheet.
        main.findViewById(R.id.navigation_transaction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // tapped again, the tab slides up the module's whole menu
        main.findViewById(R.id.navigation_transaction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        item(findText(main.findViewById(R.id.rv_bottom_sheet_menu), "Stock Management")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof StockManagementFragment);
        // One back press must return to TransactionFragment, so opening Stock Management from the
        // sheet has to be undoable in a single step.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof TransactionFragment);
    }

    /**
     * Goes through the settings tab to the change-password row; the cast throws ClassCastException
     * if any other fragment is shown.
     */
    private ChangePasswordFragment openChangePassword(MainActivity main) {
        main.findViewById(R.id.navigation_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.change_password_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (ChangePasswordFragment) shown(main);
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Fills the existing, new and confirmation fields, asks for an OTP, reads the four-digit code
     * from the newest outbox message, submits it, and waits for a message dialog that has an OK
     * button. It checks the success text, then logs in through the web service directly with the
     * new password to show that the server stored it.
     */
    @Test
    public void changingThePasswordCallsTheServerAndReportsTheAnswer() throws Exception {
        MainActivity main = login();
        openChangePassword(main);
        type(main, R.id.existing_password, "d001@123");
        type(main, R.id.new_password, "d001@Changed9");
        type(main, R.id.confirm_new_password, "d001@Changed9");
        main.findViewById(R.id.generate_otp_button).performClick();
        // The progress view turning visible is taken as the sign that the OTP request went out.
        waitFor(() -> main.findViewById(R.id.generate_otp_progress).getVisibility() == View.VISIBLE);
        // The pattern takes the first "OTP " followed by four digits in the newest outbox message;
        // with an empty outbox get(-1) throws instead.
        Matcher otp = Pattern.compile("OTP (\\d{4})").matcher(server.outbox().get(server.outbox().size() - 1));
        assertTrue(otp.find());
        type(main, R.id.otp, otp.group(1));
        main.findViewById(R.id.change_password_button).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.msg_ok_btn) != null);
        assertEquals(main.getString(R.string.distributor_password_updated),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView)).getText().toString());
        // The stub's LOGIN endpoint is called directly, so this check does not depend on any
        // screen.
        assertTrue(WebServices.callSettingWS("{\"loginCode\":\"d001\",\"password\":\"d001@Changed9\"}",
                server.baseUrl() + StubServer.LOGIN).contains("\"loginStatus\":true"));
    }

    /**
     * With a wrong existing password the outbox size must stay as it was and the progress view
     * stay hidden, so the check happens on the device before any server call.
     */
    @Test
    public void wrongExistingPasswordAsksTheServerNothing() throws Exception {
        MainActivity main = login();
        openChangePassword(main);
        int sent = server.outbox().size();
        type(main, R.id.existing_password, "not-the-password");
        type(main, R.id.new_password, "d001@Changed9");
        type(main, R.id.confirm_new_password, "d001@Changed9");
        main.findViewById(R.id.generate_otp_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sent, server.outbox().size());
        assertFalse(main.findViewById(R.id.generate_otp_progress).getVisibility() == View.VISIBLE);
    }

    /** The home block of the given title. */
    private static View block(MainActivity main, String title) {
        // Scans bound children, not adapter positions, so only blocks currently laid out can be
        // found; the card view cvDashboardBlocks is returned because that is what a test clicks.
        RecyclerView blocks = main.findViewById(R.id.rcyDashboardBlock);
        for (int i = 0; i < blocks.getChildCount(); i++) {
            ItemDashboardBlocksBinding block = ItemDashboardBlocksBinding.bind(blocks.getChildAt(i));
            if (title.contentEquals(block.tvKey.getText())) {
                return block.cvDashboardBlocks;
            }
        }
        throw new AssertionError(title + " is not shown");
    }

    @Test
    public void homeBlockOpensItsReport() throws Exception {
        MainActivity main = login();
        block(main, "Today's Sales").performClick();
        // The one-element array carries the intent out of the lambda, which can capture only
        // effectively final locals; polling in waitFor allows the start to come after background
        // work.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(MTDProdHierProductWiseSalesReportActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void homeBlockWithoutAScreenOpensNothing() throws Exception {
        MainActivity main = login();
        // A block with no screen behind it must show the "View Option Not Available" toast and
        // start no activity.
        block(main, "Pending Claims").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("View Option Not Available", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void messageAttachmentIsDownloadedFromTheServer() throws Exception {
        // Write permission is granted before login so the download may save into the public
        // Downloads directory.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = login();
        main.findViewById(R.id.idCardContainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof MessageFragment);
        View message = item(findText(main.findViewById(android.R.id.content), "Price revision"));
        message.findViewById(R.id.attachement).performClick();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        // Robolectric only records startService, so the service is built from the recorded intent
        // and onStartCommand is called here with flags 0 and start id 1; the test then waits, up
        // to 60 seconds, for ghee_price_list.png to be non-empty.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        File saved = new File(FileAccessUtil.getInstance().getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "ghee_price_list.png");
        waitFor(() -> saved.length() > 0);
    }

    @Test
    public void quickAccessKeepsTheTickedScreen() throws Exception {
        MainActivity main = login();
        main.findViewById(R.id.navigation_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ivQuickAccess).performClick();
        // The quick-access screen is built from the intent that the tap recorded, and ticking a
        // row there is expected to write the favourite straight to the database.
        Activity quickAccess = Robolectric.buildActivity(QuickActionActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        item(findText(quickAccess.findViewById(R.id.recyclerQuickActivity), "Purchase Order")).performClick();
        // Purchase Order must be a favourite after the tick while Purchase Receipt stays unmarked,
        // so only the ticked screen is stored.
        assertTrue(session.db.isFavoriteMenu("Purchase Order"));
        assertFalse(session.db.isFavoriteMenu("Purchase Receipt"));
    }

    @Test
    public void languageChosenInSettingsIsKeptAndSettingsReturn() throws Exception {
        MainActivity main = login();
        main.findViewById(R.id.navigation_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.idLanguage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof LanguageSelectFragment);
        // SELECTED_LANGUAGE is emptied before English is picked, so the "en" read afterwards can
        // come only from this choice and not from a value stored earlier.
        session.prefs.writeString("SELECTED_LANGUAGE", "");
        item(findText(main.findViewById(R.id.recycler_View), "English")).performClick();
        main.findViewById(R.id.continue_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof SettingsFragment);
        assertEquals("en", session.prefs.readString("SELECTED_LANGUAGE"));
    }

    @Test
    public void faqQuestionOpensToItsAnswer() throws Exception {
        MainActivity main = login();
        main.findViewById(R.id.navigation_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.faqs_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView faq = main.findViewById(R.id.faq_recyclerview);
        // The count before the tap is kept because opening "Sync failed" must add exactly two
        // items, the question count plus 2, and show the answer text; findText throws when that
        // text is missing, so it acts as the assertion.
        int questions = faq.getAdapter().getItemCount();
        item(findText(faq, "Sync failed")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(questions + 2, faq.getAdapter().getItemCount());
        findText(faq, "Check the internet connection.");
    }

    @Test
    public void aboutUsShowsTheAppVersion() throws Exception {
        MainActivity main = login();
        main.findViewById(R.id.navigation_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.about_us_lnlayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected label joins app_name with " V 2.18.2", so this test must change whenever
        // the app's version name does.
        findText(main.findViewById(R.id.frame_container), main.getString(R.string.app_name) + " V 2.18.2");
    }

    /**
     * Builds the voice activity with audio permission, feeds one result to the latest
     * SpeechRecognizer shadow and advances the looper by a second; the activity must then be
     * finishing with RESULT_OK and the heard phrase in the voiceTxt extra.
     */
    @Test
    public void voiceInputReturnsWhatWasSaid() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity voice = Robolectric.buildActivity(VoiceToStringActivity.class).setup().get();
        Bundle results = new Bundle();
        ArrayList<String> heard = new ArrayList<>();
        heard.add("toned milk");
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, heard);
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(voice.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(voice).getResultCode());
        assertEquals("toned milk", shadowOf(voice).getResultIntent().getStringExtra("voiceTxt"));
    }

    @Test
    public void usbSyncWritesTheDaysUploadToAFileWhileTheCableIsIn() throws Exception {
        // The sticky battery broadcast reports USB power and is sent before login, so anything
        // reading the sticky intent later sees the cable plugged in.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB));
        MainActivity main = login();
        main.findViewById(R.id.navigation_master).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        item(findText(main.findViewById(R.id.recyclerMasterDashboard), "Route")).performClick();
        Activity routes = Robolectric.buildActivity(RouteMasterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Half a second of idling lets the route screen finish loading before its add button is
        // tapped, and again below lets the new route be saved.
        StubSession.idle(Duration.ofMillis(500));
        routes.findViewById(R.id.add_new_route).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.route_name)).setText("Wakad - Hinjewadi");
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_add_route).performClick();
        StubSession.idle(Duration.ofMillis(500));
        main.findViewById(R.id.navigation_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Showing settings is expected to start Usbservice; the test builds and creates it from
        // the recorded intent, since Robolectric does not run started services itself.
        Intent status = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(Usbservice.class.getName(), status.getComponent().getClassName());
        ServiceController<Usbservice> usb = Robolectric.buildService(Usbservice.class, status).create();
        try {
            View create = main.findViewById(R.id.createFile);
            // createFile is polled until enabled because it only becomes usable once the service
            // is running; the file exists when showFile turns visible.
            waitFor(create::isEnabled);
            create.performClick();
            File saved = new File(LoadUsbSyncDataObservable.PATH + LoadUsbSyncDataObservable.FILENAME);
            waitFor(() -> main.findViewById(R.id.showFile).getVisibility() == View.VISIBLE);
            // the file is AESEncryption's: Base64 of the IV then AES/CBC under the pass phrase's SHA-256
            byte[] raw = Base64.decode(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).trim(), Base64.NO_WRAP);
            // Keeping the first 16 of the 32 digest bytes gives a 128-bit AES key.
            byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest("secretkey".getBytes(StandardCharsets.UTF_8)), 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(raw, 0, 16));
            // Decryption skips the IV: for 64 decoded bytes it reads 48 ciphertext bytes from
            // offset 16. The JSON's route field is gzipped text, which decompressGZIP turns back
            // into JSON holding the new route name.
            String route = JsonParser.parseString(new String(cipher.doFinal(raw, 16, raw.length - 16), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("route").getAsString();
            assertTrue(AppUtils.decompressGZIP(route).contains("\"routeName\":\"Wakad - Hinjewadi\""));
        } finally {
            // Destroying the service in finally tears it down even when an assertion or timeout
            // fails the test.
            usb.destroy();
        }
    }
}
