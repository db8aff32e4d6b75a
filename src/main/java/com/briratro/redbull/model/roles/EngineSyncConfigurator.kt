/*
 * Shares one engine sync threshold, in seconds, across its injected users, starting at the
 * 60-second default.
 */
package com.briratro.redbull.model.roles

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EngineSyncConfigurator @Inject constructor() {

    var engineSyncThresholdInSeconds: Int = DEFAULT_ENGINE_SYNC_THRESHOLD_IN_SECONDS
        set(value) {
            // Zero resets to the default, so setting 0 stores 60; negative and other values are
            // kept as given.
            field = if (value == 0) {
                DEFAULT_ENGINE_SYNC_THRESHOLD_IN_SECONDS
            } else {
                value
            }
        }

    companion object {
        const val DEFAULT_ENGINE_SYNC_THRESHOLD_IN_SECONDS = 60
    }
}
