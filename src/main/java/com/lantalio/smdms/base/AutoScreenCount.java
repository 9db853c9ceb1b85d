/*
 * Counts screen visits by raising the screen's row by one, or by inserting that row with a count
 * of 1 when it does not exist yet.
 */
package com.lantalio.smdms.base;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lantalio.smdms.db.SFADatabase;

/**
 * Visit counts per screen in Auto_QuickActionMenus, the table behind the most-used quick actions.
 */
final class AutoScreenCount {

    private static final String TABLE = "Auto_QuickActionMenus";

    private AutoScreenCount() {
    }

    static void increment(Context context, String screenName) {
        if (screenName == null || screenName.isEmpty()) {
            return;
        }
        SQLiteDatabase db = SFADatabase.getInstance(context).getDb();
        db.execSQL("UPDATE " + TABLE + " SET ScreenCount = ScreenCount + 1 WHERE ScreenName = ?",
                new Object[]{screenName});
        // changes() reports the rows touched by the last statement on this connection, so 0 means
        // the UPDATE found no row for the name and a new one is created.
        if (db.compileStatement("SELECT changes()").simpleQueryForLong() == 0) {
            ContentValues values = new ContentValues();
            values.put("ScreenName", screenName);
            values.put("ScreenCount", 1);
            db.insert(TABLE, null, values);
        }
    }
}
