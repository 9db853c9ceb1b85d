/*
 * Turns one downloaded claim payload into rows in the local SQLite claim tables. The constructor
 * runs dayStart once. dayStart serializes the payload with Gson and checks its date, auth, APK and
 * coverage flags in that order, stopping with a status at the first one that blocks. If none
 * blocks, each gzip-compressed string section is unpacked into model lists held on the object from
 * Claims.getInstance(), and claimDataInsert writes them all inside one transaction. The outcome is
 * kept as an AsyncResponse, so later dayStart calls return it unchanged.
 */
package com.lantalio.smdms.db.query;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import com.lantalio.smdms.db.IDbCallback;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.ClaimDetailModel;
import com.lantalio.smdms.models.ClaimDetailsZipModel;
import com.lantalio.smdms.models.ClaimHeaderModel;
import com.lantalio.smdms.models.ClaimMappingModel;
import com.lantalio.smdms.models.ClaimTypeMasterModel;
import com.lantalio.smdms.models.Claims;
import com.lantalio.smdms.rxjava.AsyncResponse;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.SFASharedPref;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClaimDownloadHelper {

    /**
     * Shared by the three mapping tables. Each is written positionally with six values and no
     * column list, so the table's column order must match the bind order in the insert methods.
     */
    private static final String VALUES_SIX_COLUMNS = "VALUES (?,?,?,?,?,?)";
    private final static String TAG = "ClaimDownloadHelper";
    /**
     * Payload handed to the constructor; only dayStart reads it, after turning it into JSON.
     */
    private ClaimDetailsZipModel response;
    private AppUtils appUtils;
    private SQLiteDatabase db;
    private SFASharedPref preferences;
    private Context context;

    /**
     * Set in dayStart from Claims.getInstance() before any add method runs; the add methods and
     * claimDataInsert depend on it being assigned first.
     */
    private Claims claims;
    /**
     * Null until the constructor's dayStart call returns, which is why that first call does the
     * work and every later call just returns this value.
     */
    private AsyncResponse status;
    /**
     * All fields used by dayStart and the insert methods (context, response, db, preferences) must
     * be assigned before the call at the end, because that call runs the whole download
     * synchronously inside the constructor.
     */
    public ClaimDownloadHelper(Context context, ClaimDetailsZipModel response) {
        this.context = context;
        this.response = response;
        appUtils = AppUtils.getOurInstance();
        // The same database handle is used for the transaction and for every compiled statement,
        // so all inserts fall inside the one transaction opened in claimDataInsert.
        db = SFADatabase.getInstance(context).getDb();
        preferences = SFASharedPref.getOurInstance();

        // The returned AsyncResponse is kept here. Calling dayStart later returns it without
        // running the download again.
        status = dayStart();
    }

    /**
     * Fills the detail mapping list. Like the other five add methods, it returns without touching
     * claims when AppUtils.isJsonNotNull rejects the key, and also when the value is not a String,
     * so that list keeps whatever the Claims object already held.
     */
    private void addClaimDetailMappingList(JSONObject jsonObj) throws JSONException {
        if (!AppUtils.isJsonNotNull(jsonObj, "detailMapping"))
            return;

        // Only a String is treated as data here, read as gzip-compressed JSON array text; a value
        // of any other type is skipped.
        if (jsonObj.get("detailMapping") instanceof String) {
            String unZipped = AppUtils.decompressGZIP(jsonObj.getString("detailMapping"));

            // A decompressed string that is not valid array text throws JSONException, which
            // dayStart turns into DAY_START_ERROR before anything is written.
            JSONArray jArrTmp = new JSONArray(unZipped);

            // Each array element becomes one ClaimMappingModel carrying a claim code plus parallel
            // field and header lists, which insertClaimDetailMappingList later expands into one
            // row per pair.
            List<ClaimMappingModel> claimMappingModels = appUtils.getConvertedListFromJson(jArrTmp, ClaimMappingModel.class);
            claims.setClaimDetailMappingList(claimMappingModels);

        }
    }

    /**
     * Same flow as the detail mapping, for the header mapping section; its models end up in
     * m_ClaimHeaderMapping.
     */
    private void addClaimHeaderMappingListList(JSONObject jsonObj) throws JSONException {
        if (!AppUtils.isJsonNotNull(jsonObj, "headerMapping"))
            return;

        if (jsonObj.get("headerMapping") instanceof String) {
            String unZipped = AppUtils.decompressGZIP(jsonObj.getString("headerMapping"));

            JSONArray jArrTmp = new JSONArray(unZipped);

            List<ClaimMappingModel> claimMappingModels = appUtils.getConvertedListFromJson(jArrTmp, ClaimMappingModel.class);
            claims.setClaimHeaderMappingList(claimMappingModels);
        }
    }

    /**
     * Same flow for the print mapping section, ending in m_ClaimPrintMapping.
     */
    private void addClaimPrintMappingList(JSONObject jsonObj) throws JSONException {
        if (!AppUtils.isJsonNotNull(jsonObj, "printMapping"))
            return;

        if (jsonObj.get("printMapping") instanceof String) {

            String unZipped = AppUtils.decompressGZIP(jsonObj.getString("printMapping"));

            JSONArray jArrTmp = new JSONArray(unZipped);
            List<ClaimMappingModel> claimMappingModels = appUtils.getConvertedListFromJson(jArrTmp, ClaimMappingModel.class);
            claims.setClaimPrintMappingList(claimMappingModels);
        }
    }

    /**
     * Unpacks the claim type master section into ClaimTypeMasterModel items for m_ClaimTypeMaster.
     */
    private void addClaimTypeMasterList(JSONObject jsonObj) throws JSONException {
        if (!AppUtils.isJsonNotNull(jsonObj, "claimTypeMaster"))
            return;

        if (jsonObj.get("claimTypeMaster") instanceof String) {
            String unZipped = AppUtils.decompressGZIP(jsonObj.getString("claimTypeMaster"));
            JSONArray jArrTmp = new JSONArray(unZipped);

            List<ClaimTypeMasterModel> claimTypeMasterModels = appUtils.getConvertedListFromJson(jArrTmp, ClaimTypeMasterModel.class);
            claims.setClaimTypeMasterList(claimTypeMasterModels);
        }
    }

    /**
     * Unpacks the confirmed claims; each ClaimHeaderModel may carry its own detail list, which
     * insertConfirmedClaimsList writes alongside the header.
     */
    private void addConfirmedClaimsList(JSONObject jsonObj) throws JSONException {
        if (!AppUtils.isJsonNotNull(jsonObj, "confirmedClaim"))
            return;

        if (jsonObj.get("confirmedClaim") instanceof String) {
            String unZipped = AppUtils.decompressGZIP(jsonObj.getString("confirmedClaim"));

            JSONArray jArrTmp = new JSONArray(unZipped);
            List<ClaimHeaderModel> claimHeaderModels = appUtils.getConvertedListFromJson(jArrTmp, ClaimHeaderModel.class);
            claims.setConfirmedClaimsList(claimHeaderModels);
        }
    }

    /**
     * Unpacks the pending claims. They use the same model and the same tables (m_ClaimHeader and
     * m_ClaimDetails) as the confirmed claims; only the source key differs.
     */
    private void addPendingClaimsList(JSONObject jsonObj) throws JSONException {
        if (!AppUtils.isJsonNotNull(jsonObj, "pendingClaim"))
            return;

        if (jsonObj.get("pendingClaim") instanceof String) {
            String unZipped = AppUtils.decompressGZIP(jsonObj.getString("pendingClaim"));

            JSONArray jArrTmp = new JSONArray(unZipped);
            List<ClaimHeaderModel> claimHeaderModels = appUtils.getConvertedListFromJson(jArrTmp, ClaimHeaderModel.class);
            claims.setPendingClaimsList(claimHeaderModels);
        }
    }

    /**
     * Writes the six lists in a fixed order: type master, pending, confirmed, then header, detail
     * and print mappings. It must run inside the transaction opened by claimDataInsert, so an
     * exception at any step also undoes the earlier steps.
     */
    private void bulkInsert(Claims response) {
        // An empty list skips its insert method entirely, so no statement is compiled for it. Each
        // getter result has isEmpty called on it, so every list on the Claims object has to hold a
        // non-null value by this point.
        if (!response.getClaimTypeMasterList().isEmpty()) {
            insertClaimTypeMasterList(response.getClaimTypeMasterList());
        }

        // Pending and confirmed claims both insert into m_ClaimHeader, so a claim present in both
        // lists adds a row from each.
        if (!response.getPendingClaimsList().isEmpty()) {
            insertPendingClaimsList(response.getPendingClaimsList());
        }

        if (!response.getConfirmedClaimsList().isEmpty()) {
            insertConfirmedClaimsList(response.getConfirmedClaimsList());
        }

        if (!response.getClaimHeaderMappingList().isEmpty()) {
            insertClaimHeaderMappingList(response.getClaimHeaderMappingList());
        }

        if (!response.getClaimDetailMappingList().isEmpty()) {
            insertClaimDetailMappingList(response.getClaimDetailMappingList());
        }

        if (!response.getClaimPrintMappingList().isEmpty()) {
            insertClaimPrintMappingList(response.getClaimPrintMappingList());
        }
    }

    /**
     * The callback, when given, receives true and then onSuccess only after the commit; a failure
     * throws before reaching it, so it is never called on error.
     */
    private void claimDataInsert(final Claims response, IDbCallback<Boolean> callback) {
        try {
            db.beginTransaction();

            bulkInsert(response);

            // Reaching this line means every insert in bulkInsert finished. If any insert throws,
            // the catch below skips it, so endTransaction rolls back all six tables together and
            // no partial download is left behind. That failure is passed on to dayStart as an
            // SQLiteException.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // Any exception from bulkInsert, including runtime ones such as an index error, is
            // rethrown as SQLiteException with its message prefixed. dayStart's SQLiteException
            // catch therefore handles every insert failure the same way.
            StringBuilder sb = new StringBuilder();
            sb.append("schemeDataInsert: ").append(e.getMessage());
            throw new SQLiteException(sb.toString());
        } finally {
            // Runs on success and on failure alike; without a prior setTransactionSuccessful call
            // it rolls the transaction back.
            db.endTransaction();
        }

        if (callback != null) {
            callback.response(true);
            callback.onSuccess();
        }
    }

    /**
     * Writes one row per field entry of each mapping model. Example: claim code C1 with field [a,
     * b] and header [X, Y] gives two rows, (company, distributor, C1, empty, a, X) and (company,
     * distributor, C1, empty, b, Y).
     */
    private void insertClaimDetailMappingList(List<ClaimMappingModel> list) {
        // Compiled once and reused for every row; clearBindings before each row keeps values from
        // the previous row from carrying over.
        SQLiteStatement sqLiteStatement = db.compileStatement("INSERT INTO m_ClaimDetailMapping " + VALUES_SIX_COLUMNS);

        for (int i = 0; i < list.size(); i++) {
            List<String> field = list.get(i).getField();
            List<String> header = list.get(i).getHeader();

            // The loop is bounded by field.size(), so header must have at least as many entries. A
            // shorter header list throws, which rolls the whole download back, and extra header
            // entries are ignored.
            for (int j = 0; j < field.size(); j++) {
                sqLiteStatement.clearBindings();
                // Company and distributor codes are read from shared preferences for each row, not
                // from the payload, so they must be stored before the download runs.
                sqLiteStatement.bindString(1, Globals.checkNull(preferences.readString("PREF_CMP_CODE")));
                sqLiteStatement.bindString(2, Globals.checkNull(preferences.readString("PREF_DISTRCODE")));
                sqLiteStatement.bindString(3, Globals.checkNull(list.get(i).getClaimCode()));
                // Column 4 is always bound from an empty string.
                sqLiteStatement.bindString(4, Globals.checkNull(""));
                sqLiteStatement.bindString(5, Globals.checkNull(field.get(j)));
                sqLiteStatement.bindString(6, Globals.checkNull(header.get(j)));

                sqLiteStatement.execute();
            }
        }
    }

    /**
     * Same per-pair expansion as the detail mapping, into m_ClaimHeaderMapping, with the same rule
     * that header must be at least as long as field.
     */
    private void insertClaimHeaderMappingList(List<ClaimMappingModel> list) {
        SQLiteStatement sqLiteStatement = db.compileStatement("INSERT INTO m_ClaimHeaderMapping " + VALUES_SIX_COLUMNS);

        for (int i = 0; i < list.size(); i++) {
            List<String> field = list.get(i).getField();
            List<String> header = list.get(i).getHeader();

            for (int j = 0; j < field.size(); j++) {
                sqLiteStatement.clearBindings();
                sqLiteStatement.bindString(1, Globals.checkNull(preferences.readString("PREF_CMP_CODE")));
                sqLiteStatement.bindString(2, Globals.checkNull(preferences.readString("PREF_DISTRCODE")));
                sqLiteStatement.bindString(3, Globals.checkNull(list.get(i).getClaimCode()));
                sqLiteStatement.bindString(4, Globals.checkNull(""));
                sqLiteStatement.bindString(5, Globals.checkNull(field.get(j)));
                sqLiteStatement.bindString(6, Globals.checkNull(header.get(j)));

                sqLiteStatement.execute();
            }
        }
    }

    /**
     * Same per-pair expansion again, into m_ClaimPrintMapping.
     */
    private void insertClaimPrintMappingList(List<ClaimMappingModel> list) {
        SQLiteStatement sqLiteStatement = db.compileStatement("INSERT INTO m_ClaimPrintMapping " + VALUES_SIX_COLUMNS);

        for (int i = 0; i < list.size(); i++) {
            List<String> field = list.get(i).getField();
            List<String> header = list.get(i).getHeader();

            for (int j = 0; j < field.size(); j++) {
                sqLiteStatement.clearBindings();
                sqLiteStatement.bindString(1, Globals.checkNull(preferences.readString("PREF_CMP_CODE")));
                sqLiteStatement.bindString(2, Globals.checkNull(preferences.readString("PREF_DISTRCODE")));
                sqLiteStatement.bindString(3, Globals.checkNull(list.get(i).getClaimCode()));
                sqLiteStatement.bindString(4, Globals.checkNull(""));
                sqLiteStatement.bindString(5, Globals.checkNull(field.get(j)));
                sqLiteStatement.bindString(6, Globals.checkNull(header.get(j)));

                sqLiteStatement.execute();
            }
        }
    }

    /**
     * One row per model. Unlike the mapping tables, the company code comes from the model, while
     * the distributor code still comes from preferences.
     */
    private void insertClaimTypeMasterList(List<ClaimTypeMasterModel> list) {
        SQLiteStatement sqLiteStatement = db.compileStatement("INSERT INTO m_ClaimTypeMaster VALUES (?,?,?,?,?)");

        for (int i = 0; i < list.size(); i++) {
            sqLiteStatement.clearBindings();

            sqLiteStatement.bindString(1, Globals.checkNull(list.get(i).getCmpCode()));
            sqLiteStatement.bindString(2, Globals.checkNull(preferences.readString("PREF_DISTRCODE")));
            sqLiteStatement.bindString(3, Globals.checkNull(list.get(i).getClaimType()));
            sqLiteStatement.bindString(4, Globals.checkNull(list.get(i).getClaimDescription()));
            sqLiteStatement.bindString(5, Globals.checkNull(list.get(i).getClaimSequence()));

            sqLiteStatement.execute();
        }
    }

    /**
     * For each confirmed header it first writes all of that header's detail rows, then the header
     * row itself. A failure in either rolls back the whole download through claimDataInsert.
     */
    private void insertConfirmedClaimsList(List<ClaimHeaderModel> list) {
        // Twenty-three positional values with no column list, so bind positions 1 to 23 must
        // follow the m_ClaimHeader column order.
        SQLiteStatement sqLiteStatement = db.compileStatement("INSERT INTO m_ClaimHeader VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        SQLiteStatement mClaimDetail;
        for (int i = 0; i < list.size(); i++) {
            sqLiteStatement.clearBindings();

            sqLiteStatement.bindString(1, Globals.checkNull(list.get(i).getCmpCodeClaim()));
            sqLiteStatement.bindString(2, Globals.checkNull(list.get(i).getDistrCodeClaim()));
            sqLiteStatement.bindString(3, Globals.checkNull(list.get(i).getClaimType()));
            sqLiteStatement.bindString(4, Globals.checkNull(list.get(i).getClaimsTopSheetRefNo()));
            sqLiteStatement.bindString(5, Globals.checkNull(list.get(i).getClaimRefNo()));
            sqLiteStatement.bindString(6, Globals.checkNull(list.get(i).getConfirmationRefNo()));
            sqLiteStatement.bindString(7, Globals.checkNull(list.get(i).getClaimMonth()));
            sqLiteStatement.bindString(8, Globals.checkNull(list.get(i).getClaimYear()));
            sqLiteStatement.bindString(9, Globals.checkNull(list.get(i).getClaimFromDate()));
            sqLiteStatement.bindString(10, Globals.checkNull(list.get(i).getClaimToDate()));
            sqLiteStatement.bindString(11, Globals.checkNull(list.get(i).getClaimCreatedDt()));
            // Amounts go through checkDoubleNull and are bound as doubles; all other header values
            // are bound as strings.
            sqLiteStatement.bindDouble(12, Globals.checkDoubleNull(list.get(i).getClaimAmt()));
            sqLiteStatement.bindDouble(13, Globals.checkDoubleNull(list.get(i).getApprovedAmt()));
            sqLiteStatement.bindString(14, Globals.checkNull(list.get(i).getRemarks()));
            sqLiteStatement.bindString(15, Globals.checkNull(list.get(i).getDescription()));
            sqLiteStatement.bindString(16, Globals.checkNull(list.get(i).getClaimStatus()));
            sqLiteStatement.bindString(17, Globals.checkNull(list.get(i).getChangeNoClaim()));
            sqLiteStatement.bindString(18, Globals.checkNull(list.get(i).getStockSummaryFlag()));
            sqLiteStatement.bindString(19, Globals.checkNull(list.get(i).getClaimSummaryFlag()));
            sqLiteStatement.bindString(20, Globals.checkNull(list.get(i).getClaimStatusDesc()));
            sqLiteStatement.bindString(21, Globals.checkNull(list.get(i).getModDtClaim()));
            sqLiteStatement.bindString(22, Globals.checkNull(list.get(i).getAllocatedFlag()));
            sqLiteStatement.bindString(23, Globals.checkNull(list.get(i).getUploadFlagClaim()));

            // The header's bindings stay set on sqLiteStatement while its details are written,
            // since the details use a separate statement.
            List<ClaimDetailModel> claimDetailModels = list.get(i).getClaimDetailList();
            // A new detail statement is compiled for each header, inside the loop; its sixteen
            // positional values must follow the m_ClaimDetails column order.
            mClaimDetail = db.compileStatement("INSERT INTO m_ClaimDetails VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

            // A header without a detail list is treated as having none, so only its header row is
            // written.
            if (claimDetailModels == null) {
                claimDetailModels = new ArrayList<>();
            }
            for (int j = 0; j < claimDetailModels.size(); j++) {

                mClaimDetail.clearBindings();

                mClaimDetail.bindString(1, Globals.checkNull(claimDetailModels.get(j).getCmpCodeClaim()));
                mClaimDetail.bindString(2, Globals.checkNull(claimDetailModels.get(j).getDistrCodeClaim()));
                mClaimDetail.bindString(3, Globals.checkNull(claimDetailModels.get(j).getClaimsTopSheetRefNo()));
                mClaimDetail.bindString(4, Globals.checkNull(claimDetailModels.get(j).getClaimRefNo()));
                mClaimDetail.bindString(5, Globals.checkNull(claimDetailModels.get(j).getRefNo()));
                mClaimDetail.bindString(6, Globals.checkNull(claimDetailModels.get(j).getInvoiceNo()));
                mClaimDetail.bindString(7, Globals.checkNull(claimDetailModels.get(j).getInvoiceDt()));
                mClaimDetail.bindString(8, Globals.checkNull(claimDetailModels.get(j).getCustomerCode()));
                mClaimDetail.bindDouble(9, Globals.checkDoubleNull(claimDetailModels.get(j).getUtilizedAmt()));
                mClaimDetail.bindString(10, Globals.checkNull(claimDetailModels.get(j).getClaimStatus()));
                mClaimDetail.bindString(11, Globals.checkNull(claimDetailModels.get(j).getChangeNoClaim()));
                mClaimDetail.bindString(12, Globals.checkNull(claimDetailModels.get(j).getStockSummaryFlag()));
                mClaimDetail.bindString(13, Globals.checkNull(claimDetailModels.get(j).getClaimSummaryFlag()));
                mClaimDetail.bindString(14, Globals.checkNull(claimDetailModels.get(j).getDescription()));
                mClaimDetail.bindString(15, Globals.checkNull(claimDetailModels.get(j).getModDtClaim()));
                mClaimDetail.bindString(16, Globals.checkNull(claimDetailModels.get(j).getUploadFlagClaim()));

                // Detail rows are copied as given, with their own company and distributor codes
                // rather than the header's.
                mClaimDetail.execute();
            }

            // The header row is written only after all its detail rows succeeded.
            sqLiteStatement.execute();
        }
    }

    /**
     * Same as the confirmed claims insert, row for row, for the pending list.
     */
    private void insertPendingClaimsList(List<ClaimHeaderModel> list) {
        SQLiteStatement sqLiteStatement = db.compileStatement("INSERT INTO m_ClaimHeader VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        SQLiteStatement mClaimDetail;
        for (int i = 0; i < list.size(); i++) {
            sqLiteStatement.clearBindings();

            sqLiteStatement.bindString(1, Globals.checkNull(list.get(i).getCmpCodeClaim()));
            sqLiteStatement.bindString(2, Globals.checkNull(list.get(i).getDistrCodeClaim()));
            sqLiteStatement.bindString(3, Globals.checkNull(list.get(i).getClaimType()));
            sqLiteStatement.bindString(4, Globals.checkNull(list.get(i).getClaimsTopSheetRefNo()));
            sqLiteStatement.bindString(5, Globals.checkNull(list.get(i).getClaimRefNo()));
            sqLiteStatement.bindString(6, Globals.checkNull(list.get(i).getConfirmationRefNo()));
            sqLiteStatement.bindString(7, Globals.checkNull(list.get(i).getClaimMonth()));
            sqLiteStatement.bindString(8, Globals.checkNull(list.get(i).getClaimYear()));
            sqLiteStatement.bindString(9, Globals.checkNull(list.get(i).getClaimFromDate()));
            sqLiteStatement.bindString(10, Globals.checkNull(list.get(i).getClaimToDate()));
            sqLiteStatement.bindString(11, Globals.checkNull(list.get(i).getClaimCreatedDt()));
            sqLiteStatement.bindDouble(12, Globals.checkDoubleNull(list.get(i).getClaimAmt()));
            sqLiteStatement.bindDouble(13, Globals.checkDoubleNull(list.get(i).getApprovedAmt()));
            sqLiteStatement.bindString(14, Globals.checkNull(list.get(i).getRemarks()));
            sqLiteStatement.bindString(15, Globals.checkNull(list.get(i).getDescription()));
            sqLiteStatement.bindString(16, Globals.checkNull(list.get(i).getClaimStatus()));
            sqLiteStatement.bindString(17, Globals.checkNull(list.get(i).getChangeNoClaim()));
            sqLiteStatement.bindString(18, Globals.checkNull(list.get(i).getStockSummaryFlag()));
            sqLiteStatement.bindString(19, Globals.checkNull(list.get(i).getClaimSummaryFlag()));
            sqLiteStatement.bindString(20, Globals.checkNull(list.get(i).getClaimStatusDesc()));
            sqLiteStatement.bindString(21, Globals.checkNull(list.get(i).getModDtClaim()));
            sqLiteStatement.bindString(22, Globals.checkNull(list.get(i).getAllocatedFlag()));
            sqLiteStatement.bindString(23, Globals.checkNull(list.get(i).getUploadFlagClaim()));

            List<ClaimDetailModel> claimDetailModels = list.get(i).getClaimDetailList();
            mClaimDetail = db.compileStatement("INSERT INTO m_ClaimDetails VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

            if (claimDetailModels == null) {
                claimDetailModels = new ArrayList<>();
            }
            for (int j = 0; j < claimDetailModels.size(); j++) {

                mClaimDetail.clearBindings();

                mClaimDetail.bindString(1, Globals.checkNull(claimDetailModels.get(j).getCmpCodeClaim()));
                mClaimDetail.bindString(2, Globals.checkNull(claimDetailModels.get(j).getDistrCodeClaim()));
                mClaimDetail.bindString(3, Globals.checkNull(claimDetailModels.get(j).getClaimsTopSheetRefNo()));
                mClaimDetail.bindString(4, Globals.checkNull(claimDetailModels.get(j).getClaimRefNo()));
                mClaimDetail.bindString(5, Globals.checkNull(claimDetailModels.get(j).getRefNo()));
                mClaimDetail.bindString(6, Globals.checkNull(claimDetailModels.get(j).getInvoiceNo()));
                mClaimDetail.bindString(7, Globals.checkNull(claimDetailModels.get(j).getInvoiceDt()));
                mClaimDetail.bindString(8, Globals.checkNull(claimDetailModels.get(j).getCustomerCode()));
                mClaimDetail.bindDouble(9, Globals.checkDoubleNull(claimDetailModels.get(j).getUtilizedAmt()));
                mClaimDetail.bindString(10, Globals.checkNull(claimDetailModels.get(j).getClaimStatus()));
                mClaimDetail.bindString(11, Globals.checkNull(claimDetailModels.get(j).getChangeNoClaim()));
                mClaimDetail.bindString(12, Globals.checkNull(claimDetailModels.get(j).getStockSummaryFlag()));
                mClaimDetail.bindString(13, Globals.checkNull(claimDetailModels.get(j).getClaimSummaryFlag()));
                mClaimDetail.bindString(14, Globals.checkNull(claimDetailModels.get(j).getDescription()));
                mClaimDetail.bindString(15, Globals.checkNull(claimDetailModels.get(j).getModDtClaim()));
                mClaimDetail.bindString(16, Globals.checkNull(claimDetailModels.get(j).getUploadFlagClaim()));

                mClaimDetail.execute();
            }

            sqLiteStatement.execute();
        }
    }

    /**
     * Returns the cached status when one exists; otherwise it runs the flag checks and the
     * download. Only a run that reaches the end after a committed insert returns DAY_START_DONE.
     */
    public AsyncResponse dayStart() {
        if (status != null) {
            return status;
        }
        try {
            // The payload is round-tripped through Gson into an org.json object, so flags and
            // sections can be read by key and checked for type.
            String outPutData = new Gson().toJson(response);
            JSONObject jsonObj = new JSONObject(outPutData);

            // A flag counts only when it is present and Boolean; a missing or non-Boolean flag
            // lets the run continue. The checks run in a fixed order, so if both this flag and
            // authFlag are false the result is SERVER_DATE_MISMATCH. Any early return here writes
            // nothing.
            if (jsonObj.has("systemDateAuthFlag") && jsonObj.get("systemDateAuthFlag") instanceof Boolean) {
                if (!jsonObj.getBoolean("systemDateAuthFlag")) {
                    return AsyncResponse.SERVER_DATE_MISMATCH;
                }
            }
            // A false authFlag ends the run with USER_ACTIVE.
            if (jsonObj.has("authFlag") && jsonObj.get("authFlag") instanceof Boolean) {
                if (!jsonObj.getBoolean("authFlag")) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("jsonObj.getBoolean(TAG_USER_ACTIVE) : ").append(jsonObj.getBoolean("authFlag"));
                    return AsyncResponse.USER_ACTIVE;
                }
            }
            //-----------------Check for new APK available-----------------
            if (AppUtils.isNewApkAvailable(context, jsonObj)) {
                // Returned before the coverage check and before any data is unpacked, so nothing
                // is stored when this fires.
                return AsyncResponse.NEW_APK_AVAILABLE;
            }
            //-----------------Coverage check-----------------
            if (jsonObj.has("coverageExists") && jsonObj.get("coverageExists") instanceof Boolean) {
                // Coverage set explicitly to false stops the run; a missing coverage flag does
                // not.
                if (!jsonObj.getBoolean("coverageExists")) {
                    return AsyncResponse.NO_COVERAGE_EXISTS;
                }
            }
            // Every add method below writes into this object, so it must be assigned before them.
            claims = Claims.getInstance();

            // Parsing finishes before any write, so a JSONException in any section returns
            // DAY_START_ERROR with the database untouched.
            addClaimTypeMasterList(jsonObj);
            addPendingClaimsList(jsonObj);
            addConfirmedClaimsList(jsonObj);

            addClaimHeaderMappingListList(jsonObj);
            addClaimDetailMappingList(jsonObj);
            addClaimPrintMappingList(jsonObj);

            // No callback is passed. A failed insert reaches the SQLiteException catch below.
            claimDataInsert(claims, null);


        } catch (SQLiteException e) {
            // A failed insert has already been rolled back by the time it lands here.
            e.getMessage();
            return AsyncResponse.DAY_START_ERROR;
        } catch (JSONException e) {
            // Reached when section text cannot be parsed as JSON; the run ends with
            // DAY_START_ERROR and nothing stored.
            StringBuilder sb = new StringBuilder();
            sb.append("dayStart: ").append(e.getMessage());
            return AsyncResponse.DAY_START_ERROR;
        }
        // Reached only when every check passed and claimDataInsert committed.
        return AsyncResponse.DAY_START_DONE;
    }
}
