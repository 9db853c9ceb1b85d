/*
 * Saves routes and links a customer to routes. insertRoute and updateRouteBasedOnId share
 * getRouteValues for name, status, type and the upload flag. The insert adds the key columns
 * cmpCode, distrCode and routeCode, while the update uses distrCode and routeCode only to find the
 * row. insertCustomerRoute writes one t_customerroute row per listed route, and each row takes the
 * next coverage sequence of its route.
 */
package com.lantalio.smdms.db.query;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.RouteModel;
import com.lantalio.smdms.util.DateUtil;

import java.util.List;

/**
 * Writes of the route master (m_route) and of a customer's routes (t_customerroute). Every row
 * written waits for the day close upload (upload 'N').
 */
public class RouteQueryHelper {

    private RouteQueryHelper() {
    }

    /**
     * 1 when the new route is stored, 0 when a route with its code is already there.
     */
    public static Integer insertRoute(SFADatabase db, RouteModel routeModel) {
        // Key columns are added only for an insert, so an update never changes them.
        ContentValues values = getRouteValues(routeModel);
        values.put("cmpCode", routeModel.getCompanyCode());
        values.put("distrCode", routeModel.getDistributorCode());
        values.put("routeCode", routeModel.getRouteCode());
        // SQLiteDatabase.insert returns -1 when the row cannot be stored, which maps to 0; any row
        // id maps to 1.
        return db.getDb().insert("m_route", null, values) == -1 ? 0 : 1;
    }

    public static void updateRouteBasedOnId(SFADatabase db, RouteModel routeModel) {
        // Matches on distrCode and routeCode only, not cmpCode. When no row matches, nothing
        // changes and the caller is not told.
        db.getDb().update("m_route", getRouteValues(routeModel), "distrCode = ? AND routeCode = ?",
                new String[]{routeModel.getDistributorCode(), routeModel.getRouteCode()});
    }

    private static ContentValues getRouteValues(RouteModel routeModel) {
        ContentValues values = new ContentValues();
        values.put("routeName", routeModel.getRouteName());
        values.put("routeStatus", routeModel.getRouteStatus());
        values.put("routeType", routeModel.getRouteType());
        // Every insert or update sets upload back to 'N', so an edited route is sent again.
        values.put("upload", "N");
        return values;
    }

    /**
     * Maps the customer to each route of the list, last in the route's coverage sequence.
     */
    public static void insertCustomerRoute(SFADatabase db, String cmpCode, String distrCode, List<RouteModel> routeList,
                                           String customerCode, String retailerType) {
        SQLiteDatabase sqLiteDatabase = db.getDb();
        for (RouteModel routeModel : routeList) {
            // The SELECT works out the sequence as max(coverageSequence)+1 over the route's rows
            // for that company and distributor. For example, existing 1, 2 and 5 give 6, and an
            // empty route gives 0+1 = 1. An aggregate with no GROUP BY always returns one row, so
            // a row is always written. OR REPLACE replaces any row that breaks a unique
            // constraint. Each route runs as its own statement, so a failure part way leaves the
            // earlier routes mapped.
            sqLiteDatabase.execSQL("INSERT OR REPLACE INTO t_customerroute (cmpCode, distrCode, customerCode, routeCode, "
                            + "coverageSequence, date, upload) SELECT ?, ?, ?, ?, ifnull(max(coverageSequence), 0) + 1, ?, 'N' "
                            + "FROM t_customerroute WHERE cmpCode = ? AND distrCode = ? AND routeCode = ?",
                    new Object[]{cmpCode, distrCode, customerCode, routeModel.getRouteCode(),
                            DateUtil.getCurrentYearMonthDate(), cmpCode, distrCode, routeModel.getRouteCode()});
        }
    }
}
