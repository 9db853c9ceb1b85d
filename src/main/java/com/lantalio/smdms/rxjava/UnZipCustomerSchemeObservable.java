/*
 * Turns a GZIP-compressed string of route schemes into database rows when the returned Observable
 * is subscribed. It emits "Loading", decompresses the string, parses the JSON into a list of
 * SchemeModel with Gson, passes that list to SFADatabase and completes. On any exception it emits
 * "Exception" as an item just before onError.
 */
package com.lantalio.smdms.rxjava;

import android.app.Activity;

import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.SchemeModel;
import com.lantalio.smdms.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.List;

public class UnZipCustomerSchemeObservable {

    private static final String TAG = "UnZipCustomerSchemeObs";

    private final WeakReference<Activity> activityRef;

    private final String routeSchemeZipString;

    public UnZipCustomerSchemeObservable(Activity activity, String routeSchemeZipString) {
        this.routeSchemeZipString = routeSchemeZipString;
        activityRef = new WeakReference<>(activity);
    }

    public Observable<String> getUnZipCustomerSchemeObservable() {
        return Observable.create(emitter -> {
            try {
                // Loading
                emitter.onNext("Loading");

                String routeSchemeJson = AppUtils.decompressGZIP(routeSchemeZipString);
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // SchemeModel objects rather than maps.
                Type type = new TypeToken<List<SchemeModel>>() {
                }.getType();
                List<SchemeModel> routeSchemes = new Gson().fromJson(routeSchemeJson, type);
                SFADatabase.getInstance(activityRef.get()).insertCustomerSchemeProductDetails(routeSchemes);

                emitter.onComplete();
            } catch (Exception e) {
                emitter.onNext("Exception");
                emitter.onError(e);
            }
        });
    }

}
