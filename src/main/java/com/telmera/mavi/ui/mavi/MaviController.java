package com.telmera.mavi.ui.mavi;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.telmera.mavi.client.Utils;
import com.telmera.mavi.network.MaviAPIClient;
import com.telmera.mavi.network.MaviResponse;

/**
 * Shows the version service's message for each state on WhatsNewActivity, which offers the way to
 * the store.
 */
public final class MaviController {

    public static final String MAVI_RESPONSE_EXTRA = "MAVI_RESPONSE_EXTRA";

    private MaviController() {
    }

    /**
     * Also records that this version's update message was shown, which Utils.shouldShowMessage
     * reads.
     */
    public static void showNewVersionActivity(Context context, MaviResponse maviResponse) {
        if (maviResponse != null) Utils.setMessageShown(maviResponse, context);
        show(context, maviResponse);
    }

    public static void showNearEolActivity(Context context, MaviResponse maviResponse) {
        show(context, maviResponse);
    }

    public static void showOfflineActivity(Context context, MaviResponse maviResponse) {
        show(context, maviResponse);
    }

    public static void showEolActivity(Context context, MaviResponse maviResponse) {
        show(context, maviResponse);
    }

    /**
     * @return the last answer of the version service, or null when there has been none
     */
    public static MaviResponse getCachedResponse(Context context) {
        final String json = context.getSharedPreferences(MaviAPIClient.PREFERENCES, Context.MODE_PRIVATE)
                .getString(MaviAPIClient.CACHED_RESPONSE_KEY, null);
        if (json == null) return null;
        try {
            return new Gson().fromJson(json, MaviResponse.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void show(Context context, MaviResponse maviResponse) {
        final Intent intent = new Intent(context, WhatsNewActivity.class);
        intent.putExtra(MAVI_RESPONSE_EXTRA, maviResponse);
        // The context may be the application's.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
