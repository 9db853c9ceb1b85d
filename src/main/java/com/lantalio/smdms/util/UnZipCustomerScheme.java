/*
 * Stores a compressed scheme download. The constructor does all the work: it passes the response
 * through AppUtils.decompressGZIP, parses the JSON as a list of SchemeModel with Gson, and hands
 * the list to the SFADatabase singleton for insertion.
 */
package com.lantalio.smdms.util;

import android.app.Activity;
import android.util.Log;

import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.SchemeModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class UnZipCustomerScheme {
    private Activity activity;
    public UnZipCustomerScheme(Activity activity, String downloadSchemeDetailsResponse){
        this.activity = activity;
        try {
            String downloadSchemeDetails = AppUtils.decompressGZIP(downloadSchemeDetailsResponse);

            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the List<SchemeModel> element type, which
            // erasure would lose with a plain List.class.
            Type listType = new TypeToken<List<SchemeModel>>(){}.getType();
            List<SchemeModel> schemeDetailList = gson.fromJson(downloadSchemeDetails, listType);

            SFADatabase.getInstance(this.activity).insertCustomerSchemeProductDetails(schemeDetailList);
        }catch (Exception e){
            // Failures in decompressing, parsing or inserting are only logged, so the constructor
            // does not throw and the caller gets no result.
            Log.e("UnZipCustomerScheme", new StringBuilder().append("downloadSchemeDetails decompress : ").append(e.getMessage()).toString(), e);
        }
    }


}
