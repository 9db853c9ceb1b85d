/*
 * Reads the screen configuration rows for one company code from the SQLite database and maps each
 * row to a ScreenConfig, collecting them in query order.
 */
package com.lantalio.smdms.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lantalio.smdms.models.ScreenConfig;

import java.util.ArrayList;
import java.util.List;

class MTDDashboardHelper {
    private static final String TAG = "MTDDashboardHelper";

    /**
     * Returns a list that is never null; it is empty when no rows match or the query fails before
     * any row is read.
     */
    List loadScreenConfigs(SFADatabase dbHelper, String cmpCode) {
        List<ScreenConfig> arrayList = new ArrayList<>();
        try {
            SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
            String sql = "Select * from c_ScreenConfiguration where cmpCode=?";
            Cursor rawQuery = readableDatabase.rawQuery(sql, new String[]{cmpCode});
            if (rawQuery != null) {
                if (rawQuery.getCount() > 0) {
                    // A fresh cursor sits before the first row, so moveToNext visits each row
                    // exactly once.
                    while (rawQuery.moveToNext()) {
                        ScreenConfig obj = new ScreenConfig();
                        // A missing column makes getColumnIndexOrThrow throw; the catch below then
                        // yields only the rows already added.
                        obj.setModuleName(rawQuery.getString(rawQuery.getColumnIndexOrThrow("moduleName")));
                        obj.setModuleNo(rawQuery.getInt(rawQuery.getColumnIndexOrThrow("moduleNo")));
                        obj.setScreenName(rawQuery.getString(rawQuery.getColumnIndexOrThrow("screenName")));
                        obj.setScreenNo(rawQuery.getInt(rawQuery.getColumnIndexOrThrow("screenNo")));
                        obj.setChecked(rawQuery.getString(rawQuery.getColumnIndexOrThrow("checked")));
                        obj.setSequence(rawQuery.getInt(rawQuery.getColumnIndexOrThrow("sequence")));
                        arrayList.add(obj);
                    }
                }
                rawQuery.close();
            }
        } catch (Exception e) {
        }
        return arrayList;
    }
}
