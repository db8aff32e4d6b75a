/*
 * Turns raw ecmOdometer and derivedOdometer readings from HosData into odometer values for status
 * changes and stores them per vehicle in SharedPreferences. updateFromHosData pushes each reading
 * into a three-slot window per source, and once a window is full getCorrectOdometer picks a
 * trusted value from it. The ForStatusChange getters then give that value, or the latest
 * non-negative reading, and the same values are cached per vehicle so getCached…ForStatusChange
 * can read them later. All callers share one instance through the companion's instance property,
 * so window and corrected state persist across callers until clearOdometer or resetState wipes
 * them.
 */
package com.briratro.redbull.status

import android.content.Context
import android.content.SharedPreferences
import com.briratro.redbull.BaseApplication
import com.telmera.eld.data.model.HosData
import timber.log.Timber

class OdometerReader private constructor() {

    private val odometerPrefs: SharedPreferences

    /**
     * Most recent ecmOdometer readings, oldest first, never longer than
     * MAX_READ_ODOMETER_VALUES_SIZE after updateFromHosData returns.
     */
    var jOdometerReadValues = mutableListOf<Float>()
    private val derivedOdometerReadValues: MutableList<Float> = mutableListOf()

    /**
     * Zero means no trusted value yet, or the last full window held no trusted reading.
     */
    var jOdometerCorrected: Float = 0f
    var derivedOdometerCorrected: Float = 0f

    /**
     * Set only by updateCurrentOdometerValues and zeroed by resetState; it does not use the
     * windows.
     */
    var currentOdometer = 0.0
    var currentDerivedOdometer = 0.0

    val jOdometerForStatusChange: Float
        get() = getOdometerForStatusChange(jOdometerCorrected, jOdometerReadValues)

    val dOdometerForStatusChange: Float
        get() = getOdometerForStatusChange(derivedOdometerCorrected, derivedOdometerReadValues)

    /**
     * A positive corrected value wins; otherwise the newest non-negative reading is used, e.g.
     * corrected 0 and window [100, 50] gives 50, and an empty window gives 0.
     */
    private fun getOdometerForStatusChange(correctOdometer: Float, odometerReadValues: List<Float>): Float {
        if (correctOdometer > 0f) {
            return correctOdometer
        }
        return odometerReadValues.findLast {
            it >= 0f
        } ?: 0f
    }

    init {
        // Same file name as ODOMETER_SHARED_PREFS, so every key this class writes lives in one
        // preferences file.
        val sstPrefsName = "com.briratro.redbull.status.StatusMachine"
        odometerPrefs = BaseApplication.getAppContext().getSharedPreferences(sstPrefsName, Context.MODE_PRIVATE)
    }

    /**
     * Vehicle id 0 is never stored; the key is ODOMETER_PREFERENCE_KEY followed by the id, and
     * apply writes to disk asynchronously.
     */
    fun persistOdometerValues(odometer: Float, vehicleId: Int) {
        if (vehicleId == 0) {
            Timber.i("Ignore persistOdometer when vehicleId = 0")
            return
        }
        val editor = odometerPrefs.edit()
        editor.putFloat(getOdometerPreferenceKey(vehicleId), odometer)
        editor.apply()
    }

    fun clearOdometer() {
        jOdometerReadValues.clear()
        jOdometerCorrected = 0f

        derivedOdometerReadValues.clear()
        derivedOdometerCorrected = 0f

        // Both prefixes are needed, since neither key name contains the other; entries under
        // ODOMETER_PREFERENCE_KEY survive here and are only removed by resetState.
        val keysToDelete = odometerPrefs.all.keys.filter { it.contains(CACHED_ODOMETER) || it.contains(CACHED_DERIVED_ODOMETER) }
        for (key in keysToDelete) {
            val deleteEditor = odometerPrefs.edit()
            deleteEditor.remove(key)
            deleteEditor.apply()
        }
    }

    /**
     * Needs at least three values, or indexing throws. Example: [1000, 1010, 1400] gives 1010,
     * since the second step rises 390; [1000, 900, 950] gives 950; [1000, 1400, 900] gives 0.
     */
    fun getCorrectOdometer(odoValues: List<Float>): Float {

        // A reading is trusted when it does not decrease and rises by less than 300 over the previous one
        val trustedFirst = odoValues[1] >= odoValues[0] && odoValues[1] - odoValues[0] < 300f
        val trustedSecond = odoValues[2] >= odoValues[1] && odoValues[2] - odoValues[1] < 300f

        return when {
            trustedSecond -> odoValues[2]
            trustedFirst -> odoValues[1]
            else -> 0f
        }
    }

    /**
     * Does everything clearOdometer does, then also zeroes the current values and deletes the
     * persisted ODOMETER_PREFERENCE_KEY entries.
     */
    fun resetState() {
        clearOdometer()
        currentOdometer = 0.0
        currentDerivedOdometer = 0.0

        val keysToDelete = odometerPrefs.all.keys.filter { it.contains(ODOMETER_PREFERENCE_KEY) }
        for (key in keysToDelete) {
            val deleteEditor = odometerPrefs.edit()
            deleteEditor.remove(key)
            deleteEditor.apply()
        }
    }

    fun updateFromHosData(newEngineData: HosData, vehicleId: Int) {
        // A missing reading enters the window as 0, so it can make the next three windows
        // untrusted.
        val ecmOdometer = newEngineData.ecmOdometer ?: 0f
        val derivedOdometer = newEngineData.derivedOdometer ?: 0f
        // Keep only the last three readings
        jOdometerReadValues.add(ecmOdometer)
        while (jOdometerReadValues.size > MAX_READ_ODOMETER_VALUES_SIZE)
            jOdometerReadValues.removeAt(0)
        // Recomputed on every reading once full, so a later untrusted triple drops
        // jOdometerCorrected back to 0.
        if (jOdometerReadValues.size == MAX_READ_ODOMETER_VALUES_SIZE) {
            // All conditions met, we have 3 odometers for jOdometerReadValues
            jOdometerCorrected = getCorrectOdometer(jOdometerReadValues)
            // Only the ecmOdometer result is stored under ODOMETER_PREFERENCE_KEY; the derived
            // result is not persisted there.
            persistOdometerValues(jOdometerCorrected, vehicleId)
        }

        derivedOdometerReadValues.add(derivedOdometer)
        while (derivedOdometerReadValues.size > MAX_READ_ODOMETER_VALUES_SIZE)
            derivedOdometerReadValues.removeAt(0)
        if (derivedOdometerReadValues.size == MAX_READ_ODOMETER_VALUES_SIZE) {
            // All conditions met, we have 3 odometers for derivedOdometerReadValues
            derivedOdometerCorrected = getCorrectOdometer(derivedOdometerReadValues)
        }
        // Runs on every call, even before a window fills, so the cache may hold the fallback
        // reading instead of a corrected one.
        persistCachedOdometerValues(vehicleId, jOdometerForStatusChange, dOdometerForStatusChange)
    }

    fun updateCurrentOdometerValues(newEngineData: HosData) {
        val ecmOdometer = newEngineData.ecmOdometer ?: 0f
        val derivedOdometer = newEngineData.derivedOdometer ?: 0f
        // A positive ecmOdometer wins; e.g. ecm 0 and derived 5000 gives 5000.
        currentOdometer = (if (ecmOdometer > 0) ecmOdometer else derivedOdometer).toDouble()
        currentDerivedOdometer = derivedOdometer.toDouble()
    }

    private fun persistCachedOdometerValues(vehicleId: Int, odometer: Float, derivedOdometer: Float) {
        if (vehicleId == 0) {
            Timber.i("Ignore persist cached odometer when vehicleId = 0")
            return
        }

        val editor = odometerPrefs.edit()
        editor.putFloat(getCachedJOdometerKey(vehicleId), odometer)
        editor.putFloat(getCachedDOdometerKey(vehicleId), derivedOdometer)
        editor.apply()
    }

    /**
     * Gives 0 for a null or 0 id, and for an id that was never stored.
     */
    fun getCachedJOdometerForStatusChange(vehicleId: Int?): Float {
        if (vehicleId == null || vehicleId == 0) {
            return 0f
        }
        return odometerPrefs.getFloat(getCachedJOdometerKey(vehicleId), 0f)
    }

    fun getCachedDOdometerForStatusChange(vehicleId: Int?): Float {
        if (vehicleId == null || vehicleId == 0) {
            return 0f
        }
        return odometerPrefs.getFloat(getCachedDOdometerKey(vehicleId), 0f)
    }

    companion object {
        private const val CACHED_ODOMETER = "CACHED_ODOMETER"
        private const val CACHED_DERIVED_ODOMETER = "CACHED_DERIVED_ODOMETER"
        private const val ODOMETER_PREFERENCE_KEY = "ODOMETER_PREFERENCE_KEY"
        private const val ODOMETER_SHARED_PREFS = "com.briratro.redbull.status.StatusMachine"
        private var _instance: OdometerReader? = null
        const val MAX_READ_ODOMETER_VALUES_SIZE = 3

        /**
         * Built on first access and reused after that.
         */
        val instance: OdometerReader
            get() {
                if (_instance == null)
                    _instance = OdometerReader()
                return _instance!!
            }

        /**
         * Key is the prefix joined with the id, e.g. id 42 gives CACHED_DERIVED_ODOMETER42.
         */
        private fun getCachedDOdometerKey(vehicleId: Int) = CACHED_DERIVED_ODOMETER + vehicleId

        private fun getCachedJOdometerKey(vehicleId: Int) = CACHED_ODOMETER + vehicleId

        private fun getOdometerPreferenceKey(vehicleId: Int) = ODOMETER_PREFERENCE_KEY + vehicleId
    }

}
