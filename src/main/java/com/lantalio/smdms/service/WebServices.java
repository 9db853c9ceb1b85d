/*
 * Holds one OkHttpClient shared by these calls and by DownloadService, and turns a JSON POST into
 * plain text that isValidResponse can sort into usable and failed answers.
 */
package com.lantalio.smdms.service;

import com.lantalio.smdms.util.SFASharedPref;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Synchronous calls of the day start and day close, made from their background threads. The
 * logged-in user's token (pref_auth_token) goes in the Authorization header.
 */
public class WebServices {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static OkHttpClient client;

    private WebServices() {
    }

    /**
     * Built once on first use; synchronized so two threads never each build one. The long read and
     * write limits allow slow, large transfers.
     */
    static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.MINUTES)
                    .writeTimeout(5, TimeUnit.MINUTES)
                    .build();
        }
        return client;
    }

    /**
     * Posts the JSON text to the URL and returns the answer's body. An error answer returns its
     * status code as text ("401", "410", "500", ...), and a failed connection returns "".
     */
    public static String callSettingWS(String json, String url) {
        // A null json is sent as an empty body.
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(json == null ? "" : json, JSON));
        String token = SFASharedPref.getOurInstance().readString("pref_auth_token");
        if (token != null && !token.isEmpty()) {
            builder.header("Authorization", "Bearer " + token);
        }
        try (Response response = getClient().newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                // The error body is dropped and only the status code is kept.
                return String.valueOf(response.code());
            }
            ResponseBody body = response.body();
            return body == null ? "" : body.string();
        } catch (IOException | IllegalArgumentException e) {
            return "";
        }
    }

    /**
     * True for a JSON answer, and for the session answers "401" and "410" that the callers tell
     * apart themselves; false for an empty answer or any other error code.
     */
    public static boolean isValidResponse(String response) {
        if (response == null) {
            return false;
        }
        String text = response.trim();
        // Surrounding spaces are ignored before the first character is checked; the "" of a failed
        // connection gives false.
        return text.startsWith("{") || text.startsWith("[") || text.equals("401") || text.equals("410");
    }
}
