/*
 * Turns the server's day-start JSON reply into local data. dayStart first checks a few status
 * flags in the reply and returns on the first one that fails. It then runs a long chain of add
 * methods; each reads one key, turns its value into model objects and hands them to the Sync
 * object. Finally it writes that Sync object to SFADatabase and updates shared preferences. Most
 * keys carry a string that goes through AppUtils.decompressGZIP and is parsed as a JSON array,
 * while others already hold a JSONArray and are converted directly. The sync and encodeModels
 * fields are only assigned inside dayStart, so every add method depends on running after that
 * point.
 */
package com.lantalio.smdms.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;

import com.lantalio.smdms.async.TaskCallbacks;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.AddressModel;
import com.lantalio.smdms.models.BranchStockModel;
import com.lantalio.smdms.models.BulletinBoardModel;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.models.CollectionVO;
import com.lantalio.smdms.models.CompanyModel;
import com.lantalio.smdms.models.ConfigModel;
import com.lantalio.smdms.models.ContractPricingModel;
import com.lantalio.smdms.models.CustProdMappingModel;
import com.lantalio.smdms.models.CustomerBankModel;
import com.lantalio.smdms.models.CustomerModel;
import com.lantalio.smdms.models.DistBalanceModel;
import com.lantalio.smdms.models.Distributor;
import com.lantalio.smdms.models.EditRateModel;
import com.lantalio.smdms.models.EncodeModel;
import com.lantalio.smdms.models.GSTModel;
import com.lantalio.smdms.models.GeoHierModel;
import com.lantalio.smdms.models.KycModel;
import com.lantalio.smdms.models.LobModel;
import com.lantalio.smdms.models.LogisticStockModel;
import com.lantalio.smdms.models.OrderBookingDetailsModel;
import com.lantalio.smdms.models.OrderBookingHeaderModel;
import com.lantalio.smdms.models.OrderBookingHeaderVO;
import com.lantalio.smdms.models.PendingBillCollection;
import com.lantalio.smdms.models.PendingBillVO;
import com.lantalio.smdms.models.PendingCustomerVo;
import com.lantalio.smdms.models.ProFilterModel;
import com.lantalio.smdms.models.ProdBatchModel;
import com.lantalio.smdms.models.ProdHierLvlModel;
import com.lantalio.smdms.models.ProductMasterModel;
import com.lantalio.smdms.models.ProductModel;
import com.lantalio.smdms.models.ProductsVO;
import com.lantalio.smdms.models.PurchaseInvoiceModel;
import com.lantalio.smdms.models.ReasonVO;
import com.lantalio.smdms.models.RetailerCategoryVO;
import com.lantalio.smdms.models.RouteModel;
import com.lantalio.smdms.models.SalesDBCRNoteModel;
import com.lantalio.smdms.models.SalesReturnVO;
import com.lantalio.smdms.models.SalesmanMasterModel;
import com.lantalio.smdms.models.SchemeModel;
import com.lantalio.smdms.models.StockOnHandModel;
import com.lantalio.smdms.models.SubStockistModel;
import com.lantalio.smdms.models.SupplierModel;
import com.lantalio.smdms.models.Sync;
import com.lantalio.smdms.models.TaxMasterModel;
import com.lantalio.smdms.models.TaxModel;
import com.lantalio.smdms.models.TempOrderBookingHeaderVo;
import com.lantalio.smdms.models.UomMasterModel;
import com.lantalio.smdms.models.UomMasterVO;
import com.lantalio.smdms.models.WDInfrastructure;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one server reply and one progress listener for a day-start run. The three-argument
 * constructor supplies everything dayStart reads; the one-argument constructor sets only the
 * Context.
 */
public class DayStartHelper {

    private static final String TAG = "DayStartHelper";
    /**
     * Used by SFADatabase.getInstance, SharedPreferences access and AppUtils.isNewApkAvailable, so
     * dayStart needs it on every path past the flag checks.
     */
    private Context context;
    /**
     * Raw reply text, parsed once at the start of dayStart. Only the three-argument constructor
     * sets it, and nothing else in the class assigns it, so dayStart relies on that constructor
     * having been used.
     */
    private String response;
    /**
     * Target of every add method. It stays null until dayStart assigns Sync.getInstance(), so any
     * add method called before that point would throw NullPointerException on its setter call.
     */
    private Sync sync;
    /**
     * Receives the progress numbers sent during dayStart. updateTaskCallback can replace it
     * between construction and a run.
     */
    private TaskCallbacks taskCallbacks;
    /**
     * Collects key/value pairs that are kept as raw strings rather than converted to models.
     * dayStart replaces it with a fresh list on each run, and addPreviousPurchaseOrder hands this
     * same list object to sync.
     */
    private List<EncodeModel> encodeModels;

    /**
     * Cached AppUtils instance used by the methods that call appUtils.getConvertedListFromJson.
     * The one-argument constructor leaves it null, so those methods (addProducts among them) need
     * the three-argument constructor.
     */
    private AppUtils appUtils;

    /**
     * Only stores the reply and callbacks and caches AppUtils. No parsing happens until dayStart
     * is called.
     */
    public DayStartHelper(Context context, String response, TaskCallbacks callbacks) {
        this.context = context;
        this.response = response;
        taskCallbacks = callbacks;
        appUtils = AppUtils.getOurInstance();
    }

    /**
     * Reads the notification key. A string value goes through AppUtils.decompressGZIP and must
     * parse as a JSON array of BulletinBoardModel. If the key is missing, null or not a string, or
     * if parsing fails, the bulletin list in sync is left as it was.
     */
    private void addBulletinBoardValue(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "notification")) {

                // Only string values are handled here. If the same key arrives as an already
                // expanded array, nothing is stored and no error is raised.
                if (jsonObj.get("notification") instanceof String) {
                    String value = jsonObj.getString("notification");

                    value = AppUtils.decompressGZIP(value);
                    JSONArray jsonArray = new JSONArray(value);

                    List<BulletinBoardModel> dbcrNoteModelList = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, BulletinBoardModel.class);
                    sync.setBulletinBoardModelList(dbcrNoteModelList);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Outcomes of a day-start attempt. dayStart in this class returns only SERVER_DATE_MISMATCH,
     * USER_ACTIVE, NEW_APK_AVAILABLE, NO_COVERAGE_EXISTS, DAY_START_ERROR and DAY_START_DONE.
     */
    public enum AsyncResponse {
        NEW_APK_AVAILABLE,
        USER_ACTIVE,
        NO_COVERAGE_EXISTS,
        DAY_START_ERROR,
        DAY_START_DONE,
        APK_DOWNLOAD_SUCCESS,
        APK_DOWNLOAD_FAILURE,
        UPLOAD_SUCCESS,
        UPLOAD_FAILED,
        SERVER_DATE_MISMATCH,
        AUTH_FAIL,
        UNAUTHORIZED,
        INTERNAL_SERVER_ERROR,
        SERVER_UNREACHABLE,
    }

    /**
     * Decodes the compressed productBatch string into ProdBatchModel rows for sync. Parse failures
     * are swallowed, so a bad value leaves the earlier batch list in place instead of failing the
     * run.
     */
    private void addProductBatchMaster(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "productBatch")) {
                if (jsonObj.get("productBatch") instanceof String) {

                    String responseData = jsonObj.getString("productBatch");
                    responseData = AppUtils.decompressGZIP(responseData);
                    JSONArray jsonArray = new JSONArray(responseData);

                    List<ProdBatchModel> listObj = appUtils.getConvertedListFromJson(jsonArray, ProdBatchModel.class);
                    sync.setProdBatchModelList(listObj);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Handles productUom, which arrives in the compressed-string form. The productUOMList and
     * productUOMDumpList arrays are read separately by addUomMaster and addVansalesUomMaster into
     * other Sync lists.
     */
    private void addProductUOMMaster(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "productUom")) {
                if (jsonObj.get("productUom") instanceof String) {

                    String responseData = jsonObj.getString("productUom");
                    responseData = AppUtils.decompressGZIP(responseData);
                    JSONArray jsonArray = new JSONArray(responseData);

                    List<UomMasterModel> listObj = appUtils.getConvertedListFromJson(jsonArray, UomMasterModel.class);
                    sync.setUomMasterModelList(listObj);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Decodes productHierLevel into ProdHierLvlModel rows. addProductHierValue reuses the same
     * model class for the value rows, but stores them in a different Sync list.
     */
    private void addProductHierLevel(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "productHierLevel")) {
                if (jsonObj.get("productHierLevel") instanceof String) {

                    String responseData = jsonObj.getString("productHierLevel");
                    responseData = AppUtils.decompressGZIP(responseData);
                    JSONArray jsonArray = new JSONArray(responseData);

                    List<ProdHierLvlModel> listObj = appUtils.getConvertedListFromJson(jsonArray, ProdHierLvlModel.class);
                    sync.setProdHierLvlModelList(listObj);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Same decode as addProductHierLevel but from productHierValue, so both hierarchy lists share
     * ProdHierLvlModel and differ only in the Sync setter they reach.
     */
    private void addProductHierValue(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "productHierValue")) {
                if (jsonObj.get("productHierValue") instanceof String) {

                    String responseData = jsonObj.getString("productHierValue");
                    responseData = AppUtils.decompressGZIP(responseData);
                    JSONArray jsonArray = new JSONArray(responseData);

                    List<ProdHierLvlModel> listObj = appUtils.getConvertedListFromJson(jsonArray, ProdHierLvlModel.class);
                    sync.setProdHierValueList(listObj);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Reads the compressed taxStructure key into TaxMasterModel rows. This is separate from the
     * taxStructureList array, which addTaxStructureList stores as TaxModel rows.
     */
    private void addProductTaxStructureList(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "taxStructure")) {
                if (jsonObj.get("taxStructure") instanceof String) {

                    String responseData = jsonObj.getString("taxStructure");
                    responseData = AppUtils.decompressGZIP(responseData);
                    JSONArray jsonArray = new JSONArray(responseData);

                    List<TaxMasterModel> listObj = appUtils.getConvertedListFromJson(jsonArray, TaxMasterModel.class);
                    sync.setTaxMasterModelList(listObj);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Decodes the compressed stockOnHand string into StockOnHandModel rows. It is called late in
     * dayStart, after the product masters it sits beside in the Sync object.
     */
    private void addStockOnHandList(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "stockOnHand")) {

                if (jsonObj.get("stockOnHand") instanceof String) {
                    String value = jsonObj.getString("stockOnHand");

                    value = AppUtils.decompressGZIP(value);
                    JSONArray jsonArray = new JSONArray(value);

                    List<StockOnHandModel> stockOnHandModelList = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, StockOnHandModel.class);
                    sync.setStockOnHandList(stockOnHandModelList);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Decodes branchStock into BranchStockModel rows. A missing, non-string or malformed value
     * leaves the Sync branch stock list untouched.
     */
    private void addBranchStockList(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "branchStock")) {
                if (jsonObj.get("branchStock") instanceof String) {

                    String responseData = jsonObj.getString("branchStock");
                    responseData = AppUtils.decompressGZIP(responseData);
                    JSONArray jsonArray = new JSONArray(responseData);

                    List<BranchStockModel> listObj = appUtils.getConvertedListFromJson(jsonArray, BranchStockModel.class);
                    sync.setBranchStockList(listObj);
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * True only when the key is present and its value is not JSONObject.NULL. For example, {}
     * gives false, {"k":null} gives false and {"k":0} gives true. It does not check the value's
     * type, which is why callers follow it with an instanceof test.
     */
    public static boolean isJsonNotNull(JSONObject jsonObject, String key) {
        return jsonObject.has(key) && !jsonObject.isNull(key);
    }

    /**
     * Unlike the list keys, this one is decoded by Gson into a single WDInfrastructure. The
     * decompressed text must therefore be a JSON object, not an array.
     */
    private void addWDStorage(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "distributorInfraStructureStorage")) {
                if (jsonObj.get("distributorInfraStructureStorage") instanceof String) {

                    String responseData = jsonObj.getString("distributorInfraStructureStorage");
                    responseData = AppUtils.decompressGZIP(responseData);
                    Gson gson = new Gson();
                    WDInfrastructure wdInfrastructure = gson.fromJson(responseData, WDInfrastructure.class);
                    sync.setWdInfrastructureStorage(wdInfrastructure);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Freezer data comes as a JSON array and becomes a list, whereas the storage key handled by
     * addWDStorage is a single object of the same WDInfrastructure type.
     */
    private void addWDFreezer(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "distributorInfraStructureFreezer")) {
                if (jsonObj.get("distributorInfraStructureFreezer") instanceof String) {

                    String responseData = jsonObj.getString("distributorInfraStructureFreezer");
                    responseData = AppUtils.decompressGZIP(responseData);
                    JSONArray jsonArray = new JSONArray(responseData);

                    List<WDInfrastructure> listObj = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, WDInfrastructure.class);
                    sync.setWdInfrastructureFreezer(listObj);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Decodes pendingCustomer into PendingCustomerVo rows. Errors are swallowed, so this part of
     * the reply is optional for the run.
     */
    private void addPendingCustomer(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "pendingCustomer")) {
                if (jsonObj.get("pendingCustomer") instanceof String) {

                    String responseData = jsonObj.getString("pendingCustomer");
                    responseData = AppUtils.decompressGZIP(responseData);
                    JSONArray jsonArray = new JSONArray(responseData);

                    List<PendingCustomerVo> listObj = appUtils.getConvertedListFromJson(jsonArray, PendingCustomerVo.class);
                    sync.setPendingCustomerVos(listObj);
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Decodes pendingCustomerOrder into TempOrderBookingHeaderVo rows kept in their own Sync list.
     */
    private void addPendingCustomerOrder(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "pendingCustomerOrder")) {
                if (jsonObj.get("pendingCustomerOrder") instanceof String) {

                    String responseData = jsonObj.getString("pendingCustomerOrder");
                    responseData = AppUtils.decompressGZIP(responseData);
                    JSONArray jsonArray = new JSONArray(responseData);

                    List<TempOrderBookingHeaderVo> listObj = appUtils.getConvertedListFromJson(jsonArray, TempOrderBookingHeaderVo.class);
                    sync.setTempOrderBookingHeaderVos(listObj);
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Decodes pendingOrder into OrderBookingHeaderVO rows. These are distinct from the
     * OrderBookingHeaderModel rows read by addOrderBookingHeader.
     */
    private void addPendingOrder(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "pendingOrder")) {
                if (jsonObj.get("pendingOrder") instanceof String) {

                    String responseData = jsonObj.getString("pendingOrder");
                    responseData = AppUtils.decompressGZIP(responseData);
                    JSONArray jsonArray = new JSONArray(responseData);

                    List<OrderBookingHeaderVO> listObj = appUtils.getConvertedListFromJson(jsonArray, OrderBookingHeaderVO.class);
                    sync.setOrderBookingHeaderVOS(listObj);
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Decodes kycMaster into KycModel rows. A failure leaves the Sync KYC list as it was.
     */
    private void addKYCMasterList(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "kycMaster")) {
                if (jsonObj.get("kycMaster") instanceof String) {

                    String responseData = jsonObj.getString("kycMaster");
                    responseData = AppUtils.decompressGZIP(responseData);
                    JSONArray jsonArray = new JSONArray(responseData);

                    List<KycModel> listObj = appUtils.getConvertedListFromJson(jsonArray, KycModel.class);
                    sync.setKYCMasterList(listObj);
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Reads configuration and, only when it is present, lobMaster. Errors in the configuration
     * part are not caught here, so they reach dayStart and end the run with DAY_START_ERROR.
     */
    private void addConfiguration(JSONObject jsonObj) throws JSONException {

        // A missing or null configuration returns before lobMaster is looked at. In that case
        // lobMaster is picked up only later by addLobMasterList.
        if (!isJsonNotNull(jsonObj, "configuration"))
            return;

        if (jsonObj.get("configuration") instanceof String) {
            String responseData = jsonObj.getString("configuration");
            responseData = AppUtils.decompressGZIP(responseData);
            JSONArray jsonArray = new JSONArray(responseData);

            List<ConfigModel> listObj = appUtils.getConvertedListFromJson(jsonArray, ConfigModel.class);

            sync.setConfigMasterList(listObj);
        }

        // get throws JSONException when lobMaster is absent, and this catch absorbs it, so a reply
        // with configuration but no lobMaster still succeeds. addLobMasterList later reads the
        // same key again and overwrites this list.
        try {

            if (jsonObj.get("lobMaster") instanceof String) {
                String responseData = jsonObj.getString("lobMaster");
                responseData = AppUtils.decompressGZIP(responseData);
                JSONArray jsonArray = new JSONArray(responseData);
                List<LobModel> listObj = appUtils.getConvertedListFromJson(jsonArray, LobModel.class);

                sync.setLobMasterList(listObj);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Decodes the compressed geoHierLevel string into GeoHierModel rows for sync.
     */
    private void addGeoHierLevel(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "geoHierLevel")) {
                if (jsonObj.get("geoHierLevel") instanceof String) {

                    String responseData = jsonObj.getString("geoHierLevel");
                    responseData = AppUtils.decompressGZIP(responseData);
                    JSONArray jsonArray = new JSONArray(responseData);

                    List<GeoHierModel> listObj = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, GeoHierModel.class);
                    sync.setGeoHierLevelList(listObj);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Expects geoHierValue as a plain JSON object rather than a compressed string. If it is a
     * string instead, getJSONObject throws, the catch swallows it and no map is set.
     */
    private void addGeoHierValue(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "geoHierValue")) {
                JSONObject json = jsonObj.getJSONObject("geoHierValue");
                Map<String, String> map = new HashMap<String, String>();
                Iterator<String> keys = json.keys();
                // Copies each member into a map, with getString turning numbers into text. For
                // example, {"10":"A","11":5} gives the entries 10→A and 11→5. Key order follows
                // the HashMap, not the reply.
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = json.getString(key);
                    map.put(key, value);
                }
                sync.setMapGeoHierValueList(map);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Decodes the compressed product key into ProductMasterModel rows. It also builds a filter
     * model per product from the hierarchy path code and path name.
     */
    private void addProductMaster(JSONObject jsonObj) {
        try {
            if (!isJsonNotNull(jsonObj, "product"))
                return;

            if (jsonObj.get("product") instanceof String) {
                String responseData = jsonObj.getString("product");
                responseData = AppUtils.decompressGZIP(responseData);
                JSONArray jsonArray = new JSONArray(responseData);

                List<ProductMasterModel> listObj = appUtils.getConvertedListFromJson(jsonArray, ProductMasterModel.class);

                // Built in step with listObj, so entry i describes product i while the loop
                // completes.
                List<ProFilterModel> proFilterModels = new ArrayList<>();
                // Any failure inside this loop, such as a product with a null path, drops the
                // whole filter list. The product list below is still stored regardless.
                try {
                    for (int i = 0; i < listObj.size(); i++) {
                        StringBuilder prodPathCode = new StringBuilder(listObj.get(i).getProductHierPathCode());
                        StringBuilder prodPathName = new StringBuilder(listObj.get(i).getProductHierPathName());
                        String[] path = String.valueOf(prodPathCode).split("/");
                        String[] names = String.valueOf(prodPathName).split("/");
                        // Arrays.asList is a view over the array, so reversing the list reverses
                        // path and names in place. The filter model therefore receives the
                        // hierarchy deepest level first; for example, "L1/L2/L3" becomes [L3, L2,
                        // L1].
                        List<String> pathList = Arrays.asList(path);
                        Collections.reverse(pathList);
                        List<String> nameList = Arrays.asList(names);
                        Collections.reverse(nameList);
                        ProFilterModel proFilterModel = new ProFilterModel();
                        proFilterModel.setPathCode(path);
                        proFilterModel.setPathName(names);
                        // Only this method copies the LOB division code into the filter model; the
                        // filter models built in addProducts carry paths only.
                        proFilterModel.setLobDivisionCode(listObj.get(i).getLobDivisionCode());
                        proFilterModels.add(proFilterModel);
                    }
                    // Overwrites the filter list that addProducts built earlier in dayStart. This
                    // happens whenever product is a string and every row splits without error.
                    sync.setProFilterModelList(proFilterModels);
                } catch (Exception e) {
                }
                sync.setProductMasterModelList(listObj);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * The setter at the end runs even when decoding fails or the value is not a string, so in
     * those cases the sync list is replaced with an empty list. Only a missing or null key returns
     * early and leaves the old list in place.
     */
    private void addRetailerCategoryList(JSONObject jsonObj) {
        List<RetailerCategoryVO> retailerCategoryList = new ArrayList<>();
        try {
            if (!isJsonNotNull(jsonObj, "retailerCategory"))
                return;

            if (jsonObj.get("retailerCategory") instanceof String) {
                String value = jsonObj.getString("retailerCategory");

                value = AppUtils.decompressGZIP(value);
                JSONArray jsonArray = new JSONArray(value);

                List<RetailerCategoryVO> responseObj = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, RetailerCategoryVO.class);
                retailerCategoryList.addAll(responseObj);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
        sync.setRetailerCategoryList(retailerCategoryList);
    }

    /**
     * Stores reasonMaster as SalesReturnVO rows. Parse errors are not caught here, so a bad value
     * makes dayStart return DAY_START_ERROR.
     */
    private void addReasons(JSONObject jsonObj) throws JSONException {

        if (!isJsonNotNull(jsonObj, "reasonMaster")) {
            return;
        }

        if (jsonObj.get("reasonMaster") instanceof String) {
            String responseData = jsonObj.getString("reasonMaster");
            responseData = AppUtils.decompressGZIP(responseData);
            JSONArray jsonArray = new JSONArray(responseData);
            List<SalesReturnVO> listObj = appUtils.getConvertedListFromJson(jsonArray, SalesReturnVO.class);

            sync.setReasonsList(listObj);
        }
    }

    /**
     * Gson turns the decompressed distributor text into a single Distributor object, so that text
     * must be one JSON object rather than an array.
     */
    private void addDistributorList(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "distributor")) {
                if (jsonObj.get("distributor") instanceof String) {

                    String responseData = jsonObj.getString("distributor");
                    responseData = AppUtils.decompressGZIP(responseData);
                    Gson gson = new Gson();
                    Distributor distributor = gson.fromJson(responseData, Distributor.class);
                    sync.setDistributor(distributor);
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Decodes distributorLOBMapping into LobModel rows, kept in a Sync list separate from the LOB
     * master.
     */
    private void addDistrLobList(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "distributorLOBMapping")) {
                if (jsonObj.get("distributorLOBMapping") instanceof String) {

                    String responseData = jsonObj.getString("distributorLOBMapping");
                    responseData = AppUtils.decompressGZIP(responseData);
                    JSONArray jsonArray2 = new JSONArray(responseData);

                    List<LobModel> responseObj = appUtils.getConvertedListFromJson(jsonArray2, LobModel.class);
                    sync.setDistrLobList(responseObj);
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Reads lobMaster a second time in the run. When it is a valid string, it replaces whatever
     * addConfiguration stored for the same key.
     */
    private void addLobMasterList(JSONObject jsonObj) {
        try {

            if (isJsonNotNull(jsonObj, "lobMaster")) {
                if (jsonObj.get("lobMaster") instanceof String) {

                    String responseData = jsonObj.getString("lobMaster");
                    responseData = AppUtils.decompressGZIP(responseData);
                    JSONArray jsonArray2 = new JSONArray(responseData);

                    List<LobModel> responseObj = appUtils.getConvertedListFromJson(jsonArray2, LobModel.class);
                    sync.setLobMasterList(responseObj);
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Takes openingStockProductList as a direct JSONArray, with no decompression. A value of any
     * other type is skipped silently.
     */
    private void addDistOpeningStockMaster(JSONObject jsonObj) throws JSONException {

        if (!isJsonNotNull(jsonObj, "openingStockProductList"))
            return;

        if (jsonObj.get("openingStockProductList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObj.getJSONArray("openingStockProductList");
            List<ProductsVO> productsList = appUtils.getConvertedListFromJson(jsonArray, ProductsVO.class);
            sync.setOpeningStockMaster(productsList);
        }
    }

    /**
     * Van-sales stock loading rows arrive as a direct JSONArray of ProductsVO. Conversion errors
     * propagate to dayStart.
     */
    private void addVanSalesStockLoadingList(JSONObject jsonObj) throws JSONException {

        if (!isJsonNotNull(jsonObj, "stockLoadingList"))
            return;

        if (jsonObj.get("stockLoadingList") instanceof JSONArray) {

            JSONArray jsonArray = jsonObj.getJSONArray("stockLoadingList");

            List<ProductsVO> productsList = appUtils.getConvertedListFromJson(jsonArray, ProductsVO.class);
            sync.setVanSalesStockLoadingList(productsList);
        }
    }

    /**
     * Reads suggestedOrderList into ProductsVO rows. This is another direct-array key whose errors
     * end the run.
     */
    private void addSuggestProductQty(JSONObject jsonObj) throws JSONException {

        if (!isJsonNotNull(jsonObj, "suggestedOrderList"))
            return;

        if (jsonObj.get("suggestedOrderList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObj.getJSONArray("suggestedOrderList");
            List<ProductsVO> suggestList = appUtils.getConvertedListFromJson(jsonArray, ProductsVO.class);
            sync.setSuggestOrderList(suggestList);
        }
    }

    /**
     * Reads focusBrandProductList into ProductModel rows. The focus-brand and must-sell methods
     * below follow the same direct-array pattern with different keys and setters.
     */
    private void addFocusBrandProductList(JSONObject jsonObj) throws JSONException {

        if (!isJsonNotNull(jsonObj, "focusBrandProductList"))
            return;

        if (jsonObj.get("focusBrandProductList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObj.getJSONArray("focusBrandProductList");
            List<ProductModel> productList = appUtils.getConvertedListFromJson(jsonArray, ProductModel.class);
            sync.setFocusBrandProductList(productList);
        }
    }

    /**
     * Reads mustSellSKUProductList into ProductModel rows, skipping non-array values.
     */
    private void addMustSellSKUProductList(JSONObject jsonObj) throws JSONException {

        if (!isJsonNotNull(jsonObj, "mustSellSKUProductList"))
            return;

        if (jsonObj.get("mustSellSKUProductList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObj.getJSONArray("mustSellSKUProductList");
            List<ProductModel> productList = appUtils.getConvertedListFromJson(jsonArray, ProductModel.class);
            sync.setMustSellSKUProductList(productList);
        }
    }

    /**
     * Reads focusBrandRetailerList. Retailer entries are also converted with ProductModel, so they
     * use the same field mapping as the product lists.
     */
    private void addFocusBrandRetailerList(JSONObject jsonObj) throws JSONException {

        if (!isJsonNotNull(jsonObj, "focusBrandRetailerList"))
            return;

        if (jsonObj.get("focusBrandRetailerList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObj.getJSONArray("focusBrandRetailerList");
            List<ProductModel> productList = appUtils.getConvertedListFromJson(jsonArray, ProductModel.class);
            sync.setFocusBrandRetailerList(productList);
        }
    }

    /**
     * Reads mustSellSKURetailerList into ProductModel rows, like addFocusBrandRetailerList.
     */
    private void addMustSellSKURetailerList(JSONObject jsonObj) throws JSONException {

        if (!isJsonNotNull(jsonObj, "mustSellSKURetailerList"))
            return;

        if (jsonObj.get("mustSellSKURetailerList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObj.getJSONArray("mustSellSKURetailerList");
            List<ProductModel> productList = appUtils.getConvertedListFromJson(jsonArray, ProductModel.class);
            sync.setMustSellSKURetailerList(productList);
        }
    }

    /**
     * Reads mtdFieldWorkingList into SubStockistModel rows for the month-to-date report list in
     * sync.
     */
    private void addMTDFieldWorkingReport(JSONObject jsonObj) throws JSONException {

        if (!isJsonNotNull(jsonObj, "mtdFieldWorkingList"))
            return;

        if (jsonObj.get("mtdFieldWorkingList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObj.getJSONArray("mtdFieldWorkingList");
            List<SubStockistModel> mtdFieldWorkingList = appUtils.getConvertedListFromJson(jsonArray, SubStockistModel.class);
            sync.setMtdFieldWorkingReport(mtdFieldWorkingList);
        }
    }

    /**
     * Reads attributeMasterList into ProductModel rows. addAttributeValuesList does the same for
     * the values.
     */
    private void addAttributeMasterList(JSONObject jsonObj) throws JSONException {

        if (!isJsonNotNull(jsonObj, "attributeMasterList"))
            return;

        if (jsonObj.get("attributeMasterList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObj.getJSONArray("attributeMasterList");
            List<ProductModel> productList = appUtils.getConvertedListFromJson(jsonArray, ProductModel.class);
            sync.setAttributeMasterList(productList);
        }
    }

    /**
     * Reads attributeValuesList into ProductModel rows. It follows addAttributeMasterList in
     * dayStart, though neither depends on the other.
     */
    private void addAttributeValuesList(JSONObject jsonObj) throws JSONException {

        if (!isJsonNotNull(jsonObj, "attributeValuesList"))
            return;

        if (jsonObj.get("attributeValuesList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObj.getJSONArray("attributeValuesList");
            List<ProductModel> productList = appUtils.getConvertedListFromJson(jsonArray, ProductModel.class);
            sync.setAttributeValuesList(productList);
        }
    }

    /**
     * Converts the productList array into ProductsVO rows and a parallel list of filter models
     * built from each product's hierarchy path.
     */
    private void addProducts(JSONObject jsonObj) throws JSONException {

        if (!isJsonNotNull(jsonObj, "productList"))
            return;

        if (jsonObj.get("productList") instanceof JSONArray) {
            // Starts as an empty list, so if conversion inside the try fails, an empty product
            // list is still stored below rather than nothing.
            List<ProductsVO> productsList = new ArrayList<>();

            List<ProFilterModel> filterModelList = new ArrayList<>();
            JSONArray jsonArray = jsonObj.getJSONArray("productList");

            try {
                productsList = appUtils.getConvertedListFromJson(jsonArray, ProductsVO.class);

                for (int i = 0; i < productsList.size(); i++) {
                    StringBuilder prodPathCode = new StringBuilder(productsList.get(i).getProdHierPath());
                    StringBuilder prodPathName = new StringBuilder(productsList.get(i).getProdHierPathName());

                    String[] path = String.valueOf(prodPathCode).split("/");
                    String[] names = String.valueOf(prodPathName).split("/");

                    // As in addProductMaster, reversing the asList view flips the split arrays
                    // themselves. For example, "A/B" is handed to the filter model as [B, A].
                    List<String> pathList = Arrays.asList(path);
                    Collections.reverse(pathList);

                    List<String> nameList = Arrays.asList(names);
                    Collections.reverse(nameList);

                    ProFilterModel filterModel = new ProFilterModel();
                    filterModel.setPathCode(path);
                    filterModel.setPathName(names);
                    filterModelList.add(filterModel);
                }
                // This filter list can later be replaced by addProductMaster, which dayStart calls
                // afterwards.
                sync.setProFilterModelList(filterModelList);
            } catch (Exception e) {
            }
            sync.setProductsList(productsList);
        }

    }

    /**
     * Converts productUOMList into UomMasterVO rows and stamps each row with the salesman code
     * read from shared preferences.
     */
    private void addUomMaster(JSONObject jsonObj) throws JSONException {

        if (!isJsonNotNull(jsonObj, "productUOMList"))
            return;

        if (jsonObj.get("productUOMList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObj.getJSONArray("productUOMList");
            List<UomMasterVO> uomList = appUtils.getConvertedListFromJson(jsonArray, UomMasterVO.class);
            String salesmanCode = SFASharedPref.getOurInstance().readString("PREF_SALESMANCODE");
            // The null guard lets a null conversion result pass through to the setter unchanged
            // instead of failing in the loop.
            if (uomList != null) {
                for (UomMasterVO uomObj : uomList) {
                    uomObj.setSalesmanCode(salesmanCode);
                }
            }
            sync.setUomMasterList(uomList);
        }

    }

    /**
     * Same as addUomMaster but for productUOMDumpList, stored in the van-sales UOM list. Each row
     * gets the same salesman code stamp.
     */
    private void addVansalesUomMaster(JSONObject jsonObj) throws JSONException {

        if (!isJsonNotNull(jsonObj, "productUOMDumpList"))
            return;

        if (jsonObj.get("productUOMDumpList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObj.getJSONArray("productUOMDumpList");
            List<UomMasterVO> uomList = appUtils.getConvertedListFromJson(jsonArray, UomMasterVO.class);
            String salesmanCode = SFASharedPref.getOurInstance().readString("PREF_SALESMANCODE");
            if (uomList != null) {
                for (UomMasterVO uomObj : uomList) {
                    uomObj.setSalesmanCode(salesmanCode);
                }
            }
            sync.setUomVansalesMasterList(uomList);
        }

    }

    /**
     * Reads productDumpList into the van-sales product list. Unlike addProducts, no filter models
     * are built here.
     */
    private void addVansalesProducts(JSONObject jsonObj) throws JSONException {

        if (!isJsonNotNull(jsonObj, "productDumpList"))
            return;

        if (jsonObj.get("productDumpList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObj.getJSONArray("productDumpList");
            List<ProductsVO> vanSalesProductsList = appUtils.getConvertedListFromJson(jsonArray, ProductsVO.class);
            sync.setVanSalesProductsList(vanSalesProductsList);
        }

    }


    /**
     * Reads taxStructureList as a direct array of TaxModel rows. The compressed taxStructure key
     * is handled elsewhere.
     */
    private void addTaxStructureList(JSONObject jsonObj) throws JSONException {

        if (!isJsonNotNull(jsonObj, "taxStructureList"))
            return;

        if (jsonObj.get("taxStructureList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObj.getJSONArray("taxStructureList");
            List<TaxModel> taxModels = appUtils.getConvertedListFromJson(jsonArray, TaxModel.class);
            sync.setTaxModelArrayList(taxModels);
        }
    }

    /**
     * Reads schemeSlab into SchemeModel rows. The two scheme methods after it use the same model
     * with their own keys.
     */
    private void addSchemeSlabList(JSONObject jsonObj) throws JSONException {

        if (!isJsonNotNull(jsonObj, "schemeSlab"))
            return;

        if (jsonObj.get("schemeSlab") instanceof JSONArray) {
            JSONArray jsonArray = jsonObj.getJSONArray("schemeSlab");
            List<SchemeModel> schemeModels = appUtils.getConvertedListFromJson(jsonArray, SchemeModel.class);
            sync.setSchemeSlabList(schemeModels);
        }
    }

    /**
     * Reads schemeSlabProduct into SchemeModel rows stored as the slab product list.
     */
    private void addSchemeSlabProdList(JSONObject jsonObj) throws JSONException {

        if (!isJsonNotNull(jsonObj, "schemeSlabProduct"))
            return;

        if (jsonObj.get("schemeSlabProduct") instanceof JSONArray) {
            JSONArray jsonArray = jsonObj.getJSONArray("schemeSlabProduct");
            List<SchemeModel> schemeSlabProductList = appUtils.getConvertedListFromJson(jsonArray, SchemeModel.class);
            sync.setSchemeSlabProductList(schemeSlabProductList);
        }
    }

    /**
     * Reads schemeCombiProductList into SchemeModel rows for combined-product schemes.
     */
    private void addSchemeCombiProductsList(JSONObject jsonObj) throws JSONException {

        if (!isJsonNotNull(jsonObj, "schemeCombiProductList"))
            return;

        if (jsonObj.get("schemeCombiProductList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObj.getJSONArray("schemeCombiProductList");
            List<SchemeModel> schemeCombiProductsList = appUtils.getConvertedListFromJson(jsonArray, SchemeModel.class);
            sync.setSchemeCombiProductsList(schemeCombiProductsList);
        }
    }

    /**
     * Unlike the other add methods, this writes each row straight to SFADatabase instead of
     * through sync. Those inserts happen before insertSyncData and stay in place if a later step
     * in dayStart throws.
     */
    private void addCategoryList(JSONObject jsonObj) throws JSONException {

        if (!isJsonNotNull(jsonObj, "categorySequenceList"))
            return;

        if (jsonObj.get("categorySequenceList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObj.getJSONArray("categorySequenceList");
            SFADatabase sfaDB = SFADatabase.getInstance(context);

            for (int i = 0; i < jsonArray.length(); i++) {

                // A non-object element makes getJSONObject throw. The rows already inserted by
                // earlier iterations remain, and dayStart returns DAY_START_ERROR.
                JSONObject jsonChildObj = jsonArray.getJSONObject(i);

                int sequenceNo = 0;
                // Only a true Integer is accepted. A numeric string such as "3", or a number too
                // large for an int such as 3000000000, leaves sequenceNo at 0.
                if (isJsonNotNull(jsonChildObj, "sequenceNo")
                        && jsonChildObj.get("sequenceNo") instanceof Integer) {
                    sequenceNo = jsonChildObj.getInt("sequenceNo");
                }

                String distributor = "";
                if (isJsonNotNull(jsonChildObj, "category"))
                    distributor = jsonChildObj.getString("category");

                // The row is inserted even when both fields kept their defaults, so each array
                // element always produces one insert call.
                sfaDB.insertCategorySequence(sequenceNo, distributor);
            }
        }
    }

    /**
     * Reads feedBackMasterList into ReasonVO rows, while leave reasons and general reasons use
     * SalesReturnVO.
     */
    private void addFeedbackReasons(JSONObject jsonObj) throws JSONException {

        if (!isJsonNotNull(jsonObj, "feedBackMasterList"))
            return;

        if (jsonObj.get("feedBackMasterList") instanceof JSONArray) {
            JSONArray leaveReasonArray = jsonObj.getJSONArray("feedBackMasterList");
            List<ReasonVO> listObj = appUtils.getConvertedListFromJson(leaveReasonArray, ReasonVO.class);

            sync.setFeedbackReasonsList(listObj);
        }
    }

    /**
     * Reads leaveReasonList into SalesReturnVO rows. Errors propagate and fail the run.
     */
    private void addLeaveReasons(JSONObject jsonObj) throws JSONException {

        if (!isJsonNotNull(jsonObj, "leaveReasonList"))
            return;

        if (jsonObj.get("leaveReasonList") instanceof JSONArray) {
            JSONArray leaveReasonArray = jsonObj.getJSONArray("leaveReasonList");
            List<SalesReturnVO> listObj = appUtils.getConvertedListFromJson(leaveReasonArray, SalesReturnVO.class);

            sync.setLeaveReasonsList(listObj);
        }
    }

    /**
     * Decodes company into a list of CompanyModel rows, even though the setter takes the whole
     * list as the company detail.
     */
    private void addCompanyDetail(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "company")) {
                if (jsonObj.get("company") instanceof String) {

                    String responseData = jsonObj.getString("company");
                    responseData = AppUtils.decompressGZIP(responseData);
                    JSONArray jsonArray2 = new JSONArray(responseData);

                    List<CompanyModel> companyModels = appUtils.getConvertedListFromJson(jsonArray2, CompanyModel.class);
                    sync.setCompanyDetail(companyModels);
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Reads pendingBillsList as a direct array of PendingBillVO rows. The compressed pendingBill
     * key is read separately by addPendingBillCollections.
     */
    private void addPendingBills(JSONObject jsonObj) throws JSONException {

        if (!isJsonNotNull(jsonObj, "pendingBillsList")) {
            return;
        }

        if (jsonObj.get("pendingBillsList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObj.getJSONArray("pendingBillsList");
            List<PendingBillVO> pendingBillCollectionVOs = appUtils.getConvertedListFromJson(jsonArray, PendingBillVO.class);
            sync.setPendingBillList(pendingBillCollectionVOs);
        }
    }

    /**
     * Decodes distributorBalance into a single DistBalanceModel object with Gson, so that text
     * must be one JSON object.
     */
    private void addDistributorBalanceList(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "distributorBalance")) {

                if (jsonObj.get("distributorBalance") instanceof String) {

                    String responseData = jsonObj.getString("distributorBalance");
                    responseData = AppUtils.decompressGZIP(responseData);
                    Gson gson = new Gson();
                    DistBalanceModel distributorBalance = gson.fromJson(responseData, DistBalanceModel.class);
                    sync.setDistBalanceList(distributorBalance);
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Decodes the compressed pendingBill key into PendingBillCollection rows. These are separate
     * from the PendingBillVO list filled by addPendingBills.
     */
    private void addPendingBillCollections(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "pendingBill")) {
                if (jsonObj.get("pendingBill") instanceof String) {

                    String value = jsonObj.getString("pendingBill");

                    value = AppUtils.decompressGZIP(value);
                    JSONArray jsonArray = new JSONArray(value);

                    List<PendingBillCollection> stockOnHandModelList = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, PendingBillCollection.class);
                    sync.setPendingBillCollections(stockOnHandModelList);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Decodes pendingPurchaseInvoice into PurchaseInvoiceModel rows stored as purchase receipt
     * details.
     */
    private void addPurchaseInvoice(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "pendingPurchaseInvoice")) {
                if (jsonObj.get("pendingPurchaseInvoice") instanceof String) {

                    String value = jsonObj.getString("pendingPurchaseInvoice");

                    value = AppUtils.decompressGZIP(value);
                    JSONArray jsonArray = new JSONArray(value);

                    List<PurchaseInvoiceModel> purchaseInvoiceModels = appUtils.getConvertedListFromJson(jsonArray, PurchaseInvoiceModel.class);
                    sync.setPurchaseReceiptDetails(purchaseInvoiceModels);
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Decodes salesDBCRNote into SalesDBCRNoteModel rows. Failures keep the previous list.
     */
    private void addSalesDBCRNote(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "salesDBCRNote")) {
                if (jsonObj.get("salesDBCRNote") instanceof String) {

                    String value = jsonObj.getString("salesDBCRNote");

                    value = AppUtils.decompressGZIP(value);
                    JSONArray jsonArray = new JSONArray(value);

                    List<SalesDBCRNoteModel> dbcrNoteModelList = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, SalesDBCRNoteModel.class);
                    sync.setSalesDBCRNoteModels(dbcrNoteModelList);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Decodes supplier into SupplierModel rows for sync.
     */
    private void addSupplierDetails(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "supplier")) {
                if (jsonObj.get("supplier") instanceof String) {

                    String value = jsonObj.getString("supplier");

                    value = AppUtils.decompressGZIP(value);
                    JSONArray jsonArray = new JSONArray(value);

                    List<SupplierModel> supplierModelList = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, SupplierModel.class);
                    sync.setSupplierList(supplierModelList);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Decodes rateEdit into EditRateModel rows for sync.
     */
    private void addEditRateDetails(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "rateEdit")) {
                if (jsonObj.get("rateEdit") instanceof String) {

                    String value = jsonObj.getString("rateEdit");

                    value = AppUtils.decompressGZIP(value);
                    JSONArray jsonArray = new JSONArray(value);

                    List<EditRateModel> editRateModelList = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, EditRateModel.class);
                    sync.setEditRateList(editRateModelList);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Decodes logisticMaterialStock into LogisticStockModel rows. Errors are silently ignored.
     */
    private void addLogisticMaterialStock(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "logisticMaterialStock")) {
                if (jsonObj.get("logisticMaterialStock") instanceof String) {

                    String responseData = jsonObj.getString("logisticMaterialStock");
                    responseData = AppUtils.decompressGZIP(responseData);
                    JSONArray jsonArray = new JSONArray(responseData);

                    List<LogisticStockModel> listObj = appUtils.getConvertedListFromJson(jsonArray, LogisticStockModel.class);
                    sync.setLogisticMaterialStock(listObj);
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Decodes contractPricing into ContractPricingModel rows.
     */
    private void addContractPricing(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "contractPricing")) {
                if (jsonObj.get("contractPricing") instanceof String) {

                    String responseData = jsonObj.getString("contractPricing");
                    responseData = AppUtils.decompressGZIP(responseData);
                    JSONArray jsonArray = new JSONArray(responseData);

                    List<ContractPricingModel> listObj = appUtils.getConvertedListFromJson(jsonArray, ContractPricingModel.class);
                    sync.setContractPricingModels(listObj);
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Decodes orderBookingHeaderList into OrderBookingHeaderModel rows. addOrderBookingDetails
     * fills the matching detail list in a later step.
     */
    private void addOrderBookingHeader(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "orderBookingHeaderList")) {
                if (jsonObj.get("orderBookingHeaderList") instanceof String) {

                    String responseData = jsonObj.getString("orderBookingHeaderList");
                    responseData = AppUtils.decompressGZIP(responseData);
                    JSONArray jsonArray = new JSONArray(responseData);

                    List<OrderBookingHeaderModel> listObj = appUtils.getConvertedListFromJson(jsonArray, OrderBookingHeaderModel.class);
                    sync.setOrderBookingHeaderModels(listObj);
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Decodes orderBookingDetailsList into OrderBookingDetailsModel rows.
     */
    private void addOrderBookingDetails(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "orderBookingDetailsList")) {
                if (jsonObj.get("orderBookingDetailsList") instanceof String) {

                    String responseData = jsonObj.getString("orderBookingDetailsList");
                    responseData = AppUtils.decompressGZIP(responseData);
                    JSONArray jsonArray = new JSONArray(responseData);

                    List<OrderBookingDetailsModel> listObj = appUtils.getConvertedListFromJson(jsonArray, OrderBookingDetailsModel.class);
                    sync.setOrderBookingDetailsModels(listObj);
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Decodes customer into CustomerModel rows. The temp-customer key uses the same model but a
     * separate Sync list.
     */
    private void addCustomer(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "customer")) {
                if (jsonObj.get("customer") instanceof String) {

                    String value = jsonObj.getString("customer");

                    value = AppUtils.decompressGZIP(value);
                    JSONArray jsonArray = new JSONArray(value);

                    List<CustomerModel> customerModels = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, CustomerModel.class);
                    sync.setCustomer(customerModels);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Same decode as addCustomer but from tempCustomer, kept apart through setTempCustomer.
     */
    private void addTempCustomer(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "tempCustomer")) {
                if (jsonObj.get("tempCustomer") instanceof String) {

                    String value = jsonObj.getString("tempCustomer");

                    value = AppUtils.decompressGZIP(value);
                    JSONArray jsonArray = new JSONArray(value);

                    List<CustomerModel> customerModels = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, CustomerModel.class);
                    sync.setTempCustomer(customerModels);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Decodes customerShipAddress into AddressModel rows.
     */
    private void addCustomerShipAddress(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "customerShipAddress")) {
                if (jsonObj.get("customerShipAddress") instanceof String) {

                    String value = jsonObj.getString("customerShipAddress");

                    value = AppUtils.decompressGZIP(value);
                    JSONArray jsonArray = new JSONArray(value);

                    List<AddressModel> addressModels = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, AddressModel.class);
                    sync.setCustomerShipAddress(addressModels);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Temp-customer counterpart of addCustomerShipAddress, using the same AddressModel type.
     */
    private void addTempCustomerShipAddress(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "tempCustomerShipAddress")) {
                if (jsonObj.get("tempCustomerShipAddress") instanceof String) {

                    String value = jsonObj.getString("tempCustomerShipAddress");

                    value = AppUtils.decompressGZIP(value);
                    JSONArray jsonArray = new JSONArray(value);

                    List<AddressModel> addressModels = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, AddressModel.class);
                    sync.setTempCustomerShipAddress(addressModels);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Decodes customerBank into CustomerBankModel rows.
     */
    private void addCustomerBank(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "customerBank")) {
                if (jsonObj.get("customerBank") instanceof String) {

                    String value = jsonObj.getString("customerBank");

                    value = AppUtils.decompressGZIP(value);
                    JSONArray jsonArray = new JSONArray(value);

                    List<CustomerBankModel> customerBankModels = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, CustomerBankModel.class);
                    sync.setCustomerBank(customerBankModels);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Decodes customerRouteMapping into RouteModel rows, the same model used for the route master
     * lists.
     */
    private void addCustomerRoute(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "customerRouteMapping")) {
                if (jsonObj.get("customerRouteMapping") instanceof String) {

                    String value = jsonObj.getString("customerRouteMapping");

                    value = AppUtils.decompressGZIP(value);
                    JSONArray jsonArray = new JSONArray(value);

                    List<RouteModel> routeModelList = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, RouteModel.class);
                    sync.setCustomerRoute(routeModelList);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Decodes customerProductMapping into CustProdMappingModel rows.
     */
    private void addCustomerProductMapping(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "customerProductMapping")) {
                if (jsonObj.get("customerProductMapping") instanceof String) {

                    String value = jsonObj.getString("customerProductMapping");

                    value = AppUtils.decompressGZIP(value);
                    JSONArray jsonArray = new JSONArray(value);

                    List<CustProdMappingModel> custProdMappingModels = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, CustProdMappingModel.class);
                    sync.setCustProdMappingList(custProdMappingModels);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Temp-customer counterpart of addCustomerRoute, also using RouteModel.
     */
    private void addTempCustomerRoute(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "tempCustomerRouteMapping")) {
                if (jsonObj.get("tempCustomerRouteMapping") instanceof String) {

                    String value = jsonObj.getString("tempCustomerRouteMapping");

                    value = AppUtils.decompressGZIP(value);
                    JSONArray jsonArray = new JSONArray(value);

                    List<RouteModel> routeModelList = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, RouteModel.class);
                    sync.setTempCustomerRoute(routeModelList);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * The GST list is set to null unless the key holds a string that decodes cleanly. A non-string
     * value or a parse error clears the sync list, while a missing or null key returns early and
     * leaves it unchanged.
     */
    private void addGstStateMasterList(JSONObject jsonObj) {
        List<GSTModel> gstModelList = null;
        try {
            if (!isJsonNotNull(jsonObj, "gstStateMaster"))
                return;

            if (jsonObj.get("gstStateMaster") instanceof String) {

                String value = jsonObj.getString("gstStateMaster");

                value = AppUtils.decompressGZIP(value);
                JSONArray jsonArray = new JSONArray(value);

                gstModelList = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, GSTModel.class);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
        sync.setGstStateMasterList(gstModelList);
    }

    /**
     * Keeps previousPurchaseOrder as its raw string, with no decompression or parsing, paired with
     * the key name inside an EncodeModel.
     */
    private void addPreviousPurchaseOrder(JSONObject jsonObj) {
        try {
            if (!isJsonNotNull(jsonObj, "previousPurchaseOrder"))
                return;

            if (jsonObj.get("previousPurchaseOrder") instanceof String) {
                EncodeModel encodeModel = new EncodeModel();
                encodeModel.setEnkey("previousPurchaseOrder");
                encodeModel.setEnValue(jsonObj.getString("previousPurchaseOrder"));
                // Needs encodeModels to have been recreated by dayStart first; with the
                // one-argument constructor and no prior dayStart, the list is null. The same list
                // object is handed to sync each time.
                encodeModels.add(encodeModel);
                sync.setEncodedKeyValueList(encodeModels);
            }
        } catch (JSONException e) {
            e.getMessage();
        }

    }

    /**
     * Like addRetailerCategoryList, the setter runs after any decode failure or non-string value
     * and stores an empty list. Only a missing or null route key leaves the old list.
     */
    private void addRouteList(JSONObject jsonObj) {
        List<RouteModel> routeModelList = new ArrayList<>();
        try {
            if (!isJsonNotNull(jsonObj, "route"))
                return;

            if (jsonObj.get("route") instanceof String) {
                String value = jsonObj.getString("route");

                value = AppUtils.decompressGZIP(value);
                JSONArray jsonArray = new JSONArray(value);

                List<RouteModel> responseObj = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, RouteModel.class);
                routeModelList.addAll(responseObj);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
        sync.setRouteList(routeModelList);
    }

    /**
     * Mirrors addRouteList for tempRoute, including replacing the list with an empty one when
     * decoding fails.
     */
    private void addTempRoute(JSONObject jsonObj) {
        List<RouteModel> routeModelList = new ArrayList<>();
        try {
            if (!isJsonNotNull(jsonObj, "tempRoute"))
                return;

            if (jsonObj.get("tempRoute") instanceof String) {
                String value = jsonObj.getString("tempRoute");

                value = AppUtils.decompressGZIP(value);
                JSONArray jsonArray = new JSONArray(value);

                List<RouteModel> responseObj = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, RouteModel.class);
                routeModelList.addAll(responseObj);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
        sync.setTempRouteList(routeModelList);
    }

    /**
     * Decodes salesmanLOBMapping into SalesmanMasterModel rows. All four salesman methods share
     * this model and differ only in key and setter.
     */
    private void addSalesmanLobList(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "salesmanLOBMapping")) {
                if (jsonObj.get("salesmanLOBMapping") instanceof String) {

                    String value = jsonObj.getString("salesmanLOBMapping");

                    value = AppUtils.decompressGZIP(value);
                    JSONArray jsonArray = new JSONArray(value);

                    List<SalesmanMasterModel> salesmanMasterList = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, SalesmanMasterModel.class);
                    sync.setSalesmanMasterLobList(salesmanMasterList);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Decodes salesman into the main salesman master list.
     */
    private void addSalesmanMasterList(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "salesman")) {
                if (jsonObj.get("salesman") instanceof String) {

                    String value = jsonObj.getString("salesman");

                    value = AppUtils.decompressGZIP(value);
                    JSONArray jsonArray = new JSONArray(value);

                    List<SalesmanMasterModel> salesmanMasterList = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, SalesmanMasterModel.class);
                    sync.setSalesmanMasterModelList(salesmanMasterList);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Decodes salesmanRouteMapping into SalesmanMasterModel rows for the salesman route list.
     */
    private void addSalesmanRouteList(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "salesmanRouteMapping")) {
                if (jsonObj.get("salesmanRouteMapping") instanceof String) {

                    String value = jsonObj.getString("salesmanRouteMapping");

                    value = AppUtils.decompressGZIP(value);
                    JSONArray jsonArray = new JSONArray(value);

                    List<SalesmanMasterModel> salesmanMasterModels = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, SalesmanMasterModel.class);
                    sync.setSalesmanMasterRouteList(salesmanMasterModels);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Decodes salesmanKYC into SalesmanMasterModel rows for the salesman KYC list.
     */
    private void addSalesmanKycList(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "salesmanKYC")) {
                if (jsonObj.get("salesmanKYC") instanceof String) {

                    String value = jsonObj.getString("salesmanKYC");

                    value = AppUtils.decompressGZIP(value);
                    JSONArray jsonArray = new JSONArray(value);

                    List<SalesmanMasterModel> salesmanMasterModelList = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, SalesmanMasterModel.class);
                    sync.setSalesmanMasterKycList(salesmanMasterModelList);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Reads bankList as a direct array of CollectionVO rows. Errors propagate to dayStart.
     */
    private void addBankNames(JSONObject jsonObj) throws JSONException {

        if (!isJsonNotNull(jsonObj, "bankList"))
            return;

        if (jsonObj.get("bankList") instanceof JSONArray) {
            JSONArray leaveReasonArray = jsonObj.getJSONArray("bankList");
            List<CollectionVO> listObj = appUtils.getConvertedListFromJson(leaveReasonArray, CollectionVO.class);

            sync.setBankNamesList(listObj);
        }
    }

    /**
     * Decodes keyGenerator into CodeGeneratorModel rows. addKeyGeneratorHistory reads the history
     * key into a separate list.
     */
    private void addKeyGenerator(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "keyGenerator")) {
                if (jsonObj.get("keyGenerator") instanceof String) {

                    String value = jsonObj.getString("keyGenerator");

                    value = AppUtils.decompressGZIP(value);
                    JSONArray jsonArray = new JSONArray(value);

                    List<CodeGeneratorModel> responseObj = appUtils.getConvertedListFromJson(jsonArray, CodeGeneratorModel.class);

                    sync.setCodeGeneratorModel(responseObj);
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Decodes keyGeneratorHistory into CodeGeneratorModel rows for the history list.
     */
    private void addKeyGeneratorHistory(JSONObject jsonObj) {
        try {
            if (isJsonNotNull(jsonObj, "keyGeneratorHistory")) {
                if (jsonObj.get("keyGeneratorHistory") instanceof String) {

                    String value = jsonObj.getString("keyGeneratorHistory");

                    value = AppUtils.decompressGZIP(value);
                    JSONArray jsonArray = new JSONArray(value);

                    List<CodeGeneratorModel> responseObj = appUtils.getConvertedListFromJson(jsonArray, CodeGeneratorModel.class);
                    sync.setCodeGeneratorHistoryModel(responseObj);
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Parses the reply, returns early on a failing status flag, otherwise fills sync, persists it
     * and records the day start. Only SQLiteException and JSONException are mapped to
     * DAY_START_ERROR; anything else leaves the method uncaught.
     */
    public AsyncResponse dayStart() {

        try {

            // A reply that is not a JSON object throws JSONException here, so the method returns
            // DAY_START_ERROR before any state changes.
            JSONObject jsonObj = new JSONObject(response); // assign
            // response
            // to
            // JSONObject.

            if (jsonObj.has("systemDateAuthFlag") && jsonObj.get("systemDateAuthFlag") instanceof Boolean
                    && !jsonObj.getBoolean("systemDateAuthFlag")) {
                // Reached only when systemDateAuthFlag is an actual Boolean false; a missing flag
                // or the string "false" falls through. Because the checks run in this order, a
                // reply that fails both the date and the auth flag reports the date mismatch.
                return AsyncResponse.SERVER_DATE_MISMATCH;
            } else if (jsonObj.has("authFlag") && jsonObj.get("authFlag") instanceof Boolean
                    && !jsonObj.getBoolean("authFlag")) {
                new StringBuilder().append("jsonObj.getBoolean(TAG_USER_ACTIVE) : ").append(jsonObj.getBoolean("authFlag"));
                // authFlag must be a Boolean false to return here. For example, {"authFlag":false}
                // gives USER_ACTIVE, while {"authFlag":"false"} carries on to the APK check.
                return AsyncResponse.USER_ACTIVE;
            } else if (AppUtils.isNewApkAvailable(context, jsonObj)) {
                // The APK decision is made by AppUtils from the context and the whole reply, and
                // it is checked before coverage.
                return AsyncResponse.NEW_APK_AVAILABLE;
            } else if (jsonObj.has("coverageExists") && jsonObj.get("coverageExists") instanceof Boolean
                    && !jsonObj.getBoolean("coverageExists")) {
                // Like the other flags, coverageExists only stops the run when it is a real
                // Boolean false.
                return AsyncResponse.NO_COVERAGE_EXISTS;
            } else {

                taskCallbacks.onProgressUpdate(57);

                // Empties the list object left from an earlier run, which that run may already
                // have handed to sync, before a new list is created.
                if (encodeModels != null && !encodeModels.isEmpty()) {
                    encodeModels.clear();
                }
                encodeModels = new ArrayList<>();
                // Must come before every add call below, because they all write through sync.
                sync = Sync.getInstance();
                taskCallbacks.onProgressUpdate(57);

                // Up to addVanSalesStockLoadingList, most of these methods declare JSONException,
                // so a bad value ends the run with DAY_START_ERROR before insertSyncData. Category
                // rows already inserted by addCategoryList stay in the database. From
                // addLobMasterList onward, each method swallows its own parse errors.
                addProducts(jsonObj);
                addVansalesProducts(jsonObj);
                taskCallbacks.onProgressUpdate(57);

                addBankNames(jsonObj);
                taskCallbacks.onProgressUpdate(60);

                addPendingBills(jsonObj);
                taskCallbacks.onProgressUpdate(57);

                // Stores the configuration and possibly lobMaster. The lobMaster list can be
                // overwritten later by addLobMasterList.
                addConfiguration(jsonObj);
                taskCallbacks.onProgressUpdate(57);
                taskCallbacks.onProgressUpdate(57);

                // Writes category rows directly to the database in the middle of the in-memory
                // steps. If addReasons or a later throwing step fails, those rows remain.
                addCategoryList(jsonObj);
                taskCallbacks.onProgressUpdate(57);

                addReasons(jsonObj);
                addLeaveReasons(jsonObj);
                addFeedbackReasons(jsonObj);
                taskCallbacks.onProgressUpdate(57);

                addRetailerCategoryList(jsonObj);
                taskCallbacks.onProgressUpdate(57);

                addUomMaster(jsonObj);
                addVansalesUomMaster(jsonObj);
                taskCallbacks.onProgressUpdate(57);

                addTaxStructureList(jsonObj);
                taskCallbacks.onProgressUpdate(57);

                addSchemeSlabList(jsonObj);
                addSchemeSlabProdList(jsonObj);
                taskCallbacks.onProgressUpdate(57);
                taskCallbacks.onProgressUpdate(57);

                addSchemeCombiProductsList(jsonObj);
                taskCallbacks.onProgressUpdate(57);

                addFocusBrandProductList(jsonObj);
                taskCallbacks.onProgressUpdate(57);

                addMustSellSKUProductList(jsonObj);
                addFocusBrandRetailerList(jsonObj);

                taskCallbacks.onProgressUpdate(57);
                addMustSellSKURetailerList(jsonObj);
                addAttributeMasterList(jsonObj);
                addAttributeValuesList(jsonObj);

                taskCallbacks.onProgressUpdate(57);
                taskCallbacks.onProgressUpdate(57);
                addMTDFieldWorkingReport(jsonObj);
                addGstStateMasterList(jsonObj);
                taskCallbacks.onProgressUpdate(57);
                taskCallbacks.onProgressUpdate(57);

                addSuggestProductQty(jsonObj);
                addDistOpeningStockMaster(jsonObj);
                addVanSalesStockLoadingList(jsonObj);
                taskCallbacks.onProgressUpdate(58);

                // Runs after addConfiguration, so when lobMaster is valid this list replaces the
                // one stored there.
                addLobMasterList(jsonObj);

                taskCallbacks.onProgressUpdate(59);
                addDistrLobList(jsonObj);

                taskCallbacks.onProgressUpdate(60);
                addDistributorList(jsonObj);


                taskCallbacks.onProgressUpdate(61);
                addDistributorBalanceList(jsonObj);

                taskCallbacks.onProgressUpdate(63);

                addBranchStockList(jsonObj);

                taskCallbacks.onProgressUpdate(65);
                addCompanyDetail(jsonObj);

                taskCallbacks.onProgressUpdate(66);
                // Depends on encodeModels having been recreated above; otherwise entries from an
                // earlier run would mix in.
                addPreviousPurchaseOrder(jsonObj);

                addKYCMasterList(jsonObj);
                taskCallbacks.onProgressUpdate(67);

                addKeyGenerator(jsonObj);
                taskCallbacks.onProgressUpdate(68);

                // Runs after addProducts, so when product decodes cleanly, its filter models
                // replace the ones built from productList.
                addProductMaster(jsonObj);
                taskCallbacks.onProgressUpdate(69);

                addProductBatchMaster(jsonObj);
                taskCallbacks.onProgressUpdate(70);

                addProductUOMMaster(jsonObj);
                taskCallbacks.onProgressUpdate(71);

                addProductHierLevel(jsonObj);
                taskCallbacks.onProgressUpdate(72);

                addProductHierValue(jsonObj);
                taskCallbacks.onProgressUpdate(73);

                addProductTaxStructureList(jsonObj);
                taskCallbacks.onProgressUpdate(74);

                addStockOnHandList(jsonObj);
                taskCallbacks.onProgressUpdate(75);

                addGeoHierLevel(jsonObj);
                taskCallbacks.onProgressUpdate(76);

                addGeoHierValue(jsonObj);
                taskCallbacks.onProgressUpdate(77);

                addWDStorage(jsonObj);
                taskCallbacks.onProgressUpdate(78);

                addWDFreezer(jsonObj);
                taskCallbacks.onProgressUpdate(79);

                // Route master rows go in just before customers. The order only affects which
                // progress number follows, since sync stores each list separately.
                addRouteList(jsonObj);
                addCustomer(jsonObj);
                taskCallbacks.onProgressUpdate(80);

                addCustomerShipAddress(jsonObj);
                taskCallbacks.onProgressUpdate(81);

                addCustomerRoute(jsonObj);
                taskCallbacks.onProgressUpdate(82);

                addCustomerBank(jsonObj);
                taskCallbacks.onProgressUpdate(84);

                addSalesmanMasterList(jsonObj);
                taskCallbacks.onProgressUpdate(85);

                addSalesmanKycList(jsonObj);
                addSalesmanRouteList(jsonObj);
                addPurchaseInvoice(jsonObj);
                addSalesmanLobList(jsonObj);
                taskCallbacks.onProgressUpdate(86);

                addLogisticMaterialStock(jsonObj);
                addOrderBookingHeader(jsonObj);
                addPendingOrder(jsonObj);
                addPendingCustomer(jsonObj);
                addPendingCustomerOrder(jsonObj);
                addContractPricing(jsonObj);
                taskCallbacks.onProgressUpdate(87);

                addOrderBookingDetails(jsonObj);
                addPendingBillCollections(jsonObj);
                addSupplierDetails(jsonObj);
                addEditRateDetails(jsonObj);
                taskCallbacks.onProgressUpdate(88);

                addCustomerProductMapping(jsonObj);
                addSalesDBCRNote(jsonObj);
                addBulletinBoardValue(jsonObj);
                taskCallbacks.onProgressUpdate(89);

                addTempCustomer(jsonObj);
                addTempCustomerRoute(jsonObj);
                addTempCustomerShipAddress(jsonObj);
                addTempRoute(jsonObj);
                addKeyGeneratorHistory(jsonObj);
                taskCallbacks.onProgressUpdate(90);

                // The whole collected Sync object is persisted in one insertSyncData call; before
                // this point every add method, except addCategoryList, has only changed sync in
                // memory.
                SFADatabase sfaDatabase = SFADatabase.getInstance(context);
                sfaDatabase.insertSyncData(sync, null);

                taskCallbacks.onProgressUpdate(95);

                // The current date and the stored distributor code, with empty text as the
                // fallback, decide whether the sync tables are reset.
                String currentDate = DateUtil.getCurrentDate();
                SharedPreferences pref = SFASharedPref.getSharedPreferences(context);
                if (!sfaDatabase.isDataAvailable(pref.getString("PREF_DISTRCODE", ""), currentDate)) {
                    // When isDataAvailable reports no data for this distributor and date, the sync
                    // tables are cleared and a fresh progress row is written for today with the
                    // flags Y, N, N.
                    sfaDatabase.deleteSyncTableData();
                    sfaDatabase.insertSyncProgress(currentDate, "Y", "N", "N");
                }

                SharedPreferences.Editor editor = SFASharedPref.getEditor(pref);
                // Reads the current date again rather than reusing currentDate. commit writes the
                // preference synchronously before continuing.
                editor.putString("PREF_DAYSTARTDATE", DateUtil.getCurrentDate());
                editor.commit();

                // openingStock is required. If it is missing or not a boolean value, getBoolean
                // throws JSONException and the run returns DAY_START_ERROR, even though the
                // database and PREF_DAYSTARTDATE have already been written. org.json's getBoolean
                // also accepts the strings "true" and "false".
                boolean openingStock = jsonObj.getBoolean("openingStock");
                SharedPreferences.Editor editor2 = SFASharedPref.getEditor(pref);
                editor2.putBoolean("pref_opening_stock", openingStock);
                editor2.commit();
                taskCallbacks.onProgressUpdate(97);
            }
        } catch (SQLiteException sqle) {
            sqle.getMessage();
            // SQLite failures from any database call above, including the category inserts and
            // insertSyncData, end up here as DAY_START_ERROR, with earlier writes left in place.
            return AsyncResponse.DAY_START_ERROR;
        } catch (JSONException e) {
            return AsyncResponse.DAY_START_ERROR;
        }
        // Reached only after the full else branch completes, since every early outcome returns
        // inside the try.
        return AsyncResponse.DAY_START_DONE;
    }
    /**
     * Swaps the progress listener. It only affects dayStart calls made after this point.
     */
    public void updateTaskCallback(TaskCallbacks callbacks) {
        this.taskCallbacks = callbacks;
    }

    /**
     * Sets only the context. dayStart still needs response, taskCallbacks and appUtils, which this
     * constructor leaves null, so updateTaskCallback alone is not enough to run it.
     */
    public DayStartHelper(Context mContext) {
        context = mContext;
    }
}
