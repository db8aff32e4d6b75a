package com.briratro.redbull.certification.usecase

import com.briratro.redbull.ELDConstants
import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase
import com.briratro.redbull.model.Certification
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.events.EventBuilderFactory
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase
import com.briratro.redbull.utilities.HosDataPersistence
import org.joda.time.format.DateTimeFormat
import javax.inject.Inject

/**
 * Builds and saves a certification event for a driver's day, turning a repeat certification of the
 * same day into an update of the earlier event. The day's UTC start is printed once with this
 * pattern and used both to look up the previous certification event and as the new event's
 * certification date. The new event takes its code from the previous one, carries current vehicle
 * miles, engine hours, shipping document and trailers, and goes to the local save use case, which
 * also schedules sync.
 */
class CertificationEventUseCase @Inject constructor(
        private val eventBuilderFactory: EventBuilderFactory,
        private val eventLocalChangeSaveUseCase: EventLocalChangeSaveUseCase,
        private val hosDataPersistence: HosDataPersistence,
        private val eventDbAccessor: EventDbAccessor,
        private val shippingReferencesUseCase: ShippingReferencesUseCase,
        private val logbookPreferences: LogbookPreferences
) {
    fun generateCertificationEvent(certification: Certification, selectedDriver: DriverUser) {
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ")
        val previousEvent = eventDbAccessor.getCertificationEventByDate(selectedDriver.driverInfo.accountId, selectedDriver.id, formatter.print(certification.startDateTimeUtc))
        eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(
                createEvent(previousEvent, formatter.print(certification.startDateTimeUtc), certification.remark))
    }

    private fun createEvent(previousEvent: Event?, certificationTime: String, remark: String?): Event {
        val certificationEvent = eventBuilderFactory.create()
                .type(ELDConstants.CERTIFICATION_EVENT_TYPE)
                .code(getNumOfCertifications(previousEvent))
                .certificationDate(certificationTime)
                .annotation(remark)
                .vehicleMiles(hosDataPersistence.vehicleMiles)
                .engineHours(hosDataPersistence.engineHours)
                .shippingDocumentNumber(shippingReferencesUseCase.getActiveShippingDoc())
                .trailerNumbers(logbookPreferences.validTrailer)
                .build()
        // adjust guid if there is updating event
        if (previousEvent != null) {
            // Reusing the earlier guid ties the new event to the day's previous certification
            // event instead of creating a separate one.
            certificationEvent.guid = previousEvent.guid
        }
        return certificationEvent
    }

    /**
     * The code counts the day's certifications: 1 for the first, then the previous code plus one,
     * capped at 9; e.g. a previous code of 3 gives 4, and 9 stays 9. A previous event of any other
     * type counts as none.
     */
    private fun getNumOfCertifications(previousEvent: Event?): Int = when {
        (previousEvent != null && ELDConstants.CERTIFICATION_EVENT_TYPE == previousEvent.type) -> {
            with(previousEvent.code) { if (this < 9) plus(1) else this }
        }
        else -> 1
    }
}
