/*
 * Builds an operating-zone change event for one driver and saves it through
 * EventLocalChangeSaveUseCase, which also schedules its sync. createEvent fills in the driver,
 * type, zone, ruleset and cycle, then adds the active shipping document and valid trailers as they
 * stand at call time.
 */
package com.briratro.redbull.ui.usecase

import com.briratro.redbull.ELDConstants
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.events.EventBuilderFactory
import com.briratro.redbull.preferences.LogbookPreferences

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OperatingZoneEventUseCase @Inject constructor(
    private val eventBuilderFactory: EventBuilderFactory,
    private val eventLocalChangeSaveUseCase: EventLocalChangeSaveUseCase,
    private val shippingReferencesUseCase: ShippingReferencesUseCase,
    private val logbookPreferences: LogbookPreferences,
) {
    fun generateOperatingZoneChangeEvent(driverId: Int, newOperatingZone: Int, ruleset: Int, cycle: Int) {
        val event = createEvent(driverId, newOperatingZone, ruleset, cycle)
        eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(event)
    }

    private fun createEvent(
        driverId: Int,
        newOperatingZone: Int,
        ruleset: Int,
        cycle: Int,
    ): Event {
        // The new zone is written twice, as the numeric event code and as its decimal string in
        // the operating zone field. For example, zone 3 gives code 3 and "3".
        val builder = eventBuilderFactory
            .create()
            .driverId(driverId)
            .type(ELDConstants.OPERATING_ZONE_EVENT_TYPE)
            .code(newOperatingZone)
            .operatingZone(newOperatingZone.toString())
            .ruleset(ruleset)
            .cycle(cycle)

        // Shipping document and trailers are read when the event is built, so the event carries
        // whatever is current at that moment.
        return builder
            .shippingDocumentNumber(shippingReferencesUseCase.getActiveShippingDoc())
            .trailerNumbers(logbookPreferences.validTrailer)
            .build()
    }
}
