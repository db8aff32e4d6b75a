/*
 * Wraps an injected Firebase Remote Config instance as a singleton that exposes typed feature
 * flags and numeric limits. Construction sets a one-hour minimum fetch interval, registers the
 * in-code defaults, then starts an asynchronous fetch-and-activate whose outcome is only logged.
 * Each getter reads the currently active value on every access and logs it, so callers see
 * defaults until a fetch activates and newer values afterwards. Numeric settings are read as Long
 * and narrowed to Int.
 */
package com.briratro.redbull.config

import com.briratro.redbull.OpenAll
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
@OpenAll
class FirebaseRemoteConfigProvider @Inject constructor(private val remoteConfig: FirebaseRemoteConfig) {

    /**
     * The settings and defaults calls return tasks that are not awaited before the fetch starts.
     */
    init {
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            // 3600 seconds means fetches within an hour of the last successful one are served from
            // the cached config.
            minimumFetchIntervalInSeconds = 3600
        })
        remoteConfig.setDefaultsAsync(defaultFirebaseRemoteConfig)
        fetchAndActivate()
    }

    /**
     * Defaults to true through the defaults map when no fetched value is active.
     */
    fun isAutoUploadLoggingEnabled(): Boolean = remoteConfig.getBoolean(AUTO_UPLOAD_LOG_ENABLED)

    /**
     * Marked final so subclasses cannot override a method that the constructor calls.
     */
    final fun fetchAndActivate() {
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // task.result is true when the fetch changed the activated values and
                        // false when they were already current.
                        Timber.d("Config fetched from firebase. Were params updated: " + task.result)
                    } else {
                        // A failed fetch is only logged, and the getters keep returning the
                        // previously active values or the defaults.
                        Timber.w("Config params failed to fetch from firebase")
                    }
                }
    }

    val cmvPositionBufferingEnabled: Boolean
        get() = remoteConfig.getBoolean(CMV_POSITION_BUFFERING_ENABLED_KEY).also {
            Timber.d("Cmv position buffering flag retrieved with value: $it")
        }

    /**
     * The Long is narrowed with toInt, so values beyond the Int range wrap. The default gives 15.
     */
    val syncIntervalMinimumWaitTimeInMins: Int
        get() = remoteConfig.getLong(MINIMUM_WAITING_TIME_SINCE_LAST_SYNC_FAILURE_IN_MINS_KEY).toInt().also {
            Timber.d("Sync interval retrieved with value: $it")
        }

    val correctIgnitionTimeForPowerUpEventEnabled: Boolean
        get() = remoteConfig.getBoolean(CORRECT_IGNITION_TIME_FOR_POWER_UP_EVENT_ENABLED_KEY).also {
            Timber.d("Power Up Check: Correct ignition time for power up event enabled: $it")
        }

    val powerMalfunctionEnabled: Boolean
        get() = remoteConfig.getBoolean(POWER_MALFUNCTION_ENABLED_KEY).also {
            Timber.d("power_malfunction_enabled retrieved with value: $it")
        }

    val eLDEventRoundingEnabled: Boolean
        get() = remoteConfig.getBoolean(ELD_EVENT_ROUNDING_ENABLED).also {
            Timber.d("eld_event_rounding_enabled retrieved with value: $it")
        }

    /**
     * Defaults to 185 through the defaults map.
     */
    val allDataPurgeDays: Int
        get() = remoteConfig.getLong(ALL_DATA_PURGE_DAYS).toInt().also {
            Timber.d("All data purge days retrieved with value: $it")
        }

    /**
     * Defaults to 60. It reads the key string "synced_date_purge_days" as written in the
     * companion.
     */
    val syncedDataPurgeDays: Int
        get() = remoteConfig.getLong(SYNCED_DATA_PURGE_DAYS).toInt().also {
            Timber.d("Synced data purge days retrieved with value: $it")
        }

    /**
     * Stored under the key optional_features_enabled, which is why the log names that key.
     * Defaults to true.
     */
    val previewFeaturesEnabled: Boolean
        get() = remoteConfig.getBoolean(PREVIEW_FEATURES_ENABLED).also {
            Timber.d("optional_features_enabled retrieved with value: $it")
        }

    val captureEcmDisconnectedPacket: Boolean
        get() = remoteConfig.getBoolean(ECM_DISCONNECTED_CAPTURE_PACKET_ENABLED).also {
            Timber.d("ecm_disconnected_capture_packet_enabled retrieved with value: $it")
        }

    /**
     * Narrowed from Long like the other numeric settings. Defaults to 6.
     */
    val ecmDisconnectedMinimumPacketThreshold: Int
        get() = remoteConfig.getLong(ECM_DISCONNECTED_PACKET_THRESHOLD).toInt().also {
            Timber.d("ECM_DISCONNECTED_PACKET_THRESHOLD retrieved with value: $it")
        }

    companion object {
        const val ELD_EVENT_ROUNDING_ENABLED = "eld_event_rounding_enabled"
        const val PREVIEW_FEATURES_ENABLED = "optional_features_enabled"
        const val POWER_MALFUNCTION_ENABLED_KEY = "power_malfunction_enabled"
        const val CMV_POSITION_BUFFERING_ENABLED_KEY = "cmv_position_buffering_enabled"
        const val CORRECT_IGNITION_TIME_FOR_POWER_UP_EVENT_ENABLED_KEY = "correct_ignition_time_for_power_up_event_enabled"
        const val ALL_DATA_PURGE_DAYS = "all_data_purge_days"
        const val SYNCED_DATA_PURGE_DAYS = "synced_date_purge_days"
        /**
         * These private keys are read only inside this class, while the public ones can be
         * referenced elsewhere.
         */
        private const val AUTO_UPLOAD_LOG_ENABLED = "auto_upload_log_enabled"
        private const val ECM_DISCONNECTED_CAPTURE_PACKET_ENABLED = "ecm_disconnected_capture_packet_enabled"
        private const val ECM_DISCONNECTED_PACKET_THRESHOLD = "ecm_disconnected_packet_threshold"
        const val MINIMUM_WAITING_TIME_SINCE_LAST_SYNC_FAILURE_IN_MINS_KEY = "minimum_waiting_time_since_last_sync_failure_in_mins"

        /**
         * Int entries such as 15 or 185 are read back through getLong and then narrowed to Int by
         * the getters.
         */
        val defaultFirebaseRemoteConfig: Map<String, Any> = mapOf(
                CMV_POSITION_BUFFERING_ENABLED_KEY to false,
                MINIMUM_WAITING_TIME_SINCE_LAST_SYNC_FAILURE_IN_MINS_KEY to 15,
                CORRECT_IGNITION_TIME_FOR_POWER_UP_EVENT_ENABLED_KEY to false,
                POWER_MALFUNCTION_ENABLED_KEY to false,
                ELD_EVENT_ROUNDING_ENABLED to true,
                ALL_DATA_PURGE_DAYS to 185,
                SYNCED_DATA_PURGE_DAYS to 60,
                PREVIEW_FEATURES_ENABLED to true,
                ECM_DISCONNECTED_CAPTURE_PACKET_ENABLED to true,
                ECM_DISCONNECTED_PACKET_THRESHOLD to 6,
                AUTO_UPLOAD_LOG_ENABLED to true)
    }
}
