/*
 * Turns the day start server response into local data for the app. dayStart parses the response
 * and checks four server flags in a fixed order. If none of them stops the run, it calls the add
 * methods one after another. Each add method reads one key, given either as a plain JSON array or
 * as a GZIP-compressed JSON string, converts it into model objects and stages them on the Sync
 * object; one of them writes category rows straight to the database. After that, dayStart stores
 * the staged data through SFADatabase.insertSyncData and updates the day start preferences.
 * Progress steps and exactly one outcome code go to the Rx emitter as ResultData through
 * emitObserver; sync and encodeModels are only assigned inside dayStart, so the add methods work
 * only when reached from there.
 */
package com.lantalio.smdms.rxjava;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;

import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.assortment.AssortmentModel;
import com.lantalio.smdms.main.masters.declarationcontent.viewmodel.model.BillDeclarationDataClass;
import com.lantalio.smdms.main.stock.ClosingStockConfigModel;
import com.lantalio.smdms.main.stock.GeoWiseProductModel;
import com.lantalio.smdms.main.stock.StockManagementInsertModel;
import com.lantalio.smdms.main.transactions.purchaseorder.apimodels.PurchaseInvoiceModel;
import com.lantalio.smdms.models.AddressModel;
import com.lantalio.smdms.models.BranchStockModel;
import com.lantalio.smdms.models.BulletinBoardModel;
import com.lantalio.smdms.models.ClaimTypeMasterModel;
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
import com.lantalio.smdms.models.ReasonVO;
import com.lantalio.smdms.models.RetailerCategoryVO;
import com.lantalio.smdms.models.RetailerSkuLineMasterMappingModel;
import com.lantalio.smdms.models.RetailerSkuLineMasterModel;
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
import com.lantalio.smdms.service.JSONConstants;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.google.gson.Gson;

import io.reactivex.ObservableEmitter;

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
 * This class is responsible for parsing the day start response
 * and saving its data into the day start tables
 *
 */
public class DayStartObservableHelper {

    /**
     * Log tag for LoggerUtil.printDebugLog; in this class only addAssortmentList uses it, to log
     * the still-compressed assortment payload.
     */
    private static final String TAG = "DayStartObservableHelpe";
    /**
     * Used for SFADatabase.getInstance, for the shared preferences read and written at the end of
     * dayStart, and for AppUtils.isNewApkAvailable.
     */
    private Context context;
    /**
     * Raw day start response body. dayStart parses it into one JSONObject per call; a body that is
     * not a JSON object throws a JSONException there, and the run ends with DAY_START_ERROR before
     * any progress is emitted.
     */
    private String response;
    /**
     * Staging object that every add method writes into. It stays null until dayStart assigns it
     * from Sync.getInstance(), so the add methods only work after that assignment; called any
     * earlier, their setter calls would dereference null.
     */
    private Sync sync;
    /**
     * Values kept in their encoded form instead of being parsed now: previousPurchaseOrder and the
     * report process payloads. Null until dayStart replaces it with a new empty list on each run,
     * so addPreviousPurchaseOrder and addReportProcessData depend on that step having run first.
     */
    private List<EncodeModel> encodeModels;
    /**
     * Same instance that several add methods fetch again through AppUtils.getOurInstance(); both
     * paths reach the same getConvertedListFromJson conversion.
     */
    private AppUtils appUtils;
    /**
     * Receives every progress step and the final outcome code, always wrapped in ResultData and
     * always sent through emitObserver.
     */
    private ObservableEmitter<ResultData<?>> subscriber;

    /**
     * Only stores its arguments. Nothing is parsed and nothing is emitted until dayStart is
     * called.
     */
    public DayStartObservableHelper(Context context, String response, ObservableEmitter<ResultData<?>> subscriber) {
        this.context = context;
        this.response = response;
        this.subscriber = subscriber;
        appUtils = AppUtils.getOurInstance();
    }

    /**
     * Assorted customer mapping (GZIP compressed JSON array)
     * @param jsonObject Day Start response json object
     */
    private void addAssortmentList(JSONObject jsonObject) {
        // The whole body is inside a catch of Exception, not just JSONException, so a failed
        // decompression, bad JSON text or a failed conversion all end here. In each case
        // setAssortmentList is not called and dayStart goes on with the next key.
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "assortedCustMapping"))
                return;

            // Only a String value is treated as the compressed payload. Any other JSON type under
            // this key is skipped without a log entry.
            if (jsonObject.get("assortedCustMapping") instanceof String) {
                LoggerUtil.printDebugLog(TAG,"addAssortmentList: "+jsonObject.getString("assortedCustMapping"));
                // decompressGZIP turns the compressed string back into JSON text, and that text
                // must be a JSON array for the next step; a JSON object here makes the JSONArray
                // constructor throw.
                String data = AppUtils.decompressGZIP(jsonObject.getString("assortedCustMapping"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<AssortmentModel> assortmentItems;
                assortmentItems = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray1, AssortmentModel.class);
                sync.setAssortmentList(assortmentItems);
            }
        } catch (Exception ignored) {
            ignored.getMessage();
        }
    }

    /**
     * Attribute JSON array
     *
     * @param jsonObject Day Start response json object
     * @throws JSONException
     */
    private void addAttributeMasterList(JSONObject jsonObject) throws JSONException {
        // This key arrives as a plain JSON array and is not decompressed. No exception is caught
        // here: a JSONException raised in this method reaches dayStart, which stops calling the
        // remaining add methods, skips the database write and emits DAY_START_ERROR.
        if (!AppUtils.isJsonNotNull(jsonObject, "attributeMasterList"))
            return;

        // A value of any other type, such as a compressed string, is ignored, and
        // setAttributeMasterList is not called.
        if (jsonObject.get("attributeMasterList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObject.getJSONArray("attributeMasterList");
            List<ProductModel> productModels = appUtils.getConvertedListFromJson(jsonArray, ProductModel.class);
            sync.setAttributeMasterList(productModels);
        }
    }

    /**
     * Product Attribute JSON array
     *
     * @param jsonObject Day Start response json object
     * @throws JSONException
     */
    private void addAttributeValuesList(JSONObject jsonObject) throws JSONException {
        if (!AppUtils.isJsonNotNull(jsonObject, "attributeValuesList"))
            return;

        if (jsonObject.get("attributeValuesList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObject.getJSONArray("attributeValuesList");
            // attributeValuesList is converted into the same ProductModel type as
            // attributeMasterList, but it is stored through its own setter, so the two lists never
            // mix.
            List<ProductModel> productModels = appUtils.getConvertedListFromJson(jsonArray, ProductModel.class);
            sync.setAttributeValuesList(productModels);
        }
    }

    /**
     * Bank Master JSON Array
     *
     * @param jsonObject Day Start response json object
     * @throws JSONException
     */
    private void addBankNames(JSONObject jsonObject) throws JSONException {
        // Plain-array key with no local catch, like addAttributeMasterList. A JSONException from
        // here aborts the rest of the day start.
        if (!AppUtils.isJsonNotNull(jsonObject, "bankList"))
            return;

        if (jsonObject.get("bankList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObject.getJSONArray("bankList");
            // Bank entries are converted into CollectionVO objects.
            List<CollectionVO> bankNames = appUtils.getConvertedListFromJson(jsonArray, CollectionVO.class);
            sync.setBankNamesList(bankNames);
        }
    }

    private void addBillDeclaration(JSONObject jsonObject) {
        // The list is created before the try and handed to sync after it. Once the key is present,
        // the setter therefore always runs: with the converted entries on success, or with an
        // empty list when the value is not a String or the JSON fails to parse. Only an absent or
        // null key skips the setter, because that return leaves the method first.
        List<BillDeclarationDataClass> billDeclarationClassList = new ArrayList<>();
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "billDeclaration"))
                return;

            if (jsonObject.get("billDeclaration") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("billDeclaration"));
                JSONArray jsonArray1 = new JSONArray(data);
                // addAll runs only after the whole conversion has returned, so the staged list is
                // either complete or empty, never partly filled.
                billDeclarationClassList.addAll(AppUtils.getOurInstance().getConvertedListFromJson(jsonArray1, BillDeclarationDataClass.class));
            }
        } catch (JSONException ignored) {
            ignored.getMessage();
        }
        sync.setBillDeclarationList(billDeclarationClassList);
    }

    private void addBranchStockList(JSONObject jsonObject) {
        // Here the key check sits outside the try. The empty catch means a parse failure leaves
        // the branch stock list unset on sync while dayStart carries on.
        if (!AppUtils.isJsonNotNull(jsonObject, "branchStock"))
            return;

        try {
            if (jsonObject.get("branchStock") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("branchStock"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<BranchStockModel> branchStockList = appUtils.getConvertedListFromJson(jsonArray1, BranchStockModel.class);
                sync.setBranchStockList(branchStockList);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Reads the compressed "notification" key; its entries become BulletinBoardModel objects. A
     * JSONException is absorbed, and setBulletinBoardModelList is then not called.
     */
    private void addBulletinBoardValue(JSONObject jsonObject) {
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "notification"))
                return;

            if (jsonObject.get("notification") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("notification"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<BulletinBoardModel> bulletinBoardItems;
                bulletinBoardItems = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray1, BulletinBoardModel.class);
                sync.setBulletinBoardModelList(bulletinBoardItems);
            }
        } catch (JSONException ignored) {
            ignored.getMessage();
        }
    }

    /**
     * category sequence JSON array
     *
     * @param jsonObject Day Start response json object
     * @throws JSONException
     */
    private void addCategoryList(JSONObject jsonObject) throws JSONException {
        // Unlike the other add methods, this one writes to the database directly: it calls
        // insertCategorySequence once per entry instead of staging data on sync. These rows are
        // stored before insertSyncData runs and stay stored even if a later step of dayStart
        // fails.
        if (!AppUtils.isJsonNotNull(jsonObject, "categorySequenceList"))
            return;

        if (jsonObject.get("categorySequenceList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObject.getJSONArray("categorySequenceList");
            // SFADatabase.getInstance is called once, outside the loop, and the same database
            // object serves every insert.
            SFADatabase sfaDatabase = SFADatabase.getInstance(context);
            for (int i = 0; i < jsonArray.length(); i++) {
                // getJSONObject throws when an element is not a JSON object. The exception is not
                // caught here, so dayStart ends with DAY_START_ERROR while the entries before it
                // remain inserted.
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                // The sequence number is read only when it is an Integer: {"sequenceNo":3} gives
                // 3, while the string "3" or the number 3.5 gives 0.
                int sequenceNumber = AppUtils.isJsonNotNull(jsonObject1, "sequenceNo")
                        && jsonObject1.get("sequenceNo") instanceof Integer
                        ? jsonObject1.getInt("sequenceNo") : 0;
                // A missing or null category becomes an empty string, so a row is still inserted
                // for that entry.
                String category = AppUtils.isJsonNotNull(jsonObject1, "category")
                        ? jsonObject1.getString("category") : "";
                sfaDatabase.insertCategorySequence(sequenceNumber, category);
            }
        }
    }

    /**
     * Reads the compressed "closingStockConfiguration" key into ClosingStockConfigModel entries.
     * The whole body, key check included, is inside the try, so a JSONException only leaves this
     * list unset.
     */
    private void addClosingStockConfiguration(JSONObject jsonObject) {
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "closingStockConfiguration"))
                return;

            if (jsonObject.get("closingStockConfiguration") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("closingStockConfiguration"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<ClosingStockConfigModel> closingStockConfigItems = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray1, ClosingStockConfigModel.class);
                sync.setClosingStockConfigList(closingStockConfigItems);
            }
        } catch (JSONException ignored) {
            ignored.getMessage();
        }
    }

    private void addCompanyDetail(JSONObject jsonObject) {
        // The key check is outside the try, but it throws nothing, so both forms behave the same:
        // an absent key and a parse failure both leave the company detail unset.
        if (!AppUtils.isJsonNotNull(jsonObject, "company"))
            return;

        try {
            if (jsonObject.get("company") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("company"));
                JSONArray jsonArray1 = new JSONArray(data);
                // A single key still decodes to a list of CompanyModel, and the whole list is
                // passed to setCompanyDetail.
                List<CompanyModel> companyDetail = appUtils.getConvertedListFromJson(jsonArray1, CompanyModel.class);
                sync.setCompanyDetail(companyDetail);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Configuration Master JSON array
     *
     * @param jsonObject Day Start response json object
     * @throws JSONException
     */
    private void addConfiguration(JSONObject jsonObject) throws JSONException {
        // Two keys are handled here, each with its own error rule. A JSONException in the
        // configuration part propagates to dayStart and aborts the run; the LOB part below has its
        // own catch.
        if (!AppUtils.isJsonNotNull(jsonObject, "configuration"))
            return;

        if (jsonObject.get("configuration") instanceof String) {
            String data = AppUtils.decompressGZIP(jsonObject.getString("configuration"));
            JSONArray jsonArray1 = new JSONArray(data);
            List<ConfigModel> configMasterList;
            configMasterList = appUtils.getConvertedListFromJson(jsonArray1, ConfigModel.class);
            // The configuration entries are converted into ConfigModel objects and staged before
            // the LOB block runs.
            sync.setConfigMasterList(configMasterList);
        }

        /*
         * Config parameter - LOB master inclusion
         * */
        try {
            // This LOB block runs only when configuration passed the key check above. It has no
            // key check of its own, so a missing lobMaster makes get throw a JSONException, which
            // the catch absorbs. addLobMasterList, called later in dayStart, parses the same key
            // again and calls setLobMasterList a second time.
            if (jsonObject.get("lobMaster") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("lobMaster"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<LobModel> lobMasterList = appUtils.getConvertedListFromJson(jsonArray1, LobModel.class);
                sync.setLobMasterList(lobMasterList);
            }
        } catch (JSONException e) {
        }
    }

    private void addContractPricing(JSONObject jsonObject) {
        // Reads the compressed "contractPricing" key into ContractPricingModel entries. A parse
        // failure is absorbed in the empty catch, and the list is then not set.
        if (!AppUtils.isJsonNotNull(jsonObject, "contractPricing"))
            return;

        try {
            if (jsonObject.get("contractPricing") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("contractPricing"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<ContractPricingModel> contractPricingList = appUtils.getConvertedListFromJson(jsonArray1, ContractPricingModel.class);
                sync.setContractPricingModels(contractPricingList);
            }
        } catch (JSONException e) {
        }
    }

    private void addCustomer(JSONObject jsonObject) {
        // Reads the compressed "customer" key. A JSONException is absorbed, and setCustomer is
        // then not called. addTempCustomer converts "tempCustomer" into the same CustomerModel
        // type but stores it through a separate setter.
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "customer"))
                return;

            if (jsonObject.get("customer") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("customer"));
                JSONArray jsonArray = new JSONArray(data);
                List<CustomerModel> customerModelList;
                customerModelList = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, CustomerModel.class);
                sync.setCustomer(customerModelList);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    private void addCustomerBank(JSONObject jsonObject) {
        // Reads the compressed "customerBank" key into CustomerBankModel entries. A JSONException
        // is absorbed here and never reaches dayStart.
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "customerBank"))
                return;

            if (jsonObject.get("customerBank") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("customerBank"));
                JSONArray jsonArray = new JSONArray(data);
                List<CustomerBankModel> customerBankModelList;
                customerBankModelList = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, CustomerBankModel.class);
                sync.setCustomerBank(customerBankModelList);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    private void addCustomerProductMapping(JSONObject jsonObject) {
        // Reads the compressed "customerProductMapping" key into CustProdMappingModel entries. A
        // JSONException is absorbed here.
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "customerProductMapping"))
                return;

            if (jsonObject.get("customerProductMapping") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("customerProductMapping"));
                JSONArray jsonArray = new JSONArray(data);
                List<CustProdMappingModel> custProdMappingList;
                custProdMappingList = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, CustProdMappingModel.class);
                sync.setCustProdMappingList(custProdMappingList);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    private void addCustomerRoute(JSONObject jsonObject) {
        // Reads the compressed "customerRouteMapping" key. Its entries share the RouteModel type
        // with "route", "tempRoute" and "tempCustomerRouteMapping"; each of the four goes to its
        // own setter.
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "customerRouteMapping"))
                return;

            if (jsonObject.get("customerRouteMapping") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("customerRouteMapping"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<RouteModel> routeModelList;
                routeModelList = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray1, RouteModel.class);
                sync.setCustomerRoute(routeModelList);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    private void addCustomerShipAddress(JSONObject jsonObject) {
        // Reads the compressed "customerShipAddress" key into AddressModel entries. The temp
        // customer ship addresses use the same type through another setter.
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "customerShipAddress"))
                return;

            if (jsonObject.get("customerShipAddress") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("customerShipAddress"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<AddressModel> custShipAddList;
                custShipAddList = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray1, AddressModel.class);
                sync.setCustomerShipAddress(custShipAddList);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Opening Stock JSON array
     *
     * @param jsonObject Day Start response json object
     * @throws JSONException
     */
    private void addDistOpeningStockMaster(JSONObject jsonObject) throws JSONException {
        // Plain-array key with no local catch, so a JSONException aborts the run. Its entries use
        // the ProductsVO type, which also serves the product, van sales, stock loading and
        // suggested order lists.
        if (!AppUtils.isJsonNotNull(jsonObject, "openingStockProductList"))
            return;

        if (jsonObject.get("openingStockProductList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObject.getJSONArray("openingStockProductList");
            List<ProductsVO> openingStockMasterList;
            openingStockMasterList = appUtils.getConvertedListFromJson(jsonArray, ProductsVO.class);
            sync.setOpeningStockMaster(openingStockMasterList);
        }
    }

    private void addDistrLobList(JSONObject jsonObject) {
        // Reads the compressed "distributorLOBMapping" key. It decodes into the same LobModel type
        // as lobMaster but is stored through setDistrLobList, so the two lists stay apart.
        if (!AppUtils.isJsonNotNull(jsonObject, "distributorLOBMapping"))
            return;

        try {
            if (jsonObject.get("distributorLOBMapping") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("distributorLOBMapping"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<LobModel> distributorLOBMapping = appUtils.getConvertedListFromJson(jsonArray1, LobModel.class);
                sync.setDistrLobList(distributorLOBMapping);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * The key check is outside the try, and an absent key leaves the distributor balance unset.
     */
    private void addDistributorBalanceList(JSONObject jsonObject) {
        if (!AppUtils.isJsonNotNull(jsonObject, "distributorBalance"))
            return;

        try {
            if (jsonObject.get("distributorBalance") instanceof String) {
                String decompressedString = AppUtils.decompressGZIP(jsonObject.getString("distributorBalance"));
                // This key decodes into one DistBalanceModel object through Gson, not into a list,
                // so the decompressed text must be a JSON object. Gson's parse errors are
                // unchecked and are not JSONExceptions: the catch below does not cover them, and
                // they pass through both catch blocks of dayStart.
                DistBalanceModel distributorList = new Gson().fromJson(decompressedString, DistBalanceModel.class);
                sync.setDistBalanceList(distributorList);
            }
        } catch (JSONException e) {
        }
    }

    private void addDistributorKycList(JSONObject jsonObject) {
        // Reads the compressed "distributorKyc" key. It yields a list of Distributor, whereas the
        // "distributor" key yields a single Distributor.
        if (!AppUtils.isJsonNotNull(jsonObject, "distributorKyc"))
            return;

        try {
            if (jsonObject.get("distributorKyc") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("distributorKyc"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<Distributor> distributorList = appUtils.getConvertedListFromJson(jsonArray1, Distributor.class);
                sync.setDistributorKyc(distributorList);
            }
        } catch (JSONException e) {
        }
    }

    private void addDistributorList(JSONObject jsonObject) {
        if (!AppUtils.isJsonNotNull(jsonObject, "distributor"))
            return;

        try {
            if (jsonObject.get("distributor") instanceof String) {
                String decompressedString = AppUtils.decompressGZIP(jsonObject.getString("distributor"));
                // Like addDistributorBalanceList, this parses one object with Gson instead of a
                // list, so an array or malformed text raises an unchecked Gson exception that this
                // JSONException catch does not stop.
                Distributor distributorList = new Gson().fromJson(decompressedString, Distributor.class);
                sync.setDistributor(distributorList);
            }
        } catch (JSONException e) {
        }
    }

    private void addEditRateDetails(JSONObject jsonObject) {
        // Reads the compressed "rateEdit" key into EditRateModel entries. A JSONException is
        // absorbed here.
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "rateEdit"))
                return;

            if (jsonObject.get("rateEdit") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("rateEdit"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<EditRateModel> editRateList;
                editRateList = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray1, EditRateModel.class);
                sync.setEditRateList(editRateList);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Feedback JSON array
     *
     * @param jsonObject Day Start response json object
     * @throws JSONException
     */
    private void addFeedbackReasons(JSONObject jsonObject) throws JSONException {
        // Plain-array key converted into ReasonVO entries. No local catch, so a JSONException
        // stops the day start.
        if (!AppUtils.isJsonNotNull(jsonObject, "feedBackMasterList"))
            return;

        if (jsonObject.get("feedBackMasterList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObject.getJSONArray("feedBackMasterList");
            List<ReasonVO> feedbackReasonsList;
            feedbackReasonsList = appUtils.getConvertedListFromJson(jsonArray, ReasonVO.class);
            sync.setFeedbackReasonsList(feedbackReasonsList);
        }
    }

    /**
     * Focus Brand Product JSON array
     *
     * @param jsonObject Day Start response json object
     * @throws JSONException
     */
    private void addFocusBrandProductList(JSONObject jsonObject) throws JSONException {
        // Plain-array key with no local catch. Focus brand products use the same ProductModel type
        // as the focus brand retailer and must-sell lists, each through its own setter.
        if (!AppUtils.isJsonNotNull(jsonObject, "focusBrandProductList"))
            return;

        if (jsonObject.get("focusBrandProductList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObject.getJSONArray("focusBrandProductList");
            List<ProductModel> productModelArrayList;
            productModelArrayList = appUtils.getConvertedListFromJson(jsonArray, ProductModel.class);
            sync.setFocusBrandProductList(productModelArrayList);
        }
    }

    /**
     * Focus Brand Retailer JSON array
     *
     * @param jsonObject Day Start response json object
     * @throws JSONException
     */
    private void addFocusBrandRetailerList(JSONObject jsonObject) throws JSONException {
        // Same handling as addFocusBrandProductList, applied to the retailer side of the focus
        // brand data.
        if (!AppUtils.isJsonNotNull(jsonObject, "focusBrandRetailerList"))
            return;

        if (jsonObject.get("focusBrandRetailerList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObject.getJSONArray("focusBrandRetailerList");
            List<ProductModel> productModelArrayList;
            productModelArrayList = appUtils.getConvertedListFromJson(jsonArray, ProductModel.class);
            sync.setFocusBrandRetailerList(productModelArrayList);
        }
    }

    private void addGeoHierLevel(JSONObject jsonObject) {
        // Reads the compressed "geoHierLevel" key into GeoHierModel entries. The matching
        // "geoHierValue" key is handled differently, in addGeoHierValue.
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "geoHierLevel"))
                return;

            if (jsonObject.get("geoHierLevel") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString(
                        "geoHierLevel"));
                JSONArray jsonArray = new JSONArray(data);
                List<GeoHierModel> geoHierLevels;
                geoHierLevels = AppUtils.getOurInstance().getConvertedListFromJson(
                        jsonArray, GeoHierModel.class);
                sync.setGeoHierLevelList(geoHierLevels);
            }
        } catch (JSONException ignored) {
            ignored.getMessage();
        }
    }

    private void addGeoHierValue(JSONObject jsonObject) {
        try {
            // This key is a plain JSON object of name/value pairs: it is neither decompressed nor
            // converted into models. A value that is not an object makes getJSONObject throw, and
            // the catch then leaves the map unset.
            if (!AppUtils.isJsonNotNull(jsonObject, "geoHierValue"))
                return;

            JSONObject jsonObject1 = jsonObject.getJSONObject("geoHierValue");
            // A HashMap keeps no key order, so the order of names in the response is not kept.
            Map<String, String> mapGeoHierValues = new HashMap<>();
            Iterator<String> iteratorFlag = jsonObject1.keys();
            while (iteratorFlag.hasNext()) {
                String key = iteratorFlag.next();
                // getString turns non-string values into text: {"a":"x","b":5} stores a as "x" and
                // b as "5".
                mapGeoHierValues.put(key, jsonObject1.getString(key));
            }
            sync.setMapGeoHierValueList(mapGeoHierValues);
        } catch (JSONException ignored) {
            ignored.getMessage();
        }
    }

    private void addGeoWiseProductList(JSONObject jsonObject) {
        // Reads the compressed "geoWiseProduct" key into GeoWiseProductModel entries. A
        // JSONException is absorbed here and never reaches dayStart.
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "geoWiseProduct"))
                return;

            if (jsonObject.get("geoWiseProduct") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("geoWiseProduct"));
                JSONArray jsonArray = new JSONArray(data);
                new StringBuilder().append("addGeoWiseProductList: ").append(jsonArray.length());
                List<GeoWiseProductModel> geoWiseProductModelList;
                geoWiseProductModelList = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, GeoWiseProductModel.class);
                sync.setGeoWiseProductList(geoWiseProductModelList);
            }
        } catch (JSONException ignored) {
            ignored.getMessage();
        }
    }

    private void addGstStateMasterList(JSONObject jsonObject) {
        // The list starts as null, not as an empty list. A non-String value or a parse failure
        // therefore passes null to setGstStateMasterList, while an absent key returns before the
        // setter and leaves it uncalled.
        List<GSTModel> gstStateMasterList = null;
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "gstStateMaster"))
                return;

            if (jsonObject.get("gstStateMaster") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("gstStateMaster"));
                JSONArray jsonArray = new JSONArray(data);
                gstStateMasterList = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, GSTModel.class);
            }
        } catch (JSONException ignored) {
            ignored.getMessage();
        }
        sync.setGstStateMasterList(gstStateMasterList);
    }

    private void addKYCMasterList(JSONObject jsonObject) {
        // Reads the compressed "kycMaster" key into KycModel entries. A parse failure is absorbed
        // and leaves the list unset.
        if (!AppUtils.isJsonNotNull(jsonObject, "kycMaster"))
            return;

        try {
            if (jsonObject.get("kycMaster") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("kycMaster"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<KycModel> kycModels = appUtils.getConvertedListFromJson(jsonArray1, KycModel.class);
                sync.setKYCMasterList(kycModels);
            }
        } catch (JSONException e) {
        }
    }

    private void addKeyGenerator(JSONObject jsonObject) {
        // "keyGenerator" and "keyGeneratorHistory" both decode into CodeGeneratorModel lists but
        // go to different setters. The history key is parsed near the end of dayStart.
        if (!AppUtils.isJsonNotNull(jsonObject, "keyGenerator"))
            return;

        try {
            if (jsonObject.get("keyGenerator") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("keyGenerator"));
                JSONArray jsonArray = new JSONArray(data);
                List<CodeGeneratorModel> codeGeneratorModelList;
                codeGeneratorModelList = appUtils.getConvertedListFromJson(jsonArray, CodeGeneratorModel.class);
                sync.setCodeGeneratorModel(codeGeneratorModelList);
            }
        } catch (JSONException e) {
        }
    }

    private void addKeyGeneratorHistory(JSONObject jsonObject) {
        // Same steps as addKeyGenerator, applied to the history key; a parse failure is absorbed
        // in the empty catch.
        if (!AppUtils.isJsonNotNull(jsonObject, "keyGeneratorHistory"))
            return;

        try {
            if (jsonObject.get("keyGeneratorHistory") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("keyGeneratorHistory"));
                JSONArray jsonArray = new JSONArray(data);
                List<CodeGeneratorModel> codeGeneratorModelHistoryList;
                codeGeneratorModelHistoryList = appUtils.getConvertedListFromJson(jsonArray, CodeGeneratorModel.class);
                sync.setCodeGeneratorHistoryModel(codeGeneratorModelHistoryList);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Leave Reasons JSON array
     *
     * @param jsonObject Day Start response json object
     * @throws JSONException
     */
    private void addLeaveReasons(JSONObject jsonObject) throws JSONException {
        // Plain-array key with no local catch. Leave reasons share the SalesReturnVO type with the
        // compressed "reasonMaster" list.
        if (!AppUtils.isJsonNotNull(jsonObject, "leaveReasonList"))
            return;

        if (jsonObject.get("leaveReasonList") instanceof JSONArray) {
            JSONArray jsonArray24 = jsonObject.getJSONArray("leaveReasonList");
            List<SalesReturnVO> leaveReasonsMasterList;
            leaveReasonsMasterList = appUtils.getConvertedListFromJson(jsonArray24, SalesReturnVO.class);
            sync.setLeaveReasonsList(leaveReasonsMasterList);
        }
    }

    private void addLobMasterList(JSONObject jsonObject) {
        // Second parse of "lobMaster", after addConfiguration may already have set it. When both
        // succeed, setLobMasterList receives the same converted data twice.
        if (!AppUtils.isJsonNotNull(jsonObject, "lobMaster"))
            return;

        try {
            if (jsonObject.get("lobMaster") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("lobMaster"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<LobModel> lobMaster = appUtils.getConvertedListFromJson(jsonArray1, LobModel.class);
                sync.setLobMasterList(lobMaster);
            }
        } catch (JSONException e) {
        }
    }

    private void addLogisticMaterialStock(JSONObject jsonObject) {
        // Reads the compressed "logisticMaterialStock" key into LogisticStockModel entries. A
        // parse failure is absorbed in the empty catch.
        if (!AppUtils.isJsonNotNull(jsonObject, "logisticMaterialStock"))
            return;

        try {
            if (jsonObject.get("logisticMaterialStock") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("logisticMaterialStock"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<LogisticStockModel> pendingBillList = appUtils.getConvertedListFromJson(jsonArray1, LogisticStockModel.class);
                sync.setLogisticMaterialStock(pendingBillList);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * MTD field working JSON array
     *
     * @param jsonObject Day Start response json object
     * @throws JSONException
     */
    private void addMTDFieldWorkingReport(JSONObject jsonObject) throws JSONException {
        // Plain-array key whose entries are converted into SubStockistModel objects. A
        // JSONException propagates to dayStart.
        if (!AppUtils.isJsonNotNull(jsonObject, "mtdFieldWorkingList"))
            return;

        if (jsonObject.get("mtdFieldWorkingList") instanceof JSONArray) {
            JSONArray jsonArray23 = jsonObject.getJSONArray("mtdFieldWorkingList");
            List<SubStockistModel> mtdFieldWorkingReport;
            mtdFieldWorkingReport = appUtils.getConvertedListFromJson(jsonArray23, SubStockistModel.class);
            sync.setMtdFieldWorkingReport(mtdFieldWorkingReport);
        }
    }

    /**
     * Must Sell SKU JSON array
     *
     * @param jsonObject Day Start response json object
     * @throws JSONException
     */
    private void addMustSellSKUProductList(JSONObject jsonObject) throws JSONException {
        // Plain-array key with no local catch, converted into ProductModel entries like the focus
        // brand lists.
        if (!AppUtils.isJsonNotNull(jsonObject, "mustSellSKUProductList"))
            return;

        if (jsonObject.get("mustSellSKUProductList") instanceof JSONArray) {
            JSONArray jsonArray21 = jsonObject.getJSONArray("mustSellSKUProductList");
            List<ProductModel> productModelArrayList;
            productModelArrayList = appUtils.getConvertedListFromJson(jsonArray21, ProductModel.class);
            sync.setMustSellSKUProductList(productModelArrayList);
        }
    }

    /**
     * Must Sell SKU Retailer JSON array
     *
     * @param jsonObject Day Start response json object
     * @throws JSONException
     */
    private void addMustSellSKURetailerList(JSONObject jsonObject) throws JSONException {
        // Same handling as the must-sell product list, for the retailer side; a JSONException here
        // aborts the run.
        if (!AppUtils.isJsonNotNull(jsonObject, "mustSellSKURetailerList"))
            return;

        if (jsonObject.get("mustSellSKURetailerList") instanceof JSONArray) {
            JSONArray jsonArray18 = jsonObject.getJSONArray("mustSellSKURetailerList");
            List<ProductModel> productModelArrayList;
            productModelArrayList = appUtils.getConvertedListFromJson(jsonArray18, ProductModel.class);
            sync.setMustSellSKURetailerList(productModelArrayList);
        }
    }

    private void addOrderBookingDetails(JSONObject jsonObject) {
        // Reads the compressed "orderBookingDetailsList" key. The details and the header list are
        // parsed separately, and nothing here links details to headers.
        if (!AppUtils.isJsonNotNull(jsonObject, "orderBookingDetailsList"))
            return;

        try {
            if (jsonObject.get("orderBookingDetailsList") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString(
                        "orderBookingDetailsList"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<OrderBookingDetailsModel> orderBookingDetailsModelList;
                orderBookingDetailsModelList = appUtils.getConvertedListFromJson(jsonArray1, OrderBookingDetailsModel.class);
                sync.setOrderBookingDetailsModels(orderBookingDetailsModelList);
            }
        } catch (JSONException e) {
        }
    }

    private void addOrderBookingHeader(JSONObject jsonObject) {
        // Reads the compressed "orderBookingHeaderList" key into OrderBookingHeaderModel entries.
        // "pendingOrder" uses the related OrderBookingHeaderVO type instead.
        if (!AppUtils.isJsonNotNull(jsonObject, "orderBookingHeaderList"))
            return;

        try {
            if (jsonObject.get("orderBookingHeaderList") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString(
                        "orderBookingHeaderList"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<OrderBookingHeaderModel> orderBookingHeaderModelList;
                orderBookingHeaderModelList = appUtils.getConvertedListFromJson(jsonArray1, OrderBookingHeaderModel.class);
                sync.setOrderBookingHeaderModels(orderBookingHeaderModelList);
            }
        } catch (JSONException e) {
        }
    }

    private void addPendingBillCollections(JSONObject jsonObject) {
        // Reads the compressed "pendingBill" key into PendingBillCollection entries. The separate
        // plain-array "pendingBillsList" key is read by addPendingBills into PendingBillVO
        // entries.
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "pendingBill"))
                return;

            if (jsonObject.get("pendingBill") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("pendingBill"));
                JSONArray jsonArray = new JSONArray(data);
                List<PendingBillCollection> pendingBillCollectionModelList;
                pendingBillCollectionModelList = AppUtils.getOurInstance().getConvertedListFromJson(
                        jsonArray, PendingBillCollection.class);
                sync.setPendingBillCollections(pendingBillCollectionModelList);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Pending Bills JSON Array
     *
     * @param jsonObject Day Start response json object
     * @throws JSONException
     */
    private void addPendingBills(JSONObject jsonObject) throws JSONException {
        // Plain-array key with no local catch; a JSONException here aborts the day start.
        if (!AppUtils.isJsonNotNull(jsonObject, "pendingBillsList"))
            return;

        if (jsonObject.get("pendingBillsList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObject.getJSONArray("pendingBillsList");
            List<PendingBillVO> pendingBill;
            pendingBill = appUtils.getConvertedListFromJson(jsonArray, PendingBillVO.class);
            sync.setPendingBillList(pendingBill);
        }
    }

    private void addPendingCustomer(JSONObject jsonObject) {
        // Reads the compressed "pendingCustomer" key into PendingCustomerVo entries. A parse
        // failure is absorbed.
        if (!AppUtils.isJsonNotNull(jsonObject, "pendingCustomer"))
            return;

        try {
            if (jsonObject.get("pendingCustomer") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("pendingCustomer"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<PendingCustomerVo> pendingCustomerVo = appUtils.getConvertedListFromJson(jsonArray1, PendingCustomerVo.class);
                sync.setPendingCustomerVos(pendingCustomerVo);
            }
        } catch (JSONException e) {
        }
    }

    private void addPendingCustomerOrder(JSONObject jsonObject) {
        // Reads the compressed "pendingCustomerOrder" key into TempOrderBookingHeaderVo entries. A
        // parse failure is absorbed.
        if (!AppUtils.isJsonNotNull(jsonObject, "pendingCustomerOrder"))
            return;

        try {
            if (jsonObject.get("pendingCustomerOrder") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("pendingCustomerOrder"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<TempOrderBookingHeaderVo> tempOrderBookingHeaderVos = appUtils.getConvertedListFromJson(jsonArray1, TempOrderBookingHeaderVo.class);
                sync.setTempOrderBookingHeaderVos(tempOrderBookingHeaderVos);
            }
        } catch (JSONException e) {
        }
    }

    private void addPendingOrder(JSONObject jsonObject) {
        // Reads the compressed "pendingOrder" key into OrderBookingHeaderVO entries. A parse
        // failure is absorbed.
        if (!AppUtils.isJsonNotNull(jsonObject, "pendingOrder"))
            return;

        try {
            if (jsonObject.get("pendingOrder") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("pendingOrder"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<OrderBookingHeaderVO> orderBookingHeaderVOS = appUtils.getConvertedListFromJson(jsonArray1, OrderBookingHeaderVO.class);
                sync.setOrderBookingHeaderVOS(orderBookingHeaderVOS);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Stores the still encoded previous purchase order value in the encoded key/value list.
     *
     * @param jsonObject Day Start response json object
     */
    private void addPreviousPurchaseOrder(JSONObject jsonObject) {
        // Needs encodeModels to be non-null, which only dayStart ensures. The value is neither
        // decompressed nor parsed here: the string is stored exactly as received.
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "previousPurchaseOrder"))
                return;

            if (jsonObject.get("previousPurchaseOrder") instanceof String) {
                EncodeModel encodeModel = new EncodeModel();
                encodeModel.setEnkey("previousPurchaseOrder");
                encodeModel.setEnValue(jsonObject.getString("previousPurchaseOrder"));
                // The entry goes into the list shared with addReportProcessData. Because this
                // method runs first, its entry comes before any report entries.
                encodeModels.add(encodeModel);
                // The same list object is passed on every call, so entries added later by
                // addReportProcessData end up in this same list.
                sync.setEncodedKeyValueList(encodeModels);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Stores the month's report data the same way, still encoded, under its process name; the
     * report menu decodes each into its report table when that report is first opened.
     *
     * @param jsonObject Day Start response json object
     */
    private void addReportProcessData(JSONObject jsonObject) {
        // Each of the eleven names is used both as the key read from the response and as the key
        // stored in the EncodeModel.
        String[] processNames = {JSONConstants.TAG_PROCESS_MTD_SALES_DETAIL,
                JSONConstants.TAG_PROCESS_MTD_SALES_PURCHASE_INVOICE_DETAIL, JSONConstants.TAG_PROCESS_MTD_SALES_DAY_WISE_DETAIL,
                JSONConstants.TAG_PROCESS_MTD_SALES_WEEK_WISE_DETAIL, JSONConstants.TAG_PROCESS_MTD_SALES_CUSTOMER_WISE_DETAIL,
                JSONConstants.TAG_PROCESS_MTD_SALES_ROUTE_WISE_DETAIL, JSONConstants.TAG_PROCESS_MTD_SALES_SALESMAN_WISE_DETAIL,
                JSONConstants.TAG_PROCESS_MTD_SALES_CHANNEL_WISE_DETAIL, JSONConstants.TAG_PROCESS_MTD_SALES_PRODHIER_PRODUCT_WISE_DETAIL,
                JSONConstants.TAG_PROCESS_MTD_SALES_RETURN_REPORT, JSONConstants.TAG_PROCESS_MTD_CREDIT_NOTE_REPORT};
        // Each name has its own try, so a failure on one name does not skip the rest. For example,
        // with previousPurchaseOrder and two of the eleven report keys present as strings, the
        // list ends up holding three entries in that order.
        for (String processName : processNames) {
            try {
                if (AppUtils.isJsonNotNull(jsonObject, processName) && jsonObject.get(processName) instanceof String) {
                    EncodeModel encodeModel = new EncodeModel();
                    encodeModel.setEnkey(processName);
                    encodeModel.setEnValue(jsonObject.getString(processName));
                    encodeModels.add(encodeModel);
                    // The setter runs again after each added entry with the same list; when no
                    // report key is present, this method does not call it.
                    sync.setEncodedKeyValueList(encodeModels);
                }
            } catch (JSONException e) {
                e.getMessage();
            }
        }
    }

    private void addProductBatchMaster(JSONObject jsonObject) {
        // Reads the compressed "productBatch" key into ProdBatchModel entries. A parse failure is
        // absorbed in the empty catch.
        if (!AppUtils.isJsonNotNull(jsonObject, "productBatch"))
            return;

        try {
            if (jsonObject.get("productBatch") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("productBatch"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<ProdBatchModel> prodBatchModelList = appUtils.getConvertedListFromJson(jsonArray1, ProdBatchModel.class);
                sync.setProdBatchModelList(prodBatchModelList);
            }
        } catch (JSONException e) {
        }
    }

    private void addProductHierLevel(JSONObject jsonObject) {
        // Reads the compressed "productHierLevel" key. Both hierarchy keys decode into
        // ProdHierLvlModel entries and differ only in their setter.
        if (!AppUtils.isJsonNotNull(jsonObject, "productHierLevel"))
            return;

        try {
            if (jsonObject.get("productHierLevel") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("productHierLevel"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<ProdHierLvlModel> prodHierLvlModelList = appUtils.getConvertedListFromJson(jsonArray1, ProdHierLvlModel.class);
                sync.setProdHierLvlModelList(prodHierLvlModelList);
            }
        } catch (JSONException e) {
        }
    }

    private void addProductHierValue(JSONObject jsonObject) {
        // Same steps as addProductHierLevel, applied to the hierarchy values; a parse failure
        // leaves setProdHierValueList uncalled.
        if (!AppUtils.isJsonNotNull(jsonObject, "productHierValue"))
            return;

        try {
            if (jsonObject.get("productHierValue") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("productHierValue"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<ProdHierLvlModel> prodHierValueModelList = appUtils.getConvertedListFromJson(jsonArray1, ProdHierLvlModel.class);
                sync.setProdHierValueList(prodHierValueModelList);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Product master list; also builds the product filter paths with reversed hierarchy order.
     *
     * @param jsonObject Day Start response json object
     */
    private void addProductMaster(JSONObject jsonObject) {
        // Worked example for one product: the path code "A/B/C" splits into [A, B, C] and is
        // stored as [C, B, A]. split drops trailing empty segments, so "A/B/" gives [A, B] and
        // ends up as [B, A], while a leading slash in "/A" gives ["", A] and ends up as [A, ""].
        if (!AppUtils.isJsonNotNull(jsonObject, "product"))
            return;

        try {
            if (jsonObject.get("product") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("product"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<ProductMasterModel> productMasterModelList = appUtils.getConvertedListFromJson(jsonArray1, ProductMasterModel.class);
                List<ProFilterModel> proFilterModelList = new ArrayList<>();
                StringBuilder sb;
                StringBuilder sb1;
                for (int i = 0; i < productMasterModelList.size(); i++) {
                    // A null path code or path name makes the StringBuilder constructor throw a
                    // NullPointerException. The JSONException catch below does not handle it.
                    sb = new StringBuilder(productMasterModelList.get(i).getProductHierPathCode());
                    sb1 = new StringBuilder(productMasterModelList.get(i).getProductHierPathName());
                    String[] vals = String.valueOf(sb).split("/");
                    String[] vals1 = String.valueOf(sb1).split("/");
                    // Arrays.asList is backed by the array, so this reverses the arrays themselves
                    List x1 = Arrays.asList(vals);
                    Collections.reverse(x1);
                    List x2 = Arrays.asList(vals1);
                    Collections.reverse(x2);
                    ProFilterModel proFilterModel = new ProFilterModel();
                    // The code path and the name path are split and reversed separately. Their
                    // positions match only when both paths have the same number of segments.
                    proFilterModel.setPathCode(vals);
                    proFilterModel.setPathName(vals1);
                    // Filter entries built here carry the LOB division code; the entries built in
                    // addProducts do not set one.
                    proFilterModel.setLobDivisionCode(productMasterModelList.get(i).getLobDivisionCode());
                    proFilterModelList.add(proFilterModel);
                }
                // addProducts, which runs earlier in dayStart, also passes a ProFilterModel list
                // to setProFilterModelList; this call comes later. Both lists are set only after
                // the whole loop has finished.
                sync.setProFilterModelList(proFilterModelList);
                sync.setProductMasterModelList(productMasterModelList);
            }
        } catch (JSONException e) {
        }
    }

    private void addProductTaxStructureList(JSONObject jsonObject) {
        if (!AppUtils.isJsonNotNull(jsonObject, "taxStructure"))
            return;

        try {
            if (jsonObject.get("taxStructure") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("taxStructure"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<TaxMasterModel> taxStructureModelList = appUtils.getConvertedListFromJson(jsonArray1, TaxMasterModel.class);
                sync.setTaxMasterModelList(taxStructureModelList);
            }
        } catch (JSONException e) {
        }
    }

    private void addProductUOMMaster(JSONObject jsonObject) {
        if (!AppUtils.isJsonNotNull(jsonObject, "productUom"))
            return;

        try {
            if (jsonObject.get("productUom") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("productUom"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<UomMasterModel> uomMasterModelList = appUtils.getConvertedListFromJson(jsonArray1, UomMasterModel.class);
                sync.setUomMasterModelList(uomMasterModelList);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Product JSON array
     *
     * @param jsonObject Day Start response json object
     * @throws JSONException
     */
    private void addProducts(JSONObject jsonObject) throws JSONException {

        if (!AppUtils.isJsonNotNull(jsonObject, "productList"))
            return;

        if (jsonObject.get("productList") instanceof JSONArray) {
            // products starts as an empty list. If the conversion throws, setProductsList still
            // receives that empty list; if the loop throws after the conversion, products already
            // holds the full list while setProFilterModelList is skipped.
            List<ProductsVO> products = new ArrayList<>();
            List<ProFilterModel> proFilterModelList = new ArrayList<>();
            JSONArray jsonArray = jsonObject.getJSONArray("productList");
            // The catch covers every Exception in the conversion and the loop, so only a
            // JSONException from getJSONArray above can leave this method.
            try {
                products = appUtils.getConvertedListFromJson(jsonArray, ProductsVO.class);
                StringBuilder sb;
                StringBuilder sb1;
                for (int i=0;i<products.size();i++){
                    sb = new StringBuilder(products.get(i).getProdHierPath());
                    sb1 = new StringBuilder(products.get(i).getProdHierPathName());
                    // Same reverse-split as in addProductMaster, but on getProdHierPath and
                    // getProdHierPathName: "X/Y" is stored as [Y, X].
                    String[] vals = String.valueOf(sb).split("/");
                    String[] vals1 = String.valueOf(sb1).split("/");
                    List x1 = Arrays.asList(vals);
                    Collections.reverse(x1);
                    List x2 = Arrays.asList(vals1);
                    Collections.reverse(x2);
                    ProFilterModel proFilterModel=new ProFilterModel();
                    proFilterModel.setPathCode(vals);
                    proFilterModel.setPathName(vals1);
                    proFilterModelList.add(proFilterModel);
                }
                sync.setProFilterModelList(proFilterModelList);
            } catch (Exception e) {
            }
            sync.setProductsList(products);
        }
    }

    private void addPurchaseInvoice(JSONObject jsonObject) {
        // Reads the compressed "pendingPurchaseInvoice" key into PurchaseInvoiceModel entries and
        // stores them with setPurchaseReceiptDetails.
        if (!AppUtils.isJsonNotNull(jsonObject, "pendingPurchaseInvoice"))
            return;

        try {
            if (jsonObject.get("pendingPurchaseInvoice") instanceof String) {
                String data = AppUtils.decompressGZIP(
                        jsonObject.getString("pendingPurchaseInvoice"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<PurchaseInvoiceModel> purchaseInvoiceModelList;
                purchaseInvoiceModelList = appUtils.getConvertedListFromJson(jsonArray1, PurchaseInvoiceModel.class);
                sync.setPurchaseReceiptDetails(purchaseInvoiceModelList);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Reasons JSON array
     *
     * @param jsonObject Day Start response json object
     * @throws JSONException
     */
    private void addReasons(JSONObject jsonObject) throws JSONException {
        // Although this key is compressed, a JSONException is not caught here: bad reason JSON
        // aborts the whole day start, unlike most other compressed keys.
        if (!AppUtils.isJsonNotNull(jsonObject, "reasonMaster"))
            return;

        if (jsonObject.get("reasonMaster") instanceof String) {
            String data = AppUtils.decompressGZIP(jsonObject.getString("reasonMaster"));
            JSONArray jsonArray = new JSONArray(data);
            List<SalesReturnVO> reasonsMasterList;
            reasonsMasterList = appUtils.getConvertedListFromJson(jsonArray, SalesReturnVO.class);
            sync.setReasonsList(reasonsMasterList);
        }
    }

    private void addReportClaimTypes(JSONObject jsonObject) {
        // Reads the compressed "claimsConfiguration" key into ClaimTypeMasterModel entries. A
        // parse failure is absorbed in the empty catch.
        if (!AppUtils.isJsonNotNull(jsonObject, "claimsConfiguration"))
            return;
        try {
            if (jsonObject.get("claimsConfiguration") instanceof String) {
                String data = AppUtils.decompressGZIP(
                        jsonObject.getString("claimsConfiguration"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<ClaimTypeMasterModel> claimTypeReportModelList;
                claimTypeReportModelList = appUtils.getConvertedListFromJson(jsonArray1, ClaimTypeMasterModel.class);
                sync.setClaimTypeReportModelList(claimTypeReportModelList);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Retailer Category JSON array
     *
     * @param jsonObject Day Start response json object
     */
    private void addRetailerCategoryList(JSONObject jsonObject) {
        // Follows the same rule as addBillDeclaration. A present key always leads to
        // setRetailerCategoryList, with either the full list or an empty one; an absent key skips
        // the setter.
        List<RetailerCategoryVO> retailerCategoryArrayList = new ArrayList<>();
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "retailerCategory"))
                return;

            if (jsonObject.get("retailerCategory") instanceof String) {
                String retailerCategoryAddress = AppUtils.decompressGZIP(jsonObject.getString("retailerCategory"));
                JSONArray jsonArray5 = new JSONArray(retailerCategoryAddress);
                retailerCategoryArrayList.addAll(AppUtils.getOurInstance().getConvertedListFromJson(jsonArray5, RetailerCategoryVO.class));
            }
        } catch (JSONException ignored) {
            ignored.getMessage();
        }
        sync.setRetailerCategoryList(retailerCategoryArrayList);
    }

    private void addRetailerSkuLineMaster(JSONObject jsonObject) {
        // Catches every Exception, so a decompression or conversion failure leaves the SKU line
        // master unset without stopping dayStart.
        if (!AppUtils.isJsonNotNull(jsonObject, "retailerSkuLineMaster"))
            return;

        try {
            if (jsonObject.get("retailerSkuLineMaster") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("retailerSkuLineMaster"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<RetailerSkuLineMasterModel> retailerSkuLineMaster = appUtils.getConvertedListFromJson(jsonArray1, RetailerSkuLineMasterModel.class);
                sync.setRetailerSkuLineMasterModelList(retailerSkuLineMaster);
            }
        } catch (Exception e) {
        }
    }

    private void addRetailerSkuLineMasterMapping(JSONObject jsonObject) {
        // Same broad catch as addRetailerSkuLineMaster, applied to the SKU line mapping.
        if (!AppUtils.isJsonNotNull(jsonObject, "retailerSkuLineMapping"))
            return;

        try {
            if (jsonObject.get("retailerSkuLineMapping") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("retailerSkuLineMapping"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<RetailerSkuLineMasterMappingModel> retailerSkuLineMapping = appUtils.getConvertedListFromJson(jsonArray1, RetailerSkuLineMasterMappingModel.class);
                sync.setRetailerSkuLineMasterMappingModelList(retailerSkuLineMapping);
            }
        } catch (Exception e) {
        }
    }

    private void addRouteList(JSONObject jsonObject) {
        // Present key: setRouteList always runs, with either the full list or an empty one. Absent
        // key: the setter is skipped.
        List<RouteModel> routeArrayList = new ArrayList<>();
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "route"))
                return;

            if (jsonObject.get("route") instanceof String) {
                String routeMasterAddress = AppUtils.decompressGZIP(jsonObject.getString("route"));
                JSONArray jsonArray5 = new JSONArray(routeMasterAddress);
                routeArrayList.addAll(AppUtils.getOurInstance().getConvertedListFromJson(jsonArray5, RouteModel.class));
            }
        } catch (JSONException ignored) {
            ignored.getMessage();
        }
        sync.setRouteList(routeArrayList);
    }

    private void addSalesDBCRNote(JSONObject jsonObject) {
        // Reads the compressed "salesDBCRNote" key into SalesDBCRNoteModel entries. A
        // JSONException is absorbed here.
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "salesDBCRNote"))
                return;

            if (jsonObject.get("salesDBCRNote") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("salesDBCRNote"));
                JSONArray jsonArray = new JSONArray(data);
                List<SalesDBCRNoteModel> salesDBCRNoteModelList;
                salesDBCRNoteModelList = AppUtils.getOurInstance().getConvertedListFromJson(
                        jsonArray, SalesDBCRNoteModel.class);
                sync.setSalesDBCRNoteModels(salesDBCRNoteModelList);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    private void addSalesmanKycList(JSONObject jsonObject) {
        // The four salesman keys ("salesman", "salesmanKYC", "salesmanRouteMapping",
        // "salesmanLOBMapping") all decode into SalesmanMasterModel lists, each kept apart by its
        // own setter.
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "salesmanKYC"))
                return;

            if (jsonObject.get("salesmanKYC") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("salesmanKYC"));
                JSONArray jsonArray = new JSONArray(data);
                List<SalesmanMasterModel> salesmanMasterKycModelList;
                salesmanMasterKycModelList = AppUtils.getOurInstance().getConvertedListFromJson(
                        jsonArray, SalesmanMasterModel.class);
                sync.setSalesmanMasterKycList(salesmanMasterKycModelList);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    private void addSalesmanLobList(JSONObject jsonObject) {
        // LOB mapping for salesmen; the same absorb-on-JSONException handling as the other
        // salesman keys.
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "salesmanLOBMapping"))
                return;

            if (jsonObject.get("salesmanLOBMapping") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("salesmanLOBMapping"));
                JSONArray jsonArray = new JSONArray(data);
                List<SalesmanMasterModel> salesmanMasterLobModel;
                salesmanMasterLobModel = AppUtils.getOurInstance().getConvertedListFromJson(
                        jsonArray, SalesmanMasterModel.class);
                sync.setSalesmanMasterLobList(salesmanMasterLobModel);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    private void addSalesmanMasterList(JSONObject jsonObject) {
        // Main salesman list; dayStart parses it just before the salesman KYC and route lists.
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "salesman"))
                return;

            if (jsonObject.get("salesman") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("salesman"));
                JSONArray jsonArray = new JSONArray(data);
                List<SalesmanMasterModel> salesmanMasterModelList;
                salesmanMasterModelList = AppUtils.getOurInstance().getConvertedListFromJson(
                        jsonArray, SalesmanMasterModel.class);
                sync.setSalesmanMasterModelList(salesmanMasterModelList);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    private void addSalesmanRouteList(JSONObject jsonObject) {
        // Route mapping for salesmen; a JSONException leaves setSalesmanMasterRouteList uncalled.
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "salesmanRouteMapping"))
                return;

            if (jsonObject.get("salesmanRouteMapping") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("salesmanRouteMapping"));
                JSONArray jsonArray = new JSONArray(data);
                List<SalesmanMasterModel> salesmanModelList;
                salesmanModelList = AppUtils.getOurInstance().getConvertedListFromJson(
                        jsonArray, SalesmanMasterModel.class);
                sync.setSalesmanMasterRouteList(salesmanModelList);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Scheme combi product JSON array
     *
     * @param jsonObject Day Start response json object
     * @throws JSONException
     */
    private void addSchemeCombiProductsList(JSONObject jsonObject) throws JSONException {
        // Plain-array key with no local catch. The three scheme lists share the SchemeModel type
        // and differ only in their setters.
        if (!AppUtils.isJsonNotNull(jsonObject, "schemeCombiProductList"))
            return;

        if (jsonObject.get("schemeCombiProductList") instanceof JSONArray) {
            JSONArray jsonArray17 = jsonObject.getJSONArray("schemeCombiProductList");
            List<SchemeModel> productsComboList;
            productsComboList = appUtils.getConvertedListFromJson(jsonArray17, SchemeModel.class);
            sync.setSchemeCombiProductsList(productsComboList);
        }
    }

    /**
     * Scheme slab JSON array
     *
     * @param jsonObject Day Start response json object
     * @throws JSONException
     */
    private void addSchemeSlabList(JSONObject jsonObject) throws JSONException {
        // Scheme slabs; a JSONException propagates and aborts the run.
        if (!AppUtils.isJsonNotNull(jsonObject, "schemeSlab"))
            return;

        if (jsonObject.get("schemeSlab") instanceof JSONArray) {
            JSONArray jsonArray15 = jsonObject.getJSONArray("schemeSlab");
            List<SchemeModel> schemeSlabList;
            schemeSlabList = appUtils.getConvertedListFromJson(jsonArray15, SchemeModel.class);
            sync.setSchemeSlabList(schemeSlabList);
        }
    }

    /**
     * Scheme slab product JSON array
     *
     * @param jsonObject Day Start response json object
     * @throws JSONException
     */
    private void addSchemeSlabProdList(JSONObject jsonObject) throws JSONException {
        // Slab products; same plain-array handling as the slab list.
        if (!AppUtils.isJsonNotNull(jsonObject, "schemeSlabProduct"))
            return;

        if (jsonObject.get("schemeSlabProduct") instanceof JSONArray) {
            JSONArray jsonArray15 = jsonObject.getJSONArray("schemeSlabProduct");
            List<SchemeModel> schemeSlabProductList;
            schemeSlabProductList = appUtils.getConvertedListFromJson(jsonArray15, SchemeModel.class);
            sync.setSchemeSlabProductList(schemeSlabProductList);
        }
    }

    private void addStockManagement(JSONObject jsonObject) {
        // Reads the compressed "stockManagement" key into StockManagementInsertModel entries. A
        // JSONException is absorbed.
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "stockManagement"))
                return;

            if (jsonObject.get("stockManagement") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("stockManagement"));
                JSONArray jsonArray = new JSONArray(data);
                List<StockManagementInsertModel> stockManagementInsertModels;
                stockManagementInsertModels = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray,
                        StockManagementInsertModel.class);
                sync.setStockManagementList(stockManagementInsertModels);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    private void addStockOnHandList(JSONObject jsonObject) {
        // Reads the compressed "stockOnHand" key into StockOnHandModel entries, despite the local
        // variable's name. A JSONException is absorbed.
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "stockOnHand"))
                return;

            if (jsonObject.get("stockOnHand") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("stockOnHand"));
                JSONArray jsonArray = new JSONArray(data);
                List<StockOnHandModel> stockManagementInsertModels;
                stockManagementInsertModels = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray,
                        StockOnHandModel.class);
                sync.setStockOnHandList(stockManagementInsertModels);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Suggested Qty JSON array
     *
     * @param jsonObject Day Start response json object
     * @throws JSONException
     */
    private void addSuggestProductQty(JSONObject jsonObject) throws JSONException {
        // Plain-array key converted into ProductsVO entries for suggested quantities; a
        // JSONException aborts the run.
        if (!AppUtils.isJsonNotNull(jsonObject, "suggestedOrderList"))
            return;

        if (jsonObject.get("suggestedOrderList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObject.getJSONArray("suggestedOrderList");
            List<ProductsVO> suggestOrderList;
            suggestOrderList = appUtils.getConvertedListFromJson(jsonArray, ProductsVO.class);
            sync.setSuggestOrderList(suggestOrderList);
        }
    }

    private void addSupplierDetails(JSONObject jsonObject) {
        // Reads the compressed "supplier" key into SupplierModel entries. A JSONException is
        // absorbed.
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "supplier"))
                return;

            if (jsonObject.get("supplier") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("supplier"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<SupplierModel> supplierList;
                supplierList = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray1, SupplierModel.class);
                sync.setSupplierList(supplierList);
            }
        } catch (JSONException ignored) {
            ignored.getMessage();
        }
    }

    /**
     * Tax Structure JSON array
     *
     * @param jsonObject Day Start response json object
     * @throws JSONException
     */
    private void addTaxStructureList(JSONObject jsonObject) throws JSONException {
        // The plain-array "taxStructureList" becomes TaxModel entries. The compressed
        // "taxStructure" key is handled separately by addProductTaxStructureList as TaxMasterModel
        // entries.
        if (!AppUtils.isJsonNotNull(jsonObject, "taxStructureList"))
            return;

        if (jsonObject.get("taxStructureList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObject.getJSONArray("taxStructureList");
            List<TaxModel> taxStructureList;
            taxStructureList = appUtils.getConvertedListFromJson(jsonArray, TaxModel.class);
            sync.setTaxModelArrayList(taxStructureList);
        }
    }

    private void addTempCustomer(JSONObject jsonObject) {
        // Temporary customers use the same CustomerModel type as "customer" but are stored through
        // setTempCustomer.
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "tempCustomer"))
                return;

            if (jsonObject.get("tempCustomer") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("tempCustomer"));
                JSONArray jsonArray = new JSONArray(data);
                List<CustomerModel> tempCustomerList;
                tempCustomerList = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, CustomerModel.class);
                sync.setTempCustomer(tempCustomerList);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    private void addTempCustomerRoute(JSONObject jsonObject) {
        // Reads the compressed "tempCustomerRouteMapping" key into RouteModel entries. A
        // JSONException is absorbed.
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "tempCustomerRouteMapping"))
                return;

            if (jsonObject.get("tempCustomerRouteMapping") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("tempCustomerRouteMapping"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<RouteModel> tempRouteList;
                tempRouteList = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray1, RouteModel.class);
                sync.setTempCustomerRoute(tempRouteList);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    private void addTempCustomerShipAddress(JSONObject jsonObject) {
        // Reads the compressed "tempCustomerShipAddress" key into AddressModel entries. A
        // JSONException is absorbed.
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "tempCustomerShipAddress"))
                return;

            if (jsonObject.get("tempCustomerShipAddress") instanceof String) {
                String data = AppUtils.decompressGZIP(jsonObject.getString("tempCustomerShipAddress"));
                JSONArray jsonArray1 = new JSONArray(data);
                List<AddressModel> tempCustShipAddList;
                tempCustShipAddList = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray1, AddressModel.class);
                sync.setTempCustomerShipAddress(tempCustShipAddList);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    private void addTempRoute(JSONObject jsonObject) {
        // Same rule as addRouteList. A present key always reaches setTempRouteList, with either
        // the full list or an empty one.
        List<RouteModel> tempRouteArrayList = new ArrayList<>();
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "tempRoute"))
                return;

            if (jsonObject.get("tempRoute") instanceof String) {
                String tempRouteAddress = AppUtils.decompressGZIP(jsonObject.getString("tempRoute"));
                JSONArray jsonArray5 = new JSONArray(tempRouteAddress);
                tempRouteArrayList.addAll(AppUtils.getOurInstance().getConvertedListFromJson(jsonArray5, RouteModel.class));
            }
        } catch (JSONException ignored) {
            ignored.getMessage();
        }
        sync.setTempRouteList(tempRouteArrayList);
    }

    /**
     * UOM JSON array
     *
     * @param jsonObject Day Start response json object
     * @throws JSONException
     */
    private void addUomMaster(JSONObject jsonObject) throws JSONException {
        if (!AppUtils.isJsonNotNull(jsonObject, "productUOMList"))
            return;

        if (jsonObject.get("productUOMList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObject.getJSONArray("productUOMList");
            List<UomMasterVO> uomMasterList;
            uomMasterList = appUtils.getConvertedListFromJson(jsonArray, UomMasterVO.class);
            // The salesman code is read once from SFASharedPref and then written onto every UOM
            // entry, so all entries carry the same code.
            String salesmanCode = SFASharedPref.getOurInstance().readString("PREF_SALESMANCODE");
            // The null guard skips the stamping when the conversion returns null; the null is
            // still passed to the setter below.
            if (uomMasterList != null) {
                for (UomMasterVO uomMasterVO : uomMasterList) {
                    uomMasterVO.setSalesmanCode(salesmanCode);
                }
            }
            sync.setUomMasterList(uomMasterList);
        }
    }

    /**
     * Van sales stock loading JSON array
     *
     * @param jsonObject Day Start response json object
     * @throws JSONException
     */
    private void addVanSalesStockLoadingList(JSONObject jsonObject) throws JSONException {
        // Plain-array key converted into ProductsVO entries. A JSONException propagates to
        // dayStart.
        if (!AppUtils.isJsonNotNull(jsonObject, "stockLoadingList"))
            return;

        if (jsonObject.get("stockLoadingList") instanceof JSONArray) {
            JSONArray jsonArray10 = jsonObject.getJSONArray("stockLoadingList");
            List<ProductsVO> vanSalesStockLoadingList;
            vanSalesStockLoadingList = appUtils.getConvertedListFromJson(jsonArray10, ProductsVO.class);
            sync.setVanSalesStockLoadingList(vanSalesStockLoadingList);
        }
    }

    /**
     * Van sales product JSON array
     *
     * @param jsonObject Day Start response json object
     * @throws JSONException
     */
    private void addVansalesProducts(JSONObject jsonObject) throws JSONException {
        // The van sales product list comes from the "productDumpList" key; any JSONException
        // propagates.
        if (!AppUtils.isJsonNotNull(jsonObject, "productDumpList"))
            return;

        if (jsonObject.get("productDumpList") instanceof JSONArray) {
            JSONArray jsonArray9 = jsonObject.getJSONArray("productDumpList");
            List<ProductsVO> productsVansalesList;
            productsVansalesList = appUtils.getConvertedListFromJson(jsonArray9, ProductsVO.class);
            sync.setVanSalesProductsList(productsVansalesList);
        }
    }

    /**
     * Van sales UOM JSON array
     *
     * @param jsonObject Day Start response json object
     * @throws JSONException
     */
    private void addVansalesUomMaster(JSONObject jsonObject) throws JSONException {
        if (!AppUtils.isJsonNotNull(jsonObject, "productUOMDumpList"))
            return;

        if (jsonObject.get("productUOMDumpList") instanceof JSONArray) {
            JSONArray jsonArray = jsonObject.getJSONArray("productUOMDumpList");
            List<UomMasterVO> uomMasterList;
            uomMasterList = appUtils.getConvertedListFromJson(jsonArray, UomMasterVO.class);
            // Same stamping as addUomMaster: each van sales UOM entry gets the stored salesman
            // code.
            String salesmanCode = SFASharedPref.getOurInstance().readString("PREF_SALESMANCODE");
            if (uomMasterList != null) {
                for (UomMasterVO uomMasterVO : uomMasterList) {
                    uomMasterVO.setSalesmanCode(salesmanCode);
                }
            }
            sync.setUomVansalesMasterList(uomMasterList);
        }
    }

    private void addWDFreezer(JSONObject jsonObject) {
        // "distributorInfraStructureFreezer" decodes into a list of WDInfrastructure. The storage
        // key decodes into a single object.
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "distributorInfraStructureFreezer"))
                return;

            if (jsonObject.get("distributorInfraStructureFreezer") instanceof String) {
                String wdFreezer = AppUtils.decompressGZIP(jsonObject.getString("distributorInfraStructureFreezer"));
                JSONArray jsonArray1 = new JSONArray(wdFreezer);
                List<WDInfrastructure> wdInfrastructureList = AppUtils.getOurInstance().getConvertedListFromJson(jsonArray1, WDInfrastructure.class);
                sync.setWdInfrastructureFreezer(wdInfrastructureList);
            }
        } catch (JSONException ignored) {
            ignored.getMessage();
        }
    }

    private void addWDStorage(JSONObject jsonObject) {
        try {
            if (!AppUtils.isJsonNotNull(jsonObject, "distributorInfraStructureStorage"))
                return;

            if (jsonObject.get("distributorInfraStructureStorage") instanceof String) {
                String wdFreezer = AppUtils.decompressGZIP(jsonObject.getString("distributorInfraStructureStorage"));
                // Parsed with Gson into one object, so unchecked Gson parse errors are not caught
                // by this JSONException catch.
                WDInfrastructure wdInfrastructureList = new Gson().fromJson(wdFreezer, WDInfrastructure.class);
                sync.setWdInfrastructureStorage(wdInfrastructureList);
            }
        } catch (JSONException ignored) {
            ignored.getMessage();
        }
    }

    /**
     * Emits either a result or a progress update to the subscriber.
     *
     * @param subscriber     Day Start full download Rx emitter.
     * @param operationType  Type of update {@code 0} - result data, otherwise progress data
     * @param downloadedData {@link ResultData} emitted for a result update.
     * @param progress       Progress value emitted for a progress update.
     */
    private void emitObserver(ObservableEmitter<ResultData<?>> subscriber, int operationType, ResultData<?> downloadedData, int progress) {
        // Example: emitObserver(subscriber, 1, null, 40) ignores downloadedData and emits a new
        // ResultData wrapping 40; with operationType 0, downloadedData is emitted as it is.
        if (operationType == 0) {
            subscriber.onNext(downloadedData);
        } else {
            subscriber.onNext(new ResultData<>(progress));
        }
    }

    /**
     * Parses the day start response and checks the server flags (system date, user,
     * new apk, coverage). When all allow it, fills the Sync model, saves it into the
     * SFA database and updates the day start preferences, emitting progress on the way.
     */
    public void dayStart() {
        JSONObject jsonObject = null;
        try {
            // A body that is not a valid JSON object throws a JSONException here; the catch at the
            // end then emits DAY_START_ERROR.
            jsonObject = new JSONObject(this.response);

            /* Server reports a system date mismatch */
            if (jsonObject.has("systemDateAuthFlag")
                    && jsonObject.get("systemDateAuthFlag") instanceof Boolean
                    && !jsonObject.getBoolean("systemDateAuthFlag")) {
                // The four flags are checked in a fixed order, and only the first failing one is
                // reported. A flag counts only when it is a JSON boolean set to false: a missing
                // key or the string "false" lets processing go on.
                emitObserver(subscriber, 0,
                        new ResultData<>(AsyncResponse.SERVER_DATE_MISMATCH), 0);
            }
            /* Checking user active based on the auth flag from server */
            else if (jsonObject.has("authFlag") && jsonObject.get("authFlag") instanceof Boolean
                    && !jsonObject.getBoolean("authFlag")) {
                new StringBuilder().append("jsonObj.getBoolean(TAG_USER_ACTIVE) : ")
                        .append(jsonObject.getBoolean("authFlag"));
                // authFlag false stops the run with USER_ACTIVE. Nothing is parsed or stored on
                // this path.
                emitObserver(subscriber, 0,
                        new ResultData<>(AsyncResponse.USER_ACTIVE), 0);
            } else if (AppUtils.isNewApkAvailable(context, jsonObject)) { //continue day start only when no new apk is available
                // When AppUtils.isNewApkAvailable returns true, the run stops here with
                // NEW_APK_AVAILABLE and no data is stored.
                emitObserver(subscriber, 0,
                        new ResultData<>(AsyncResponse.NEW_APK_AVAILABLE), 0);
            } else if (jsonObject.has("coverageExists")
                    && jsonObject.get("coverageExists") instanceof Boolean
                    && !jsonObject.getBoolean("coverageExists")) {
                // The coverage check runs last, so a response with no coverage but also a date
                // mismatch reports the date mismatch instead.
                emitObserver(subscriber, 0,
                        new ResultData<>(AsyncResponse.NO_COVERAGE_EXISTS), 0);
            } else {
                /* Update the day start progress */
                emitObserver(subscriber, 1, null, 40);

                // clear empties the previous list object itself, which earlier runs passed to
                // sync.setEncodedKeyValueList. The new list then makes this run start from zero
                // entries.
                if (encodeModels != null && !encodeModels.isEmpty()) {
                    encodeModels.clear();
                }
                encodeModels = new ArrayList<>();

                // Create SYNC model
                sync = Sync.getInstance();

                // sync has just been assigned; every add call below depends on it being set first.
                emitObserver(subscriber, 1, null, 45);
                // The add calls run in sequence. An add method that lets a JSONException out skips
                // all later calls, the database write and the preference updates, and dayStart
                // emits DAY_START_ERROR instead.
                addProducts(jsonObject);
                addVansalesProducts(jsonObject);
                // Progress values rise from 40 to 97 between parsing groups, so the subscriber
                // sees the percentage move without any count of records.
                emitObserver(subscriber, 1, null, 50);
                addBankNames(jsonObject);
                addPendingBills(jsonObject);
                // The configuration is parsed well before addLobMasterList, which sets the LOB
                // master list a second time.
                addConfiguration(jsonObject);
                addCategoryList(jsonObject);
                addReasons(jsonObject);
                emitObserver(subscriber, 1, null, 54);
                addLeaveReasons(jsonObject);
                addFeedbackReasons(jsonObject);
                addRetailerCategoryList(jsonObject);
                addUomMaster(jsonObject);
                addVansalesUomMaster(jsonObject);
                emitObserver(subscriber, 1, null, 56);
                addTaxStructureList(jsonObject);
                addSchemeSlabList(jsonObject);
                addSchemeSlabProdList(jsonObject);
                addSchemeCombiProductsList(jsonObject);
                addFocusBrandProductList(jsonObject);
                addMustSellSKUProductList(jsonObject);
                emitObserver(subscriber, 1, null, 59);
                addFocusBrandRetailerList(jsonObject);
                addMustSellSKURetailerList(jsonObject);
                addAttributeMasterList(jsonObject);
                addAttributeValuesList(jsonObject);
                addMTDFieldWorkingReport(jsonObject);
                emitObserver(subscriber, 1, null, 62);
                addGstStateMasterList(jsonObject);
                addSuggestProductQty(jsonObject);
                // vansales
                addDistOpeningStockMaster(jsonObject);
                addVanSalesStockLoadingList(jsonObject);
                addLobMasterList(jsonObject);
                emitObserver(subscriber, 1, null, 65);
                addDistrLobList(jsonObject);
                addDistributorList(jsonObject);
                addDistributorKycList(jsonObject);
                addDistributorBalanceList(jsonObject);
                addBranchStockList(jsonObject);
                addCompanyDetail(jsonObject);
                emitObserver(subscriber, 1, null, 67);
                addPreviousPurchaseOrder(jsonObject);
                addReportProcessData(jsonObject);
                addKYCMasterList(jsonObject);
                addKeyGenerator(jsonObject);
                addReportClaimTypes(jsonObject);
                emitObserver(subscriber, 1, null, 70);
                // addProductMaster runs after addProducts, so its filter list comes after the one
                // built from productList.
                addProductMaster(jsonObject);
                addRetailerSkuLineMaster(jsonObject);
                addRetailerSkuLineMasterMapping(jsonObject);
                emitObserver(subscriber, 1, null, 72);
                addProductBatchMaster(jsonObject);
                emitObserver(subscriber, 1, null, 73);
                addProductUOMMaster(jsonObject);
                addProductHierLevel(jsonObject);
                addProductHierValue(jsonObject);
                emitObserver(subscriber, 1, null, 75);
                addProductTaxStructureList(jsonObject);
                addStockOnHandList(jsonObject);
                emitObserver(subscriber, 1, null, 77);
                addGeoHierLevel(jsonObject);
                addGeoHierValue(jsonObject);
                addWDStorage(jsonObject);
                addWDFreezer(jsonObject);
                addRouteList(jsonObject);
                // 77 is emitted a second time here, so the subscriber receives the same progress
                // value twice in a row.
                emitObserver(subscriber, 1, null, 77);
                addCustomer(jsonObject);
                addCustomerShipAddress(jsonObject);
                addCustomerRoute(jsonObject);
                addCustomerBank(jsonObject);
                addSalesmanMasterList(jsonObject);
                emitObserver(subscriber, 1, null, 80);
                addSalesmanKycList(jsonObject);
                addSalesmanRouteList(jsonObject);
                addPurchaseInvoice(jsonObject);
                addSalesmanLobList(jsonObject);
                addLogisticMaterialStock(jsonObject);
                emitObserver(subscriber, 1, null, 82);
                addOrderBookingHeader(jsonObject);
                addPendingOrder(jsonObject);
                addPendingCustomer(jsonObject);
                addPendingCustomerOrder(jsonObject);
                addContractPricing(jsonObject);
                emitObserver(subscriber, 1, null, 86);
                addOrderBookingDetails(jsonObject);
                addPendingBillCollections(jsonObject);
                addSupplierDetails(jsonObject);
                addEditRateDetails(jsonObject);
                addCustomerProductMapping(jsonObject);
                emitObserver(subscriber, 1, null, 89);
                addSalesDBCRNote(jsonObject);
                addBulletinBoardValue(jsonObject);
                addTempCustomer(jsonObject);
                addTempCustomerRoute(jsonObject);
                addTempCustomerShipAddress(jsonObject);
                addTempRoute(jsonObject);
                addKeyGeneratorHistory(jsonObject);
                addBillDeclaration(jsonObject);
                addStockManagement(jsonObject);
                addClosingStockConfiguration(jsonObject);
                addGeoWiseProductList(jsonObject);
                // Assortment is parsed last; its broad catch means even a runtime failure there
                // cannot stop the database write that follows.
                addAssortmentList(jsonObject);

                /* Update the day start progress */
                emitObserver(subscriber, 1, null, 92);
                /* saving in database */
                SFADatabase sfaDatabase = SFADatabase.getInstance(context);
                // This single call writes everything staged on sync. The category rows were
                // inserted earlier by addCategoryList.
                sfaDatabase.insertSyncData(sync, null);
                /* Update the day start progress */
                emitObserver(subscriber, 1, null, 95);
                /* reset the sync progress when no data is available for the distributor today */
                String dayStartDate = DateUtil.getCurrentDate();
                SharedPreferences sharedPreferences = SFASharedPref.getSharedPreferences(context);
                // The distributor code defaults to an empty string when the preference is missing,
                // and isDataAvailable is then asked about that empty code.
                String padistrCode = sharedPreferences.getString("PREF_DISTRCODE", "");
                // When the database has no data for this distributor and today's date, the sync
                // tables are emptied and a new progress row is written with the flags "Y", "N",
                // "N".
                if (!sfaDatabase.isDataAvailable(padistrCode, dayStartDate)) {
                    sfaDatabase.deleteSyncTableData();
                    sfaDatabase.insertSyncProgress(dayStartDate, "Y", "N", "N");
                }

                /* preference settings */
                SharedPreferences.Editor editor = SFASharedPref.getEditor(sharedPreferences);
                editor.putString("PREF_DAYSTARTDATE", DateUtil.getCurrentDate());//day_start date
                // commit writes synchronously; its boolean result is not checked.
                editor.commit();
                // getBoolean accepts a JSON boolean or the strings "true"/"false" in any case, and
                // throws for a missing key. That exception yields DAY_START_ERROR even though the
                // database data and PREF_DAYSTARTDATE are already saved.
                boolean isOpeningStock = jsonObject.getBoolean("openingStock");
                SharedPreferences.Editor editor1 = SFASharedPref.getEditor(sharedPreferences);
                editor1.putBoolean("pref_opening_stock", isOpeningStock);
                editor1.commit();

                /* Update the day start progress */
                emitObserver(subscriber, 1, null, 97);

                /* Update the day start status */
                emitObserver(subscriber, 0,
                        new ResultData<>(AsyncResponse.DAY_START_DONE), 0);
            }
        } catch (SQLiteException e) {
            // Any SQLiteException thrown from the database calls in the try lands here. Earlier
            // writes, such as the category rows, are not undone.
            e.getMessage();
            emitObserver(subscriber, 0,
                    new ResultData<>(AsyncResponse.DAY_START_ERROR), 0);
        } catch (JSONException e) {
            // Covers JSON failures from parsing the body, reading the flags, the add methods that
            // let exceptions out, and the final openingStock read. Other runtime exceptions are
            // not caught by either block.
            emitObserver(subscriber, 0,
                    new ResultData<>(AsyncResponse.DAY_START_ERROR), 0);
        }
    }
}
