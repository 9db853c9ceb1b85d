/*
 * Keeps the SQL text that reads screen configuration rows for one company code.
 */
package com.lantalio.smdms.db.query;

public class MTDDashboardQueryHelper {

    private MTDDashboardQueryHelper() {
    }

    /** Offline Screen configuration Query */
    public static final String QUERY_OFFLINE_SCREEN_CONFIGURATION = "Select * from c_ScreenConfiguration where cmpCode=?";

}
