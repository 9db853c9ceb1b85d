/*
 * Finds the free product recorded for one billed line in t_billingAppliedSchemes. The one method
 * binds every filter value, reads only the first matching row and closes the cursor before it
 * returns.
 */
package com.lantalio.smdms.db.query;

import android.database.Cursor;

import com.lantalio.smdms.db.BaseDB;
import com.lantalio.smdms.models.SchemeModel;

/**
 * Scheme lookups shared by the order booking helper.
 */
public class OrderBookingSchemeHelper {

    /**
     * Has no fields, so one instance can be shared freely.
     */
    public OrderBookingSchemeHelper() {
        // Stateless
    }

    /**
     * The free product a line's applied scheme gave, from the pending t_billingAppliedSchemes rows
     * (the invoice number is stored under orderNo there), or null when the line earned none.
     */
    public SchemeModel getSchemeModel(BaseDB db, String distrCode, String salesmanCode, String routeCode,
                                      String retailerCode, String invoiceNo, String prodCode, String prodBatchCode) {
        SchemeModel schemeModel = null;
        // The ifnull test leaves out rows whose freeProdCode is null or empty, so those rows can
        // never produce a model.
        String query = "SELECT freeProdCode, freeProdBatchCode " +
                "FROM t_billingAppliedSchemes WHERE distrCode = ? AND salesmanCode = ? AND routeCode = ? " +
                "AND customerCode = ? AND orderNo = ? AND prodCode = ? AND BatchCode = ? AND upload = ? " +
                "AND ifnull(freeProdCode, '') <> ''";
        // upload is bound to "N", so only rows not yet uploaded are read.
        Cursor cursor = db.getDb().rawQuery(query, new String[]{distrCode, salesmanCode, routeCode,
                retailerCode, invoiceNo, prodCode, prodBatchCode, "N"});
        if (cursor != null) {
            // Only the first matching row is used; when several match, which one comes first is
            // not fixed.
            if (cursor.moveToFirst()) {
                schemeModel = new SchemeModel();
                schemeModel.setFreeProdCode(cursor.getString(cursor.getColumnIndex("freeProdCode")));
                // freeProdBatchCode goes through BaseDB.checkString, while freeProdCode is read
                // straight from the cursor.
                schemeModel.setFreeProdBatchCode(BaseDB.checkString(cursor, "freeProdBatchCode"));
            }
            cursor.close();
        }
        return schemeModel;
    }
}
