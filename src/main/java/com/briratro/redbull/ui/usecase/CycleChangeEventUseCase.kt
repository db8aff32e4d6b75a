/*
 * Builds a cycle-change event for a driver, adding the active shipping document and the stored
 * trailer numbers. It then hands the event to the local save use case, which stores it and
 * schedules a sync.
 */
package com.briratro.redbull.ui.usecase

import com.briratro.redbull.ELDConstants
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase
import com.briratro.redbull.model.events.EventBuilderFactory
import com.briratro.redbull.preferences.LogbookPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CycleChangeEventUseCase @Inject constructor(
    private val eventBuilderFactory: EventBuilderFactory,
    private val eventLocalChangeSaveUseCase: EventLocalChangeSaveUseCase,
    private val shippingReferencesUseCase: ShippingReferencesUseCase,
    private val logbookPreferences: LogbookPreferences
) {

    fun generateEvent(driverId: Int, newCycle: Int, operatingZoneId: Int) {
        // Cycle code 2 maps to 14, every other code to 7
        val cycle = when (newCycle) {
            2 -> 14
            else -> 7
        }

        val cycleChangeEvent = eventBuilderFactory.create().apply {
            driverId(driverId)
            type(ELDConstants.CYCLE_CHANGE_EVENT_TYPE)
            // The raw cycle code becomes the event code, while the mapped value goes into cycle.
            // For example, code 2 gives code 2 and cycle 14, and code 1 gives code 1 and cycle 7.
            code(newCycle)
            operatingZone(operatingZoneId.toString())
            cycle(cycle)
            shippingDocumentNumber(shippingReferencesUseCase.getActiveShippingDoc())
            trailerNumbers(logbookPreferences.validTrailer)
        }.build()

        // Storing and syncing are left to the save use case, and this method returns nothing.
        eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(cycleChangeEvent)
    }
}
