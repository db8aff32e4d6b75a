/*
 * Keeps the most recent HosData as a JSON string in a private SharedPreferences file and parses it
 * again on every read, so each getter sees the last value written by setHosData. Writing also logs
 * the payload and posts it as a sticky HOSPackageArrivedEvent on the injected EventBus. Odometer
 * and engine-hours snapshots are copied from the stored data into the same file.
 * elapsedVehicleOdometer subtracts the odometer snapshot from the current reading, while
 * getElapsedEngineHours takes its baseline from the event saved for the prior status change.
 * clearHosData removes the data and all four snapshot keys together.
 */
package com.briratro.redbull.utilities

import android.content.Context
import android.content.SharedPreferences
import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.eventbus.HOSPackageArrivedEvent
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.rest.retrofit.client.RestClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telmera.eld.data.model.HosData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@Singleton
class HosDataPersistence
@Inject constructor(
    @ApplicationContext context: Context,
    private val statusFmDBAccessor: StatusFmDBAccessor,
    private val eventDbAccessor: EventDbAccessor,
    private val eventBus: EventBus,
    private val vehicleDataCalculator: VehicleDataCalculator
) {

    // The same Gson writes the JSON in setHosData and parses it in hosData, so both sides agree on
    // one format.
    private val gson: Gson = RestClient.createGsonForHosData()
    // Declared without an initializer and assigned in init, which runs during construction before
    // any getter can be called.
    private val sharedPreferences: SharedPreferences

    // Recomputed on each access from a fresh parse of the stored data, which may be null.
    val vehicleMiles: Double
        get() = vehicleDataCalculator.getBestVehicleMiles(hosData)

    val engineHours: Double
        get() = vehicleDataCalculator.getBestEngineHours(hosData)

    // Prefers the derived-odometer pair and falls back to the ECM pair. A pair is used only when
    // both its snapshot and its current reading are non-zero; otherwise the result is 0. Example:
    // a snapshot of 1000 and a current derived reading of 1042.7f give 42.7, truncated to 42.
    val elapsedVehicleOdometer: Int
        get() {

            // Missing snapshot keys read as 0, which the non-zero checks below treat as having no
            // baseline.
            val savedOdometer = sharedPreferences.getInt(HOS_DATA_PERSISTENCE_ODOMETER_ELAPSED, 0)
            val savedEcmOdometer = sharedPreferences.getInt(HOS_DATA_PERSISTENCE_JDOMOTER_ELAPSED, 0)

            val hosData = hosData ?: return 0

            val derivedOdometer = hosData.derivedOdometer
            val ecmOdometer = hosData.ecmOdometer

            // Null readings become 0f, so they fail the non-zero check instead of throwing.
            val currentOdometer = derivedOdometer ?: 0f
            val currentEcmOdometer = ecmOdometer ?: 0f

            return if (savedOdometer.notZero() && currentOdometer.notZero()) {
                (currentOdometer - savedOdometer).toInt()
            } else if (savedEcmOdometer.notZero() && currentEcmOdometer.notZero()) {
                (currentEcmOdometer - savedEcmOdometer).toInt()
            } else {
                0
            }
        }

    // Returns null when nothing is stored or when parsing throws; the exception is printed and
    // swallowed. Nothing is cached, so every access parses the JSON again.
    val hosData: HosData?
        get() {
            val hosJson = sharedPreferences.getString(HOS_DATA_PERSISTENCE_OBJECT, null)
                ?: return null

            var hosData: HosData? = null

            try {
                hosData = gson.fromJson(hosJson, HosData::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return hosData

        }

    init {
        this.sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE)
    }

    // Order matters here. The previous value is read through hosData before the new JSON is
    // written, so the log comparison sees the old ignition second. apply() updates the in-memory
    // preferences at once, so later reads of hosData return the new data.
    fun setHosData(data: HosData) {
        val json = gson.toJson(data)

        /* Log without the ignition second when it is unchanged from the stored data */
        hosData.also {
            if (it != null && it.ignitionSecondForFirstDataInEachConnection ==
                    data.ignitionSecondForFirstDataInEachConnection) {
                (gson.toJsonTree(data) as JsonObject).also { jsonObject ->
                    jsonObject.remove("ignitionSecondForFirstDataInEachConnection")
                    Timber.tag("HOS").i(jsonObject.toString())
                }
            } else {
                Timber.tag("HOS").i(json)
            }
        }
        sharedPreferences.edit().putString(HOS_DATA_PERSISTENCE_OBJECT, json).apply()

        // A sticky post keeps this event in the bus, so subscribers that register later still
        // receive the latest package.
        eventBus.postSticky(HOSPackageArrivedEvent(data))
    }

    // Removes the stored data and every snapshot key in a single apply, so elapsedVehicleOdometer
    // returns 0 afterwards.
    fun clearHosData() {
        val editor = sharedPreferences.edit()
        editor.remove(HOS_DATA_PERSISTENCE_OBJECT)
        editor.remove(HOS_DATA_PERSISTENCE_ENG_HOURS_ELAPSED)
        editor.remove(HOS_DATA_PERSISTENCE_DENG_HOURS_ELAPSED)
        editor.remove(HOS_DATA_PERSISTENCE_JDOMOTER_ELAPSED)
        editor.remove(HOS_DATA_PERSISTENCE_ODOMETER_ELAPSED)
        editor.apply()
    }

    // Stores the ECM engineHours when present and otherwise derivedEngineHours, as a string. Only
    // one key is written per call, so the other keeps any earlier value. Does nothing when no data
    // is stored or both values are null.
    fun takeVehicleEngineHoursSnapShot() {

        val hosData = hosData ?: return

        val editor = sharedPreferences.edit()

        val engineHours = hosData.engineHours
        val derivedEngineHours = hosData.derivedEngineHours

        if (engineHours != null) {
            editor.putString(HOS_DATA_PERSISTENCE_ENG_HOURS_ELAPSED, engineHours.toString()).apply()
        } else if (derivedEngineHours != null) {
            editor.putString(HOS_DATA_PERSISTENCE_DENG_HOURS_ELAPSED, derivedEngineHours.toString()).apply()
        }
    }

    /**
     * Returns the amount of engine hours that passed after the provided status change happened.
     *
     * I do this by:
     * 1.  finding status change before statusChange
     * 2.  loading the event from DB for that
     * 3.  computing how much engine hours since then
     *
     * @return  the number of engine hours since the last status event
     */
    fun getElapsedEngineHours(statusChange: StatusChange): Double {

        // Stays 0.0 when there is no prior status change or no event for its guid.
        var engineHoursFromLastEvent = 0.0

        /* Find status change before statusChange */
        statusFmDBAccessor.getPriorStatusChange(
                statusChange.statusDateTimeUtc.millis,
                statusChange.driverId.toLong()) ?.let { previousStatus ->

            /* Load the event from DB for that status */
            eventDbAccessor.getEventByGuid(
                    previousStatus.accountId,
                    previousStatus.driverId,
                    previousStatus.guid) ?.let { prevEvent ->

                /* Compute engine hours since then */
                engineHoursFromLastEvent = engineHours.minus(prevEvent.engineHours)
            }
        }

        // Negative differences are clamped. A current value of 1190.0 against a prior event at
        // 1200.0 gives -10.0, which is returned as 0.0. A current value of 1205.5 against 1200.0
        // gives 5.5.
        return max(engineHoursFromLastEvent, 0.0)
    }

    // Prefers the derived odometer. When that is null or zero, it stores the ECM odometer and
    // removes the derived snapshot in the same apply, so elapsedVehicleOdometer falls through to
    // the ECM pair. Values are truncated to Int, and nothing is written when both readings are
    // zero.
    fun takeVehicleOdometerSnapShot() {

        val hosData = hosData ?: return

        val derivedOdometer = hosData.derivedOdometer
        val ecmOdometer = hosData.ecmOdometer

        val currentOdometer = derivedOdometer ?: 0f
        val currentEcmOdometer = ecmOdometer ?: 0f

        val editor = sharedPreferences.edit()

        if (currentOdometer.notZero()) {
            editor.putInt(HOS_DATA_PERSISTENCE_ODOMETER_ELAPSED, currentOdometer.toInt()).apply()
        } else if (currentEcmOdometer.notZero()) {
            editor.remove(HOS_DATA_PERSISTENCE_ODOMETER_ELAPSED)
            editor.putInt(HOS_DATA_PERSISTENCE_JDOMOTER_ELAPSED, currentEcmOdometer.toInt()).apply()
        }
    }

    // Only HOS_DATA_PERSISTENCE_OBJECT and SHARED_PREFERENCES_KEY are public; the snapshot keys
    // are private to this class.
    companion object {
        const val HOS_DATA_PERSISTENCE_OBJECT = "HosDataPersistence.OBJECT"

        private const val HOS_DATA_PERSISTENCE_ENG_HOURS_ELAPSED = "HosDataPersistence.ENG_HOURS_ELAPSED"
        private const val HOS_DATA_PERSISTENCE_DENG_HOURS_ELAPSED = "HosDataPersistence.DENG_HOURS_ELAPSED"

        private const val HOS_DATA_PERSISTENCE_JDOMOTER_ELAPSED = "HosDataPersistence.JDOMOTER_ELAPSED"
        private const val HOS_DATA_PERSISTENCE_ODOMETER_ELAPSED = "HosDataPersistence.ODOMETER_ELAPSED"

        const val SHARED_PREFERENCES_KEY = "HosDataPersistence.SHARED_PREFERENCES_KEY"
    }
}
