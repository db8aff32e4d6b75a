package com.telmera.mavi.client;

import android.content.Context;

import com.telmera.mavi.network.MaviAPIClient;
import com.telmera.mavi.network.MaviResponse;

public final class Utils {

    static final String SHOWN_UPDATE_VERSION_KEY = "shown_update_version";

    private Utils() {
    }

    /**
     * The update message is shown once for each version offered: false for no response, or for a
     * version whose message was already shown (see {@link #setMessageShown}).
     */
    public static boolean shouldShowMessage(MaviResponse maviResponse, Context context) {
        if (maviResponse == null) return false;
        String shownVersion = context.getSharedPreferences(MaviAPIClient.PREFERENCES, Context.MODE_PRIVATE)
                .getString(SHOWN_UPDATE_VERSION_KEY, null);
        return shownVersion == null || !shownVersion.equals(maviResponse.getVersion());
    }

    public static void setMessageShown(MaviResponse maviResponse, Context context) {
        context.getSharedPreferences(MaviAPIClient.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(SHOWN_UPDATE_VERSION_KEY, maviResponse.getVersion())
                .apply();
    }
}
