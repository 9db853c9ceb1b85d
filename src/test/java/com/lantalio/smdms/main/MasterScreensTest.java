/*
 * Logs in against a StubServer serving files from stubs/data, writes the returned token and codes
 * to shared preferences, and runs the day start so the database holds master data before each
 * test. The product test waits for the list to load and checks that a failed voice search keeps
 * every product listed. It then applies the first brand from the filter dialog and checks the
 * first shown product against that brand's hierarchy code in the database. The distributor test
 * reads the contact fields on page 0 and enters an FSSAI number on page 1. It checks that
 * submitting stores the number with upload N and finishes the activity.
 */
package com.lantalio.smdms.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.AppStart;
import com.lantalio.smdms.StubSession;
import com.lantalio.smdms.R;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.masters.distributor.ui.DistributorMasterActivity;
import com.lantalio.smdms.main.masters.distributor.ui.DistributorMasterFragment;
import com.lantalio.smdms.rxjava.AsyncResponse;
import com.lantalio.smdms.rxjava.DayStartObservable;
import com.lantalio.smdms.service.WebServices;
import com.lantalio.smdms.stub.StubServer;
import com.lantalio.smdms.util.SFASharedPref;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The product and distributor masters as the master menu opens them, over the day start's data
 * from the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MasterScreensTest {

    /**
     * Created in setUp and stopped in tearDown; its baseUrl becomes PREF_URL, and the login call
     * below is sent to it.
     */
    private StubServer server;
    /**
     * Opened in setUp on the plain activity and queried directly by readString.
     */
    private SFADatabase db;

    @Before
    public void setUp() throws Exception {
        StubSession.reset(SFADatabase.class);
        server = new StubServer(0, new File("stubs/data")).start();
        // A plain activity only supplies the context for the database and the day start; no screen
        // under test is open yet.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        db = SFADatabase.getInstance(activity);
        SFASharedPref prefs = SFASharedPref.getOurInstance();
        prefs.writeString("PREF_URL", server.baseUrl());
        // The login goes straight through WebServices.callSettingWS with the d001 credentials, and
        // its JSON reply supplies the token and the four values written below.
        JSONObject user = new JSONObject(WebServices.callSettingWS("{\"loginCode\":\"d001\",\"password\":\"d001@123\"}",
                server.baseUrl() + StubServer.LOGIN));
        prefs.writeString("pref_auth_token", user.getString("token"));
        prefs.writeString("PREF_CMP_CODE", user.getString("cmpCode"));
        prefs.writeString("PREF_DISTRCODE", user.getString("distrCode"));
        prefs.writeString("pref_user_code", user.getString("userCode"));
        // The day start observable is filtered down to its first non-null result. blockingFirst
        // waits up to 120 seconds for it and throws on timeout. The setup fails unless that result
        // is DAY_START_DONE.
        assertEquals(AsyncResponse.DAY_START_DONE, new DayStartObservable(activity, "", false).getDayStartObservable()
                .filter(r -> r.getResult() != null).timeout(120, TimeUnit.SECONDS).blockingFirst().getResult());
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        db.close();
        StubSession.reset(SFADatabase.class);
    }

    /**
     * Polls for up to 30 seconds. Each round sleeps 20 ms so background threads can progress, then
     * idles the main looper so the results they posted reach the views. The assertion fails with
     * "timed out" once the deadline passes and the condition is still false.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String readString(String sql, String... args) {
        // try-with-resources closes the cursor on every path; a query with no rows yields null
        // instead of an exception.
        try (Cursor cursor = db.getDb().rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * Measuring and laying out the list at 480 by 2000 creates holders for the rows that fit. A
     * row outside that height gives a null holder, and the click then throws NullPointerException.
     */
    private static void clickRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void productMasterFiltersByBrand() throws Exception {
        ProductMasterActivity activity = Robolectric.buildActivity(ProductMasterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductMasterActivity.class).putExtra("ScreenName", "Product"))
                .setup().get();
        RecyclerView products = activity.findViewById(R.id.products_list);
        // The products load asynchronously, so the count is read only once it is non-zero; all is
        // the unfiltered total that the filter checks compare against.
        waitFor(() -> products.getAdapter().getItemCount() > 0);
        int all = products.getAdapter().getItemCount();

        // the voice search answers "all screen" after a recognition error: every product stays listed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.findViewById(R.id.iv_voice_search).performClick();
        // The intent the product screen started for a result is replayed into a real
        // VoiceToStringActivity, whose recognizer is then made to fail with ERROR_NO_MATCH.
        Intent listen = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity voice = Robolectric.buildActivity(VoiceToStringActivity.class, listen).setup().get();
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        // Advancing the looper clock one second lets the voice activity react to the error and set
        // its result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The voice activity's result code and intent are handed back to the product screen as if
        // the activity had returned.
        shadowOf(activity).receiveResult(listen, shadowOf(voice).getResultCode(), shadowOf(voice).getResultIntent());
        assertEquals(all, products.getAdapter().getItemCount());

        activity.findViewById(R.id.brand_filter_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first row of the first filter list is tapped, then the first row of the second list;
        // that row's filter_title is kept as the brand name.
        clickRow(dialog.findViewById(R.id.filter_recyclerview1), 0);
        RecyclerView brands = dialog.findViewById(R.id.filter_recyclerview2);
        clickRow(brands, 0);
        String brand = ((TextView) brands.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.filter_title)).getText().toString();
        dialog.findViewById(R.id.brand_apply_txt).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        int shown = products.getAdapter().getItemCount();
        // The filter must narrow the list without emptying it: with all 12 and 4 matching, shown
        // is 4 and passes, while 0 or 12 would fail.
        assertTrue(shown > 0 && shown < all);
        products.measure(0, 0);
        products.layout(0, 0, 480, 2000);
        String name = ((TextView) products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stock_product_name_txt))
                .getText().toString();
        // The brand name is mapped to its hierarchy code through m_order_product_filters, taking
        // the first matching row.
        String code = readString("SELECT hierLevelCode2 FROM m_order_product_filters WHERE hierLevelName2 = ?", brand);
        // Wrapping productHierPathCode in slashes lets the LIKE pattern match the code as a whole
        // path segment at the start, middle or end. For code B1 the path C1/B1 becomes /C1/B1/ and
        // matches, while C1/B12 does not. The query returns the name only when the first shown
        // product lies under that brand.
        assertEquals(name, readString("SELECT prodName FROM m_product_master WHERE prodName = ? "
                + "AND ('/' || productHierPathCode || '/') LIKE ?", name, "%/" + code + "/%"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void distributorMasterShowsTheDistributorAndSavesTheFssaiNumber() throws Exception {
        DistributorMasterActivity activity = Robolectric.buildActivity(DistributorMasterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DistributorMasterActivity.class).putExtra("ScreenName", "Distributor"))
                .setup().get();
        // Idling 200 ms of looper time lets the page fragments be created before page() searches
        // for them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        DistributorMasterFragment contact = page(activity, 0);
        assertEquals("Ganesh Patil", ((TextView) contact.requireView().findViewById(R.id.contact_person)).getText().toString());
        assertEquals("9876500001", ((EditText) contact.requireView().findViewById(R.id.mobile_number)).getText().toString());
        AppStart.save(activity, new File("target/screens/distr-contact.png"));
        // These two taps are only followed by screenshots; nothing is asserted after them.
        activity.findViewById(R.id.lob_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.save(activity, new File("target/screens/distr-lob.png"));
        activity.findViewById(R.id.contact_info_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The first submit moves to page 1, where fssai_number is found; the second submit saves
        // the page.
        activity.findViewById(R.id.submit_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) page(activity, 1).requireView().findViewById(R.id.fssai_number)).setText("11521998000999");
        AppStart.save(activity, new File("target/screens/distr-others.png"));
        activity.findViewById(R.id.submit_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("11521998000999", readString("SELECT fssaiNo FROM m_distributor WHERE distrCode = 'D001'"));
        assertEquals("N", readString("SELECT upload FROM m_distributor WHERE distrCode = 'D001'"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Finds the page fragment by its "position" argument, since the fragment manager may hold
     * several DistributorMasterFragment pages. requireArguments throws if a matching fragment has
     * no arguments, and no match ends in an AssertionError naming the position.
     */
    private static DistributorMasterFragment page(DistributorMasterActivity activity, int position) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DistributorMasterFragment && fragment.requireArguments().getInt("position") == position) {
                return (DistributorMasterFragment) fragment;
            }
        }
        throw new AssertionError("no page " + position);
    }
}
