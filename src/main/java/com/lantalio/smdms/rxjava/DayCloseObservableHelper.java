/*
 * Builds the day-close and codification upload payloads from the local SFADatabase tables, then
 * applies the server's reply back to those same tables. Each add method turns one table's pending
 * rows into a JSONArray. For most tables it also queues one four-field RetailerDetailVO key per
 * row in retailerDetailVOs. The get*UploadJson methods compress each array into a string under its
 * own key. The reply handlers mark confirmed rows as uploaded and remove the matching key, so
 * whatever keys remain decide success or failure. Call a build method and then its matching status
 * method on the same instance, because the tracker lives in that instance.
 */
package com.lantalio.smdms.rxjava;

import android.content.Context;
import android.content.SharedPreferences;

import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.masters.declarationcontent.viewmodel.model.BillDeclarationDataClass;
import com.lantalio.smdms.main.stock.StockManagementInsertModel;
import com.lantalio.smdms.main.transactions.billing.apimodels.BillingInfoVO;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.main.transactions.purchaseorder.apimodels.PurchaseInvoiceModel;
import com.lantalio.smdms.models.AddressModel;
import com.lantalio.smdms.models.ClaimHeaderModel;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.models.CollectionVO;
import com.lantalio.smdms.models.Distributor;
import com.lantalio.smdms.models.LogisticStockModel;
import com.lantalio.smdms.models.OrderBookingDetailsVO;
import com.lantalio.smdms.models.OrderBookingHeaderVO;
import com.lantalio.smdms.models.PendingBillCollection;
import com.lantalio.smdms.models.PendingCollection;
import com.lantalio.smdms.models.PendingCustomerVo;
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

import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nothing here is synchronized, and the build and status methods all add to or remove from
 * retailerDetailVOs. Two uploads interleaved on one instance would therefore share one tracker and
 * decide each other's results.
 */
public class DayCloseObservableHelper {

    /**
     * Log tag passed to LoggerUtil by addPendingPurchaseDetails and getAllGeneratedCodesForUpload.
     */
    private static final String TAG = "DayCloseObsHelper";
    /**
     * Kept for the life of the helper and passed to SFADatabase.getInstance and
     * SFASharedPref.getSharedPreferences on every query and status pass. The helper never reads
     * anything from it directly.
     */
    private final Context context;
    /**
     * Receives the progress values and the final ResultData from updateCustomerUploadStatus. It
     * stays null when the one-argument constructor is used.
     */
    private ObservableEmitter<ResultData<?>> subscriber;
    // Records queued for upload; entries are removed once the server confirms them.
    private List<RetailerDetailVO> retailerDetailVOs;

    /**
     * Starts with an empty tracker. A status pass on a fresh instance that never built a payload
     * therefore finds nothing left and reports UPLOAD_SUCCESS, unless the reply fails authFlag or
     * parsing.
     */
    public DayCloseObservableHelper(Context context, ObservableEmitter<ResultData<?>> subscriber) {
        this.context = context;
        this.subscriber = subscriber;
        // The list is created here so that getUploadJson, which appends without resetting, has
        // somewhere to queue keys. Duplicates are allowed and matter, since each copy needs its
        // own confirmation before the list can become empty.
        retailerDetailVOs = new ArrayList<>();
    }

    /**
     * Leaves subscriber and retailerDetailVOs unset. Only the codification pair,
     * getCodificationUploadJson then updateCodificationUploadStatus, works on an instance built
     * this way; getUploadJson queues into retailerDetailVOs, so it needs the two-argument one.
     */
    public DayCloseObservableHelper(Context context) {
        this.context = context;
    }

    /**
     * True only when the key exists and maps to something other than JSONObject.NULL, so a missing
     * key and an explicit null are treated alike. The reply handlers use it before reading
     * uploadStatus and their identifying codes. Being static, it needs no instance.
     */
    public static boolean isJsonNotNull(JSONObject jsonObject, String key) {
        return jsonObject.has(key) && !jsonObject.isNull(key);
    }

    /**
     * Builds the four-field tracker key. The slots carry different values per table: a route code,
     * bank code, invoice number or product code can sit in the third slot, for example. Removal
     * finds a key through List.contains and indexOf, that is through RetailerDetailVO.equals, so
     * each handler rebuilds the key in the same slot order used when it was queued.
     */
    private RetailerDetailVO addBasicDetToRetDetVo(String distrCode, String salesmanCode, String routeCode, String customerCode) {
        RetailerDetailVO retailerDetailVO = new RetailerDetailVO();
        retailerDetailVO.setDistrCode(distrCode);
        retailerDetailVO.setSalesmanCode(salesmanCode);
        retailerDetailVO.setRouteCode(routeCode);
        retailerDetailVO.setCustomerCode(customerCode);
        return retailerDetailVO;
    }

    /**
     * Removes only the first matching entry, and an unknown key is ignored. A key queued twice
     * needs two confirmations before it is gone; bill declaration rows, for example, all share the
     * same company and distributor key.
     */
    private void removeRetailerDetailsVo(RetailerDetailVO retailerDetailVO) {
        if (retailerDetailVOs.contains(retailerDetailVO)) {
            // contains and indexOf both scan with equals, and remove takes the int index, so
            // exactly one element goes even when several equal keys are queued.
            int position = retailerDetailVOs.indexOf(retailerDetailVO);
            retailerDetailVOs.remove(position);
        }
    }

    // i == 0 emits the given result, otherwise a progress value.
    private void emitObserver(ObservableEmitter<ResultData<?>> observableEmitter, int i, ResultData<?> resultData, int progress) {
        // Both branches call onNext. This class never calls onComplete or onError on the emitter.
        if (i == 0) {
            observableEmitter.onNext(resultData);
        } else {
            // Progress travels as its own ResultData built from the int, separate from the
            // AsyncResponse results sent with i == 0.
            observableEmitter.onNext(new ResultData<>(progress));
        }
    }

    /**
     * Builds the codification payload: temporary routes, customers, route mappings and ship
     * addresses first, then their regular counterparts and the code generator rows. Each value is
     * the compressed array text, or "" when the table has no pending rows. Any exception is
     * swallowed, so the returned object holds only the keys put before the failure, and the
     * tracker keeps the keys queued up to that point.
     */
    public JSONObject getCodificationUploadJson(String distrCode) {
        JSONObject uploadJSONObject = new JSONObject();
        try {
            // Resetting here lets the one-argument constructor work and drops keys from any
            // earlier build. Only this payload's rows are then counted by
            // updateCodificationUploadStatus.
            retailerDetailVOs = new ArrayList<>();
            // Each step runs its own query. The order fixes which steps have already run, and have
            // queued keys, if a later one throws.
            uploadJSONObject.put("tempRoute", checkJSONArrayNotNull(addTempRouteDetails(distrCode)));
            uploadJSONObject.put("tempCustomer", checkJSONArrayNotNull(addTempRetailerMasterInfo()));
            uploadJSONObject.put("tempCustomerRouteMapping", checkJSONArrayNotNull(addTempRetailerRoute()));
            uploadJSONObject.put("tempCustomerShipAddress", checkJSONArrayNotNull(addTempRetailerShipAddress()));
            uploadJSONObject.put("route", checkJSONArrayNotNull(addRouteDetails(distrCode)));
            // Code generator rows are not queued in the tracker, so their confirmation never
            // changes the codification result.
            uploadJSONObject.put("keyGenerator", checkJSONArrayNotNull(getAllGeneratedCodesForUpload(distrCode,
                    "c_codeGenerator")));
            uploadJSONObject.put("customer", checkJSONArrayNotNull(addRetailerMasterInfo()));
            uploadJSONObject.put("customerRouteMapping", checkJSONArrayNotNull(addRetailerRoute()));
            uploadJSONObject.put("customerShipAddress", checkJSONArrayNotNull(addRetailerShipAddress()));
        } catch (Exception e) {
        }
        // Reached both after success and after a swallowed exception. In the second case only the
        // keys put before the failing step are present.
        return uploadJSONObject;
    }

    /**
     * A null object becomes the empty string instead of being compressed, so the key is still
     * present in the payload. An IOException from compression propagates to the build method.
     */
    private String checkJSONObjectNotNull(JSONObject object) throws IOException {
        if (object != null) {
            // AppUtils.compressGZIP receives the JSON text, and its result is the string stored
            // under the table's key.
            return AppUtils.getOurInstance().compressGZIP(object.toString());
        } else {
            return "";
        }
    }

    /**
     * Returns its argument unchanged in both branches. addDistributorDetails passes a non-null
     * object, so its result is that object.
     */
    private JSONObject getJsonObjectOrNull(JSONObject object) {
        if (object != null) {
            return object;
        } else {
            return null;
        }
    }

    /**
     * Turns an empty array into null. An empty table is then sent as "" by checkJSONArrayNotNull,
     * and a nested list put under a key is dropped, because org.json removes the mapping when the
     * value put is null. The argument must not be null; every caller passes a freshly built array.
     */
    private JSONArray getJsonArrayLength(JSONArray jsonArray) {
        if (jsonArray.length() > 0) {
            return jsonArray;
        } else {
            return null;
        }
    }

    /**
     * Arrays take the same path as checkJSONObjectNotNull. A table with two pending rows becomes
     * the compressed text of [{...},{...}], and one with none becomes "".
     */
    private String checkJSONArrayNotNull(JSONArray object) throws IOException {
        if (object != null) {
            return AppUtils.getOurInstance().compressGZIP(object.toString());
        } else {
            return "";
        }
    }

    /**
     * Collects the routes SFADatabase returns for upload for distCode. Each row queues the key
     * (company, distributor, route, ""), which updateRouteStatus rebuilds from the preference
     * company and distributor codes and the reply's routeCode.
     */
    private JSONArray addRouteDetails(String distCode) throws JSONException {
        JSONArray routeUploadData = new JSONArray();
        RouteModel routeModel;
        // The query receives the distributor code argument rather than the preference value, so
        // the caller decides which distributor's routes are sent.
        List<RouteModel> routeModelList = SFADatabase.getInstance(context).getRoutesForUpload(distCode);
        for (int i = 0; i < routeModelList.size(); i++) {
            routeModel = routeModelList.get(i);
            JSONObject _routeUploadData = new JSONObject();
            _routeUploadData.put("cmpCode", routeModel.getCompanyCode());
            _routeUploadData.put("distrCode", routeModel.getDistributorCode());
            _routeUploadData.put("routeCode", routeModel.getRouteCode());
            _routeUploadData.put("routeName", routeModel.getRouteName());
            _routeUploadData.put("routeType", routeModel.getRouteType());
            _routeUploadData.put("routeStatus", routeModel.getRouteStatus());
            _routeUploadData.put("uploadFlag", routeModel.getUploadFlag());
            // modDt is the build time in epoch milliseconds, not a stored modification date. Most
            // tables below do the same, and the exceptions read a stored date instead.
            _routeUploadData.put("modDt", System.currentTimeMillis());
            routeUploadData.put(_routeUploadData);
            // cmpCode and distrCode come from the row here, while updateRouteStatus rebuilds them
            // from preferences. A row whose codes differ from the preference values stays queued
            // after confirmation.
            retailerDetailVOs.add(addBasicDetToRetDetVo(routeModel.getCompanyCode(),
                    routeModel.getDistributorCode(), routeModel.getRouteCode(), ""));
        }
        new StringBuilder().append("addRouteDetails : ").append(routeUploadData.toString());
        // A distributor with no routes to upload gives null, which the caller stores as "".
        return getJsonArrayLength(routeUploadData);
    }

    /**
     * Sends the distributor master only while its upload flag is "N"; any other flag, or no
     * distributor at all, yields null and the payload value "". No tracker key is queued, so the
     * confirmation handled in updateDistributorStatus updates the table but never changes the
     * upload result.
     */
    private JSONObject addDistributorDetails(String distCode) throws JSONException {
        JSONObject distrUploadData = new JSONObject();
        SFADatabase instance1 = SFADatabase.getInstance(context);
        Distributor distrModel = instance1.getDistributor(distCode);
        // The comparison is exact and case-sensitive, so only the literal "N" sends the record.
        if (distrModel != null && distrModel.getUploadFlag().equals("N")) {
            distrUploadData.put("cmpCode", distrModel.getCompanyCode());
            distrUploadData.put("distrCode", distrModel.getDistributorCode());
            distrUploadData.put("distrName", distrModel.getDistributorName());
            distrUploadData.put("distrAddr1", distrModel.getDistributorAddress1());
            distrUploadData.put("distrAddr2", distrModel.getDistributorAddress2());
            distrUploadData.put("distrAddr3", distrModel.getDistributorAddress3());
            distrUploadData.put("pinCode", distrModel.getPincode());
            distrUploadData.put("phoneNo", distrModel.getPhoneNumber());
            distrUploadData.put("mobileNo", distrModel.getMobileNumber());
            distrUploadData.put("contactPerson", distrModel.getContactPerson());
            distrUploadData.put("emailID", distrModel.getMailId());
            distrUploadData.put("branchCode", distrModel.getBranchCode());
            distrUploadData.put("branchName", distrModel.getBranchName());
            distrUploadData.put("gstStateCode", distrModel.getGstStateCode());
            distrUploadData.put("geoStateCode", distrModel.getGeoStateCode());
            distrUploadData.put("geoHierPath", distrModel.getGeoHierPath());
            distrUploadData.put("drugLicNo1", distrModel.getDrugLicenceNumber1());
            distrUploadData.put("drugLicExpiryDate1", distrModel.getDrugLicenceExpiryDate1());
            distrUploadData.put("dayOff", distrModel.getDayOff());
            distrUploadData.put("fssaiNo", distrModel.getFssaiNumber());
            distrUploadData.put("fssaiExpiryDate", distrModel.getFssaiExpiryDate());
            distrUploadData.put("distrTypeName", distrModel.getDistributorTypeName());
            distrUploadData.put("pdaDistributor", distrModel.getPdaDistributor());
            distrUploadData.put("distrStatus", distrModel.getDistrStatus());
            distrUploadData.put("gstDistrType", distrModel.getGstDistributorType());
            distrUploadData.put("gstinNumber", distrModel.getGstinNumber());
            distrUploadData.put("panNo", distrModel.getPanNumber());
            distrUploadData.put("aadharNumber", distrModel.getAadharNumber());
            distrUploadData.put("uploadFlag", distrModel.getUploadFlag());
            distrUploadData.put("modDt", System.currentTimeMillis());
            distrUploadData.put("kycStatus", distrModel.getIsKycCompleted());
            // getJsonObjectOrNull returns the object it is given, so the filled record is returned
            // as it is.
            return getJsonObjectOrNull(distrUploadData);
        } else {
            return null;
        }
    }

    /**
     * Wraps the single KYC record in a one-element array, under the same "N" flag rule as
     * addDistributorDetails. It queues no tracker key either, so updateDistributorKycStatus never
     * affects the result.
     */
    private JSONArray addDistributorKyc(String distCode) throws JSONException {
        JSONObject distributorKycData = new JSONObject();
        JSONArray distributorKycUploadData = new JSONArray();
        SFADatabase instance1 = SFADatabase.getInstance(context);
        Distributor distrModel = instance1.getDistributorKyc(distCode);
        // Only an exact "N" flag on the KYC record sends it; otherwise the method returns null and
        // the payload value becomes "".
        if (distrModel != null && distrModel.getUploadFlag().equals("N")) {
            distributorKycData.put("cmpCode", distrModel.getCompanyCode());
            distributorKycData.put("kycDate", distrModel.getKycDate());
            distributorKycData.put("distrName", distrModel.getDistributorName());
            distributorKycData.put("distrCode", distrModel.getDistributorCode());
            distributorKycData.put("address1", distrModel.getDistributorAddress1());
            distributorKycData.put("address2", distrModel.getDistributorAddress2());
            distributorKycData.put("pinCode", distrModel.getPincode());
            distributorKycData.put("locality", distrModel.getLocality());
            distributorKycData.put("town", distrModel.getTown());
            distributorKycData.put("mobileNo", distrModel.getMobileNumber());
            distributorKycData.put("emailId", distrModel.getMailId());
            distributorKycData.put("otpVerified", distrModel.getIsOtpVerified());
            distributorKycData.put("imagePath", distrModel.getImage());
            distributorKycData.put("latitude", distrModel.getLatitude());
            distributorKycData.put("longitude", distrModel.getLongitude());
            distributorKycData.put("upload", distrModel.getUploadFlag());
            distributorKycUploadData.put(distributorKycData);
            new StringBuilder().append("addDistributorKyc : ").append(distributorKycUploadData.toString());
            // The array always has exactly one element at this point, so getJsonArrayLength
            // returns it unchanged.
            return getJsonArrayLength(distributorKycUploadData);
        } else {
            return null;
        }
    }

    /**
     * Reads the company and distributor codes from SFASharedPref and sends every customer row that
     * getRetailerList returns for them. Each row queues (distr, "", "", customerCode), the key
     * updateCustomerStatus removes when that customer is confirmed.
     */
    private JSONArray addRetailerMasterInfo() throws JSONException {
        SFADatabase instance1 = SFADatabase.getInstance(context);
        List<RetailerVO> retailVoList;
        RetailerVO vo;
        JSONArray uploadRetailerData = new JSONArray();
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        // These preference values supply cmpCode and distrCode for every row. The rows' own codes
        // are not sent.
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        // Called from both build paths, so the same customer rows and keys are queued by the
        // codification build and by day close.
        retailVoList = instance1.getRetailerList(companyCode, distrCode);
        for (int i = 0; i < retailVoList.size(); i++) {
            vo = retailVoList.get(i);
            JSONObject _uploadRetailerData = new JSONObject();
            _uploadRetailerData.put("cmpCode", companyCode);
            _uploadRetailerData.put("distrCode", distrCode);
            _uploadRetailerData.put("customerCode", vo.getCustomerCodeRetailerVO());
            _uploadRetailerData.put("companyCustomerCode", vo.getCmpCustomerCode());
            _uploadRetailerData.put("customerName", vo.getCustomerNameRetailerVO());
            _uploadRetailerData.put("pinCode", vo.getPostalCode());
            _uploadRetailerData.put("phoneNo", vo.getPhoneNoRetailerVO());
            _uploadRetailerData.put("mobileNo", vo.getMobile());
            _uploadRetailerData.put("contactPerson", vo.getContactPersonRetailerVO());
            _uploadRetailerData.put("emailID", vo.getEmail());
            _uploadRetailerData.put("dayOff", vo.getSpinDayOffCount());
            _uploadRetailerData.put("retailerStatus", vo.getRetailerStatus());
            _uploadRetailerData.put("fssaiNo", vo.getFfsaLcNo());
            _uploadRetailerData.put("drugLicNo", vo.getDrugLcNo());
            _uploadRetailerData.put("drugLicExpiryDate", vo.getExpiryDateTimeStamp());
            _uploadRetailerData.put("creditBills", vo.getCrBills());
            _uploadRetailerData.put("creditDays", vo.getCrDays());
            _uploadRetailerData.put("creditLimit", vo.getCrLimit());
            _uploadRetailerData.put("cashDiscPerc", vo.getCashDisc());
            _uploadRetailerData.put("channelCode", vo.getChannelCodeRetailerVO());
            _uploadRetailerData.put("subChannelCode", vo.getSubChannelCodeRetailerVO());
            _uploadRetailerData.put("groupCode", vo.getGroupCodeRetailerVO());
            _uploadRetailerData.put("classCode", vo.getClassCodeRetailerVO());
            _uploadRetailerData.put("storeType", vo.getRelationStatus());
            _uploadRetailerData.put("parentCustomerCode", vo.getParentMap());
            _uploadRetailerData.put("latitude", vo.getLatitudeRetailerVO());
            _uploadRetailerData.put("longitude", vo.getLongitudeRetailerVO());
            _uploadRetailerData.put("customerType", vo.getGstType());
            _uploadRetailerData.put("gstTinNo", vo.getGstNo());
            _uploadRetailerData.put("panNo", vo.getPanNo());
            _uploadRetailerData.put("approvalStatus", vo.getApprovalStatus());
            // uploadFlag is always sent as "N" here, whatever the stored value. The stored flag
            // changes only later, in updateCustomerStatus.
            _uploadRetailerData.put("uploadFlag", "N");
            _uploadRetailerData.put("modDt", System.currentTimeMillis());
            _uploadRetailerData.put("customerImage", vo.getPhoto());
            _uploadRetailerData.put("verifiedFlag", vo.getVerifiedFlag());
            uploadRetailerData.put(_uploadRetailerData);
            // The key holds only the preference distributor and the customer code, so two rows
            // with the same customer code queue equal keys.
            retailerDetailVOs.add(addBasicDetToRetDetVo(distrCode, "", "", vo.getCustomerCodeRetailerVO()));
        }
        return getJsonArrayLength(uploadRetailerData);
    }

    /**
     * Sends one row per customer bank account. The bank ID goes into the third key slot so that
     * updateCustomerBankStatus can match on bankCode and customerCode. This table is part of the
     * day-close payload only, not the codification one.
     */
    private JSONArray addRetailerBank() throws JSONException {
        SFADatabase instance1 = SFADatabase.getInstance(context);
        List<RetailerVO> retailVoList;
        RetailerVO vo;
        JSONArray uploadRetailerData = new JSONArray();
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        retailVoList = instance1.getRetailerBankList(companyCode, distrCode);
        for (int i = 0; i < retailVoList.size(); i++) {
            vo = retailVoList.get(i);
            JSONObject _uploadRetailerData = new JSONObject();
            _uploadRetailerData.put("cmpCode", companyCode);
            _uploadRetailerData.put("distrCode", distrCode);
            _uploadRetailerData.put("customerCode", vo.getCustomerCodeRetailerVO());
            _uploadRetailerData.put("bankCode", vo.getBankID());
            _uploadRetailerData.put("bankName", vo.getBankName());
            _uploadRetailerData.put("bankBranchName", vo.getBranchName());
            _uploadRetailerData.put("ifscCode", vo.getIfscCode());
            _uploadRetailerData.put("accountNumber", vo.getAccountNo());
            _uploadRetailerData.put("accountType", vo.getAccountType());
            _uploadRetailerData.put("uploadFlag", "N");
            _uploadRetailerData.put("modDt", System.currentTimeMillis());
            uploadRetailerData.put(_uploadRetailerData);
            // The key layout (distr, "", bankID, customerCode) is rebuilt by
            // updateCustomerBankStatus from the reply's bankCode and customerCode.
            retailerDetailVOs.add(addBasicDetToRetDetVo(distrCode, "", vo.getBankID(), vo.getCustomerCodeRetailerVO()));
        }
        return getJsonArrayLength(uploadRetailerData);
    }

    /**
     * Sends customer-to-route mappings with their coverage sequence. The key puts the route in the
     * third slot and the customer in the fourth, the same order updateCustomerRouteStatus uses.
     */
    private JSONArray addRetailerRoute() throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        // Filtered by the preference company and distributor, like the customer query, so both
        // steps cover the same customers.
        List<RouteModel> retailerRouteModelList = instance.getRetailerRouteList(companyCode, distrCode);
        RouteModel routeModel;
        JSONArray retailerRouteUpload = new JSONArray();
        for (int i = 0; i < retailerRouteModelList.size(); i++) {
            routeModel = retailerRouteModelList.get(i);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", companyCode);
            jsonObject.put("distrCode", distrCode);
            jsonObject.put("customerCode", routeModel.getCustomerCode());
            jsonObject.put("routeCode", routeModel.getRouteCode());
            jsonObject.put("coverageSequence", routeModel.getCoverageSeq());
            jsonObject.put("uploadFlag", "N");
            jsonObject.put("modDt", System.currentTimeMillis());
            retailerRouteUpload.put(jsonObject);
            // A customer on several routes queues one key per route, and each key is removed by
            // its own confirmation.
            retailerDetailVOs.add(addBasicDetToRetDetVo(distrCode, "", routeModel.getRouteCode(), routeModel.getCustomerCode()));
        }
        return getJsonArrayLength(retailerRouteUpload);
    }

    /**
     * Works like addRetailerRoute but on the temporary tables. It sends both the regular and the
     * temp codes, and keys the tracker on the temp route and temp customer, because
     * updateTempCustomerRouteStatus reads tempRouteCode and tempCustomerCode from the reply.
     */
    private JSONArray addTempRetailerRoute() throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        List<RouteModel> retailerRouteModelList = instance.getTempRetailerRouteList(companyCode, distrCode);
        RouteModel routeModel;
        JSONArray retailerRouteUpload = new JSONArray();
        for (int i = 0; i < retailerRouteModelList.size(); i++) {
            routeModel = retailerRouteModelList.get(i);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", companyCode);
            jsonObject.put("distrCode", distrCode);
            jsonObject.put("customerCode", routeModel.getCustomerCode());
            jsonObject.put("routeCode", routeModel.getRouteCode());
            jsonObject.put("tempCustomerCode", routeModel.getTempCustomerCode());
            jsonObject.put("tempRouteCode", routeModel.getTempRouteCode());
            jsonObject.put("coverageSequence", routeModel.getCoverageSeq());
            jsonObject.put("uploadFlag", "N");
            jsonObject.put("modDt", System.currentTimeMillis());
            retailerRouteUpload.put(jsonObject);
            // The key uses only the temp codes; the regular customerCode and routeCode sent above
            // are not part of it.
            retailerDetailVOs.add(addBasicDetToRetDetVo(distrCode, "", routeModel.getTempRouteCode(), routeModel.getTempCustomerCode()));
        }
        return getJsonArrayLength(retailerRouteUpload);
    }

    /**
     * Sends shipping addresses. Each row queues (distr, "", shipCode, customerCode), matching the
     * customerShipCode and customerCode that updateCustomerShipAddressStatus reads back.
     */
    private JSONArray addRetailerShipAddress() throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        List<AddressModel> retailerShipAddrList = instance.getRetailerShipAddrList(companyCode, distrCode);
        AddressModel addressModel;
        JSONArray retailerShipAddressUpload = new JSONArray();
        for (int i = 0; i < retailerShipAddrList.size(); i++) {
            addressModel = retailerShipAddrList.get(i);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", companyCode);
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
            retailerShipAddressUpload.put(jsonObject);
            // A customer with several ship codes queues one key per ship code.
            retailerDetailVOs.add(addBasicDetToRetDetVo(distrCode, "", addressModel.getShipCode(), addressModel.getCustomerCode()));

        }
        return getJsonArrayLength(retailerShipAddressUpload);
    }

    /**
     * Works like addRetailerShipAddress on the temporary table. The regular customerCode is still
     * sent, but the key is built from the temp ship code and temp customer code.
     */
    private JSONArray addTempRetailerShipAddress() throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        List<AddressModel> retailerShipAddrList = instance.getTempRetailerShipAddrList(companyCode, distrCode);
        AddressModel addressModel;
        JSONArray retailerShipAddressUpload = new JSONArray();
        for (int i = 0; i < retailerShipAddrList.size(); i++) {
            addressModel = retailerShipAddrList.get(i);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", companyCode);
            jsonObject.put("distrCode", distrCode);
            jsonObject.put("customerCode", addressModel.getCustomerCode());
            jsonObject.put("tempCustomerCode", addressModel.getTempCustomerCode());
            jsonObject.put("tempCustomerShipCode", addressModel.getTempShipCode());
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
            retailerShipAddressUpload.put(jsonObject);
            // Keyed by the temp ship and temp customer codes, which
            // updateTempCustomerShipAddressStatus reads as tempCustomerShipCode and
            // tempCustomerCode.
            retailerDetailVOs.add(addBasicDetToRetDetVo(distrCode, "", addressModel.getTempShipCode(), addressModel.getTempCustomerCode()));
        }
        return getJsonArrayLength(retailerShipAddressUpload);
    }

    /**
     * Sends only the first storage row, as a single object rather than an array, and queues one
     * (distr, "", "", "") key. With no rows the method returns null and the payload value is "".
     */
    private JSONObject addDistrWDStorage() throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        List<WDInfrastructure> wdStorage = instance.getWDStorage(companyCode, distrCode);
        // The isEmpty guard keeps get(0) from throwing for a distributor with no storage record.
        if (!wdStorage.isEmpty()) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", companyCode);
            jsonObject.put("distrCode", distrCode);
            jsonObject.put("wetsqft", wdStorage.get(0).getWetsqft());
            jsonObject.put("frozensqft", wdStorage.get(0).getFrozensqft());
            jsonObject.put("uploadFlag", "N");
            jsonObject.put("modDt", System.currentTimeMillis());
            // A distributor's storage always queues the same key. updateWDStorage removes it
            // without reading any code from the reply.
            retailerDetailVOs.add(addBasicDetToRetDetVo(distrCode, "", "", ""));
            return jsonObject;
        } else {
            return null;
        }
    }

    /**
     * Sends one row per freezer. The freezer capacity doubles as the fourth key slot, so
     * updateWDFreezer removes keys by capacity. Two freezers with the same capacity queue two
     * equal keys and need two confirmed entries.
     */
    private JSONArray addDistrWDFreezer() throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        List<WDInfrastructure> wdFreezer = instance.getWDFreezer(companyCode, distrCode);
        WDInfrastructure wdFreezerVo;
        JSONArray distrWDFreezerUpload = new JSONArray();
        for (int i = 0; i < wdFreezer.size(); i++) {
            wdFreezerVo = wdFreezer.get(i);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", companyCode);
            jsonObject.put("distrCode", distrCode);
            jsonObject.put("freezerCapacity", wdFreezerVo.getFreezerCapacity());
            jsonObject.put("unit", wdFreezerVo.getUnit());
            jsonObject.put("totalCapacity", wdFreezerVo.getTotalCapacity());
            jsonObject.put("uploadFlag", "N");
            jsonObject.put("modDt", System.currentTimeMillis());
            distrWDFreezerUpload.put(jsonObject);
            // getFreezerCapacity is used as a key value here, so updateWDFreezer must find it
            // through the freezerCapacity string in the reply.
            retailerDetailVOs.add(addBasicDetToRetDetVo(distrCode, "", "", wdFreezerVo.getFreezerCapacity()));
        }
        return getJsonArrayLength(distrWDFreezerUpload);
    }

    /**
     * Sends salesman master rows with their stored upload flag, keyed (cmp, distr, salesmanCode,
     * ""). updateSalesmanStatus rebuilds the first two slots from preferences, so removal needs
     * the row's codes to equal the preference values.
     */
    private JSONArray addSalesmanDetails(String distCode) throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        JSONArray uploadSalesman = new JSONArray();
        SalesmanMasterModel salesmanMasterModel;
        // Uses the distCode argument rather than the preference distributor. The four salesman
        // queries all follow this pattern.
        List<SalesmanMasterModel> salesmanModelCodeList = instance.getAllSalemansForUpload(distCode);
        for (int i = 0; i < salesmanModelCodeList.size(); i++) {
            salesmanMasterModel = salesmanModelCodeList.get(i);
            JSONObject salesmanObject = new JSONObject();
            salesmanObject.put("cmpCode", salesmanMasterModel.getCmpCode());
            salesmanObject.put("distrCode", salesmanMasterModel.getDistrCode());
            salesmanObject.put("salesmanCode", salesmanMasterModel.getSalesmanCode());
            salesmanObject.put("salesmanName", salesmanMasterModel.getSalesmanName());
            salesmanObject.put("mobileNo", salesmanMasterModel.getMobileNo());
            salesmanObject.put("emailID", salesmanMasterModel.getEmailId());
            salesmanObject.put("salary", salesmanMasterModel.getMonthlySalary());
            salesmanObject.put("status", salesmanMasterModel.getSalesmanStatus());
            salesmanObject.put("ssfaEnabled", salesmanMasterModel.getSsfaEnabled());
            salesmanObject.put("bankName", salesmanMasterModel.getBankName());
            salesmanObject.put("accountNumber", salesmanMasterModel.getAccNo());
            salesmanObject.put("ifscCode", salesmanMasterModel.getIfscCode());
            salesmanObject.put("salesmanImage", salesmanMasterModel.getSalesmanProfileImage());
            salesmanObject.put("cancelledChequeImage", salesmanMasterModel.getCancelledChequeImage());
            // uploadFlag is the stored value rather than a forced "N", so the server receives
            // whatever state the row holds locally.
            salesmanObject.put("uploadFlag", salesmanMasterModel.getUpload());
            salesmanObject.put("modDt", System.currentTimeMillis());
            uploadSalesman.put(salesmanObject);
            retailerDetailVOs.add(addBasicDetToRetDetVo(salesmanMasterModel.getCmpCode(), salesmanMasterModel.getDistrCode(),
                    salesmanMasterModel.getSalesmanCode(), ""));
        }
        return getJsonArrayLength(uploadSalesman);
    }

    /**
     * Sends one row per salesman KYC document. The selected KYC type fills the fourth key slot,
     * matching the type that updateSalesmanKYCStatus reads from the reply.
     */
    private JSONArray addSalesmanKYC(String distCode) throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        JSONArray salesManKycArray = new JSONArray();
        SalesmanMasterModel salesmanMasterModel;
        List<SalesmanMasterModel> salesmanKYCModelList = instance.getSalemanKYC(distCode);
        for (int i = 0; i < salesmanKYCModelList.size(); i++) {
            salesmanMasterModel = salesmanKYCModelList.get(i);
            JSONObject salesmanObject = new JSONObject();
            salesmanObject.put("cmpCode", salesmanMasterModel.getCmpCode());
            salesmanObject.put("distrCode", salesmanMasterModel.getDistrCode());
            salesmanObject.put("salesmanCode", salesmanMasterModel.getSalesmanCode());
            salesmanObject.put("type", salesmanMasterModel.getSelectedKYC());
            salesmanObject.put("image", salesmanMasterModel.getKycImage());
            salesmanObject.put("uploadFlag", salesmanMasterModel.getUpload());
            salesmanObject.put("modDt", System.currentTimeMillis());
            salesManKycArray.put(salesmanObject);
            retailerDetailVOs.add(addBasicDetToRetDetVo(salesmanMasterModel.getCmpCode(), salesmanMasterModel.getDistrCode(),
                    salesmanMasterModel.getSalesmanCode(), salesmanMasterModel.getSelectedKYC()));
        }
        return getJsonArrayLength(salesManKycArray);
    }

    /**
     * Keyed by salesman and LOB code in the last two slots, the pair
     * updateSalesmanLOBMappingStatus reads back.
     */
    private JSONArray addSalesmanLobMapping(String distCode) throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        JSONArray salesmanLobMappingObject = new JSONArray();
        SalesmanMasterModel salesmanMasterModel;
        List<SalesmanMasterModel> salesmanLobMappingModelList = instance.getSalesmanLobMapping(distCode);
        for (int i = 0; i < salesmanLobMappingModelList.size(); i++) {
            salesmanMasterModel = salesmanLobMappingModelList.get(i);
            JSONObject salesmanObject = new JSONObject();
            salesmanObject.put("cmpCode", salesmanMasterModel.getCmpCode());
            salesmanObject.put("distrCode", salesmanMasterModel.getDistrCode());
            salesmanObject.put("salesmanCode", salesmanMasterModel.getSalesmanCode());
            salesmanObject.put("lobCode", salesmanMasterModel.getLobCode());
            salesmanObject.put("uploadFlag", salesmanMasterModel.getUpload());
            salesmanObject.put("modDt", System.currentTimeMillis());
            salesmanLobMappingObject.put(salesmanObject);
            retailerDetailVOs.add(addBasicDetToRetDetVo(salesmanMasterModel.getCmpCode(), salesmanMasterModel.getDistrCode(),
                    salesmanMasterModel.getSalesmanCode(), salesmanMasterModel.getLobCode()));
        }
        return getJsonArrayLength(salesmanLobMappingObject);
    }

    /**
     * Keyed by salesman and route code. Here the route sits in the fourth slot, while in
     * addRouteDetails it is third, so the two layouts never produce the same key.
     */
    private JSONArray addSalesmanRouteMapping(String distCode) throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        JSONArray salesmanRouteMappingObject = new JSONArray();
        SalesmanMasterModel salesmanMasterModel;
        List<SalesmanMasterModel> salesmanRouteMappingModelList = instance.getSalesmanRouteMapping(distCode);
        for (int i = 0; i < salesmanRouteMappingModelList.size(); i++) {
            salesmanMasterModel = salesmanRouteMappingModelList.get(i);
            JSONObject salesmanObject = new JSONObject();
            salesmanObject.put("cmpCode", salesmanMasterModel.getCmpCode());
            salesmanObject.put("distrCode", salesmanMasterModel.getDistrCode());
            salesmanObject.put("salesmanCode", salesmanMasterModel.getSalesmanCode());
            salesmanObject.put("routeCode", salesmanMasterModel.getRouteCode());
            salesmanObject.put("uploadFlag", salesmanMasterModel.getUpload());
            salesmanObject.put("modDt", System.currentTimeMillis());
            salesmanRouteMappingObject.put(salesmanObject);
            retailerDetailVOs.add(addBasicDetToRetDetVo(salesmanMasterModel.getCmpCode(), salesmanMasterModel.getDistrCode(),
                    salesmanMasterModel.getSalesmanCode(), salesmanMasterModel.getRouteCode()));
        }
        return getJsonArrayLength(salesmanRouteMappingObject);
    }

    /**
     * Sends purchase order lines for the preference company and distributor. The key packs
     * distributor, PO reference, product and batch into the four slots, whatever their field
     * names. updatePurchaseOrderStatus rebuilds the same key from poRefNo, prodCode and
     * prodBatchCode.
     */
    private JSONArray addPurchaseOrderBookingDetialsList() throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        List<OrderBookingVO> purchaseOrderList = instance.getPurchaseOrderBookingLineItem(companyCode, distrCode);
        OrderBookingVO vo;
        JSONArray purchaseOrderUploadList = new JSONArray();
        for (int i = 0; i < purchaseOrderList.size(); i++) {
            vo = purchaseOrderList.get(i);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", vo.getCmpCodeOrderBookingVO());
            jsonObject.put("distrCode", vo.getDistrCodeOrderBookingVO());
            jsonObject.put("poRefNo", vo.getOrderInvoiceNo());
            jsonObject.put("prodBatchCode", vo.getProdBatchCode());
            jsonObject.put("prodCode", vo.getProdCode());
            jsonObject.put("prodName", vo.getProdName());
            jsonObject.put("orderQty", vo.getQuantity());
            jsonObject.put("purchaseRate", vo.getPurchasePrice());
            jsonObject.put("uomCode", vo.getUomId());
            jsonObject.put("orderValue", vo.getOrderValue());
            jsonObject.put("taxAmt", vo.getTax());
            jsonObject.put("cgstPerc", vo.getCgstperc());
            jsonObject.put("cgstAmt", vo.getCgstvalue());
            jsonObject.put("sgstPerc", vo.getSgstPerc());
            jsonObject.put("sgstAmt", vo.getSgstValue());
            jsonObject.put("ugstPerc", vo.getUtgstPerc());
            jsonObject.put("ugstAmt", vo.getUtgstValue());
            jsonObject.put("igstPerc", vo.getIgstPerc());
            jsonObject.put("igstAmt", vo.getIgstvalue());
            jsonObject.put("poDate", vo.getOrderDate());
            jsonObject.put("modDt", System.currentTimeMillis());
            jsonObject.put("orderTime", vo.getPoOrderTime());
            jsonObject.put("lobCode", vo.getLobCode());
            // uploadFlag is forced to "N" here, as for the other transaction tables.
            // updatePurchaseOrderStatus later writes "Y" locally.
            jsonObject.put("uploadFlag", "N");
            purchaseOrderUploadList.put(jsonObject);
            // getOrderInvoiceNo feeds both the poRefNo field and the second key slot, so the
            // reply's poRefNo lands in the same place on removal.
            retailerDetailVOs.add(addBasicDetToRetDetVo(distrCode, vo.getOrderInvoiceNo(), vo.getProdCode(),
                    vo.getProdBatchCode()));
        }
        return getJsonArrayLength(purchaseOrderUploadList);
    }

    /**
     * Sends only the balance and invoice number of each pending bill, and queues no key. The
     * updatePendingBills reply therefore marks rows uploaded without affecting success or failure.
     */
    private JSONArray addPendingBills() throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        JSONArray pendingBillCollectionList = new JSONArray();
        PendingBillCollection pendingBillCollection;
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        List<PendingBillCollection> pendingBillCollections =
                instance.getPendingBillCollectionList(companyCode, distrCode);
        for (int i = 0; i < pendingBillCollections.size(); i++) {
            pendingBillCollection = pendingBillCollections.get(i);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", companyCode);
            jsonObject.put("distrCode", distrCode);
            jsonObject.put("balanceOS", pendingBillCollection.getBalanceOsPendingBillCollection());
            jsonObject.put("invoiceNo", pendingBillCollection.getInvoiceNoPendingBillCollection());
            jsonObject.put("uploadFlag", "N");
            // No modDt is sent for pending bills, unlike most other tables.
            pendingBillCollectionList.put(jsonObject);
        }
        return getJsonArrayLength(pendingBillCollectionList);
    }

    /**
     * Sends stock per product batch and godown with the stored upload flag. The key is (cmp,
     * distr, product, batch) without the godown, so two godown rows for one batch queue equal keys
     * that each need a confirmation.
     */
    private JSONArray addAvailableStockOnHand() throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        JSONArray availableStockOnHandUpload = new JSONArray();
        StockOnHandModel stockOnHandModel;
        List<StockOnHandModel> stockOnHandVoList =
                instance.getAvailStockOnHandForUpload(companyCode, distrCode);
        for (int h = 0; h < stockOnHandVoList.size(); h++) {
            stockOnHandModel = stockOnHandVoList.get(h);
            JSONObject jsonObject = new JSONObject();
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
            availableStockOnHandUpload.put(jsonObject);
            retailerDetailVOs.add(addBasicDetToRetDetVo(stockOnHandModel.getCmpCode(), stockOnHandModel.getDistrCode(),
                    stockOnHandModel.getProdCode(), stockOnHandModel.getProdBatchCode()));
        }
        return getJsonArrayLength(availableStockOnHandUpload);
    }

    /**
     * Unlike the other builders, it catches JSONException per row. A failed put is logged, and the
     * partly filled object is still added and keyed, so one bad value does not stop the build.
     */
    private JSONArray addPendingPurchaseDetails() {
        SFADatabase instance = SFADatabase.getInstance(context);
        JSONArray purchaseInvoiceData = new JSONArray();
        PurchaseInvoiceModel purchaseInvoiceModel;
        List<PurchaseInvoiceModel> purchaseInvoiceVos =
                instance.getPurchaseOrderBookingLineItemForUpload();
        for (int i = 0; i < purchaseInvoiceVos.size(); i++) {
            purchaseInvoiceModel = purchaseInvoiceVos.get(i);
            JSONObject jsonObject = new JSONObject();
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
                // The error is logged with TAG and the loop carries on. The row is added with
                // whatever fields were put before the failure.
                LoggerUtil.printErrorLog(TAG, "addPendingPurchaseDetails : " + e.getMessage());
            }
            purchaseInvoiceData.put(jsonObject);
            // The key puts the company code first and the invoice number second, the order
            // updatePurchaseInvoiceUploadStatus uses.
            retailerDetailVOs.add(addBasicDetToRetDetVo(purchaseInvoiceModel.getCmpCode(), purchaseInvoiceModel.getInvoiceNo(),
                    purchaseInvoiceModel.getProdCode(), purchaseInvoiceModel.getProdBatchCode()));
        }
        return getJsonArrayLength(purchaseInvoiceData);
    }

    /**
     * Logistic material rows are keyed by distributor and invoice only, so several materials on
     * one invoice queue equal keys. Each confirmed material removes one of them.
     */
    private JSONArray addLogisticMaterialStock() throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        JSONArray logisticMaterialStock = new JSONArray();
        LogisticStockModel logisticStockModel;
        List<LogisticStockModel> logisticStockModelList = instance.getLogisticStockForUpload();
        for (int i = 0; i < logisticStockModelList.size(); i++) {
            logisticStockModel = logisticStockModelList.get(i);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", logisticStockModel.getCmpCode());
            jsonObject.put("distrCode", logisticStockModel.getDistrCode());
            jsonObject.put("invoiceNo", logisticStockModel.getInvoiceNo());
            jsonObject.put("materialCode", logisticStockModel.getMaterialCode());
            jsonObject.put("materialName", logisticStockModel.getMaterialName());
            jsonObject.put("receivedQty", logisticStockModel.getReceivedQty());
            jsonObject.put("returnedQty", logisticStockModel.getReturnedQty());
            jsonObject.put("uploadFlag", logisticStockModel.getUploadFlag());
            jsonObject.put("modDt", System.currentTimeMillis());
            logisticMaterialStock.put(jsonObject);
            retailerDetailVOs.add(addBasicDetToRetDetVo(logisticStockModel.getDistrCode(),
                    logisticStockModel.getInvoiceNo(), "", ""));
        }
        return getJsonArrayLength(logisticMaterialStock);
    }

    /**
     * Builds one header object per invoice with three nested lists: line details,
     * discount-percentage scheme rows and free-product scheme rows. The nested lists are plain
     * JSONArrays inside the header; only the whole invoiceHeader array is compressed, by
     * getUploadJson. Each header queues (distr, "", invoiceNo, cmp), the key
     * updateBillingInvoiceUploadStatus removes.
     */
    private JSONArray addPendingInvoiceDetails() throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        JSONArray billingInfoUpload = new JSONArray();
        BillingInfoVO billingInfoVO;
        // Each header triggers three more queries below, so an invoice costs four queries in all.
        List<BillingInfoVO> billingInfoList1 = instance.getInvoiceHeaderDetail(companyCode, distrCode);
        for (int i = 0; i < billingInfoList1.size(); i++) {
            billingInfoVO = billingInfoList1.get(i);
            // Kept in a local because all three nested queries below need the customer code.
            String customerCode = billingInfoVO.getCustomerCode();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", billingInfoVO.getCmpCode());
            jsonObject.put("distrCode", billingInfoVO.getDistrCode());
            jsonObject.put("invoiceNo", billingInfoVO.getInvoiceNo());
            jsonObject.put("godownCode", billingInfoVO.getGodownCode());
            jsonObject.put("invoicePattern", billingInfoVO.getInvoicePattern());
            jsonObject.put("salesmanCode", billingInfoVO.getSalesmanCode());
            jsonObject.put("routeCode", billingInfoVO.getRouteCode());
            jsonObject.put("customerCode", billingInfoVO.getCustomerCode());
            jsonObject.put("customerShipCode", billingInfoVO.getCustomerShipCode());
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
            // When a credit note amount is present, the net amount is sent with it subtracted:
            // totNetAmt "1000" and totCrNoteAmt "250" give 750.0. A null or empty credit note
            // sends the stored net amount unchanged. A non-numeric value makes Double.valueOf
            // throw, and getUploadJson rethrows that.
            if (billingInfoVO.getTotCrNoteAmt() != null && !billingInfoVO.getTotCrNoteAmt().isEmpty()) {
                double totAmount = Double.valueOf(billingInfoVO.getTotNetAmt()) - Double.valueOf(billingInfoVO.getTotCrNoteAmt());
                jsonObject.put("totNetAmt", totAmount);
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
            // modDt here is the header's stored date, not the build time used by most other
            // tables.
            jsonObject.put("modDt", billingInfoVO.getModeDate());
            // Forced to "N" like the other headers. updateBillingInvoiceUploadStatus later sets
            // the header and detail rows to "Y".
            jsonObject.put("uploadFlag", "N");
            jsonObject.put("liquidation", billingInfoVO.getLiquidation());
            // A header with no lines gets a null list, which org.json treats as a removal, so
            // invoiceDetailsList is then absent rather than empty.
            jsonObject.put("invoiceDetailsList", addPendingInvoiceDetialList(
                    billingInfoVO.getInvoiceNo(),
                    billingInfoVO.getDistrCode(),
                    billingInfoVO.getSalesmanCode(),
                    billingInfoVO.getRouteCode(),
                    customerCode));
            // Both scheme lists are returned without getJsonArrayLength, so they appear as [] when
            // an invoice has no scheme rows of that kind.
            jsonObject.put("invoiceSchemeProdRuleList", addInvoiceSChemeProdRuleList(
                    billingInfoVO.getSalesmanCode(),
                    billingInfoVO.getRouteCode(),
                    customerCode,
                    billingInfoVO.getInvoiceNo()));
            jsonObject.put("invoiceSchemeDetailsList", addInvoiceSchemeDetialsList(
                    billingInfoVO.getSalesmanCode(),
                    billingInfoVO.getRouteCode(),
                    customerCode,
                    billingInfoVO.getInvoiceNo()));
            billingInfoUpload.put(jsonObject);
            // The key uses the preference distributor and company around the invoice number; the
            // removal side takes both codes from the reply instead.
            retailerDetailVOs.add(addBasicDetToRetDetVo(distrCode, "", billingInfoVO.getInvoiceNo(), companyCode));
        }
        return getJsonArrayLength(billingInfoUpload);
    }

    /**
     * Queries scheme rows of the "Free" kind for one invoice, identified by salesman, route,
     * customer and invoice number. Each row lists its free product, batch and quantity with the
     * slab and payout. Returns the array even when empty and queues no keys of its own.
     */
    private JSONArray addInvoiceSchemeDetialsList(String salesmanCode, String routeCode, String customerCode, String invoiceNo)
            throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        List<SchemeModel> invoiceSchemeDetialsList =
                instance.getInvoiceSchemeDetialsList(salesmanCode, routeCode, customerCode, invoiceNo, "Free");
        JSONArray pendingPurchaseDetails = new JSONArray();
        SchemeModel schemeModel;
        for (int i = 0; i < invoiceSchemeDetialsList.size(); i++) {
            schemeModel = invoiceSchemeDetialsList.get(i);
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("cmpCode", schemeModel.getCmpCodeScheme());
            jsonObject1.put("distrCode", schemeModel.getDistrCodeScheme());
            jsonObject1.put("invoiceNo", schemeModel.getInvoiceNoScheme());
            jsonObject1.put("prodCode", schemeModel.getProductCode());
            jsonObject1.put("prodBatchCode", schemeModel.getProdBatchCode());
            jsonObject1.put("invoiceQty", schemeModel.getQuantity());
            jsonObject1.put("invoiceNo", schemeModel.getInvoiceNoScheme());
            jsonObject1.put("freeProdCode", schemeModel.getFreeProdCode());
            jsonObject1.put("freeProdBatchCode", schemeModel.getFreeProdBatchCode());
            jsonObject1.put("freeQty", schemeModel.getFreeQty());
            jsonObject1.put("schemeCode", schemeModel.getSchemeCode());
            jsonObject1.put("slabNo", schemeModel.getSlabNo());
            jsonObject1.put("payout", schemeModel.getPayoutValue());
            jsonObject1.put("uploadFlag", "N");
            jsonObject1.put("modDt", System.currentTimeMillis());
            pendingPurchaseDetails.put(jsonObject1);
        }
        return pendingPurchaseDetails;
    }

    /**
     * Runs the same scheme query with the "Discount %" kind. The discount amount is sent under
     * both payout and discAmt, next to the discount percentage.
     */
    private JSONArray addInvoiceSChemeProdRuleList(String salesmanCode, String routeCode, String customerCode, String invoiceNo)
            throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        List<SchemeModel> invoiceSchemeDetialsList =
                instance.getInvoiceSchemeDetialsList(salesmanCode, routeCode, customerCode, invoiceNo, "Discount %");
        JSONArray pendingPurchaseDetails = new JSONArray();
        SchemeModel schemeModel;
        for (int i = 0; i < invoiceSchemeDetialsList.size(); i++) {
            schemeModel = invoiceSchemeDetialsList.get(i);
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("cmpCode", schemeModel.getCmpCodeScheme());
            jsonObject1.put("distrCode", schemeModel.getDistrCodeScheme());
            jsonObject1.put("invoiceNo", schemeModel.getInvoiceNoScheme());
            jsonObject1.put("schemeCode", schemeModel.getSchemeCode());
            jsonObject1.put("slabNo", schemeModel.getSlabNo());
            jsonObject1.put("prodCode", schemeModel.getProductCode());
            jsonObject1.put("prodBatchCode", schemeModel.getProdBatchCode());
            jsonObject1.put("invoiceQty", schemeModel.getQuantity());
            jsonObject1.put("payout", schemeModel.getDicountAmount());
            jsonObject1.put("discAmt", schemeModel.getDicountAmount());
            jsonObject1.put("discPerc", schemeModel.getDicountPercentage());
            jsonObject1.put("uploadFlag", "N");
            jsonObject1.put("modDt", System.currentTimeMillis());
            pendingPurchaseDetails.put(jsonObject1);
        }
        return pendingPurchaseDetails;
    }

    /**
     * Builds the line items for one invoice, queried with the preference company code and the
     * header's codes. Returns null when the invoice has no lines, which removes the key from the
     * header.
     */
    private JSONArray addPendingInvoiceDetialList(String invoiceNo, String distrCode, String salesmanCode, String routeCode, String customerCode)
            throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        // The company code comes from preferences, while the other filters come from the header. A
        // header is matched to its lines by invoice, distributor, salesman, route and customer.
        List<OrderBookingVO> pendingInvoiceList =
                instance.getInvoiceLineLevelDetail(SFASharedPref.getOurInstance().readString("PREF_CMP_CODE"), distrCode, salesmanCode, routeCode, customerCode, invoiceNo);
        OrderBookingVO orderBookingVO;
        JSONArray pendingPurchaseDetails = new JSONArray();
        for (int i = 0; i < pendingInvoiceList.size(); i++) {
            orderBookingVO = pendingInvoiceList.get(i);
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("cmpCode", orderBookingVO.getCmpCodeOrderBookingVO());
            jsonObject1.put("distrCode", orderBookingVO.getDistrCodeOrderBookingVO());
            jsonObject1.put("invoiceNo", orderBookingVO.getInvoiceNoOrderBookingVO());
            jsonObject1.put("prodCode", orderBookingVO.getProdCode());
            jsonObject1.put("prodBatchCode", orderBookingVO.getProdBatchCode());
            jsonObject1.put("totalOrdQty", orderBookingVO.getTotOrderQty());
            jsonObject1.put("totalInvoiceQty", orderBookingVO.getTotInvoiceQty());
            jsonObject1.put("freeQty", orderBookingVO.getFreeQty());
            // A zero or negative quantity is sent as "" instead of a number: 0.0 gives "" and 2.0
            // gives 2.0. The second unit's quantity follows the same rule.
            jsonObject1.put("invoiceQty1", orderBookingVO.getQuantity() > 0.00 ? orderBookingVO.getQuantity() : "");
            jsonObject1.put("uomCode1", orderBookingVO.getUomId());
            jsonObject1.put("invoiceQty2", (orderBookingVO.getQuantity2() > 0.00 ? orderBookingVO.getQuantity2() : ""));
            jsonObject1.put("uomCode2", orderBookingVO.getUomId2());
            jsonObject1.put("mrp", orderBookingVO.getMrp());
            // When the sell price is not positive, the actual sell rate fills both fields. A
            // sellPrice of 0 with an actualSellRate of 45 sends 45 as both sellRate and
            // actualSellRate.
            if (orderBookingVO.getSellPrice().doubleValue() > 0) {
                jsonObject1.put("sellRate", orderBookingVO.getSellPrice());
                jsonObject1.put("actualSellRate", orderBookingVO.getActualSellRate());
            } else {
                jsonObject1.put("sellRate", orderBookingVO.getActualSellRate());
                jsonObject1.put("actualSellRate", orderBookingVO.getActualSellRate());
            }
            jsonObject1.put("grossAmt", orderBookingVO.getlGrossAmt());
            jsonObject1.put("splDiscAmt", orderBookingVO.getSplDiscAmt());
            jsonObject1.put("splDiscPerc", orderBookingVO.getSplDiscPerc());
            jsonObject1.put("cashDiscPerc", orderBookingVO.getCashDiscPerc());
            jsonObject1.put("cashDiscAmt", orderBookingVO.getCashDiscAmt());
            jsonObject1.put("schDiscAmt", orderBookingVO.getSchemeAmount());
            jsonObject1.put("schDiscPerc", orderBookingVO.getSchemePercentage());
            jsonObject1.put("dbDiscAmt", orderBookingVO.getDbDiscountAmt());
            jsonObject1.put("dbDiscPerc", orderBookingVO.getDbDiscountPerc());
            jsonObject1.put("inputStr", orderBookingVO.getInputStr());
            jsonObject1.put("cgstPerc", orderBookingVO.getCgstperc());
            jsonObject1.put("cgstAmt", orderBookingVO.getCgstvalue());
            jsonObject1.put("sgstPerc", orderBookingVO.getSgstPerc());
            jsonObject1.put("sgstAmt", orderBookingVO.getSgstValue());
            jsonObject1.put("igstPerc", orderBookingVO.getIgstPerc());
            jsonObject1.put("igstAmt", orderBookingVO.getIgstvalue());
            jsonObject1.put("cessPerc", orderBookingVO.getCessPerc());
            jsonObject1.put("cessAmt", orderBookingVO.getCessValue());
            jsonObject1.put("taxAmt", orderBookingVO.getTax());
            jsonObject1.put("netAmt", orderBookingVO.getNetAmount());
            // modDt comes from the line's confirmation date rather than the build time.
            jsonObject1.put("modDt", orderBookingVO.getConfirmDate());
            jsonObject1.put("uploadFlag", "N");
            pendingPurchaseDetails.put(jsonObject1);
        }
        return getJsonArrayLength(pendingPurchaseDetails);
    }

    /**
     * Sends collection receipts with the preference codes. Each queues (distr, "", "",
     * collectionNo), which updateCollection removes once that number is confirmed.
     */
    private JSONArray addCollection() throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        JSONArray getUploadCollectionData = new JSONArray();
        CollectionVO collectionVO;
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        List<CollectionVO> collectionVOList = instance.getCollectionList(companyCode, distrCode);
        for (int i = 0; i < collectionVOList.size(); i++) {
            collectionVO = collectionVOList.get(i);
            JSONObject _getUploadCollectionData = new JSONObject();
            _getUploadCollectionData.put("cmpCode", companyCode);
            _getUploadCollectionData.put("distrCode", distrCode);
            _getUploadCollectionData.put("collectionNo", collectionVO.getCollectionNo());
            _getUploadCollectionData.put("collectionMode", collectionVO.getMode());
            _getUploadCollectionData.put("salesmanCode", collectionVO.getSalesmanCode());
            _getUploadCollectionData.put("routeCode", collectionVO.getRouteCode());
            _getUploadCollectionData.put("customerCode", collectionVO.getRetailerCode());
            _getUploadCollectionData.put("collectionDt", collectionVO.getCollectionDate());
            _getUploadCollectionData.put("collectionAmt", collectionVO.getAmount());
            _getUploadCollectionData.put("billAdjAmt", collectionVO.getBillAdjAmt());
            _getUploadCollectionData.put("crDbAdjAmt", collectionVO.getCrDbAdjAmt());
            _getUploadCollectionData.put("cancelledStatus", collectionVO.getCancelledStatus());
            _getUploadCollectionData.put("instrumentNo", collectionVO.getCheque());
            _getUploadCollectionData.put("instrumentDt", collectionVO.getDate());
            _getUploadCollectionData.put("rtrBankCode", collectionVO.getBankCode());
            _getUploadCollectionData.put("rtrBankName", collectionVO.getBankName());
            _getUploadCollectionData.put("rtrBankBrCode", collectionVO.getBankBranchCode());
            _getUploadCollectionData.put("distrBankCode", collectionVO.getDistrBankCode());
            _getUploadCollectionData.put("distrBankName", collectionVO.getDistrBankName());
            _getUploadCollectionData.put("distrBankBrCode", collectionVO.getDistrBankBrCode());
            _getUploadCollectionData.put("collectionType", collectionVO.getCollectionType());
            _getUploadCollectionData.put("remarks", collectionVO.getRemarks());
            _getUploadCollectionData.put("uploadFlag", "N");
            _getUploadCollectionData.put("modDt", System.currentTimeMillis());
            getUploadCollectionData.put(_getUploadCollectionData);
            retailerDetailVOs.add(addBasicDetToRetDetVo(distrCode, "", "", collectionVO.getCollectionNo()));
        }
        return getJsonArrayLength(getUploadCollectionData);
    }

    /**
     * Sends bill adjustments per collection. The key carries the company code in the second slot,
     * and updateBillingAdjustment rebuilds it from the reply's cmpCode in that same slot. Several
     * adjustments of one collection queue equal keys, one per row.
     */
    private JSONArray addBillAdjustmentList() throws JSONException {
        SFADatabase instance1 = SFADatabase.getInstance(context);
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        List<PendingCollection> billAdjustmentList = instance1.getBillAdjustmentDetail(companyCode, distrCode);
        JSONArray billAdjustmentUploadList = new JSONArray();
        PendingCollection pendingCollection;
        for (int i = 0; i < billAdjustmentList.size(); i++) {
            pendingCollection = billAdjustmentList.get(i);
            JSONObject _distrObj = new JSONObject();
            _distrObj.put("cmpCode", companyCode);
            _distrObj.put("distrCode", distrCode);
            _distrObj.put("collectionNo", pendingCollection.getCollectionNo());
            _distrObj.put("collectionMode", pendingCollection.getCollectionMode());
            _distrObj.put("adjustmentMode", pendingCollection.getAdjustmentMode());
            _distrObj.put("adjustRefNo", pendingCollection.getBillNo());
            _distrObj.put("adjustmentDt", pendingCollection.getAdjustDt());
            _distrObj.put("adjustmentAmt", pendingCollection.getAdjustAmount());
            _distrObj.put("adjustBalance", pendingCollection.getAdjustBalance());
            _distrObj.put("uploadFlag", "N");
            _distrObj.put("modDt", System.currentTimeMillis());
            billAdjustmentUploadList.put(_distrObj);
            retailerDetailVOs.add(addBasicDetToRetDetVo(distrCode, companyCode, "", pendingCollection.getCollectionNo()));
        }
        return getJsonArrayLength(billAdjustmentUploadList);
    }

    /**
     * Builds stock adjustment headers with their detail lines nested. A header without details has
     * no stockAdjustmentDetailsList key, because getJsonArrayLength returns null. The key is (cmp,
     * distr, godown, adjustNo), with both codes from preferences.
     */
    private JSONArray addStockAdjustmentList() throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        List<OrderBookingVO> stockAdjustmentList = instance.getStockAdjustmentHeaderDetail(companyCode, distrCode);
        OrderBookingVO vo;
        JSONArray stockAdjustmentUploadList = new JSONArray();
        for (int i = 0; i < stockAdjustmentList.size(); i++) {
            vo = stockAdjustmentList.get(i);
            JSONObject _distrObj = new JSONObject();
            _distrObj.put("cmpCode", companyCode);
            _distrObj.put("distrCode", vo.getDistrCodeOrderBookingVO());
            _distrObj.put("godownCode", vo.getGoDownCode());
            _distrObj.put("stockAdjustNo", vo.getStockAdjustNo());
            _distrObj.put("transType", vo.getTransType());
            _distrObj.put("adjustDt", vo.getAdjustDt());
            _distrObj.put("docRefNo", vo.getDocRefNo());
            _distrObj.put("remarks", vo.getRemarks());
            _distrObj.put("isManual", vo.getIsManual());
            _distrObj.put("source", vo.getSource());
            _distrObj.put("modDt", System.currentTimeMillis());
            _distrObj.put("uploadFlag", "N");
            // The detail lookup uses the header's own distributor code, while the tracker key
            // below uses the preference distributor.
            _distrObj.put("stockAdjustmentDetailsList", addStockAdjustmentDetailList(
                    companyCode, vo.getDistrCodeOrderBookingVO(), vo.getGoDownCode(), vo.getStockAdjustNo()));
            stockAdjustmentUploadList.put(_distrObj);
            retailerDetailVOs.add(addBasicDetToRetDetVo(companyCode, distrCode, vo.getGoDownCode(), vo.getStockAdjustNo()));
        }
        return getJsonArrayLength(stockAdjustmentUploadList);
    }

    /**
     * Sends sales return headers with their detail lines nested, keyed (cmp, distr, "", returnNo).
     * updateSalesReturn rebuilds that key and marks both the header and detail tables.
     */
    private JSONArray addSalesReturnList() throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        List<SalesReturnVO> salesReturnList = instance.getSalesReturnHeaderDetail(companyCode, distrCode);
        SalesReturnVO vo;
        JSONArray salesReturnUploadList = new JSONArray();
        for (int i = 0; i < salesReturnList.size(); i++) {
            vo = salesReturnList.get(i);
            JSONObject _distrObj = new JSONObject();
            _distrObj.put("cmpCode", companyCode);
            _distrObj.put("distrCode", vo.getDistrCode());
            _distrObj.put("salesReturnNo", vo.getSalesreturnNo());
            _distrObj.put("salesmanCode", vo.getSalesmanCode());
            _distrObj.put("routeCode", vo.getRouteCode());
            _distrObj.put("customerCode", vo.getRetlrCode());
            _distrObj.put("returnDt", vo.getReturnDate());
            _distrObj.put("invoiceNumber", vo.getInvoiceNo());
            _distrObj.put("returnType", vo.getReturnType());
            _distrObj.put("remarks", vo.getRemarks());
            _distrObj.put("modDt", System.currentTimeMillis());
            _distrObj.put("uploadFlag", "N");
            // A return with no detail rows gets no salesReturnDetailsList key, since the nested
            // builder returns null for an empty array.
            _distrObj.put("salesReturnDetailsList", addSalesReturnDetailList(
                    companyCode, vo.getDistrCode(), vo.getSalesreturnNo()));
            salesReturnUploadList.put(_distrObj);
            retailerDetailVOs.add(addBasicDetToRetDetVo(companyCode, distrCode, "", vo.getSalesreturnNo()));
        }
        return getJsonArrayLength(salesReturnUploadList);
    }


    /**
     * Builds the detail lines of one stock adjustment, looked up by distributor, godown and
     * number. cmpCode comes from the caller, while the other codes come from each row. Queues no
     * keys; the header key covers the adjustment.
     */
    private JSONArray addStockAdjustmentDetailList(String cmpCode, String distrCode, String godownCode,
                                                   String stockAdjustNo) throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        List<OrderBookingVO> stockAdjustmentDetail = instance.getStockAdjustmentDetail(distrCode, godownCode,
                stockAdjustNo);
        JSONArray stockAdjustmentDetailList = new JSONArray();
        OrderBookingVO vo;
        for (int i = 0; i < stockAdjustmentDetail.size(); i++) {
            vo = stockAdjustmentDetail.get(i);
            JSONObject _stockAdjustmentUploadList = new JSONObject();
            _stockAdjustmentUploadList.put("cmpCode", cmpCode);
            _stockAdjustmentUploadList.put("distrCode", vo.getDistrCodeOrderBookingVO());
            _stockAdjustmentUploadList.put("godownCode", vo.getGoDownCode());
            _stockAdjustmentUploadList.put("stockAdjustNo", vo.getStockAdjustNo());
            _stockAdjustmentUploadList.put("prodCode", vo.getProdCode());
            _stockAdjustmentUploadList.put("prodBatchCode", vo.getProdBatchCode());
            _stockAdjustmentUploadList.put("fromStockType", vo.getFromStockType());
            _stockAdjustmentUploadList.put("toStockType", vo.getToStockType());
            _stockAdjustmentUploadList.put("adjustQty", vo.getAdjustQty());
            _stockAdjustmentUploadList.put("reasonCode", vo.getReasonCode());
            _stockAdjustmentUploadList.put("reasonName", vo.getReasonName());
            _stockAdjustmentUploadList.put("inputStr", vo.getInputStr());
            _stockAdjustmentUploadList.put("purchaseRate", vo.getPurchaseRate());
            _stockAdjustmentUploadList.put("amount", vo.getAmount());
            _stockAdjustmentUploadList.put("modDt", System.currentTimeMillis());
            _stockAdjustmentUploadList.put("uploadFlag", "N");
            stockAdjustmentDetailList.put(_stockAdjustmentUploadList);
        }
        return getJsonArrayLength(stockAdjustmentDetailList);
    }


    /**
     * Builds the detail lines of one sales return, including the return amount and image per line.
     * An empty result gives null, so the parent omits the key.
     */
    private JSONArray addSalesReturnDetailList(String companyCode, String distrCode, String salesReturnNo) throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        List<SalesReturnVO> salesReturnDetail = instance.getSalesReturnDetail(distrCode, salesReturnNo);
        JSONArray salesReturnDetailList = new JSONArray();
        SalesReturnVO vo;
        for (int i = 0; i < salesReturnDetail.size(); i++) {
            vo = salesReturnDetail.get(i);
            JSONObject _salesReturnUploadList = new JSONObject();
            _salesReturnUploadList.put("cmpCode", companyCode);
            _salesReturnUploadList.put("distrCode", vo.getDistrCode());
            _salesReturnUploadList.put("salesReturnNo", vo.getSalesreturnNo());
            _salesReturnUploadList.put("invoiceNo", vo.getInvoiceNo());
            _salesReturnUploadList.put("prodCode", vo.getProdCode());
            _salesReturnUploadList.put("prodName", vo.getProdName());
            _salesReturnUploadList.put("prodBatchCode", vo.getProdBatchCode());
            _salesReturnUploadList.put("batchDetail", vo.getBatchDetail());
            _salesReturnUploadList.put("returnQty", vo.getReturnQty());
            _salesReturnUploadList.put("stockType", vo.getStockType());
            _salesReturnUploadList.put("reasonCode", vo.getReasonCode());
            _salesReturnUploadList.put("reasonName", vo.getReasonName());
            _salesReturnUploadList.put("mrp", vo.getMrp());
            _salesReturnUploadList.put("sellRate", vo.getSellPrice());
            _salesReturnUploadList.put("returnAmt", vo.getReturnAmt());
            _salesReturnUploadList.put("image", vo.getReturnImage());
            _salesReturnUploadList.put("modDt", System.currentTimeMillis());
            _salesReturnUploadList.put("uploadFlag", "N");
            salesReturnDetailList.put(_salesReturnUploadList);
        }
        return getJsonArrayLength(salesReturnDetailList);
    }

    /**
     * Sends route coverage plan rows, keyed by company, distributor, salesman and coverage date.
     * The route code is sent but is not part of the key, so two routes on one date for one
     * salesman queue equal keys.
     */
    private JSONArray addSalesmanRouteCoverages() throws JSONException {
        SFADatabase instance1 = SFADatabase.getInstance(context);
        // The query takes no filter arguments, so every coverage row it returns is sent.
        List<SalesmanRouteCoverageModel> leSalesmanRouteCoverageModels = instance1.getRouteCoverageForUpload();
        SalesmanRouteCoverageModel model;
        JSONArray uploadSalemanRouteCoverage = new JSONArray();
        for (int i = 0; i < leSalesmanRouteCoverageModels.size(); i++) {
            model = leSalesmanRouteCoverageModels.get(i);
            JSONObject _distrObj = new JSONObject();
            _distrObj.put("cmpCode", model.getCmpCode());
            _distrObj.put("distrCode", model.getDistrCode());
            _distrObj.put("salesmanCode", model.getSalesmanCode());
            _distrObj.put("routeCode", model.getRouteCode());
            _distrObj.put("coverageDt", model.getCoverageDt());
            _distrObj.put("uploadFlag", "N");
            _distrObj.put("modDt", System.currentTimeMillis());
            uploadSalemanRouteCoverage.put(_distrObj);
            retailerDetailVOs.add(addBasicDetToRetDetVo(model.getCmpCode(), model.getDistrCode(),
                    model.getSalesmanCode(), model.getCoverageDt()));
        }
        return getJsonArrayLength(uploadSalemanRouteCoverage);
    }

    /**
     * Sends scheme budget rows for the preference distributor with their stored upload flag. No
     * key is queued, and updateCustomerUploadStatus has no handler for them, so they never affect
     * the result.
     */
    private JSONArray addSchemeDistrBudgetDetails() throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        List<SchemeDistrBudgetModel> schemeDistrBudgetList = instance
                .getSchemeDistrBudgetForUpload(SFASharedPref.getOurInstance().readString("PREF_DISTRCODE"));
        SchemeDistrBudgetModel budgetModel;
        JSONArray schemeDistrBudgetUpload = new JSONArray();
        for (int i = 0; i < schemeDistrBudgetList.size(); i++) {
            budgetModel = schemeDistrBudgetList.get(i);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", budgetModel.getCmpCode());
            jsonObject.put("distrCode", budgetModel.getDistrCode());
            jsonObject.put("schemeCode", budgetModel.getSchemeCode());
            jsonObject.put("isUnlimited", budgetModel.getIsUnlimited());
            jsonObject.put("budget", budgetModel.getBudget());
            jsonObject.put("isActive", budgetModel.getIsActive());
            jsonObject.put("utilizedAmt", budgetModel.getUtilizedAmount());
            jsonObject.put("budgetOs", budgetModel.getBudgetOs());
            jsonObject.put("uploadFlag", budgetModel.getUploadFlag());
            jsonObject.put("modDt", System.currentTimeMillis());
            schemeDistrBudgetUpload.put(jsonObject);
        }
        new StringBuilder().append("addSchemeDistrBudgetDetails : ").append(schemeDistrBudgetUpload.toString());
        return getJsonArrayLength(schemeDistrBudgetUpload);
    }

    /**
     * Sends debit and credit notes keyed (cmp, "", customer, refNo), the layout
     * updateSalesDBCRNoteDetails rebuilds from the reply.
     */
    private JSONArray addSalesDBCRNoteDetails() throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        List<SalesDBCRNoteModel> salesDBCRNoteDetails = instance.getSalesDBCRNoteDetails(companyCode, distrCode);
        SalesDBCRNoteModel salesReturnVO;
        JSONArray salesReturnUploadList = new JSONArray();
        for (int i = 0; i < salesDBCRNoteDetails.size(); i++) {
            salesReturnVO = salesDBCRNoteDetails.get(i);
            JSONObject _distrObj = new JSONObject();
            _distrObj.put("cmpCode", salesReturnVO.getCmpCode());
            _distrObj.put("distrCode", salesReturnVO.getDistrCode());
            _distrObj.put("customerCode", salesReturnVO.getCustomerCode());
            _distrObj.put("salesDBCRRefNo", salesReturnVO.getSalesDBCRRefNo());
            _distrObj.put("dbcrType", salesReturnVO.getDbCRType());
            _distrObj.put("dbcrDt", salesReturnVO.getDbCRDt());
            _distrObj.put("dbcrReason", salesReturnVO.getDbCRReason());
            _distrObj.put("dbcrBudget", salesReturnVO.getDbCRBudget());
            _distrObj.put("dbcrTaxAmt", salesReturnVO.getDbCRTaxAmt());
            _distrObj.put("dbcrAmt", salesReturnVO.getDbCRAmt());
            _distrObj.put("dbcrBal", salesReturnVO.getDbCRBal());
            _distrObj.put("isSettled", salesReturnVO.getIsSettled());
            _distrObj.put("remarks", salesReturnVO.getRemarks());
            _distrObj.put("isActive", salesReturnVO.getIsActive());
            _distrObj.put("isClaimable", salesReturnVO.getIsClaimable());
            _distrObj.put("referenceType", salesReturnVO.getReferenceType());
            _distrObj.put("referenceNo", salesReturnVO.getReferenceNo());
            // The stored modDt is sent here rather than the build time.
            _distrObj.put("modDt", salesReturnVO.getModDt());
            _distrObj.put("uploadFlag", "N");
            salesReturnUploadList.put(_distrObj);
            retailerDetailVOs.add(addBasicDetToRetDetVo(salesReturnVO.getCmpCode(), "", salesReturnVO.getCustomerCode(),
                    salesReturnVO.getSalesDBCRRefNo()));
        }
        return getJsonArrayLength(salesReturnUploadList);
    }

    /**
     * Sends note adjustments against invoices, keyed (cmp, distr, invoiceNo, refNo) from the row's
     * own codes rather than from preferences.
     */
    private JSONArray addInvoiceCRDBAdjustment() throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        List<SalesDBCRNoteModel> invoiceCRDBAdjustmentModelList = instance.getInvoiceCRDBAdjustmentDetails(companyCode,
                distrCode);
        SalesDBCRNoteModel invoiceCRDBAdjustmentModel;
        JSONArray invoiceDBCRAdjustmentUpload = new JSONArray();
        for (int i = 0; i < invoiceCRDBAdjustmentModelList.size(); i++) {
            invoiceCRDBAdjustmentModel = invoiceCRDBAdjustmentModelList.get(i);
            JSONObject _distrObj = new JSONObject();
            _distrObj.put("cmpCode", invoiceCRDBAdjustmentModel.getCmpCode());
            _distrObj.put("distrCode", invoiceCRDBAdjustmentModel.getDistrCode());
            _distrObj.put("invoiceNo", invoiceCRDBAdjustmentModel.getInvoiceNo());
            _distrObj.put("salesDBCRRefNo", invoiceCRDBAdjustmentModel.getSalesDBCRRefNo());
            _distrObj.put("dbcrType", invoiceCRDBAdjustmentModel.getDbCRType());
            _distrObj.put("adjustedAmt", invoiceCRDBAdjustmentModel.getAdjAmt());
            _distrObj.put("modDt", invoiceCRDBAdjustmentModel.getModDt());
            _distrObj.put("uploadFlag", "N");
            invoiceDBCRAdjustmentUpload.put(_distrObj);
            retailerDetailVOs.add(addBasicDetToRetDetVo(invoiceCRDBAdjustmentModel.getCmpCode(),
                    invoiceCRDBAdjustmentModel.getDistrCode(), invoiceCRDBAdjustmentModel.getInvoiceNo(),
                    invoiceCRDBAdjustmentModel.getSalesDBCRRefNo()));
        }
        return getJsonArrayLength(invoiceDBCRAdjustmentUpload);
    }

    /**
     * Sends the approval status and customer data of each customer. The company code goes into the
     * third slot, which updateCustomerApprovalStatus fills with the reply's cmpCode.
     */
    private JSONArray addRetailerApprovalData() throws JSONException {
        SFADatabase instance1 = SFADatabase.getInstance(context);
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        List<RetailerVO> retailerApprovalStatusList =
                instance1.getRetailerApprovalStatusList(companyCode, distrCode);
        RetailerVO approvalVo;
        JSONArray retailerApprovalStatusListObject = new JSONArray();
        for (int i = 0; i < retailerApprovalStatusList.size(); i++) {
            approvalVo = retailerApprovalStatusList.get(i);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", companyCode);
            jsonObject.put("distrCode", distrCode);
            jsonObject.put("customerCode", approvalVo.getCustomerCodeRetailerVO());
            jsonObject.put("approvalStatus", approvalVo.getApprovalStatus());
            jsonObject.put("customerData", approvalVo.getCustomerData());
            jsonObject.put("uploadFlag", "N");
            jsonObject.put("modDt", System.currentTimeMillis());
            retailerApprovalStatusListObject.put(jsonObject);
            retailerDetailVOs.add(addBasicDetToRetDetVo(distrCode, "", companyCode, approvalVo.getCustomerCodeRetailerVO()));
        }
        return getJsonArrayLength(retailerApprovalStatusListObject);
    }

    /**
     * Sends batch transfers between product batches. The transfer quantity comes from
     * getTotInvoiceQty and the date from getOrderDate of the shared VO. The key is (distr, cmp,
     * "", transferNo), so several lines of one transfer queue equal keys.
     */
    private JSONArray addBatchTransferData() throws JSONException {
        SFADatabase instance1 = SFADatabase.getInstance(context);
        JSONArray batchTransferDetailsObject = new JSONArray();
        JSONObject batchTransferDetailsObj;
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        List<OrderBookingVO> batchTransferDatas = instance1.getBatchTransferData(companyCode, distrCode);
        OrderBookingVO batchTransferDate;
        for (int i = 0; i < batchTransferDatas.size(); i++) {
            batchTransferDate = batchTransferDatas.get(i);
            batchTransferDetailsObj = new JSONObject();
            batchTransferDetailsObj.put("cmpCode", batchTransferDate.getCmpCodeOrderBookingVO());
            batchTransferDetailsObj.put("distrCode", batchTransferDate.getDistrCodeOrderBookingVO());
            batchTransferDetailsObj.put("godownCode", batchTransferDate.getGoDownCode());
            batchTransferDetailsObj.put("batchTransferNo", batchTransferDate.getBatchTransferNo());
            batchTransferDetailsObj.put("batchTransferDt", batchTransferDate.getOrderDate());
            batchTransferDetailsObj.put("stockType", batchTransferDate.getStockType());
            batchTransferDetailsObj.put("prodCode", batchTransferDate.getProdCode());
            batchTransferDetailsObj.put("fromBatchCode", batchTransferDate.getFromProdBatchCode());
            batchTransferDetailsObj.put("toBatchCode", batchTransferDate.getToProdBatchCode());
            batchTransferDetailsObj.put("transferQty", batchTransferDate.getTotInvoiceQty());
            batchTransferDetailsObj.put("inputStr", batchTransferDate.getInputStr());
            batchTransferDetailsObj.put("reasonCode", batchTransferDate.getReasonCode());
            batchTransferDetailsObj.put("reasonName", batchTransferDate.getReasonName());
            batchTransferDetailsObj.put("docRefNo", batchTransferDate.getDocRefNo());
            batchTransferDetailsObj.put("remarks", batchTransferDate.getRemarks());
            batchTransferDetailsObj.put("uploadFlag", "N");
            batchTransferDetailsObj.put("modDt", System.currentTimeMillis());
            batchTransferDetailsObject.put(batchTransferDetailsObj);
            retailerDetailVOs.add(addBasicDetToRetDetVo(distrCode, companyCode, "", batchTransferDate.getBatchTransferNo()));
        }
        return getJsonArrayLength(batchTransferDetailsObject);
    }

    /**
     * Builds the full day-close upload with one key per table. Each value is the compressed JSON
     * text of that table's rows, or "" when there are none. Unlike getCodificationUploadJson, this
     * does not reset retailerDetailVOs. It therefore needs the list created by the two-argument
     * constructor, and entries add up across repeated calls on one instance. Any exception stops
     * the build at that step and is thrown on to the caller, so no partial payload is returned;
     * entries queued by earlier steps stay in the tracker.
     */
    public JSONObject getUploadJson(String distrCode) {
        JSONObject uploadJSONObject = new JSONObject();
        try {
            // The distributor master comes first. It and the WD storage are the only single
            // objects; both go through checkJSONObjectNotNull.
            uploadJSONObject.put("distributor", checkJSONObjectNotNull(addDistributorDetails(distrCode)));
            // Routes come before customers and mappings, the same order the codification build
            // uses for its regular tables.
            uploadJSONObject.put("route", checkJSONArrayNotNull(addRouteDetails(distrCode)));
            // The code generator is read twice: from c_codeGenerator here and from
            // c_codeGeneratorHistory under keyGeneratorHistory. Neither read queues tracker keys.
            uploadJSONObject.put("keyGenerator", checkJSONArrayNotNull(getAllGeneratedCodesForUpload(distrCode,
                    "c_codeGenerator")));
            uploadJSONObject.put("customer", checkJSONArrayNotNull(addRetailerMasterInfo()));
            // Customer bank rows appear only in this payload; the codification build has no bank
            // step.
            uploadJSONObject.put("customerBank", checkJSONArrayNotNull(addRetailerBank()));
            uploadJSONObject.put("customerRouteMapping", checkJSONArrayNotNull(addRetailerRoute()));
            uploadJSONObject.put("customerShipAddress", checkJSONArrayNotNull(addRetailerShipAddress()));
            // Storage goes through checkJSONObjectNotNull because addDistrWDStorage returns one
            // object rather than an array.
            uploadJSONObject.put("distributorInfraStructureStorage", checkJSONObjectNotNull(addDistrWDStorage()));
            uploadJSONObject.put("distributorInfraStructureFreezer", checkJSONArrayNotNull(addDistrWDFreezer()));
            uploadJSONObject.put("salesman", checkJSONArrayNotNull(addSalesmanDetails(distrCode)));
            uploadJSONObject.put("salesmanKYC", checkJSONArrayNotNull(addSalesmanKYC(distrCode)));
            uploadJSONObject.put("salesmanLOBMapping", checkJSONArrayNotNull(addSalesmanLobMapping(distrCode)));
            uploadJSONObject.put("salesmanRouteMapping", checkJSONArrayNotNull(addSalesmanRouteMapping(distrCode)));
            // From here to the end, only pendingBills, the scheme budget, the generator history
            // and the distributor KYC queue no tracker keys.
            uploadJSONObject.put("purchaseOrder", checkJSONArrayNotNull(addPurchaseOrderBookingDetialsList()));
            uploadJSONObject.put("purchaseInvoice", checkJSONArrayNotNull(addPendingPurchaseDetails()));
            uploadJSONObject.put("logisticMaterialStock", checkJSONArrayNotNull(addLogisticMaterialStock()));
            // invoiceHeader carries its nested line and scheme lists inside its compressed text.
            uploadJSONObject.put("invoiceHeader", checkJSONArrayNotNull(addPendingInvoiceDetails()));
            uploadJSONObject.put("routeCoveragePlan", checkJSONArrayNotNull(addSalesmanRouteCoverages()));
            uploadJSONObject.put("stockOnHand", checkJSONArrayNotNull(addAvailableStockOnHand()));
            uploadJSONObject.put("collection", checkJSONArrayNotNull(addCollection()));
            uploadJSONObject.put("billAdjustment", checkJSONArrayNotNull(addBillAdjustmentList()));
            // This payload key, updatePendingBills, is also the name of the reply list that
            // updatePendingBills reads.
            uploadJSONObject.put("updatePendingBills", checkJSONArrayNotNull(addPendingBills()));
            uploadJSONObject.put("stockAdjustmentHeader", checkJSONArrayNotNull(addStockAdjustmentList()));
            uploadJSONObject.put("salesReturnHeader", checkJSONArrayNotNull(addSalesReturnList()));
            uploadJSONObject.put("updateSchemeDistributorBudget", checkJSONArrayNotNull(addSchemeDistrBudgetDetails()));
            uploadJSONObject.put("invoiceCrDbAdjustment", checkJSONArrayNotNull(addInvoiceCRDBAdjustment()));
            uploadJSONObject.put("salesDBCRNote", checkJSONArrayNotNull(addSalesDBCRNoteDetails()));
            uploadJSONObject.put("customerApprovalData", checkJSONArrayNotNull(addRetailerApprovalData()));
            uploadJSONObject.put("batchTransferData", checkJSONArrayNotNull(addBatchTransferData()));
            // History rows are confirmed by updateCodeGeneratorHistoryStatus, which also matches
            // them by prefix and year suffix.
            uploadJSONObject.put("keyGeneratorHistory", checkJSONArrayNotNull(getAllGeneratedCodesForUpload(distrCode,
                    "c_codeGeneratorHistory")));
            uploadJSONObject.put("orderBookingHeader", checkJSONArrayNotNull(addOrderBookingHeaderDetails()));
            uploadJSONObject.put("pendingCustomer", checkJSONArrayNotNull(addPendingCustomer()));
            uploadJSONObject.put("tempOrderBookingHeader", checkJSONArrayNotNull(addTempOrderBookingHeaderDetails()));
            uploadJSONObject.put("updateClaimStatus", checkJSONArrayNotNull(addClaimHeaderDetails()));
            uploadJSONObject.put("closingStock", checkJSONArrayNotNull(addClosingStockList()));
            uploadJSONObject.put("billDeclaration", checkJSONArrayNotNull(addBillDeclaration()));
            uploadJSONObject.put("stockManagement", checkJSONArrayNotNull(addStockManagementList()));
            // distributorKyc is the last step, so it is never read when any earlier step fails.
            uploadJSONObject.put("distributorKyc",checkJSONArrayNotNull(addDistributorKyc(distrCode)));
        } catch (Exception e) {
            // The caller sees a RuntimeException whose cause is the original exception, and no
            // payload is returned.
            throw new RuntimeException(e);
        }
        return uploadJSONObject;
    }

    /**
     * Sends every claim header that getAllClaimHeader returns, with no company or distributor
     * filter and with its stored modDt. The key uses the preference company and distributor with
     * the top sheet and claim reference. updateClaimHeaderUploadStatus uses the reply's codes, so
     * both sides must agree for removal.
     */
    private JSONArray addClaimHeaderDetails() throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        // getAllClaimHeader takes no filters; the preference codes read above serve only the
        // tracker key.
        List<ClaimHeaderModel> allClaimHeader = instance.getAllClaimHeader();
        ClaimHeaderModel claimHeaderModel;
        JSONArray retailerShipAddressUpload = new JSONArray();
        for (int i = 0; i < allClaimHeader.size(); i++) {
            claimHeaderModel = allClaimHeader.get(i);
            JSONObject jsonObject = new JSONObject();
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
            retailerShipAddressUpload.put(jsonObject);
            retailerDetailVOs.add(addBasicDetToRetDetVo(companyCode, distrCode, claimHeaderModel.getClaimsTopSheetRefNo(), claimHeaderModel.getClaimRefNo()));
        }
        return getJsonArrayLength(retailerShipAddressUpload);
    }

    /**
     * Sends declarations with uploadFlag "Y". Every row queues the same (cmp, distr, "", "") key,
     * and updateBillDeclarationStatus removes one copy per confirmed entry, so three rows need
     * three confirmations.
     */
    private JSONArray addBillDeclaration() throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        List<BillDeclarationDataClass> billDeclaration = instance.getBillDeclaration(companyCode, distrCode);
        JSONArray billDeclarationObject = new JSONArray();
        for (BillDeclarationDataClass billDeclarationDataClass : billDeclaration) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", companyCode);
            jsonObject.put("distrCode", distrCode);
            jsonObject.put("declarationTitle", billDeclarationDataClass.getDeclarationTitle());
            jsonObject.put("declarationContent", billDeclarationDataClass.getDeclarationContent());
            jsonObject.put("uploadFlag", "Y");
            billDeclarationObject.put(jsonObject);
            retailerDetailVOs.add(addBasicDetToRetDetVo(companyCode, distrCode, "", ""));
        }
        return getJsonArrayLength(billDeclarationObject);
    }

    /**
     * Sends closing stock per product and batch: saleable, unsaleable and offer quantities, each
     * with its input string. reportGenerated is always "N" and modDt is sent empty. The key is
     * (distr, "", prodCode, ""), so the batches of one product share a key.
     */
    private JSONArray addClosingStockList() throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        List<OrderBookingVO> closingStockList = instance.getClosingStockList(distrCode, companyCode);
        JSONArray closingStockListObject = new JSONArray();
        for (OrderBookingVO orderBookingVO : closingStockList) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", companyCode);
            jsonObject.put("distrCode", orderBookingVO.getDistrCodeOrderBookingVO());
            jsonObject.put("transDate", orderBookingVO.getOrderDate());
            jsonObject.put("prodCode", orderBookingVO.getProdCode());
            jsonObject.put("prodBatchCode", orderBookingVO.getProdBatchCode());
            jsonObject.put("prodName", orderBookingVO.getProdName());
            jsonObject.put("closingStkSalableQty", orderBookingVO.getTotQty());
            jsonObject.put("closingStkSalableQtyInput", orderBookingVO.getInputStr());
            jsonObject.put("closingStkUnSalableQty", orderBookingVO.getUnSaleTotQty());
            jsonObject.put("closingStkUnSalableQtyInput", orderBookingVO.getUnSaleInputStr());
            jsonObject.put("closingStkOfferQty", orderBookingVO.getOfferTotQty());
            jsonObject.put("closingStkOfferQtyInput", orderBookingVO.getOfferInputStr());
            jsonObject.put("reportGenerated", "N");
            jsonObject.put("uploadFlag", "N");
            jsonObject.put("modDt", "");
            closingStockListObject.put(jsonObject);
            retailerDetailVOs.add(addBasicDetToRetDetVo(distrCode, "", orderBookingVO.getProdCode(), ""));
        }
        return getJsonArrayLength(closingStockListObject);
    }

    /**
     * Sends stock management rows, keyed by distributor and product only, with uploadFlag "Y".
     * Several rows for one product queue equal keys.
     */
    private JSONArray addStockManagementList() throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        List<StockManagementInsertModel> stockManagementList =
                instance.getStockManagementList(sfaSharedPref.readString("PREF_CMP_CODE"), distrCode);
        JSONArray stockManagementListObject = new JSONArray();
        for (StockManagementInsertModel stockModel : stockManagementList) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", stockModel.getCmpCode());
            jsonObject.put("distrCode", stockModel.getDistrCode());
            jsonObject.put("openingInputStr", stockModel.getOpeningInputStr());
            jsonObject.put("modDt", stockModel.getModDt());
            jsonObject.put("fromLevel", stockModel.getFromLevel());
            jsonObject.put("openingQty", stockModel.getOpeningQty());
            jsonObject.put("purchaseQty", stockModel.getPurchaseQty());
            jsonObject.put("toLevel", stockModel.getToLevel());
            jsonObject.put("purchaseRate", stockModel.getPurchaseRate());
            jsonObject.put("sequenceNo", stockModel.getSequenceNo());
            jsonObject.put("godownCode", stockModel.getGodownCode());
            jsonObject.put("prodName", stockModel.getProdName());
            jsonObject.put("derivedSalesValue", stockModel.getDerivedSalesValue());
            jsonObject.put("calculatedClosingQty", stockModel.getCalculatedClosingQty());
            jsonObject.put("derivedSalesQty", stockModel.getDerivedSalesQty());
            jsonObject.put("prodBatchType", stockModel.getProdBatchType());
            jsonObject.put("sellRateWithTax", stockModel.getSellRateWithTax());
            jsonObject.put("mrp", stockModel.getMrp());
            jsonObject.put("transactionDate", stockModel.getTransactionDate());
            jsonObject.put("prodCode", stockModel.getProdCode());
            jsonObject.put("sellRate", stockModel.getSellRate());
            // A missing, empty or zero actual closing quantity is sent as the text "null", not a
            // JSON null: "12" stays "12", while "0" or "" gives "null". The value must parse as an
            // int, or parseInt throws and getUploadJson rethrows.
            jsonObject.put("actualClosingQty",
                    stockModel.getActualClosingQty() != null && !Objects.equals(stockModel.getActualClosingQty(), "")
                            && Integer.parseInt(stockModel.getActualClosingQty()) != 0
                            ? stockModel.getActualClosingQty() : "null");
            jsonObject.put("prodNetWgt", stockModel.getProdNetWgt());
            jsonObject.put("actualClosingInput", stockModel.getActualClosingInput());
            jsonObject.put("uploadFlag", "Y");
            stockManagementListObject.put(jsonObject);
            retailerDetailVOs.add(addBasicDetToRetDetVo(distrCode, "", stockModel.getProdCode(), ""));
        }
        return getJsonArrayLength(stockManagementListObject);
    }

    /**
     * Sends every order header with its detail lines nested under orderBookingDetailsList, running
     * one detail query per header. Each header queues (distr, "", orderNo, cmp), which
     * updateSalesPanelOrderBookingUploadStatus rebuilds from the reply.
     */
    private JSONArray addOrderBookingHeaderDetails() throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        // getSalesPanelOrderHeaderAll takes no filters; the preference codes serve only the
        // tracker key.
        List<OrderBookingHeaderVO> orderHeaderList = instance.getSalesPanelOrderHeaderAll();
        OrderBookingHeaderVO headerVO;
        JSONArray orderedBookingHeaderArray = new JSONArray();
        for (int i = 0; i < orderHeaderList.size(); i++) {
            headerVO = orderHeaderList.get(i);
            JSONObject orderBookingObject = new JSONObject();
            orderBookingObject.put("cmpCode", headerVO.getCmpCodeOrderBooking());
            orderBookingObject.put("consoleFlag", headerVO.getConsoleFlagOrderBooking());
            orderBookingObject.put("uploadFlag", headerVO.getUploadFlagOrderBooking());
            orderBookingObject.put("modDt", headerVO.getModDtOrderBooking());
            orderBookingObject.put("changeNo", headerVO.getChangeNoOrderBooking());
            orderBookingObject.put("distrCode", headerVO.getDistrCodeOrderBooking());
            orderBookingObject.put("orderNo", headerVO.getOrderNoOrderBooking());
            orderBookingObject.put("salesmanCode", headerVO.getSalesmanCodeOrderBooking());
            orderBookingObject.put("routeCode", headerVO.getRouteCodeOrderBooking());
            orderBookingObject.put("customerCode", headerVO.getCustomerCodeOrderBooking());
            orderBookingObject.put("customerShipCode", headerVO.getCustomerShipCode());
            orderBookingObject.put("orderDt", DateUtil.parseDateToddMMyyyy(headerVO.getOrderDt()));
            orderBookingObject.put("remarks", headerVO.getRemarksOrderBooking());
            orderBookingObject.put("latitude", headerVO.getLatitudeOrderBooking());
            orderBookingObject.put("longitude", headerVO.getLongitudeOrderBooking());
            orderBookingObject.put("startTime", headerVO.getStartTime());
            orderBookingObject.put("endTime", headerVO.getEndTime());
            orderBookingObject.put("digitalSignature", headerVO.getDigitalSignature());
            orderBookingObject.put("orderStatus", headerVO.getOrderStatus());
            orderBookingObject.put("totalGrossValue", headerVO.getTotalGrossValue());
            orderBookingObject.put("totalDiscount", headerVO.getTotalDiscount());
            orderBookingObject.put("totalTax", headerVO.getTotalTax());
            orderBookingObject.put("totalOrderValue", headerVO.getTotalOrderValue());
            orderBookingObject.put("orderType", headerVO.getOrderType());
            orderBookingObject.put("uploadFlag", "N");
            // The order number is the only filter for the detail lines.
            List<OrderBookingDetailsVO> detailsVOList =
                    instance.getOrderBookingDetailsForUpload(headerVO.getOrderNoOrderBooking());
            OrderBookingDetailsVO detailsVO;
            JSONArray orderBookingDetailsArray = new JSONArray();
            for (int k = 0; k < detailsVOList.size(); k++) {
                detailsVO = detailsVOList.get(k);
                JSONObject detailObject = new JSONObject();
                detailObject.put("cmpCode", detailsVO.getCmpCodeOrderBooking());
                detailObject.put("distrCode", detailsVO.getDistrCodeOrderBooking());
                detailObject.put("orderNo", detailsVO.getOrderNoOrderBooking());
                detailObject.put("consoleFlag", detailsVO.getConsoleFlagOrderBooking());
                detailObject.put("modDt", detailsVO.getModDtOrderBooking());
                detailObject.put("changeNo", detailsVO.getChangeNoOrderBooking());
                detailObject.put("orderValue", detailsVO.getOrderValueOrderBooking());
                detailObject.put("orderQty", detailsVO.getOrderQty());
                detailObject.put("prodCode", detailsVO.getProdCodeOrderBooking());
                detailObject.put("prodName", detailsVO.getProdNameOrderBooking());
                detailObject.put("prodBatchCode", detailsVO.getProdBatchCodeOrderBooking());
                detailObject.put("uomCode", detailsVO.getUomCode());
                detailObject.put("inputStr", detailsVO.getInputStrOrderBooking());
                detailObject.put("sellRate", detailsVO.getSellRateOrderBooking());
                detailObject.put("actualSellRate", detailsVO.getActualSellRateOrderBooking());
                detailObject.put("grossValue", detailsVO.getGrossValue());
                detailObject.put("schAmt", detailsVO.getSchAmt());
                detailObject.put("taxAmt", detailsVO.getTaxAmtOrderBooking());
                detailObject.put("taxCode", detailsVO.getTaxCodeOrderBooking());
                detailObject.put("cgstPerc", detailsVO.getCgstPercOrderBooking());
                detailObject.put("cgstAmt", detailsVO.getCgstAmtOrderBooking());
                detailObject.put("sgstPerc", detailsVO.getSgstPercOrderBooking());
                detailObject.put("sgstAmt", detailsVO.getSgstAmtOrderBooking());
                detailObject.put("ugstPerc", detailsVO.getUgstPerc());
                detailObject.put("ugstAmt", detailsVO.getUgstAmt());
                detailObject.put("igstPerc", detailsVO.getIgstPercOrderBooking());
                detailObject.put("igstAmt", detailsVO.getIgstAmtOrderBooking());
                detailObject.put("prodType", detailsVO.getProdType());
                detailObject.put("uploadFlag", "N");
                orderBookingDetailsArray.put(detailObject);
            }
            // The detail array is put directly, not through getJsonArrayLength, so a header
            // without lines sends [].
            orderBookingObject.put("orderBookingDetailsList", orderBookingDetailsArray);
            orderedBookingHeaderArray.put(orderBookingObject);
            retailerDetailVOs.add(addBasicDetToRetDetVo(distrCode, "", headerVO.getOrderNoOrderBooking(),
                    companyCode));
        }
        return getJsonArrayLength(orderedBookingHeaderArray);
    }

    /**
     * Reads the code generator rows of the given table for the distributor and sends their prefix
     * and suffix parts. It queues no tracker keys.
     */
    private JSONArray getAllGeneratedCodesForUpload(String distrCode, String tableName) throws JSONException {
        SFADatabase instance1 = SFADatabase.getInstance(context);
        CodeGeneratorModel generatedCodesModel;
        JSONArray generatedCodesModelUpload = new JSONArray();
        List<CodeGeneratorModel> generatedCodesModelVoList = instance1.getAllGeneratedCodesForUpload(distrCode,
                tableName);
        for (int g = 0; g < generatedCodesModelVoList.size(); g++) {
            generatedCodesModel = generatedCodesModelVoList.get(g);
            JSONObject _generatedCodesModelUpload = new JSONObject();
            _generatedCodesModelUpload.put("cmpCode", generatedCodesModel.getCompanyCode());
            _generatedCodesModelUpload.put("distrCode", generatedCodesModel.getDistributorCode());
            _generatedCodesModelUpload.put("screenName", generatedCodesModel.getScreenName());
            _generatedCodesModelUpload.put("prefix", generatedCodesModel.getPrefix());
            _generatedCodesModelUpload.put("suffixYY", generatedCodesModel.getSuffixYy());
            _generatedCodesModelUpload.put("suffixNN", generatedCodesModel.getSuffixNn());
            // Always sent as "Y". Confirmation goes through updateCodeGeneratorStatus or
            // updateCodeGeneratorHistoryStatus, depending on the table.
            _generatedCodesModelUpload.put("uploadFlag", "Y");
            _generatedCodesModelUpload.put("modDt", System.currentTimeMillis());
            generatedCodesModelUpload.put(_generatedCodesModelUpload);
        }
        // Logs the full array even when it is empty, before the empty check turns it into null.
        LoggerUtil.printDebugLog(TAG, "getAllGeneratedCodesForUpload : " + generatedCodesModelUpload.toString());
        return getJsonArrayLength(generatedCodesModelUpload);
    }

    /**
     * Sends temporary customers, keyed by the temp customer code in the fourth slot, the value
     * updateTempCustomerStatus reads as tempCustomerCode. Unlike addRetailerMasterInfo, it sends
     * no companyCustomerCode, image or verified flag.
     */
    private JSONArray addTempRetailerMasterInfo() throws JSONException {
        SFADatabase instance1 = SFADatabase.getInstance(context);
        List<RetailerVO> retailVoList;
        RetailerVO vo;
        JSONArray uploadRetailerData = new JSONArray();
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        retailVoList = instance1.getTempRetailerList(companyCode, distrCode);
        for (int i = 0; i < retailVoList.size(); i++) {
            vo = retailVoList.get(i);
            JSONObject _uploadRetailerData = new JSONObject();
            _uploadRetailerData.put("cmpCode", companyCode);
            _uploadRetailerData.put("distrCode", distrCode);
            _uploadRetailerData.put("tempCustomerCode", vo.getTempCustomerCode());
            _uploadRetailerData.put("customerName", vo.getCustomerNameRetailerVO());
            _uploadRetailerData.put("pinCode", vo.getPostalCode());
            _uploadRetailerData.put("phoneNo", vo.getPhoneNoRetailerVO());
            _uploadRetailerData.put("mobileNo", vo.getMobile());
            _uploadRetailerData.put("contactPerson", vo.getContactPersonRetailerVO());
            _uploadRetailerData.put("emailID", vo.getEmail());
            _uploadRetailerData.put("dayOff", vo.getSpinDayOffCount());
            _uploadRetailerData.put("retailerStatus", vo.getRetailerStatus());
            _uploadRetailerData.put("fssaiNo", vo.getFfsaLcNo());
            _uploadRetailerData.put("drugLicNo", vo.getDrugLcNo());
            _uploadRetailerData.put("drugLicExpiryDate", vo.getExpiryDateTimeStamp());
            _uploadRetailerData.put("creditBills", vo.getCrBills());
            _uploadRetailerData.put("creditDays", vo.getCrDays());
            _uploadRetailerData.put("creditLimit", vo.getCrLimit());
            _uploadRetailerData.put("cashDiscPerc", vo.getCashDisc());
            _uploadRetailerData.put("channelCode", vo.getChannelCodeRetailerVO());
            _uploadRetailerData.put("subChannelCode", vo.getSubChannelCodeRetailerVO());
            _uploadRetailerData.put("groupCode", vo.getGroupCodeRetailerVO());
            _uploadRetailerData.put("classCode", vo.getClassCodeRetailerVO());
            _uploadRetailerData.put("storeType", vo.getRelationStatus());
            _uploadRetailerData.put("parentCustomerCode", vo.getParentMap());
            _uploadRetailerData.put("latitude", vo.getLatitudeRetailerVO());
            _uploadRetailerData.put("longitude", vo.getLongitudeRetailerVO());
            _uploadRetailerData.put("customerType", vo.getGstType());
            _uploadRetailerData.put("gstTinNo", vo.getGstNo());
            _uploadRetailerData.put("panNo", vo.getPanNo());
            _uploadRetailerData.put("approvalStatus", vo.getApprovalStatus());
            _uploadRetailerData.put("customerCode", vo.getCustomerCodeRetailerVO());
            _uploadRetailerData.put("uploadFlag", "N");
            _uploadRetailerData.put("modDt", System.currentTimeMillis());
            uploadRetailerData.put(_uploadRetailerData);
            retailerDetailVOs.add(addBasicDetToRetDetVo(distrCode, "", "", vo.getTempCustomerCode()));
        }
        return getJsonArrayLength(uploadRetailerData);
    }

    /**
     * Sends temporary routes, keyed (cmp, distr, tempRouteCode, "") from the row's codes.
     * updateTempRouteStatus rebuilds the first two slots from preferences.
     */
    private JSONArray addTempRouteDetails(String distCode) throws JSONException {
        JSONArray routeUploadData = new JSONArray();
        RouteModel routeModel;
        List<RouteModel> routeModelList = SFADatabase.getInstance(context).getTempRoutesForUpload(distCode);
        for (int i = 0; i < routeModelList.size(); i++) {
            routeModel = routeModelList.get(i);
            JSONObject _routeUploadData = new JSONObject();
            _routeUploadData.put("cmpCode", routeModel.getCompanyCode());
            _routeUploadData.put("distrCode", routeModel.getDistributorCode());
            _routeUploadData.put("tempRouteCode", routeModel.getTempRouteCode());
            _routeUploadData.put("routeName", routeModel.getRouteName());
            _routeUploadData.put("routeType", routeModel.getRouteType());
            _routeUploadData.put("routeCode", routeModel.getRouteCode());
            _routeUploadData.put("uploadFlag", routeModel.getUploadFlag());
            _routeUploadData.put("modDt", System.currentTimeMillis());
            routeUploadData.put(_routeUploadData);
            retailerDetailVOs.add(addBasicDetToRetDetVo(routeModel.getCompanyCode(),
                    routeModel.getDistributorCode(), routeModel.getTempRouteCode(), ""));
        }
        new StringBuilder().append("addRouteDetails : ").append(routeUploadData.toString());
        return getJsonArrayLength(routeUploadData);
    }

    /**
     * Sends pending customers from getAllPendingCustomers with their confirmed code and stored
     * modDt. The key uses the preference distributor and the customer code.
     */
    private JSONArray addPendingCustomer() throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        List<PendingCustomerVo> pendingCustomerVoList = instance.getAllPendingCustomers();
        PendingCustomerVo vo;
        JSONArray pendingCustomerArray = new JSONArray();
        for (int i = 0; i < pendingCustomerVoList.size(); i++) {
            vo = pendingCustomerVoList.get(i);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", vo.getCmpCodeOrderBooking());
            jsonObject.put("distrCode", vo.getDistrCodeOrderBooking());
            jsonObject.put("customerCode", vo.getCustomerCodeOrderBooking());
            jsonObject.put("retailerStatus", vo.getRetailerStatus());
            jsonObject.put("confirmedCustomerCode", vo.getConfirmedCustomerCode());
            jsonObject.put("modDt", vo.getModDtOrderBooking());
            jsonObject.put("uploadFlag", "N");
            pendingCustomerArray.put(jsonObject);
            retailerDetailVOs.add(addBasicDetToRetDetVo(distrCode, "", "", vo.getCustomerCodeOrderBooking()));
        }
        return getJsonArrayLength(pendingCustomerArray);
    }

    /**
     * Sends only the status fields of each temp order header. The key has the same layout as the
     * order booking headers, (distr, "", orderNo, cmp), so an order number present in both tables
     * queues two equal keys, and a confirmation from either list removes one.
     */
    private JSONArray addTempOrderBookingHeaderDetails() throws JSONException {
        SFADatabase instance = SFADatabase.getInstance(context);
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        final String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");
        final String companyCode = sfaSharedPref.readString("PREF_CMP_CODE");
        List<TempOrderBookingHeaderVo> orderHeaderList = instance.getAllTempOrderBookingHeader();
        TempOrderBookingHeaderVo headerVO;
        JSONArray orderedBookingHeaderArray = new JSONArray();
        for (int i = 0; i < orderHeaderList.size(); i++) {
            headerVO = orderHeaderList.get(i);
            JSONObject orderBookingObject = new JSONObject();
            orderBookingObject.put("cmpCode", headerVO.getCmpCodeOrderBooking());
            orderBookingObject.put("distrCode", headerVO.getDistrCodeOrderBooking());
            orderBookingObject.put("orderNo", headerVO.getOrderNoOrderBooking());
            orderBookingObject.put("orderStatus", headerVO.getOrderStatus());
            orderBookingObject.put("uploadFlag", "N");
            orderBookingObject.put("modDt", headerVO.getModDtOrderBooking());
            orderedBookingHeaderArray.put(orderBookingObject);
            retailerDetailVOs.add(addBasicDetToRetDetVo(distrCode, "", headerVO.getOrderNoOrderBooking(),
                    companyCode));
        }
        return getJsonArrayLength(orderedBookingHeaderArray);
    }

    /**
     * Applies the day-close reply to the local tables and reports through subscriber. An authFlag
     * of false ends at once with USER_ACTIVE and changes nothing. Otherwise the handlers run in a
     * fixed order, with progress values emitted between groups, and the sync progress is recorded
     * as "Y". The result is UPLOAD_SUCCESS only when every queued key was removed. A JSONException
     * from a handler that does not catch its own skips all later handlers.
     */
    public void updateCustomerUploadStatus(String responseData, boolean forCustomer) {
        // Preferences are read through this SharedPreferences object, while the build side reads
        // them through SFASharedPref.getOurInstance. Both sides use the PREF_DISTRCODE key.
        SharedPreferences mPrefs = SFASharedPref.getSharedPreferences(context);
        SFADatabase instance = SFADatabase.getInstance(context);
        try {
            JSONObject jsonObject = new JSONObject(responseData);
            // authFlag is checked only when it is a Boolean; a missing or non-boolean authFlag
            // goes to the update branch.
            if (jsonObject.has("authFlag") && jsonObject.get("authFlag") instanceof Boolean &&
                    !jsonObject.getBoolean("authFlag")) {
                // No table is changed on this path, and the tracker keeps every queued key.
                ResultData<AsyncResponse> resultData = new ResultData<>(AsyncResponse.USER_ACTIVE);
                emitObserver(subscriber, 0, resultData, 0);
            } else {
                // Progress rises through 55, 60, 64, 70, 76, 80, 84, 88 and 94 before the final
                // result. A throw partway through stops the sequence at the last value emitted.
                emitObserver(subscriber, 1, null, 55);
                // The distributor code defaults to "" when the preference is missing. It is passed
                // to the handlers that key local rows by it.
                String distrCode = mPrefs.getString("PREF_DISTRCODE", "");
                // The distributor, KYC and route handlers catch their own errors. The first
                // handler that can throw out of here is updateCustomerStatus.
                updateDistributorStatus(instance, jsonObject);
                updateDistributorKycStatus(instance, jsonObject);
                updateRouteStatus(instance, jsonObject);
                // Example: an entry in customerStatusList whose uploadStatus is the string "yes"
                // makes getBoolean throw JSONException. The remaining handlers are then skipped,
                // and UPLOAD_FAILED is emitted.
                updateCustomerStatus(instance, jsonObject, distrCode);
                updateCustomerBankStatus(instance, jsonObject, distrCode);
                updateCustomerRouteStatus(instance, jsonObject, distrCode);
                emitObserver(subscriber, 1, null, 60);
                updateCustomerShipAddressStatus(instance, jsonObject, distrCode);
                updateWDStorage(instance, jsonObject, distrCode);
                updateWDFreezer(instance, jsonObject, distrCode);
                updateSalesmanStatus(instance, jsonObject);
                updateSalesmanRouteMappingStatus(instance, jsonObject);
                emitObserver(subscriber, 1, null, 64);
                updateSalesmanLOBMappingStatus(instance, jsonObject);
                updateSalesmanKYCStatus(instance, jsonObject);
                // updatePurchaseOrderStatus also clears the pref_invoice_no preference whenever
                // its status list is an array.
                updatePurchaseOrderStatus(instance, jsonObject);
                updatePurchaseInvoiceUploadStatus(instance, jsonObject);
                updateBillingInvoiceUploadStatus(instance, jsonObject);
                emitObserver(subscriber, 1, null, 70);
                updateSalesPanelOrderBookingUploadStatus(instance, jsonObject);
                updatePendingCustomerUploadStatus(instance, jsonObject, distrCode);
                updateTempOrderBookingHeaderUploadStatus(instance, jsonObject);
                updateLogisticMaterialUploadStatus(instance, jsonObject);
                updateStockOnHandUploadStatus(instance, jsonObject);
                emitObserver(subscriber, 1, null, 76);
                updateClaimHeaderUploadStatus(instance, jsonObject);
                updateSalesmanRouteCoverageUploadStatus(instance, jsonObject);
                updateCollection(instance, jsonObject);
                updateBillingAdjustment(instance, jsonObject);
                updatePendingBills(instance, jsonObject);
                emitObserver(subscriber, 1, null, 80);
                updateStockAdjustment(instance, jsonObject);
                updateSalesReturn(instance, jsonObject);
                updateInvoiceCRDBAdjustment(instance, jsonObject);
                updateSalesDBCRNoteDetails(instance, jsonObject);
                updateCustomerApprovalStatus(instance, jsonObject, distrCode);
                emitObserver(subscriber, 1, null, 84);
                updateClosiongStockStatus(instance, jsonObject, distrCode);
                updateBatchTransferStatus(instance, jsonObject, distrCode);
                // Code generator confirmations come near the end, so a throw in an earlier handler
                // leaves the generator rows unmarked.
                updateCodeGeneratorStatus(instance, jsonObject);
                updateCodeGeneratorHistoryStatus(instance, jsonObject);
                updateBillDeclarationStatus(instance, jsonObject);
                updateStockManagementStatusList(instance, jsonObject, distrCode);
                emitObserver(subscriber, 1, null, 88);
                // Recorded as "Y" even when keys remain and the result is UPLOAD_FAILED.
                // forCustomer selects the "upload" entry instead of "dayClose".
                instance.updateSyncProgress(forCustomer ? "upload" : "dayClose", "Y", distrCode);
                emitObserver(subscriber, 1, null, 94);
                // Any key still queued turns the whole upload into UPLOAD_FAILED: a row the reply
                // never confirmed, or a confirmation whose rebuilt key differs. With 40 keys
                // queued and 39 removed, the upload fails.
                ResultData<AsyncResponse> resultData = new ResultData<>(retailerDetailVOs.isEmpty() ? AsyncResponse.UPLOAD_SUCCESS :
                        AsyncResponse.UPLOAD_FAILED);
                emitObserver(subscriber, 0, resultData, 0);
            }
        } catch (JSONException e) {
            // Only JSONException reaches this branch. Other exceptions leave the method without
            // any final result being emitted.
            ResultData<AsyncResponse> resultData = new ResultData<>(AsyncResponse.UPLOAD_FAILED);
            emitObserver(subscriber, 0, resultData, 0);
        }
    }

    /**
     * Synchronous counterpart for the codification payload. It runs the regular route, customer,
     * route-mapping and ship-address handlers, then their temp versions, and returns the result
     * instead of emitting it. There is no authFlag check and no progress. It needs the tracker
     * filled by getCodificationUploadJson on the same instance.
     */
    public AsyncResponse updateCodificationUploadStatus(String responseData, boolean forCustomer) {
        SharedPreferences mPrefs = SFASharedPref.getSharedPreferences(context);
        SFADatabase instance = SFADatabase.getInstance(context);
        try {
            JSONObject jsonObject = new JSONObject(responseData);
            // Reads the distributor code the same way as the day-close pass, with "" as the
            // default.
            String distrCode = mPrefs.getString("PREF_DISTRCODE", "");
            // Regular tables are processed before the temporary ones. These first four handlers
            // also run in the day-close pass.
            updateRouteStatus(instance, jsonObject);
            updateCustomerStatus(instance, jsonObject, distrCode);
            updateCustomerRouteStatus(instance, jsonObject, distrCode);
            updateCustomerShipAddressStatus(instance, jsonObject, distrCode);
            updateTempRouteStatus(instance, jsonObject);
            updateTempCustomerStatus(instance, jsonObject, distrCode);
            updateTempCustomerRouteStatus(instance, jsonObject, distrCode);
            updateTempCustomerShipAddressStatus(instance, jsonObject, distrCode);
            // Recorded as "Y" whatever the tracker holds, provided no handler threw.
            instance.updateSyncProgress(forCustomer ? "upload" : "dayClose", "Y", distrCode);
            // Reflects only the keys queued by the last codification build, since
            // getCodificationUploadJson resets the list. A reply without tempCustomerStatusList,
            // for example, leaves every temp customer key queued and returns UPLOAD_FAILED.
            return retailerDetailVOs.isEmpty() ? AsyncResponse.UPLOAD_SUCCESS : AsyncResponse.UPLOAD_FAILED;
        } catch (JSONException e) {
            // A malformed entry in a throwing handler, such as updateCustomerStatus, ends up here.
            // The later handlers and the sync-progress update are then skipped.
            return AsyncResponse.UPLOAD_FAILED;
        }
    }

    /**
     * Marks each salesman the reply confirms as uploaded in m_salesman_master. The reply's
     * distrCode must be non-null but is otherwise unused: the row filter and the removed key take
     * the preference codes. Any exception, including a missing salesmanCode, is swallowed and
     * stops only the rest of this list.
     */
    private void updateSalesmanStatus(SFADatabase instance, JSONObject jsonObject) {
        SharedPreferences preferences = SFASharedPref.getSharedPreferences(context);
        final String distrCode = preferences.getString("PREF_DISTRCODE", "");
        final String companyCode = preferences.getString("PREF_CMP_CODE", "");
        try {
            if (isJsonNotNull(jsonObject, "salesmanStatusList")) {
                if (jsonObject.get("salesmanStatusList") instanceof JSONArray) {
                    JSONArray salesmanStatusList = jsonObject.getJSONArray("salesmanStatusList");
                    JSONObject salesmanStatus;
                    for (int i = 0; i < salesmanStatusList.length(); i++) {
                        salesmanStatus = salesmanStatusList.getJSONObject(i);
                        if (isJsonNotNull(salesmanStatus, "uploadStatus") &&
                                isJsonNotNull(salesmanStatus, "distrCode")) {
                            // Only true confirms. A false entry leaves both the row and its key,
                            // so the upload reports failure.
                            if (salesmanStatus.getBoolean("uploadStatus")) {
                                final String code = salesmanStatus.getString("salesmanCode");
                                instance.updateUploadStatus("m_salesman_master", "Y",
                                        new String[]{companyCode, distrCode, code},
                                        new String[]{"cmpCode", "distrCode", "salesmanCode"});
                                removeRetailerDetailsVo(addBasicDetToRetDetVo(companyCode,
                                        distrCode, code, ""));
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Marks salesman route mappings confirmed by the reply, using the preference company and
     * distributor with the reply's salesmanCode and routeCode. The key uses the same four values
     * in the order addSalesmanRouteMapping queued them. Errors are swallowed and end only this
     * list.
     */
    private void updateSalesmanRouteMappingStatus(SFADatabase instance, JSONObject jsonObject) {
        SharedPreferences preferences = SFASharedPref.getSharedPreferences(context);
        final String distrCode = preferences.getString("PREF_DISTRCODE", "");
        final String companyCode = preferences.getString("PREF_CMP_CODE", "");
        try {
            if (isJsonNotNull(jsonObject, "salesmanRouteMappingStatusList")) {
                if (jsonObject.get("salesmanRouteMappingStatusList") instanceof JSONArray) {
                    JSONArray salesmanRouteMappingStatusList =
                            jsonObject.getJSONArray("salesmanRouteMappingStatusList");
                    JSONObject salesmanRouteMapping;
                    for (int i = 0; i < salesmanRouteMappingStatusList.length(); i++) {
                        salesmanRouteMapping = salesmanRouteMappingStatusList.getJSONObject(i);
                        if (isJsonNotNull(salesmanRouteMapping, "uploadStatus") &&
                                isJsonNotNull(salesmanRouteMapping, "distrCode")) {
                            if (salesmanRouteMapping.getBoolean("uploadStatus")) {
                                final String salesmanCode =
                                        salesmanRouteMapping.getString("salesmanCode");
                                final String routeCode =
                                        salesmanRouteMapping.getString("routeCode");
                                instance.updateUploadStatus("m_salesman_route_mapping",
                                        "Y", new String[]{companyCode, distrCode,
                                                salesmanCode, routeCode},
                                        new String[]{"cmpCode", "distrCode", "salesmanCode",
                                                "routeCode"});
                                removeRetailerDetailsVo(addBasicDetToRetDetVo(companyCode,
                                        distrCode, salesmanCode, routeCode));
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Marks salesman LOB mappings confirmed by the reply in m_salesman_lob_mapping. The key uses
     * salesman and LOB code in the last two slots, as queued. Errors are swallowed here.
     */
    private void updateSalesmanLOBMappingStatus(SFADatabase instance, JSONObject jsonObject) {
        SharedPreferences preferences = SFASharedPref.getSharedPreferences(context);
        final String distrCode = preferences.getString("PREF_DISTRCODE", "");
        final String companyCode = preferences.getString("PREF_CMP_CODE", "");
        try {
            if (isJsonNotNull(jsonObject, "salesmanLOBMappingStatusList")) {
                if (jsonObject.get("salesmanLOBMappingStatusList") instanceof JSONArray) {
                    JSONArray salesmanLOBMappingStatusList =
                            jsonObject.getJSONArray("salesmanLOBMappingStatusList");
                    JSONObject salesmanLOBMapping;
                    for (int i = 0; i < salesmanLOBMappingStatusList.length(); i++) {
                        salesmanLOBMapping = salesmanLOBMappingStatusList.getJSONObject(i);
                        if (isJsonNotNull(salesmanLOBMapping, "uploadStatus") &&
                                isJsonNotNull(salesmanLOBMapping, "distrCode")) {
                            if (salesmanLOBMapping.getBoolean("uploadStatus")) {
                                final String salesmanCode =
                                        salesmanLOBMapping.getString("salesmanCode");
                                final String lobCode = salesmanLOBMapping.getString("lobCode");
                                instance.updateUploadStatus("m_salesman_lob_mapping",
                                        "Y", new String[]{companyCode, distrCode,
                                                salesmanCode, lobCode},
                                        new String[]{"cmpCode", "distrCode", "salesmanCode",
                                                "lobCode"});
                                removeRetailerDetailsVo(addBasicDetToRetDetVo(companyCode,
                                        distrCode, salesmanCode, lobCode));
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Marks salesman KYC rows by salesman and KYC type. The reply field is named "type", and it
     * fills the fourth key slot just as getSelectedKYC did when queued.
     */
    private void updateSalesmanKYCStatus(SFADatabase instance, JSONObject jsonObject) {
        SharedPreferences preferences = SFASharedPref.getSharedPreferences(context);
        final String distrCode = preferences.getString("PREF_DISTRCODE", "");
        final String companyCode = preferences.getString("PREF_CMP_CODE", "");
        try {
            if (isJsonNotNull(jsonObject, "salesmanKYCStatusList")) {
                if (jsonObject.get("salesmanKYCStatusList") instanceof JSONArray) {
                    JSONArray salesmanKYCStatusList = jsonObject.getJSONArray("salesmanKYCStatusList");
                    JSONObject salesmanKYCObject;
                    for (int i = 0; i < salesmanKYCStatusList.length(); i++) {
                        salesmanKYCObject = salesmanKYCStatusList.getJSONObject(i);
                        if (isJsonNotNull(salesmanKYCObject, "uploadStatus") &&
                                isJsonNotNull(salesmanKYCObject, "distrCode")) {
                            if (salesmanKYCObject.getBoolean("uploadStatus")) {
                                final String salesmanCode = salesmanKYCObject.getString(
                                        "salesmanCode");
                                final String kycType = salesmanKYCObject.getString("type");
                                instance.updateUploadStatus("m_salesman_kyc",
                                        "Y", new String[]{companyCode, distrCode,
                                                salesmanCode, kycType},
                                        new String[]{"cmpCode", "distrCode", "salesmanCode",
                                                "type"});
                                removeRetailerDetailsVo(addBasicDetToRetDetVo(companyCode,
                                        distrCode, salesmanCode, kycType));
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Reads cmpCode, distrCode, salesmanCode and coverageDt before checking uploadStatus. An entry
     * missing any of them throws, and the catch then ends processing of the remaining entries. The
     * t_salesmanRouteCoverage update and the key both use the reply's codes.
     */
    private void updateSalesmanRouteCoverageUploadStatus(SFADatabase instance, JSONObject jsonObject) {
        try {
            if (isJsonNotNull(jsonObject, "routeCoveragePlanStatusList")) {
                if (jsonObject.get("routeCoveragePlanStatusList") instanceof JSONArray) {
                    JSONArray routeCoveragePlanStatusList = jsonObject.getJSONArray("routeCoveragePlanStatusList");
                    JSONObject routeCoverageStatus;
                    for (int i = 0; i < routeCoveragePlanStatusList.length(); i++) {
                        routeCoverageStatus = routeCoveragePlanStatusList.getJSONObject(i);
                        final String cmpCode = routeCoverageStatus.getString("cmpCode");
                        final String distrCode = routeCoverageStatus.getString("distrCode");
                        final String salesmanCode = routeCoverageStatus.getString("salesmanCode");
                        final String coverageDt = routeCoverageStatus.getString("coverageDt");
                        if (isJsonNotNull(routeCoverageStatus, "uploadStatus") &&
                                isJsonNotNull(routeCoverageStatus, "distrCode")) {
                            if (routeCoverageStatus.getBoolean("uploadStatus")) {
                                instance.updateUploadFlagStatus("t_salesmanRouteCoverage", "Y",
                                        new String[]{cmpCode, distrCode, salesmanCode, coverageDt},
                                        new String[]{"cmpCode", "distrCode", "salesmanCode", "coverageDt"});
                                removeRetailerDetailsVo(addBasicDetToRetDetVo(cmpCode,
                                        distrCode, salesmanCode, coverageDt));
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Marks t_customerapprovaldata by customer code alone and removes (distr, "", cmpCode,
     * customerCode), matching the key addRetailerApprovalData queued with the preference company
     * code.
     */
    private void updateCustomerApprovalStatus(SFADatabase instance, JSONObject jsonObject, String distrCode)
            throws JSONException {
        if (isJsonNotNull(jsonObject, "customerApprovalStatusList")) {
            if (jsonObject.get("customerApprovalStatusList") instanceof JSONArray) {
                JSONArray customerApprovalStatusList = jsonObject.getJSONArray("customerApprovalStatusList");
                JSONObject customerApprovalObject;
                for (int i = 0; i < customerApprovalStatusList.length(); i++) {
                    customerApprovalObject = customerApprovalStatusList.getJSONObject(i);
                    if (isJsonNotNull(customerApprovalObject, "uploadStatus") &&
                            isJsonNotNull(customerApprovalObject, "customerCode")) {
                        if (customerApprovalObject.getBoolean("uploadStatus")) {
                            final String customerCode = customerApprovalObject.getString(
                                    "customerCode");
                            final String cmpCode = customerApprovalObject.getString("cmpCode");
                            instance.uploadCustomerStatus(customerCode, "t_customerapprovaldata",
                                    "uploadFlag", "Y");
                            removeRetailerDetailsVo(addBasicDetToRetDetVo(distrCode,
                                    "", cmpCode, customerCode));
                        }
                    }
                }
            }
        }
    }

    /**
     * Identifies a transfer line by number, stock type, product and both batch codes for the
     * database update, but removes the coarser (distr, cmp, "", number) key. Each confirmed line
     * therefore removes one of the equal keys its transfer queued.
     */
    private void updateBatchTransferStatus(SFADatabase instance, JSONObject jsonObject, String distrCode)
            throws JSONException {
        if (isJsonNotNull(jsonObject, "batchTransferStatusModelList")) {
            if (jsonObject.get("batchTransferStatusModelList") instanceof JSONArray) {
                JSONArray billCollectionStatusList = jsonObject.getJSONArray("batchTransferStatusModelList");
                JSONObject batchTransferObject;
                for (int i = 0; i < billCollectionStatusList.length(); i++) {
                    batchTransferObject = billCollectionStatusList.getJSONObject(i);
                    if (isJsonNotNull(batchTransferObject, "uploadStatus") &&
                            isJsonNotNull(batchTransferObject, "batchTransferNo")) {
                        if (batchTransferObject.getBoolean("uploadStatus")) {
                            final String batchTransferNo = batchTransferObject.getString(
                                    "batchTransferNo");
                            // These extra fields must be present in every confirmed entry. A
                            // missing one throws JSONException out to the caller, which ends the
                            // status pass.
                            final String stockType = batchTransferObject.getString("stockType");
                            final String prodCode = batchTransferObject.getString("prodCode");
                            final String fromBatchCode = batchTransferObject.getString("fromBatchCode");
                            final String toBatchCode = batchTransferObject.getString("toBatchCode");
                            final String cmpCode = batchTransferObject.getString("cmpCode");
                            instance.uploadBTRStatus(batchTransferNo, stockType, prodCode, fromBatchCode, toBatchCode,
                                    "t_batchtransferdetails", "uploadFlag", "Y");

                            removeRetailerDetailsVo(addBasicDetToRetDetVo(distrCode,
                                    cmpCode, "", batchTransferNo));
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the header and detail rows of each confirmed invoice by the company, distributor and
     * invoice number from the reply, then removes (distr, "", invoiceNo, cmp). Codes are read
     * before the status check, so an entry missing one ends this list.
     */
    private void updateBillingInvoiceUploadStatus(SFADatabase instance, JSONObject jsonObject) {
        try {
            if (isJsonNotNull(jsonObject, "invoiceStatusList")) {
                if (jsonObject.get("invoiceStatusList") instanceof JSONArray) {
                    JSONArray invoiceStatusList = jsonObject.getJSONArray("invoiceStatusList");
                    JSONObject invoiceJSON;
                    for (int i = 0; i < invoiceStatusList.length(); i++) {
                        invoiceJSON = invoiceStatusList.getJSONObject(i);
                        final String cmpCode = invoiceJSON.getString("cmpCode");
                        final String distrCode = invoiceJSON.getString("distrCode");
                        final String invoiceNo = invoiceJSON.getString("invoiceNo");
                        if (isJsonNotNull(invoiceJSON, "uploadStatus") && isJsonNotNull(invoiceJSON, "distrCode")) {
                            if (invoiceJSON.getBoolean("uploadStatus")) {
                                instance.updateUploadFlagStatus("t_invoiceheader", "Y",
                                        new String[]{cmpCode, distrCode, invoiceNo},
                                        new String[]{"cmpCode", "distrCode", "invoiceNo"});
                                instance.updateUploadFlagStatus("t_invoicedetails", "Y",
                                        new String[]{cmpCode, distrCode, invoiceNo},
                                        new String[]{"cmpCode", "distrCode", "invoiceNo"});
                                removeRetailerDetailsVo(addBasicDetToRetDetVo(distrCode,
                                        "", invoiceNo, cmpCode));
                            }
                        }

                    }
                }

            }
        } catch (Exception ex) {
        }
    }

    /**
     * Shared by both status paths. It marks m_route by the preference codes and the reply's
     * routeCode, then removes the matching (cmp, distr, route, "") key.
     */
    private void updateRouteStatus(SFADatabase instance, JSONObject jsonObject) {
        SharedPreferences preferences = SFASharedPref.getSharedPreferences(context);
        final String distrCode = preferences.getString("PREF_DISTRCODE", "");
        final String companyCode = preferences.getString("PREF_CMP_CODE", "");
        try {
            if (isJsonNotNull(jsonObject, "routeStatusList")) {
                if (jsonObject.get("routeStatusList") instanceof JSONArray) {
                    JSONArray routeStatusList = jsonObject.getJSONArray("routeStatusList");
                    JSONObject routeStatus;
                    for (int i = 0; i < routeStatusList.length(); i++) {
                        routeStatus = routeStatusList.getJSONObject(i);
                        if (isJsonNotNull(routeStatus, "uploadStatus") &&
                                isJsonNotNull(routeStatus, "distrCode")) {
                            if (routeStatus.getBoolean("uploadStatus")) {
                                final String code = routeStatus.getString("routeCode");
                                instance.updateUploadStatus("m_route", "Y",
                                        new String[]{companyCode, distrCode, code},
                                        new String[]{"cmpCode", "distrCode", "routeCode"});
                                removeRetailerDetailsVo(addBasicDetToRetDetVo(companyCode,
                                        distrCode, code, ""));
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Writes "N" to m_temp_route for each confirmed temporary route, filtered by the preference
     * codes and tempRouteCode, then removes the temp route key.
     */
    private void updateTempRouteStatus(SFADatabase instance, JSONObject jsonObject) {
        SharedPreferences preferences = SFASharedPref.getSharedPreferences(context);
        final String distrCode = preferences.getString("PREF_DISTRCODE", "");
        final String companyCode = preferences.getString("PREF_CMP_CODE", "");
        try {
            if (isJsonNotNull(jsonObject, "tempRouteStatusList")) {
                if (jsonObject.get("tempRouteStatusList") instanceof JSONArray) {
                    JSONArray tempRouteStatusList = jsonObject.getJSONArray("tempRouteStatusList");
                    JSONObject tempRouteStatus;
                    for (int i = 0; i < tempRouteStatusList.length(); i++) {
                        tempRouteStatus = tempRouteStatusList.getJSONObject(i);
                        if (isJsonNotNull(tempRouteStatus, "uploadStatus") &&
                                isJsonNotNull(tempRouteStatus, "distrCode")) {
                            if (tempRouteStatus.getBoolean("uploadStatus")) {
                                final String tempRouteCode = tempRouteStatus.getString("tempRouteCode");
                                instance.updateUploadStatus("m_temp_route", "N",
                                        new String[]{companyCode, distrCode, tempRouteCode},
                                        new String[]{"cmpCode", "distrCode", "tempRouteCode"});
                                removeRetailerDetailsVo(addBasicDetToRetDetVo(companyCode,
                                        distrCode, tempRouteCode, ""));
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Reads a single object rather than a list. A confirmed status updates m_distributor for the
     * preference distributor. Nothing is removed from the tracker, because addDistributorDetails
     * queues nothing.
     */
    private void updateDistributorStatus(SFADatabase instance, JSONObject jsonObject) {
        SharedPreferences preferences = SFASharedPref.getSharedPreferences(context);
        final String distrCode = preferences.getString("PREF_DISTRCODE", "");
        try {
            if (isJsonNotNull(jsonObject, "distributorStatus")) {
                if (jsonObject.get("distributorStatus") instanceof JSONObject) {
                    JSONObject distributorStatus;
                    distributorStatus = jsonObject.getJSONObject("distributorStatus");
                    if (isJsonNotNull(distributorStatus, "uploadStatus") &&
                            isJsonNotNull(distributorStatus, "distrCode")) {
                        if (distributorStatus.getBoolean("uploadStatus")) {
                            instance.updateDistrbutorUploadStatus(distrCode, "m_distributor",
                                    "distrCode", "Y");
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Reads the distributorKyc object from the reply and, when it is confirmed, updates
     * m_distributor_kyc for the preference distributor. No tracker key is involved.
     */
    private void updateDistributorKycStatus(SFADatabase instance, JSONObject jsonObject) {
        SharedPreferences preferences = SFASharedPref.getSharedPreferences(context);
        final String distrCode = preferences.getString("PREF_DISTRCODE", "");

        try {
            if (isJsonNotNull(jsonObject, "distributorKyc")) {
                if (jsonObject.get("distributorKyc") instanceof JSONObject) {
                    JSONObject distributorStatus;
                    distributorStatus = jsonObject.getJSONObject("distributorKyc");
                    if (isJsonNotNull(distributorStatus, "uploadStatus") &&
                            isJsonNotNull(distributorStatus, "distrCode")) {
                        if (distributorStatus.getBoolean("uploadStatus")) {
                            instance.updateDistrbutorUploadStatus(distrCode, "m_distributor_kyc",
                                    "distrCode", "Y");
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Marks t_customer rows by customerCode and removes (distr, "", "", customerCode). This
     * handler declares JSONException, so a bad entry aborts the caller's whole sequence.
     */
    private void updateCustomerStatus(SFADatabase instance, JSONObject jsonObject, String distrCode)
            throws JSONException {
        if (isJsonNotNull(jsonObject, "customerStatusList")) {
            if (jsonObject.get("customerStatusList") instanceof JSONArray) {
                JSONArray customerStatusList = jsonObject.getJSONArray("customerStatusList");
                JSONObject customerStatusObject;
                for (int i = 0; i < customerStatusList.length(); i++) {
                    customerStatusObject = customerStatusList.getJSONObject(i);
                    if (isJsonNotNull(customerStatusObject, "uploadStatus") &&
                            isJsonNotNull(customerStatusObject, "customerCode")) {
                        if (customerStatusObject.getBoolean("uploadStatus")) {
                            final String customerCode = customerStatusObject.getString(
                                    "customerCode");
                            instance.uploadCustomerStatus(customerCode, "t_customer",
                                    "upload", "Y");
                            removeRetailerDetailsVo(addBasicDetToRetDetVo(distrCode,
                                    "", "", customerCode));
                        }
                    }
                }
            }
        }
    }

    /**
     * bankCode must be present when uploadStatus is true, or getString throws. It fills the third
     * key slot, the place bankID took when the key was queued.
     */
    private void updateCustomerBankStatus(SFADatabase instance, JSONObject jsonObject, String distrCode)
            throws JSONException {
        if (isJsonNotNull(jsonObject, "customerBankStatusList")) {
            if (jsonObject.get("customerBankStatusList") instanceof JSONArray) {
                JSONArray customerBankStatusList = jsonObject.getJSONArray("customerBankStatusList");
                JSONObject customerBankStatus;
                for (int i = 0; i < customerBankStatusList.length(); i++) {
                    customerBankStatus = customerBankStatusList.getJSONObject(i);
                    if (isJsonNotNull(customerBankStatus, "uploadStatus") &&
                            isJsonNotNull(customerBankStatus, "customerCode")) {
                        if (customerBankStatus.getBoolean("uploadStatus")) {
                            final String customerCode = customerBankStatus.getString("customerCode");
                            final String bankCode = customerBankStatus.getString("bankCode");
                            instance.uploadCustomerBankStatus(customerCode, bankCode, "t_customerbank",
                                    "upload", "Y");
                            removeRetailerDetailsVo(addBasicDetToRetDetVo(distrCode,
                                    "", bankCode, customerCode));
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks t_customershipaddress by customer and ship code and removes (distr, "", shipCode,
     * customerCode). A confirmed entry without customerShipCode throws out to the caller.
     */
    private void updateCustomerShipAddressStatus(SFADatabase instance, JSONObject jsonObject, String distrCode)
            throws JSONException {
        if (isJsonNotNull(jsonObject, "customerShipAddressStatusList")) {
            if (jsonObject.get("customerShipAddressStatusList") instanceof JSONArray) {
                JSONArray customerShipAddressStatusList = jsonObject.getJSONArray("customerShipAddressStatusList");
                JSONObject customerShipAddressStatus;
                for (int i = 0; i < customerShipAddressStatusList.length(); i++) {
                    customerShipAddressStatus = customerShipAddressStatusList.getJSONObject(i);
                    if (isJsonNotNull(customerShipAddressStatus, "uploadStatus") &&
                            isJsonNotNull(customerShipAddressStatus, "customerCode")) {
                        if (customerShipAddressStatus.getBoolean("uploadStatus")) {
                            final String customerCode = customerShipAddressStatus.getString("customerCode");
                            final String customerShipCode = customerShipAddressStatus.getString("customerShipCode");
                            instance.uploadCustomerShipAddrStatus(customerCode, customerShipCode,
                                    "t_customershipaddress", "upload", "Y");
                            removeRetailerDetailsVo(addBasicDetToRetDetVo(distrCode,
                                    "", customerShipCode, customerCode));
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads one status object. A confirmed status updates t_WD_Storage and removes the single
     * (distr, "", "", "") key that addDistrWDStorage queued.
     */
    private void updateWDStorage(SFADatabase instance, JSONObject jsonObject, String distrCode) throws JSONException {
        if (isJsonNotNull(jsonObject, "distributorInfraStructureStorageStatus")) {
            if (jsonObject.get("distributorInfraStructureStorageStatus") instanceof JSONObject) {
                JSONObject storageStatus = jsonObject.getJSONObject("distributorInfraStructureStorageStatus");
                // Both checks must pass; a missing or false uploadStatus leaves the storage key
                // queued.
                if (isJsonNotNull(storageStatus, "uploadStatus") && storageStatus.getBoolean("uploadStatus")) {
                    instance.uploadWDStorageStatus(distrCode, "t_WD_Storage", "upload", "Y");
                    removeRetailerDetailsVo(addBasicDetToRetDetVo(distrCode, "", "", ""));
                }
            }
        }
    }

    /**
     * Confirms freezers by capacity. A distributor with two freezers of equal capacity needs two
     * confirmed entries to clear both keys.
     */
    private void updateWDFreezer(SFADatabase instance, JSONObject jsonObject, String distrCode) throws JSONException {
        if (isJsonNotNull(jsonObject, "distributorInfraStructureFreezerStatusList")) {
            if (jsonObject.get("distributorInfraStructureFreezerStatusList") instanceof JSONArray) {
                JSONArray freezerStatusList = jsonObject.getJSONArray("distributorInfraStructureFreezerStatusList");
                JSONObject freezerStatus;
                for (int i = 0; i < freezerStatusList.length(); i++) {
                    freezerStatus = freezerStatusList.getJSONObject(i);
                    if (isJsonNotNull(freezerStatus, "uploadStatus") &&
                            isJsonNotNull(freezerStatus, "freezerCapacity")) {
                        if (freezerStatus.getBoolean("uploadStatus")) {
                            final String freezerCapacity = freezerStatus.getString("freezerCapacity");
                            instance.uploadWDFreezerStatus(distrCode, freezerCapacity, "t_WD_Freezer", "upload", "Y");
                            removeRetailerDetailsVo(addBasicDetToRetDetVo(distrCode, "", "", freezerCapacity));
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the company code from preferences inside the handler. For each confirmed temp customer
     * code it writes "N" to m_temp_customer and removes the key.
     */
    private void updateTempCustomerStatus(SFADatabase instance, JSONObject jsonObject, String distrCode)
            throws JSONException {
        if (isJsonNotNull(jsonObject, "tempCustomerStatusList")) {
            if (jsonObject.get("tempCustomerStatusList") instanceof JSONArray) {
                JSONArray customerStatusList = jsonObject.getJSONArray("tempCustomerStatusList");
                JSONObject customerStatusObject;
                SharedPreferences mPrefs = SFASharedPref.getSharedPreferences(context);
                String cmpCode = mPrefs.getString("PREF_CMP_CODE", "");
                for (int i = 0; i < customerStatusList.length(); i++) {
                    customerStatusObject = customerStatusList.getJSONObject(i);
                    if (isJsonNotNull(customerStatusObject, "uploadStatus") &&
                            isJsonNotNull(customerStatusObject, "tempCustomerCode")) {
                        if (customerStatusObject.getBoolean("uploadStatus")) {
                            final String _customerCode = customerStatusObject.getString(
                                    "tempCustomerCode");
                            instance.updateUploadStatus("m_temp_customer", "N",
                                    new String[]{cmpCode, distrCode, _customerCode},
                                    new String[]{"cmpCode", "distrCode", "tempCustomerCode"});
                            removeRetailerDetailsVo(addBasicDetToRetDetVo(distrCode,
                                    "", "", _customerCode));
                        }
                    }
                }
            }
        }
    }

    /**
     * tempRouteCode is read with getString only after the guard on tempCustomerCode, so a missing
     * tempRouteCode throws JSONException out to the caller.
     */
    private void updateTempCustomerRouteStatus(SFADatabase instance, JSONObject jsonObject, String distrCode)
            throws JSONException {
        if (isJsonNotNull(jsonObject, "tempCustomerRouteMappingStatusList")) {
            if (jsonObject.get("tempCustomerRouteMappingStatusList") instanceof JSONArray) {
                JSONArray tempCustomerRouteMappingStatusList = jsonObject.getJSONArray("tempCustomerRouteMappingStatusList");
                JSONObject customerRouteMapping;
                SharedPreferences mPrefs = SFASharedPref.getSharedPreferences(context);
                String cmpCode = mPrefs.getString("PREF_CMP_CODE", "");
                for (int i = 0; i < tempCustomerRouteMappingStatusList.length(); i++) {
                    customerRouteMapping = tempCustomerRouteMappingStatusList.getJSONObject(i);
                    if (isJsonNotNull(customerRouteMapping, "uploadStatus") &&
                            isJsonNotNull(customerRouteMapping, "tempCustomerCode")) {
                        if (customerRouteMapping.getBoolean("uploadStatus")) {
                            final String _customerCode = customerRouteMapping.getString(
                                    "tempCustomerCode");
                            final String _routerCode = customerRouteMapping.getString(
                                    "tempRouteCode");
                            instance.updateUploadStatus("m_temp_customerroute", "N",
                                    new String[]{cmpCode, distrCode, _customerCode, _routerCode},
                                    new String[]{"cmpCode", "distrCode",
                                            "tempCustomerCode", "tempRouteCode"});
                            removeRetailerDetailsVo(addBasicDetToRetDetVo(distrCode,
                                    "", _routerCode, _customerCode));
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks m_temp_customershipaddress by the preference codes, the temp customer and the temp
     * ship code, then removes the key built from the same two temp codes.
     */
    private void updateTempCustomerShipAddressStatus(SFADatabase instance, JSONObject jsonObject, String distrCode)
            throws JSONException {
        if (isJsonNotNull(jsonObject, "tempCustomerShipAddressStatusList")) {
            if (jsonObject.get("tempCustomerShipAddressStatusList") instanceof JSONArray) {
                SharedPreferences mPrefs = SFASharedPref.getSharedPreferences(context);
                String cmpCode = mPrefs.getString("PREF_CMP_CODE", "");
                JSONArray tempCustomerShipAddressStatusList = jsonObject.getJSONArray("tempCustomerShipAddressStatusList");
                JSONObject customerShipAddressStatus;
                for (int i = 0; i < tempCustomerShipAddressStatusList.length(); i++) {
                    customerShipAddressStatus = tempCustomerShipAddressStatusList.getJSONObject(i);
                    if (isJsonNotNull(customerShipAddressStatus, "uploadStatus") &&
                            isJsonNotNull(customerShipAddressStatus, "tempCustomerCode")) {
                        if (customerShipAddressStatus.getBoolean("uploadStatus")) {
                            final String _customerCode = customerShipAddressStatus.getString(
                                    "tempCustomerCode");
                            final String tempCustomerShipCode = customerShipAddressStatus.getString(
                                    "tempCustomerShipCode");
                            instance.updateUploadStatus("m_temp_customershipaddress", "N",
                                    new String[]{cmpCode, distrCode, _customerCode, tempCustomerShipCode},
                                    new String[]{"cmpCode", "distrCode",
                                            "tempCustomerCode", "tempCustomerShipCode"});
                            removeRetailerDetailsVo(addBasicDetToRetDetVo(distrCode, "",
                                    tempCustomerShipCode, _customerCode));
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks t_customerroute by customer and route and removes (distr, "", route, customer), the
     * layout addRetailerRoute queued.
     */
    private void updateCustomerRouteStatus(SFADatabase instance, JSONObject jsonObject, String distrCode)
            throws JSONException {
        if (isJsonNotNull(jsonObject, "customerRouteMappingStatusList")) {
            if (jsonObject.get("customerRouteMappingStatusList") instanceof JSONArray) {
                JSONArray customerRouteMappingStatusList = jsonObject.getJSONArray("customerRouteMappingStatusList");
                JSONObject customerRouteMapping;
                for (int i = 0; i < customerRouteMappingStatusList.length(); i++) {
                    customerRouteMapping = customerRouteMappingStatusList.getJSONObject(i);
                    if (isJsonNotNull(customerRouteMapping, "uploadStatus") && isJsonNotNull(customerRouteMapping, "customerCode")) {
                        if (customerRouteMapping.getBoolean("uploadStatus")) {
                            final String customerCode = customerRouteMapping.getString("customerCode");
                            final String routeCode = customerRouteMapping.getString("routeCode");
                            instance.uploadCustomerRouteStatus(customerCode, routeCode, "t_customerroute",
                                    "upload", "Y");
                            removeRetailerDetailsVo(addBasicDetToRetDetVo(distrCode,
                                    "", routeCode, customerCode));
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks t_pendingcustomer by customer code. Errors are swallowed here, so a bad entry stops
     * only this list.
     */
    private void updatePendingCustomerUploadStatus(SFADatabase instance, JSONObject jsonObject, String distrCode) {
        try {
            if (isJsonNotNull(jsonObject, "pendingCustomerStatusList")) {
                if (jsonObject.get("pendingCustomerStatusList") instanceof JSONArray) {
                    JSONArray pendingCustomerStatusList = jsonObject.getJSONArray("pendingCustomerStatusList");
                    JSONObject pendingCustomer;
                    for (int i = 0; i < pendingCustomerStatusList.length(); i++) {
                        pendingCustomer = pendingCustomerStatusList.getJSONObject(i);
                        if (isJsonNotNull(pendingCustomer, "uploadStatus") &&
                                isJsonNotNull(pendingCustomer, "customerCode")) {
                            if (pendingCustomer.getBoolean("uploadStatus")) {
                                final String customerCode = pendingCustomer.getString("customerCode");
                                instance.uploadCustomerStatus(customerCode, "t_pendingcustomer",
                                        "uploadFlag", "Y");
                                removeRetailerDetailsVo(addBasicDetToRetDetVo(distrCode,
                                        "", "", customerCode));
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Reads the codes before the uploadStatus check, then marks t_temporderbookingheader. The
     * removed key has the same layout as the order booking header key.
     */
    private void updateTempOrderBookingHeaderUploadStatus(SFADatabase instance, JSONObject jsonObject) {
        try {
            if (isJsonNotNull(jsonObject, "tempOrderBookingHeaderStatusList")) {
                if (jsonObject.get("tempOrderBookingHeaderStatusList") instanceof JSONArray) {
                    JSONArray tempOrderBookingHeaderStatusList = jsonObject.getJSONArray("tempOrderBookingHeaderStatusList");
                    JSONObject tempOrderBookingHeader;
                    for (int i = 0; i < tempOrderBookingHeaderStatusList.length(); i++) {
                        tempOrderBookingHeader = tempOrderBookingHeaderStatusList.getJSONObject(i);
                        final String cmpCode = tempOrderBookingHeader.getString("cmpCode");
                        final String distrCode = tempOrderBookingHeader.getString("distrCode");
                        final String orderNo = tempOrderBookingHeader.getString("orderNo");
                        if (isJsonNotNull(tempOrderBookingHeader, "uploadStatus") &&
                                isJsonNotNull(tempOrderBookingHeader, "distrCode")) {
                            if (tempOrderBookingHeader.getBoolean("uploadStatus")) {
                                instance.updateUploadFlagStatus("t_temporderbookingheader", "Y",
                                        new String[]{cmpCode, distrCode, orderNo},
                                        new String[]{"cmpCode", "distrCode", "orderNo"});
                                removeRetailerDetailsVo(addBasicDetToRetDetVo(distrCode,
                                        "", orderNo, cmpCode));
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Marks each confirmed purchase order line by the company, distributor, PO reference, product
     * and batch from the reply. A confirmed entry missing any of them throws out to the caller.
     */
    private void updatePurchaseOrderStatus(SFADatabase instance, JSONObject jsonObject) throws JSONException {
        if (isJsonNotNull(jsonObject, "purchaseOrderStatusList")) {
            if (jsonObject.get("purchaseOrderStatusList") instanceof JSONArray) {
                JSONArray customerStatusList = jsonObject.getJSONArray("purchaseOrderStatusList");
                JSONObject customerStatusObject;
                for (int i = 0; i < customerStatusList.length(); i++) {
                    customerStatusObject = customerStatusList.getJSONObject(i);
                    if (isJsonNotNull(customerStatusObject, "uploadStatus") && isJsonNotNull(customerStatusObject, "poRefNo")) {
                        if (customerStatusObject.getBoolean("uploadStatus")) {
                            final String cmpCode = customerStatusObject.getString("cmpCode");
                            final String distrCode = customerStatusObject.getString("distrCode");
                            final String poRefNo = customerStatusObject.getString("poRefNo");
                            final String prodCode = customerStatusObject.getString("prodCode");
                            final String prodBatchCode = customerStatusObject.getString("prodBatchCode");

                            instance.updatePurchaseOrderStatus(cmpCode, distrCode, poRefNo, prodCode, prodBatchCode,
                                    "t_purchaseOrderBooking", "upload", "Y");
                            removeRetailerDetailsVo(addBasicDetToRetDetVo(distrCode,
                                    poRefNo, prodCode, prodBatchCode));
                        }
                    }
                }
                // Runs after the loop whenever purchaseOrderStatusList is an array, even an empty
                // one or one with no confirmed entries.
                SFASharedPref.getOurInstance().writeString("pref_invoice_no", "");
            }
        }
    }

    /**
     * Reads all five codes before the status check and marks t_purchaseinvoice by them. The key
     * puts cmpCode first and invoiceNo second, as addPendingPurchaseDetails did.
     */
    private void updatePurchaseInvoiceUploadStatus(SFADatabase instance, JSONObject jsonObject) {
        try {
            if (isJsonNotNull(jsonObject, "purchaseInvoiceStatusList")) {
                if (jsonObject.get("purchaseInvoiceStatusList") instanceof JSONArray) {
                    JSONArray purchaseInvoiceStatusList = jsonObject.getJSONArray("purchaseInvoiceStatusList");
                    JSONObject purchaseInvoiceJSON;
                    for (int i = 0; i < purchaseInvoiceStatusList.length(); i++) {
                        purchaseInvoiceJSON = purchaseInvoiceStatusList.getJSONObject(i);
                        final String cmpCode = purchaseInvoiceJSON.getString("cmpCode");
                        final String distrCode = purchaseInvoiceJSON.getString("distrCode");
                        final String invoiceNo = purchaseInvoiceJSON.getString("invoiceNo");
                        final String prodCode = purchaseInvoiceJSON.getString("prodCode");
                        final String prodBatchCode = purchaseInvoiceJSON.getString("prodBatchCode");

                        if (isJsonNotNull(purchaseInvoiceJSON, "uploadStatus") && isJsonNotNull(purchaseInvoiceJSON, "distrCode")) {
                            if (purchaseInvoiceJSON.getBoolean("uploadStatus")) {
                                instance.updateUploadFlagStatus("t_purchaseinvoice", "Y",
                                        new String[]{cmpCode, distrCode, invoiceNo, prodCode, prodBatchCode},
                                        new String[]{"cmpCode", "distrCode", "invoiceNo", "prodCode", "prodBatchCode"});
                                removeRetailerDetailsVo(addBasicDetToRetDetVo(cmpCode,
                                        invoiceNo, prodCode, prodBatchCode));
                            }
                        }

                    }
                }

            }
        } catch (Exception ex) {
        }
    }

    /**
     * Marks t_logisticMaterialStock per material but removes the invoice-level key, one copy per
     * confirmed material.
     */
    private void updateLogisticMaterialUploadStatus(SFADatabase instance, JSONObject jsonObject) {
        try {
            if (isJsonNotNull(jsonObject, "logisticMaterialStockStatusList")) {
                if (jsonObject.get("logisticMaterialStockStatusList") instanceof JSONArray) {
                    JSONArray logisticMaterialStockStatusList = jsonObject.getJSONArray("logisticMaterialStockStatusList");
                    JSONObject logisticMaterialStockStatus;
                    for (int i = 0; i < logisticMaterialStockStatusList.length(); i++) {
                        logisticMaterialStockStatus = logisticMaterialStockStatusList.getJSONObject(i);
                        final String cmpCode = logisticMaterialStockStatus.getString("cmpCode");
                        final String distrCode = logisticMaterialStockStatus.getString("distrCode");
                        final String invoiceNo = logisticMaterialStockStatus.getString("invoiceNo");
                        final String materialCode = logisticMaterialStockStatus.getString("materialCode");

                        if (isJsonNotNull(logisticMaterialStockStatus, "uploadStatus") && isJsonNotNull(logisticMaterialStockStatus, "distrCode")) {
                            if (logisticMaterialStockStatus.getBoolean("uploadStatus")) {
                                instance.updateUploadFlagStatus("t_logisticMaterialStock", "Y",
                                        new String[]{cmpCode, distrCode, invoiceNo, materialCode},
                                        new String[]{"cmpCode", "distrCode", "invoiceNo", "materialCode"});
                                removeRetailerDetailsVo(addBasicDetToRetDetVo(distrCode,
                                        invoiceNo, "", ""));
                            }
                        }

                    }
                }

            }
        } catch (Exception ex) {
        }
    }

    /**
     * Marks m_stockOnHand by company, distributor, product and batch; the godown is not passed to
     * the update or to the key.
     */
    private void updateStockOnHandUploadStatus(SFADatabase instance, JSONObject jsonObject) throws JSONException {
        if (isJsonNotNull(jsonObject, "stockOnHandStatusList")) {
            if (jsonObject.get("stockOnHandStatusList") instanceof JSONArray) {
                JSONArray stockOnHandStatusList = jsonObject.getJSONArray("stockOnHandStatusList");
                JSONObject customerStatusObject;
                for (int i = 0; i < stockOnHandStatusList.length(); i++) {
                    customerStatusObject = stockOnHandStatusList.getJSONObject(i);
                    if (isJsonNotNull(customerStatusObject, "uploadStatus") && isJsonNotNull(customerStatusObject, "prodCode")) {
                        if (customerStatusObject.getBoolean("uploadStatus")) {
                            final String cmpCode = customerStatusObject.getString("cmpCode");
                            final String distrCode = customerStatusObject.getString("distrCode");
                            final String prodCode = customerStatusObject.getString("prodCode");
                            final String prodBatchCode = customerStatusObject.getString("prodBatchCode");

                            instance.updateStockOnHandUploadStatus(cmpCode, distrCode, prodCode, prodBatchCode,
                                    "m_stockOnHand", "upload", "Y");
                            removeRetailerDetailsVo(addBasicDetToRetDetVo(cmpCode,
                                    distrCode, prodCode, prodBatchCode));
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks t_invoicecrdbadjustment by the four codes from the reply and removes a key built from
     * the same four.
     */
    private void updateInvoiceCRDBAdjustment(SFADatabase instance, JSONObject jsonObject) throws JSONException {
        if (isJsonNotNull(jsonObject, "invoiceCrDbAdjustmentStatusList")) {
            if (jsonObject.get("invoiceCrDbAdjustmentStatusList") instanceof JSONArray) {
                JSONArray customerStatusList = jsonObject.getJSONArray("invoiceCrDbAdjustmentStatusList");
                JSONObject customerStatusObject;
                for (int i = 0; i < customerStatusList.length(); i++) {
                    customerStatusObject = customerStatusList.getJSONObject(i);
                    if (isJsonNotNull(customerStatusObject, "uploadStatus") &&
                            isJsonNotNull(customerStatusObject, "salesDBCRRefNo")) {
                        if (customerStatusObject.getBoolean("uploadStatus")) {
                            final String salesDBCRRefNo = customerStatusObject.getString(
                                    "salesDBCRRefNo");
                            final String invoiceNo = customerStatusObject.getString("invoiceNo");
                            final String cmpCode = customerStatusObject.getString("cmpCode");
                            final String distrCode = customerStatusObject.getString("distrCode");
                            instance.uploadInvoiceCRDBAdjustment(cmpCode, distrCode, invoiceNo, salesDBCRRefNo,
                                    "t_invoicecrdbadjustment", "uploadFlag", "Y");
                            removeRetailerDetailsVo(addBasicDetToRetDetVo(cmpCode,
                                    distrCode, invoiceNo, salesDBCRRefNo));
                        }
                    }
                }
            }
        }
    }

    /**
     * _customerCode is read from salesDBCRRefNo and goes into the fourth key slot, with the
     * reply's customerCode in the third. Both also filter the m_salesdbcrnote update.
     */
    private void updateSalesDBCRNoteDetails(SFADatabase instance, JSONObject jsonObject) throws JSONException {
        if (isJsonNotNull(jsonObject, "salesDBCRNoteStatusList")) {
            if (jsonObject.get("salesDBCRNoteStatusList") instanceof JSONArray) {
                JSONArray customerStatusList = jsonObject.getJSONArray("salesDBCRNoteStatusList");
                JSONObject customerStatusObject;
                for (int i = 0; i < customerStatusList.length(); i++) {
                    customerStatusObject = customerStatusList.getJSONObject(i);
                    if (isJsonNotNull(customerStatusObject, "uploadStatus") &&
                            isJsonNotNull(customerStatusObject, "salesDBCRRefNo")) {
                        if (customerStatusObject.getBoolean("uploadStatus")) {
                            final String _customerCode = customerStatusObject.getString(
                                    "salesDBCRRefNo");
                            final String customerCode = customerStatusObject.getString("customerCode");
                            final String cmpCode = customerStatusObject.getString("cmpCode");
                            instance.uploadSalesDBCRNoteDetails(cmpCode, customerCode, _customerCode,
                                    "m_salesdbcrnote",
                                    "uploadFlag", "Y");
                            removeRetailerDetailsVo(addBasicDetToRetDetVo(cmpCode,
                                    "", customerCode, _customerCode));
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the codes first, then marks t_orderbookingheader for each confirmed order and removes
     * (distr, "", orderNo, cmp). The detail table is not updated here.
     */
    private void updateSalesPanelOrderBookingUploadStatus(SFADatabase instance, JSONObject jsonObject) {
        try {
            if (isJsonNotNull(jsonObject, "orderBookingStatusList")) {
                if (jsonObject.get("orderBookingStatusList") instanceof JSONArray) {
                    JSONArray orderBookingHeaderStatusList = jsonObject.getJSONArray("orderBookingStatusList");
                    JSONObject orderBookingHeaderStatus;
                    for (int i = 0; i < orderBookingHeaderStatusList.length(); i++) {
                        orderBookingHeaderStatus = orderBookingHeaderStatusList.getJSONObject(i);
                        final String cmpCode = orderBookingHeaderStatus.getString("cmpCode");
                        final String distCode = orderBookingHeaderStatus.getString("distrCode");
                        final String orderNo = orderBookingHeaderStatus.getString("orderNo");
                        if (isJsonNotNull(orderBookingHeaderStatus, "uploadStatus") &&
                                isJsonNotNull(orderBookingHeaderStatus, "distrCode")) {
                            if (orderBookingHeaderStatus.getBoolean("uploadStatus")) {
                                instance.updateUploadFlagStatus("t_orderbookingheader", "Y",
                                        new String[]{cmpCode, distCode, orderNo}, new String[]{"cmpCode", "distrCode", "orderNo"});
                                removeRetailerDetailsVo(addBasicDetToRetDetVo(distCode,
                                        "", orderNo, cmpCode));
                            }
                        }

                    }
                }

            }
        } catch (Exception ex) {
        }
    }

    /**
     * Each confirmed entry also needs collectionMode, adjustmentMode and adjustRefNo, which
     * uploadBillAdjustment receives to pick the row. The removed key is the collection-level one,
     * one copy per confirmed adjustment.
     */
    private void updateBillingAdjustment(SFADatabase instance, JSONObject jsonObject) throws JSONException {
        if (isJsonNotNull(jsonObject, "billAdjustmentStatusList")) {
            if (jsonObject.get("billAdjustmentStatusList") instanceof JSONArray) {
                JSONArray billAdjustmentStatusList = jsonObject.getJSONArray("billAdjustmentStatusList");
                JSONObject billAdjustStatus;
                for (int i = 0; i < billAdjustmentStatusList.length(); i++) {
                    billAdjustStatus = billAdjustmentStatusList.getJSONObject(i);
                    if (isJsonNotNull(billAdjustStatus, "uploadStatus") &&
                            isJsonNotNull(billAdjustStatus, "collectionNo")) {
                        if (billAdjustStatus.getBoolean("uploadStatus")) {
                            final String collectionNo = billAdjustStatus.getString(
                                    "collectionNo");
                            final String cmpCode = billAdjustStatus.getString("cmpCode");
                            final String distrCode = billAdjustStatus.getString("distrCode");
                            instance.uploadBillAdjustment(cmpCode, distrCode, collectionNo,
                                    "t_billadjustment",
                                    "uploadFlag", "Y", billAdjustStatus.getString("collectionMode"),
                                    billAdjustStatus.getString("adjustmentMode"), billAdjustStatus.getString("adjustRefNo"));
                            removeRetailerDetailsVo(addBasicDetToRetDetVo(distrCode, cmpCode,
                                    "", collectionNo));
                        }
                    }
                }
            }
        }
    }

    /**
     * Each confirmed entry also needs collectionMode and instrumentNo for the t_collection update.
     * The removed key holds only the distributor and collection number.
     */
    private void updateCollection(SFADatabase instance, JSONObject jsonObject) throws JSONException {
        if (isJsonNotNull(jsonObject, "collectionStatusList")) {
            if (jsonObject.get("collectionStatusList") instanceof JSONArray) {
                JSONArray collectionStatusList = jsonObject.getJSONArray("collectionStatusList");
                JSONObject collectionStatus;
                for (int i = 0; i < collectionStatusList.length(); i++) {
                    collectionStatus = collectionStatusList.getJSONObject(i);
                    if (isJsonNotNull(collectionStatus, "uploadStatus") &&
                            isJsonNotNull(collectionStatus, "collectionNo")) {
                        if (collectionStatus.getBoolean("uploadStatus")) {
                            final String collectionNo = collectionStatus.getString(
                                    "collectionNo");
                            final String cmpCode = collectionStatus.getString("cmpCode");
                            final String distrCode = collectionStatus.getString("distrCode");
                            instance.uploadCollection(cmpCode, distrCode, collectionNo,
                                    "t_collection",
                                    "uploadFlag", "Y", collectionStatus.getString("collectionMode"),
                                    collectionStatus.getString("instrumentNo"));
                            removeRetailerDetailsVo(addBasicDetToRetDetVo(distrCode,
                                    "", "", collectionNo));
                        }
                    }
                }
            }
        }
    }

    /**
     * Each confirmed entry updates the t_BillDeclaration rows of the preference company and
     * distributor and removes one copy of the shared declaration key.
     */
    private void updateBillDeclarationStatus(SFADatabase instance, JSONObject jsonObject) {
        SharedPreferences preferences = SFASharedPref.getSharedPreferences(context);
        final String distrCode = preferences.getString("PREF_DISTRCODE", "");
        final String companyCode = preferences.getString("PREF_CMP_CODE", "");
        try {
            if (isJsonNotNull(jsonObject, "billDeclarationStatusList")) {
                if (jsonObject.get("billDeclarationStatusList") instanceof JSONArray) {
                    JSONArray billDeclarationStatusList = jsonObject.getJSONArray("billDeclarationStatusList");
                    JSONObject billDeclarationStatus;
                    for (int i = 0; i < billDeclarationStatusList.length(); i++) {
                        billDeclarationStatus = billDeclarationStatusList.getJSONObject(i);
                        if (isJsonNotNull(billDeclarationStatus, "uploadStatus") &&
                                isJsonNotNull(billDeclarationStatus, "distrCode")) {
                            if (billDeclarationStatus.getBoolean("uploadStatus")) {
                                instance.updateUploadFlagStatus("t_BillDeclaration", "Y",
                                        new String[]{companyCode, distrCode}, new String[]{"cmpCode", "distrCode"});
                                removeRetailerDetailsVo(addBasicDetToRetDetVo(companyCode,
                                        distrCode, "", ""));
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Marks m_pendingBills by invoice. No key is removed, in line with addPendingBills, which
     * queues none.
     */
    private void updatePendingBills(SFADatabase instance, JSONObject jsonObject) throws JSONException {
        if (isJsonNotNull(jsonObject, "updatePendingBills")) {
            if (jsonObject.get("updatePendingBills") instanceof JSONArray) {
                JSONArray pendingBillsStatusList = jsonObject.getJSONArray("updatePendingBills");
                JSONObject pendingBillStatus;
                for (int i = 0; i < pendingBillsStatusList.length(); i++) {
                    pendingBillStatus = pendingBillsStatusList.getJSONObject(i);
                    if (isJsonNotNull(pendingBillStatus, "uploadStatus") &&
                            isJsonNotNull(pendingBillStatus, "invoiceNo")) {
                        if (pendingBillStatus.getBoolean("uploadStatus")) {
                            final String invoiceNo = pendingBillStatus.getString(
                                    "invoiceNo");
                            final String cmpCode = pendingBillStatus.getString("cmpCode");
                            final String distrCode = pendingBillStatus.getString("distrCode");
                            instance.uploadPendingBills(cmpCode, distrCode, invoiceNo,
                                    "m_pendingBills",
                                    "uploadFlag", "Y");
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the header and detail tables of each confirmed adjustment by company, distributor,
     * godown and number, and removes the same key addStockAdjustmentList queued.
     */
    private void updateStockAdjustment(SFADatabase instance, JSONObject jsonObject) throws JSONException {
        if (isJsonNotNull(jsonObject, "stockAdjustmentStatusList")) {
            if (jsonObject.get("stockAdjustmentStatusList") instanceof JSONArray) {
                JSONArray billAdjustmentStatusList = jsonObject.getJSONArray("stockAdjustmentStatusList");
                JSONObject billAdjustStatus;
                for (int i = 0; i < billAdjustmentStatusList.length(); i++) {
                    billAdjustStatus = billAdjustmentStatusList.getJSONObject(i);
                    if (isJsonNotNull(billAdjustStatus, "uploadStatus") &&
                            isJsonNotNull(billAdjustStatus, "stockAdjustNo")) {
                        if (billAdjustStatus.getBoolean("uploadStatus")) {
                            final String _adjustNo = billAdjustStatus.getString(
                                    "stockAdjustNo");
                            final String cmpCode = billAdjustStatus.getString("cmpCode");
                            final String distrCode = billAdjustStatus.getString("distrCode");
                            final String godownCode = billAdjustStatus.getString("godownCode");
                            instance.uploadStockAdjustmentHeader(cmpCode, distrCode,
                                    godownCode, _adjustNo,
                                    "t_stockadjustmentheader",
                                    "uploadFlag", "Y");
                            instance.uploadStockAdjustmentDetail(cmpCode, distrCode,
                                    godownCode, _adjustNo,
                                    "t_stockadjustmentdetails",
                                    "uploadFlag", "Y");
                            removeRetailerDetailsVo(addBasicDetToRetDetVo(cmpCode,
                                    distrCode, godownCode, _adjustNo));
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the sales return header and its detail lines for each confirmed return, then removes
     * (cmp, distr, "", returnNo). cmpCode and distrCode must be present in confirmed entries.
     */
    private void updateSalesReturn(SFADatabase instance, JSONObject jsonObject) throws JSONException {
        if (isJsonNotNull(jsonObject, "salesReturnStatusList")) {
            if (jsonObject.get("salesReturnStatusList") instanceof JSONArray) {
                JSONArray billAdjustmentStatusList = jsonObject.getJSONArray("salesReturnStatusList");
                JSONObject billAdjustStatus;
                for (int i = 0; i < billAdjustmentStatusList.length(); i++) {
                    billAdjustStatus = billAdjustmentStatusList.getJSONObject(i);
                    if (isJsonNotNull(billAdjustStatus, "uploadStatus") &&
                            isJsonNotNull(billAdjustStatus, "salesReturnNo")) {
                        if (billAdjustStatus.getBoolean("uploadStatus")) {
                            final String _adjustNo = billAdjustStatus.getString(
                                    "salesReturnNo");
                            final String cmpCode = billAdjustStatus.getString("cmpCode");
                            final String distrCode = billAdjustStatus.getString("distrCode");
                            instance.uploadSalesReturnHeader(cmpCode, distrCode,
                                    _adjustNo, "t_salesreturnheader",
                                    "uploadFlag", "Y");
                            instance.uploadSalesReturnLineDetail(cmpCode, distrCode,
                                    _adjustNo, "t_salesreturndetails",
                                    "uploadFlag", "Y");
                            removeRetailerDetailsVo(addBasicDetToRetDetVo(cmpCode, distrCode,
                                    "", _adjustNo));
                        }
                    }
                }
            }
        }
    }

    /**
     * Codes are read before the status check, and the update and the key both use the reply's
     * values. A missing code ends this list without affecting the later handlers.
     */
    private void updateClaimHeaderUploadStatus(SFADatabase instance, JSONObject jsonObject) {
        try {
            if (isJsonNotNull(jsonObject, "claimHeaderStatusList")) {
                if (jsonObject.get("claimHeaderStatusList") instanceof JSONArray) {
                    JSONArray claimHeaderStatusList = jsonObject.getJSONArray("claimHeaderStatusList");
                    JSONObject claimHeaderStatus;
                    for (int i = 0; i < claimHeaderStatusList.length(); i++) {
                        claimHeaderStatus = claimHeaderStatusList.getJSONObject(i);
                        final String cmpCode = claimHeaderStatus.getString("cmpCode");
                        final String distrCode = claimHeaderStatus.getString("distrCode");
                        final String claimsTopSheetRefNo = claimHeaderStatus.getString("claimsTopSheetRefNo");
                        final String claimRefNo = claimHeaderStatus.getString("claimRefNo");

                        if (isJsonNotNull(claimHeaderStatus, "uploadStatus") && isJsonNotNull(claimHeaderStatus, "distrCode")) {
                            if (claimHeaderStatus.getBoolean("uploadStatus")) {
                                instance.updateUploadFlagStatus("m_ClaimHeader", "Y",
                                        new String[]{cmpCode, distrCode, claimsTopSheetRefNo, claimRefNo},
                                        new String[]{"cmpCode", "distrCode", "claimsTopSheetRefNo", "claimRefNo"});
                                removeRetailerDetailsVo(addBasicDetToRetDetVo(cmpCode,
                                        distrCode, claimsTopSheetRefNo, claimRefNo));
                            }
                        }

                    }
                }

            }
        } catch (Exception ex) {
        }
    }

    /**
     * Marks t_closingStockBooking by product code alone and removes one (distr, "", prodCode, "")
     * key per confirmed entry.
     */
    private void updateClosiongStockStatus(SFADatabase instance, JSONObject jsonObject, String distrCode)
            throws JSONException {
        if (isJsonNotNull(jsonObject, "closingStockStatusList")) {
            if (jsonObject.get("closingStockStatusList") instanceof JSONArray) {
                JSONArray closingStockStatusList = jsonObject.getJSONArray("closingStockStatusList");
                JSONObject stockStatusObject;
                for (int i = 0; i < closingStockStatusList.length(); i++) {
                    stockStatusObject = closingStockStatusList.getJSONObject(i);
                    if (isJsonNotNull(stockStatusObject, "uploadStatus") && isJsonNotNull(stockStatusObject, "prodCode")) {
                        if (stockStatusObject.getBoolean("uploadStatus")) {
                            final String prodCode = stockStatusObject.getString("prodCode");
                            instance.uploadRetailerWorkStatus(prodCode, "t_closingStockBooking", "prodCode",
                                    "Y");
                            removeRetailerDetailsVo(addBasicDetToRetDetVo(distrCode, "", prodCode, ""));
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks code generator rows per distributor and screen name. No tracker key is involved, so
     * these confirmations never change the result.
     */
    private void updateCodeGeneratorStatus(SFADatabase instance, JSONObject jsonObject) throws JSONException {
        if (isJsonNotNull(jsonObject, "keyGeneratorStatusList")) {
            if (jsonObject.get("keyGeneratorStatusList") instanceof JSONArray) {
                JSONArray keyGeneratorStatusList = jsonObject.getJSONArray("keyGeneratorStatusList");
                JSONObject keyGeneratorObject;
                for (int i = 0; i < keyGeneratorStatusList.length(); i++) {
                    keyGeneratorObject = keyGeneratorStatusList.getJSONObject(i);
                    if (isJsonNotNull(keyGeneratorObject, "uploadStatus") && isJsonNotNull(keyGeneratorObject, "distrCode")) {
                        if (keyGeneratorObject.getBoolean("uploadStatus")) {
                            instance.updateCodeGeneratorStatus(keyGeneratorObject.getString("distrCode"),
                                    keyGeneratorObject.getString("screenName"));
                        }
                    }
                }
            }
        }
    }

    /**
     * History rows are matched more finely, by distributor, screen, prefix and year suffix. All
     * four must be present in a confirmed entry, or getString throws out to the caller.
     */
    private void updateCodeGeneratorHistoryStatus(SFADatabase instance, JSONObject jsonObject) throws JSONException {
        if (isJsonNotNull(jsonObject, "keyGeneratorHistoryStatusList")) {
            if (jsonObject.get("keyGeneratorHistoryStatusList") instanceof JSONArray) {
                JSONArray codeHistoryGenStatusList = jsonObject.getJSONArray("keyGeneratorHistoryStatusList");
                JSONObject keyGeneratorObject;
                for (int i = 0; i < codeHistoryGenStatusList.length(); i++) {
                    keyGeneratorObject = codeHistoryGenStatusList.getJSONObject(i);
                    if (isJsonNotNull(keyGeneratorObject, "uploadStatus") && isJsonNotNull(keyGeneratorObject, "distrCode")) {
                        if (keyGeneratorObject.getBoolean("uploadStatus")) {
                            instance.updateCodeGeneratorHistoryStatus(keyGeneratorObject.getString("distrCode"),
                                    keyGeneratorObject.getString("screenName"),
                                    keyGeneratorObject.getString("prefix"),
                                    keyGeneratorObject.getString("suffixYY"));
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks t_StockManagement by product code alone and removes the (distr, "", prodCode, "") key.
     * Stock management and closing stock share this key layout, so a confirmation from either list
     * can remove a key queued by the other.
     */
    private void updateStockManagementStatusList(SFADatabase instance, JSONObject jsonObject, String distrCode) throws JSONException {
        if (isJsonNotNull(jsonObject, "stockManagementStatusList")) {
            if (jsonObject.get("stockManagementStatusList") instanceof JSONArray) {
                JSONArray stockMgmntStatusList = jsonObject.getJSONArray("stockManagementStatusList");
                JSONObject stockMgmntStatus;
                for (int i = 0; i < stockMgmntStatusList.length(); i++) {
                    stockMgmntStatus = stockMgmntStatusList.getJSONObject(i);
                    if (isJsonNotNull(stockMgmntStatus, "uploadStatus") &&
                            isJsonNotNull(stockMgmntStatus, "prodCode")) {
                        if (stockMgmntStatus.getBoolean("uploadStatus")) {
                            final String prodCode = stockMgmntStatus.getString(
                                    "prodCode");
                            instance.uploadStockManagementUploadStatus(prodCode, "t_StockManagement",
                                    "prodCode", "Y");
                            removeRetailerDetailsVo(addBasicDetToRetDetVo(distrCode,
                                    "", prodCode, ""));
                        }
                    }
                }
            }
        }
    }

}
