package com.telmera.mavi.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.telmera.mavi.network.MaviResponse;

public final class NavigationHelper {

    private NavigationHelper() {
    }

    /**
     * Opens this app's page in the installed store app. The response is not needed for that; it
     * may be null.
     */
    public static void goToGooglePlay(Context context, MaviResponse maviResponse) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("NavigationHelper", "No store app to open", e);
        }
    }
}
