/*
 * Runs the masters screens' SFADatabase calls on a database that a real day start has filled from
 * the StubServer, so every read sees the distributor's downloaded routes, customers, salesmen and
 * lookups. setUp resets the database and preference singletons and logs in to get a token. It then
 * stores the company and distributor codes and pushes the day-start answer through
 * DayStartObservableHelper, waiting until it finishes. Each test writes as a screen would and
 * reads back through the calls the next screen or the day-close upload uses. uploadJson builds
 * that upload, and uploaded unpacks one of its compressed arrays so single fields can be checked.
 * tearDown stops the server and closes the database, so the next test starts on fresh singletons.
 */
package com.lantalio.smdms.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.lantalio.smdms.StubSession;
import com.lantalio.smdms.models.Distributor;
import com.lantalio.smdms.models.GeoHierModel;
import com.lantalio.smdms.models.PendingCustomerVo;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.models.SalesmanMasterCheckBoxModel;
import com.lantalio.smdms.models.SalesmanMasterModel;
import com.lantalio.smdms.models.SalesmanRouteCoverageModel;
import com.lantalio.smdms.models.SalesmanRouteCoveragePlanModel;
import com.lantalio.smdms.models.Sync;
import com.lantalio.smdms.models.TempOrderBookingDetailsVo;
import com.lantalio.smdms.models.TempOrderBookingHeaderVo;
import com.lantalio.smdms.rxjava.DayCloseObservableHelper;
import com.lantalio.smdms.rxjava.DayStartObservableHelper;
import com.lantalio.smdms.rxjava.ResultData;
import com.lantalio.smdms.service.WebServices;
import com.lantalio.smdms.stub.StubServer;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.SFASharedPref;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The masters screens' database work: each saves as its screen does and reads back as the next
 * screen (or the day close upload) does, on the masters of a day start from the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class MastersDatabaseTest {

    /**
     * Builds sync payload models from JSON text in the same shape the server sends them.
     */
    private final Gson gson = new Gson();
    private StubServer server;
    private SFADatabase db;

    @Before
    public void setUp() throws Exception {
        // Both singletons are reset before getInstance, so the database and preferences used below
        // belong to this test and not to one that ran earlier.
        StubSession.reset(SFADatabase.class);
        StubSession.reset(SFASharedPref.class);
        server = new StubServer(0, new File("stubs/data")).start();
        db = SFADatabase.getInstance(RuntimeEnvironment.getApplication());
        SFASharedPref pref = SFASharedPref.getOurInstance();
        // The login answer's token is stored before the day-start request is sent.
        JSONObject login = new JSONObject(WebServices.callSettingWS("{\"loginCode\":\"d001\",\"password\":\"d001@123\"}",
                server.baseUrl() + StubServer.LOGIN));
        pref.writeString("pref_auth_token", login.getString("token"));
        pref.writeString("PREF_CMP_CODE", "SDF");
        pref.writeString("PREF_DISTRCODE", "D001");
        JSONObject request = new JSONObject().put("cmpCode", "SDF").put("distrCode", "D001")
                .put("appVersion", "2.18.2").put("systemDate", DateUtil.getCurrentDateForAPi());
        String answer = WebServices.callSettingWS(request.toString(), server.baseUrl() + StubServer.DAY_START);
        // Observable.create runs the helper on the subscribing thread, and toList().blockingGet()
        // waits for onComplete, so all masters are written before any test starts; the collected
        // ResultData progress items are discarded.
        Observable.<ResultData<?>>create(e -> {
            new DayStartObservableHelper(RuntimeEnvironment.getApplication(), answer, e).dayStart();
            e.onComplete();
        }).toList().blockingGet();
    }

    @After
    public void tearDown() throws Exception {
        // The server is stopped and the database closed before the reset, so the reset never drops
        // an instance that is still open.
        server.stop();
        db.close();
        StubSession.reset(SFADatabase.class);
    }

    /**
     * A one-element array carries the upload out of the lambda, because a captured local must be
     * effectively final; blockingSubscribe returns only after onComplete, so upload[0] is set by
     * then.
     */
    private JSONObject uploadJson() {
        JSONObject[] upload = new JSONObject[1];
        Observable.<ResultData<?>>create(e -> {
            upload[0] = new DayCloseObservableHelper(RuntimeEnvironment.getApplication(), e).getUploadJson("D001");
            e.onComplete();
        }).blockingSubscribe();
        return upload[0];
    }

    /**
     * Reads column 0 of the first row, so the query must return exactly one row, such as a
     * count(*); args fill the query's ? placeholders in order.
     */
    private int count(String query, String... args) {
        Cursor cursor = db.getDb().rawQuery(query, args);
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * Each upload entry is a gzip-compressed JSON string: it is gunzipped and then parsed as an
     * array of rows.
     */
    private static JsonArray uploaded(JSONObject upload, String key) throws Exception {
        return JsonParser.parseString(StubServer.gunzip(upload.getString(key))).getAsJsonArray();
    }

    /**
     * A ticked row of the route or LOB page: only the mapped name and the checkbox are set, and
     * the database resolves the name to a code itself.
     */
    private static SalesmanMasterCheckBoxModel ticked(String name) {
        SalesmanMasterCheckBoxModel model = new SalesmanMasterCheckBoxModel();
        model.setMappedName(name);
        model.setCheckBoxEnabled(true);
        return model;
    }

    @Test
    public void newSalesman_isListed_withHisRoutesLobAndKyc_andGoesInTheUpload() throws Exception {
        // as MasterSalesmanActivity saves the four pages
        SalesmanMasterModel salesman = new SalesmanMasterModel();
        salesman.setCmpCode("SDF");
        salesman.setDistrCode("D001");
        salesman.setSalesmanCode("SM260001");
        salesman.setSalesmanName("Amit Joshi");
        salesman.setMobileNo("9890000001");
        salesman.setRouteMappedList(Collections.singletonList(ticked("Aundh - Baner")));
        salesman.setLobMappedList(Collections.singletonList(ticked("Frozen")));
        Map<String, String> kyc = new HashMap<>();
        kyc.put("PAN", "cGFu");
        db.addNewSalesmanDetails(salesman);
        db.insertSalesmanKyc(salesman, kyc);

        // the salesman list and its edit screen
        List<SalesmanMasterModel> salesmen = db.getAllNewSalesmanDetailsFromDB();
        // The day start already holds two salesmen, so the new one makes three, and it is listed
        // first.
        assertEquals(3, salesmen.size());
        assertEquals("Amit Joshi", salesmen.get(0).getSalesmanName());
        assertEquals("9890000001", db.getNewSalesmanDetailsFromDB("SM260001").getMobileNo());
        List<SalesmanMasterCheckBoxModel> routes = db.getNewSalesmanRouteMappingFromDB("SM260001");
        // The route page lists all four of the distributor's routes, with the mapped one first and
        // ticked and the rest unticked.
        assertEquals(4, routes.size());
        assertEquals("Aundh - Baner", routes.get(0).getMappedName());
        assertTrue(routes.get(0).isCheckBoxEnabled());
        assertFalse(routes.get(1).isCheckBoxEnabled());
        List<SalesmanMasterCheckBoxModel> lobs = db.getNewSalesmanLobMappingFromDB("SM260001");
        assertEquals(1, lobs.stream().filter(SalesmanMasterCheckBoxModel::isCheckBoxEnabled).count());
        assertEquals("cGFu", db.getKycDetailsFromDb("SM260001").get("PAN"));

        JSONObject upload = uploadJson();
        // The upload carries codes, not names: "Aundh - Baner" goes out as RT04 and "Frozen" as
        // LOB code 2, looked up in the day-start masters.
        assertEquals("SM260001", uploaded(upload, "salesman").get(0).getAsJsonObject().get("salesmanCode").getAsString());
        assertEquals("RT04", uploaded(upload, "salesmanRouteMapping").get(0).getAsJsonObject().get("routeCode").getAsString());
        assertEquals("2", uploaded(upload, "salesmanLOBMapping").get(0).getAsJsonObject().get("lobCode").getAsString());
        assertEquals("PAN", uploaded(upload, "salesmanKYC").get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void onlyASalesmanNotYetSent_mayBeDeleted() {
        SalesmanMasterModel salesman = new SalesmanMasterModel();
        salesman.setCmpCode("SDF");
        salesman.setDistrCode("D001");
        salesman.setSalesmanCode("SM260001");
        salesman.setSalesmanName("Amit Joshi");
        db.addNewSalesmanDetails(salesman);

        // SM01 came from the day start, so it counts as already sent; only the salesman added here
        // reports true and may be deleted.
        assertFalse(db.isNewSalesmanSync("SM01"));
        assertTrue(db.isNewSalesmanSync("SM260001"));
        db.deleteNewSalesmanDetailsFromDB("SM260001");
        // Deleting it leaves the day start's two salesmen.
        assertEquals(2, db.getAllNewSalesmanDetailsFromDB().size());
    }

    /**
     * Builds one weekly plan per route of SM01; dayName is the one thing that changes between
     * calls, so a second build tells the two saves apart.
     */
    private List<SalesmanRouteCoveragePlanModel> weeklyPlans(int dayName) {
        // as RouteCoveragePlanFragment builds them from the salesman's routes
        List<SalesmanRouteCoveragePlanModel> plans = db.getAllRoutesForSalesman("SDF", "SM01");
        for (SalesmanRouteCoveragePlanModel plan : plans) {
            plan.setPlanType("Weekly");
            plan.setStartDate("1767225600000");
            plan.setEndDate("1769817600000");
            plan.setDayName(dayName);
            plan.setUpload("N");
        }
        return plans;
    }

    @Test
    public void coveragePlan_savedReadsBack_andReplacesTheSalesmansEarlierPlan() {
        List<SalesmanRouteCoveragePlanModel> plans = weeklyPlans(2);
        assertEquals(2, plans.size());
        // The screen clears the salesman's earlier plan before inserting;
        // insertSalesmanRouteCoveragePlans returns false when the same plan is already stored.
        db.deleteRouteCoveragePlanBasedOnSalesman(plans);
        assertTrue(db.insertSalesmanRouteCoveragePlans(plans));
        // saving the same plan without clearing it first is refused ("coverage already exists")
        assertFalse(db.insertSalesmanRouteCoveragePlans(plans));

        // Saving again with dayName 5 after clearing replaces the rows instead of adding to them:
        // two routes still give two stored rows, and both now carry 5.
        List<SalesmanRouteCoveragePlanModel> thursdays = weeklyPlans(5);
        db.deleteRouteCoveragePlanBasedOnSalesman(thursdays);
        assertTrue(db.insertSalesmanRouteCoveragePlans(thursdays));

        List<SalesmanRouteCoveragePlanModel> stored = db.getAllRouteCoveragePlansForSalesman("SDF", "D001", "SM01");
        assertEquals(2, stored.size());
        assertEquals("Camp - Koregaon Park", stored.get(0).getRouteName());
        assertEquals(5, stored.get(0).getDayName());
        assertEquals("1769817600000", stored.get(0).getEndDate());
    }

    @Test
    public void confirmedCoverage_replacesTheSalesmansVisits_andGoesInTheUpload() {
        // as SalesmanRouteCoverageFragment confirms the dates built from the plans
        List<SalesmanRouteCoverageModel> visits = new ArrayList<>();
        // Two confirmed visits of SM01 to RT01; each save starts with the delete, so the second
        // save, of only the later date, leaves one row to upload.
        for (String date : new String[]{"1767571200000", "1768176000000"}) {
            SalesmanRouteCoverageModel visit = new SalesmanRouteCoverageModel();
            visit.setCmpCode("SDF");
            visit.setDistrCode("D001");
            visit.setSalesmanCode("SM01");
            visit.setRouteCode("RT01");
            visit.setCoverageDt(date);
            visit.setConfirm("Y");
            visits.add(visit);
        }
        db.deleteRouteCoverageBasedOnSalesman("SDF", "D001", "SM01");
        db.insertSalesmanRouteCoverages(visits);
        db.deleteRouteCoverageBasedOnSalesman("SDF", "D001", "SM01");
        db.insertSalesmanRouteCoverages(visits.subList(1, 2));

        List<SalesmanRouteCoverageModel> upload = db.getRouteCoverageForUpload();
        assertEquals(1, upload.size());
        assertEquals("1768176000000", upload.get(0).getCoverageDt());
    }

    @Test
    public void routeAssignedToACustomer_showsInTheRoutesList_inItsPlaceAfterSequencing() throws Exception {
        // as CustomerRouteAssigningFragment saves a newly ticked customer
        assertFalse(db.isRouteExistForCustomer("SDF", "D001", "C002", "RT01"));
        // The customer's state is updated before the mapping is inserted, as the assigning screen
        // does for a newly ticked customer.
        db.updateCustomerState("SDF", "D001", "C002");
        db.insertCustomerRouteAssigning("SDF", "D001", "C002", "RT01");

        List<RetailerVO> onRoute = db.getCustomerData("SDF", "D001", "RT01");
        // RT01 has three customers from the day start, so C002 is appended fourth and gets
        // sequence number 4.
        assertEquals(4, onRoute.size());
        assertEquals("C002", onRoute.get(3).getCustomerCodeRetailerVO());
        assertEquals("4", onRoute.get(3).getSeqNo());

        // as CustomerRouteSequencingFragment saves the customer moved to the top
        List<RetailerVO> sequence = db.loadRetailerDataForRouteSeq("SDF", "D001", "RT01");
        // Moves the fourth customer to the top and renumbers all rows 1 to n, which is what
        // updateCustomerRouteSequencing stores.
        sequence.add(0, sequence.remove(3));
        for (int i = 0; i < sequence.size(); i++) {
            sequence.get(i).setSeqNo(String.valueOf(i + 1));
        }
        db.updateCustomerRouteSequencing("SDF", "D001", "RT01", sequence);

        assertEquals("C002", db.loadRetailerDataForRouteSeq("SDF", "D001", "RT01").get(0).getCustomerCodeRetailerVO());
        JSONObject upload = uploadJson();
        // The customer upload lists C002 first, and the route mapping upload holds all four rows
        // of RT01.
        assertEquals("C002", uploaded(upload, "customer").get(0).getAsJsonObject().get("customerCode").getAsString());
        assertEquals(4, uploaded(upload, "customerRouteMapping").size());

        db.deleteCustomerRouteAssigning("SDF", "D001", "C002", "RT01");
        assertEquals(3, db.getCustomerData("SDF", "D001", "RT01").size());
        // An empty route code selects across routes: all 12 of the distributor's customers.
        assertEquals(12, db.getCustomerData("SDF", "D001", "").size());
    }

    @Test
    public void pendingCustomerTakenOn_leavesThePendingList_withItsOrderMovedToTheNewCustomer() throws Exception {
        // retailerStatus "P" marks the customer as pending, so getPendingCustomerList shows it
        // until it is taken on.
        PendingCustomerVo pending = gson.fromJson("{\"cmpCode\":\"SDF\",\"distrCode\":\"D001\",\"customerCode\":\"P01\","
                + "\"salesmanCode\":\"SM01\",\"routeCode\":\"RT02\",\"customerName\":\"Laxmi Stores\",\"channelCode\":\"GT\","
                + "\"retailerStatus\":\"P\"}", PendingCustomerVo.class);
        // The order is booked against the pending code P01 with a blank ship code; taking the
        // customer on moves it to the new codes.
        TempOrderBookingHeaderVo order = gson.fromJson("{\"cmpCode\":\"SDF\",\"distrCode\":\"D001\",\"orderNo\":\"TO01\","
                + "\"salesmanCode\":\"SM01\",\"routeCode\":\"RT02\",\"customerCode\":\"P01\",\"customerShipCode\":\"\","
                + "\"orderStatus\":\"P\",\"orderDt\":\"2026-01-05\",\"tempOrderBookingDetailsEntitiesList\":[{\"prodCode\":"
                + "\"P1001\",\"prodBatchCode\":\"B1\",\"orderQty\":6,\"inputStr\":\"6\"}]}", TempOrderBookingHeaderVo.class);
        Sync sync = gson.fromJson("{}", Sync.class);
        sync.setPendingCustomerVos(Collections.singletonList(pending));
        sync.setTempOrderBookingHeaderVos(Collections.singletonList(order));
        db.insertSyncData(sync, null);

        // the new outlet list and the outlet screen it opens
        ArrayList<RetailerVO> pendingList = db.getPendingCustomerList();
        assertEquals(1, pendingList.size());
        // Pending customers are typed "PC", and the channel code GT is shown as its name from the
        // day-start channel master.
        assertEquals("PC", pendingList.get(0).getRetailerType());
        assertEquals("General Trade", pendingList.get(0).getChannelName());
        assertEquals("Laxmi Stores", db.getNewCustomerDetail("D001", "SDF", "P01").getCustomerNameRetailerVO());
        assertEquals("RT02", db.getCustomerRouteList("D001", "SDF", "P01").get(0).getRouteCode());

        // as ShippingAddressFragment takes the pending customer on under its new code
        db.updatePendingCustomer("SDF", "D001", "P01", "D001CU260001", "A");
        // The temp headers are found by the old code, and each comes back carrying the new
        // customer and ship codes; for every header the details are read, both are copied into the
        // order booking tables, and the temp header is then marked "A".
        for (TempOrderBookingHeaderVo header : db.getTempOrderBookingHeader("SDF", "D001", "P01", "D001CU260001",
                "D001CU2600011")) {
            List<TempOrderBookingDetailsVo> lines = db.getTempOrderBookingDetails("SDF", "D001", header.getOrderNoOrderBooking());
            db.insertPendingCustomerOrderToOrderBookingHeader(header);
            db.insertPendingCustomerOrderToOrderBookingDetails(lines);
            db.updatePendingCustomerOrderBookingHeader("SDF", "D001", header.getOrderNoOrderBooking(), "A");
        }

        assertTrue(db.getPendingCustomerList().isEmpty());
        List<PendingCustomerVo> sent = db.getAllPendingCustomers();
        assertEquals("D001CU260001", sent.get(0).getConfirmedCustomerCode());
        assertEquals("A", db.getAllTempOrderBookingHeader().get(0).getOrderStatus());
        // The copied header and detail both sit under order TO01 with uploadFlag N, so they go in
        // the next upload.
        assertEquals(1, count("SELECT count(*) FROM t_orderbookingheader WHERE orderNo = 'TO01' "
                + "AND customerCode = 'D001CU260001' AND customerShipCode = 'D001CU2600011' AND uploadFlag = 'N'"));
        assertEquals(1, count("SELECT count(*) FROM t_orderbookingdetails WHERE orderNo = 'TO01' AND uploadFlag = 'N'"));
    }

    @Test
    public void geography_unpackedForTheDistributorsState_givesItsCitiesAndTheirPath() throws Exception {
        // Three levels: country, state and two cities of level 3 whose parent is the state code
        // MH27.
        List<GeoHierModel> places = new ArrayList<>();
        places.add(place("1", "IN", "India", ""));
        places.add(place("2", "MH27", "Maharashtra", "IN"));
        places.add(place("3", "PNQ", "Pune", "MH27"));
        places.add(place("3", "STR", "Satara", "MH27"));
        // the day start's geography in the app's form: one compressed list per "code^name" state
        db.getDb().delete("m_geoHierValueZip", null, null);
        db.getDb().delete("m_GeoHierLevel", null, null);
        Sync sync = gson.fromJson("{}", Sync.class);
        // Only the first three places go in as the level rows, so level 3 is the deepest level.
        sync.setGeoHierLevelList(new ArrayList<>(places.subList(0, 3)));
        // The values travel as one gzip-compressed JSON list stored under the key
        // "MH^Maharashtra", whose code part differs from the geoCode MH27.
        sync.setMapGeoHierValueList(Collections.singletonMap("MH^Maharashtra",
                AppUtils.getOurInstance().compressGZIP(gson.toJson(places))));
        db.insertSyncData(sync, null);

        // as GeoHierFragment loads the distributor's state, unpacking it the first time
        String state = db.getDistGeoStateCode();
        String level = db.getGeoHierLevelCode("SDF");
        assertEquals("3", level);
        // Before unpacking, no cities are stored for the state, which is how the screen knows it
        // must unpack the compressed list.
        assertTrue(db.loadGeography("SDF", level, state).isEmpty());
        List<GeoHierModel> unpacked = AppUtils.getOurInstance().getConvertedListFromJson(
                new JSONArray(AppUtils.decompressGZIP(db.getGeoHierValueCompressedZip(state))), GeoHierModel.class);
        db.insertGeoHierValueList(unpacked, state);

        // the state spinner's key finds the same cities
        String key = db.getAllGeoHierKeys().get(0);
        List<GeoHierModel> cities = db.loadGeography("SDF", level, key);
        assertEquals(2, cities.size());
        assertEquals("Pune", cities.get(0).getGeoName());
        // Following parentCode up each level gives Maharashtra and then India; an empty code gives
        // a model with an empty name rather than null.
        GeoHierModel parent = db.loadGeographyPath(cities.get(0).getParentCode());
        assertEquals("Maharashtra", parent.getGeoName());
        assertEquals("India", db.loadGeographyPath(parent.getParentCode()).getGeoName());
        assertEquals("", db.loadGeographyPath("").getGeoName());
    }

    @Test
    public void distributorEditAndKyc_areStored_andGoInTheUpload() throws Exception {
        // as DistributorMasterActivity saves the edited distributor and then its KYC page
        Distributor distributor = db.getDistributor("D001");
        distributor.setFssaiNumber("11521999000123");
        distributor.setDayOff(3);
        db.updateDistributorWithId(distributor);
        // The KYC is saved from a separate object that holds only the KYC fields.
        Distributor kyc = new Distributor();
        kyc.setCompanyCode("SDF");
        kyc.setDistributorCode("D001");
        kyc.setDistributorName(distributor.getDistributorName());
        kyc.setLocality("Camp");
        kyc.setTown("Pune");
        kyc.setIsOtpVerified("Y");
        kyc.setKycDate(DateUtil.getCurrentDateForAPi());
        kyc.setUploadFlag("N");
        db.updateDistributorKycWithId(kyc);

        Distributor stored = db.getDistributor("D001");
        assertEquals("11521999000123", stored.getFssaiNumber());
        // Saving the KYC leaves the fields it does not carry, such as the state code, as the edit
        // saved them.
        assertEquals(distributor.getGeoStateCode(), stored.getGeoStateCode());
        JSONObject upload = uploadJson();
        // The distributor entry is one object, not an array, so it is parsed directly instead of
        // through uploaded.
        assertEquals(3, new JSONObject(StubServer.gunzip(upload.getString("distributor"))).getInt("dayOff"));
        assertEquals("Pune", uploaded(upload, "distributorKyc").get(0).getAsJsonObject().get("town").getAsString());
    }

    private static GeoHierModel place(String level, String code, String name, String parent) {
        GeoHierModel model = new GeoHierModel();
        model.setGeoHierLevelCode(level);
        model.setGeoCode(code);
        model.setGeoName(name);
        model.setParentCode(parent);
        return model;
    }
}
