/*
 * Checks a downloaded report response for rejection flags and, when none applies, unpacks its
 * compressed report process and field mappings and writes them to SQLite. The constructor calls
 * dayStart once and stores the resulting status. dayStart converts the response to a JSONObject,
 * tests the flags in a fixed order and fills the shared ReportDataModel through the two add
 * methods. reportDataInsert then replaces the stored report rows inside one transaction. SQLite
 * and JSON failures come back as an AsyncResponse value rather than as exceptions.
 */
package com.lantalio.smdms.db.query;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import com.lantalio.smdms.db.IDbCallback;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.DistrReportModel;
import com.lantalio.smdms.models.ReportDataModel;
import com.lantalio.smdms.models.ReportZipModel;
import com.lantalio.smdms.rxjava.AsyncResponse;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * Used for inserting the downloaded report process and field mappings in to our database.
 */
public class ReportDownloadHelper {

    private Context context;
    /**
     * Obtained from ReportDataModel.getInstance in dayStart, so the add methods and the insert all
     * work on that shared object.
     */
    private ReportDataModel reportDataModel;
    private ReportZipModel response;

    private AppUtils appUtils;
    /**
     * db is the raw database handle used for the transaction and the compiled statements. sfaDb is
     * the wrapper from the same getInstance call and is used to delete the old report rows.
     */
    private SQLiteDatabase db;
    private SFADatabase sfaDb;
    /**
     * Set once by the constructor. While the constructor's own dayStart call runs it is still
     * null, so the import is not skipped on that first call.
     */
    private AsyncResponse status;

    private static final String TAG = "ReportDownloadHelper";

    /**
     * Construction runs the whole check-and-import on the calling thread and keeps its status;
     * dayStart returns it afterwards without running the import again.
     */
    public ReportDownloadHelper(Context context, ReportZipModel response) {
        this.context = context;
        this.response = response;
        appUtils = AppUtils.getOurInstance();

        db = SFADatabase.getInstance(context).getDb();
        sfaDb = SFADatabase.getInstance(context);

        status = dayStart();
    }

    /**
     * Each check below ends the chain with its own status, so a response with systemDateAuthFlag
     * false returns SERVER_DATE_MISMATCH even if authFlag is also false. A flag counts only when
     * it is present and a Boolean; a missing or non-Boolean flag lets the next check run.
     */
    public AsyncResponse dayStart() {
        if (status != null) {
            return status;
        }
        AsyncResponse asyncResponse = null;
        JSONObject jsonObj;
        try {
            Gson gson = new Gson();
            // Gson serialises the response model to JSON text and org.json parses it back, so its
            // fields can be probed by name with has and get.
            String json = gson.toJson(response);
            jsonObj = new JSONObject(json);
            if (jsonObj.has("systemDateAuthFlag") &&
                    jsonObj.get("systemDateAuthFlag") instanceof Boolean &&
                    !jsonObj.getBoolean("systemDateAuthFlag")) {
                asyncResponse = AsyncResponse.SERVER_DATE_MISMATCH;
            } else {
                if (jsonObj.has("authFlag") && jsonObj.get("authFlag") instanceof Boolean
                        && !jsonObj.getBoolean("authFlag")) {
                    new StringBuilder().append("jsonObj.getBoolean(TAG_USER_ACTIVE) : ")
                            .append(jsonObj.getBoolean("authFlag"));
                    asyncResponse = AsyncResponse.USER_ACTIVE;
                } else {
                    if (AppUtils.isNewApkAvailable(context, jsonObj)) {
                        asyncResponse = AsyncResponse.NEW_APK_AVAILABLE;
                    } else {
                        if (jsonObj.has("coverageExists") &&
                                jsonObj.get("coverageExists") instanceof Boolean && !jsonObj.getBoolean("coverageExists")) {
                            asyncResponse = AsyncResponse.NO_COVERAGE_EXISTS;
                        } else {
                            // Reaching here means none of the rejection flags applied and no new
                            // APK was reported.
                            reportDataModel = ReportDataModel.getInstance();

                            addReportProcessMapping(jsonObj);
                            addReportFieldMapping(jsonObj);

                            // A null callback means nothing runs after the commit, and the result
                            // is signalled only by DAY_START_DONE.
                            reportDataInsert(reportDataModel, null);
                            asyncResponse = AsyncResponse.DAY_START_DONE;
                        }
                    }
                }
            }

        } catch (SQLiteException e) {
            asyncResponse = AsyncResponse.DAY_START_ERROR;
            e.getMessage();
        } catch (JSONException e) {
            asyncResponse = AsyncResponse.DAY_START_ERROR;
        }
        return asyncResponse;
    }

    /**
     * The delete and the inserts run in one transaction. If anything throws,
     * setTransactionSuccessful is skipped, endTransaction rolls the work back and the failure is
     * passed on to dayStart. The callback runs only after the commit.
     */
    private void reportDataInsert(ReportDataModel reportDataModel1, final IDbCallback<Boolean> iDayStartCallback) {
        try {
            db.beginTransaction();
            // Deleting inside the same transaction as the inserts means a failed insert also
            // restores the old rows, since both roll back together.
            sfaDb.removeExistingOnlineReportTableInfo();
            bulkInsert(reportDataModel1);
            db.setTransactionSuccessful();
        } catch (Exception exception) {
            throw new SQLiteException("reportDataInsert: " + exception.getMessage());
        } finally {
            db.endTransaction();
        }

        if (iDayStartCallback != null) {
            iDayStartCallback.response(true);
            iDayStartCallback.onSuccess();
        }
    }

    private void bulkInsert(ReportDataModel dayStartModel) {
        // An empty list skips its insert, so that table stays empty after the delete.
        if (!dayStartModel.getReportProcessMapping().isEmpty()) {
            insertReportProcessMappingList(dayStartModel.getReportProcessMapping());
        }
        if (!dayStartModel.getReportFieldMapping().isEmpty()) {
            insertReportFieldMappingList(dayStartModel.getReportFieldMapping());
        }
    }


    /***
     * Add the compressed report process mapping list to the model object
     */
    private void addReportProcessMapping(JSONObject jsonObject) throws JSONException {
        // When AppUtils.isJsonNotNull returns false, the model's current list is left as it is.
        if (!AppUtils.isJsonNotNull(jsonObject, "reportProcessMapping")) {
            return;
        }

        // Only a String value is used: it is gunzipped by AppUtils.decompressGZIP, parsed as a
        // JSON array and converted to a list of DistrReportModel. A value of any other type is
        // ignored without error.
        if (jsonObject.get("reportProcessMapping") instanceof String) {
            String process_mapping = AppUtils.decompressGZIP(jsonObject.getString("reportProcessMapping"));
            JSONArray jsonArray = new JSONArray(process_mapping);
            List reportProcessMapping = appUtils.getConvertedListFromJson(jsonArray, DistrReportModel.class);
            reportDataModel.setReportProcessMapping(reportProcessMapping);
        }
    }

    /***
     * Add the compressed report field mapping list to the model object
     */
    private void addReportFieldMapping(JSONObject jsonObject) throws JSONException {
        if (!AppUtils.isJsonNotNull(jsonObject, "reportFieldMapping")) {
            return;
        }

        // Same steps as for the process mapping; both lists use DistrReportModel, which carries
        // the getters for both tables.
        if (jsonObject.get("reportFieldMapping") instanceof String) {
            String field_mapping = AppUtils.decompressGZIP(jsonObject.getString("reportFieldMapping"));
            JSONArray jsonArray = new JSONArray(field_mapping);
            List reportFieldMapping = appUtils.getConvertedListFromJson(jsonArray, DistrReportModel.class);
            reportDataModel.setReportFieldMapping(reportFieldMapping);
        }
    }

    private void insertReportProcessMappingList(List<DistrReportModel> reportProcessMappings) {
        // Compiled once and reused for every row. With no column list, the eight values must match
        // the table's column order exactly.
        SQLiteStatement statement = db.compileStatement("INSERT INTO r_reportProcessMapping"
                + " VALUES (?,?,?,?,?,?,?,?);");
        for (int i = 0; i < reportProcessMappings.size(); i++) {
            statement.clearBindings();
            // Each value passes through Globals.checkNull first because SQLiteStatement.bindString
            // throws on a null argument.
            statement.bindString(1, Globals.checkNull(reportProcessMappings.get(i).getCmpCode()));
            statement.bindString(2, Globals.checkNull(reportProcessMappings.get(i).getChangeNo()));
            statement.bindString(3, Globals.checkNull(reportProcessMappings.get(i).getProcessId()));
            statement.bindString(4, Globals.checkNull(reportProcessMappings.get(i).getProcessName()));
            statement.bindString(5, Globals.checkNull(reportProcessMappings.get(i).getQueryName()));
            statement.bindString(6, Globals.checkNull(reportProcessMappings.get(i).getConsoleFlag()));
            statement.bindString(7, Globals.checkNull(reportProcessMappings.get(i).getUploadFlag()));
            statement.bindString(8, Globals.checkNull(reportProcessMappings.get(i).getModDt()));

            statement.execute();
        }
    }

    private void insertReportFieldMappingList(List<DistrReportModel> reportFieldMappings) {
        // Same pattern with seventeen positional values. measureEnable is bound last at position
        // 17, after modDt, so the table's last column must hold it.
        SQLiteStatement statement = db.compileStatement("INSERT INTO "
                + "r_reportFieldMapping"
                + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);");
        for (int i = 0; i < reportFieldMappings.size(); i++) {
            statement.clearBindings();
            statement.bindString(1, Globals.checkNull(reportFieldMappings.get(i).getCmpCode()));
            statement.bindString(2, Globals.checkNull(reportFieldMappings.get(i).getChangeNo()));
            statement.bindString(3, Globals.checkNull(reportFieldMappings.get(i).getProcessId()));
            statement.bindString(4, Globals.checkNull(reportFieldMappings.get(i).getTableName()));
            statement.bindString(5, Globals.checkNull(reportFieldMappings.get(i).getColumnHeader()));
            statement.bindString(6, Globals.checkNull(reportFieldMappings.get(i).getColumnGroup()));
            statement.bindString(7, Globals.checkNull(reportFieldMappings.get(i).getColumnType()));
            statement.bindString(8, Globals.checkNull(reportFieldMappings.get(i).getColumnField()));
            statement.bindString(9, Globals.checkNull(reportFieldMappings.get(i).getColumnEnable()));
            statement.bindString(10, Globals.checkNull(reportFieldMappings.get(i).getChartEnable()));
            statement.bindString(11, Globals.checkNull(reportFieldMappings.get(i).getFilterEnable()));
            statement.bindString(12, Globals.checkNull(reportFieldMappings.get(i).getSequence()));
            statement.bindString(13, Globals.checkNull(reportFieldMappings.get(i).getColumnFunction()));

            statement.bindString(14, Globals.checkNull(reportFieldMappings.get(i).getConsoleFlag()));
            statement.bindString(15, Globals.checkNull(reportFieldMappings.get(i).getUploadFlag()));
            statement.bindString(16, Globals.checkNull(reportFieldMappings.get(i).getModDt()));
            statement.bindString(17, Globals.checkNull(reportFieldMappings.get(i).getMeasureEnable()));

            statement.execute();
        }
    }

}
