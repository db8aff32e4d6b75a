// Stand-in for the Pendo analytics SDK (sdk.pendo.io.Pendo, served only from its vendor), whose sessions and events go
// to the vendor's analytics servers, which can't be had here; written from its callers. It sends and records
// nothing: setup reports a completed init, sessions and events are dropped.
package sdk.pendo.io;

import android.content.Context;

import java.util.Map;

public final class Pendo {

    private Pendo() {
    }

    public static void setup(Context context, String appKey, PendoOptions options,
                             PendoPhasesCallbackInterface callback) {
        if (callback != null) {
            callback.onInitComplete();
        }
    }

    public static void startSession(String visitorId, String accountId, Map<String, Object> visitorData,
                                    Map<String, Object> accountData) {
    }

    public static void track(String event, Map<String, Object> properties) {
    }

    /** Options of {@link #setup}; the callers set none. */
    public static final class PendoOptions {

        public static final class Builder {
            public PendoOptions build() {
                return new PendoOptions();
            }
        }
    }
}
