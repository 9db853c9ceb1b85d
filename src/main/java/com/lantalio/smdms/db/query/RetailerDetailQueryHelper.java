/*
 * Builds the SQL that finds at most two GST tax rows for a product hierarchy code.
 */
package com.lantalio.smdms.db.query;

import android.database.DatabaseUtils;

public class RetailerDetailQueryHelper {


    private RetailerDetailQueryHelper() {
    }

    /**
     * Both branches leave two placeholders, distrCode then taxState. isUtgstState picks UTGST
     * instead of SGST to pair with CGST, and GROUP BY taxName keeps one row per tax name.
     */
    static String buildTaxStructureQuery(String productHierCode, boolean isUtgstState) {
        // sqlEscapeString wraps the code in single quotes and doubles any inner quotes. For
        // example, a code of P7 yields a LIKE pattern that matches any path containing /P7/.
        String hierCodeLiteral = DatabaseUtils.sqlEscapeString(String.valueOf(productHierCode));
        if (isUtgstState)
            return "SELECT * FROM 'm_TaxStructure' " +
                    "WHERE distrCode" +
                    " =? AND productHierPath" +
                    " like  ( '%/' || " + hierCodeLiteral +
                    " ||  '/%' )   AND taxState" + "=? " +
                    "AND (taxName = 'CGST' OR taxName ='UTGST') GROUP BY " +
                    "taxName";
        else
            return "SELECT * FROM 'm_TaxStructure' " +
                    "WHERE distrCode" +
                    " =? AND productHierPath" +
                    " like  ( '%/' || " + hierCodeLiteral +
                    " ||  '/%' ) AND taxState" + "=? " +
                    "AND (taxName = 'CGST' OR taxName ='SGST') GROUP BY " +
                    "taxName";
    }

}
