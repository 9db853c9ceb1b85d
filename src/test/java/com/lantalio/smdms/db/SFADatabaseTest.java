package com.lantalio.smdms.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lantalio.smdms.db.query.RouteQueryHelper;
import com.lantalio.smdms.models.AddressModel;
import com.lantalio.smdms.models.ConfigModel;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.models.RouteModel;
import com.lantalio.smdms.models.Sync;
import com.lantalio.smdms.rxjava.AsyncResponse;
import com.lantalio.smdms.rxjava.DayCloseObservableHelper;
import com.lantalio.smdms.rxjava.DayStartObservableHelper;
import com.lantalio.smdms.rxjava.ResultData;
import com.lantalio.smdms.service.WebServices;
import com.lantalio.smdms.stub.StubServer;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.SFASharedPref;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

/**
 * Day start and day close against the stub server, as the app runs them.
 */
@RunWith(RobolectricTestRunner.class)
public class SFADatabaseTest {

    private StubServer server;
    private SFADatabase db;
    private SFASharedPref pref;

    @Before
    public void setUp() throws Exception {
        reset(SFADatabase.class);
        reset(SFASharedPref.class);
        server = new StubServer(0, new File("stubs/data")).start();
        db = SFADatabase.getInstance(RuntimeEnvironment.getApplication());
        pref = SFASharedPref.getOurInstance();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        db.close();
        reset(SFADatabase.class);
    }

    private static void reset(Class<?> singleton) throws Exception {
        Field field = singleton.getDeclaredField("ourInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Logs in as the distributor, as the login screen does, and runs the day start with the
     * server's answer.
     */
    private List<ResultData<?>> dayStart() throws Exception {
        JSONObject login = new JSONObject(WebServices.callSettingWS("{\"loginCode\":\"d001\",\"password\":\"d001@123\"}",
                server.baseUrl() + StubServer.LOGIN));
        pref.writeString("pref_auth_token", login.getString("token"));
        pref.writeString("PREF_CMP_CODE", login.getString("cmpCode"));
        pref.writeString("PREF_DISTRCODE", login.getString("distrCode"));
        pref.writeString("pref_user_code", login.getString("userCode"));
        JSONObject request = new JSONObject().put("cmpCode", "SDF").put("distrCode", "D001")
                .put("appVersion", "2.18.2").put("systemDate", DateUtil.getCurrentDateForAPi());
        String answer = WebServices.callSettingWS(request.toString(), server.baseUrl() + StubServer.DAY_START);
        db.removeExistingTableInfo("D001", "SDF", false);
        return Observable.<ResultData<?>>create(e -> {
            new DayStartObservableHelper(RuntimeEnvironment.getApplication(), answer, e).dayStart();
            e.onComplete();
        }).toList().blockingGet();
    }

    private int count(String query, String... args) {
        Cursor cursor = db.getDb().rawQuery(query, args);
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    @Test
    public void dayStart_fillsEveryTableOfTheAnswer_markedUploaded() throws Exception {
        List<ResultData<?>> results = dayStart();

        assertEquals(AsyncResponse.DAY_START_DONE, results.get(results.size() - 1).getResult());
        assertEquals(4, count("SELECT count(*) FROM m_route WHERE distrCode = 'D001'"));
        assertTrue(count("SELECT count(*) FROM t_customer WHERE distrCode = 'D001' AND upload = 'Y'") > 0);
        assertEquals(0, count("SELECT count(*) FROM t_customer WHERE upload = 'N'"));
        assertTrue(count("SELECT count(*) FROM t_customerroute") > 0);
        assertTrue(count("SELECT count(*) FROM m_product_master") > 0);
        assertTrue(count("SELECT count(*) FROM m_stockOnHand WHERE distrCode = 'D001'") > 0);
        assertEquals("Shree Ganesh Distributors", db.getDistributor("D001").getDistributorName());
        assertTrue(db.isDataAvailable("D001", DateUtil.getCurrentDate()));
        assertEquals("2", db.getConfigDataBasedOnName("BillCopiesCount"));
    }

    @Test
    public void dayClose_uploadsThePendingRows_andTheAnswerMarksThemUploaded() throws Exception {
        dayStart();
        RouteQueryHelper.insertRoute(db, new RouteModel("SDF", "D001", "RT99", "New route", "S", "N", "Y"));

        List<ResultData<?>> results = Observable.<ResultData<?>>create(e -> {
            DayCloseObservableHelper helper = new DayCloseObservableHelper(RuntimeEnvironment.getApplication(), e);
            JSONObject upload = helper.getUploadJson("D001");
            JsonArray routes = JsonParser.parseString(StubServer.gunzip(upload.getString("route"))).getAsJsonArray();
            assertEquals(1, routes.size());
            assertEquals("RT99", routes.get(0).getAsJsonObject().get("routeCode").getAsString());
            helper.updateCustomerUploadStatus(WebServices.callSettingWS(upload.toString(),
                    server.baseUrl() + StubServer.DAY_CLOSE), false);
            e.onComplete();
        }).toList().blockingGet();

        assertEquals(AsyncResponse.UPLOAD_SUCCESS, results.get(results.size() - 1).getResult());
        assertEquals("RT99", server.uploaded("route").get(0).get("routeCode").getAsString());
        assertEquals(0, count("SELECT count(*) FROM m_route WHERE upload = 'N'"));
    }

    @Test
    public void configuration_isReadBackByName() {
        ConfigModel config = new ConfigModel();
        config.setCmpCode("SDF");
        config.setTableName("StockTake");
        config.setCode("Y");
        Sync sync = Sync.getInstance();
        sync.setConfigMasterList(Collections.singletonList(config));

        db.insertSyncData(sync, null);

        assertEquals("Y", db.getConfigDataBasedOnName("StockTake"));
        assertEquals("", db.getConfigDataBasedOnName("BillCopiesCount"));
    }

    @Test
    public void newRetailer_isOnItsRoute_andInTheUpload() throws Exception {
        dayStart();
        RetailerVO retailer = new RetailerVO();
        retailer.setCustomerNameRetailerVO("Anand Provision");
        retailer.setMobile("9822000099");
        retailer.setChannelCodeRetailerVO("GT");
        AddressModel address = new AddressModel();
        address.setShippingAddress1("Lane 5, Camp");
        address.setShippingState("27");
        address.setIsDefault("Y");
        RouteModel route = new RouteModel();
        route.setRouteCode("RT01");

        // as the shipping address screen saves a new retailer
        db.insertCustomerDetail(retailer, "SDF", "D001", "D001CU260001");
        db.insertCustomerShipAddressDetail(Collections.singletonList(address), "SDF", "D001", "D001CU260001", "NC");
        RouteQueryHelper.insertCustomerRoute(db, "SDF", "D001", Collections.singletonList(route), "D001CU260001", "NC");

        List<RetailerVO> onRoute = db.loadRetailerData("SDF", "D001", "RT01");
        RetailerVO last = onRoute.get(onRoute.size() - 1);
        assertEquals("D001CU260001", last.getCustomerCodeRetailerVO());
        assertEquals("Lane 5, Camp", last.getRetailerAddr1());
        assertEquals(String.valueOf(onRoute.size()), last.getSeqNo());
        List<RetailerVO> pending = db.getRetailerList("SDF", "D001");
        assertEquals(1, pending.size());
        assertEquals("Anand Provision", pending.get(0).getCustomerNameRetailerVO());
        assertEquals(1, db.getRetailerShipAddrList("SDF", "D001").size());
        assertEquals(1, db.getRetailerRouteList("SDF", "D001").size());
    }
}
