package com.briratro.redbull.events.usecase

import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.eventbus.DataCreatedEvent
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.services.ServiceManager
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import javax.inject.Inject

class EventLocalChangeSaveUseCase @Inject constructor(
    private val activeDrivers: ActiveDrivers,
    private val dbAccessor: EventDbAccessor,
    private val serviceManager: ServiceManager,
    private val eventBus: EventBus
) {

    /**
     * Stores the newly created events, posts a DataCreatedEvent for each of them and
     * schedules upload
     *
    * @param events to store
    */
    fun saveCreationAndScheduleSync(vararg events: Event) {
        for (event in events) {
            // Each event is stamped with the current time as ready for sync before it is written.
            event.readySyncTime = DateTime()
            dbAccessor.createEvent(event)
            // singleOrNull passes a code only when there is exactly one element; otherwise the
            // posted code is null.
            eventBus.post(DataCreatedEvent(event.diagnosticMalfunctionCode?.singleOrNull()))
        }
        // Starts once per call, even when no events were passed.
        serviceManager.startEventUploadDelegator()
    }

    /**
     * Saves an updated event to the database. Does NOT notify app of change.
     *
     * @param events events to store
     */
    fun saveUpdateAndScheduleSync(vararg events: Event) {
        for (event in events) {
            event.readySyncTime = DateTime()
            dbAccessor.updateEvent(event)
        }
        serviceManager.startEventUploadDelegator()
    }

}
