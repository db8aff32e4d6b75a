/*
 * Keeps a single process-wide registry of ChronosListener objects keyed by integer connector id.
 * It creates a listener either under a fresh id or on demand for an id that is requested by
 * number.
 */
package com.redmadrobot.chronos;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class ChronosListenerManager {
    private static final ChronosListenerManager INSTANCE = new ChronosListenerManager();
    private final AtomicInteger mNextConnectorId = new AtomicInteger(0);
    private final Map<Integer, ChronosListener> mListeners = new HashMap<>();

    private ChronosListenerManager() {}

    public static ChronosListenerManager getInstance() {
        return INSTANCE;
    }

    public synchronized final ChronosListener createListener() {
        // Ids start at 0 and rise by one; both methods are synchronized, so the counter and the
        // map change together.
        final int connectorId = mNextConnectorId.getAndIncrement();
        final ChronosListener listener = new ChronosListener(connectorId);
        mListeners.put(connectorId, listener);
        return listener;
    }

    public synchronized final ChronosListener getListener(final int connectorId) {
        ChronosListener listener = mListeners.get(connectorId);

        // An unknown id gets a new listener stored under it, so this method never returns null.
        if (listener == null) {
            listener = new ChronosListener(connectorId);
            mListeners.put(connectorId, listener);
        }

        return listener;
    }

}
