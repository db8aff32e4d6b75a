/*
 * Resolves time zones for a driver and the device. It gives the driver's stored zone with
 * fallbacks, plus the offset between the zone saved with a pending log upload and the device's
 * current zone.
 */
package com.briratro.redbull.ui.usecase

import com.briratro.redbull.database.TimezoneDbAccessor
import com.briratro.redbull.database.UserConfigurationDbAccessor
import com.briratro.redbull.model.DriverTimezone
import com.briratro.redbull.preferences.LogbookPreferences
import java.util.TimeZone
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import timber.log.Timber

class TimezoneProvider @Inject constructor(
    private val userConfigurationDbAccessor: UserConfigurationDbAccessor,
    private val timezoneDbAccessor: TimezoneDbAccessor,
    private val logbookPreferences: LogbookPreferences,
) {

    /**
     * Returns null only when the driver has no configuration. Otherwise it tries the zone matching
     * the configured id, then any zone stored for the driver, and finally a default
     * DriverTimezone, so it never returns null once configuration exists.
     */
    fun getTimeZoneOf(driverId: Int): DriverTimezone? {
        val config = userConfigurationDbAccessor
            .getDriverConfiguration(driverId)
            ?.configuration
        if (config == null) {
            Timber.e("Driver configuration is null")
            return null
        }
        return timezoneDbAccessor.getTimezone(
            config.resolveTimezoneId(),
            driverId.toLong()
        ) ?: timezoneDbAccessor.getOneTimeZoneObject(driverId.toLong())
        ?: DriverTimezone()
    }

    fun getDefault(): DateTimeZone = DateTimeZone.forTimeZone(TimeZone.getDefault())

    fun getUtc(): DateTimeZone = DateTimeZone.UTC

    private fun from(id: String): DateTimeZone = DateTimeZone.forID(id)

    /**
     * Calculates offset between current TimeZone and previous TimeZone.
     *
     * @return Timezone offset of the previous pending log upload or
     * [Duration.ZERO] if previous pending upload data is not found.
     */
    fun getOffsetFromPreviousTimeZone(): Duration {
        return logbookPreferences.getPendingLogUploadDateTimeData()?.let { dateTimeData ->
            val startOfDay = DateTime
                .now()
                .withTimeAtStartOfDay()
                .withZone(getDefault())

            val timeZone: DateTimeZone = from(dateTimeData.timezone)
            // The difference is in milliseconds at the start of today: a saved zone at UTC-5 and a
            // device at UTC-6 give -18000000 minus -21600000, which is 3600000, one hour.
            val offset = timeZone.getOffset(startOfDay) - getDefault().getOffset(startOfDay)

            Duration(offset.toLong())
        } ?: Duration.ZERO
    }
}
