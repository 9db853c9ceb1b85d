/*
 * Imports a downloaded scheme payload into six local SQLite tables during day start. The
 * constructor gets a database handle from SFADatabase and then runs dayStart. dayStart turns the
 * response into a JSONObject through Gson and checks status flags that can end the run early. Each
 * add method then decompresses one GZIP-compressed JSON field into a typed list held on the Scheme
 * object. schemeDataInsert opens one transaction, and bulkInsert writes each non-empty list
 * through a reused compiled INSERT statement. The outcome is returned as an AsyncResponse value.
 */
package com.lantalio.smdms.db.query;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import com.lantalio.smdms.db.IDbCallback;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.Scheme;
import com.lantalio.smdms.models.SchemeCustomerZipModel;
import com.lantalio.smdms.models.SchemeDistrBudgetModel;
import com.lantalio.smdms.models.SchemeModel;
import com.lantalio.smdms.models.SchemeZipModel;
import com.lantalio.smdms.rxjava.AsyncResponse;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.SFASharedPref;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchemeDownloadHelper {

    private static final String TAG = SchemeDownloadHelper.class.getSimpleName();

    private Context context;
    /**
     * Set once in the constructor and used by every insert method and by the transaction in
     * schemeDataInsert.
     */
    private SQLiteDatabase db;

    /**
     * Assigned in dayStart before any add method runs, because each add method stores its decoded
     * list on this object.
     */
    private Scheme scheme;

    private AppUtils appUtils;

    /**
     * Read only by dayStart, which serializes it to JSON instead of calling its getters.
     */
    private SchemeZipModel response;

    public SchemeDownloadHelper(Context context, SchemeZipModel response) {

        this.context = context;
        this.response = response;

        appUtils = AppUtils.getOurInstance();
        SFADatabase database = SFADatabase.getInstance(context);
        db = database.getDb();

        // Creating the helper already runs the status checks and the database inserts.
        dayStart();
    }

    /**
     * Reads schemeCombiProduct only when AppUtils.isJsonNotNull accepts the key and the value is a
     * String. That string is GZIP-decompressed and parsed as a JSON array of SchemeModel. A value
     * of any other type leaves the combi list on scheme as it was.
     */
    private void addSchemeCombiProdList(JSONObject jsonObj) throws JSONException {
        if (!AppUtils.isJsonNotNull(jsonObj, "schemeCombiProduct"))
            return;

        String jsonData;
        JSONArray jsonArray;
        List<SchemeModel> list;

        if (jsonObj.get("schemeCombiProduct") instanceof String) {
            jsonData = AppUtils.decompressGZIP(jsonObj.getString("schemeCombiProduct"));
            jsonArray = new JSONArray(jsonData);

            list = appUtils.getConvertedListFromJson(jsonArray, SchemeModel.class);

            scheme.setSchemeCombiProductList(list);
        }
    }

    /**
     * Uses the same decode path for schemeCustomerMapping, and its elements become key/value
     * SchemeCustomerZipModel entries.
     */
    private void addSchemeCustomerMappingList(JSONObject jsonObj) throws JSONException {
        if (!AppUtils.isJsonNotNull(jsonObj, "schemeCustomerMapping"))
            return;

        String jsonData;
        JSONArray jsonArray;
        List<SchemeCustomerZipModel> list;

        if (jsonObj.get("schemeCustomerMapping") instanceof String) {
            jsonData = AppUtils.decompressGZIP(jsonObj.getString("schemeCustomerMapping"));
            jsonArray = new JSONArray(jsonData);

            list = appUtils.getConvertedListFromJson(jsonArray, SchemeCustomerZipModel.class);

            scheme.setSchemeCustomerMapping(list);
        }
    }

    /**
     * Uses the same decode path for schemeDefinition, giving one SchemeModel per scheme header
     * row.
     */
    private void addSchemeDefinitionList(JSONObject jsonObj) throws JSONException {
        if (!AppUtils.isJsonNotNull(jsonObj, "schemeDefinition"))
            return;

        String jsonData;
        JSONArray jsonArray;
        List<SchemeModel> list;

        if (jsonObj.get("schemeDefinition") instanceof String) {
            jsonData = AppUtils.decompressGZIP(jsonObj.getString("schemeDefinition"));
            jsonArray = new JSONArray(jsonData);

            list = appUtils.getConvertedListFromJson(jsonArray, SchemeModel.class);

            scheme.setSchemeDefinitionList(list);
        }
    }

    /**
     * Uses the same decode path for schemeDistributorBudget, producing SchemeDistrBudgetModel
     * items.
     */
    private void addSchemeDistrBudgetList(JSONObject jsonObj) throws JSONException {
        if (!AppUtils.isJsonNotNull(jsonObj, "schemeDistributorBudget"))
            return;

        String jsonData;
        JSONArray jsonArray;
        List<SchemeDistrBudgetModel> list;

        if (jsonObj.get("schemeDistributorBudget") instanceof String) {
            jsonData = AppUtils.decompressGZIP(jsonObj.getString("schemeDistributorBudget"));
            jsonArray = new JSONArray(jsonData);

            list = appUtils.getConvertedListFromJson(jsonArray, SchemeDistrBudgetModel.class);

            scheme.setSchemeDistrBudgetList(list);
        }
    }

    /**
     * Uses the same decode path for schemeSlab, reusing SchemeModel for slab rows.
     */
    private void addSchemeSlabList(JSONObject jsonObj) throws JSONException {
        if (!AppUtils.isJsonNotNull(jsonObj, "schemeSlab"))
            return;

        String jsonData;
        JSONArray jsonArray;
        List<SchemeModel> list;

        if (jsonObj.get("schemeSlab") instanceof String) {
            jsonData = AppUtils.decompressGZIP(jsonObj.getString("schemeSlab"));
            jsonArray = new JSONArray(jsonData);

            list = appUtils.getConvertedListFromJson(jsonArray, SchemeModel.class);

            scheme.setSchemeSlabList(list);
        }
    }

    /**
     * Uses the same decode path for schemeSlabProduct, reusing SchemeModel for product rows.
     */
    private void addSchemeSlabProdList(JSONObject jsonObj) throws JSONException {
        if (!AppUtils.isJsonNotNull(jsonObj, "schemeSlabProduct"))
            return;

        String jsonData;
        JSONArray jsonArray;
        List<SchemeModel> list;

        if (jsonObj.get("schemeSlabProduct") instanceof String) {
            jsonData = AppUtils.decompressGZIP(jsonObj.getString("schemeSlabProduct"));
            jsonArray = new JSONArray(jsonData);

            list = appUtils.getConvertedListFromJson(jsonArray, SchemeModel.class);

            scheme.setSchemeSlabProductList(list);
        }
    }

    /**
     * Each list is inserted only if it is non-empty. For example, with three definitions and no
     * slabs, only m_schemeDefinitionList gets rows. Tables are written in this fixed order inside
     * the caller's transaction, so a failure on a later table also discards rows already written
     * to earlier ones.
     */
    private void bulkInsert(Scheme scheme) {
        if (!scheme.getSchemeDefinitionList().isEmpty())
            insertSchemeDefinitionList(scheme.getSchemeDefinitionList());

        if (!scheme.getSchemeSlabList().isEmpty())
            insertSchemeSlabList(scheme.getSchemeSlabList());

        if (!scheme.getSchemeSlabProductList().isEmpty())
            insertSchemeSlabProducts(scheme.getSchemeSlabProductList());

        if (!scheme.getSchemeDistrBudgetList().isEmpty())
            insertSchemeDistrBudget(scheme.getSchemeDistrBudgetList());

        if (!scheme.getSchemeCustomerMapping().isEmpty())
            insertSchemeCustomerMappingZip(scheme.getSchemeCustomerMapping());

        if (!scheme.getSchemeCombiProductList().isEmpty())
            insertSchemeCombiProducts(scheme.getSchemeCombiProductList());
    }

    private void insertSchemeCombiProducts(List<SchemeModel> list) {
        // The statement lists no column names, so the seven bindings must follow the table's
        // declared column order.
        String sql = "INSERT INTO m_schemeCombiProducts VALUES (?,?,?,?,?,?,?);";
        SQLiteStatement statement = db.compileStatement(sql);

        for (int i = 0; i < list.size(); i++) {
            // One compiled statement is reused for all rows, so the previous row's bindings are
            // cleared before the next row is bound.
            statement.clearBindings();

            statement.bindString(1, Globals.checkNull(list.get(i).getCmpCodeScheme()));
            statement.bindString(2, Globals.checkNull(list.get(i).getSchemeCode()));
            statement.bindString(3, Globals.checkNull(list.get(i).getSlabNo()));
            statement.bindString(4, Globals.checkNull(list.get(i).getProductCode()));
            statement.bindString(5, Globals.checkNull(list.get(i).getProdName()));
            // minValue is stored as its String.valueOf text.
            statement.bindString(6, String.valueOf(list.get(i).getMinValue()));

            // Only the default passed to Globals.checkNull differs. It is "Y" when the flag is
            // exactly the string "1", and "N" for any other value, including null.
            if ("1".equals(list.get(i).getIsMandatory())) {
                statement.bindString(7, Globals.checkNull(list.get(i).getIsMandatory(), "Y"));
            } else {
                statement.bindString(7, Globals.checkNull(list.get(i).getIsMandatory(), "N"));
            }

            statement.execute();
        }
    }

    private void insertSchemeDefinitionList(List<SchemeModel> list) {
        // The eleven placeholders are matched by position to the table's columns, and dates and
        // flags are stored as the strings received.
        String sql = "INSERT INTO m_schemeDefinitionList VALUES (?,?,?,?,?,?,?,?,?,?,?);";
        SQLiteStatement statement = db.compileStatement(sql);

        for (int i = 0; i < list.size(); i++) {
            statement.clearBindings();

            statement.bindString(1, Globals.checkNull(list.get(i).getCmpCodeScheme()));
            statement.bindString(2, Globals.checkNull(list.get(i).getSchemeCode()));
            statement.bindString(3, Globals.checkNull(list.get(i).getSchemeDescription()));
            statement.bindString(4, Globals.checkNull(list.get(i).getSchemeBase()));
            statement.bindString(5, Globals.checkNull(list.get(i).getSchemeFromDt()));
            statement.bindString(6, Globals.checkNull(list.get(i).getSchemeToDt()));
            statement.bindString(7, Globals.checkNull(list.get(i).getPayoutType()));
            statement.bindString(8, Globals.checkNull(list.get(i).getIsSkuLevel()));
            statement.bindString(9, Globals.checkNull(list.get(i).getIsActive()));
            statement.bindString(10, Globals.checkNull(list.get(i).getCombi()));
            statement.bindString(11, Globals.checkNull(list.get(i).getClaimable()));

            statement.execute();
        }
    }

    private void insertSchemeDistrBudget(List<SchemeDistrBudgetModel> list) {
        // The budget, utilized amount and outstanding budget are bound as their String.valueOf
        // text. The upload flag is given "Y" as its checkNull default.
        String sql = "INSERT INTO m_schemeDistrBudget VALUES (?,?,?,?,?,?,?,?,?);";
        SQLiteStatement statement = db.compileStatement(sql);

        for (int i = 0; i < list.size(); i++) {
            statement.clearBindings();

            statement.bindString(1, Globals.checkNull(list.get(i).getCmpCode()));
            statement.bindString(2, Globals.checkNull(list.get(i).getDistrCode()));
            statement.bindString(3, Globals.checkNull(list.get(i).getSchemeCode()));
            statement.bindString(4, Globals.checkNull(list.get(i).getIsUnlimited()));
            statement.bindString(5, Globals.checkNull(String.valueOf(list.get(i).getBudget())));
            statement.bindString(6, Globals.checkNull(list.get(i).getIsActive()));
            statement.bindString(7, Globals.checkNull(String.valueOf(list.get(i).getUtilizedAmount())));
            statement.bindString(8, Globals.checkNull(String.valueOf(list.get(i).getBudgetOs())));
            statement.bindString(9, Globals.checkNull(list.get(i).getUploadFlag(), "Y"));

            statement.execute();
        }
    }

    private void insertSchemeSlabList(List<SchemeModel> list) {
        // The slab bounds, payout value and forEvery are stored as String.valueOf text, in the
        // table's column order.
        String sql = "INSERT INTO m_schemeSlabList VALUES (?,?,?,?,?,?,?,?,?);";
        SQLiteStatement statement = db.compileStatement(sql);

        for (int i = 0; i < list.size(); i++) {
            statement.clearBindings();

            statement.bindString(1, Globals.checkNull(list.get(i).getCmpCodeScheme()));
            statement.bindString(2, Globals.checkNull(list.get(i).getSchemeCode()));
            statement.bindString(3, Globals.checkNull(list.get(i).getSlabNo()));
            statement.bindString(4, Globals.checkNull(String.valueOf(list.get(i).getSlabFrom())));
            statement.bindString(5, Globals.checkNull(String.valueOf(list.get(i).getSlabTo())));
            statement.bindString(6, Globals.checkNull(String.valueOf(list.get(i).getPayoutValue())));
            statement.bindString(7, Globals.checkNull(list.get(i).getSlabRange()));
            statement.bindString(8, Globals.checkNull(list.get(i).getUom()));
            statement.bindString(9, Globals.checkNull(String.valueOf(list.get(i).getForEvery())));

            statement.execute();
        }
    }

    private void insertSchemeSlabProducts(List<SchemeModel> list) {
        // Here isMandatory always gets "N" as its default, without the "1" test used for combi
        // products.
        String sql = "INSERT INTO m_schemeSlabProductList VALUES (?,?,?,?,?,?,?);";
        SQLiteStatement statement = db.compileStatement(sql);

        for (int i = 0; i < list.size(); i++) {
            statement.clearBindings();

            statement.bindString(1, Globals.checkNull(list.get(i).getCmpCodeScheme()));
            statement.bindString(2, Globals.checkNull(list.get(i).getSchemeCode()));
            statement.bindString(3, Globals.checkNull(list.get(i).getSlabNo()));
            statement.bindString(4, Globals.checkNull(list.get(i).getProductCode()));
            statement.bindString(5, Globals.checkNull(list.get(i).getProdName()));
            statement.bindString(6, Globals.checkNull(String.valueOf(list.get(i).getQuantity())));
            statement.bindString(7, Globals.checkNull(list.get(i).getIsMandatory(), "N"));

            statement.execute();
        }
    }

    private void schemeDataInsert(Scheme scheme, IDbCallback<Boolean> callBack) {
        try {
            // Every row that bulkInsert writes shares this transaction. If any insert throws,
            // setTransactionSuccessful is skipped, and endTransaction in the finally block rolls
            // back all six tables.
            db.beginTransaction();
            bulkInsert(scheme);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // the failed insert is rolled back and the failure is passed on to the caller
            throw new SQLiteException("Scheme data insert failed", e);
        } finally {
            db.endTransaction();
        }

        // dayStart passes null, so no callback fires on that path. When a callback is given, it
        // receives true only after the transaction commits.
        if (callBack != null) {
            callBack.response(true);
            callBack.onSuccess();
        }
    }

    /**
     * Returns the first failing status in a fixed order: the date check, then the auth check, then
     * the new-APK check, then the coverage check. For example, with systemDateAuthFlag false and
     * authFlag false, the result is SERVER_DATE_MISMATCH. A flag that is absent or not a Boolean
     * never stops the run.
     */
    public AsyncResponse dayStart() {

        try {

//            Instantiate gson object and write the response object to a string.
            Gson gson = new Gson();
            // Going through Gson makes the JSON keys the serialized field names of SchemeZipModel,
            // and the string keys used below must match them.
            String responseString = gson.toJson(response);

//            Initialize a json object with the response string
            JSONObject jsonObj = new JSONObject(responseString);

            if (jsonObj.has("systemDateAuthFlag") && jsonObj.get("systemDateAuthFlag") instanceof Boolean) {
                if (!jsonObj.getBoolean("systemDateAuthFlag")) {
                    return AsyncResponse.SERVER_DATE_MISMATCH;
                }
            }

            if (jsonObj.has("authFlag") && jsonObj.get("authFlag") instanceof Boolean) {
                if (!jsonObj.getBoolean("authFlag")) {
                    return AsyncResponse.USER_ACTIVE;
                }
            }

            // This check runs only after both auth flags have passed, and it returns before
            // coverage is examined or any data is decoded.
            if (AppUtils.isNewApkAvailable(context, jsonObj)) {
                return AsyncResponse.NEW_APK_AVAILABLE;
            }

            if (jsonObj.has("coverageExists") && jsonObj.get("coverageExists") instanceof Boolean) {
                if (!jsonObj.getBoolean("coverageExists")) {
                    return AsyncResponse.NO_COVERAGE_EXISTS;
                }
            }

            // scheme must be set before the add calls below, since each one writes into it.
            scheme = Scheme.getInstance();

            // The order of these calls does not affect the inserts, because bulkInsert fixes the
            // table order itself.
            addSchemeDefinitionList(jsonObj);
            addSchemeSlabList(jsonObj);
            addSchemeSlabProdList(jsonObj);
            addSchemeDistrBudgetList(jsonObj);
            addSchemeCustomerMappingList(jsonObj);
            addSchemeCombiProdList(jsonObj);

            // Passing null means no callback is used. An insert failure arrives as the
            // SQLiteException thrown by schemeDataInsert and becomes DAY_START_ERROR.
            schemeDataInsert(scheme, null);

        } catch (SQLiteException e) {
            e.getMessage();
            return AsyncResponse.DAY_START_ERROR;
        } catch (JSONException e) {
            // Malformed JSON, whether in the response or in a decompressed field, ends in
            // DAY_START_ERROR. Exceptions of other types are not caught here and leave dayStart.
            return AsyncResponse.DAY_START_ERROR;
        }

        // This is reached only when every check has passed and the insert transaction has
        // committed.
        return AsyncResponse.DAY_START_DONE;
    }

    /**
     * Unlike the other inserts, this method is public and opens no transaction of its own. When it
     * is reached through bulkInsert, it runs inside schemeDataInsert's transaction.
     */
    public void insertSchemeCustomerMappingZip(final List<SchemeCustomerZipModel> list) {
        String sql = "INSERT INTO m_schemeZipList VALUES (?,?,?,?);";
        SQLiteStatement statement = db.compileStatement(sql);

        int size = list.size();
        for (int i = 0; i < size; i++) {
            statement.clearBindings();

            // Columns 1 and 2 come from the PREF_CMP_CODE and PREF_DISTRCODE values in shared
            // preferences. They are read again for each row, so every row carries the same pair of
            // values.
            statement.bindString(1, SFASharedPref.getOurInstance().readString("PREF_CMP_CODE"));
            statement.bindString(2, SFASharedPref.getOurInstance().readString("PREF_DISTRCODE"));
            // Only the key and value come from the downloaded entry.
            statement.bindString(3, list.get(i).getKey());
            statement.bindString(4, list.get(i).getValue());

            statement.execute();
        }
    }
}
