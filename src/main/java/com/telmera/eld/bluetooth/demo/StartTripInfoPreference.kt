/*
 * Persists a StartTripInfo to the private "start_trip_info" shared preferences and rebuilds it
 * from them. Saving first sets DemoPreferences.startTripInfo in memory. It then writes the
 * timestamp as text, both odometers as floats and both engine-hour durations as whole seconds.
 * Reading returns null when no timestamp was saved or when any step throws, so callers get either
 * a full record or nothing.
 */
package com.telmera.eld.bluetooth.demo

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.telmera.eld.bluetooth.model.StartTripInfo
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object StartTripInfoPreference {

    fun saveStartTripInfoToSharedPreferences(startTripInfo: StartTripInfo, context: Context) {
        DemoPreferences.startTripInfo = startTripInfo
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("start_trip_info", Context.MODE_PRIVATE)
        sharedPreferences.edit {
            // Stored as the DateTime string so the reader can parse it back with DateTime.parse.
            putString("systemUnixTime", startTripInfo.systemUnixTime.toString())
            // Narrowing to float rounds large values; for example, 123456789.5 is stored as
            // 123456792.
            putFloat("odometer", startTripInfo.odometer.toFloat())
            putFloat("derivedOdometer", startTripInfo.derivedOdometer.toFloat())
            putLong(
                "derivedEngineHoursSeconds",
                startTripInfo.derivedEngineHoursSeconds.inWholeSeconds
            )
            putLong("ecuEngineHoursSeconds", startTripInfo.ecuEngineHoursSeconds.inWholeSeconds)
        }
    }

    fun readStartTripInfoFromSharedPreferences(context: Context): StartTripInfo? {
        return try {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences("start_trip_info", Context.MODE_PRIVATE)
            // A missing timestamp key means nothing was saved, so the let block is skipped and the
            // result is null.
            sharedPreferences.getString(
                "systemUnixTime",
                null
            )?.let { systemUnixTime ->
                val systemDateTime =
                    DateTime.parse(systemUnixTime)
                        .withZone(
                            DateTimeZone.UTC
                        )
                // The zero defaults apply only when a timestamp exists but these keys are missing.
                val odometer =
                    sharedPreferences.getFloat("odometer", 0.0f).toDouble()
                val derivedOdometer =
                    sharedPreferences.getFloat("derivedOdometer", 0.0f).toDouble()
                val derivedEngineHoursSeconds =
                    sharedPreferences.getLong("derivedEngineHoursSeconds", 0)
                val ecuEngineHoursSeconds =
                    sharedPreferences.getLong("ecuEngineHoursSeconds", 0)
                StartTripInfo(
                    systemUnixTime = systemDateTime,
                    odometer = odometer,
                    derivedOdometer = derivedOdometer,
                    derivedEngineHoursSeconds = derivedEngineHoursSeconds.toDouble()
                        .toDuration(DurationUnit.SECONDS),
                    ecuEngineHoursSeconds = ecuEngineHoursSeconds.toDouble()
                        .toDuration(DurationUnit.SECONDS)
                )
            }
        } catch (e: Exception) {
            // Any exception ends here, including the ClassCastException that SharedPreferences
            // throws when a key holds a different type.
            null
        }
    }
}
