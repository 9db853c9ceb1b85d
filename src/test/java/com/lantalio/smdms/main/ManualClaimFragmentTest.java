/*
 * Hosts the manual claim screen in a bare activity, fills its form, adds one claim, and checks
 * both the list row and the running total. It then submits through the confirmation dialog and
 * reads the claim back from the database's claim header list. setUp calls StubSession.reset with
 * SFADatabase and writes the company and distributor codes before any activity is built. tearDown
 * closes the database and resets again, so each test starts on a fresh instance.
 */
package com.lantalio.smdms.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.StubSession;
import com.lantalio.smdms.R;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.ClaimHeaderModel;
import com.lantalio.smdms.util.SFASharedPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * A manual claim added is listed, and once submitted it is among the claim headers the day close
 * uploads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManualClaimFragmentTest {

    /**
     * The main screen's stand-in: a BaseActivity holding the claim screen.
     */
    public static class Host extends BaseActivity {
        /**
         * The host has no toolbar of its own, so it reports none.
         */
        @Override
        public Toolbar getBaseToolbar() {
            return null;
        }
    }

    @Before
    public void setUp() throws Exception {
        StubSession.reset(SFADatabase.class);
        // Both codes are in shared preferences before the test builds the activity, so they are
        // already set when the claim screen opens.
        SFASharedPref.getOurInstance().writeString("PREF_CMP_CODE", "SDF");
        SFASharedPref.getOurInstance().writeString("PREF_DISTRCODE", "D001");
    }

    @After
    public void tearDown() throws Exception {
        // Closing comes before the reset so the instance this test opened is released first.
        SFADatabase.getInstance(RuntimeEnvironment.getApplication()).close();
        StubSession.reset(SFADatabase.class);
    }

    /**
     * Sets the text directly, with no keyboard input; the cast throws ClassCastException if the id
     * is not an EditText.
     */
    private static void type(Host activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aSubmittedManualClaimIsListedAndGoesUpAtDayClose() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist for the findViewById
        // calls that follow.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ManualClaimFragment()).commitNow();
        type(activity, R.id.edtRefNo, "MC-101");
        type(activity, R.id.edtClaimAmt, "1250.50");
        type(activity, R.id.edtClaimDesc, "Display rent");
        type(activity, R.id.from_jc_month_txt, "January");
        type(activity, R.id.to_jc_month_txt, "March");
        type(activity, R.id.edtRemarks, "Q1");

        activity.findViewById(R.id.btnAdd).performClick();
        RecyclerView claims = activity.findViewById(R.id.recyclerview);
        assertEquals(1, claims.getAdapter().getItemCount());
        // RecyclerView creates no view holders until it is measured and laid out; without these
        // two calls findViewHolderForAdapterPosition(0) returns null.
        claims.measure(0, 0);
        claims.layout(0, 0, 480, 1000);
        assertEquals("MC-101", ((TextView) claims.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ref_no_txt)).getText().toString());
        // The total repeats the typed amount 1250.50 with both decimals.
        assertEquals("Total: 1250.50", ((TextView) activity.findViewById(R.id.total_txt)).getText().toString());

        activity.findViewById(R.id.submit_btn).performClick();
        // getLatestDialog returns the most recently shown dialog, here the confirmation opened by
        // submit.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.alert_ok_btn).performClick();
        // Idling the main looper runs the work posted by the OK click before the list and the
        // database are checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The on-screen list is emptied by the submit, while the claim must still be stored for
        // upload.
        assertEquals(0, claims.getAdapter().getItemCount());
        List<ClaimHeaderModel> upload = SFADatabase.getInstance(activity).getAllClaimHeader();
        assertEquals(1, upload.size());
        assertEquals("MC-101", upload.get(0).getClaimRefNo());
        // The amount is compared as a double within 0.001, since it was parsed from the text
        // 1250.50.
        assertEquals(1250.50, upload.get(0).getClaimAmt(), 0.001);
        assertEquals("January", upload.get(0).getClaimMonth());
    }
}
