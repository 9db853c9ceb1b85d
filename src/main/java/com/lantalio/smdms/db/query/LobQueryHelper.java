/*
 * Reads the distributor-to-LOB mappings for one company and distributor, joins in each LOB's name,
 * and turns each result row into a LobModel.
 */
package com.lantalio.smdms.db.query;

import android.database.Cursor;

import com.lantalio.smdms.db.BaseDB;
import com.lantalio.smdms.models.LobModel;

import java.util.ArrayList;
import java.util.List;

public class LobQueryHelper {

    /**
     * The left join keeps mappings whose lobCode has no m_lob row, and their lobName is then null.
     */
    public static final String QUERY_GET_ALL_DISTRIBUTOR_LOB =
            "select t1.*, t2.lobName from t_distrLobMapping t1" +
                    " left join m_lob t2 on t1.lobCode = t2.lobCode " +
                    "WHERE t1.cmpCode=? AND t1.distrCode = ?";

    public List<LobModel> getAllDistributorLob(BaseDB baseDb, String companyCode, String distributorCode) {
        LobModel lobModel;
        List<LobModel> lobModelList = new ArrayList<>();
        Cursor cursor = null;
        // The two bind values fill the placeholders in order: companyCode for cmpCode, then
        // distributorCode for distrCode.
        cursor = baseDb.getDb().rawQuery(QUERY_GET_ALL_DISTRIBUTOR_LOB, new String[]{companyCode, distributorCode});
        // A null or empty cursor yields an empty list, so the method never returns null.
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    lobModel = new LobModel();
                    lobModel.setCompanyCode(cursor.getString(cursor.getColumnIndex("cmpCode")));
                    lobModel.setDistributorCode(cursor.getString(cursor.getColumnIndex("distrCode")));
                    lobModel.setLobCode(cursor.getString(cursor.getColumnIndex("lobCode")));
                    lobModel.setLobName(cursor.getString(cursor.getColumnIndex("lobName")));
                    lobModelList.add(lobModel);
                } while (cursor.moveToNext());
            }
        }
        // The cursor is closed here after reading, including when the result was empty.
        if (cursor != null) {
            cursor.close();
        }

        return lobModelList;
    }

}
