package com.lantalio.smdms.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.lantalio.smdms.R;
import com.lantalio.smdms.StubSession;
import com.lantalio.smdms.databinding.ItemDashboardBlocksBinding;
import com.lantalio.smdms.main.stock.StockManagementFragment;
import com.lantalio.smdms.service.WebServices;
import com.lantalio.smdms.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The home shell as the app reaches it: log in against the stub server, then MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {

    private StubSession session;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        session = new StubSession();
        server = session.server;
    }

    @After
    public void tearDown() throws Exception {
        session.close();
    }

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
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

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
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    @Test
    public void homeAfterLoginShowsTheDaysBlocks() throws Exception {
        MainActivity main = login();
        RecyclerView blocks = main.findViewById(R.id.rcyDashboardBlock);
        JsonArray served = JsonParser.parseReader(new FileReader("stubs/data/screens.json"))
                .getAsJsonObject().getAsJsonArray("dashboardBlocks");
        assertEquals(served.size(), blocks.getAdapter().getItemCount());
        assertEquals(served.get(0).getAsJsonObject().get("key").getAsString(),
                ItemDashboardBlocksBinding.bind(blocks.getChildAt(0)).tvKey.getText().toString());
    }

    @Test
    public void masterTileOpensItsScreen() throws Exception {
        MainActivity main = login();
        main.findViewById(R.id.navigation_master).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof MasterFragment);
        item(findText(main.findViewById(R.id.recyclerMasterDashboard), "Route")).performClick();
        assertEquals(RouteMasterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moduleMenuReachesStockManagement() throws Exception {
        MainActivity main = login();
        main.findViewById(R.id.navigation_transaction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // tapped again, the tab slides up the module's whole menu
        main.findViewById(R.id.navigation_transaction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        item(findText(main.findViewById(R.id.rv_bottom_sheet_menu), "Stock Management")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof StockManagementFragment);
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof TransactionFragment);
    }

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

    @Test
    public void changingThePasswordCallsTheServerAndReportsTheAnswer() throws Exception {
        MainActivity main = login();
        openChangePassword(main);
        type(main, R.id.existing_password, "d001@123");
        type(main, R.id.new_password, "d001@Changed9");
        type(main, R.id.confirm_new_password, "d001@Changed9");
        main.findViewById(R.id.generate_otp_button).performClick();
        waitFor(() -> main.findViewById(R.id.generate_otp_progress).getVisibility() == View.VISIBLE);
        Matcher otp = Pattern.compile("OTP (\\d{4})").matcher(server.outbox().get(server.outbox().size() - 1));
        assertTrue(otp.find());
        type(main, R.id.otp, otp.group(1));
        main.findViewById(R.id.change_password_button).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.msg_ok_btn) != null);
        assertEquals(main.getString(R.string.distributor_password_updated),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView)).getText().toString());
        assertTrue(WebServices.callSettingWS("{\"loginCode\":\"d001\",\"password\":\"d001@Changed9\"}",
                server.baseUrl() + StubServer.LOGIN).contains("\"loginStatus\":true"));
    }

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
}
