/*
 * Checks receipts, closing stock, credit notes, messages and the report tables of SFADatabase,
 * each written through one screen's calls and read back through the next screen's, the upload's or
 * the report's. setUp starts the StubServer and takes a fresh database but runs no day start.
 * Tests that need the distributor's masters call dayStart, which logs in, stores the session codes
 * in preferences, clears the old tables and then stores the new day start. Report tests that need
 * no masters insert their rows directly from JSON, set any preferences themselves and read through
 * the report queries, so they depend only on what they insert.
 */
package com.lantalio.smdms.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.google.gson.Gson;
import com.lantalio.smdms.StubSession;
import com.lantalio.smdms.db.query.ReportDownloadHelper;
import com.lantalio.smdms.main.reports.creditnotereport.model.CreditNoteRetailerReportModel;
import com.lantalio.smdms.main.reports.salesreturnreport.SalesReturnReportBottomSheetModel;
import com.lantalio.smdms.main.reports.salesreturnreport.SalesReturnReportModel;
import com.lantalio.smdms.main.stock.StockManagementInsertModel;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.DistrReportModel;
import com.lantalio.smdms.models.LogisticStockModel;
import com.lantalio.smdms.models.MTDReportModel;
import com.lantalio.smdms.models.MessageModel;
import com.lantalio.smdms.models.ReasonVO;
import com.lantalio.smdms.models.ReportZipModel;
import com.lantalio.smdms.models.SalesDBCRNoteModel;
import com.lantalio.smdms.models.SalesReportModel;
import com.lantalio.smdms.rxjava.DayStartObservableHelper;
import com.lantalio.smdms.rxjava.ResultData;
import com.lantalio.smdms.service.WebServices;
import com.lantalio.smdms.stub.StubServer;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.NotifyUtil;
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
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

/**
 * Receipts, stock counts and reports, each saved through one screen's calls and read back through
 * the next screen's, the upload's or the report's.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionsReportsDatabaseTest {

    /**
     * Milliseconds in one day, for spacing report dates.
     */
    private static final long DAY = 86400000L;

    private StubServer server;
    private SFADatabase db;

    @Before
    public void setUp() throws Exception {
        StubSession.reset(SFADatabase.class);
        StubSession.reset(SFASharedPref.class);
        server = new StubServer(0, new File("stubs/data")).start();
        db = SFADatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        db.close();
        StubSession.reset(SFADatabase.class);
    }

    /**
     * The distributor's day start against the stub server, as the login screen runs it.
     */
    private void dayStart() throws Exception {
        // Company, distributor and user codes are taken from the login answer and stored before
        // the day start, since later calls read them from preferences.
        SFASharedPref pref = SFASharedPref.getOurInstance();
        JSONObject login = new JSONObject(WebServices.callSettingWS("{\"loginCode\":\"d001\",\"password\":\"d001@123\"}",
                server.baseUrl() + StubServer.LOGIN));
        pref.writeString("pref_auth_token", login.getString("token"));
        pref.writeString("PREF_CMP_CODE", login.getString("cmpCode"));
        pref.writeString("PREF_DISTRCODE", login.getString("distrCode"));
        pref.writeString("pref_user_code", login.getString("userCode"));
        JSONObject request = new JSONObject().put("cmpCode", "SDF").put("distrCode", "D001")
                .put("appVersion", "2.18.2").put("systemDate", DateUtil.getCurrentDateForAPi());
        String answer = WebServices.callSettingWS(request.toString(), server.baseUrl() + StubServer.DAY_START);
        // Existing tables are cleared before the new day start, so a second call replaces what the
        // first one stored, as salesReport relies on.
        db.removeExistingTableInfo("D001", "SDF", false);
        Observable.<ResultData<?>>create(e -> {
            new DayStartObservableHelper(RuntimeEnvironment.getApplication(), answer, e).dayStart();
            e.onComplete();
        }).toList().blockingGet();
    }

    /**
     * Converts a JSON array into a list of the given model type through AppUtils.
     */
    private static <T> List<T> fromJson(String json, Class<T> type) throws Exception {
        return AppUtils.getOurInstance().getConvertedListFromJson(new JSONArray(json), type);
    }

    /** The receipt asks for the returns only while material of the invoice is still held. */
    @Test
    public void logisticMaterial_isAskedForUntilNothingIsLeft() throws Exception {
        dayStart();
        // Invoice PI260101 comes from the day start with material still held against it.
        assertTrue(db.isLogisticAvailable("PI260101"));

        List<LogisticStockModel> stock = db.fetchLogisticMaterialStockBasedOnInvoice("SDF", "PI260101");
        // Returning all that was received on the first line still leaves the second line held, so
        // the receipt keeps asking until both are returned.
        stock.get(0).setReturnedQty(stock.get(0).getReceivedQty());
        db.updateLogisticMaterialStock(stock.subList(0, 1));
        assertTrue(db.isLogisticAvailable("PI260101"));
        stock.get(1).setReturnedQty(stock.get(1).getReceivedQty());
        db.updateLogisticMaterialStock(stock.subList(1, 2));
        assertFalse(db.isLogisticAvailable("PI260101"));
    }

    @Test
    public void closingStock_countIsReadBackByItsScreens_andTheUpload_untilALineIsDeleted() throws Exception {
        dayStart();
        OrderBookingVO line = new OrderBookingVO();
        line.setProdCode("P001");
        line.setProdName("Toned Milk 500 ml");
        line.setProdBatchCode("P001-B2");
        line.setQuantity(2);
        line.setUomId("PKT");
        line.setTotQty(48);
        line.setMrp(BigDecimal.valueOf(27));
        line.setOrderValue(BigDecimal.valueOf(1296));

        // One counted line: 2 PKT of 24 each, giving a total of 48.
        db.insertClosingStockData("CS0001", "SDF", "D001", DateUtil.getCurrentYearMonthDate(), Collections.singletonList(line));

        // Empty strings for the last two arguments find the booking number just stored.
        assertEquals("CS0001", db.getInvoiceNo("t_closingStockBooking", "D001", "SDF", "", ""));
        OrderBookingVO summary = db.getClosingStockSummaryData("CS0001", "D001", "SDF").get(0);
        assertEquals(48, summary.getTotQty().intValue());
        assertEquals(2, summary.getQuantity(), 0);
        assertEquals("PKT", summary.getUomId());
        // The conversion factor comes from the day-start product masters: 2 × 24 matches the total
        // of 48.
        assertEquals(24, summary.getConversionFactor().get("PKT").intValue());
        OrderBookingVO upload = db.getClosingStockList("D001", "SDF").get(0);
        assertEquals("P001", upload.getProdCode());
        assertEquals("P001-B2", upload.getProdBatchCode());
        assertEquals(48, upload.getTotQty().intValue());

        // Deleting by product and batch removes the only line, so the summary is then empty.
        db.deleteClosingStockDataById("D001", "SDF", "P001", "P001-B2");
        assertTrue(db.getClosingStockSummaryData("CS0001", "D001", "SDF").isEmpty());
    }

    @Test
    public void salesReport_linesReadBackByInvoiceDate_withTheSalesmenToFilterBy_untilTheNextDayStart() throws Exception {
        // No day start runs before the inserts, so the session codes are written directly.
        SFASharedPref.getOurInstance().writeString("PREF_CMP_CODE", "SDF");
        SFASharedPref.getOurInstance().writeString("PREF_DISTRCODE", "D001");
        db.insertSalesReportDetail(fromJson("[{\"invoiceNo\":\"INV1\",\"invoiceDt\":\"1767225600000\",\"salesmanCode\":\"SM01\","
                + "\"salesmanName\":\"Ravi\",\"customerCode\":\"C1\",\"prodCode\":\"P001\",\"netAmt\":100},"
                + "{\"invoiceNo\":\"INV2\",\"invoiceDt\":\"1767312000000\",\"salesmanCode\":\"SM02\",\"salesmanName\":\"Amit\","
                + "\"customerCode\":\"C2\",\"prodCode\":\"P001\",\"netAmt\":50},"
                + "{\"invoiceNo\":\"INV2\",\"invoiceDt\":\"1767312000000\",\"salesmanCode\":\"SM02\",\"salesmanName\":\"Amit\","
                + "\"customerCode\":\"C2\",\"prodCode\":\"P002\",\"netAmt\":25}]", SalesReportModel.class));

        // Three lines from two invoices: INV2, dated later, comes first.
        List<SalesReportModel> lines = db.fetchAllSalesReportDetail("D001", false);
        assertEquals(3, lines.size());
        assertEquals("INV2", lines.get(0).getInvoiceNo());
        assertEquals("P002", lines.get(1).getProdCode());
        // The salesman filter offers each salesman of the lines once, so three lines give two
        // entries, each with its name and code.
        List<ReasonVO> salesmen = db.getFilterDataByName("Salesman");
        assertEquals(2, salesmen.size());
        assertEquals("Amit", salesmen.get(0).getReasonName());
        assertEquals("SM02", salesmen.get(0).getReasonCode());

        // A later day start clears the report rows.
        dayStart();
        assertTrue(db.fetchAllSalesReportDetail("D001", false).isEmpty());
    }

    @Test
    public void productSalesReport_isReadBack_andNarrowedByTheHierarchyFilter() throws Exception {
        dayStart();
        db.insertMtdProdHierProdWiseReportDetail(fromJson("[{\"prodCode\":\"P001\",\"prodName\":\"Toned Milk 500 ml\","
                + "\"totalInvoiceQty\":50,\"totNetAmt\":1188},{\"prodCode\":\"P023\",\"prodName\":\"Kulfi Malai 60 ml\","
                + "\"totalInvoiceQty\":5,\"totNetAmt\":900}]", MTDReportModel.class));

        List<MTDReportModel> all = db.getMtdProdHierProdWiseReport();
        assertEquals(2, all.size());
        // P023 comes first; its BOX factor of 48 comes from the day-start product masters.
        assertEquals("P023", all.get(0).getProdCode());
        assertEquals(48, all.get(0).getConversionFactor().get("BOX").intValue());
        // the report filter's condition for the Milk category
        List<MTDReportModel> milk = db.getFilteredProductLevels(new String[]{"%/MILK/%"}, "('/' || productHierPathCode || '/') LIKE ?");
        assertEquals(1, milk.size());
        assertEquals("P001", milk.get(0).getProdCode());
        assertEquals("4", db.getLastHierLevel().getHierLelevelCode1());
        assertEquals("Milk", db.getBrandName("MILK", 2));
    }

    @Test
    public void channelSalesReport_sumsTheChannelsRows() throws Exception {
        db.insertSalesChannelWiseReportDetail(fromJson("[{\"channelCode\":\"GT\",\"channelName\":\"General Trade\","
                + "\"subChannelName\":\"Grocer\",\"noOfCustomer\":3,\"totNetAmt\":300},{\"channelCode\":\"GT\","
                + "\"channelName\":\"General Trade\",\"subChannelName\":\"Chemist\",\"noOfCustomer\":1,\"totNetAmt\":50.5},"
                + "{\"channelCode\":\"MT\",\"channelName\":\"Modern Trade\",\"noOfCustomer\":2,\"totNetAmt\":20}]", MTDReportModel.class));

        // GT's two rows become one: 300 + 50.5 = 350.5 and 3 + 1 = 4 customers.
        List<MTDReportModel> channels = db.getChannelWiseReport();
        assertEquals(2, channels.size());
        assertEquals(350.5, channels.get(0).getTotNetAmt(), 0.001);
        assertEquals(4, channels.get(0).getNoOfCustomer());
        assertEquals("Modern Trade", db.getChannelName("MT"));
    }

    @Test
    public void creditNoteReport_filtersByDaysAndCustomer_withTheTotalsOfTheList() throws Exception {
        // CN1 falls on day1, CN2 five milliseconds into day1 + DAY, and CN3 on day1 + 2 × DAY.
        long day1 = 1767225600000L;
        db.insertCreditNoteReportData(fromJson("[{\"customerCode\":\"C1\",\"customerName\":\"Anand\",\"salesDBCRRefNo\":\"CN1\","
                + "\"dbcrDt\":\"" + day1 + "\",\"dbcrAmt\":\"100\",\"adjustedAmt\":\"40\",\"dbcrBalance\":\"60\",\"isActive\":\"Y\"},"
                + "{\"customerCode\":\"C2\",\"customerName\":\"Bharat\",\"salesDBCRRefNo\":\"CN2\",\"dbcrDt\":\"" + (day1 + DAY + 5)
                + "\",\"dbcrAmt\":\"50\",\"adjustedAmt\":\"0\",\"dbcrBalance\":\"50\",\"isActive\":\"Y\"},"
                + "{\"customerCode\":\"C1\",\"customerName\":\"Anand\",\"salesDBCRRefNo\":\"CN3\",\"dbcrDt\":\"" + (day1 + 2 * DAY)
                + "\",\"dbcrAmt\":\"10\",\"adjustedAmt\":\"0\",\"dbcrBalance\":\"10\",\"isActive\":\"Y\"}]",
                CreditNoteRetailerReportModel.class));

        List<CreditNoteRetailerReportModel> all = db.getCreditNoteRetailerReportModelList(0, 0, null, "all", true);
        assertEquals(3, all.size());
        assertEquals("CN1", all.get(0).getSalesDBCRRefNo());
        // Every row carries the list totals: amounts 100 + 50 + 10 = 160 and balances 60 + 50 + 10
        // = 120.
        assertEquals(160, Double.parseDouble(all.get(2).getTotCrNoteAmt()), 0.001);
        assertEquals(120, Double.parseDouble(all.get(2).getTotalBalAmt()), 0.001);
        // the first two days picked: the second note falls in the last day picked
        List<CreditNoteRetailerReportModel> days = db.getCreditNoteRetailerReportModelList(day1, day1 + DAY, null, "date", false);
        assertEquals(2, days.size());
        assertEquals("CN2", days.get(0).getSalesDBCRRefNo());
        // Filtering by customer C1 keeps its two notes; the spinner lists the two customers once
        // each.
        List<CreditNoteRetailerReportModel> anand = db.getCreditNoteRetailerReportModelList(0, 0, "C1", "spinner_date", true);
        assertEquals(2, anand.size());
        assertEquals(2, db.getCreditNoteRetailerReportForSpinner().size());
    }

    @Test
    public void salesReturnReport_listsEachReturnWithItsLines_andTheTotals() throws Exception {
        long day1 = 1767225600000L;
        db.insertStockReturnsReportData(fromJson("[{\"returnDt\":\"" + day1 + "\",\"salesReturnNo\":\"SR1\",\"customerName\":\"Anand\","
                + "\"prodCode\":\"P001\",\"prodName\":\"Milk\",\"returnQty\":2,\"grossAmount\":54,\"netAmount\":50},"
                + "{\"returnDt\":\"" + day1 + "\",\"salesReturnNo\":\"SR1\",\"customerName\":\"Anand\",\"prodCode\":\"P002\","
                + "\"prodName\":\"Curd\",\"returnQty\":1,\"grossAmount\":20,\"netAmount\":18},"
                + "{\"returnDt\":\"" + (day1 + 3 * DAY) + "\",\"salesReturnNo\":\"SR2\",\"customerName\":\"Bharat\",\"prodCode\":\"P001\","
                + "\"prodName\":\"Milk\",\"returnQty\":4,\"grossAmount\":108,\"netAmount\":100}]", SalesReturnReportModel.class));

        // Lines are grouped into one entry per return number, so three lines give two returns,
        // with the later SR2 first.
        List<SalesReturnReportModel> returns = db.getSalesReturnsReportDetailedSelectedDatesData(0, 0, "all", false);
        assertEquals(2, returns.size());
        assertEquals("SR2", returns.get(0).getSalesReturnNo());
        assertEquals(String.valueOf(day1), returns.get(1).getReturnDt());
        // Asking for SR1 returns its two product lines.
        assertEquals(2, db.getSalesReturnsReportSelectedDatesData(0, 0, "SR1", "all", true).size());
        // A range from day1 to day1 keeps only SR1, dated on that day.
        assertEquals(1, db.getSalesReturnsReportDetailedSelectedDatesData(day1, day1, "date", true).size());
        SalesReturnReportBottomSheetModel all = db.getSalesReturnBottomTotalAmount(0, 0);
        // Totals over all dates: quantity 2 + 1 + 4 = 7 and net 50 + 18 + 100 = 168; on day1 alone
        // the gross is 54 + 20 = 74.
        assertEquals(7, all.getQty());
        assertEquals(168, all.getNetAmt(), 0.001);
        assertEquals(74, db.getSalesReturnBottomTotalAmount(day1, day1).getGrossAmt(), 0.001);
    }

    @Test
    public void salesReturnCreditNote_isOpenForTheCustomer_andInTheUpload() throws Exception {
        dayStart();
        SalesDBCRNoteModel note = new SalesDBCRNoteModel();
        note.setCmpCode("SDF");
        note.setDistrCode("D001");
        note.setSalesDBCRRefNo("CRN0001");
        note.setCustomerCode("C001");
        note.setDbCRAmt(120);
        note.setDbCRBal(120);
        note.setDbCRReason("Sales Return");
        note.setDbCRType("C");
        note.setDbCRDt(String.valueOf(System.currentTimeMillis()));
        note.setIsActive("Y");
        note.setIsSettled("N");
        note.setModDt(String.valueOf(System.currentTimeMillis()));
        note.setRemarks("Auto Posted From Sales Return No SR0001");
        note.setUploadFlag("N");

        db.insertSalesDBCRNote(Collections.singletonList(note));

        // The day start may hold other notes, so the one posted here is searched for by number and
        // amount rather than taken by position.
        boolean uploaded = false;
        for (SalesDBCRNoteModel pending : db.getSalesDBCRNoteDetails("SDF", "D001")) {
            uploaded |= "CRN0001".equals(pending.getSalesDBCRRefNo()) && pending.getDbCRAmt() == 120;
        }
        assertTrue(uploaded);
        boolean open = false;
        for (SalesDBCRNoteModel forCustomer : db.getSalesDBCRForCustomer("SDF", "D001", "C001")) {
            open |= "CRN0001".equals(forCustomer.getSalesDBCRRefNo());
        }
        assertTrue(open);
    }

    @Test
    public void reportBuilder_offersTheDownloadedProcessesGroupsAndColumns() throws Exception {
        String processes = "[{\"cmpCode\":\"SDF\",\"processId\":\"RP01\",\"processName\":\"Retailer Wise Sales\",\"queryName\":\"invoiceHeader\"}]";
        String fields = "[{\"cmpCode\":\"SDF\",\"processId\":\"RP01\",\"columnHeader\":\"Retailer\",\"columnGroup\":\"Retailer\","
                + "\"columnField\":\"customerCode\",\"columnEnable\":\"Y\",\"chartEnable\":\"Y\",\"sequence\":\"1\"},"
                + "{\"cmpCode\":\"SDF\",\"processId\":\"RP01\",\"columnHeader\":\"Invoice Date\",\"columnGroup\":\"Retailer\","
                + "\"columnField\":\"invoiceDt\",\"columnEnable\":\"N\",\"chartEnable\":\"N\",\"sequence\":\"2\"},"
                + "{\"cmpCode\":\"SDF\",\"processId\":\"RP01\",\"columnHeader\":\"Net Amount\",\"columnGroup\":\"Measure\","
                + "\"columnField\":\"totNetAmt\",\"columnEnable\":\"Y\",\"chartEnable\":\"Y\",\"sequence\":\"3\",\"columnFunction\":\"SUM\"}]";
        // The helper stores the gzip-compressed process and field mappings when it is built; no
        // further call is made before the reads.
        new ReportDownloadHelper(RuntimeEnvironment.getApplication(), new Gson().fromJson(new JSONObject()
                .put("reportProcessMapping", StubServer.gzip(processes)).put("reportFieldMapping", StubServer.gzip(fields))
                .toString(), ReportZipModel.class));

        assertEquals("RP01", db.loadProcessData("SDF").get(0).getProcessId());
        List<DistrReportModel> groups = db.loadProcessMenu("SDF", "RP01");
        // The columns fall into two groups, Retailer and Measure.
        assertEquals(2, groups.size());
        assertEquals("Retailer", groups.get(0).getColumnGroup());
        // The Table view lists both Retailer columns, with the enabled flag taken from
        // columnEnable; the Pie view keeps only the column with chartEnable Y.
        List<DistrReportModel> table = db.loadProcessSubMenu("SDF", "RP01", "Retailer", "Table");
        assertEquals(2, table.size());
        assertTrue(table.get(0).isEnable());
        assertFalse(table.get(1).isEnable());
        assertEquals(1, db.loadProcessSubMenu("SDF", "RP01", "Retailer", "Pie").size());
        assertEquals(1, db.getHashMapKey().size());
    }

    @Test
    public void messages_carryTheirAttachmentsDownloadState() throws Exception {
        dayStart();
        // The day start's message comes with download status 0.
        List<MessageModel> messages = db.getAllMessages("D001", "", 0, false);
        assertEquals("MSG001", messages.get(0).getMsgCode());
        assertEquals("Price revision", messages.get(0).getMsgTitle());
        assertEquals(0, messages.get(0).getDownloadStatus());

        // The status is passed as the string "2" and read back as the number 2.
        db.updateMessageDownloadStatus("D001", "MSG001", "2");

        assertEquals(2, db.getAllMessages("D001", "", 0, false).get(0).getDownloadStatus());
        assertEquals(1, db.getAllMessages("D001", "", 1, true).size());
    }
}
