/*
 * Turns a raw start-of-trip record of nullable unsigned integers into typed values: a UTC
 * DateTime, odometer readings in kilometres and engine hours as Durations, with zero used for any
 * missing numeric field.
 */
package com.telmera.eld.bluetooth.model

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The secondary constructor divides metres by 1000, so 12345 m becomes 12.345 km, and a null
 * reading becomes 0.0 km or a zero Duration.
 */
data class StartTripInfo(
    val systemUnixTime: DateTime,
    val odometer: Double,
    val derivedOdometer: Double,
    /**
     * Note that the engine seconds values is returned in seconds as an integer with no decimal value
     */
    val derivedEngineHoursSeconds: Duration,
    val ecuEngineHoursSeconds: Duration
) {

    // A missing time falls back to the current instant
    constructor(value: StartTripInfoRaw) : this(
        DateTime(value.systemUnixTimeMilliseconds?.let { it.toLong() * 1000L }, DateTimeZone.UTC),
        (value.odometerMetres?.toDouble() ?: 0.0) / 1000.0,
        (value.derivedOdometerMetres?.toDouble() ?: 0.0) / 1000.0,
        (value.derivedEngineHoursSeconds?.toDouble() ?: 0.0).toDuration(DurationUnit.SECONDS),
        (value.ecuEngineHoursSeconds?.toDouble() ?: 0.0).toDuration(DurationUnit.SECONDS)
    )

    /**
     * Builds an indented multi-line block that shows the timestamp both as a date and as epoch
     * seconds with a fractional part.
     */
    override fun toString(): String {
        return "\"\n    StartTripInfo:\n" +
                "      systemUnixTime(s) $systemUnixTime ${systemUnixTime.millis / 1000.0}\n" +
                "      trueOdometer (Km) $odometer\n" +
                "      derivedOdometer (Km) $derivedOdometer\n" +
                "      derivedEngineHoursSeconds (s) $derivedEngineHoursSeconds\n" +
                "      ecuEngineHoursSeconds (s) $ecuEngineHoursSeconds\n" +
                "    "
    }
}
