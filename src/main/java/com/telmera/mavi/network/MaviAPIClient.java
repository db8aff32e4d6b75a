/*
 * Runs a version check as one asynchronous HTTP call. makeRequest reads the service address, adds
 * the query and enqueues the call. The OkHttp callback parses and caches the answer and hands the
 * result to deliver, which posts it to the main thread. initialise must come first, since
 * makeRequest reads every input from the initializer. Every outcome, a missing address included,
 * reaches a set listener once, as either success or failure.
 */
package com.telmera.mavi.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.telmera.mavi.client.MaviInitializer;
import com.telmera.mavi.client.MaviRequestListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Asks the version service about this app's version. The service's address is a setting, kept per
 * environment in the "mavi" preferences under the environment name plus "_url" (for example
 * "US_LIVE_url"); with none set the check fails without a call. The app identifier, version and
 * platform go as query parameters, and the answer is a MaviResponse in JSON. Each answer is cached
 * for MaviController.getCachedResponse.
 */
public class MaviAPIClient {

    public static final String PREFERENCES = "mavi";
    public static final String URL_KEY_SUFFIX = "_url";
    public static final String CACHED_RESPONSE_KEY = "cached_response";

    private static final String TAG = "MaviAPIClient";

    /**
     * One shared client for all instances, so calls reuse its connection pool and threads.
     */
    private static final OkHttpClient httpClient = new OkHttpClient();

    private MaviInitializer initializer;

    public MaviAPIClient initialise(MaviInitializer initializer) {
        this.initializer = initializer;
        return this;
    }

    public void makeRequest() {
        final SharedPreferences preferences = initializer.getContext()
                .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        final String url = preferences.getString(initializer.getEnvironment() + URL_KEY_SUFFIX, null);
        // An address that HttpUrl.parse rejects, such as one without http or https, yields null
        // and is treated like no address.
        final HttpUrl baseUrl = url == null ? null : HttpUrl.parse(url);
        if (baseUrl == null) {
            Log.i(TAG, "No version service set for " + initializer.getEnvironment());
            deliver(null);
            return;
        }

        // Appends the three parameters to any query already in the stored address; OkHttp encodes
        // their values.
        final HttpUrl requestUrl = baseUrl.newBuilder()
                .addQueryParameter("appIdentifier", initializer.getAppIdentifier())
                .addQueryParameter("appVersion", initializer.getAppVersion())
                .addQueryParameter("platform", initializer.getPlatform())
                .build();
        httpClient.newCall(new Request.Builder().url(requestUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "Version check failed", e);
                deliver(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                MaviResponse maviResponse = null;
                // try-with-resources closes the body on every path, including a failed status or a
                // parse error.
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful() && body != null) {
                        final String json = body.string();
                        // Gson returns null for an empty body, so only a parsed answer is cached,
                        // and the raw JSON is stored rather than the object.
                        maviResponse = new Gson().fromJson(json, MaviResponse.class);
                        if (maviResponse != null) {
                            preferences.edit().putString(CACHED_RESPONSE_KEY, json).apply();
                        }
                    } else {
                        Log.w(TAG, "Version check answered " + response.code());
                    }
                } catch (Exception e) {
                    // Any exception while reading or parsing becomes a failure delivered to the
                    // listener instead of escaping the callback.
                    Log.w(TAG, "Version check answer unreadable", e);
                    maviResponse = null;
                }
                deliver(maviResponse);
            }
        });
    }

    private void deliver(final MaviResponse maviResponse) {
        final MaviRequestListener listener = initializer.getClient();
        // With no listener the result is dropped, though a successful answer is still cached.
        if (listener == null) return;
        // The callback runs on an OkHttp background thread, so the result is posted to the main
        // looper as MaviRequestListener expects.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (maviResponse == null) {
                listener.onCallFail();
            } else {
                listener.onCallSuccess(maviResponse);
            }
        });
    }
}
