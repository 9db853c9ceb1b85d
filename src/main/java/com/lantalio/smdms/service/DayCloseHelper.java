/*
 * Gathers local rows that are waiting to go to the server from SFADatabase into a day-close upload
 * payload, then marks those rows as uploaded from the server's per-row status reply. Each add
 * builder reads one group of tables, scoped mostly by the company and distributor codes in
 * SFASharedPref, and turns every row into a JSONObject; most builders also record a four-slot
 * RetailerDetailVO key in retailerDetailVOs. getUploadJson and getCodificationUploadJson compress
 * each section with GZIP through AppUtils. updateCustomerUploadStatus and
 * updateCodificationUploadStatus walk the reply, and most update helpers mark a row through
 * SFADatabase and remove its key when uploadStatus is true. The build and the status pass must run
 * on the same instance in that order, because success means every recorded key was removed.
 */
package com.lantalio.smdms.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.lantalio.smdms.async.TaskCallbacks;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.AddressModel;
import com.lantalio.smdms.models.BillingInfoVO;
import com.lantalio.smdms.models.ClaimHeaderModel;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.models.CollectionVO;
import com.lantalio.smdms.models.Distributor;
import com.lantalio.smdms.models.LogisticStockModel;
import com.lantalio.smdms.models.OrderBookingDetailsVO;
import com.lantalio.smdms.models.OrderBookingHeaderVO;
import com.lantalio.smdms.models.OrderBookingModel;
import com.lantalio.smdms.models.OrderBookingVO;
import com.lantalio.smdms.models.PendingBillCollection;
import com.lantalio.smdms.models.PendingCollection;
import com.lantalio.smdms.models.PendingCustomerVo;
import com.lantalio.smdms.models.PurchaseInvoiceModel;
import com.lantalio.smdms.models.RetailerDetailVO;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.models.RouteModel;
import com.lantalio.smdms.models.SalesDBCRNoteModel;
import com.lantalio.smdms.models.SalesReturnVO;
import com.lantalio.smdms.models.SalesmanMasterModel;
import com.lantalio.smdms.models.SalesmanRouteCoverageModel;
import com.lantalio.smdms.models.SchemeDistrBudgetModel;
import com.lantalio.smdms.models.SchemeModel;
import com.lantalio.smdms.models.StockOnHandModel;
import com.lantalio.smdms.models.TempOrderBookingHeaderVo;
import com.lantalio.smdms.models.WDInfrastructure;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DayCloseHelper {

    /**
     * Log tag for the error log in addPendingPurchaseDetails and the debug log in
     * getAllGeneratedCodesForUpload.
     */
    private static final String TAG = "DayCloseHelper";
    /**
     * Keys of payload rows that the server has not yet confirmed. Builders append one key for each
     * tracked row. Update helpers remove the key they rebuild from the reply when uploadStatus is
     * true. Both status entry points report success only when the list ends up empty. Only the
     * two-argument constructor and getCodificationUploadJson create it, so one of those must run
     * before any builder or status method uses it.
     */
    private List<RetailerDetailVO> retailerDetailVOs;
    /**
     * Used to get the SFADatabase singleton and the SharedPreferences that hold the company and
     * distributor codes; it is held for the life of the helper.
     */
    private final Context context;
    /**
     * Optional progress listener. It is null unless the two-argument constructor or
     * updateTaskCallback set it, and while it is null updateProgress does nothing.
     */
    private TaskCallbacks taskCallbacks;

    /**
     * Sets only the context. retailerDetailVOs and taskCallbacks stay null, so with this
     * constructor getCodificationUploadJson, which creates the list, has to come before
     * getUploadJson or either status method.
     */
    public DayCloseHelper(Context context) {
        this.context = context;
    }

    /**
     * Builds the stockOnHand section from the rows SFADatabase returns for the stored company and
     * distributor codes. saleableQty carries the model's available quantity, modDt is the current
     * time in milliseconds, and each row's own uploadFlag is sent. Each row is tracked as
     * (cmpCode, distrCode, prodCode, prodBatchCode), the same order updateStockOnHandUploadStatus
     * rebuilds from the reply. The godown code is not part of the key, so two rows that differ
     * only by godown give keys with equal fields.
     */
    private JSONArray addAvailableStockOnHand() throws JSONException {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject;
        String cmpCode, distrCode;
        SFADatabase db = SFADatabase.getInstance(context);
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        // These preference codes only scope the query. The JSON itself carries each row's own
        // company and distributor codes.
        cmpCode = sharedPref.readString("PREF_CMP_CODE");
        distrCode = sharedPref.readString("PREF_DISTRCODE");
        List<StockOnHandModel> stockOnHandModels = db.getAvailStockOnHandForUpload(cmpCode, distrCode);
        for (StockOnHandModel stockOnHandModel : stockOnHandModels) {
            jsonObject = new JSONObject();
            jsonObject.put("cmpCode", stockOnHandModel.getCmpCode());
            jsonObject.put("distrCode", stockOnHandModel.getDistrCode());
            jsonObject.put("prodCode", stockOnHandModel.getProdCode());
            jsonObject.put("prodBatchCode", stockOnHandModel.getProdBatchCode());
            jsonObject.put("godownCode", stockOnHandModel.getGodownCode());
            jsonObject.put("saleableQty", stockOnHandModel.getAvailQty());
            jsonObject.put("unSaleableQty", stockOnHandModel.getUnSaleableQty());
            jsonObject.put("offerQty", stockOnHandModel.getOfferQty());
            jsonObject.put("resvSaleableQty", stockOnHandModel.getResvSaleableQty());
            jsonObject.put("resvUnSaleableQty", stockOnHandModel.getResvUnSaleableQty());
            jsonObject.put("resvOfferQty", stockOnHandModel.getResvOfferQty());
            jsonObject.put("modDt", System.currentTimeMillis());
            jsonObject.put("uploadFlag", stockOnHandModel.getUploadFlag());
            jsonArray.put(jsonObject);
            // The key slots are (cmpCode, distrCode, prodCode, prodBatchCode). Changing this order
            // without changing updateStockOnHandUploadStatus leaves the key in the list, and the
            // status pass then reports UPLOAD_FAILED.
            RetailerDetailVO detailVO = addBasicDetToRetDetVo(stockOnHandModel.getCmpCode(), stockOnHandModel.getDistrCode(),
                    stockOnHandModel.getProdCode(), stockOnHandModel.getProdBatchCode());
            retailerDetailVOs.add(detailVO);
        }
        // getJsonArrayLength turns an empty array into null, which checkJSONArrayNotNull later
        // sends as an empty string instead of compressed "[]".
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the composite key that pairs a payload row with its server status entry. The four
     * arguments go positionally into distrCode, salesmanCode, routeCode and customerCode, whatever
     * the parameter names say, so only their order matters: a builder and its update helper must
     * pass the same values in the same slots. Matching goes through List.contains and indexOf, so
     * it depends on RetailerDetailVO.equals. Example: addCollection passes (distrCode, "", "",
     * collectionNo), and updateCollection passes the reply's (distrCode, "", "", collectionNo).
     */
    private RetailerDetailVO addBasicDetToRetDetVo(String cmpCode, String distrCode, String routeCode, String customerCode) {
        RetailerDetailVO routeDetailVo = new RetailerDetailVO();
        routeDetailVo.setDistrCode(cmpCode);
        routeDetailVo.setSalesmanCode(distrCode);
        routeDetailVo.setRouteCode(routeCode);
        routeDetailVo.setCustomerCode(customerCode);
        return routeDetailVo;
    }

    /**
     * Builds the batchTransferData section. The row's order date is sent as batchTransferDt and
     * its total invoice quantity as transferQty. uploadFlag is always "N" and modDt is the current
     * time. Each row is tracked with the distributor code in the first slot and the company code
     * in the second. updateBatchTransferStatus rebuilds the key in that order, using the
     * preference distributor code and the reply's cmpCode.
     */
    private JSONArray addBatchTransferData() throws JSONException {
        JSONObject jsonObject;
        JSONArray jsonArray = new JSONArray();
        List<OrderBookingVO> batchTransferDatas;
        SFADatabase db = SFADatabase.getInstance(context);
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        String distrCode = sharedPref.readString("PREF_DISTRCODE");
        String cmpCode = sharedPref.readString("PREF_CMP_CODE");
        // Both preference codes scope the query, while the JSON uses the company and distributor
        // codes held on each returned row.
        batchTransferDatas = db.getBatchTransferData(cmpCode, distrCode);
        for (OrderBookingVO orderBookingVO : batchTransferDatas) {
            jsonObject = new JSONObject();
            jsonObject.put("cmpCode", orderBookingVO.getCmpCodeOrderBookingVO());
            jsonObject.put("distrCode", orderBookingVO.getDistrCodeOrderBookingVO());
            jsonObject.put("godownCode", orderBookingVO.getGoDownCode());
            jsonObject.put("batchTransferNo", orderBookingVO.getBatchTransferNo());
            jsonObject.put("batchTransferDt", orderBookingVO.getOrderDate());
            jsonObject.put("stockType", orderBookingVO.getStockType());
            jsonObject.put("prodCode", orderBookingVO.getProdCode());
            jsonObject.put("fromBatchCode", orderBookingVO.getFromProdBatchCode());
            jsonObject.put("toBatchCode", orderBookingVO.getToProdBatchCode());
            jsonObject.put("transferQty", orderBookingVO.getTotInvoiceQty());
            jsonObject.put("inputStr", orderBookingVO.getInputStr());
            jsonObject.put("reasonCode", orderBookingVO.getReasonCode());
            jsonObject.put("reasonName", orderBookingVO.getReasonName());
            jsonObject.put("docRefNo", orderBookingVO.getDocRefNo());
            jsonObject.put("remarks", orderBookingVO.getRemarks());
            jsonObject.put("uploadFlag", "N");
            jsonObject.put("modDt", System.currentTimeMillis());
            jsonArray.put(jsonObject);
            // The slots here are (distrCode, cmpCode, "", batchTransferNo), the reverse of the
            // usual company-then-distributor order. This method and updateBatchTransferStatus must
            // change together.
            RetailerDetailVO detailVO = addBasicDetToRetDetVo(distrCode, cmpCode, "", orderBookingVO.getBatchTransferNo());
            retailerDetailVOs.add(detailVO);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the billAdjustment section from the bill adjustment rows for the stored codes. The
     * row's bill number goes out as adjustRefNo. updateBillingAdjustment reads adjustRefNo back,
     * together with collectionMode and adjustmentMode, to find the row to mark. The company and
     * distributor codes in each object come from preferences, not from the row. Each row is keyed
     * as (distrCode, cmpCode, "", collectionNo).
     */
    private JSONArray addBillAdjustmentList() throws JSONException {
        JSONObject jsonObject;
        List<PendingCollection> collections;
        String cmpCode, distrCode;
        SFADatabase db = SFADatabase.getInstance(context);
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        distrCode = sharedPref.readString("PREF_DISTRCODE");
        cmpCode = sharedPref.readString("PREF_CMP_CODE");
        collections = db.getBillAdjustmentDetail(cmpCode, distrCode);
        JSONArray jsonArray = new JSONArray();
        for (PendingCollection pendingCollection : collections) {
            jsonObject = new JSONObject();
            jsonObject.put("cmpCode", cmpCode);
            jsonObject.put("distrCode", distrCode);
            jsonObject.put("collectionNo", pendingCollection.getCollectionNo());
            jsonObject.put("collectionMode", pendingCollection.getCollectionMode());
            jsonObject.put("adjustmentMode", pendingCollection.getAdjustmentMode());
            jsonObject.put("adjustRefNo", pendingCollection.getBillNo());
            jsonObject.put("adjustmentDt", pendingCollection.getAdjustDt());
            jsonObject.put("adjustmentAmt", pendingCollection.getAdjustAmount());
            jsonObject.put("adjustBalance", pendingCollection.getAdjustBalance());
            jsonObject.put("uploadFlag", "N");
            jsonObject.put("modDt", System.currentTimeMillis());
            jsonArray.put(jsonObject);
            // Same slot order as the batch transfer key, distributor before company.
            // updateBillingAdjustment rebuilds it from the reply's distrCode and cmpCode.
            RetailerDetailVO detailVO = addBasicDetToRetDetVo(distrCode, cmpCode, "", pendingCollection.getCollectionNo());
            retailerDetailVOs.add(detailVO);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the updateClaimStatus section from every claim header the database returns; this
     * query takes no company or distributor filter. The JSON carries the claim's own codes and
     * stored modDt. The key uses the preference codes: (cmpCode, distrCode, claimsTopSheetRefNo,
     * claimRefNo). updateClaimHeaderUploadStatus rebuilds it from the reply's codes, so it only
     * clears when those equal the preferences.
     */
    private JSONArray addClaimHeaderDetails() throws JSONException {
        JSONObject jsonObject;
        SFADatabase db = SFADatabase.getInstance(context);
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        String distrCode = sharedPref.readString("PREF_DISTRCODE");
        String cmpCode = sharedPref.readString("PREF_CMP_CODE");
        // Every stored claim header is sent on each build. The upload flag written into the object
        // is fixed to "N" below, not read from the row.
        List<ClaimHeaderModel> claimHeaderModels = db.getAllClaimHeader();
        JSONArray jsonArray = new JSONArray();
        for (ClaimHeaderModel claimHeaderModel : claimHeaderModels) {
            jsonObject = new JSONObject();
            jsonObject.put("cmpCode", claimHeaderModel.getCmpCodeClaim());
            jsonObject.put("distrCode", claimHeaderModel.getDistrCodeClaim());
            jsonObject.put("claimType", claimHeaderModel.getClaimType());
            jsonObject.put("claimsTopSheetRefNo", claimHeaderModel.getClaimsTopSheetRefNo());
            jsonObject.put("claimRefNo", claimHeaderModel.getClaimRefNo());
            jsonObject.put("confirmationRefNo", claimHeaderModel.getConfirmationRefNo());
            jsonObject.put("claimMonth", claimHeaderModel.getClaimMonth());
            jsonObject.put("claimYear", claimHeaderModel.getClaimYear());
            jsonObject.put("claimFromDate", claimHeaderModel.getClaimFromDate());
            jsonObject.put("claimToDate", claimHeaderModel.getClaimToDate());
            jsonObject.put("claimCreatedDt", claimHeaderModel.getClaimCreatedDt());
            jsonObject.put("claimAmt", claimHeaderModel.getClaimAmt());
            jsonObject.put("approvedAmt", claimHeaderModel.getApprovedAmt());
            jsonObject.put("remarks", claimHeaderModel.getRemarks());
            jsonObject.put("description", claimHeaderModel.getDistrCodeClaim());
            jsonObject.put("claimStatus", claimHeaderModel.getClaimStatus());
            jsonObject.put("changeNo", claimHeaderModel.getChangeNoClaim());
            jsonObject.put("stockSummaryFlag", claimHeaderModel.getStockSummaryFlag());
            jsonObject.put("claimStatusDesc", claimHeaderModel.getClaimStatusDesc());
            jsonObject.put("modDt", claimHeaderModel.getModDtClaim());
            jsonObject.put("uploadFlag", "N");
            jsonArray.put(jsonObject);
            RetailerDetailVO detailVO = addBasicDetToRetDetVo(cmpCode, distrCode, claimHeaderModel.getClaimsTopSheetRefNo(), claimHeaderModel.getClaimRefNo());
            retailerDetailVOs.add(detailVO);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the collection section, one object per collection with its amounts, cancellation
     * state, instrument and both sides' bank details. getCheque feeds instrumentNo and getDate
     * feeds instrumentDt. The company and distributor codes come from preferences.
     * updateCollection reads collectionMode and instrumentNo from each successful reply entry with
     * getString, which throws JSONException when either is absent. Each row is tracked as
     * (distrCode, "", "", collectionNo).
     */
    private JSONArray addCollection() throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        JSONObject jsonObject;
        JSONArray jsonArray = new JSONArray();
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        String distrCode = sharedPref.readString("PREF_DISTRCODE");
        String cmpCode = sharedPref.readString("PREF_CMP_CODE");
        List<CollectionVO> collectionVOs = db.getCollectionList(cmpCode, distrCode);
        for (CollectionVO collectionVO : collectionVOs) {
            jsonObject = new JSONObject();
            jsonObject.put("cmpCode", cmpCode);
            jsonObject.put("distrCode", distrCode);
            jsonObject.put("collectionNo", collectionVO.getCollectionNo());
            jsonObject.put("collectionMode", collectionVO.getMode());
            jsonObject.put("salesmanCode", collectionVO.getSalesmanCode());
            jsonObject.put("routeCode", collectionVO.getRouteCode());
            jsonObject.put("customerCode", collectionVO.getRetailerCode());
            jsonObject.put("collectionDt", collectionVO.getCollectionDate());
            jsonObject.put("collectionAmt", collectionVO.getAmount());
            jsonObject.put("billAdjAmt", collectionVO.getBillAdjAmt());
            jsonObject.put("crDbAdjAmt", collectionVO.getCrDbAdjAmt());
            jsonObject.put("cancelledStatus", collectionVO.getCancelledStatus());
            jsonObject.put("instrumentNo", collectionVO.getCheque());
            jsonObject.put("instrumentDt", collectionVO.getDate());
            jsonObject.put("rtrBankCode", collectionVO.getBankCode());
            jsonObject.put("rtrBankName", collectionVO.getBankName());
            jsonObject.put("rtrBankBrCode", collectionVO.getBankBranchCode());
            jsonObject.put("distrBankCode", collectionVO.getDistrBankCode());
            jsonObject.put("distrBankName", collectionVO.getDistrBankName());
            jsonObject.put("distrBankBrCode", collectionVO.getDistrBankBrCode());
            jsonObject.put("collectionType", collectionVO.getCollectionType());
            jsonObject.put("remarks", collectionVO.getRemarks());
            jsonObject.put("uploadFlag", "N");
            jsonObject.put("modDt", System.currentTimeMillis());
            jsonArray.put(jsonObject);
            // Only the distributor code and collection number identify the key, so two collections
            // with the same number under one distributor give keys with equal fields.
            RetailerDetailVO detailVO = addBasicDetToRetDetVo(distrCode, "", "", collectionVO.getCollectionNo());
            retailerDetailVOs.add(detailVO);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the distributorInfraStructureFreezer section: one object per freezer row with
     * capacity, unit and total capacity. The key is (distrCode, "", "", freezerCapacity), so the
     * capacity value is the only thing that tells two freezers apart. updateWDFreezer removes keys
     * using the preference distributor code passed to it and the reply's freezerCapacity.
     */
    private JSONArray addDistrWDFreezer() throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        JSONObject jsonObject;
        JSONArray jsonArray = new JSONArray();
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        String cmpCode = sharedPref.readString("PREF_CMP_CODE");
        String distrCode = sharedPref.readString("PREF_DISTRCODE");
        List<WDInfrastructure> infrastructureList = db.getWDFreezer(cmpCode, distrCode);

        for (WDInfrastructure wdInfrastructure : infrastructureList) {
            jsonObject = new JSONObject();
            jsonObject.put("cmpCode", cmpCode);
            jsonObject.put("distrCode", distrCode);
            jsonObject.put("freezerCapacity", wdInfrastructure.getFreezerCapacity());
            jsonObject.put("unit", wdInfrastructure.getUnit());
            jsonObject.put("totalCapacity", wdInfrastructure.getTotalCapacity());
            jsonObject.put("uploadFlag", "N");
            jsonObject.put("modDt", System.currentTimeMillis());
            // The key is recorded before the object is added to the array. The order does not
            // matter, since a JSONException from put would end the method before either line
            // anyway.
            RetailerDetailVO detailVO = addBasicDetToRetDetVo(distrCode, "", "", wdInfrastructure.getFreezerCapacity());
            retailerDetailVOs.add(detailVO);
            jsonArray.put(jsonObject);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the distributorInfraStructureStorage section as a single object holding the wet and
     * frozen square footage. Returns null when the storage query gives no rows, and
     * checkJSONObjectNotNull sends that as an empty string. The key (distrCode, "", "", "")
     * carries no row identity, which matches the single-object status that updateWDStorage
     * handles.
     */
    private JSONObject addDistrWDStorage() throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        JSONObject jsonObject = new JSONObject();
        List<WDInfrastructure> storage;
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        String distrCode = sharedPref.readString("PREF_DISTRCODE");
        String cmpCode = sharedPref.readString("PREF_CMP_CODE");
        storage = db.getWDStorage(cmpCode, distrCode);
        // Only the first storage row is read; any further rows are not sent. With no rows, no key
        // is recorded.
        if (!storage.isEmpty()) {
            jsonObject.put("cmpCode", cmpCode);
            jsonObject.put("distrCode", distrCode);
            jsonObject.put("wetsqft", storage.get(0).getWetsqft());
            jsonObject.put("frozensqft", storage.get(0).getFrozensqft());
            jsonObject.put("uploadFlag", "N");
            jsonObject.put("modDt", System.currentTimeMillis());
            RetailerDetailVO detailVO = addBasicDetToRetDetVo(distrCode, "", "", "");
            retailerDetailVOs.add(detailVO);
            return jsonObject;
        } else return null;

    }

    /**
     * Builds the distributor section for the given code, but only while the stored distributor's
     * upload flag equals "N". Any other flag returns null, and the section goes out as an empty
     * string. No key is recorded, so this section never changes the success result;
     * updateDistributorStatus only sets the database flag. On this path the uploadFlag value sent
     * is always "N".
     */
    private JSONObject addDistributorDetails(String distributorCode) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        SFADatabase db = SFADatabase.getInstance(context);
        Distributor distributor = db.getDistributor(distributorCode);
        if (distributor.getUploadFlag().equals("N")) {
            jsonObject.put("cmpCode", distributor.getCompanyCode());
            jsonObject.put("distrCode", distributor.getDistributorCode());
            jsonObject.put("distrName", distributor.getDistributorName());
            jsonObject.put("distrAddr1", distributor.getDistributorAddress1());
            jsonObject.put("distrAddr2", distributor.getDistributorAddress2());
            jsonObject.put("distrAddr3", distributor.getDistributorAddress3());
            jsonObject.put("pinCode", distributor.getPincode());
            jsonObject.put("phoneNo", distributor.getPhoneNumber());
            jsonObject.put("mobileNo", distributor.getMobileNumber());
            jsonObject.put("contactPerson", distributor.getContactPerson());
            jsonObject.put("emailID", distributor.getMailId());
            jsonObject.put("branchCode", distributor.getBranchCode());
            jsonObject.put("branchName", distributor.getBranchName());
            jsonObject.put("gstStateCode", distributor.getGstStateCode());
            jsonObject.put("geoStateCode", distributor.getGeoStateCode());
            jsonObject.put("geoHierPath", distributor.getGeoHierPath());
            jsonObject.put("drugLicNo1", distributor.getDrugLicenceNumber1());
            jsonObject.put("drugLicExpiryDate1", distributor.getDrugLicenceExpiryDate1());
            jsonObject.put("dayOff", distributor.getDayOff());
            jsonObject.put("fssaiNo", distributor.getFssaiNumber());
            jsonObject.put("fssaiExpiryDate", distributor.getFssaiExpiryDate());
            jsonObject.put("distrTypeName", distributor.getDistributorTypeName());
            jsonObject.put("pdaDistributor", distributor.getPdaDistributor());
            jsonObject.put("distrStatus", distributor.getDistrStatus());
            jsonObject.put("gstDistrType", distributor.getGstDistributorType());
            jsonObject.put("gstinNumber", distributor.getGstinNumber());
            jsonObject.put("panNo", distributor.getPanNumber());
            jsonObject.put("aadharNumber", distributor.getAadharNumber());
            jsonObject.put("uploadFlag", distributor.getUploadFlag());
            jsonObject.put("modDt", System.currentTimeMillis());
            // getJsonObjectOrNull hands back the same object here, because it was created non-null
            // at the top of the method.
            return getJsonObjectOrNull(jsonObject);
        } else
            return null;
    }

    /**
     * Builds the invoiceCrDbAdjustment section, one object for each pairing of an invoice and a
     * debit/credit note reference, with the adjusted amount and the stored modDt. The key is the
     * row's (cmpCode, distrCode, invoiceNo, salesDBCRRefNo), which updateInvoiceCRDBAdjustment
     * rebuilds from the same four reply fields in the same order.
     */
    private JSONArray addInvoiceCRDBAdjustment() throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        String cmpCode = sharedPref.readString("PREF_CMP_CODE");
        String distrCode = sharedPref.readString("PREF_DISTRCODE");
        List<SalesDBCRNoteModel> adjustmentDetails = db.getInvoiceCRDBAdjustmentDetails(cmpCode, distrCode);
        JSONArray jsonArray = new JSONArray();

        for (SalesDBCRNoteModel invoiceCrDbAdjModel : adjustmentDetails) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", invoiceCrDbAdjModel.getCmpCode());
            jsonObject.put("distrCode", invoiceCrDbAdjModel.getDistrCode());
            jsonObject.put("invoiceNo", invoiceCrDbAdjModel.getInvoiceNo());
            jsonObject.put("salesDBCRRefNo", invoiceCrDbAdjModel.getSalesDBCRRefNo());
            jsonObject.put("dbcrType", invoiceCrDbAdjModel.getDbCRType());
            jsonObject.put("adjustedAmt", invoiceCrDbAdjModel.getAdjAmt());
            jsonObject.put("modDt", invoiceCrDbAdjModel.getModDt());
            jsonObject.put("uploadFlag", "N");
            jsonArray.put(jsonObject);
            RetailerDetailVO detailVO = addBasicDetToRetDetVo(invoiceCrDbAdjModel.getCmpCode(), invoiceCrDbAdjModel.getDistrCode(),
                    invoiceCrDbAdjModel.getInvoiceNo(), invoiceCrDbAdjModel.getSalesDBCRRefNo());
            retailerDetailVOs.add(detailVO);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the invoiceSchemeProdRuleList that is nested inside each invoice: the scheme rows of
     * type "Discount %" returned for the four arguments, which go to the database positionally.
     * payout and discAmt both carry the row's discount amount. The array is returned without
     * getJsonArrayLength, so an invoice with no such rows gets an empty array instead of losing
     * the key. No key is tracked for these rows.
     */
    private JSONArray addInvoiceSChemeProdRuleList(String salesmanCode, String retailerCode, String routeCode,
                                                   String invoiceNo) throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        List<SchemeModel> schemeModels = db.getInvoiceSchemeDetialsList(salesmanCode, retailerCode, routeCode,
                invoiceNo, "Discount %");
        JSONArray slabRuleProdArray = new JSONArray();
        for (SchemeModel schemeModel : schemeModels) {
            JSONObject slabRuleProdObject = new JSONObject();
            slabRuleProdObject.put("cmpCode", schemeModel.getCmpCodeScheme());
            slabRuleProdObject.put("distrCode", schemeModel.getDistrCodeScheme());
            slabRuleProdObject.put("invoiceNo", schemeModel.getInvoiceNoScheme());
            slabRuleProdObject.put("schemeCode", schemeModel.getSchemeCode());
            slabRuleProdObject.put("slabNo", schemeModel.getSlabNo());
            slabRuleProdObject.put("prodCode", schemeModel.getProductCode());
            slabRuleProdObject.put("prodBatchCode", schemeModel.getProdBatchCode());
            slabRuleProdObject.put("invoiceQty", schemeModel.getQuantity());
            slabRuleProdObject.put("payout", schemeModel.getDicountAmount());
            slabRuleProdObject.put("discAmt", schemeModel.getDicountAmount());
            slabRuleProdObject.put("discPerc", schemeModel.getDicountPercentage());
            slabRuleProdObject.put("uploadFlag", "N");
            slabRuleProdObject.put("modDt", System.currentTimeMillis());
            slabRuleProdArray.put(slabRuleProdObject);
        }
        return slabRuleProdArray;
    }

    /**
     * Runs the same database query as addInvoiceSChemeProdRuleList but with the "Free" type,
     * giving the free-goods rows of one invoice with their free product, batch, quantity and
     * payout value. invoiceNo is put twice with the same value, so the object holds it once. The
     * array is returned even when empty, and no keys are recorded.
     */
    private JSONArray addInvoiceSchemeDetialsList(String salesmanCode, String retailerCode, String routeCode,
                                                  String invoiceNo) throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        List<SchemeModel> schemeDetailVoList = db.getInvoiceSchemeDetialsList(salesmanCode, retailerCode, routeCode,
                invoiceNo, "Free");
        JSONArray schemeProdFreeArray = new JSONArray();
        for (SchemeModel schemeModel : schemeDetailVoList) {
            JSONObject schemeProdFreeObject = new JSONObject();
            schemeProdFreeObject.put("cmpCode", schemeModel.getCmpCodeScheme());
            schemeProdFreeObject.put("distrCode", schemeModel.getDistrCodeScheme());
            schemeProdFreeObject.put("invoiceNo", schemeModel.getInvoiceNoScheme());
            schemeProdFreeObject.put("prodCode", schemeModel.getProductCode());
            schemeProdFreeObject.put("prodBatchCode", schemeModel.getProdBatchCode());
            schemeProdFreeObject.put("invoiceQty", schemeModel.getQuantity());
            schemeProdFreeObject.put("invoiceNo", schemeModel.getInvoiceNoScheme());
            schemeProdFreeObject.put("freeProdCode", schemeModel.getFreeProdCode());
            schemeProdFreeObject.put("freeProdBatchCode", schemeModel.getFreeProdBatchCode());
            schemeProdFreeObject.put("freeQty", schemeModel.getFreeQty());
            schemeProdFreeObject.put("schemeCode", schemeModel.getSchemeCode());
            schemeProdFreeObject.put("slabNo", schemeModel.getSlabNo());
            schemeProdFreeObject.put("payout", schemeModel.getPayoutValue());
            schemeProdFreeObject.put("uploadFlag", "N");
            schemeProdFreeObject.put("modDt", System.currentTimeMillis());
            schemeProdFreeArray.put(schemeProdFreeObject);
        }
        return schemeProdFreeArray;
    }

    /**
     * Builds the logisticMaterialStock section from the rows the database returns for upload. Each
     * object carries received and returned quantity and the row's own uploadFlag. The key is
     * (distrCode, invoiceNo, "", ""), without the material code. Two materials on one invoice
     * therefore give keys with equal fields, and each one needs its own successful entry in
     * updateLogisticMaterialUploadStatus before it is removed.
     */
    private JSONArray addLogisticMaterialStock() throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);

        JSONObject jsonObject;
        JSONArray jsonArray = new JSONArray();
        List<LogisticStockModel> logisticStockModels = db.getLogisticStockForUpload();
        for (LogisticStockModel logisticStockModel : logisticStockModels) {
            jsonObject = new JSONObject();
            jsonObject.put("cmpCode", logisticStockModel.getCmpCode());
            jsonObject.put("distrCode", logisticStockModel.getDistrCode());
            jsonObject.put("invoiceNo", logisticStockModel.getInvoiceNo());
            jsonObject.put("materialCode", logisticStockModel.getMaterialCode());
            jsonObject.put("materialName", logisticStockModel.getMaterialName());
            jsonObject.put("receivedQty", logisticStockModel.getReceivedQty());
            jsonObject.put("returnedQty", logisticStockModel.getReturnedQty());
            jsonObject.put("uploadFlag", logisticStockModel.getUploadFlag());
            jsonObject.put("modDt", System.currentTimeMillis());
            jsonArray.put(jsonObject);
            RetailerDetailVO detailVO = addBasicDetToRetDetVo(logisticStockModel.getDistrCode(), logisticStockModel.getInvoiceNo(), "", "");
            retailerDetailVOs.add(detailVO);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the orderBookingHeader section: every order header the database returns, each with
     * its lines nested under orderBookingDetailsList. The query is not filtered by the preference
     * codes, but the key is built from them: (distrCode, "", orderNo, cmpCode).
     * updateSalesPanelOrderBookingUploadStatus puts the reply's codes in the same slots, so the
     * key only clears when the reply's codes equal the preferences.
     */
    private JSONArray addOrderBookingHeaderDetails() throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        JSONObject jsonObject;
        JSONArray jsonArray = new JSONArray();
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        String distrCode = sharedPref.readString("PREF_DISTRCODE");
        String cmpCode = sharedPref.readString("PREF_CMP_CODE");

        List<OrderBookingHeaderVO> orderHeaderAll = db.getSalesPanelOrderHeaderAll();
        for (OrderBookingModel orderHeaderVO : orderHeaderAll) {
            jsonObject = new JSONObject();
            jsonObject.put("cmpCode", orderHeaderVO.getCmpCodeOrderBooking());
            jsonObject.put("consoleFlag", orderHeaderVO.getConsoleFlagOrderBooking());
            jsonObject.put("uploadFlag", orderHeaderVO.getUploadFlagOrderBooking());
            jsonObject.put("modDt", orderHeaderVO.getModDtOrderBooking());
            jsonObject.put("changeNo", orderHeaderVO.getChangeNoOrderBooking());
            jsonObject.put("distrCode", orderHeaderVO.getDistrCodeOrderBooking());
            jsonObject.put("orderNo", orderHeaderVO.getOrderNoOrderBooking());
            jsonObject.put("salesmanCode", orderHeaderVO.getSalesmanCodeOrderBooking());
            jsonObject.put("routeCode", orderHeaderVO.getRouteCodeOrderBooking());
            jsonObject.put("customerCode", orderHeaderVO.getCustomerCodeOrderBooking());
            jsonObject.put("customerShipCode", orderHeaderVO.getCustomerShipCode());
            // Only the order date is reformatted, through DateUtil.parseDateToddMMyyyy; start and
            // end times go out as stored.
            jsonObject.put("orderDt", DateUtil.parseDateToddMMyyyy(orderHeaderVO.getOrderDt()));
            jsonObject.put("remarks", orderHeaderVO.getRemarksOrderBooking());
            jsonObject.put("latitude", orderHeaderVO.getLatitudeOrderBooking());
            jsonObject.put("longitude", orderHeaderVO.getLongitudeOrderBooking());
            jsonObject.put("startTime", orderHeaderVO.getStartTime());
            jsonObject.put("endTime", orderHeaderVO.getEndTime());
            jsonObject.put("digitalSignature", orderHeaderVO.getDigitalSignature());
            jsonObject.put("orderStatus", orderHeaderVO.getOrderStatus());
            jsonObject.put("totalGrossValue", orderHeaderVO.getTotalGrossValue());
            jsonObject.put("totalDiscount", orderHeaderVO.getTotalDiscount());
            jsonObject.put("totalTax", orderHeaderVO.getTotalTax());
            jsonObject.put("totalOrderValue", orderHeaderVO.getTotalOrderValue());
            jsonObject.put("orderType", orderHeaderVO.getOrderType());
            // This replaces the uploadFlag put earlier from the header, so the value sent is
            // always "N".
            jsonObject.put("uploadFlag", "N");

            // The lines are fetched with one query per header, using the order number. Line rows
            // carry no key of their own, so their fate follows the header's status entry.
            List<OrderBookingDetailsVO> orderDetailVos = db.getOrderBookingDetailsForUpload(orderHeaderVO.getOrderNoOrderBooking());
            JSONArray jsonBookingDetailsArray = new JSONArray();
            for (OrderBookingModel orderDetailVo : orderDetailVos) {
                JSONObject jsonObjectDetailsObj = new JSONObject();
                jsonObjectDetailsObj.put("cmpCode", orderDetailVo.getCmpCodeOrderBooking());
                jsonObjectDetailsObj.put("distrCode", orderDetailVo.getDistrCodeOrderBooking());
                jsonObjectDetailsObj.put("orderNo", orderDetailVo.getOrderNoOrderBooking());
                jsonObjectDetailsObj.put("consoleFlag", orderDetailVo.getConsoleFlagOrderBooking());
                jsonObjectDetailsObj.put("modDt", orderDetailVo.getModDtOrderBooking());
                jsonObjectDetailsObj.put("changeNo", orderDetailVo.getChangeNoOrderBooking());
                jsonObjectDetailsObj.put("orderValue", orderDetailVo.getOrderValueOrderBooking());
                jsonObjectDetailsObj.put("orderQty", orderDetailVo.getOrderQty());
                jsonObjectDetailsObj.put("prodCode", orderDetailVo.getProdCodeOrderBooking());
                jsonObjectDetailsObj.put("prodName", orderDetailVo.getProdNameOrderBooking());
                jsonObjectDetailsObj.put("prodBatchCode", orderDetailVo.getProdBatchCodeOrderBooking());
                jsonObjectDetailsObj.put("uomCode", orderDetailVo.getUomCode());
                jsonObjectDetailsObj.put("inputStr", orderDetailVo.getInputStrOrderBooking());
                jsonObjectDetailsObj.put("sellRate", orderDetailVo.getSellRateOrderBooking());
                jsonObjectDetailsObj.put("actualSellRate", orderDetailVo.getActualSellRateOrderBooking());
                jsonObjectDetailsObj.put("grossValue", orderDetailVo.getGrossValue());
                jsonObjectDetailsObj.put("schAmt", orderDetailVo.getSchAmt());
                jsonObjectDetailsObj.put("taxAmt", orderDetailVo.getTaxAmtOrderBooking());
                jsonObjectDetailsObj.put("taxCode", orderDetailVo.getTaxCodeOrderBooking());
                jsonObjectDetailsObj.put("cgstPerc", orderDetailVo.getCgstPercOrderBooking());
                jsonObjectDetailsObj.put("cgstAmt", orderDetailVo.getCgstAmtOrderBooking());
                jsonObjectDetailsObj.put("sgstPerc", orderDetailVo.getSgstPercOrderBooking());
                jsonObjectDetailsObj.put("sgstAmt", orderDetailVo.getSgstAmtOrderBooking());
                jsonObjectDetailsObj.put("ugstPerc", orderDetailVo.getUgstPerc());
                jsonObjectDetailsObj.put("ugstAmt", orderDetailVo.getUgstAmt());
                jsonObjectDetailsObj.put("igstPerc", orderDetailVo.getIgstPercOrderBooking());
                jsonObjectDetailsObj.put("igstAmt", orderDetailVo.getIgstAmtOrderBooking());
                jsonObjectDetailsObj.put("prodType", orderDetailVo.getProdType());
                jsonObjectDetailsObj.put("uploadFlag", "N");
                jsonBookingDetailsArray.put(jsonObjectDetailsObj);
            }
            // An order with no lines still gets an empty orderBookingDetailsList array, because
            // this nested array does not pass through getJsonArrayLength.
            jsonObject.put("orderBookingDetailsList", jsonBookingDetailsArray);
            jsonArray.put(jsonObject);
            // The company code sits in the last slot. The temp order headers use the same layout,
            // so a temp order and a regular order with the same number and codes give keys with
            // equal fields.
            RetailerDetailVO detailVO = addBasicDetToRetDetVo(distrCode, "", orderHeaderVO.getOrderNoOrderBooking(), cmpCode);
            retailerDetailVOs.add(detailVO);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the updatePendingBills section with only the outstanding balance and invoice number
     * of each bill, plus the preference codes. No key is recorded, so updatePendingBills can mark
     * these rows in the database without ever changing the success result.
     */
    private JSONArray addPendingBills() throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        JSONObject jsonObject;
        JSONArray jsonArray = new JSONArray();
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        String distrCode = sharedPref.readString("PREF_DISTRCODE");
        String cmpCode = sharedPref.readString("PREF_CMP_CODE");

        List<PendingBillCollection> collections = db.getPendingBillCollectionList(cmpCode, distrCode);
        for (PendingBillCollection collectionVO : collections) {
            jsonObject = new JSONObject();
            jsonObject.put("cmpCode", cmpCode);
            jsonObject.put("distrCode", distrCode);
            jsonObject.put("balanceOS", collectionVO.getBalanceOsPendingBillCollection());
            jsonObject.put("invoiceNo", collectionVO.getInvoiceNoPendingBillCollection());
            jsonObject.put("uploadFlag", "N");
            jsonArray.put(jsonObject);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the pendingCustomer section from every pending customer the database returns, sending
     * the confirmed customer code next to the pending one, plus the stored modDt. The key is
     * (preference distrCode, "", "", customerCode), which updatePendingCustomerUploadStatus
     * rebuilds from the reply's customerCode.
     */
    private JSONArray addPendingCustomer() throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        String distrCode = sharedPref.readString("PREF_DISTRCODE");
        List<PendingCustomerVo> allPendingCustomers = db.getAllPendingCustomers();
        JSONArray jsonArray = new JSONArray();
        for (PendingCustomerVo pendingCustomerVo : allPendingCustomers) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", pendingCustomerVo.getCmpCodeOrderBooking());
            jsonObject.put("distrCode", pendingCustomerVo.getDistrCodeOrderBooking());
            jsonObject.put("customerCode", pendingCustomerVo.getCustomerCodeOrderBooking());
            jsonObject.put("retailerStatus", pendingCustomerVo.getRetailerStatus());
            jsonObject.put("confirmedCustomerCode", pendingCustomerVo.getConfirmedCustomerCode());
            jsonObject.put("modDt", pendingCustomerVo.getModDtOrderBooking());
            jsonObject.put("uploadFlag", "N");
            jsonArray.put(jsonObject);
            RetailerDetailVO detailVO = addBasicDetToRetDetVo(distrCode, "", "", pendingCustomerVo.getCustomerCodeOrderBooking());
            retailerDetailVOs.add(detailVO);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the invoiceHeader section. Each header's totals, dates and location are flattened
     * into one object, which then gets three nested arrays: line items, discount-scheme rows and
     * free-goods rows. Only the header is tracked, as (preference distrCode, "", invoiceNo,
     * preference cmpCode); updateBillingInvoiceUploadStatus rebuilds this from the reply's fields.
     * An invoice with no matching lines loses its invoiceDetailsList key, because
     * addPendingInvoiceDetialList returns null for an empty array and JSONObject.put with a null
     * value removes the key.
     */
    private JSONArray addPendingInvoiceDetails() throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        List<BillingInfoVO> billingInfoVOS;
        JSONArray jsonArray = new JSONArray();
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        String distrCode = sharedPref.readString("PREF_DISTRCODE");
        String cmpCode = sharedPref.readString("PREF_CMP_CODE");
        billingInfoVOS = db.getInvoiceHeaderDetail(cmpCode, distrCode);
        for (BillingInfoVO billingInfoVO : billingInfoVOS) {
            JSONObject jsonObject = new JSONObject();
            // Read once so that the line query and both scheme queries all use the same customer
            // value.
            String customerCode = billingInfoVO.getCustomerCode();
            jsonObject.put("cmpCode", billingInfoVO.getCmpCode());
            jsonObject.put("distrCode", billingInfoVO.getDistrCode());
            jsonObject.put("invoiceNo", billingInfoVO.getInvoiceNo());
            jsonObject.put("godownCode", billingInfoVO.getGodownCode());
            jsonObject.put("invoicePattern", billingInfoVO.getInvoicePattern());
            jsonObject.put("salesmanCode", billingInfoVO.getSalesmanCode());
            jsonObject.put("routeCode", billingInfoVO.getRouteCode());
            jsonObject.put("customerCode", billingInfoVO.getCustomerCode());
            jsonObject.put("customerShipCode", billingInfoVO.getCustomerShipCode());
            // Invoice, ship and delivery dates are all reformatted through
            // DateUtil.parseDateToddMMyyyy. The other date and time fields are sent as stored.
            jsonObject.put("invoiceDt", DateUtil.parseDateToddMMyyyy(billingInfoVO.getInvoiceDt()));
            jsonObject.put("shipDt", DateUtil.parseDateToddMMyyyy(billingInfoVO.getShipDt()));
            jsonObject.put("deliveryDt", DateUtil.parseDateToddMMyyyy(billingInfoVO.getDeliveryDt()));
            jsonObject.put("invoiceType", billingInfoVO.getInvoiceType());
            jsonObject.put("invoiceMode", billingInfoVO.getInvoiceMode());
            jsonObject.put("paymentMode", billingInfoVO.getPaymentMode());
            jsonObject.put("totSplDiscAmt", billingInfoVO.getTotSplDiscAmt());
            jsonObject.put("totSchDiscAmt", billingInfoVO.getTotSchDiscAmt());
            jsonObject.put("totCashDiscAmt", billingInfoVO.getTotCashDiscAmt());
            jsonObject.put("totDBDiscAmt", billingInfoVO.getTotDBDiscAmt());
            jsonObject.put("totWDDiscAmt", billingInfoVO.getTotWDDiscAmt());
            jsonObject.put("totCrNoteAmt", billingInfoVO.getTotCrNoteAmt());
            jsonObject.put("totDbNoteAmt", billingInfoVO.getTotDbNoteAmt());
            jsonObject.put("totOnAccountAmt", billingInfoVO.getTotOnAccountAmt());
            jsonObject.put("totMarketReturnAmt", billingInfoVO.getTotMarketReturnAmt());
            jsonObject.put("totReplacementAmt", billingInfoVO.getTotReplacementAmt());
            jsonObject.put("totOtherChargesAmt", billingInfoVO.getTotOtherChargesAmt());
            jsonObject.put("invLevelDiscAmt", billingInfoVO.getInvLevelDiscAmt());
            jsonObject.put("invLevelDiscPerc", billingInfoVO.getInvLevelDiscPerc());
            jsonObject.put("totGrossAmt", billingInfoVO.getTotGrossAmt());
            jsonObject.put("totAddition", billingInfoVO.getTotAddition());
            jsonObject.put("totDeduction", billingInfoVO.getTotDeduction());
            jsonObject.put("totTaxAmt", billingInfoVO.getTotTaxAmt());
            jsonObject.put("roundOffAmt", billingInfoVO.getRoundOffAmt());
            // the credit note amount, when present, is deducted from the net amount
            if ((billingInfoVO.getTotCrNoteAmt() != null) && !billingInfoVO.getTotCrNoteAmt().isEmpty()) {
                // Both amounts are strings parsed with Double.valueOf, and a non-numeric value
                // throws NumberFormatException, which getUploadJson wraps in a RuntimeException.
                // Example: totNetAmt "1200.00" with totCrNoteAmt "150.50" sends totNetAmt as the
                // number 1049.5. With no credit note, the stored net amount string is sent
                // unchanged, so the field's JSON type depends on the branch.
                double totalNetAmt = Double.valueOf(billingInfoVO.getTotNetAmt());
                double creditNoteAmount = Double.valueOf(billingInfoVO.getTotCrNoteAmt());
                totalNetAmt -= creditNoteAmount;
                jsonObject.put("totNetAmt", totalNetAmt);
            } else {
                jsonObject.put("totNetAmt", billingInfoVO.getTotNetAmt());
            }
            jsonObject.put("orderNo", billingInfoVO.getOrderNo());
            jsonObject.put("invoiceStatus", billingInfoVO.getInvoiceStatus());
            jsonObject.put("remarks", billingInfoVO.getRemarks());
            jsonObject.put("latitude", billingInfoVO.getLatitude());
            jsonObject.put("longitude", billingInfoVO.getLongitude());
            jsonObject.put("startTime", billingInfoVO.getStartTime());
            jsonObject.put("endTime", billingInfoVO.getEndTime());
            jsonObject.put("lineCount", billingInfoVO.getLineCount());
            jsonObject.put("balanceOS", billingInfoVO.getBalanceOS());
            jsonObject.put("modDt", billingInfoVO.getModeDate());
            jsonObject.put("uploadFlag", "N");

            // Line items are looked up with the invoice's own distributor, salesman and route
            // codes; the company code is taken from preferences inside
            // addPendingInvoiceDetialList.
            JSONArray jsonInvoiceDetails = addPendingInvoiceDetialList(billingInfoVO.getInvoiceNo(), billingInfoVO.getDistrCode(),
                    billingInfoVO.getSalesmanCode(), billingInfoVO.getRouteCode(), customerCode);
            jsonObject.put("invoiceDetailsList", jsonInvoiceDetails);

            JSONArray jsonSchemeProdRule = addInvoiceSChemeProdRuleList(billingInfoVO.getSalesmanCode(), billingInfoVO.getRouteCode(),
                    customerCode, billingInfoVO.getInvoiceNo());
            jsonObject.put("invoiceSchemeProdRuleList", jsonSchemeProdRule);
            JSONArray jsonSchemeDetial = addInvoiceSchemeDetialsList(billingInfoVO.getSalesmanCode(), billingInfoVO.getRouteCode(),
                    customerCode, billingInfoVO.getInvoiceNo());
            jsonObject.put("invoiceSchemeDetailsList", jsonSchemeDetial);
            jsonArray.put(jsonObject);
            RetailerDetailVO detailVO = addBasicDetToRetDetVo(distrCode, "", billingInfoVO.getInvoiceNo(), cmpCode);
            retailerDetailVOs.add(detailVO);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the line items of one invoice, queried by the preference company code plus
     * distributor, salesman, route, customer and invoice number. Each line carries quantities in
     * two units of measure, the discounts, the GST and cess splits, and the net amount. modDt
     * holds the line's confirm date. Returns null when no line matches, and the caller's put then
     * drops the key.
     */
    private JSONArray addPendingInvoiceDetialList(String invoiceNo, String distrCode, String salesmanCode, String routCode,
                                                  String customerCode) throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        String cmpCode = sharedPref.readString("PREF_CMP_CODE");
        List<OrderBookingVO> lineLevelOrderBookingVOS = db.getInvoiceLineLevelDetail(cmpCode, distrCode, salesmanCode, routCode, customerCode,
                invoiceNo);
        JSONArray jsonArray = new JSONArray();

        for (OrderBookingVO orderBookingVO : lineLevelOrderBookingVOS) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", orderBookingVO.getCmpCodeOrderBookingVO());
            jsonObject.put("distrCode", orderBookingVO.getDistrCodeOrderBookingVO());
            jsonObject.put("invoiceNo", orderBookingVO.getInvoiceNoOrderBookingVO());
            jsonObject.put("prodCode", orderBookingVO.getProdCode());
            jsonObject.put("prodBatchCode", orderBookingVO.getProdBatchCode());
            jsonObject.put("totalOrdQty", orderBookingVO.getTotOrderQty());
            jsonObject.put("totalInvoiceQty", orderBookingVO.getTotInvoiceQty());
            jsonObject.put("freeQty", orderBookingVO.getFreeQty());
            jsonObject.put("invoiceQty1", orderBookingVO.getQuantity());
            jsonObject.put("uomCode1", orderBookingVO.getUomId());
            jsonObject.put("invoiceQty2", orderBookingVO.getQuantity2());
            jsonObject.put("uomCode2", orderBookingVO.getUomId2());
            jsonObject.put("mrp", orderBookingVO.getMrp());
            // The sell rate falls back to the actual sell rate when the stored sell price is zero
            // or negative. Example: sellPrice 0 with actualSellRate 42.5 sends sellRate 42.5 and
            // actualSellRate 42.5; sellPrice 40 sends sellRate 40 and actualSellRate 42.5.
            if (orderBookingVO.getSellPrice() > 0) {
                jsonObject.put("sellRate", orderBookingVO.getSellPrice());
                jsonObject.put("actualSellRate", orderBookingVO.getActualSellRate());
            } else {
                jsonObject.put("sellRate", orderBookingVO.getActualSellRate());
                jsonObject.put("actualSellRate", orderBookingVO.getActualSellRate());
            }
            jsonObject.put("grossAmt", orderBookingVO.getlGrossAmt());
            jsonObject.put("splDiscAmt", orderBookingVO.getSplDiscAmt());
            jsonObject.put("splDiscPerc", orderBookingVO.getSplDiscPerc());
            jsonObject.put("cashDiscPerc", orderBookingVO.getCashDiscPerc());
            jsonObject.put("cashDiscAmt", orderBookingVO.getCashDiscAmt());
            jsonObject.put("schDiscAmt", orderBookingVO.getSchemeAmount());
            jsonObject.put("schDiscPerc", orderBookingVO.getSchemePercentage());
            jsonObject.put("dbDiscAmt", orderBookingVO.getDbDiscountAmt());
            jsonObject.put("dbDiscPerc", orderBookingVO.getDbDiscountPerc());
            jsonObject.put("inputStr", orderBookingVO.getInputStr());
            jsonObject.put("cgstPerc", orderBookingVO.getCgstperc());
            jsonObject.put("cgstAmt", orderBookingVO.getCgstvalue());
            jsonObject.put("sgstPerc", orderBookingVO.getSgstPerc());
            jsonObject.put("sgstAmt", orderBookingVO.getSgstValue());
            jsonObject.put("igstPerc", orderBookingVO.getIgstPerc());
            jsonObject.put("igstAmt", orderBookingVO.getIgstvalue());
            jsonObject.put("cessPerc", orderBookingVO.getCessPerc());
            jsonObject.put("cessAmt", orderBookingVO.getCessValue());
            jsonObject.put("taxAmt", orderBookingVO.getTax());
            jsonObject.put("netAmt", orderBookingVO.getNetAmount());
            jsonObject.put("modDt", orderBookingVO.getConfirmDate());
            jsonObject.put("uploadFlag", "N");
            jsonArray.put(jsonObject);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the purchaseInvoice section from the purchase invoice lines the database returns for
     * upload, sending each line's own uploadFlag. Unlike the other builders it catches
     * JSONException for each line: the error is logged and the partly filled object is still
     * added, along with its key (cmpCode, invoiceNo, prodCode, prodBatchCode).
     * updatePurchaseInvoiceUploadStatus rebuilds that key from the reply.
     */
    private JSONArray addPendingPurchaseDetails() {
        SFADatabase db = SFADatabase.getInstance(context);
        JSONObject jsonObject;
        JSONArray jsonArray = new JSONArray();
        List<PurchaseInvoiceModel> purchaseInvoiceModels = db.getPurchaseOrderBookingLineItemForUpload();
        for (PurchaseInvoiceModel purchaseInvoiceModel : purchaseInvoiceModels) {
            jsonObject = new JSONObject();
            try {
                jsonObject.put("cmpCode", purchaseInvoiceModel.getCmpCode());
                jsonObject.put("distrCode", purchaseInvoiceModel.getDistrCode());
                jsonObject.put("invoiceNo", purchaseInvoiceModel.getInvoiceNo());
                jsonObject.put("grnNo", purchaseInvoiceModel.getGrnNo());
                jsonObject.put("invoiceDt", purchaseInvoiceModel.getInvoiceDt());
                jsonObject.put("grnDt", purchaseInvoiceModel.getGrnDt());
                jsonObject.put("supplierCode", purchaseInvoiceModel.getSupplierCode());
                jsonObject.put("prodCode", purchaseInvoiceModel.getProdCode());
                jsonObject.put("prodBatchCode", purchaseInvoiceModel.getProdBatchCode());
                jsonObject.put("purchPrice", purchaseInvoiceModel.getPurchPrice());
                jsonObject.put("mrp", purchaseInvoiceModel.getMrp());
                jsonObject.put("invoiceQty", purchaseInvoiceModel.getInvoiceQty());
                jsonObject.put("receivedQty", purchaseInvoiceModel.getReceivedQty());
                jsonObject.put("uomCode", purchaseInvoiceModel.getUomCode());
                jsonObject.put("lineLevelGrossAmt", purchaseInvoiceModel.getLineLevelGrossAmt());
                jsonObject.put("lineLevelTaxAmt", purchaseInvoiceModel.getLineLevelTaxAmt());
                jsonObject.put("lineLevelDiscAmt", purchaseInvoiceModel.getLineLevelDiscAmt());
                jsonObject.put("lineLevelNetAmt", purchaseInvoiceModel.getLineLevelNetAmt());
                jsonObject.put("grnStatus", purchaseInvoiceModel.getGrnStatus());
                jsonObject.put("modDt", System.currentTimeMillis());
                jsonObject.put("uploadFlag", purchaseInvoiceModel.getUploadFlag());
            } catch (JSONException e) {
                LoggerUtil.printErrorLog(TAG, "addPendingPurchaseDetails : " + e.getMessage());
            }
            // This line runs even after a caught JSONException, so a line that failed midway is
            // still sent with the fields put before the failure.
            jsonArray.put(jsonObject);
            RetailerDetailVO detailVO = addBasicDetToRetDetVo(purchaseInvoiceModel.getCmpCode(), purchaseInvoiceModel.getInvoiceNo()
                    , purchaseInvoiceModel.getProdCode(), purchaseInvoiceModel.getProdBatchCode());
            retailerDetailVOs.add(detailVO);
        }

        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the purchaseOrder section, one object per purchase order line with rate, value and
     * GST split. The order invoice number goes out as poRefNo and getQuantity as orderQty. The key
     * is (preference distrCode, poRefNo, prodCode, prodBatchCode). updatePurchaseOrderStatus
     * rebuilds it from the reply's distrCode, so a line reported under another distributor code
     * does not clear.
     */
    private JSONArray addPurchaseOrderBookingDetialsList() throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        String cmpCode = sharedPref.readString("PREF_CMP_CODE");
        String distrCode = sharedPref.readString("PREF_DISTRCODE");
        List<OrderBookingVO> orderBookingVOs = db.getPurchaseOrderBookingLineItem(cmpCode, distrCode);
        JSONObject jsonObject;
        JSONArray jsonArray = new JSONArray();
        for (OrderBookingVO orderBookingVo : orderBookingVOs) {
            jsonObject = new JSONObject();
            jsonObject.put("cmpCode", orderBookingVo.getCmpCodeOrderBookingVO());
            jsonObject.put("distrCode", orderBookingVo.getDistrCodeOrderBookingVO());
            jsonObject.put("poRefNo", orderBookingVo.getOrderInvoiceNo());
            jsonObject.put("prodBatchCode", orderBookingVo.getProdBatchCode());
            jsonObject.put("prodCode", orderBookingVo.getProdCode());
            jsonObject.put("prodName", orderBookingVo.getProdName());
            jsonObject.put("orderQty", orderBookingVo.getQuantity());
            jsonObject.put("purchaseRate", orderBookingVo.getPurchasePrice());
            jsonObject.put("uomCode", orderBookingVo.getUomId());
            jsonObject.put("orderValue", orderBookingVo.getOrderValue());
            jsonObject.put("taxAmt", orderBookingVo.getTax());
            jsonObject.put("cgstPerc", orderBookingVo.getCgstperc());
            jsonObject.put("cgstAmt", orderBookingVo.getCgstvalue());
            jsonObject.put("sgstPerc", orderBookingVo.getSgstPerc());
            jsonObject.put("sgstAmt", orderBookingVo.getSgstValue());
            jsonObject.put("ugstPerc", orderBookingVo.getUtgstPerc());
            jsonObject.put("ugstAmt", orderBookingVo.getUtgstValue());
            jsonObject.put("igstPerc", orderBookingVo.getIgstPerc());
            jsonObject.put("igstAmt", orderBookingVo.getIgstvalue());
            jsonObject.put("poDate", orderBookingVo.getOrderDate());
            jsonObject.put("modDt", System.currentTimeMillis());
            jsonObject.put("orderTime", orderBookingVo.getPoOrderTime());
            jsonObject.put("uploadFlag", "N");
            jsonArray.put(jsonObject);
            RetailerDetailVO detailVO = addBasicDetToRetDetVo(distrCode, orderBookingVo.getOrderInvoiceNo(), orderBookingVo.getProdCode(),
                    orderBookingVo.getProdBatchCode());
            retailerDetailVOs.add(detailVO);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the customerApprovalData section, one object per customer with its approval status
     * and stored customerData value; the company and distributor codes come from preferences. The
     * key puts the company code in the route slot, (distrCode, "", cmpCode, customerCode). This
     * matches updateCustomerApprovalStatus, which takes cmpCode from the reply and distrCode from
     * preferences.
     */
    private JSONArray addRetailerApprovalData() throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        String distrCode = sharedPref.readString("PREF_DISTRCODE");
        String cmpCode = sharedPref.readString("PREF_CMP_CODE");
        List<RetailerVO> retailerApprovalVOs = db.getRetailerApprovalStatusList(cmpCode, distrCode);
        JSONArray routeCoverageArray = new JSONArray();
        JSONObject jsonObject;
        for (RetailerVO retailerVO : retailerApprovalVOs) {
            jsonObject = new JSONObject();
            jsonObject.put("cmpCode", cmpCode);
            jsonObject.put("distrCode", distrCode);
            jsonObject.put("customerCode", retailerVO.getCustomerCodeRetailerVO());
            jsonObject.put("approvalStatus", retailerVO.getApprovalStatus());
            jsonObject.put("customerData", retailerVO.getCustomerData());
            jsonObject.put("uploadFlag", "N");
            jsonObject.put("modDt", System.currentTimeMillis());
            routeCoverageArray.put(jsonObject);
            RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(distrCode, "", cmpCode, retailerVO.getCustomerCodeRetailerVO());
            retailerDetailVOs.add(retailerDetailVO);
        }
        return getJsonArrayLength(routeCoverageArray);
    }

    /**
     * Builds the customerBank section with bank, branch, IFSC, account number and account type for
     * each customer. The key puts the bank id in the route slot: (distrCode, "", bankID,
     * customerCode). updateCustomerBankStatus rebuilds it from the reply's bankCode, so the
     * bankCode value sent here has to come back unchanged for the key to clear.
     */
    private JSONArray addRetailerBank() throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        String distrCode = sharedPref.readString("PREF_DISTRCODE");
        String cmpCode = sharedPref.readString("PREF_CMP_CODE");
        List<RetailerVO> retailerBankVOs = db.getRetailerBankList(cmpCode, distrCode);
        JSONArray routeCoverageArray = new JSONArray();
        JSONObject jsonObject;
        for (RetailerVO retailerVO : retailerBankVOs) {
            jsonObject = new JSONObject();
            jsonObject.put("cmpCode", cmpCode);//cmpCode
            jsonObject.put("distrCode", distrCode);//distrCode
            jsonObject.put("customerCode", retailerVO.getCustomerCodeRetailerVO());//customerCode
            jsonObject.put("bankCode", retailerVO.getBankID());//package-bankCode
            jsonObject.put("bankName", retailerVO.getBankName());//bankName
            jsonObject.put("bankBranchName", retailerVO.getBranchName());//package-branchName
            jsonObject.put("ifscCode", retailerVO.getIfscCode());//ifscCode
            jsonObject.put("accountNumber", retailerVO.getAccountNo());//accountNo
            jsonObject.put("accountType", retailerVO.getAccountType());//accountType
            jsonObject.put("uploadFlag", "N");
            jsonObject.put("modDt", System.currentTimeMillis());
            routeCoverageArray.put(jsonObject);
            RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(distrCode, "", retailerVO.getBankID(), retailerVO.getCustomerCodeRetailerVO());
            retailerDetailVOs.add(retailerDetailVO);
        }
        return getJsonArrayLength(routeCoverageArray);
    }

    /**
     * Builds the customer section with the full retailer master record, including credit terms,
     * classification, GST data, image and verified flag. Several fields are renamed:
     * getRelationStatus feeds storeType, getParentMap feeds parentCustomerCode, getGstType feeds
     * customerType and getSpinDayOffCount feeds dayOff. Each customer is tracked as (distrCode,
     * "", "", customerCode), which updateCustomerStatus rebuilds from the reply.
     */
    private JSONArray addRetailerMasterInfo() throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        JSONObject jsonObject;
        JSONArray jsonArray = new JSONArray();
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        String distrCode = sharedPref.readString("PREF_DISTRCODE");
        String cmpCode = sharedPref.readString("PREF_CMP_CODE");
        List<RetailerVO> listOfRetail = db.getRetailerList(cmpCode, distrCode);
        for (RetailerVO retailerVO : listOfRetail) {
            jsonObject = new JSONObject();
            jsonObject.put("cmpCode", cmpCode);
            jsonObject.put("distrCode", distrCode);
            jsonObject.put("customerCode", retailerVO.getCustomerCodeRetailerVO());
            jsonObject.put("companyCustomerCode", retailerVO.getCmpCustomerCode());
            jsonObject.put("customerName", retailerVO.getCustomerNameRetailerVO());
            jsonObject.put("pinCode", retailerVO.getPostalCode());//postalcode-pin code
            jsonObject.put("phoneNo", retailerVO.getPhoneNoRetailerVO());//phone
            jsonObject.put("mobileNo", retailerVO.getMobile());//mobile
            jsonObject.put("contactPerson", retailerVO.getContactPersonRetailerVO());//contact person
            jsonObject.put("emailID", retailerVO.getEmail());
            jsonObject.put("dayOff", retailerVO.getSpinDayOffCount());//dayoff
            jsonObject.put("retailerStatus", retailerVO.getRetailerStatus());
            jsonObject.put("fssaiNo", retailerVO.getFfsaLcNo());//fssalcno
            jsonObject.put("drugLicNo", retailerVO.getDrugLcNo());//druglcno
            jsonObject.put("drugLicExpiryDate", retailerVO.getExpiryDateTimeStamp());
            jsonObject.put("creditBills", retailerVO.getCrBills());//creditbills
            jsonObject.put("creditDays", retailerVO.getCrDays());//creditdays
            jsonObject.put("creditLimit", retailerVO.getCrLimit());//creditlimit
            jsonObject.put("cashDiscPerc", retailerVO.getCashDisc());//package-cashdiscount
            jsonObject.put("channelCode", retailerVO.getChannelCodeRetailerVO());
            jsonObject.put("subChannelCode", retailerVO.getSubChannelCodeRetailerVO());
            jsonObject.put("groupCode", retailerVO.getGroupCodeRetailerVO());
            jsonObject.put("classCode", retailerVO.getClassCodeRetailerVO());
            jsonObject.put("storeType", retailerVO.getRelationStatus());
            jsonObject.put("parentCustomerCode", retailerVO.getParentMap());//mapCode
            jsonObject.put("latitude", retailerVO.getLatitudeRetailerVO());
            jsonObject.put("longitude", retailerVO.getLongitudeRetailerVO());
            jsonObject.put("customerType", retailerVO.getGstType());
            jsonObject.put("gstTinNo", retailerVO.getGstNo());
            jsonObject.put("panNo", retailerVO.getPanNo());
            jsonObject.put("approvalStatus", retailerVO.getApprovalStatus());
            jsonObject.put("uploadFlag", "N");
            jsonObject.put("modDt", System.currentTimeMillis());
            jsonObject.put("customerImage", retailerVO.getPhoto());
            jsonObject.put("verifiedFlag", retailerVO.getVerifiedFlag());
            jsonArray.put(jsonObject);
            RetailerDetailVO detailVO = addBasicDetToRetDetVo(distrCode, "", "", retailerVO.getCustomerCodeRetailerVO());
            retailerDetailVOs.add(detailVO);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the customerRouteMapping section: one object per customer-route pair with its
     * coverage sequence. Each pair is tracked as (distrCode, "", routeCode, customerCode), so one
     * customer on two routes gives two distinct keys. updateCustomerRouteStatus rebuilds each key
     * from the reply's customerCode and routeCode.
     */
    private JSONArray addRetailerRoute() throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        String distrCode = sharedPref.readString("PREF_DISTRCODE");
        String cmpCode = sharedPref.readString("PREF_CMP_CODE");
        List<RouteModel> routeModels = db.getRetailerRouteList(cmpCode, distrCode);
        JSONArray jsonArray = new JSONArray();
        for (RouteModel routeModel : routeModels) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", cmpCode);
            jsonObject.put("distrCode", distrCode);
            jsonObject.put("customerCode", routeModel.getCustomerCode());
            jsonObject.put("routeCode", routeModel.getRouteCode());
            jsonObject.put("coverageSequence", routeModel.getCoverageSeq());
            jsonObject.put("uploadFlag", "N");
            jsonObject.put("modDt", System.currentTimeMillis());
            jsonArray.put(jsonObject);
            RetailerDetailVO routeDetailVo = addBasicDetToRetDetVo(distrCode, "", routeModel.getRouteCode(), routeModel.getCustomerCode());
            retailerDetailVOs.add(routeDetailVo);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the customerShipAddress section, one object per ship address with three address
     * lines, city, geography path, GST state, phone and the default flag. The ship code sits in
     * the route slot of the key, (distrCode, "", shipCode, customerCode), which is the layout
     * updateCustomerShipAddressStatus rebuilds.
     */
    private JSONArray addRetailerShipAddress() throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        String distrCode = sharedPref.readString("PREF_DISTRCODE");
        String cmpCode = sharedPref.readString("PREF_CMP_CODE");
        List<AddressModel> listOfRetailerShipAddress = db.getRetailerShipAddrList(cmpCode, distrCode);
        JSONArray jsonArray = new JSONArray();
        for (AddressModel addressModel : listOfRetailerShipAddress) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", cmpCode);
            jsonObject.put("distrCode", distrCode);
            jsonObject.put("customerCode", addressModel.getCustomerCode());
            jsonObject.put("customerShipCode", addressModel.getShipCode());
            jsonObject.put("customerShipAddr1", addressModel.getShippingAddress1());
            jsonObject.put("customerShipAddr2", addressModel.getShippingAddress2());
            jsonObject.put("customerShipAddr3", addressModel.getShippingAddress3());
            jsonObject.put("city", addressModel.getShipCityTown());
            jsonObject.put("geoHierPath", addressModel.getShippingGeoHierPath());
            jsonObject.put("gstStateCode", addressModel.getShippingState());
            jsonObject.put("phoneNo", addressModel.getShippingPhoneNumber());
            jsonObject.put("defaultShipAddr", addressModel.getIsDefault());
            jsonObject.put("uploadFlag", "N");
            jsonObject.put("modDt", System.currentTimeMillis());
            jsonArray.put(jsonObject);
            RetailerDetailVO routeDetailVo = addBasicDetToRetDetVo(distrCode, "", addressModel.getShipCode(), addressModel.getCustomerCode());
            retailerDetailVOs.add(routeDetailVo);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the route section for the given distributor code, sending each route's own upload
     * flag. The key is the row's (companyCode, distributorCode, routeCode, ""). updateRouteStatus
     * rebuilds it with the preference company and distributor codes, so it only clears when the
     * row's codes equal those preferences. Both the full payload and the codification payload use
     * this builder.
     */
    private JSONArray addRouteDetails(String distributorCode) throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        JSONArray jsonArray = new JSONArray();
        List<RouteModel> routeList = db.getRoutesForUpload(distributorCode);
        for (RouteModel routeModel : routeList) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", routeModel.getCompanyCode());
            jsonObject.put("distrCode", routeModel.getDistributorCode());
            jsonObject.put("routeCode", routeModel.getRouteCode());
            jsonObject.put("routeName", routeModel.getRouteName());
            jsonObject.put("routeType", routeModel.getRouteType());
            jsonObject.put("routeStatus", routeModel.getRouteStatus());
            jsonObject.put("uploadFlag", routeModel.getUploadFlag());
            jsonObject.put("modDt", System.currentTimeMillis());
            jsonArray.put(jsonObject);
            RetailerDetailVO routeDetailVo = addBasicDetToRetDetVo(routeModel.getCompanyCode(), routeModel.getDistributorCode(), routeModel.getRouteCode(), "");
            retailerDetailVOs.add(routeDetailVo);
        }
        new StringBuilder().append("addRouteDetails : ").append(jsonArray.toString());
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the salesDBCRNote section with type, date, reason, budget, tax, amount, balance and
     * the settled, active and claimable flags of each note, plus the stored modDt. The key leaves
     * the distributor slot empty: (cmpCode, "", customerCode, salesDBCRRefNo). This matches
     * updateSalesDBCRNoteDetails, which reads only cmpCode, customerCode and salesDBCRRefNo from
     * the reply.
     */
    private JSONArray addSalesDBCRNoteDetails() throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        String cmpCode = sharedPref.readString("PREF_CMP_CODE");
        String distrCode = sharedPref.readString("PREF_DISTRCODE");
        List<SalesDBCRNoteModel> adjustmentDetails = db.getSalesDBCRNoteDetails(cmpCode, distrCode);
        JSONArray jsonArray = new JSONArray();

        for (SalesDBCRNoteModel salesDBCRVO : adjustmentDetails) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", salesDBCRVO.getCmpCode());
            jsonObject.put("distrCode", salesDBCRVO.getDistrCode());
            jsonObject.put("customerCode", salesDBCRVO.getCustomerCode());
            jsonObject.put("salesDBCRRefNo", salesDBCRVO.getSalesDBCRRefNo());
            jsonObject.put("dbcrType", salesDBCRVO.getDbCRType());
            jsonObject.put("dbcrDt", salesDBCRVO.getDbCRDt());
            jsonObject.put("dbcrReason", salesDBCRVO.getDbCRReason());
            jsonObject.put("dbcrBudget", salesDBCRVO.getDbCRBudget());
            jsonObject.put("dbcrTaxAmt", salesDBCRVO.getDbCRTaxAmt());
            jsonObject.put("dbcrAmt", salesDBCRVO.getDbCRAmt());
            jsonObject.put("dbcrBal", salesDBCRVO.getDbCRBal());
            jsonObject.put("isSettled", salesDBCRVO.getIsSettled());
            jsonObject.put("remarks", salesDBCRVO.getRemarks());
            jsonObject.put("isActive", salesDBCRVO.getIsActive());
            jsonObject.put("isClaimable", salesDBCRVO.getIsClaimable());
            jsonObject.put("referenceType", salesDBCRVO.getReferenceType());
            jsonObject.put("referenceNo", salesDBCRVO.getReferenceNo());
            jsonObject.put("modDt", salesDBCRVO.getModDt());
            jsonObject.put("uploadFlag", "N");
            jsonArray.put(jsonObject);
            RetailerDetailVO routeDetailVo = addBasicDetToRetDetVo(salesDBCRVO.getCmpCode(), "", salesDBCRVO.getCustomerCode(),
                    salesDBCRVO.getSalesDBCRRefNo());
            retailerDetailVOs.add(routeDetailVo);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the line items of one sales return. The query uses only the distributor code and
     * return number. cmpCode comes from the caller, and distrCode from each line. No key is
     * tracked for the lines. Returns null when there are none, so the parent's
     * salesReturnDetailsList key is dropped by JSONObject.put.
     */
    private JSONArray addSalesReturnDetailList(String cmpCode, String distrCode, String salesreturnNo) throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        List<SalesReturnVO> salesReturnVOSs = db.getSalesReturnDetail(distrCode, salesreturnNo);
        JSONArray jsonArray = new JSONArray();
        for (SalesReturnVO salesReturnVO : salesReturnVOSs) {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", cmpCode);
            jsonObject.put("distrCode", salesReturnVO.getDistrCode());
            jsonObject.put("salesReturnNo", salesReturnVO.getSalesreturnNo());
            jsonObject.put("invoiceNo", salesReturnVO.getInvoiceNo());
            jsonObject.put("prodCode", salesReturnVO.getProdCode());
            jsonObject.put("prodName", salesReturnVO.getProdName());
            jsonObject.put("prodBatchCode", salesReturnVO.getProdBatchCode());
            jsonObject.put("batchDetail", salesReturnVO.getBatchDetail());
            jsonObject.put("returnQty", salesReturnVO.getReturnQty());
            jsonObject.put("stockType", salesReturnVO.getStockType());
            jsonObject.put("reasonCode", salesReturnVO.getReasonCode());
            jsonObject.put("reasonName", salesReturnVO.getReasonName());
            jsonObject.put("mrp", salesReturnVO.getMrp());
            jsonObject.put("sellRate", salesReturnVO.getSellPrice());
            jsonObject.put("returnAmt", salesReturnVO.getReturnAmt());
            jsonObject.put("image", salesReturnVO.getReturnImage());
            jsonObject.put("modDt", System.currentTimeMillis());
            jsonObject.put("uploadFlag", "N");
            jsonArray.put(jsonObject);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the salesReturnHeader section, with each header's lines nested by
     * addSalesReturnDetailList. The line query gets the header's own distributor code, not the
     * preference one. Each header is tracked as (preference cmpCode, preference distrCode, "",
     * salesReturnNo). updateSalesReturn rebuilds that key from the reply's codes and marks both
     * the header table and the detail table.
     */
    private JSONArray addSalesReturnList() throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        String distrCode = sharedPref.readString("PREF_DISTRCODE");
        String cmpCode = sharedPref.readString("PREF_CMP_CODE");
        List<SalesReturnVO> salesRetrunList = db.getSalesReturnHeaderDetail(cmpCode, distrCode);
        JSONArray jsonArray = new JSONArray();
        for (SalesReturnVO salesRetrunVO : salesRetrunList) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", cmpCode);
            jsonObject.put("distrCode", salesRetrunVO.getDistrCode());
            jsonObject.put("salesReturnNo", salesRetrunVO.getSalesreturnNo());
            jsonObject.put("salesmanCode", salesRetrunVO.getSalesmanCode());
            jsonObject.put("routeCode", salesRetrunVO.getRouteCode());
            jsonObject.put("customerCode", salesRetrunVO.getRetlrCode());
            jsonObject.put("returnDt", salesRetrunVO.getReturnDate());
            jsonObject.put("invoiceNumber", salesRetrunVO.getInvoiceNo());
            jsonObject.put("returnType", salesRetrunVO.getReturnType());
            jsonObject.put("remarks", salesRetrunVO.getRemarks());
            jsonObject.put("modDt", System.currentTimeMillis());
            jsonObject.put("uploadFlag", "N");
            // The return number and header distributor code are passed down so that every line in
            // the nested list belongs to this header.
            jsonObject.put("salesReturnDetailsList", addSalesReturnDetailList(cmpCode, salesRetrunVO.getDistrCode(),
                    salesRetrunVO.getSalesreturnNo()));
            jsonArray.put(jsonObject);
            RetailerDetailVO detailVO = addBasicDetToRetDetVo(cmpCode, distrCode, "", salesRetrunVO.getSalesreturnNo());
            retailerDetailVOs.add(detailVO);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the salesman section for the given distributor: master data, bank details, profile
     * and cancelled-cheque images, and each row's own upload value. The key is the row's (cmpCode,
     * distrCode, salesmanCode, ""). updateSalesmanStatus fills the first two slots from the
     * preference codes instead, so those must equal the row's codes for the key to clear.
     */
    private JSONArray addSalesmanDetails(String distributorCode) throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        JSONArray jsonArray = new JSONArray();
        List<SalesmanMasterModel> masterModels = db.getAllSalemansForUpload(distributorCode);
        for (SalesmanMasterModel salesmanMaster : masterModels) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", salesmanMaster.getCmpCode());
            jsonObject.put("distrCode", salesmanMaster.getDistrCode());
            jsonObject.put("salesmanCode", salesmanMaster.getSalesmanCode());
            jsonObject.put("salesmanName", salesmanMaster.getSalesmanName());
            jsonObject.put("mobileNo", salesmanMaster.getMobileNo());
            jsonObject.put("emailID", salesmanMaster.getEmailId());
            jsonObject.put("salary", salesmanMaster.getMonthlySalary());
            jsonObject.put("status", salesmanMaster.getSalesmanStatus());
            jsonObject.put("ssfaEnabled", salesmanMaster.getSsfaEnabled());
            jsonObject.put("bankName", salesmanMaster.getBankName());
            jsonObject.put("accountNumber", salesmanMaster.getAccNo());
            jsonObject.put("ifscCode", salesmanMaster.getIfscCode());
            jsonObject.put("salesmanImage", salesmanMaster.getSalesmanProfileImage());
            jsonObject.put("cancelledChequeImage", salesmanMaster.getCancelledChequeImage());
            jsonObject.put("uploadFlag", salesmanMaster.getUpload());
            jsonObject.put("modDt", System.currentTimeMillis());
            jsonArray.put(jsonObject);
            RetailerDetailVO routeDetailVo = addBasicDetToRetDetVo(salesmanMaster.getCmpCode(), salesmanMaster.getDistrCode(), salesmanMaster.getSalesmanCode(), "");
            retailerDetailVOs.add(routeDetailVo);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the salesmanKYC section, one object per salesman and KYC type with its image. The
     * type string is part of the key, (cmpCode, distrCode, salesmanCode, type), so one salesman
     * with two KYC types gives two keys. updateSalesmanKYCStatus reads salesmanCode and type from
     * the reply and the codes from preferences.
     */
    private JSONArray addSalesmanKYC(String distributorCode) throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        JSONArray jsonArray = new JSONArray();
        List<SalesmanMasterModel> masterModels = db.getSalemanKYC(distributorCode);
        for (SalesmanMasterModel salesmanMaster : masterModels) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", salesmanMaster.getCmpCode());
            jsonObject.put("distrCode", salesmanMaster.getDistrCode());
            jsonObject.put("salesmanCode", salesmanMaster.getSalesmanCode());
            jsonObject.put("type", salesmanMaster.getSelectedKYC());
            jsonObject.put("image", salesmanMaster.getKycImage());
            jsonObject.put("uploadFlag", salesmanMaster.getUpload());
            jsonObject.put("modDt", System.currentTimeMillis());
            jsonArray.put(jsonObject);
            RetailerDetailVO routeDetailVo = addBasicDetToRetDetVo(salesmanMaster.getCmpCode(), salesmanMaster.getDistrCode(),
                    salesmanMaster.getSalesmanCode(), salesmanMaster.getSelectedKYC());
            retailerDetailVOs.add(routeDetailVo);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the salesmanLOBMapping section, one object per salesman and lobCode pair with the
     * row's upload value. Each pair is keyed (cmpCode, distrCode, salesmanCode, lobCode), the
     * layout updateSalesmanLOBMappingStatus rebuilds using the preference codes.
     */
    private JSONArray addSalesmanLobMapping(String distributorCode) throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        JSONArray jsonArray = new JSONArray();
        List<SalesmanMasterModel> masterModels = db.getSalesmanLobMapping(distributorCode);
        for (SalesmanMasterModel salesmanMaster : masterModels) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", salesmanMaster.getCmpCode());
            jsonObject.put("distrCode", salesmanMaster.getDistrCode());
            jsonObject.put("salesmanCode", salesmanMaster.getSalesmanCode());
            jsonObject.put("lobCode", salesmanMaster.getLobCode());
            jsonObject.put("uploadFlag", salesmanMaster.getUpload());
            jsonObject.put("modDt", System.currentTimeMillis());
            jsonArray.put(jsonObject);
            RetailerDetailVO routeDetailVo = addBasicDetToRetDetVo(salesmanMaster.getCmpCode(), salesmanMaster.getDistrCode(),
                    salesmanMaster.getSalesmanCode(), salesmanMaster.getLobCode());
            retailerDetailVOs.add(routeDetailVo);
        }
        return getJsonArrayLength(jsonArray);
    }

    //Create Salesman Route Coverage
    private JSONArray addSalesmanRouteCoverages() throws JSONException {
        // Builds the routeCoveragePlan section from every coverage row the database returns for
        // upload; this query has no company or distributor filter. The coverage date string sits
        // in the customer slot of the key, (cmpCode, distrCode, salesmanCode, coverageDt), and the
        // route code is not part of it. updateSalesmanRouteCoverageUploadStatus only clears a key
        // when the reply's coverageDt is the same string.
        JSONObject salesmanRouteObject;
        SFADatabase db = SFADatabase.getInstance(context);
        JSONArray jsonArray = new JSONArray();
        List<SalesmanRouteCoverageModel> routeCoverageModels = db.getRouteCoverageForUpload();
        for (SalesmanRouteCoverageModel routeCoverageModel : routeCoverageModels) {
            salesmanRouteObject = new JSONObject();
            salesmanRouteObject.put("cmpCode", routeCoverageModel.getCmpCode());
            salesmanRouteObject.put("distrCode", routeCoverageModel.getDistrCode());
            salesmanRouteObject.put("salesmanCode", routeCoverageModel.getSalesmanCode());
            salesmanRouteObject.put("routeCode", routeCoverageModel.getRouteCode());
            salesmanRouteObject.put("coverageDt", routeCoverageModel.getCoverageDt());
            salesmanRouteObject.put("uploadFlag", "N");
            salesmanRouteObject.put("modDt", System.currentTimeMillis());
            jsonArray.put(salesmanRouteObject);
            RetailerDetailVO routeDetailVo = addBasicDetToRetDetVo(routeCoverageModel.getCmpCode(), routeCoverageModel.getDistrCode(),
                    routeCoverageModel.getSalesmanCode(), routeCoverageModel.getCoverageDt());
            retailerDetailVOs.add(routeDetailVo);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the salesmanRouteMapping section for the given distributor, one object per
     * salesman-route pair with the row's upload value. Each pair is keyed (cmpCode, distrCode,
     * salesmanCode, routeCode), which updateSalesmanRouteMappingStatus rebuilds using the
     * preference codes and the reply's salesman and route codes.
     */
    private JSONArray addSalesmanRouteMapping(String distributorCode) throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        JSONArray jsonArray = new JSONArray();
        List<SalesmanMasterModel> masterModels = db.getSalesmanRouteMapping(distributorCode);
        for (SalesmanMasterModel salesmanMaster : masterModels) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", salesmanMaster.getCmpCode());
            jsonObject.put("distrCode", salesmanMaster.getDistrCode());
            jsonObject.put("salesmanCode", salesmanMaster.getSalesmanCode());
            jsonObject.put("routeCode", salesmanMaster.getRouteCode());
            jsonObject.put("uploadFlag", salesmanMaster.getUpload());
            jsonObject.put("modDt", System.currentTimeMillis());
            jsonArray.put(jsonObject);
            RetailerDetailVO routeDetailVo = addBasicDetToRetDetVo(salesmanMaster.getCmpCode(), salesmanMaster.getDistrCode(),
                    salesmanMaster.getSalesmanCode(), salesmanMaster.getRouteCode());
            retailerDetailVOs.add(routeDetailVo);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the updateSchemeDistributorBudget section from the budget rows for the preference
     * distributor code: the unlimited and active flags, budget, utilized amount and outstanding
     * budget per scheme. No key is recorded and no status helper reads this section, so these rows
     * never change the success result.
     */
    private JSONArray addSchemeDistrBudgetDetails() throws JSONException {
        JSONObject jsonObject;
        JSONArray jsonArray = new JSONArray();
        SFADatabase db = SFADatabase.getInstance(context);
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        String distrCode = sharedPref.readString("PREF_DISTRCODE");
        List<SchemeDistrBudgetModel> platformQPSReqDtl = db.getSchemeDistrBudgetForUpload(distrCode);
        for (SchemeDistrBudgetModel platformRequest : platformQPSReqDtl) {
            jsonObject = new JSONObject();
            jsonObject.put("cmpCode", platformRequest.getCmpCode());
            jsonObject.put("distrCode", platformRequest.getDistrCode());
            jsonObject.put("schemeCode", platformRequest.getSchemeCode());
            jsonObject.put("isUnlimited", platformRequest.getIsUnlimited());
            jsonObject.put("budget", platformRequest.getBudget());
            jsonObject.put("isActive", platformRequest.getIsActive());
            jsonObject.put("utilizedAmt", platformRequest.getUtilizedAmount());
            jsonObject.put("budgetOs", platformRequest.getBudgetOs());
            jsonObject.put("uploadFlag", platformRequest.getUploadFlag());
            jsonObject.put("modDt", System.currentTimeMillis());
            jsonArray.put(jsonObject);
        }
        new StringBuilder().append("addSchemeDistrBudgetDetails : ").append(jsonArray.toString());
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the lines of one stock adjustment, queried by distributor, godown and adjustment
     * number; the company code comes from the caller. Each line carries from and to stock types,
     * quantity, reason, purchase rate and amount. Returns null when there are no lines, which
     * drops stockAdjustmentDetailsList from the header object.
     */
    private JSONArray addStockAdjustmentDetailList(String cmpCode, String distrCode, String godownCode, String stockAdjustNo) throws JSONException {
        List<OrderBookingVO> stockAdjustmentVOs;
        SFADatabase db = SFADatabase.getInstance(context);
        JSONArray jsonArray = new JSONArray();
        stockAdjustmentVOs = db.getStockAdjustmentDetail(distrCode, godownCode, stockAdjustNo);
        for (OrderBookingVO orderBookingVO : stockAdjustmentVOs) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", cmpCode);
            jsonObject.put("distrCode", orderBookingVO.getDistrCodeOrderBookingVO());
            jsonObject.put("godownCode", orderBookingVO.getGoDownCode());
            jsonObject.put("stockAdjustNo", orderBookingVO.getStockAdjustNo());
            jsonObject.put("prodCode", orderBookingVO.getProdCode());
            jsonObject.put("prodBatchCode", orderBookingVO.getProdBatchCode());
            jsonObject.put("fromStockType", orderBookingVO.getFromStockType());
            jsonObject.put("toStockType", orderBookingVO.getToStockType());
            jsonObject.put("adjustQty", orderBookingVO.getAdjustQty());
            jsonObject.put("reasonCode", orderBookingVO.getReasonCode());
            jsonObject.put("reasonName", orderBookingVO.getReasonName());
            jsonObject.put("inputStr", orderBookingVO.getInputStr());
            jsonObject.put("purchaseRate", orderBookingVO.getPurchaseRate());
            jsonObject.put("amount", orderBookingVO.getAmount());
            jsonObject.put("modDt", System.currentTimeMillis());
            jsonObject.put("uploadFlag", "N");
            jsonArray.put(jsonObject);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the stockAdjustmentHeader section, nesting each header's lines. The line query is
     * driven by the header's own distributor and godown codes. Each header is tracked as
     * (preference cmpCode, preference distrCode, godownCode, stockAdjustNo). updateStockAdjustment
     * takes all four values from the reply and marks both the header table and the detail table.
     */
    private JSONArray addStockAdjustmentList() throws JSONException {
        List<OrderBookingVO> heaterAdjVOS;
        SFADatabase db = SFADatabase.getInstance(context);
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        String distrCode = sharedPref.readString("PREF_DISTRCODE");
        String cmpCode = sharedPref.readString("PREF_CMP_CODE");
        heaterAdjVOS = db.getStockAdjustmentHeaderDetail(cmpCode, distrCode);
        JSONArray jsonArray = new JSONArray();
        for (OrderBookingVO orderBookingVO : heaterAdjVOS) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", cmpCode);//cmpCode
            jsonObject.put("distrCode", orderBookingVO.getDistrCodeOrderBookingVO());//distribution
            jsonObject.put("godownCode", orderBookingVO.getGoDownCode());//godownCode
            jsonObject.put("stockAdjustNo", orderBookingVO.getStockAdjustNo());//StockADJUST NO
            jsonObject.put("transType", orderBookingVO.getTransType());//TRANSTYPE
            jsonObject.put("adjustDt", orderBookingVO.getAdjustDt());//AdjustDt
            jsonObject.put("docRefNo", orderBookingVO.getDocRefNo());//DocRefNo
            jsonObject.put("remarks", orderBookingVO.getRemarks());//Remarks
            jsonObject.put("isManual", orderBookingVO.getIsManual());//IsManual
            jsonObject.put("source", orderBookingVO.getSource());//Source
            jsonObject.put("modDt", System.currentTimeMillis());//Moddt
            jsonObject.put("uploadFlag", "N");
            jsonObject.put("stockAdjustmentDetailsList", addStockAdjustmentDetailList(cmpCode, orderBookingVO.getDistrCodeOrderBookingVO(),
                    orderBookingVO.getGoDownCode(), orderBookingVO.getStockAdjustNo()));
            jsonArray.put(jsonObject);
            RetailerDetailVO detailVO = addBasicDetToRetDetVo(cmpCode, distrCode, orderBookingVO.getGoDownCode(), orderBookingVO.getStockAdjustNo());
            retailerDetailVOs.add(detailVO);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the tempOrderBookingHeader section from every temporary order header the database
     * returns. Each object sends only the codes, order number, status and stored modDt. The key is
     * (preference distrCode, "", orderNo, preference cmpCode), the same layout as the regular
     * order headers, and updateTempOrderBookingHeaderUploadStatus rebuilds it from the reply.
     */
    private JSONArray addTempOrderBookingHeaderDetails() throws JSONException {
        JSONObject jsonObject;
        List<TempOrderBookingHeaderVo> orderHeaderVOS;
        SFADatabase db = SFADatabase.getInstance(context);
        JSONArray jsonArray = new JSONArray();
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        String distrCode = sharedPref.readString("PREF_DISTRCODE");
        String cmpCode = sharedPref.readString("PREF_CMP_CODE");
        orderHeaderVOS = db.getAllTempOrderBookingHeader();
        for (OrderBookingModel orderBookingModel : orderHeaderVOS) {
            jsonObject = new JSONObject();
            jsonObject.put("cmpCode", orderBookingModel.getCmpCodeOrderBooking());
            jsonObject.put("distrCode", orderBookingModel.getDistrCodeOrderBooking());
            jsonObject.put("orderNo", orderBookingModel.getOrderNoOrderBooking());
            jsonObject.put("orderStatus", orderBookingModel.getOrderStatus());
            jsonObject.put("uploadFlag", "N");
            jsonObject.put("modDt", orderBookingModel.getModDtOrderBooking());
            jsonArray.put(jsonObject);
            RetailerDetailVO routeDetailVo = addBasicDetToRetDetVo(distrCode, "", orderBookingModel.getOrderNoOrderBooking(), cmpCode);
            retailerDetailVOs.add(routeDetailVo);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the tempCustomer section from the temporary customer list for the preference codes.
     * The fields are the same as addRetailerMasterInfo, except that tempCustomerCode is added and
     * image and verified flag are not sent. The key places tempCustomerCode in the customer slot,
     * (distrCode, "", "", tempCustomerCode), which updateTempCustomerStatus rebuilds from the
     * reply.
     */
    private JSONArray addTempRetailerMasterInfo() throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        JSONObject jsonObject;
        JSONArray jsonArray = new JSONArray();
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        String distrCode = sharedPref.readString("PREF_DISTRCODE");
        String cmpCode = sharedPref.readString("PREF_CMP_CODE");
        List<RetailerVO> listOfRetail = db.getTempRetailerList(cmpCode, distrCode);
        for (RetailerVO retailerVO : listOfRetail) {
            jsonObject = new JSONObject();
            jsonObject.put("cmpCode", cmpCode);
            jsonObject.put("distrCode", distrCode);
            jsonObject.put("tempCustomerCode", retailerVO.getTempCustomerCode());
            jsonObject.put("customerName", retailerVO.getCustomerNameRetailerVO());
            jsonObject.put("pinCode", retailerVO.getPostalCode());//postalcode-pin code
            jsonObject.put("phoneNo", retailerVO.getPhoneNoRetailerVO());//phone
            jsonObject.put("mobileNo", retailerVO.getMobile());//mobile
            jsonObject.put("contactPerson", retailerVO.getContactPersonRetailerVO());//contact person
            jsonObject.put("emailID", retailerVO.getEmail());
            jsonObject.put("dayOff", retailerVO.getSpinDayOffCount());//dayoff
            jsonObject.put("retailerStatus", retailerVO.getRetailerStatus());
            jsonObject.put("fssaiNo", retailerVO.getFfsaLcNo());//fssalcno
            jsonObject.put("drugLicNo", retailerVO.getDrugLcNo());//druglcno
            jsonObject.put("drugLicExpiryDate", retailerVO.getExpiryDateTimeStamp());
            jsonObject.put("creditBills", retailerVO.getCrBills());//creditbills
            jsonObject.put("creditDays", retailerVO.getCrDays());//creditdays
            jsonObject.put("creditLimit", retailerVO.getCrLimit());//creditlimit
            jsonObject.put("cashDiscPerc", retailerVO.getCashDisc());//package-cashdiscount
            jsonObject.put("channelCode", retailerVO.getChannelCodeRetailerVO());
            jsonObject.put("subChannelCode", retailerVO.getSubChannelCodeRetailerVO());
            jsonObject.put("groupCode", retailerVO.getGroupCodeRetailerVO());
            jsonObject.put("classCode", retailerVO.getClassCodeRetailerVO());
            jsonObject.put("storeType", retailerVO.getRelationStatus());
            jsonObject.put("parentCustomerCode", retailerVO.getParentMap());//mapCode
            jsonObject.put("latitude", retailerVO.getLatitudeRetailerVO());
            jsonObject.put("longitude", retailerVO.getLongitudeRetailerVO());
            jsonObject.put("customerType", retailerVO.getGstType());
            jsonObject.put("gstTinNo", retailerVO.getGstNo());
            jsonObject.put("panNo", retailerVO.getPanNo());
            jsonObject.put("approvalStatus", retailerVO.getApprovalStatus());
            jsonObject.put("customerCode", retailerVO.getCustomerCodeRetailerVO());
            jsonObject.put("uploadFlag", "N");
            jsonObject.put("modDt", System.currentTimeMillis());
            jsonArray.put(jsonObject);
            RetailerDetailVO detailVO = addBasicDetToRetDetVo(distrCode, "", "", retailerVO.getTempCustomerCode());
            retailerDetailVOs.add(detailVO);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the tempCustomerRouteMapping section, sending both the permanent and the temporary
     * customer and route codes with the coverage sequence. The key uses only the temporary pair,
     * (distrCode, "", tempRouteCode, tempCustomerCode), which matches
     * updateTempCustomerRouteStatus.
     */
    private JSONArray addTempRetailerRoute() throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        String distrCode = sharedPref.readString("PREF_DISTRCODE");
        String cmpCode = sharedPref.readString("PREF_CMP_CODE");
        List<RouteModel> tempRetailerRoute = db.getTempRetailerRouteList(cmpCode, distrCode);
        JSONArray jsonArray = new JSONArray();
        for (RouteModel routeModel : tempRetailerRoute) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", cmpCode);
            jsonObject.put("distrCode", distrCode);
            jsonObject.put("customerCode", routeModel.getCustomerCode());
            jsonObject.put("routeCode", routeModel.getRouteCode());
            jsonObject.put("tempCustomerCode", routeModel.getTempCustomerCode());
            jsonObject.put("tempRouteCode", routeModel.getTempRouteCode());
            jsonObject.put("coverageSequence", routeModel.getCoverageSeq());
            jsonObject.put("uploadFlag", "N");
            jsonObject.put("modDt", System.currentTimeMillis());
            jsonArray.put(jsonObject);
            RetailerDetailVO routeDetailVo = addBasicDetToRetDetVo(distrCode, "", routeModel.getTempRouteCode(), routeModel.getTempCustomerCode());
            retailerDetailVOs.add(routeDetailVo);
        }
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Builds the tempCustomerShipAddress section with the permanent and temporary customer codes,
     * the temporary ship code and the full address. The key puts the temporary ship code in the
     * route slot and the temporary customer code in the customer slot, as
     * updateTempCustomerShipAddressStatus expects.
     */
    private JSONArray addTempRetailerShipAddress() throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        String distrCode = sharedPref.readString("PREF_DISTRCODE");
        String cmpCode = sharedPref.readString("PREF_CMP_CODE");
        List<AddressModel> listOfRetailerShipAddress = db.getTempRetailerShipAddrList(cmpCode, distrCode);
        // Despite its name this local is the section array, and jsonObject1 below is each row's
        // object.
        JSONArray jsonObject = new JSONArray();
        for (AddressModel addressModel : listOfRetailerShipAddress) {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("cmpCode", cmpCode);
            jsonObject1.put("distrCode", distrCode);
            jsonObject1.put("customerCode", addressModel.getCustomerCode());
            jsonObject1.put("tempCustomerCode", addressModel.getTempCustomerCode());
            jsonObject1.put("tempCustomerShipCode", addressModel.getTempShipCode());
            jsonObject1.put("customerShipAddr1", addressModel.getShippingAddress1());
            jsonObject1.put("customerShipAddr2", addressModel.getShippingAddress2());
            jsonObject1.put("customerShipAddr3", addressModel.getShippingAddress3());
            jsonObject1.put("city", addressModel.getShipCityTown());
            jsonObject1.put("geoHierPath", addressModel.getShippingGeoHierPath());
            jsonObject1.put("gstStateCode", addressModel.getShippingState());
            jsonObject1.put("phoneNo", addressModel.getShippingPhoneNumber());
            jsonObject1.put("defaultShipAddr", addressModel.getIsDefault());
            jsonObject1.put("uploadFlag", "N");
            jsonObject1.put("modDt", System.currentTimeMillis());
            jsonObject.put(jsonObject1);
            RetailerDetailVO routeDetailVo = addBasicDetToRetDetVo(distrCode, "", addressModel.getTempShipCode(), addressModel.getTempCustomerCode());
            retailerDetailVOs.add(routeDetailVo);
        }
        return getJsonArrayLength(jsonObject);
    }

    /**
     * Builds the tempRoute section for the given distributor, sending both the temporary and the
     * permanent route code and each row's own upload flag. The key is the row's (companyCode,
     * distributorCode, tempRouteCode, ""). updateTempRouteStatus rebuilds it from the preference
     * codes and the reply's tempRouteCode.
     */
    private JSONArray addTempRouteDetails(String distributorCode) throws JSONException {
        SFADatabase db = SFADatabase.getInstance(context);
        JSONArray jsonArray = new JSONArray();
        List<RouteModel> routeList = db.getTempRoutesForUpload(distributorCode);
        for (RouteModel routeModel : routeList) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", routeModel.getCompanyCode());
            jsonObject.put("distrCode", routeModel.getDistributorCode());
            jsonObject.put("tempRouteCode", routeModel.getTempRouteCode());
            jsonObject.put("routeName", routeModel.getRouteName());
            jsonObject.put("routeType", routeModel.getRouteType());
            jsonObject.put("routeCode", routeModel.getRouteCode());
            jsonObject.put("uploadFlag", routeModel.getUploadFlag());
            jsonObject.put("modDt", System.currentTimeMillis());
            jsonArray.put(jsonObject);
            RetailerDetailVO routeDetailVo = addBasicDetToRetDetVo(routeModel.getCompanyCode(), routeModel.getDistributorCode(), routeModel.getTempRouteCode(), "");
            retailerDetailVOs.add(routeDetailVo);
        }
        new StringBuilder().append("addRouteDetails : ").append(jsonArray.toString());
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Turns a section array into its upload string: the array's text compressed by
     * AppUtils.compressGZIP, or an empty string when the builder returned null because there were
     * no rows. An IOException from compression is thrown on; getUploadJson wraps it in a
     * RuntimeException, and getCodificationUploadJson swallows it.
     */
    private String checkJSONArrayNotNull(JSONArray jsonArray) throws IOException {
        if (jsonArray != null) {
            AppUtils appUtils = AppUtils.getOurInstance();
            return appUtils.compressGZIP(jsonArray.toString());
        } else return "";
    }

    /**
     * The single-object counterpart of checkJSONArrayNotNull, used for the distributor and storage
     * sections; null becomes an empty string.
     */
    private String checkJSONObjectNotNull(JSONObject jsonObject) throws IOException {
        if (jsonObject != null) {
            AppUtils appUtils = AppUtils.getOurInstance();
            return appUtils.compressGZIP(jsonObject.toString());
        } else return "";
    }

    /**
     * Builds the keyGenerator or keyGeneratorHistory section from the code generator table named
     * by tableName. Each object sends the screen name, prefix and the suffixYY and suffixNN parts
     * with the row's upload value. The whole array is written to the debug log. No key is
     * recorded, so the two code generator update helpers mark rows without changing the success
     * result.
     */
    private JSONArray getAllGeneratedCodesForUpload(String distributorCode, String tableName) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject;
        SFADatabase db = SFADatabase.getInstance(context);
        List<CodeGeneratorModel> generatedCodes = db.getAllGeneratedCodesForUpload(distributorCode, tableName);
        for (CodeGeneratorModel codeGeneratorModel : generatedCodes) {
            jsonObject = new JSONObject();
            jsonObject.put("cmpCode", codeGeneratorModel.getCompanyCode());
            jsonObject.put("distrCode", codeGeneratorModel.getDistributorCode());
            jsonObject.put("screenName", codeGeneratorModel.getScreenName());
            jsonObject.put("prefix", codeGeneratorModel.getPrefix());
            jsonObject.put("suffixYY", codeGeneratorModel.getSuffixYy());
            jsonObject.put("suffixNN", codeGeneratorModel.getSuffixNn());
            jsonObject.put("uploadFlag", codeGeneratorModel.getUpload());
            jsonObject.put("modDt", System.currentTimeMillis());
            jsonArray.put(jsonObject);
        }
        LoggerUtil.printDebugLog(TAG, "getAllGeneratedCodesForUpload : " + jsonArray.toString());
        return getJsonArrayLength(jsonArray);
    }

    /**
     * Returns the array when it has at least one element and null when it is empty. Callers rely
     * on null in two ways: a top-level section is then sent as an empty string, and a nested
     * list's key is dropped by JSONObject.put.
     */
    private JSONArray getJsonArrayLength(JSONArray jsonArray) {
        if (jsonArray.length() > 0) {
            return jsonArray;
        } else
            return null;
    }

    /**
     * Removes the first list entry equal to the given key, found through RetailerDetailVO.equals
     * via contains and indexOf. Nothing happens when no entry matches, so a reply entry for a row
     * that was never tracked is ignored. When several rows produced equal keys, each one needs its
     * own call.
     */
    private void removeRetailerDetailsVo(RetailerDetailVO retailerDetailVO) {
        if (retailerDetailVOs.contains(retailerDetailVO)) {
            final int index = retailerDetailVOs.indexOf(retailerDetailVO);
            // The int index picks List.remove(int), so exactly the entry found by indexOf is
            // removed, which is the earliest equal one.
            retailerDetailVOs.remove(index);
        }
    }

    /**
     * Marks lines in t_batchtransferdetails as uploaded for each entry in
     * batchTransferStatusModelList whose uploadStatus is true. A line is identified by batch
     * transfer number, stock type, product and both batch codes, all read with getString. An entry
     * missing any of them throws JSONException, which ends the status pass with UPLOAD_FAILED. The
     * key combines the preference distributor code with the reply's cmpCode.
     */
    private void updateBatchTransferStatus(SFADatabase sfaDatabase, JSONObject jsonStatusObj, String distrCode) throws JSONException {
        // The instanceof check skips the section when the reply holds something other than an
        // array under this name, instead of letting getJSONArray throw.
        if (DayStartHelper.isJsonNotNull(jsonStatusObj, "batchTransferStatusModelList") && jsonStatusObj.get
                ("batchTransferStatusModelList") instanceof JSONArray) {
            JSONArray batchTransferArray = jsonStatusObj.getJSONArray("batchTransferStatusModelList");
            for (int i = 0; i < batchTransferArray.length(); i++) {
                JSONObject resultjsonObject = batchTransferArray.getJSONObject(i);
                // Entries with a false uploadStatus are left alone, so their keys stay in the list
                // and the pass is reported as failed.
                if (DayStartHelper.isJsonNotNull(resultjsonObject, "uploadStatus") && DayStartHelper.isJsonNotNull(resultjsonObject,
                        "batchTransferNo") && resultjsonObject.getBoolean("uploadStatus")) {
                    String batchTransferNo = resultjsonObject.getString("batchTransferNo");
                    String stockType = resultjsonObject.getString("stockType");
                    String prodCode = resultjsonObject.getString("prodCode");
                    String fromBatchCode = resultjsonObject.getString("fromBatchCode");
                    String toBatchCode = resultjsonObject.getString("toBatchCode");
                    String cmpCode = resultjsonObject.getString("cmpCode");
                    sfaDatabase.uploadBTRStatus(batchTransferNo, stockType, prodCode, fromBatchCode, toBatchCode, "t_batchtransferdetails",
                            "uploadFlag", "Y");
                    RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(distrCode, cmpCode, "", batchTransferNo);
                    removeRetailerDetailsVo(retailerDetailVO);
                }
            }
        }
    }

    /**
     * Marks t_billadjustment rows as uploaded for each successful entry in
     * billAdjustmentStatusList. A row is matched on company, distributor, collection number,
     * collection mode, adjustment mode and the adjustRefNo bill number. The key is rebuilt with
     * the reply's distributor code first and company code second, mirroring addBillAdjustmentList.
     * A missing field throws JSONException and ends the pass.
     */
    private void updateBillingAdjustment(SFADatabase sfaDatabase, JSONObject jsonStatusObj) throws JSONException {
        String billNo;
        String adjustingMode;
        String adjustmentFrom;
        String cmpCode;
        String distrCode;
        if (DayStartHelper.isJsonNotNull(jsonStatusObj, "billAdjustmentStatusList") && jsonStatusObj.get
                ("billAdjustmentStatusList") instanceof JSONArray) {
            JSONArray billAdjustmentList = jsonStatusObj.getJSONArray("billAdjustmentStatusList");
            for (int i = 0; i < billAdjustmentList.length(); i++) {
                JSONObject resultjsonObject = billAdjustmentList.getJSONObject(i);
                if (DayStartHelper.isJsonNotNull(resultjsonObject, "uploadStatus") && DayStartHelper.isJsonNotNull(resultjsonObject,
                        "collectionNo") && resultjsonObject.getBoolean("uploadStatus")) {
                    String collectionNo = resultjsonObject.getString("collectionNo");
                    cmpCode = resultjsonObject.getString("cmpCode");
                    distrCode = resultjsonObject.getString("distrCode");
                    adjustingMode = resultjsonObject.getString("collectionMode");
                    adjustmentFrom = resultjsonObject.getString("adjustmentMode");
                    billNo = resultjsonObject.getString("adjustRefNo");
                    sfaDatabase.uploadBillAdjustment(cmpCode, distrCode, collectionNo, "t_billadjustment", "uploadFlag", "Y", adjustingMode,
                            adjustmentFrom, billNo);
                    RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(distrCode, cmpCode, "", collectionNo);
                    removeRetailerDetailsVo(retailerDetailVO);
                }
            }
        }
    }

    /**
     * Marks an invoice as uploaded in both t_invoiceheader and t_invoicedetails, matched on the
     * reply's cmpCode, distrCode and invoiceNo. Those three are read before the uploadStatus
     * check, so an entry missing one throws. The catch here swallows that, which stops the rest of
     * this list but lets the pass go on to the next section.
     */
    private void updateBillingInvoiceUploadStatus(SFADatabase sfaDatabase, JSONObject uploadStatusObj) {
        try {
            if (DayStartHelper.isJsonNotNull(uploadStatusObj, "invoiceStatusList") && uploadStatusObj.get("invoiceStatusList") instanceof
                    JSONArray) {
                JSONArray invoiceStatusList = uploadStatusObj.getJSONArray("invoiceStatusList");
                for (int index = 0; index < invoiceStatusList.length(); index++) {
                    JSONObject resultjsonObject = invoiceStatusList.getJSONObject(index);
                    String cmpCode = resultjsonObject.getString("cmpCode");
                    String distrCode = resultjsonObject.getString("distrCode");
                    String invoiceNo = resultjsonObject.getString("invoiceNo");
                    if (DayStartHelper.isJsonNotNull(resultjsonObject, "uploadStatus") && DayStartHelper.isJsonNotNull(resultjsonObject,
                            "distrCode") && resultjsonObject.getBoolean("uploadStatus")) {
                        // Values and column names are positional pairs: the nth value is compared
                        // with the nth column, so both arrays must keep the same order.
                        String tableArgValue[] = {cmpCode, distrCode, invoiceNo};
                        String columnArgName[] = {"cmpCode", "distrCode", "invoiceNo"};
                        sfaDatabase.updateUploadFlagStatus("t_invoiceheader", "Y", tableArgValue, columnArgName);
                        sfaDatabase.updateUploadFlagStatus("t_invoicedetails", "Y", tableArgValue, columnArgName);
                        // The slot layout (distrCode, "", invoiceNo, cmpCode) mirrors the key
                        // recorded by addPendingInvoiceDetails.
                        RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(distrCode, "", invoiceNo, cmpCode);
                        removeRetailerDetailsVo(retailerDetailVO);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Marks m_ClaimHeader rows for each successful entry in claimHeaderStatusList, matched on
     * company, distributor, top-sheet reference and claim reference from the reply. All four are
     * read before the success check. A missing one throws, and the exception is swallowed here,
     * ending only this list. The key is rebuilt from the reply's codes in the order
     * addClaimHeaderDetails used.
     */
    private void updateClaimHeaderUploadStatus(SFADatabase sfaDatabase, JSONObject uploadStatusObj) {
        try {
            if (DayStartHelper.isJsonNotNull(uploadStatusObj, "claimHeaderStatusList") && uploadStatusObj.get("claimHeaderStatusList") instanceof
                    JSONArray) {
                JSONArray claimHeaderList = uploadStatusObj.getJSONArray("claimHeaderStatusList");
                for (int index = 0; index < claimHeaderList.length(); index++) {
                    JSONObject resultjsonObject = claimHeaderList.getJSONObject(index);
                    String cmpCode = resultjsonObject.getString("cmpCode");
                    String distrCode = resultjsonObject.getString("distrCode");
                    String claimsTopSheetRefNo = resultjsonObject.getString("claimsTopSheetRefNo");
                    String claimRefNo = resultjsonObject.getString("claimRefNo");
                    if (DayStartHelper.isJsonNotNull(resultjsonObject, "uploadStatus") && DayStartHelper.isJsonNotNull(resultjsonObject,
                            "distrCode") && resultjsonObject.getBoolean("uploadStatus")) {
                        String tableArgValue[] = {cmpCode, distrCode, claimsTopSheetRefNo, claimRefNo};
                        String columnArgName[] = {"cmpCode", "distrCode", "claimsTopSheetRefNo", "claimRefNo"};
                        sfaDatabase.updateUploadFlagStatus("m_ClaimHeader", "Y", tableArgValue, columnArgName);
                        RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(cmpCode, distrCode, claimsTopSheetRefNo, claimRefNo);
                        removeRetailerDetailsVo(retailerDetailVO);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Marks key generator history rows for each successful entry in keyGeneratorHistoryStatusList,
     * identified by distributor, screen name, prefix and the suffixYY value. No key is removed,
     * because getAllGeneratedCodesForUpload records none. A missing field throws JSONException and
     * ends the pass.
     */
    private void updateCodeGeneratorHistoryStatus(SFADatabase sfaDatabase, JSONObject resultjsonObject) throws JSONException {
        String screenName, prefix, suffixYY, distrCode;
        if (DayStartHelper.isJsonNotNull(resultjsonObject, "keyGeneratorHistoryStatusList") && resultjsonObject.get
                ("keyGeneratorHistoryStatusList") instanceof JSONArray) {
            JSONArray keyGeneratorHistoryStatusList = resultjsonObject.getJSONArray("keyGeneratorHistoryStatusList");
            for (int i = 0; i < keyGeneratorHistoryStatusList.length(); i++) {
                JSONObject keyGeneratorHistoryObj = keyGeneratorHistoryStatusList.getJSONObject(i);
                if (DayStartHelper.isJsonNotNull(keyGeneratorHistoryObj, "uploadStatus") && DayStartHelper.isJsonNotNull
                        (keyGeneratorHistoryObj, "distrCode") && keyGeneratorHistoryObj.getBoolean("uploadStatus")) {
                    distrCode = keyGeneratorHistoryObj.getString("distrCode");
                    screenName = keyGeneratorHistoryObj.getString("screenName");
                    prefix = keyGeneratorHistoryObj.getString("prefix");
                    suffixYY = keyGeneratorHistoryObj.getString("suffixYY");
                    sfaDatabase.updateCodeGeneratorHistoryStatus(distrCode, screenName, prefix, suffixYY);
                }
            }
        }
    }


    /**
     * Marks key generator rows for each successful entry in keyGeneratorStatusList, identified
     * only by distributor and screen name. No key is involved. A missing screenName throws
     * JSONException and ends the pass.
     */
    private void updateCodeGeneratorStatus(SFADatabase sfaDatabase, JSONObject resultjsonObject) throws JSONException {
        String screenName, distrCode;
        if (DayStartHelper.isJsonNotNull(resultjsonObject, "keyGeneratorStatusList") && resultjsonObject.get
                ("keyGeneratorStatusList") instanceof JSONArray) {
            JSONArray keyGeneratorStatusList = resultjsonObject.getJSONArray("keyGeneratorStatusList");

            for (int i = 0; i < keyGeneratorStatusList.length(); i++) {
                JSONObject keyGeneratorStatusObj = keyGeneratorStatusList.getJSONObject(i);
                if (DayStartHelper.isJsonNotNull(keyGeneratorStatusObj, "uploadStatus") && DayStartHelper.isJsonNotNull
                        (keyGeneratorStatusObj, "distrCode") && keyGeneratorStatusObj.getBoolean("uploadStatus")) {
                    distrCode = keyGeneratorStatusObj.getString("distrCode");
                    screenName = keyGeneratorStatusObj.getString("screenName");
                    sfaDatabase.updateCodeGeneratorStatus(distrCode, screenName);
                }
            }
        }
    }

    /**
     * Marks t_collection rows for each successful entry in collectionStatusList, matched on
     * company, distributor, collection number, collection mode and instrumentNo, all taken from
     * the reply. Then removes the key (distrCode, "", "", collectionNo) that addCollection
     * recorded. A missing field throws JSONException and ends the pass.
     */
    private void updateCollection(SFADatabase sfaDatabase, JSONObject resultjsonObject) throws JSONException {
        if (DayStartHelper.isJsonNotNull(resultjsonObject, "collectionStatusList") && resultjsonObject.get("collectionStatusList") instanceof
                JSONArray) {
            JSONArray collectionList = resultjsonObject.getJSONArray("collectionStatusList");
            for (int i = 0; i < collectionList.length(); i++) {
                JSONObject resultjsonObj = collectionList.getJSONObject(i);
                if (DayStartHelper.isJsonNotNull(resultjsonObj, "uploadStatus") && DayStartHelper.isJsonNotNull(resultjsonObj,
                        "collectionNo") && resultjsonObj.getBoolean("uploadStatus")) {
                    String collectionNo = resultjsonObj.getString("collectionNo");
                    String cmpCode = resultjsonObj.getString("cmpCode");
                    String distrCode = resultjsonObj.getString("distrCode");
                    String collectionMode = resultjsonObj.getString("collectionMode");
                    String chequeNo = resultjsonObj.getString("instrumentNo");
                    sfaDatabase.uploadCollection(cmpCode, distrCode, collectionNo, "t_collection", "uploadFlag", "Y", collectionMode, chequeNo);
                    RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(distrCode, "", "", collectionNo);
                    removeRetailerDetailsVo(retailerDetailVO);
                }
            }
        }
    }

    /**
     * Marks rows in t_customerapprovaldata for each successful reply entry; the row is matched on
     * customer code alone. The reply's cmpCode is read only to rebuild the key (distrCode, "",
     * cmpCode, customerCode), with distrCode taken from preferences, as addRetailerApprovalData
     * recorded it.
     */
    private void updateCustomerApprovalStatus(SFADatabase sfaDatabase, JSONObject jsonStatusObj, String distrCode) throws JSONException {
        String customerCode;
        String cmpCode;
        if (DayStartHelper.isJsonNotNull(jsonStatusObj, "customerApprovalStatusList") && jsonStatusObj.get
                ("customerApprovalStatusList") instanceof JSONArray) {
            JSONArray customerApprovalList = jsonStatusObj.getJSONArray("customerApprovalStatusList");
            for (int i = 0; i < customerApprovalList.length(); i++) {
                JSONObject resultjsonObject = customerApprovalList.getJSONObject(i);
                if (DayStartHelper.isJsonNotNull(resultjsonObject, "uploadStatus") && DayStartHelper.isJsonNotNull(resultjsonObject,
                        "customerCode") && resultjsonObject.getBoolean("uploadStatus")) {
                    customerCode = resultjsonObject.getString("customerCode");
                    cmpCode = resultjsonObject.getString("cmpCode");
                    sfaDatabase.uploadCustomerStatus(customerCode, "t_customerapprovaldata", "uploadFlag", "Y");
                    RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(distrCode, "", cmpCode, customerCode);
                    removeRetailerDetailsVo(retailerDetailVO);
                }
            }
        }
    }

    /**
     * Marks t_customerbank rows for each successful entry in customerBankStatusList, matched on
     * customer code and the reply's bankCode. It then removes the key with the bank code in the
     * route slot, using the preference distributor code passed in. A missing bankCode throws
     * JSONException and ends the pass.
     */
    private void updateCustomerBankStatus(SFADatabase sfaDatabase, JSONObject resultjsonObject, String distrCode) throws JSONException {
        if (DayStartHelper.isJsonNotNull(resultjsonObject, "customerBankStatusList") && resultjsonObject.get
                ("customerBankStatusList") instanceof JSONArray) {
            JSONArray updateCustomerBankList = resultjsonObject.getJSONArray("customerBankStatusList");
            for (int i = 0; i < updateCustomerBankList.length(); i++) {
                JSONObject resultjsonObj = updateCustomerBankList.getJSONObject(i);
                if (DayStartHelper.isJsonNotNull(resultjsonObj, "uploadStatus") && DayStartHelper.isJsonNotNull(resultjsonObj,
                        "customerCode") && resultjsonObj.getBoolean("uploadStatus")) {
                    String customerCode = resultjsonObj.getString("customerCode");
                    String bankCodeOrName = resultjsonObj.getString("bankCode");
                    sfaDatabase.uploadCustomerBankStatus(customerCode, bankCodeOrName, "t_customerbank", "upload", "Y");
                    RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(distrCode, "", bankCodeOrName, customerCode);
                    removeRetailerDetailsVo(retailerDetailVO);
                }
            }
        }
    }

    /**
     * Marks t_customerroute rows for each successful entry in customerRouteMappingStatusList,
     * matched on customer and route code. It then removes the key (distrCode, "", routeCode,
     * customerCode) built with the preference distributor code passed in. A missing routeCode
     * throws JSONException and ends the pass.
     */
    private void updateCustomerRouteStatus(SFADatabase sfaDatabase, JSONObject resultjsonObject, String distrCode) throws JSONException {
        if (DayStartHelper.isJsonNotNull(resultjsonObject, "customerRouteMappingStatusList") && resultjsonObject.get
                ("customerRouteMappingStatusList") instanceof JSONArray) {
            JSONArray customerRouteMapping = resultjsonObject.getJSONArray("customerRouteMappingStatusList");

            for (int i = 0; i < customerRouteMapping.length(); i++) {
                JSONObject resultjsonObj = customerRouteMapping.getJSONObject(i);
                if (DayStartHelper.isJsonNotNull(resultjsonObj, "uploadStatus") && DayStartHelper.isJsonNotNull(resultjsonObj,
                        "customerCode") && resultjsonObj.getBoolean("uploadStatus")) {
                    String retailerCode = resultjsonObj.getString("customerCode");
                    String routeCode = resultjsonObj.getString("routeCode");
                    sfaDatabase.uploadCustomerRouteStatus(retailerCode, routeCode, "t_customerroute", "upload", "Y");
                    RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(distrCode, "", routeCode, retailerCode);
                    removeRetailerDetailsVo(retailerDetailVO);
                }
            }
        }
    }

    /**
     * Marks t_customershipaddress rows for each successful entry in customerShipAddressStatusList,
     * matched on customer code and the reply's customerShipCode. It then removes the key with the
     * ship code in the route slot. A missing customerShipCode throws JSONException and ends the
     * pass.
     */
    private void updateCustomerShipAddressStatus(SFADatabase sfaDatabase, JSONObject resultjsonObject, String distrCode) throws JSONException {
        if (DayStartHelper.isJsonNotNull(resultjsonObject, "customerShipAddressStatusList") && resultjsonObject.get
                ("customerShipAddressStatusList") instanceof JSONArray) {
            JSONArray customerShipAddressList = resultjsonObject.getJSONArray("customerShipAddressStatusList");

            for (int i = 0; i < customerShipAddressList.length(); i++) {
                JSONObject resultjsonObj = customerShipAddressList.getJSONObject(i);
                if (DayStartHelper.isJsonNotNull(resultjsonObj, "uploadStatus") && DayStartHelper.isJsonNotNull(resultjsonObj,
                        "customerCode") && resultjsonObj.getBoolean("uploadStatus")) {
                    String retailerCode = resultjsonObj.getString("customerCode");
                    String shipCode = resultjsonObj.getString("customerShipCode");
                    sfaDatabase.uploadCustomerShipAddrStatus(retailerCode, shipCode, "t_customershipaddress", "upload", "Y");
                    RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(distrCode, "", shipCode, retailerCode);
                    removeRetailerDetailsVo(retailerDetailVO);
                }
            }
        }
    }

    /**
     * Marks t_customer rows for each successful entry in customerStatusList, matched on customer
     * code only. It then removes the key (distrCode, "", "", customerCode) that
     * addRetailerMasterInfo recorded, with distrCode taken from preferences.
     */
    private void updateCustomerStatus(SFADatabase sfaDatabase, JSONObject resultjsonObject, String distrCode) throws JSONException {
        if (DayStartHelper.isJsonNotNull(resultjsonObject, "customerStatusList") && resultjsonObject.get
                ("customerStatusList") instanceof JSONArray) {
            JSONArray customerStatusList = resultjsonObject.getJSONArray("customerStatusList");
            for (int i = 0; i < customerStatusList.length(); i++) {
                JSONObject resultjsonObj = customerStatusList.getJSONObject(i);
                if (DayStartHelper.isJsonNotNull(resultjsonObj, "uploadStatus") && DayStartHelper.isJsonNotNull(resultjsonObj,
                        "customerCode") && resultjsonObj.getBoolean("uploadStatus")) {
                    String retailerCode = resultjsonObj.getString("customerCode");
                    sfaDatabase.uploadCustomerStatus(retailerCode, "t_customer", "upload", "Y");
                    RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(distrCode, "", "", retailerCode);
                    removeRetailerDetailsVo(retailerDetailVO);
                }
            }
        }
    }

    /**
     * Marks m_distributor as uploaded for the preference distributor code when the reply's
     * distributorStatus object reports success. The reply's distrCode must be present but is not
     * used. No key is removed, since addDistributorDetails records none. Any exception is
     * swallowed and the pass goes on.
     */
    private void updateDistributorStatus(SFADatabase sfaDatabase, JSONObject uploadStatusObj) {
        SharedPreferences sharedPreferences = SFASharedPref.getSharedPreferences(context);
        String distrCode, tableName, whereClauseKey;
        distrCode = sharedPreferences.getString("PREF_DISTRCODE", "");
        try {
            if (DayStartHelper.isJsonNotNull(uploadStatusObj, "distributorStatus") && uploadStatusObj.get("distributorStatus") instanceof
                    JSONObject) {
                JSONObject distributorStatus = uploadStatusObj.getJSONObject("distributorStatus");
                if (DayStartHelper.isJsonNotNull(distributorStatus, "uploadStatus") && DayStartHelper.isJsonNotNull(distributorStatus,
                        "distrCode")&& distributorStatus.getBoolean("uploadStatus")) {
                    tableName = "m_distributor";
                    whereClauseKey = "distrCode";
                    sfaDatabase.updateDistrbutorUploadStatus(distrCode, tableName, whereClauseKey, "Y");
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Marks t_invoicecrdbadjustment rows for each successful entry, matched on company,
     * distributor, invoice number and salesDBCRRefNo from the reply. It then removes the key built
     * from those four in the order addInvoiceCRDBAdjustment used. A missing field throws
     * JSONException and ends the pass.
     */
    private void updateInvoiceCRDBAdjustment(SFADatabase sfaDatabase, JSONObject resultjsonObject) throws JSONException {
        String invoiceNo, cmpCode, distrCode, salesDBCRRefNo;
        if (DayStartHelper.isJsonNotNull(resultjsonObject, "invoiceCrDbAdjustmentStatusList") && resultjsonObject.get
                ("invoiceCrDbAdjustmentStatusList") instanceof JSONArray) {
            JSONArray invoiceCrDbAdjustmentList = resultjsonObject.getJSONArray("invoiceCrDbAdjustmentStatusList");
            for (int i = 0; i < invoiceCrDbAdjustmentList.length(); i++) {
                JSONObject invoiceCrDbAdjustments = invoiceCrDbAdjustmentList.getJSONObject(i);
                if (DayStartHelper.isJsonNotNull(invoiceCrDbAdjustments, "uploadStatus") && DayStartHelper.isJsonNotNull
                        (invoiceCrDbAdjustments, "salesDBCRRefNo") && invoiceCrDbAdjustments.getBoolean("uploadStatus")) {
                    salesDBCRRefNo = invoiceCrDbAdjustments.getString("salesDBCRRefNo");
                    invoiceNo = invoiceCrDbAdjustments.getString("invoiceNo");
                    cmpCode = invoiceCrDbAdjustments.getString("cmpCode");
                    distrCode = invoiceCrDbAdjustments.getString("distrCode");
                    sfaDatabase.uploadInvoiceCRDBAdjustment(cmpCode, distrCode, invoiceNo, salesDBCRRefNo, "t_invoicecrdbadjustment", "uploadFlag",
                            "Y");
                    RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(cmpCode, distrCode, invoiceNo, salesDBCRRefNo);
                    removeRetailerDetailsVo(retailerDetailVO);
                }
            }
        }
    }

    /**
     * Updates the flag of t_logisticMaterialStock rows for each successful entry, matched on
     * company, distributor, invoice and material code. It then removes the key (distrCode,
     * invoiceNo, "", ""). The four codes are read before the success check. A missing one throws,
     * and the exception is swallowed here, ending only the rest of this list.
     */
    private void updateLogisticMaterialUploadStatus(SFADatabase sfaDatabase, JSONObject uploadStatusObj) {
        try {
            if (DayStartHelper.isJsonNotNull(uploadStatusObj, "logisticMaterialStockStatusList") && uploadStatusObj.get
                    ("logisticMaterialStockStatusList") instanceof JSONArray) {
                JSONArray invoiceStatusList = uploadStatusObj.getJSONArray("logisticMaterialStockStatusList");

                for (int index = 0; index < invoiceStatusList.length(); index++) {
                    JSONObject resultjsonObject = invoiceStatusList.getJSONObject(index);
                    String cmpCode = resultjsonObject.getString("cmpCode");
                    String distrCode = resultjsonObject.getString("distrCode");
                    String invoiceNo = resultjsonObject.getString("invoiceNo");
                    String materialCode = resultjsonObject.getString("materialCode");
                    if (DayStartHelper.isJsonNotNull(resultjsonObject, "uploadStatus") && DayStartHelper.isJsonNotNull(resultjsonObject,
                            "distrCode") && resultjsonObject.getBoolean("uploadStatus")) {
                        String tableArgValue[] = {cmpCode, distrCode, invoiceNo, materialCode};
                        String columnArgName[] = {"cmpCode", "distrCode", "invoiceNo", "materialCode"};
                        sfaDatabase.updateUploadFlagStatus("t_logisticMaterialStock", "N", tableArgValue, columnArgName);
                        RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(distrCode, invoiceNo, "", "");
                        removeRetailerDetailsVo(retailerDetailVO);
                    }
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * Marks m_pendingBills rows by company, distributor and invoice number for each successful
     * entry. The reply list has the same name as the payload section. No key is involved, matching
     * addPendingBills. A missing cmpCode or distrCode throws JSONException and ends the pass.
     */
    private void updatePendingBills(SFADatabase sfaDatabase, JSONObject uploadStatusObj) throws JSONException {
        if (DayStartHelper.isJsonNotNull(uploadStatusObj, "updatePendingBills") && uploadStatusObj.get("updatePendingBills") instanceof JSONArray) {
            JSONArray uploadPendingBills = uploadStatusObj.getJSONArray("updatePendingBills");
            for (int index = 0; index < uploadPendingBills.length(); index++) {
                JSONObject resultjsonObject = uploadPendingBills.getJSONObject(index);
                if (DayStartHelper.isJsonNotNull(resultjsonObject, "uploadStatus") && DayStartHelper.isJsonNotNull(resultjsonObject,
                        "invoiceNo") && resultjsonObject.getBoolean("uploadStatus")) {
                    String invoiceNo = resultjsonObject.getString("invoiceNo");
                    String cmpCode = resultjsonObject.getString("cmpCode");
                    String distrCode = resultjsonObject.getString("distrCode");
                    sfaDatabase.uploadPendingBills(cmpCode, distrCode, invoiceNo, "m_pendingBills", "uploadFlag", "Y");
                }
            }
        }
    }


    /**
     * Marks t_pendingcustomer rows by customer code for each successful entry. It then removes the
     * key (distrCode, "", "", customerCode), with distrCode passed in from preferences. Any
     * exception is swallowed, ending only this list.
     */
    private void updatePendingCustomerUploadStatus(SFADatabase sfaDatabase, JSONObject uploadStatusObj, String distrCode) {
        try {
            if (DayStartHelper.isJsonNotNull(uploadStatusObj, "pendingCustomerStatusList") && uploadStatusObj.get
                    ("pendingCustomerStatusList") instanceof JSONArray) {
                JSONArray pendingCustomerStatusList = uploadStatusObj.getJSONArray("pendingCustomerStatusList");

                for (int index = 0; index < pendingCustomerStatusList.length(); index++) {
                    JSONObject resultjsonObject = pendingCustomerStatusList.getJSONObject(index);
                    if (DayStartHelper.isJsonNotNull(resultjsonObject, "uploadStatus") && DayStartHelper.isJsonNotNull(resultjsonObject,
                            "customerCode") && resultjsonObject.getBoolean("uploadStatus")) {
                        String customerCode = resultjsonObject.getString("customerCode");
                        sfaDatabase.uploadCustomerStatus(customerCode, "t_pendingcustomer", "uploadFlag", "Y");
                        RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(distrCode, "", "", customerCode);
                        removeRetailerDetailsVo(retailerDetailVO);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Forwards a percentage to the listener when one is set. Both status entry points report 65
     * after parsing, 87 after the row updates and 90 after the sync step.
     */
    private void updateProgress(int loadProgress) {
        if (taskCallbacks != null)
            taskCallbacks.onProgressUpdate(loadProgress);
    }

    /**
     * Marks t_purchaseinvoice rows for each successful entry, matched on company, distributor,
     * invoice, product and batch from the reply. It then removes the key (cmpCode, invoiceNo,
     * prodCode, prodBatchCode) recorded by addPendingPurchaseDetails. All five values are read
     * before the success check. A missing one throws, and the exception is swallowed here, ending
     * only this list.
     */
    private void updatePurchaseInvoiceUploadStatus(SFADatabase sfaDatabase, JSONObject uploadStatusObj) {
        try {
            if (DayStartHelper.isJsonNotNull(uploadStatusObj, "purchaseInvoiceStatusList") && uploadStatusObj.get("purchaseInvoiceStatusList")
                    instanceof JSONArray) {
                JSONArray invoiceStatusList = uploadStatusObj.getJSONArray("purchaseInvoiceStatusList");

                for (int index = 0; index < invoiceStatusList.length(); index++) {
                    JSONObject resultjsonObject = invoiceStatusList.getJSONObject(index);
                    String cmpCode = resultjsonObject.getString("cmpCode");
                    String distrCode = resultjsonObject.getString("distrCode");
                    String invoiceNo = resultjsonObject.getString("invoiceNo");
                    String prodCode = resultjsonObject.getString("prodCode");
                    String prodBatchCode = resultjsonObject.getString("prodBatchCode");
                    if (DayStartHelper.isJsonNotNull(resultjsonObject, "uploadStatus") && DayStartHelper.isJsonNotNull(resultjsonObject,
                            "distrCode") && resultjsonObject.getBoolean("uploadStatus")) {
                        String tableArgValue[] = {cmpCode, distrCode, invoiceNo, prodCode, prodBatchCode};
                        String columnArgName[] = {"cmpCode", "distrCode", "invoiceNo", "prodCode", "prodBatchCode"};
                        sfaDatabase.updateUploadFlagStatus("t_purchaseinvoice", "Y", tableArgValue, columnArgName);
                        RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(cmpCode, invoiceNo, prodCode, prodBatchCode);
                        removeRetailerDetailsVo(retailerDetailVO);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Marks t_purchaseOrderBooking rows for each entry whose poRefNo is present and uploadStatus
     * true, matched on company, distributor, poRefNo, product and batch. It then removes the key
     * (distrCode, poRefNo, prodCode, prodBatchCode) built from the reply. A missing field throws
     * JSONException and ends the pass.
     */
    private void updatePurchaseOrderStatus(SFADatabase sfaDatabase, JSONObject resultjsonObject) throws JSONException {
        if (DayStartHelper.isJsonNotNull(resultjsonObject, "purchaseOrderStatusList") && resultjsonObject.get
                ("purchaseOrderStatusList") instanceof JSONArray) {
            JSONArray purchaseOrderList = resultjsonObject.getJSONArray("purchaseOrderStatusList");

            for (int i = 0; i < purchaseOrderList.length(); i++) {
                JSONObject resultjsonObj = purchaseOrderList.getJSONObject(i);
                if (DayStartHelper.isJsonNotNull(resultjsonObj, "uploadStatus") && DayStartHelper.isJsonNotNull(resultjsonObj, "poRefNo") &&
                        resultjsonObj.getBoolean("uploadStatus")) {
                    String cmpCodeOrderBooking = resultjsonObj.getString("cmpCode");
                    String distrCodeOrderBooking = resultjsonObj.getString("distrCode");
                    String orderInvoiceNo = resultjsonObj.getString("poRefNo");
                    String prodCode = resultjsonObj.getString("prodCode");
                    String prodBatchCode = resultjsonObj.getString("prodBatchCode");
                    sfaDatabase.updatePurchaseOrderStatus(cmpCodeOrderBooking, distrCodeOrderBooking, orderInvoiceNo, prodCode, prodBatchCode,
                            "t_purchaseOrderBooking", "upload", "Y");
                    RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(distrCodeOrderBooking, orderInvoiceNo, prodCode, prodBatchCode);
                    removeRetailerDetailsVo(retailerDetailVO);
                }
            }
        }
    }


    /**
     * Marks m_route rows for each successful entry in routeStatusList, matched on the preference
     * company and distributor codes plus the reply's routeCode. The reply's distrCode is checked
     * but not used. The key (cmpCode, distrCode, routeCode, "") uses the same preference codes.
     * Any exception is swallowed, ending only this list.
     */
    private void updateRouteStatus(SFADatabase sfaDatabase, JSONObject uploadStatusObj) {
        SharedPreferences sharedPreferences = SFASharedPref.getSharedPreferences(context);
        String distrCode, tableName, routeCode, cmpCode;
        distrCode = sharedPreferences.getString("PREF_DISTRCODE", "");
        cmpCode = sharedPreferences.getString("PREF_CMP_CODE", "");
        try {
            if (DayStartHelper.isJsonNotNull(uploadStatusObj, "routeStatusList") && uploadStatusObj.get("routeStatusList") instanceof JSONArray) {
                JSONArray routeStatusList = uploadStatusObj.getJSONArray("routeStatusList");
                JSONObject routeStatus;
                for (int i = 0; i < routeStatusList.length(); i++) {
                    routeStatus = routeStatusList.getJSONObject(i);
                    if (DayStartHelper.isJsonNotNull(routeStatus, "uploadStatus") && DayStartHelper.isJsonNotNull(routeStatus, "distrCode") &&
                            routeStatus.getBoolean("uploadStatus")) {
                        tableName = "m_route";
                        routeCode = routeStatus.getString("routeCode");
                        String tableArgValue[] = {cmpCode, distrCode, routeCode};
                        String columnArgName[] = {"cmpCode", "distrCode", "routeCode"};
                        sfaDatabase.updateUploadStatus(tableName, "Y", tableArgValue, columnArgName);
                        RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(cmpCode, distrCode, routeCode, "");
                        removeRetailerDetailsVo(retailerDetailVO);
                    }
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * Marks m_salesdbcrnote rows for each successful entry, matched on company, customer and
     * salesDBCRRefNo from the reply. It then removes the key that has the empty distributor slot,
     * as addSalesDBCRNoteDetails recorded it. A missing field throws JSONException and ends the
     * pass.
     */
    private void updateSalesDBCRNoteDetails(SFADatabase sfaDatabase, JSONObject resultjsonObject) throws JSONException {
        String cmpCode, customerCode, salesDBCRRefNo;
        if (DayStartHelper.isJsonNotNull(resultjsonObject, "salesDBCRNoteStatusList") && resultjsonObject.get
                ("salesDBCRNoteStatusList") instanceof JSONArray) {
            JSONArray salesDBCRNoteList = resultjsonObject.getJSONArray("salesDBCRNoteStatusList");
            for (int i = 0; i < salesDBCRNoteList.length(); i++) {
                JSONObject salesDBCRNotes = salesDBCRNoteList.getJSONObject(i);
                if (DayStartHelper.isJsonNotNull(salesDBCRNotes, "uploadStatus") && DayStartHelper.isJsonNotNull(salesDBCRNotes,
                        "salesDBCRRefNo") && salesDBCRNotes.getBoolean("uploadStatus")) {
                    salesDBCRRefNo = salesDBCRNotes.getString("salesDBCRRefNo");
                    customerCode = salesDBCRNotes.getString("customerCode");
                    cmpCode = salesDBCRNotes.getString("cmpCode");
                    sfaDatabase.uploadSalesDBCRNoteDetails(cmpCode, customerCode, salesDBCRRefNo, "m_salesdbcrnote", "uploadFlag", "Y");
                    RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(cmpCode, "", customerCode, salesDBCRRefNo);
                    removeRetailerDetailsVo(retailerDetailVO);
                }
            }
        }
    }

    /**
     * Marks t_orderbookingheader rows for each successful entry, matched on company, distributor
     * and order number from the reply. It then removes the key (distrCode, "", orderNo, cmpCode).
     * The three values are read before the success check, so a missing one throws, and the
     * exception is swallowed here.
     */
    private void updateSalesPanelOrderBookingUploadStatus(SFADatabase sfaDatabase, JSONObject uploadStatusObj) {
        try {
            if (DayStartHelper.isJsonNotNull(uploadStatusObj, "orderBookingStatusList") && uploadStatusObj.get("orderBookingStatusList") instanceof
                    JSONArray) {
                JSONArray orderBookingStatusList = uploadStatusObj.getJSONArray("orderBookingStatusList");

                for (int index = 0; index < orderBookingStatusList.length(); index++) {
                    JSONObject orderBookingStatus = orderBookingStatusList.getJSONObject(index);
                    String cmpCode = orderBookingStatus.getString("cmpCode");
                    String distrCode = orderBookingStatus.getString("distrCode");
                    String orderNo = orderBookingStatus.getString("orderNo");
                    if (DayStartHelper.isJsonNotNull(orderBookingStatus, "uploadStatus") && DayStartHelper.isJsonNotNull(orderBookingStatus,
                            "distrCode") && orderBookingStatus.getBoolean("uploadStatus")) {
                        String tableArgValue[] = {cmpCode, distrCode, orderNo};
                        String columnArgName[] = {"cmpCode", "distrCode", "orderNo"};
                        sfaDatabase.updateUploadFlagStatus("t_orderbookingheader", "Y", tableArgValue, columnArgName);
                        RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(distrCode, "", orderNo, cmpCode);
                        removeRetailerDetailsVo(retailerDetailVO);
                    }
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * Marks the sales return as uploaded in both t_salesreturnheader and t_salesreturndetails for
     * each successful entry, matched on company, distributor and return number from the reply. It
     * then removes the header key (cmpCode, distrCode, "", salesReturnNo). A missing field throws
     * JSONException and ends the pass.
     */
    private void updateSalesReturn(SFADatabase sfaDatabase, JSONObject resultjsonObject) throws JSONException {
        String cmpCode;
        String distrCode;
        if (DayStartHelper.isJsonNotNull(resultjsonObject, "salesReturnStatusList") && resultjsonObject.get("salesReturnStatusList") instanceof
                JSONArray) {
            JSONArray salesReturnList = resultjsonObject.getJSONArray("salesReturnStatusList");
            for (int i = 0; i < salesReturnList.length(); i++) {
                JSONObject salesReturn = salesReturnList.getJSONObject(i);
                if (DayStartHelper.isJsonNotNull(salesReturn, "uploadStatus") && DayStartHelper.isJsonNotNull(salesReturn, "salesReturnNo")
                        && salesReturn.getBoolean("uploadStatus")) {
                    String salesReturnNo = salesReturn.getString("salesReturnNo");
                    cmpCode = salesReturn.getString("cmpCode");
                    distrCode = salesReturn.getString("distrCode");
                    sfaDatabase.uploadSalesReturnHeader(cmpCode, distrCode, salesReturnNo, "t_salesreturnheader", "uploadFlag", "Y");
                    sfaDatabase.uploadSalesReturnLineDetail(cmpCode, distrCode, salesReturnNo, "t_salesreturndetails", "uploadFlag", "Y");
                    RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(cmpCode, distrCode, "", salesReturnNo);
                    removeRetailerDetailsVo(retailerDetailVO);
                }
            }
        }
    }

    /**
     * Marks m_salesman_kyc rows for each successful entry, matched on the preference company and
     * distributor codes plus the reply's salesmanCode and type. It then removes the key built in
     * that order. Any exception is swallowed, ending only this list.
     */
    private void updateSalesmanKYCStatus(SFADatabase sfaDatabase, JSONObject uploadStatusObj) {
        SharedPreferences sharedPreferences = SFASharedPref.getSharedPreferences(context);
        String distrCode, tableName, salesmanCode, type, cmpCode;
        distrCode = sharedPreferences.getString("PREF_DISTRCODE", "");
        cmpCode = sharedPreferences.getString("PREF_CMP_CODE", "");
        try {
            if (DayStartHelper.isJsonNotNull(uploadStatusObj, "salesmanKYCStatusList") && uploadStatusObj.get("salesmanKYCStatusList") instanceof
                    JSONArray) {
                JSONArray salesmanKYCStatusList = uploadStatusObj.getJSONArray("salesmanKYCStatusList");
                JSONObject salesmanKYCStatus;
                for (int i = 0; i < salesmanKYCStatusList.length(); i++) {
                    salesmanKYCStatus = salesmanKYCStatusList.getJSONObject(i);
                    if (DayStartHelper.isJsonNotNull(salesmanKYCStatus, "uploadStatus") && DayStartHelper.isJsonNotNull(salesmanKYCStatus,
                            "distrCode") && salesmanKYCStatus.getBoolean("uploadStatus")) {
                        tableName = "m_salesman_kyc";
                        salesmanCode = salesmanKYCStatus.getString("salesmanCode");
                        type = salesmanKYCStatus.getString("type");
                        String tableArgValue[] = {cmpCode, distrCode, salesmanCode, type};
                        String columnArgName[] = {"cmpCode", "distrCode", "salesmanCode", "type"};
                        sfaDatabase.updateUploadStatus(tableName, "Y", tableArgValue, columnArgName);
                        RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(cmpCode, distrCode, salesmanCode, type);
                        removeRetailerDetailsVo(retailerDetailVO);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Marks m_salesman_lob_mapping rows for each successful entry, matched on the preference codes
     * plus the reply's salesmanCode and lobCode. It then removes the matching four-slot key. Any
     * exception is swallowed, ending only this list.
     */
    private void updateSalesmanLOBMappingStatus(SFADatabase sfaDatabase, JSONObject uploadStatusObj) {
        SharedPreferences sharedPreferences = SFASharedPref.getSharedPreferences(context);
        String distrCode, tableName, salesmanCode, lobCode, cmpCode;
        distrCode = sharedPreferences.getString("PREF_DISTRCODE", "");
        cmpCode = sharedPreferences.getString("PREF_CMP_CODE", "");
        try {
            if (DayStartHelper.isJsonNotNull(uploadStatusObj, "salesmanLOBMappingStatusList") && uploadStatusObj.get("salesmanLOBMappingStatusList")
                    instanceof JSONArray) {
                JSONArray salesmanLOBMappingStatusList = uploadStatusObj.getJSONArray("salesmanLOBMappingStatusList");
                JSONObject salesmanLOBMappingStatus;
                for (int i = 0; i < salesmanLOBMappingStatusList.length(); i++) {
                    salesmanLOBMappingStatus = salesmanLOBMappingStatusList.getJSONObject(i);
                    if (DayStartHelper.isJsonNotNull(salesmanLOBMappingStatus, "uploadStatus") && DayStartHelper.isJsonNotNull(salesmanLOBMappingStatus,
                            "distrCode") && salesmanLOBMappingStatus.getBoolean("uploadStatus")) {
                        tableName = "m_salesman_lob_mapping";
                        salesmanCode = salesmanLOBMappingStatus.getString("salesmanCode");
                        lobCode = salesmanLOBMappingStatus.getString("lobCode");
                        String tableArgValue[] = {cmpCode, distrCode, salesmanCode, lobCode};
                        String columnArgName[] = {"cmpCode", "distrCode", "salesmanCode", "lobCode"};
                        sfaDatabase.updateUploadStatus(tableName, "Y", tableArgValue, columnArgName);
                        RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(cmpCode, distrCode, salesmanCode, lobCode);
                        removeRetailerDetailsVo(retailerDetailVO);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    //Status Update Route coverage Plan
    private void updateSalesmanRouteCoverageUploadStatus(SFADatabase sfaDatabase, JSONObject resultjsonObject) {
        // Marks t_salesmanRouteCoverage rows for each successful entry, matched on company,
        // distributor, salesman and coverage date from the reply. It then removes the key holding
        // the date string in the customer slot. All four values are read before the success check,
        // so a missing one throws, and the exception is swallowed here, ending only this list.
        try {
            if (DayStartHelper.isJsonNotNull(resultjsonObject, "routeCoveragePlanStatusList") && resultjsonObject.get
                    ("routeCoveragePlanStatusList") instanceof JSONArray) {
                JSONArray routeCoveragePlanStatusList = resultjsonObject.getJSONArray("routeCoveragePlanStatusList");

                for (int index = 0; index < routeCoveragePlanStatusList.length(); index++) {
                    JSONObject routeCoveragePlanStatus = routeCoveragePlanStatusList.getJSONObject(index);
                    String cmpCode = routeCoveragePlanStatus.getString("cmpCode");
                    String distrCode = routeCoveragePlanStatus.getString("distrCode");
                    String salesmanCode = routeCoveragePlanStatus.getString("salesmanCode");
                    String coverageDt = routeCoveragePlanStatus.getString("coverageDt");
                    if (DayStartHelper.isJsonNotNull(routeCoveragePlanStatus, "uploadStatus") && DayStartHelper.isJsonNotNull(routeCoveragePlanStatus,
                            "distrCode") && routeCoveragePlanStatus.getBoolean("uploadStatus")) {
                        String[] tableArgValue = {cmpCode, distrCode, salesmanCode, coverageDt};
                        String[] columnArgName = {"cmpCode", "distrCode", "salesmanCode", "coverageDt"};
                        sfaDatabase.updateUploadFlagStatus("t_salesmanRouteCoverage", "Y", tableArgValue, columnArgName);
                        RetailerDetailVO detailVO = addBasicDetToRetDetVo(cmpCode, distrCode, salesmanCode, coverageDt);
                        removeRetailerDetailsVo(detailVO);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Marks m_salesman_route_mapping rows for each successful entry, matched on the preference
     * codes plus the reply's salesmanCode and routeCode. It then removes the key in the same slot
     * order. Any exception is swallowed, ending only this list.
     */
    private void updateSalesmanRouteMappingStatus(SFADatabase sfaDatabase, JSONObject uploadStatusObj) {
        SharedPreferences sharedPreferences = SFASharedPref.getSharedPreferences(context);
        String distrCode, tableName, salesmanCode, routeCode, cmpCode;
        distrCode = sharedPreferences.getString("PREF_DISTRCODE", "");
        cmpCode = sharedPreferences.getString("PREF_CMP_CODE", "");
        try {
            if (DayStartHelper.isJsonNotNull(uploadStatusObj, "salesmanRouteMappingStatusList") && uploadStatusObj.get
                    ("salesmanRouteMappingStatusList") instanceof JSONArray) {
                JSONArray salesmanRouteMappingStatusList = uploadStatusObj.getJSONArray("salesmanRouteMappingStatusList");
                JSONObject salesmanRouteMappingStatus;
                for (int i = 0; i < salesmanRouteMappingStatusList.length(); i++) {
                    salesmanRouteMappingStatus = salesmanRouteMappingStatusList.getJSONObject(i);
                    if (DayStartHelper.isJsonNotNull(salesmanRouteMappingStatus, "uploadStatus") && DayStartHelper.isJsonNotNull
                            (salesmanRouteMappingStatus, "distrCode") && salesmanRouteMappingStatus.getBoolean("uploadStatus")) {
                        tableName = "m_salesman_route_mapping";
                        salesmanCode = salesmanRouteMappingStatus.getString("salesmanCode");
                        routeCode = salesmanRouteMappingStatus.getString("routeCode");
                        String tableArgValue[] = {cmpCode, distrCode, salesmanCode, routeCode};
                        String columnArgName[] = {"cmpCode", "distrCode", "salesmanCode", "routeCode"};
                        sfaDatabase.updateUploadStatus(tableName, "Y", tableArgValue, columnArgName);
                        RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(cmpCode, distrCode, salesmanCode, routeCode);
                        removeRetailerDetailsVo(retailerDetailVO);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Marks m_salesman_master rows for each successful entry, matched on the preference codes and
     * the reply's salesmanCode. It then removes the key (cmpCode, distrCode, salesmanCode, "").
     * Any exception is swallowed, ending only this list.
     */
    private void updateSalesmanStatus(SFADatabase sfaDatabase, JSONObject uploadStatusObj) {
        SharedPreferences sharedPreferences = SFASharedPref.getSharedPreferences(context);
        String distrCode, tableName, salesmanCode, cmpCode;
        distrCode = sharedPreferences.getString("PREF_DISTRCODE", "");
        cmpCode = sharedPreferences.getString("PREF_CMP_CODE", "");
        try {
            if (DayStartHelper.isJsonNotNull(uploadStatusObj, "salesmanStatusList") && uploadStatusObj.get("salesmanStatusList") instanceof JSONArray) {
                JSONArray salesmanStatusList = uploadStatusObj.getJSONArray("salesmanStatusList");
                JSONObject salesmanStatus;
                for (int i = 0; i < salesmanStatusList.length(); i++) {
                    salesmanStatus = salesmanStatusList.getJSONObject(i);
                    if (DayStartHelper.isJsonNotNull(salesmanStatus, "uploadStatus") && DayStartHelper.isJsonNotNull(salesmanStatus, "distrCode")
                            && salesmanStatus.getBoolean("uploadStatus")) {
                        tableName = "m_salesman_master";
                        salesmanCode = salesmanStatus.getString("salesmanCode");
                        String tableArgValue[] = {cmpCode, distrCode, salesmanCode};
                        String columnArgName[] = {"cmpCode", "distrCode", "salesmanCode"};
                        sfaDatabase.updateUploadStatus(tableName, "Y", tableArgValue, columnArgName);
                        RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(cmpCode, distrCode, salesmanCode, "");
                        removeRetailerDetailsVo(retailerDetailVO);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Marks both t_stockadjustmentheader and t_stockadjustmentdetails for each successful entry,
     * matched on company, distributor, godown and adjustment number from the reply. It then
     * removes the key built from those four in the same order addStockAdjustmentList used. A
     * missing field throws JSONException and ends the pass.
     */
    private void updateStockAdjustment(SFADatabase sfaDatabase, JSONObject resultjsonObject) throws JSONException {
        String cmpCode;
        String distrCode;
        String godownCode;
        if (DayStartHelper.isJsonNotNull(resultjsonObject, "stockAdjustmentStatusList") && resultjsonObject.get
                ("stockAdjustmentStatusList") instanceof JSONArray) {
            JSONArray stockAdjustmentList = resultjsonObject.getJSONArray("stockAdjustmentStatusList");
            for (int i = 0; i < stockAdjustmentList.length(); i++) {
                JSONObject stockAdjustmentDetails = stockAdjustmentList.getJSONObject(i);
                if (DayStartHelper.isJsonNotNull(stockAdjustmentDetails, "uploadStatus") && DayStartHelper.isJsonNotNull(stockAdjustmentDetails,
                        "stockAdjustNo") && stockAdjustmentDetails.getBoolean("uploadStatus")) {
                    String stockAdjustNo = stockAdjustmentDetails.getString("stockAdjustNo");
                    cmpCode = stockAdjustmentDetails.getString("cmpCode");
                    distrCode = stockAdjustmentDetails.getString("distrCode");
                    godownCode = stockAdjustmentDetails.getString("godownCode");
                    sfaDatabase.uploadStockAdjustmentHeader(cmpCode, distrCode, godownCode, stockAdjustNo, "t_stockadjustmentheader", "uploadFlag",
                            "Y");
                    sfaDatabase.uploadStockAdjustmentDetail(cmpCode, distrCode, godownCode, stockAdjustNo, "t_stockadjustmentdetails",
                            "uploadFlag", "Y");
                    RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(cmpCode, distrCode, godownCode, stockAdjustNo);
                    removeRetailerDetailsVo(retailerDetailVO);
                }
            }
        }
    }

    /**
     * Marks m_stockOnHand rows for each entry whose prodCode is present and uploadStatus true,
     * matched on company, distributor, product and batch. It then removes the key in that order.
     * Since the godown is not part of the match, one reply entry updates every godown's row for
     * that batch, but removes only one key.
     */
    private void updateStockOnHandUploadStatus(SFADatabase sfaDatabase, JSONObject uploadStatusObj) throws JSONException {
        if (DayStartHelper.isJsonNotNull(uploadStatusObj, "stockOnHandStatusList") && uploadStatusObj.get("stockOnHandStatusList") instanceof
                JSONArray) {
            JSONArray invoiceStatusList = uploadStatusObj.getJSONArray("stockOnHandStatusList");
            for (int index = 0; index < invoiceStatusList.length(); index++) {
                JSONObject resultjsonObject = invoiceStatusList.getJSONObject(index);
                if (DayStartHelper.isJsonNotNull(resultjsonObject, "uploadStatus") && DayStartHelper.isJsonNotNull(resultjsonObject, "prodCode")
                        && resultjsonObject.getBoolean("uploadStatus")) {
                    String cmpCode = resultjsonObject.getString("cmpCode");
                    String distrCode = resultjsonObject.getString("distrCode");
                    String prodCode = resultjsonObject.getString("prodCode");
                    String prodBatchCode = resultjsonObject.getString("prodBatchCode");
                    sfaDatabase.updateStockOnHandUploadStatus(cmpCode, distrCode, prodCode, prodBatchCode, "m_stockOnHand", "upload", "Y");
                    RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(cmpCode, distrCode, prodCode, prodBatchCode);
                    removeRetailerDetailsVo(retailerDetailVO);
                }
            }
        }
    }

    /**
     * Updates the status of m_temp_customerroute rows for each successful entry, matched on the
     * preference company code, the passed distributor code and the reply's temporary customer and
     * route codes. It then removes the key (distrCode, "", tempRouteCode, tempCustomerCode). A
     * missing tempRouteCode throws JSONException and ends the pass.
     */
    private void updateTempCustomerRouteStatus(SFADatabase sfaDatabase, JSONObject resultjsonObject, String distrCode) throws JSONException {
        if (DayStartHelper.isJsonNotNull(resultjsonObject, "tempCustomerRouteMappingStatusList") && resultjsonObject.get
                ("tempCustomerRouteMappingStatusList") instanceof JSONArray) {
            JSONArray tempCustomerRouteMapping = resultjsonObject.getJSONArray("tempCustomerRouteMappingStatusList");
            SharedPreferences sharedPreferences = SFASharedPref.getSharedPreferences(context);
            String cmpCode = sharedPreferences.getString("PREF_CMP_CODE", "");
            String[] tableArgValue, columnArgName;
            for (int i = 0; i < tempCustomerRouteMapping.length(); i++) {
                JSONObject resultjsonObj = tempCustomerRouteMapping.getJSONObject(i);
                if (DayStartHelper.isJsonNotNull(resultjsonObj, "uploadStatus") && DayStartHelper.isJsonNotNull(resultjsonObj,
                        "tempCustomerCode") && resultjsonObj.getBoolean("uploadStatus")) {
                    String tempRetailerCode = resultjsonObj.getString("tempCustomerCode");
                    String tempRouteCode = resultjsonObj.getString("tempRouteCode");
                    tableArgValue = new String[]{cmpCode, distrCode, tempRetailerCode, tempRouteCode};
                    columnArgName = new String[]{"cmpCode", "distrCode", "tempCustomerCode", "tempRouteCode"};
                    sfaDatabase.updateUploadStatus("m_temp_customerroute", "N", tableArgValue, columnArgName);
                    RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(distrCode, "", tempRouteCode, tempRetailerCode);
                    removeRetailerDetailsVo(retailerDetailVO);
                }
            }
        }
    }

    /**
     * Updates the status of m_temp_customershipaddress rows for each successful entry, matched on
     * the preference company code, the passed distributor code and the reply's temporary customer
     * and ship codes. It then removes the matching key. A missing tempCustomerShipCode throws
     * JSONException and ends the pass.
     */
    private void updateTempCustomerShipAddressStatus(SFADatabase sfaDatabase, JSONObject resultjsonObject, String distrCode) throws
            JSONException {
        if (DayStartHelper.isJsonNotNull(resultjsonObject, "tempCustomerShipAddressStatusList") && resultjsonObject.get
                ("tempCustomerShipAddressStatusList") instanceof JSONArray) {
            SharedPreferences sharedPreferences = SFASharedPref.getSharedPreferences(context);
            String cmpCode = sharedPreferences.getString("PREF_CMP_CODE", "");
            String[] tableArgValue, columnArgName;
            JSONArray tempCustomerShipAddressList = resultjsonObject.getJSONArray("tempCustomerShipAddressStatusList");

            for (int i = 0; i < tempCustomerShipAddressList.length(); i++) {
                JSONObject resultjsonObj = tempCustomerShipAddressList.getJSONObject(i);
                if (DayStartHelper.isJsonNotNull(resultjsonObj, "uploadStatus") && DayStartHelper.isJsonNotNull(resultjsonObj,
                        "tempCustomerCode") && resultjsonObj.getBoolean("uploadStatus")) {
                    String tempRetailerCode = resultjsonObj.getString("tempCustomerCode");
                    String tempShipCode = resultjsonObj.getString("tempCustomerShipCode");
                    tableArgValue = new String[]{cmpCode, distrCode, tempRetailerCode, tempShipCode};
                    columnArgName = new String[]{"cmpCode", "distrCode", "tempCustomerCode", "tempCustomerShipCode"};
                    sfaDatabase.updateUploadStatus("m_temp_customershipaddress", "N", tableArgValue, columnArgName);
                    RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(distrCode, "", tempShipCode, tempRetailerCode);
                    removeRetailerDetailsVo(retailerDetailVO);
                }
            }
        }
    }

    /**
     * Updates the status of m_temp_customer rows for each successful entry, matched on the
     * preference company code, the passed distributor code and the reply's tempCustomerCode. It
     * then removes the key (distrCode, "", "", tempCustomerCode) that addTempRetailerMasterInfo
     * recorded.
     */
    private void updateTempCustomerStatus(SFADatabase sfaDatabase, JSONObject resultjsonObject, String distrCode) throws JSONException {
        if (DayStartHelper.isJsonNotNull(resultjsonObject, "tempCustomerStatusList") && resultjsonObject.get
                ("tempCustomerStatusList") instanceof JSONArray) {
            JSONArray tempCustomerstatusList = resultjsonObject.getJSONArray("tempCustomerStatusList");
            SharedPreferences sharedPreferences = SFASharedPref.getSharedPreferences(context);
            String cmpCode = sharedPreferences.getString("PREF_CMP_CODE", "");
            String[] tableArgValue, columnArgName;
            for (int i = 0; i < tempCustomerstatusList.length(); i++) {
                JSONObject resultjsonObj = tempCustomerstatusList.getJSONObject(i);
                if (DayStartHelper.isJsonNotNull(resultjsonObj, "uploadStatus") && DayStartHelper.isJsonNotNull(resultjsonObj,
                        "tempCustomerCode") && resultjsonObj.getBoolean("uploadStatus")) {
                    String tempRetailerCode = resultjsonObj.getString("tempCustomerCode");
                    tableArgValue = new String[]{cmpCode, distrCode, tempRetailerCode};
                    columnArgName = new String[]{"cmpCode", "distrCode", "tempCustomerCode"};
                    sfaDatabase.updateUploadStatus("m_temp_customer", "N", tableArgValue, columnArgName);
                    RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(distrCode, "", "", tempRetailerCode);
                    removeRetailerDetailsVo(retailerDetailVO);
                }
            }
        }
    }

    /**
     * Marks t_temporderbookingheader rows for each successful entry, matched on company,
     * distributor and order number from the reply. It then removes the key (distrCode, "",
     * orderNo, cmpCode). The three values are read before the success check, so a missing one
     * throws, and the exception is swallowed here.
     */
    private void updateTempOrderBookingHeaderUploadStatus(SFADatabase sfaDatabase, JSONObject uploadStatusObj) {
        try {
            if (DayStartHelper.isJsonNotNull(uploadStatusObj, "tempOrderBookingHeaderStatusList") && uploadStatusObj.get
                    ("tempOrderBookingHeaderStatusList") instanceof JSONArray) {
                JSONArray tempOrderBookingStatusList = uploadStatusObj.getJSONArray("tempOrderBookingHeaderStatusList");

                for (int index = 0; index < tempOrderBookingStatusList.length(); index++) {
                    JSONObject orderBookingStatus = tempOrderBookingStatusList.getJSONObject(index);
                    String cmpCode = orderBookingStatus.getString("cmpCode");
                    String distrCode = orderBookingStatus.getString("distrCode");
                    String orderNo = orderBookingStatus.getString("orderNo");
                    if (DayStartHelper.isJsonNotNull(orderBookingStatus, "uploadStatus") && DayStartHelper.isJsonNotNull(orderBookingStatus,
                            "distrCode") && orderBookingStatus.getBoolean("uploadStatus")) {
                        String tableArgValue[] = {cmpCode, distrCode, orderNo};
                        String columnArgName[] = {"cmpCode", "distrCode", "orderNo"};
                        sfaDatabase.updateUploadFlagStatus("t_temporderbookingheader", "Y", tableArgValue, columnArgName);
                        RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(distrCode, "", orderNo, cmpCode);
                        removeRetailerDetailsVo(retailerDetailVO);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Updates the status of m_temp_route rows for each successful entry, matched on the preference
     * company and distributor codes and the reply's tempRouteCode. It then removes the key
     * (cmpCode, distrCode, tempRouteCode, ""). Any exception is swallowed, ending only this list.
     */
    private void updateTempRouteStatus(SFADatabase sfaDatabase, JSONObject uploadStatusObj) {
        SharedPreferences sharedPreferences = SFASharedPref.getSharedPreferences(context);
        String distrCode, routeCode, cmpCode;
        distrCode = sharedPreferences.getString("PREF_DISTRCODE", "");
        cmpCode = sharedPreferences.getString("PREF_CMP_CODE", "");
        try {
            if (DayStartHelper.isJsonNotNull(uploadStatusObj, "tempRouteStatusList") && uploadStatusObj.get("tempRouteStatusList") instanceof
                    JSONArray) {
                JSONArray routeStatusList = uploadStatusObj.getJSONArray("tempRouteStatusList");
                JSONObject routeStatus;
                for (int i = 0; i < routeStatusList.length(); i++) {
                    routeStatus = routeStatusList.getJSONObject(i);
                    if (DayStartHelper.isJsonNotNull(routeStatus, "uploadStatus") && DayStartHelper.isJsonNotNull(routeStatus, "distrCode") &&
                            routeStatus.getBoolean("uploadStatus")) {
                        routeCode = routeStatus.getString("tempRouteCode");
                        String tableArgValue[] = {cmpCode, distrCode, routeCode};
                        String columnArgName[] = {"cmpCode", "distrCode", "tempRouteCode"};
                        sfaDatabase.updateUploadStatus("m_temp_route", "N", tableArgValue, columnArgName);
                        RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(cmpCode, distrCode, routeCode, "");
                        removeRetailerDetailsVo(retailerDetailVO);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Marks t_WD_Freezer rows for each successful entry, matched on the passed preference
     * distributor code and the reply's freezerCapacity. It then removes the key (distrCode, "",
     * "", freezerCapacity). Two freezers with the same capacity share one match value.
     */
    private void updateWDFreezer(SFADatabase sfaDatabase, JSONObject dbOperationStatus, String distrCode) throws JSONException {
        String freezerCapacity;
        if (DayStartHelper.isJsonNotNull(dbOperationStatus, "distributorInfraStructureFreezerStatusList") && dbOperationStatus.get
                ("distributorInfraStructureFreezerStatusList") instanceof JSONArray) {
            JSONArray distribuOperationStructureFreezerArray = dbOperationStatus.getJSONArray("distributorInfraStructureFreezerStatusList");
            for (int i = 0; i < distribuOperationStructureFreezerArray.length(); i++) {
                JSONObject distribuOperationStructureFreezer = distribuOperationStructureFreezerArray.getJSONObject(i);
                if (DayStartHelper.isJsonNotNull(distribuOperationStructureFreezer, "uploadStatus") && DayStartHelper.isJsonNotNull
                        (distribuOperationStructureFreezer, "freezerCapacity") && distribuOperationStructureFreezer.getBoolean("uploadStatus")) {
                    freezerCapacity = distribuOperationStructureFreezer.getString("freezerCapacity");
                    sfaDatabase.uploadWDFreezerStatus(distrCode, freezerCapacity, "t_WD_Freezer", "upload", "Y");
                    RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(distrCode, "", "", freezerCapacity);
                    removeRetailerDetailsVo(retailerDetailVO);
                }
            }
        }
    }

    /**
     * Marks t_WD_Storage for the passed distributor code when the reply's single storage status
     * object reports success. It then removes the key (distrCode, "", "", ""). Only uploadStatus
     * is checked; no row identity is read from the reply.
     */
    private void updateWDStorage(SFADatabase sfaDatabase, JSONObject dbOperationStatus, String distrCode) throws JSONException {
        if (DayStartHelper.isJsonNotNull(dbOperationStatus, "distributorInfraStructureStorageStatus")
                && dbOperationStatus.get("distributorInfraStructureStorageStatus") instanceof JSONObject) {
            JSONObject distributorInfraStructureStorageStatus = dbOperationStatus.getJSONObject("distributorInfraStructureStorageStatus");
            if (DayStartHelper.isJsonNotNull(distributorInfraStructureStorageStatus, "uploadStatus") && distributorInfraStructureStorageStatus
                    .getBoolean("uploadStatus")) {
                sfaDatabase.uploadWDStorageStatus(distrCode, "t_WD_Storage", "upload", "Y");
                RetailerDetailVO retailerDetailVO = addBasicDetToRetDetVo(distrCode, "", "", "");
                removeRetailerDetailsVo(retailerDetailVO);
            }
        }
    }

    /**
     * Builds the smaller codification payload: temporary routes, customers, route mappings and
     * ship addresses first, then route, key generator, customer, route mapping and ship address.
     * Any exception is swallowed, and the returned object holds only the sections put before it; a
     * failed section has no entry at all, while an empty one is "". The status reply for this
     * payload goes to updateCodificationUploadStatus.
     */
    public JSONObject getCodificationUploadJson(String distributorCode) {
        JSONObject codificationObject = new JSONObject();
        try {
            // A fresh list drops keys left by any earlier build on this instance. It is also what
            // lets the one-argument constructor be used on this path.
            retailerDetailVOs = new ArrayList<>();
            codificationObject.put("tempRoute", checkJSONArrayNotNull(addTempRouteDetails(distributorCode)));
            codificationObject.put("tempCustomer", checkJSONArrayNotNull(addTempRetailerMasterInfo()));
            codificationObject.put("tempCustomerRouteMapping", checkJSONArrayNotNull(addTempRetailerRoute()));
            codificationObject.put("tempCustomerShipAddress", checkJSONArrayNotNull(addTempRetailerShipAddress()));
            codificationObject.put("route", checkJSONArrayNotNull(addRouteDetails(distributorCode)));
            codificationObject.put("keyGenerator", checkJSONArrayNotNull(getAllGeneratedCodesForUpload(distributorCode, "c_codeGenerator")));
            codificationObject.put("customer", checkJSONArrayNotNull(addRetailerMasterInfo()));
            codificationObject.put("customerRouteMapping", checkJSONArrayNotNull(addRetailerRoute()));
            codificationObject.put("customerShipAddress", checkJSONArrayNotNull(addRetailerShipAddress()));
        } catch (Exception e) {
        }
        return codificationObject;
    }

    /**
     * Builds the full day-close payload. Each section value is a GZIP-compressed JSON string, or
     * "" when nothing is pending. retailerDetailVOs is not reset here, so entries left by an
     * earlier build on the same instance stay pending. Any exception ends the build and is thrown
     * on to the caller, so no partial payload is returned. Rows already queued by earlier sections
     * stay tracked.
     */
    public JSONObject getUploadJson(String distributorCode) {
        // retailerDetailVOs must already exist, from the two-argument constructor or an earlier
        // getCodificationUploadJson. Sections are filled in a fixed order, and each builder
        // appends its keys as it runs. The reply to this payload is meant for
        // updateCustomerUploadStatus, which handles the matching status lists.
        JSONObject uploadTotalObject = new JSONObject();
        try {
            //Distributor
            uploadTotalObject.put("distributor", checkJSONObjectNotNull(addDistributorDetails(distributorCode)));
            //Route
            uploadTotalObject.put("route", checkJSONArrayNotNull(addRouteDetails(distributorCode)));
            //code Generator
            uploadTotalObject.put("keyGenerator", checkJSONArrayNotNull(getAllGeneratedCodesForUpload(distributorCode, "c_codeGenerator")));
            //Customer
            uploadTotalObject.put("customer", checkJSONArrayNotNull(addRetailerMasterInfo()));
            //Customer Bank
            uploadTotalObject.put("customerBank", checkJSONArrayNotNull(addRetailerBank()));
            //Customer Route Mapping
            uploadTotalObject.put("customerRouteMapping", checkJSONArrayNotNull(addRetailerRoute()));
            //Customer Ship Address
            uploadTotalObject.put("customerShipAddress", checkJSONArrayNotNull(addRetailerShipAddress()));
            //Distributor Infra Structure Storage
            uploadTotalObject.put("distributorInfraStructureStorage", checkJSONObjectNotNull(addDistrWDStorage()));
            //Distributor Infra Structure Freezer
            uploadTotalObject.put("distributorInfraStructureFreezer", checkJSONArrayNotNull(addDistrWDFreezer()));
            //Salesman
            uploadTotalObject.put("salesman", checkJSONArrayNotNull(addSalesmanDetails(distributorCode)));
            uploadTotalObject.put("salesmanKYC", checkJSONArrayNotNull(addSalesmanKYC(distributorCode)));
            uploadTotalObject.put("salesmanLOBMapping", checkJSONArrayNotNull(addSalesmanLobMapping(distributorCode)));
            uploadTotalObject.put("salesmanRouteMapping", checkJSONArrayNotNull(addSalesmanRouteMapping(distributorCode)));
            //purchase Order Details
            uploadTotalObject.put("purchaseOrder", checkJSONArrayNotNull(addPurchaseOrderBookingDetialsList()));
            // This builder logs JSON errors for each row instead of throwing, so this section
            // alone never ends the build through JSONException.
            uploadTotalObject.put("purchaseInvoice", checkJSONArrayNotNull(addPendingPurchaseDetails()));
            //Logistic Material Stock
            uploadTotalObject.put("logisticMaterialStock", checkJSONArrayNotNull(addLogisticMaterialStock()));
            //Sales
            uploadTotalObject.put("invoiceHeader", checkJSONArrayNotNull(addPendingInvoiceDetails()));
            //Salesman Route Coverage Plan
            uploadTotalObject.put("routeCoveragePlan", checkJSONArrayNotNull(addSalesmanRouteCoverages()));
            //Stock On Hand
            uploadTotalObject.put("stockOnHand", checkJSONArrayNotNull(addAvailableStockOnHand()));
            //Collection
            uploadTotalObject.put("collection", checkJSONArrayNotNull(addCollection()));
            uploadTotalObject.put("billAdjustment", checkJSONArrayNotNull(addBillAdjustmentList()));
            // Sent for completeness but untracked: neither this section nor updatePendingBills
            // touches the key list.
            uploadTotalObject.put("updatePendingBills", checkJSONArrayNotNull(addPendingBills()));

            uploadTotalObject.put("stockAdjustmentHeader", checkJSONArrayNotNull(addStockAdjustmentList()));
            uploadTotalObject.put("salesReturnHeader", checkJSONArrayNotNull(addSalesReturnList()));
            uploadTotalObject.put("updateSchemeDistributorBudget", checkJSONArrayNotNull(addSchemeDistrBudgetDetails()));
            uploadTotalObject.put("invoiceCrDbAdjustment", checkJSONArrayNotNull(addInvoiceCRDBAdjustment()));
            uploadTotalObject.put("salesDBCRNote", checkJSONArrayNotNull(addSalesDBCRNoteDetails()));
            uploadTotalObject.put("customerApprovalData", checkJSONArrayNotNull(addRetailerApprovalData()));
            uploadTotalObject.put("batchTransferData", checkJSONArrayNotNull(addBatchTransferData()));
            // Same builder as the keyGenerator section, pointed at the history table; its rows are
            // marked by updateCodeGeneratorHistoryStatus.
            uploadTotalObject.put("keyGeneratorHistory", checkJSONArrayNotNull(getAllGeneratedCodesForUpload(distributorCode, "c_codeGeneratorHistory")));
            uploadTotalObject.put("orderBookingHeader", checkJSONArrayNotNull(addOrderBookingHeaderDetails()));
            uploadTotalObject.put("pendingCustomer", checkJSONArrayNotNull(addPendingCustomer()));
            uploadTotalObject.put("tempOrderBookingHeader", checkJSONArrayNotNull(addTempOrderBookingHeaderDetails()));
            uploadTotalObject.put("updateClaimStatus", checkJSONArrayNotNull(addClaimHeaderDetails()));
        } catch (Exception e) {
            // The wrapped cause may be a JSONException, an IOException from compression, or a
            // NumberFormatException from the invoice net amount.
            throw new RuntimeException(e);
        }
        return uploadTotalObject;
    }

    /**
     * Applies the server reply to the codification payload. It parses the reply, marks route,
     * customer, route mapping, ship address and their temporary counterparts, records sync
     * progress, and reports success only if every key from getCodificationUploadJson has been
     * removed. The key generator rows sent in that payload are not marked here and carry no key. A
     * reply that is not valid JSON, or a helper throwing JSONException, returns UPLOAD_FAILED
     * before sync progress is written.
     */
    public DayStartHelper.AsyncResponse updateCodificationUploadStatus(String operationStatus, boolean isDayCloseService) {
        SharedPreferences sharedPreferences = SFASharedPref.getSharedPreferences(context);
        SFADatabase sfaDatabase = SFADatabase.getInstance(context);
        try {
            // Invalid JSON throws here, so no row is marked and no progress is reported.
            JSONObject resultjsonObject = new JSONObject(operationStatus);
            updateProgress(65);
            String distrCode = sharedPreferences.getString("PREF_DISTRCODE", "");
            //update Route
            updateRouteStatus(sfaDatabase, resultjsonObject);
            // update customer
            updateCustomerStatus(sfaDatabase, resultjsonObject, distrCode);
            // update Customer Route Status
            updateCustomerRouteStatus(sfaDatabase, resultjsonObject, distrCode);
            // update Customer Ship Address status
            updateCustomerShipAddressStatus(sfaDatabase, resultjsonObject, distrCode);
            //Update Temp Route Upload Status
            updateTempRouteStatus(sfaDatabase, resultjsonObject);
            //Update Temp Customer
            updateTempCustomerStatus(sfaDatabase, resultjsonObject, distrCode);
            //Update Temp Customer Route
            updateTempCustomerRouteStatus(sfaDatabase, resultjsonObject, distrCode);
            //Update Temp Customer Ship Address Status
            updateTempCustomerShipAddressStatus(sfaDatabase, resultjsonObject, distrCode);
            updateProgress(87);
            // The sync step name is "dayClose" when isDayCloseService is false and "upload" when
            // it is true; in both cases it is set to "Y" for the preference distributor.
            sfaDatabase.updateSyncProgress(!isDayCloseService ? "dayClose" : "upload", "Y", distrCode);
            updateProgress(90);
            // A key left in the list means some tracked row got no true uploadStatus. The whole
            // pass is then reported as failed, even though rows that did succeed are already
            // marked in the database.
            return retailerDetailVOs.isEmpty() ? DayStartHelper.AsyncResponse.UPLOAD_SUCCESS : DayStartHelper.AsyncResponse.UPLOAD_FAILED;
        } catch (JSONException e) {
            return DayStartHelper.AsyncResponse.UPLOAD_FAILED;
        }
    }

    /**
     * Applies the server reply to the full getUploadJson payload. It checks authFlag, then runs
     * one helper per status list, writes sync progress and reports success only when every tracked
     * key was removed. Helpers that catch their own exceptions only lose the rest of their list.
     * Helpers declared with throws JSONException end the pass with UPLOAD_FAILED, which leaves
     * later sections unmarked and skips the sync progress write.
     */
    public DayStartHelper.AsyncResponse updateCustomerUploadStatus(String operationStatus, boolean isDayCloseService) {
        SharedPreferences sharedPreferences = SFASharedPref.getSharedPreferences(context);
        SFADatabase sfaDatabase = SFADatabase.getInstance(context);
        try {
            JSONObject resultjsonObject = new JSONObject(operationStatus);
            // authFlag is only honoured when it is a JSON boolean. A false value returns
            // USER_ACTIVE before any row is marked or any progress is reported, and an absent or
            // non-boolean flag lets the pass continue.
            if (resultjsonObject.has("authFlag") && resultjsonObject.get("authFlag") instanceof Boolean) {
                if (!resultjsonObject.getBoolean("authFlag")) {
                    return DayStartHelper.AsyncResponse.USER_ACTIVE;
                }
            }
            updateProgress(65);
            String distrCode = sharedPreferences.getString("PREF_DISTRCODE", "");
            //update DistributorStatus
            updateDistributorStatus(sfaDatabase, resultjsonObject);
            //update Route
            updateRouteStatus(sfaDatabase, resultjsonObject);
            // update customer
            updateCustomerStatus(sfaDatabase, resultjsonObject, distrCode);
            //Update Customer Bank
            updateCustomerBankStatus(sfaDatabase, resultjsonObject, distrCode);
            // update Customer Route Status
            updateCustomerRouteStatus(sfaDatabase, resultjsonObject, distrCode);
            // update Customer Ship Address status
            updateCustomerShipAddressStatus(sfaDatabase, resultjsonObject, distrCode);
            //Update Distributor Infra Structure Storage
            updateWDStorage(sfaDatabase, resultjsonObject, distrCode);
            //Update Distributor Infra Structure Freezer
            updateWDFreezer(sfaDatabase, resultjsonObject, distrCode);
            //Update SalesMan
            updateSalesmanStatus(sfaDatabase, resultjsonObject);
            //Update SalesMan Route Mapping
            updateSalesmanRouteMappingStatus(sfaDatabase, resultjsonObject);
            //Update Salesman LOB Mapping
            updateSalesmanLOBMappingStatus(sfaDatabase, resultjsonObject);
            //Update SalesMan KYC
            updateSalesmanKYCStatus(sfaDatabase, resultjsonObject);
            //Update Purchase Order Status
            updatePurchaseOrderStatus(sfaDatabase, resultjsonObject);
            //Update Purchase Invoice Status
            updatePurchaseInvoiceUploadStatus(sfaDatabase, resultjsonObject);
            //Update Billing Invoice
            updateBillingInvoiceUploadStatus(sfaDatabase, resultjsonObject);
            //Update Sales Panel Order Booking Upload Status
            updateSalesPanelOrderBookingUploadStatus(sfaDatabase, resultjsonObject);
            //Update Pending Customer
            updatePendingCustomerUploadStatus(sfaDatabase, resultjsonObject, distrCode);
            //Update Temp Order Booking Header Upload Status
            updateTempOrderBookingHeaderUploadStatus(sfaDatabase, resultjsonObject);
            //Update Logistic Material Upload Status
            updateLogisticMaterialUploadStatus(sfaDatabase, resultjsonObject);
            //Update Stock On Hand
            updateStockOnHandUploadStatus(sfaDatabase, resultjsonObject);
            //Update Claim Header
            updateClaimHeaderUploadStatus(sfaDatabase, resultjsonObject);
            //Update Route Coverage Plan
            updateSalesmanRouteCoverageUploadStatus(sfaDatabase, resultjsonObject);
            // Every helper from here to the end declares throws JSONException, so a malformed
            // entry in any of these lists stops the remaining updates.
            updateCollection(sfaDatabase, resultjsonObject);
            updateBillingAdjustment(sfaDatabase, resultjsonObject);
            updatePendingBills(sfaDatabase, resultjsonObject);
            updateStockAdjustment(sfaDatabase, resultjsonObject);
            updateSalesReturn(sfaDatabase, resultjsonObject);
            updateInvoiceCRDBAdjustment(sfaDatabase, resultjsonObject);
            updateSalesDBCRNoteDetails(sfaDatabase, resultjsonObject);
            updateCustomerApprovalStatus(sfaDatabase, resultjsonObject, distrCode);
            updateBatchTransferStatus(sfaDatabase, resultjsonObject, distrCode);
            //Update code Generator Status
            updateCodeGeneratorStatus(sfaDatabase, resultjsonObject);
            updateCodeGeneratorHistoryStatus(sfaDatabase, resultjsonObject);
            updateProgress(87);
            // Reached only when no helper threw, so the sync progress flag means every status list
            // was processed, not that every row succeeded.
            sfaDatabase.updateSyncProgress(!isDayCloseService ? "dayClose" : "upload", "Y", distrCode);
            updateProgress(90);
            // Same rule as the codification pass: any key still in the list turns the result into
            // UPLOAD_FAILED.
            return retailerDetailVOs.isEmpty() ? DayStartHelper.AsyncResponse.UPLOAD_SUCCESS : DayStartHelper.AsyncResponse.UPLOAD_FAILED;
        } catch (JSONException e) {
            return DayStartHelper.AsyncResponse.UPLOAD_FAILED;
        }
    }

    /**
     * Sets or replaces the progress listener; passing null makes updateProgress do nothing.
     */
    public void updateTaskCallback(TaskCallbacks callbacks) {
        this.taskCallbacks = callbacks;
    }

    /**
     * Creates the key list up front, so getUploadJson can be called straight after this
     * constructor, and wires in the progress listener.
     */
    public DayCloseHelper(Context context, TaskCallbacks callbacks) {
        this.context = context;
        this.taskCallbacks = callbacks;
        retailerDetailVOs = new ArrayList<>();
    }

    /**
     * Returns its argument unchanged, so a null argument gives null and any other object comes
     * back as is.
     */
    private JSONObject getJsonObjectOrNull(JSONObject jsonObject) {
        if (jsonObject != null) {
            return jsonObject;
        } else return null;
    }
}
