/*
 * Stores app, session and driver settings in two SharedPreferences stores. A private file named by
 * SHARED_PREFERENCES_KEY holds the driver ids, the sequence counter and the log upload
 * bookkeeping. The default preferences file holds everything else. Most members pair a getter that
 * falls back to a default with a setter that writes with apply, under a fixed key or one built
 * from a prefix and arguments. Several flags are also exposed as RxJava observables through
 * RxSharedPreferences wrapped around the default store, and the session-timeout check depends on a
 * background timestamp written earlier through setInBackgroundAt.
 */
package com.briratro.redbull.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.briratro.redbull.BaseApplication
import com.briratro.redbull.rest.retrofit.client.RestClient
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime

/**
 * Hilt builds a single shared instance from the application context, so every injected caller
 * reads and writes the same two stores.
 */
@Singleton
class LogbookPreferences @Inject constructor(
    @ApplicationContext private val context: Context
) : StorableSequence {

    /**
     * Private store opened eagerly; only the selected and main driver ids, the pending and last
     * log upload data, and sequenceId live here, while every other key goes to the default store.
     */
    private val customSharedPreferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE)

    /**
     * Default preferences file; most keys in this class, including all Rx-backed flags, are kept
     * here.
     */
    private val defaultSharedPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Building this wrapper reads defaultSharedPreferences, so the lazy default store is created
     * during construction; observables from it emit the current value on subscription and again
     * after each change to the key.
     */
    private val rxDefaultSharedPreferences: RxSharedPreferences =
        RxSharedPreferences.create(defaultSharedPreferences)

    /**
     * Returns 2 when nothing has been stored; the ktx edit block writes with apply.
     */
    var themeMode: Int
        get() = defaultSharedPreferences.getInt(THEME_PREFERENCE, 2)
        set(themeId) {
            defaultSharedPreferences.edit {
                putInt(THEME_PREFERENCE, themeId)
            }
        }

    /**
     * -1 is the stored-nothing value, also restored by clearSelectedDriver because it removes the
     * key.
     */
    var selectedDriverId: Int
        get() {
            return customSharedPreferences.getInt(SELECTED_DRIVER_ID, -1)
        }
        set(driverId) {
            customSharedPreferences.edit().putInt(SELECTED_DRIVER_ID, driverId).apply()
        }

    /**
     * Same -1 convention as selectedDriverId; clearMainDriver removes the key so reads return -1
     * again.
     */
    var mainDriverId: Int
        get() {
            return customSharedPreferences.getInt(MAIN_DRIVER_ID, -1)
        }
        set(driverId) {
            customSharedPreferences.edit().putInt(MAIN_DRIVER_ID, driverId).apply()
        }

    /**
     * Defaults to true, so the badge shows until something stores false.
     */
    var showBadge: Boolean
        get() = defaultSharedPreferences.getBoolean(SHOW_NEW_BADGE, true)
        set(value) {
            defaultSharedPreferences.edit {
                putBoolean(SHOW_NEW_BADGE, value)
            }
        }

    var syncReferenceAlert: Boolean
        get() = defaultSharedPreferences.getBoolean(SYNC_CHECK, true)
        set(value) {
            defaultSharedPreferences.edit {
                putBoolean(SYNC_CHECK, value)
            }
        }

    /**
     * Parses whatever JSON is stored under the key; the nullable return covers the case where Gson
     * produces no object, such as after clearPendingLogUpdateTimeData.
     */
    fun getPendingLogUploadDateTimeData(): PendingLogUploadDateTime? {
        val pendingLogUploadDateTimeDataJson =
            customSharedPreferences.getString(PENDING_LOG_UPLOAD_TIME_DATA, "")
        return Gson().fromJson(pendingLogUploadDateTimeDataJson, PendingLogUploadDateTime::class.java)
    }

    fun clearPendingLogUpdateTimeData() {
        customSharedPreferences.edit().remove(PENDING_LOG_UPLOAD_TIME_DATA).apply()
    }

    /**
     * Gson turns a null argument into the JSON literal null, which reads back as null, but the key
     * stays present, unlike clearPendingLogUpdateTimeData, which removes it.
     */
    fun setPendingLogUploadDateTimeData(pendingLogUploadDateTime: PendingLogUploadDateTime?) {
        val pendingUploadDateTimeDataJson = Gson().toJson(pendingLogUploadDateTime)
        customSharedPreferences.edit()
            .putString(PENDING_LOG_UPLOAD_TIME_DATA, pendingUploadDateTimeDataJson).apply()
    }

    /**
     * 0 is returned when no upload time has been stored yet.
     */
    fun getLastLogUploadTime(): Long {
        return customSharedPreferences.getLong(LAST_LOG_UPLOAD_TIME, 0)
    }

    fun setLastLogUploadTime(logUploadTime: Long) {
        customSharedPreferences.edit().putLong(LAST_LOG_UPLOAD_TIME, logUploadTime).apply()
    }

    fun clearMainDriver() {
        customSharedPreferences.edit().remove(MAIN_DRIVER_ID).apply()
    }

    fun clearSelectedDriver() {
        customSharedPreferences.edit().remove(SELECTED_DRIVER_ID).apply()
    }

    /**
     * Implements StorableSequence in the private store and starts at 1 when no value exists.
     */
    override var sequenceId: Int
        get() = customSharedPreferences.getInt(SEQUENCE_ID_KEY, 1)
        set(value) {
            customSharedPreferences.edit {
                putInt(SEQUENCE_ID_KEY, value)
            }
        }

    var intermediateLogInterval: Int
        get() = defaultSharedPreferences.getInt(
            INTERMEDIATE_LOG_INTERVAL,
            DEFAULT_INTERMEDIATE_LOG_INTERVAL_MINUTES
        )
        set(value) {
            defaultSharedPreferences.edit {
                putInt(INTERMEDIATE_LOG_INTERVAL, value)
            }
        }

    /**
     * 0 is returned when nothing is scheduled.
     */
    var scheduledIntermediateLog: Long
        get() = defaultSharedPreferences.getLong(SCHEDULED_INTERMEDIATE_LOG, 0L)
        set(value) {
            defaultSharedPreferences.edit { putLong(SCHEDULED_INTERMEDIATE_LOG, value) }
        }

    /**
     * Acts only when the session is not already expired and a non-zero background time exists.
     * Example: backgrounded at 1,000,000 ms and checked at 2,900,000 ms gives 1,900,000, which is
     * at least 30 × 60 × 1000 = 1,800,000 (30 minutes), so the session is marked expired. A
     * shorter gap writes false. Once true, the flag stays set until refreshSession.
     */
    fun checkIfSessionTimedOut() {
        val time = inBackgroundAt()
        if (!hasSessionExpired() && time != 0L) {
            setSessionExpired(System.currentTimeMillis() - time >= 30 * 60 * 1000)
        }
    }

    /**
     * Resetting the timestamp to 0 makes checkIfSessionTimedOut skip until a new background time
     * is stored, and the expired flag is cleared as well.
     */
    fun refreshSession() {
        setInBackgroundAt(0L)
        setSessionExpired(false)
    }

    fun hasSessionExpired(): Boolean {
        return defaultSharedPreferences.getBoolean(SESSION_EXPIRED, false)
    }

    fun setSessionExpired(hasSessionExpired: Boolean) {
        defaultSharedPreferences.edit().putBoolean(SESSION_EXPIRED, hasSessionExpired).apply()
    }

    /**
     * Each read returns a fresh observable that starts with the stored value, false if absent, and
     * emits again whenever setRemainLoggedInEnabled changes it.
     */
    val isRemainLoggedInEnabled: Observable<Boolean>
        get() = rxDefaultSharedPreferences.getBoolean(REMAIN_LOGGED_IN_ENABLED, false).asObservable()

    /**
     * Writing through the Rx preference lets subscribers of isRemainLoggedInEnabled see the new
     * value.
     */
    fun setRemainLoggedInEnabled(value: Boolean) {
        rxDefaultSharedPreferences.getBoolean(REMAIN_LOGGED_IN_ENABLED).set(value)
    }

    /**
     * Starts from false when unset and follows later writes made by setInspectionModeEnabled.
     */
    val isInspectionModeEnabled: Observable<Boolean>
        get() = rxDefaultSharedPreferences.getBoolean(INSPECTION_MODE_ENABLED, false).asObservable()

    fun setInspectionModeEnabled(value: Boolean) {
        rxDefaultSharedPreferences.getBoolean(INSPECTION_MODE_ENABLED).set(value)
    }

    /**
     * Emits false until setLockScreenDetailedDialsEnabledByDefault stores a value, then each
     * change.
     */
    val isLockScreenDetailedDialsEnabledByDefault: Observable<Boolean>
        get() = rxDefaultSharedPreferences.getBoolean(
            LOCKSCREEN_DETAILED_DIALS_ENABLED_BY_DEFAULT, false
        ).asObservable()

    fun setLockScreenDetailedDialsEnabledByDefault(value: Boolean) {
        rxDefaultSharedPreferences.getBoolean(LOCKSCREEN_DETAILED_DIALS_ENABLED_BY_DEFAULT)
            .set(value)
    }

    /**
     * Stored as epoch milliseconds; with nothing stored the default 0 maps to DateTime(0), the
     * Unix epoch, so callers see a very old check time.
     */
    val getLastVersionCheckDateTime: Observable<DateTime>
        get() = rxDefaultSharedPreferences.getLong(LAST_VERSION_CHECK, 0).asObservable()
            .map { millis: Long? -> DateTime(millis!!) }

    /**
     * Only the millisecond instant is kept, so the DateTime's time zone is not stored.
     */
    fun setLastVersionCheckDateTime(value: DateTime) {
        rxDefaultSharedPreferences.getLong(LAST_VERSION_CHECK).set(value.millis)
    }

    /**
     * Keys are built per type and code pair. Example: eventType 3 and eventCode 'A' give
     * "EVENT_SEQUENCE_ID_3_A". clearEventSequenceId and getEventSequenceId must build the same
     * string.
     */
    fun setEventSequenceId(eventSequenceId: Int, eventType: Int, eventCode: Char) {
        defaultSharedPreferences.edit {
            putInt(
                EVENT_SEQUENCE_ID_KEY + "_" + eventType + "_" + eventCode,
                eventSequenceId
            )
        }
    }

    fun clearEventSequenceId(eventType: Int, eventCode: Char) {
        defaultSharedPreferences.edit {
            remove(
                EVENT_SEQUENCE_ID_KEY + "_" + eventType + "_" + eventCode
            )
        }
    }

    /**
     * Returns -1 when no id has been stored for that type and code, or after clearEventSequenceId
     * removed it.
     */
    fun getEventSequenceId(eventType: Int, eventCode: Char): Int {
        return defaultSharedPreferences.getInt(
            EVENT_SEQUENCE_ID_KEY + "_" + eventType + "_" + eventCode,
            -1
        )
    }

    /**
     * Stores the time when an auto on duty is queued to be triggered
     */
    fun setAutoOnDutyAlarmTime(autoOnDutyAlarmTime: Long) {
        defaultSharedPreferences.edit().setLong(AUTO_ON_DUTY_ALARM_TIME, autoOnDutyAlarmTime)
    }

    /**
     * Gets the last set auto on duty alarm time
     */
    fun getAutoOnDutyAlarmTime(): Long {
        // 0 is returned when no alarm time is stored.
        return defaultSharedPreferences.getLong(AUTO_ON_DUTY_ALARM_TIME, 0)
    }

    /**
     * Clears the auto on duty alarm time.
     */
    fun clearAutoOnDutyAlarmTime() {
        defaultSharedPreferences.edit().clearValue(AUTO_ON_DUTY_ALARM_TIME)
    }

    /**
     * Stores the time when the still driving alert is queued to be triggered
     */
    fun setStillDrivingAlarmTime(stillDrivingAlarmTime: Long) {
        defaultSharedPreferences.edit().setLong(STILL_DRIVING_ALARM_TIME, stillDrivingAlarmTime)
    }

    /**
     * Sets the time after which the driving elapsed time should be (re)calculated and used to
     * determine if the still driving alarm must be queued.
     */
    fun setDrivingAlarmWaitTime(drivingAlarmWaitTime: Long) {
        defaultSharedPreferences.edit().setLong(DRIVING_WAIT_TIME, drivingAlarmWaitTime)
    }

    /**
     * Gets the last set still driving alarm time
     */
    fun getStillDrivingAlarmTime(): Long {
        // 0 is returned when no still-driving alarm time is stored.
        return defaultSharedPreferences.getLong(STILL_DRIVING_ALARM_TIME, 0)
    }

    /**
     * With no stored value this returns the time of the call, so an unset wait time reads as the
     * current moment rather than 0.
     */
    fun getDrivingAlarmWaitTime(): Long {
        return defaultSharedPreferences.getLong(DRIVING_WAIT_TIME, System.currentTimeMillis())
    }

    /**
     * Clears the still driving alarm time.
     */
    fun clearStillDrivingAlarmTime() {
        defaultSharedPreferences.edit().clearValue(STILL_DRIVING_ALARM_TIME)
    }

    fun clearDrivingAlarmWaitTime() {
        defaultSharedPreferences.edit().clearValue(DRIVING_WAIT_TIME)
    }

    private fun getCustomSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE)
    }

    /**
     * Uses the Gson built by RestClient.createGsonForHosData; delayedStatusData reads with the
     * same factory so both directions use one set of serialization rules.
     */
    fun saveDelayedStatusData(delayedStatusData: DelayedStatusData) {
        val delayedStatusDataJson = RestClient.createGsonForHosData().toJson(delayedStatusData)
        defaultSharedPreferences.edit().putString(DELAYED_STATUS_DATA_KEY, delayedStatusDataJson)
            .apply()
    }

    /**
     * Null when the key is absent; otherwise the stored JSON is parsed back into
     * DelayedStatusData.
     */
    val delayedStatusData: DelayedStatusData?
        get() {
            val delayedStatusDataJson =
                defaultSharedPreferences.getString(DELAYED_STATUS_DATA_KEY, null)
            if (delayedStatusDataJson != null) {
                return RestClient.createGsonForHosData()
                    .fromJson(delayedStatusDataJson, DelayedStatusData::class.java)
            }
            return null
        }

    /**
     * The string is stored as given under a key scoped to the user, so different user ids keep
     * separate entries.
     */
    fun setEldCredentials(encryptedCredentials: String, userId: Int?) {
        defaultSharedPreferences.edit()
            .putString(buildCredentialsKey(userId), encryptedCredentials)
            .apply()
    }

    fun getEldCredentials(userId: Int?): String? {
        return defaultSharedPreferences.getString(buildCredentialsKey(userId), null)
    }

    fun removeEldCredentials(userId: Int?) {
        defaultSharedPreferences.edit().remove(buildCredentialsKey(userId)).apply()
    }

    /**
     * Example: userId 42 gives "42_CREDENTIALS", while a null userId falls back to the bare
     * "CREDENTIALS" key shared by all null callers.
     */
    private fun buildCredentialsKey(userId: Int?): String {
        return userId?.let { "${it}_$VZC_ENCRYPT_CREDENTIALS" } ?: VZC_ENCRYPT_CREDENTIALS
    }

    /**
     * Stored as epoch milliseconds in the default store, the same store the getter reads through
     * the Rx wrapper.
     */
    fun setLastOnDemandReconciliationDependentDataSyncTime(lastSyncTime: DateTime) {
        val lastSyncMillis = lastSyncTime.millis
        defaultSharedPreferences.edit()
            .putLong(LAST_ON_DEMAND_RECONCILIATION_DEPENDENT_DATA_SYNC_TIME, lastSyncMillis)
            .apply()
    }

    /**
     * Reads the current value synchronously through the Rx preference; with nothing stored, 0
     * yields the Unix epoch.
     */
    fun getLastOnDemandReconciliationDependentDataSyncTime(): DateTime {
        val longValue = rxDefaultSharedPreferences.getLong(
                LAST_ON_DEMAND_RECONCILIATION_DEPENDENT_DATA_SYNC_TIME,
                0
            ).get()
        return DateTime(longValue)
    }

    /**
     * Reads the key that the companion's setUploadTimestamp writes through sharedPref; 0 when
     * absent.
     */
    fun getUploadTimestamp(): Long = defaultSharedPreferences.getLong(UPLOAD_TIMESTAMP, 0)

    fun isCycleChangeDebugEnabled(): Boolean {
        return defaultSharedPreferences.getBoolean(CYCLE_CHANGE_DEBUG, false)
    }

    /**
     * CYCLE_CHANGE_OK_ tracks per driver whether the cycle change dialog has been shown.
     * - Key absent : The dialog hasn't been shown yet.
     * - Key present: The dialog has been shown.
     */
    fun hasShownCycleChangeOkDialog(driverId: Int): Boolean {
        // Example: driverId 7 checks the key "CYCLE_CHANGE_OK_7".
        return defaultSharedPreferences.getBoolean(CYCLE_CHANGE_OK_PREFIX + driverId, false)
    }

    fun setCycleChangeOkDialogShown(driverId: Int) {
        defaultSharedPreferences.edit().putBoolean(CYCLE_CHANGE_OK_PREFIX + driverId, true).apply()
    }

    /**
     * Removing the key, rather than storing false, returns the driver to the not-yet-shown state
     * described above.
     */
    fun clearCycleChangeOkDialogShown(driverId: Int) {
        defaultSharedPreferences.edit().remove(CYCLE_CHANGE_OK_PREFIX + driverId).apply()
    }

    fun updateCycleChangeDebug(value: Boolean) {
        defaultSharedPreferences.edit().putBoolean(CYCLE_CHANGE_DEBUG, value).apply()
    }

    /**
     * 1 is returned when no debug rule has been stored.
     */
    fun getProposedRuleCycleDebug(): Int {
        return defaultSharedPreferences.getInt(PROPOSED_CYCLE_RULE_DEBUG, 1)
    }

    fun updateProposedRuleCycleDebug(value: Int) {
        defaultSharedPreferences.edit().putInt(PROPOSED_CYCLE_RULE_DEBUG, value).apply()
    }

    fun hasCrashed(): Boolean {
        return defaultSharedPreferences.getBoolean(HAS_CRASHED, false)
    }

    /**
     * Only ever writes true; clearCrashed removes the key so hasCrashed falls back to false.
     */
    fun setCrashed() {
        defaultSharedPreferences.edit().putBoolean(HAS_CRASHED, true).apply()
    }

    fun clearCrashed() {
        defaultSharedPreferences.edit().remove(HAS_CRASHED).apply()
    }

    val isDisconnectedBySystem: Boolean
        get() = defaultSharedPreferences.getBoolean(IS_DISCONNECTED_BY_SYSTEM, false)

    fun setDisconnectBySystem(value: Boolean) {
        defaultSharedPreferences.edit().putBoolean(IS_DISCONNECTED_BY_SYSTEM, value).apply()
    }

    fun setShowShippingReferenceAlert(isChecked: Boolean) {
        defaultSharedPreferences.edit { putBoolean(SHIPPING_REFERENCE, isChecked) }
    }

    /**
     * Defaults to true, so the alert shows until it is turned off.
     */
    fun showShippingReferenceAlert(): Boolean {
        return defaultSharedPreferences.getBoolean(SHIPPING_REFERENCE, true)
    }

    fun setShowTrailerReferenceAlert(isChecked: Boolean) {
        defaultSharedPreferences.edit { putBoolean(TRAILER_REFERENCE, isChecked) }
    }

    /**
     * Same default of true as the shipping reference alert.
     */
    fun showTrailerReferenceAlert(): Boolean {
        return defaultSharedPreferences.getBoolean(TRAILER_REFERENCE, true)
    }

    fun getLastSavedReport(): String? {
        return defaultSharedPreferences.getString(LAST_SAVED_REPORT, null)
    }

    /**
     * On Android, putting a null string removes the key, so passing null clears the last report.
     */
    fun setLastSavedReport(fileName: String?) {
        defaultSharedPreferences.edit { putString(LAST_SAVED_REPORT, fileName) }
    }

    var isLogsV2Enabled: Boolean
        get() = defaultSharedPreferences.getBoolean(LOGS_V2_ENABLED, false)
        set(value) {
            defaultSharedPreferences.edit { putBoolean(LOGS_V2_ENABLED, value) }
        }

    /**
     * 0 means no background time is recorded, and checkIfSessionTimedOut treats it as nothing to
     * check.
     */
    fun inBackgroundAt(): Long {
        return defaultSharedPreferences.getLong(IN_BACKGROUND_AT, 0L)
    }

    fun setInBackgroundAt(inBackgroundAt: Long) {
        defaultSharedPreferences.edit { putLong(IN_BACKGROUND_AT, inBackgroundAt) }
    }

    var isLeakCanaryEnabled: Boolean
        get() = defaultSharedPreferences.getBoolean(LEAK_CANARY_ENABLED, false)
        set(value) {
            defaultSharedPreferences.edit { putBoolean(LEAK_CANARY_ENABLED, value) }
        }

    /**
     * A null argument removes the key, after which getFirstTrailerState returns an empty string.
     */
    fun setFirstTrailerState(stateWithAliasOrPlate: String?) {
        defaultSharedPreferences.edit { putString(FIRST_TRAILER_STATE, stateWithAliasOrPlate) }
    }

    fun setSecondTrailerState(stateWithAliasOrPlate: String?) {
        defaultSharedPreferences.edit { putString(SECOND_TRAILER_STATE, stateWithAliasOrPlate) }
    }

    fun setThirdTrailerState(stateWithAliasOrPlate: String?) {
        defaultSharedPreferences.edit { putString(THIRD_TRAILER_STATE, stateWithAliasOrPlate) }
    }

    fun getFirstTrailerState(): String {
        // The elvis fallback makes the platform-nullable result non-null, so callers always get a
        // String.
        return defaultSharedPreferences.getString(FIRST_TRAILER_STATE, "") ?: ""
    }

    fun getSecondTrailerState(): String {
        return defaultSharedPreferences.getString(SECOND_TRAILER_STATE, "") ?: ""
    }

    fun getThirdTrailerState(): String {
        return defaultSharedPreferences.getString(THIRD_TRAILER_STATE, "") ?: ""
    }

    /**
     * Always three entries in first-to-third order, with empty strings for unset slots.
     */
    val trailers: List<String>
        get() {
            val testTrailers = arrayOf(
                defaultSharedPreferences.getString(FIRST_TRAILER_STATE, "") ?: "",
                defaultSharedPreferences.getString(SECOND_TRAILER_STATE, "") ?: "",
                defaultSharedPreferences.getString(THIRD_TRAILER_STATE, "") ?: ""
            )
            return testTrailers.toList()
        }

    /**
     * Reads through the companion's sharedPref rather than defaultSharedPreferences. Example:
     * first "TX ABC", second empty, third "CA XYZ" gives "TX ABC", and all three set gives the
     * values joined with single spaces.
     */
    val validTrailer: String
        get() {
            val testTrailers = arrayOf(
                sharedPref.getString(
                    FIRST_TRAILER_STATE,
                    ""
                ),
                sharedPref.getString(
                    SECOND_TRAILER_STATE,
                    ""
                ),
                sharedPref.getString(
                    THIRD_TRAILER_STATE,
                    ""
                )
            )
            // Trailers are taken in order up to the first empty one
            return testTrailers.toList()
                .takeWhile { trailer -> !trailer.isNullOrEmpty() }
                .joinToString(" ")
        }

    /**
     * Each trailer key goes through its own editor.
     */
    fun clearTrailers() {
        defaultSharedPreferences.edit().clearValue(FIRST_TRAILER_STATE)
        defaultSharedPreferences.edit().clearValue(SECOND_TRAILER_STATE)
        defaultSharedPreferences.edit().clearValue(THIRD_TRAILER_STATE)
    }

    companion object {

        /**
         * Public file name of the private store opened by customSharedPreferences.
         */
        const val SHARED_PREFERENCES_KEY = "SessionDriverPersistence.SHARED_PREFERENCES_KEY"
        /**
         * Uses a different prefix from its neighbours; changing any key string orphans values
         * already stored under the old one.
         */
        private const val SEQUENCE_ID_KEY = "LogbookEldPreferences.SEQUENCE_ID_KEY"
        private const val SELECTED_DRIVER_ID = "SessionDriverPersistence.SELECTED_DRIVER_ID"
        private const val MAIN_DRIVER_ID = "SessionDriverPersistence.MAIN_DRIVER_ID"

        // Log Uploader
        private const val PENDING_LOG_UPLOAD_TIME_DATA =
            "SessionDriverPersistence.PENDING_LOG_UPLOAD_TIME_DATA"
        private const val LAST_LOG_UPLOAD_TIME = "SessionDriverPersistence.LAST_LOG_UPLOAD_TIME"

        // Shared Preferences
        private const val THEME_PREFERENCE = "THEME_PREFERENCE"
        private const val SHOW_NEW_BADGE = "SHOW_NEW_BADGE"
        private const val SYNC_CHECK = "SYNC_CHECK"
        private const val INTERMEDIATE_LOG_INTERVAL = "INTERMEDIATE_LOG_INTERVAL"
        private const val SCHEDULED_INTERMEDIATE_LOG = "SCHEDULED_INTERMEDIATE_LOG"
        private const val SESSION_EXPIRED = "SESSION_EXPIRED"
        private const val REMAIN_LOGGED_IN_ENABLED = "REMAIN_LOGGED_IN_ENABLED"
        private const val INSPECTION_MODE_ENABLED = "INSPECTION_MODE_ENABLED"
        private const val LOCKSCREEN_DETAILED_DIALS_ENABLED_BY_DEFAULT =
            "LOCKSCREEN_DETAILED_DIALS_ENABLED_BY_DEFAULT"
        private const val LAST_VERSION_CHECK = "LAST_VERSION_CHECK"
        private const val AUTO_ON_DUTY_ALARM_TIME = "AUTO_ON_DUTY_ALARM_TIME"
        private const val STILL_DRIVING_ALARM_TIME = "STILL_DRIVING_ALARM_TIME"
        private const val DRIVING_WAIT_TIME = "DRIVING_WAIT_TIME"

        // Delayed Status Data
        const val DELAYED_STATUS_DATA_KEY = "DELAYED_STATUS_DATA_KEY"

        // Event Sequence ID
        private const val EVENT_SEQUENCE_ID_KEY = "EVENT_SEQUENCE_ID"

        // ELD credentials
        private const val VZC_ENCRYPT_CREDENTIALS = "CREDENTIALS"
        private const val LAST_ON_DEMAND_RECONCILIATION_DEPENDENT_DATA_SYNC_TIME =
            "LAST_ON_DEMAND_RECONCILIATION_DEPENDENT_DATA_SYNC_TIME"

        private const val UPLOAD_TIMESTAMP = "UPLOAD_TIMESTAMP"

        /**
         * 60 minutes is the default time in between intermediate logs
         */
        private const val DEFAULT_INTERMEDIATE_LOG_INTERVAL_MINUTES = 60
        private const val CYCLE_CHANGE_DEBUG = "CYCLE_CHANGE_DEBUG"
        private const val CYCLE_CHANGE_OK_PREFIX = "CYCLE_CHANGE_OK_"
        private const val PROPOSED_CYCLE_RULE_DEBUG = "PROPOSED_CYCLE_RULE_DEBUG"
        private const val HAS_CRASHED = "HAS_CRASHED"
        private const val IS_DISCONNECTED_BY_SYSTEM = "IS_DISCONNECTED_BY_SYSTEM"
        private const val LAST_SAVED_REPORT = "LAST_SAVED_REPORT"
        private const val LOGS_V2_ENABLED = "LOGS_V2_ENABLED"
        private const val IN_BACKGROUND_AT = "IN_BACKGROUND_AT"
        private const val LEAK_CANARY_ENABLED = "LEAK_CANARY_ENABLED"
        private const val TEST_VEHICLE_IMEI = "VEHICLE_IMEI"
        private const val TEST_VEHICLE_ID = "VEHICLE_ID"
        private const val URL = "POINTING_URL"
        private const val DEVICE_UUID = "DEVICE_UUID"
        private const val SHIPPING_REFERENCE = "SHIPPING_REFERENCE"
        private const val TRAILER_REFERENCE = "TRAILER_REFERENCE"
        private const val FIRST_TRAILER_STATE = "FIRST_TRAILER_STATE"
        private const val SECOND_TRAILER_STATE = "SECOND_TRAILER_STATE"
        private const val THIRD_TRAILER_STATE = "THIRD_TRAILER_STATE"
        /**
         * Created on first use from BaseApplication.getAppContext(), so that context must exist
         * before any companion accessor runs.
         */
        private val sharedPref: SharedPreferences by lazy {
            PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext())
        }

        @JvmStatic
        fun getDeviceUuid(): String? {
            // Null when no uuid has been stored.
            return sharedPref.getString(DEVICE_UUID, null)
        }

        /**
         * Stores the device uuid in shared preferences.
         */
        @JvmStatic
        fun setDeviceUuid(deviceUuid: String) {
            val editor = sharedPref.edit()
            editor.putString(DEVICE_UUID, deviceUuid)
            editor.apply()
        }

        @JvmStatic
        var testVehicleImei: Long
            get() = sharedPref.getLong(TEST_VEHICLE_IMEI, 0)
            set(vehicleImei) {
                val editor = sharedPref.edit()
                editor.putLong(TEST_VEHICLE_IMEI, vehicleImei)
                editor.apply()
            }

        @JvmStatic
        var testVehicleID: Long
            get() = sharedPref.getLong(TEST_VEHICLE_ID, 0)
            set(vehicleID) {
                val editor = sharedPref.edit()
                editor.putLong(TEST_VEHICLE_ID, vehicleID)
                editor.apply()
            }

        @JvmStatic
        fun getUrl(): String {
            // With a non-null default, getString returns that default when the key is absent.
            return sharedPref.getString(URL, "https://api.example")!!
        }

        @JvmStatic
        fun setUrl(url: String) {
            val editor = sharedPref.edit()
            editor.putString(URL, url)
            editor.apply()
        }

        /**
         * Writes the key read by the instance method getUploadTimestamp.
         */
        @JvmStatic
        fun setUploadTimestamp(time: Long) {
            val editor = sharedPref.edit()
            editor.putLong(UPLOAD_TIMESTAMP, time)
            editor.apply()
        }
    }
}
