package com.telmera.mavi.client;

import com.telmera.mavi.network.MaviResponse;

/**
 * Told the outcome of a version check, on the main thread.
 */
public interface MaviRequestListener {

    /**
     * No answer could be had (no version service set, offline, or an error).
     */
    void onCallFail();

    void onCallSuccess(MaviResponse maviResponse);
}
