package com.lantalio.smdms.rxjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;

import com.lantalio.smdms.db.SFADatabase;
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

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/**
 * Day start and day close as the app runs them, against the stub server on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncWithServerTest {

    private StubServer server;
    private Activity activity;
    private SFADatabase db;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(0, new File("stubs/data")).start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        db = SFADatabase.getInstance(activity);
        SFASharedPref prefs = SFASharedPref.getOurInstance();
        prefs.writeString("PREF_URL", server.baseUrl());
        JSONObject user = new JSONObject(WebServices.callSettingWS("{\"loginCode\":\"d001\",\"password\":\"d001@123\"}",
                server.baseUrl() + StubServer.LOGIN));
        prefs.writeString("pref_auth_token", user.getString("token"));
        prefs.writeString("PREF_CMP_CODE", user.getString("cmpCode"));
        prefs.writeString("PREF_DISTRCODE", user.getString("distrCode"));
        prefs.writeString("pref_user_code", user.getString("userCode"));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        db.close();
        Field field = SFADatabase.class.getDeclaredField("ourInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    private AsyncResponse dayStart() {
        return (AsyncResponse) new DayStartObservable(activity, "", false).getDayStartObservable()
                .filter(r -> r.getResult() != null).timeout(120, TimeUnit.SECONDS).blockingFirst().getResult();
    }

    private int count(String sql, String... args) {
        try (Cursor cursor = db.getDb().rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    @Test
    public void dayStartFillsTheTablesFromTheServersAnswer() {
        assertEquals(AsyncResponse.DAY_START_DONE, dayStart());

        assertEquals(12, count("SELECT count(*) FROM t_customer"));
        assertEquals(24, count("SELECT count(*) FROM m_product_master"));
        for (String table : new String[]{"m_route", "t_customershipaddress", "t_customerroute", "t_customerbank", "m_product_batch_master",
                "m_stockOnHand", "m_salesman_master", "t_purchaseinvoice", "m_pendingBills", "c_Configuration", "m_distributor",
                "m_bulletin_board"}) {
            assertTrue(table, count("SELECT count(*) FROM " + table) > 0);
        }
        assertEquals("2", db.getConfigDataBasedOnName("NoOfTimesMobileNoDuplicate"));
        assertTrue(SFASharedPref.getOurInstance().readBoolean("pref_opening_stock"));
    }

    @Test
    public void dayCloseUploadsChangedRowsAndMarksThemUploaded() {
        assertEquals(AsyncResponse.DAY_START_DONE, dayStart());
        db.getDb().execSQL("UPDATE t_customer SET customerName = 'Balaji Super Mart', upload = 'N' WHERE customerCode = 'C001'");

        AsyncResponse result = (AsyncResponse) new DayCloseObservable(activity, "D001", false).getDayCloseObservable()
                .filter(r -> r.getResult() != null).timeout(120, TimeUnit.SECONDS).blockingFirst().getResult();

        assertEquals(AsyncResponse.UPLOAD_SUCCESS, result);
        assertEquals(0, count("SELECT count(*) FROM t_customer WHERE upload = 'N'"));
        assertEquals("Balaji Super Mart", server.uploaded("customer").get(0).get("customerName").getAsString());
    }
}
