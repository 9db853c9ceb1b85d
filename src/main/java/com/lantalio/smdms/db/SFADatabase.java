package com.lantalio.smdms.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lantalio.smdms.db.query.ISFADB;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's one local database. The schema is every CREATE_* statement of ISFADB (tables first,
 * then the CREATE_INDEX_* statements). Work whose SQL already stands in a helper goes through that
 * helper, with this database passed in.
 */
public class SFADatabase extends BaseDB {

    private static final String TAG = SFADatabase.class.getSimpleName();
    private static final String CREATE_INDEX = "CREATE_INDEX_";

    private static SFADatabase ourInstance;

    private SFADatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized SFADatabase getInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new SFADatabase(context.getApplicationContext());
        }
        return ourInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String statement : getSchemaStatements(false)) {
            db.execSQL(statement);
        }
        // An index whose table no statement creates (t_OrderBooking) is left out.
        for (String statement : getSchemaStatements(true)) {
            try {
                db.execSQL(statement);
            } catch (SQLException e) {
                Log.e(TAG, "onCreate: " + e.getMessage());
            }
        }
    }

    /**
     * Every statement is CREATE ... IF NOT EXISTS, so running them again adds the tables and
     * indexes a newer version brings and leaves the existing ones and their rows as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /**
     * The CREATE_* table statements, or with indexes the CREATE_INDEX_* ones. The constants are
     * declared in package-private interfaces, hence setAccessible.
     */
    private static List<String> getSchemaStatements(boolean indexes) {
        List<String> statements = new ArrayList<>();
        for (Field field : ISFADB.class.getFields()) {
            String name = field.getName();
            if (field.getType() == String.class && name.startsWith("CREATE_")
                    && name.startsWith(CREATE_INDEX) == indexes) {
                try {
                    field.setAccessible(true);
                    statements.add((String) field.get(null));
                } catch (IllegalAccessException e) {
                    Log.e(TAG, "getSchemaStatements: " + e.getMessage());
                }
            }
        }
        return statements;
    }

    /**
     * Reads one column of the first row the query gives, or "" when there is none.
     */
    private String readString(String query, String... args) {
        String value = "";
        Cursor cursor = getDb().rawQuery(query, args);
        if (cursor != null) {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                value = cursor.getString(0);
            }
            cursor.close();
        }
        return value;
    }

    // ---- configuration (c_Configuration: TableName holds the setting's name, code its value) ----

    public String getConfigDataBasedOnName(String name) {
        return readString("SELECT code FROM c_Configuration WHERE TableName = ?", name);
    }

    public String getConfigDescriptionBasedOnName(String name) {
        return readString("SELECT Description FROM c_Configuration WHERE TableName = ?", name);
    }

    // ---- code generator (c_codeGenerator, one row per screen) ----

    public String getPrefixForScreen(String screenName) {
        return readString("SELECT prefix FROM c_codeGenerator WHERE screenName = ? LIMIT 1", screenName);
    }

    public String getSuffixYyForScreen(String screenName) {
        return readString("SELECT suffixYy FROM c_codeGenerator WHERE screenName = ? LIMIT 1", screenName);
    }

    /**
     * The still compressed data stored under a process name in r_encrypt_report_master, or "".
     */
    public String getEncryptedDataByProcessName(String processName) {
        return readString("SELECT processData FROM r_encrypt_report_master WHERE processName = ?", processName);
    }

    // ---- day start ----

    public void insertCategorySequence(int sequenceNo, String category) {
        ContentValues values = new ContentValues();
        values.put("SequenceNo", sequenceNo);
        values.put("Category", category);
        getDb().insert("m_CategorySequence", null, values);
    }

    /**
     * Whether t_SyncProgress already holds a row for the distributor and day.
     */
    public boolean isDataAvailable(String distrCode, String date) {
        return !readString("SELECT count(*) FROM t_SyncProgress WHERE distrCode = ? AND date = ?",
                distrCode, date).equals("0");
    }

    public void deleteSyncTableData() {
        getDb().delete("t_SyncProgress", null, null);
    }

    /**
     * Sets one step ("dayStart", "upload" or "dayClose") of the distributor's progress rows.
     */
    public void updateSyncProgress(String column, String value, String distrCode) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        getDb().update("t_SyncProgress", values, "distrCode = ?", new String[]{distrCode});
    }
}
