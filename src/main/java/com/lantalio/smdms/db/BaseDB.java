/*
 * Gives callers one shared writable SQLite handle, opened lazily and reopened whenever the cached
 * handle is null or closed. It also reads cursor text columns with an empty-string fallback.
 */
package com.lantalio.smdms.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lantalio.smdms.db.query.ISFADB;

public abstract class BaseDB extends SQLiteOpenHelper implements ISFADB {

    private SQLiteDatabase db;


    BaseDB(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Synchronized on this instance, like openWritableDb, so concurrent callers see one cached
     * handle.
     */
    public synchronized SQLiteDatabase getDb() {
        if (db == null || !db.isOpen())
            openWritableDb();
        return db;
    }

    public synchronized void closeDb() {
    }

    /**
     * Acts only while no open handle is cached; a closed handle is replaced.
     */
    public synchronized void openWritableDb() {
        if (db == null || !db.isOpen()) {
            db = getWritableDatabase();
        }
    }


    public static String checkString(Cursor cursor, String columnName) {
        // Returns "" for a null or zero-length value, so callers never receive null. The column
        // index is looked up again on each of up to three reads.
        if (cursor.getString(cursor.getColumnIndex(columnName)) != null && cursor.getString(cursor.getColumnIndex(columnName)).length() > 0) {
            return cursor.getString(cursor.getColumnIndex(columnName));
        } else {
            return "";
        }
    }
}
