/*
 * Builds, on first use, one Picasso whose downloads go through an OkHttp client with an
 * interceptor that adds the bearer token. The singleton and the Picasso are both created inside
 * synchronized getters, so concurrent first calls share one instance. The application context
 * comes from the first call's context, and later contexts are ignored.
 */
package com.lantalio.smdms.support;

import android.content.Context;

import com.lantalio.smdms.util.SFASharedPref;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import okhttp3.OkHttpClient;

/**
 * Holds the one Picasso the brand and banner images load through: it fetches over the app's
 * OkHttp client and sends the logged-in user's token (pref_auth_token) with each image request.
 */
public class CertificatePinner {

    private static CertificatePinner instCertificate;
    private Picasso customPicasso;

    private CertificatePinner() {
    }

    public static synchronized CertificatePinner getInstCertificate() {
        if (instCertificate == null) {
            instCertificate = new CertificatePinner();
        }
        return instCertificate;
    }

    public synchronized Picasso getCustomPicasso(Context context) {
        if (customPicasso == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        // Read on each request, so a token saved after the client was built is
                        // still sent.
                        String token = SFASharedPref.getOurInstance().readString("pref_auth_token");
                        if (token == null || token.isEmpty()) {
                            // With no token the request goes out unchanged.
                            return chain.proceed(chain.request());
                        }
                        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build());
                    })
                    .build();
            // The application context keeps the shared Picasso from holding on to the calling
            // activity.
            customPicasso = new Picasso.Builder(context.getApplicationContext())
                    .downloader(new OkHttp3Downloader(client))
                    .build();
        }
        return customPicasso;
    }
}
