/*
 * Reads and saves per-company, per-distributor freezer and storage figures in a local SQLite
 * database reached through a BaseDB wrapper. Freezer rows carry FreezerCapacity, Unit and
 * TotalCapacity, mapped through BaseDB.checkString, while storage rows carry Wetsqft and
 * Frozensqft. The "Detail" queries return only rows whose upload flag is 'N', and both save
 * methods set that flag to 'N', so every saved row appears in them until something else changes
 * the flag. Freezer reads and both saves call closeDb before returning, but the storage reads open
 * the database writable and leave it open.
 */
package com.lantalio.smdms.db.query;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lantalio.smdms.db.BaseDB;
import com.lantalio.smdms.models.WDInfrastructure;

import java.util.ArrayList;
import java.util.List;

public class WDInfrastructureHelper {

    private static final String TAG = "WDInfrastructureHelper";

    public WDInfrastructureHelper() {
        //Empty Constructor
    }

    /**
     * Returns every freezer row for the company and distributor, whatever its upload flag. It uses
     * the handle from getDb without opening one itself. On an exception the error is logged and
     * the rows mapped so far are returned, so an empty list can mean either no rows or a failure.
     */
    public List<WDInfrastructure> getWDInfrastructureFreezer(
            BaseDB baseDB,
            String cmpCode,
            String distrCode) {
        SQLiteDatabase sqLiteDatabase = baseDB.getDb();
        String selectQuery = "SELECT *" + "\n"
                + "FROM t_WD_Freezer" + "\n"
                + "WHERE cmpCode= ?" + "\n"
                + "  AND distrCode=?";
        Cursor cursor = null;
        List<WDInfrastructure> wdInfraStructureList = new ArrayList<>();
        try {
            cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{cmpCode, distrCode});
            if (cursor != null && cursor.getCount() > 0) {
                // A new cursor starts before the first row, so the first moveToNext lands on row 0
                // and the loop visits each row once.
                while (cursor.moveToNext()) {
                    WDInfrastructure objWDInfrastructure = new WDInfrastructure();
                    objWDInfrastructure.setFreezerCapacity(
                            BaseDB.checkString(cursor, "FreezerCapacity"));
                    objWDInfrastructure.setUnit(BaseDB.checkString(cursor, "Unit"));
                    objWDInfrastructure.setTotalCapacity(
                            BaseDB.checkString(cursor, "TotalCapacity"));
                    wdInfraStructureList.add(objWDInfrastructure);
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "getFreezerDetail: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Runs after the finally block, so the database is closed on success and after a caught
        // exception alike.
        baseDB.closeDb();
        return wdInfraStructureList;
    }

    /**
     * Same mapping as the method above, but limited to rows still marked upload='N'.
     */
    public List<WDInfrastructure> getFreezerDetail(
            BaseDB baseDB,
            String cmpCode,
            String distrCode) {
        SQLiteDatabase sqLiteDatabase = baseDB.getDb();
        String selectQuery = "SELECT *" + "\n"
                + "FROM t_WD_Freezer" + "\n"
                + "WHERE cmpCode= ?" + "\n"
                + "  AND distrCode=?" + "\n"
                + "  AND upload='N'";
        Cursor cursor = null;
        List<WDInfrastructure> wdInfraStructureList = new ArrayList<>();
        try {
            cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{cmpCode, distrCode});
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    WDInfrastructure objWDInfrastructure = new WDInfrastructure();
                    objWDInfrastructure.setFreezerCapacity(
                            BaseDB.checkString(cursor, "FreezerCapacity"));
                    objWDInfrastructure.setUnit(BaseDB.checkString(cursor, "Unit"));
                    objWDInfrastructure.setTotalCapacity(
                            BaseDB.checkString(cursor, "TotalCapacity"));
                    wdInfraStructureList.add(objWDInfrastructure);

                }
            }
        } catch (Exception e) {
            Log.d(TAG, "getFreezerDetail: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        baseDB.closeDb();
        return wdInfraStructureList;
    }

    /**
     * Returns a single storage record for the pair. Every matching row is mapped, but each one
     * replaces the last, so the result holds the values of the last row the cursor returns. With
     * no rows or on an error, the blank object created below is returned.
     */
    public WDInfrastructure getWDInfrastructureStorage(
            BaseDB baseDB,
            String cmpCode,
            String distrCode) {
        baseDB.openWritableDb();
        WDInfrastructure objWdInfrastructure = new WDInfrastructure();
        String selectQuery = "SELECT *" + "\n"
                + "FROM t_WD_Storage" + "\n"
                + "WHERE cmpCode= ?" + "\n"
                + "  AND distrCode=?";
        try {
            Cursor cursor = baseDB.getDb().rawQuery(selectQuery, new String[]{cmpCode, distrCode});
            // moveToFirst positions the cursor before the do-while reads, which then advances
            // until moveToNext reports no further row.
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    objWdInfrastructure = getStorageModel(cursor);
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            Log.d(TAG, "getStorageDetail: " + e.getMessage());
        }
        return objWdInfrastructure;
    }

    /**
     * Collects one record per storage row still marked upload='N'. It returns an empty list when
     * nothing matches or when the query throws.
     */
    public List<WDInfrastructure> getStorageDetail(BaseDB baseDB, String cmpCode, String distrCode) {
        List<WDInfrastructure> objList = new ArrayList<>();
        baseDB.openWritableDb();
        String selectQuery = "SELECT *" + "\n"
                + "FROM t_WD_Storage" + "\n"
                + "WHERE cmpCode= ?" + "\n"
                + " AND distrCode=?" + "\n"
                + " AND upload='N'";
        try {
            Cursor cursor = baseDB.getDb().rawQuery(selectQuery, new String[]{cmpCode, distrCode});
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    objList.add(getStorageModel(cursor));
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            Log.d(TAG, "getStorageDetail: " + e.getMessage());
        }
        return objList;
    }

    /**
     * Maps only the two area columns from the row the cursor currently points at, so the caller
     * must position the cursor first.
     */
    private WDInfrastructure getStorageModel(Cursor cursor) {
        WDInfrastructure objWdInfrastructure = new WDInfrastructure();
        objWdInfrastructure.setWetsqft(
                cursor.getString(cursor.getColumnIndex("Wetsqft")));
        objWdInfrastructure.setFrozensqft(
                cursor.getString(cursor.getColumnIndex("Frozensqft")));
        return objWdInfrastructure;
    }

    /**
     * Upserts the single storage row keyed on cmpCode and distrCode. getWetsqft and getFrozensqft
     * must be non-null because isEmpty is called on them. The finally block closes the database
     * even if update or insert throws, and the exception still propagates.
     */
    public void insertStorage(BaseDB baseDB, String cmpCode, String distrCode, WDInfrastructure wdInfrastructure) {
        baseDB.openWritableDb();
        SQLiteDatabase database = baseDB.getDb();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("cmpCode", cmpCode);
            contentValues.put("distrCode", distrCode);
            // An empty value is saved as "0", so a later read returns "0" rather than an empty
            // string.
            if (!wdInfrastructure.getWetsqft().isEmpty()) {
                contentValues.put("Wetsqft", wdInfrastructure.getWetsqft());
            } else {
                contentValues.put("Wetsqft", "0");
            }
            if (!wdInfrastructure.getFrozensqft().isEmpty()) {
                contentValues.put("Frozensqft", wdInfrastructure.getFrozensqft());
            } else {
                contentValues.put("Frozensqft", "0");
            }
            contentValues.put("date", wdInfrastructure.getModDt());
            // Resets the row to pending upload on every save, including updates of an existing
            // row.
            contentValues.put("upload", "N");
            String whereClause = "cmpCode" + " = ? and " + "distrCode" + " = ?";
            String[] whereArgs = {cmpCode, distrCode};
            // update returns the number of rows it changed. If several rows already match the
            // pair, all of them are overwritten.
            int rowsAffected = database.update("t_WD_Storage", contentValues, whereClause, whereArgs);

            // For example, the first save for ("C1","D1") changes 0 rows and inserts a new row,
            // while a second save finds that row and updates it.
            if (rowsAffected == 0) {
                database.insert("t_WD_Storage", null, contentValues);
            }
        } finally {
            baseDB.closeDb();
        }
    }

    /**
     * Upserts freezer rows keyed on cmpCode, distrCode and FreezerCapacity, so each distinct
     * capacity gets its own row. Saving an existing capacity again rewrites that row's Unit,
     * TotalCapacity and date. FreezerCapacity is stored exactly as given, while an empty Unit or
     * TotalCapacity is stored as "0".
     */
    public void insertFreezer(BaseDB baseDB, String cmpCode, String distrCode, WDInfrastructure wdInfrastructure) {
        baseDB.openWritableDb();
        SQLiteDatabase database = baseDB.getDb();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("cmpCode", cmpCode);
            contentValues.put("distrCode", distrCode);
            contentValues.put("FreezerCapacity", wdInfrastructure.getFreezerCapacity());
            if (!wdInfrastructure.getUnit().isEmpty()) {
                contentValues.put("Unit", wdInfrastructure.getUnit());
            } else {
                contentValues.put("Unit", "0");
            }
            if (!wdInfrastructure.getTotalCapacity().isEmpty()) {
                contentValues.put("TotalCapacity", wdInfrastructure.getTotalCapacity());
            } else {
                contentValues.put("TotalCapacity", "0");
            }
            contentValues.put("date", wdInfrastructure.getModDt());
            contentValues.put("upload", "N");
            String whereClause = "cmpCode" + " = ? and " + "distrCode"
                    + " = ? and " + "FreezerCapacity" + " = ?";
            // Because the capacity is part of the key, changing it creates a new row and leaves
            // the row for the old capacity in place.
            String[] whereArgs = {cmpCode, distrCode, wdInfrastructure.getFreezerCapacity()};
            int rowsAffected = database.update("t_WD_Freezer", contentValues, whereClause, whereArgs);

            if (rowsAffected == 0) {
                database.insert("t_WD_Freezer", null, contentValues);
            }
        } finally {
            baseDB.closeDb();
        }
    }

}
