/*
 * Derives logbook summary values from lists of ELD events: engine hours, odometer ranges, VIN,
 * vehicle id and diagnostic or malfunction labels. The range getters rank by the value itself, not
 * by list order. The formatting getters show only the last value when the selected date is today,
 * and "first - last" otherwise.
 */
package com.briratro.redbull.utilities

import com.briratro.redbull.BaseApplication
import com.briratro.redbull.ELDConstants
import com.briratro.redbull.R
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.model.events.Event
import com.telmera.eld.regulation.model.RuleTypes
import org.joda.time.DateTime

object EngineDataUtils {

    fun getEngineHours(event: Event, hosDataPersistence: HosDataPersistence): Double {
        // As a side effect, this overwrites the event's elapsedEngineHours whenever a status
        // change with the same guid exists. Otherwise the stored value is kept.
        StatusFmDBAccessor().getCurrentStatusChangeWithGuid(event.guid)?.let {
            event.elapsedEngineHours = hosDataPersistence.getElapsedEngineHours(it)
        }

        // Event types 5, 6 and 7 report their recorded engine hours, all others the elapsed ones
        return if (listOf(
                ELDConstants.LOGIN_LOGOUT_EVENT_TYPE,
                ELDConstants.POWER_EVENT_TYPE,
                ELDConstants.DIAGNOSTIC_EVENT_TYPE
            ).contains(event.type)
        ) event.engineHours
        else event.elapsedEngineHours
    }

    @JvmStatic
    fun getVINFromEvents(events: List<Event>): String {
        // findLast takes the latest event in list order that has a VIN, skipping blank ones. If no
        // event has a VIN, the result is "".
        return events.findLast { !it.getcMVVin().isNullOrBlank() }?.getcMVVin() ?: ""
    }

    @JvmStatic
    fun getLatestVehicleIdFromEvents(events: List<Event>): Int {
        // A vehicleId of 0 counts as unset, so 0 is returned when no event carries an id.
        return events.findLast { it.vehicleId != 0 }?.vehicleId ?: 0
    }

    @JvmStatic
    fun getFirstAndLastEngHoursFromEvents(
        events: List<Event>,
        currentSelectedDate: DateTime
    ): String {
        // For example, hours of 100.2 and 108.57 give "108.6" for today and "100.2 - 108.6" for
        // any other date.
        if (DateUtils.isToday(currentSelectedDate)) {
            return "%.1f".format(getLastEngHoursFromEvents(events))
        } else {
            return "%.1f - %.1f".format(
                getFirstEngHoursFromEvents(events),
                getLastEngHoursFromEvents(events)
            )
        }
    }

    fun getFirstEngHoursFromEvents(events: List<Event>): Double {
        // Readings of zero or below are skipped, so this gives the smallest positive value, or 0.0
        // if there is none.
        return events.sortedBy { it.engineHours }.find { it.engineHours > 0 }?.engineHours ?: 0.0
    }

    fun getLastEngHoursFromEvents(events: List<Event>): Double {
        // This is the largest reading, which need not belong to the last event in the list.
        return events.maxByOrNull { it.engineHours }?.engineHours ?: 0.0
    }

    @JvmStatic
    fun getFirstAndLastOdmFromEvents(
        events: List<Event>,
        currentSelectedDate: DateTime
    ): String {
        if (DateUtils.isToday(currentSelectedDate)) {
            // Odometer values are multiplied by the kilometre-to-mile factor before rounding.
            return LogbookMathUtils.round(getLastOdmFromEvents(events) * .621371192, 1).toString()
        } else {
            return "%s - %s".format(
                LogbookMathUtils.round(getFirstOdmFromEvents(events) * .621371192, 1),
                LogbookMathUtils.round(getLastOdmFromEvents(events) * .621371192, 1)
            )
        }
    }

    @JvmStatic
    fun getOdometerValuesInMilesOrKM(event: Event, ruleCountry: RuleTypes.RuleCountry): String {
        // Only USA rules convert the value. Other countries get the raw value, unrounded.
        if (ruleCountry == RuleTypes.RuleCountry.USA) {
            return LogbookMathUtils.round(event.vehicleMiles * .621371192, 1).toString()
        }

        return event.vehicleMiles.toString()
    }

    fun getFirstOdmFromEvents(events: List<Event>): Double {
        // As with engine hours, zero readings are skipped.
        return events.sortedBy { it.vehicleMiles }.find { it.vehicleMiles > 0 }?.vehicleMiles ?: 0.0
    }

    fun getLastOdmFromEvents(events: List<Event>): Double {
        // Sorting and then taking the last element yields the maximum, or 0.0 for an empty list.
        return events.sortedBy { it.vehicleMiles }.lastOrNull()?.vehicleMiles ?: 0.0
    }

    @JvmStatic
    fun hasDataDiagnostics(events: List<Event>): String {
        // A single event with status 1 is enough to switch the label.
        return if (events.none { it.diagnosticIndicatorStatus == 1 }
        ) BaseApplication.getAppContext().getString(R.string.no_data_diagnostics)
        else BaseApplication.getAppContext().getString(R.string.data_diagnostics)
    }

    @JvmStatic
    fun hasMalfunctionIndicators(events: List<Event>): String {
        return if (events.none { it.malfunctionIndicatorStatus == 1 }
        ) BaseApplication.getAppContext().getString(R.string.no_malfunctions)
        else BaseApplication.getAppContext().getString(R.string.malfunctions)
    }

    @JvmStatic
    fun getValidOdometer(jOdometer: Float, derivedOdometer: Float): Float {
        // jOdometer takes priority. derivedOdometer is used only when notZero rejects jOdometer.
        return if (jOdometer.notZero()) {
            jOdometer
        } else if (derivedOdometer.notZero()) {
            derivedOdometer
        } else {
            0f
        }
    }
}
