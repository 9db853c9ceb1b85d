/*
 * Tests two things in AppUtils on Robolectric. Document numbers come from a per-screen counter row
 * in the app database, and text goes to and from the server as Base64-wrapped GZIP. The database
 * singleton is closed and cleared after each test, so every test opens a fresh one.
 */
package com.lantalio.smdms.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.util.Base64;

import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.db.query.CodeGeneratorQueryHelper;
import com.lantalio.smdms.models.CodeGeneratorModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Document numbers from the counter settings, and the GZIP text the server exchanges.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @After
    public void closeDatabase() throws Exception {
        // The singleton field is private, so reflection reads it; setting it to null afterwards
        // makes the next getInstance build a new database instead of reusing a closed one.
        Field field = SFADatabase.class.getDeclaredField("ourInstance");
        field.setAccessible(true);
        SFADatabase db = (SFADatabase) field.get(null);
        if (db != null) {
            db.close();
        }
        field.set(null, null);
    }

    @Test
    public void documentNumberFollowsTheScreenCounter() {
        SFADatabase db = SFADatabase.getInstance(RuntimeEnvironment.getApplication());
        // No counter for the screen yet: the first number is 0, and the caller inserts the row.
        assertEquals("0000", AppUtils.generateCode(db, "Billing"));

        // The counter for the Billing screen holds prefix "INV", year suffix "24" and current
        // value 41.
        CodeGeneratorModel counter = new CodeGeneratorModel("C1", "D1", "Billing", "INV", "24", 41);
        CodeGeneratorQueryHelper.insertCode(db, counter);
        String code = AppUtils.generateCode(db, "Billing");
        // The full document number is prefix + year suffix + padded counter: "INV" + "24" + "0041"
        // = "INV240041".
        assertEquals("INV240041", db.getPrefixForScreen("Billing") + db.getSuffixYyForScreen("Billing") + code);
        // Asking again without saving a document gives the same number.
        assertEquals("0041", AppUtils.generateCode(db, "Billing"));

        // Saving the document moves the counter on, as the screens do.
        CodeGeneratorQueryHelper.updateCode(db, counter);
        // After updateCode the Billing counter reads 42. The Collection screen has no row of its
        // own, so it still starts at "0000".
        assertEquals("0042", AppUtils.generateCode(db, "Billing"));
        assertEquals("0000", AppUtils.generateCode(db, "Collection"));
    }

    @Test
    public void gzipTextRoundTrip() {
        String json = "[{\"prodName\":\"Paneer 200 g\",\"mrp\":\"\u20B9 95.00\"}]\n" + "x".repeat(200);
        // The JSON holds a non-ASCII rupee sign, and the 200 repeated characters make the input
        // large enough for compression to matter, so the round trip covers both.
        String packed = AppUtils.getOurInstance().compressGZIP(json);
        // One line of Base64 that holds a real gzip stream (magic bytes 1f 8b).
        assertFalse(packed.contains("\n"));
        byte[] raw = Base64.decode(packed, Base64.NO_WRAP);
        // Java bytes are signed, so raw[1] holds -117; masking with 0xff turns it back into 139
        // (0x8b) before the comparison.
        assertEquals(0x1f, raw[0] & 0xff);
        assertEquals(0x8b, raw[1] & 0xff);
        assertEquals(json, AppUtils.decompressGZIP(packed));
        // Text that is not gzip gives nothing rather than failing the caller.
        assertEquals("", AppUtils.decompressGZIP("bm90IGd6aXA="));
    }
}
