/*
 * Sends GET requests asynchronously through one OkHttpClient shared by every call. The
 * one-argument get wraps the three-argument one with a callback that only logs the outcome. The
 * three-argument form builds the request, adds any headers and enqueues it, so it returns before a
 * response arrives.
 */
package com.belnevel.util;

import android.util.Log;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtil {
    private final static String _TAG = "HttpUtil";

    /**
     * One client lets all requests share its connection pool and dispatcher threads.
     */
    private static OkHttpClient CLIENT = new OkHttpClient();

    public static void get(String url) {
        try {
            get(url, null, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e(_TAG, "onFailure::" + e.getMessage(), e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        String text = response.body().string();
                        Log.i(_TAG, "onResponse::" + text);
                    }
                    // Closes the body of a non-2xx response too, so its connection goes back to the pool.
                    response.close();
                }
            });
        } catch (Exception e) {
            Log.e(_TAG, e.getMessage() + "\n" + url, e);
        }
    }

    /**
     * Errors while building the request, such as a malformed URL, are logged here and the callback
     * is never called; network failures instead reach callback.onFailure on an OkHttp worker
     * thread.
     */
    public static void get(String url, Map<String, String> headerMap, Callback callback) {
        try {
            Request.Builder builder = new Request.Builder().url(url);
            if (headerMap != null && !headerMap.isEmpty()) {
                for (String key : headerMap.keySet()) {
                    // addHeader keeps any header already present under the same name instead of
                    // replacing it.
                    builder.addHeader(key, headerMap.get(key));
                }
            }
            Call call = CLIENT.newCall(builder.build());
            call.enqueue(callback);
        } catch (Exception e) {
            Log.e(_TAG, e.getMessage() + "\n" + url, e);
        }
    }

}
