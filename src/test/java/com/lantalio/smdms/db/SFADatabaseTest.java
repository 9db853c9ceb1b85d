package com.lantalio.smdms.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SFADatabaseTest {

    @After
    public void tearDown() throws Exception {
        Field field = SFADatabase.class.getDeclaredField("ourInstance");
        field.setAccessible(true);
        SFADatabase db = (SFADatabase) field.get(null);
        if (db != null) db.close();
        field.set(null, null);
    }

    @Test
    public void createsEveryTable_andReadsConfigurationByName() {
        SFADatabase db = SFADatabase.getInstance(RuntimeEnvironment.getApplication());
        Cursor cursor = db.getDb().rawQuery("SELECT count(*) FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata'", null);
        cursor.moveToFirst();
        assertEquals(171, cursor.getInt(0));
        cursor.close();
        ContentValues values = new ContentValues();
        values.put("cmpCode", "C1");
        values.put("TableName", "StockTake");
        values.put("code", "Y");
        values.put("Description", "Stock take");
        db.getDb().insert("c_Configuration", null, values);
        assertEquals("Y", db.getConfigDataBasedOnName("StockTake"));
        assertEquals("", db.getConfigDataBasedOnName("Other"));
    }
}
