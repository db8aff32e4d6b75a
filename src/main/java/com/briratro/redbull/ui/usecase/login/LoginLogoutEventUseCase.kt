/*
 * Records login and logout events for a driver and closes a session left open. Both public
 * generators build an event of the login/logout type through createEvent, stamping the currently
 * persisted miles, engine hours, shipping document and trailer, then pass it to the save use case,
 * which stores it and schedules a sync. generateLogoutEventIfNeeded does nothing after a crash
 * flag; otherwise it reads the driver's latest login/logout record and writes a logout only when
 * that record is a login. The logout time comes from persisted HOS data when present, otherwise
 * from stored events. Database read errors are logged and the logout is skipped.
 */
package com.briratro.redbull.ui.usecase.login

import com.briratro.redbull.ELDConstants
import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.events.isLoginEvent
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.events.EventBuilderFactory
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase
import com.briratro.redbull.utilities.HosDataPersistence
import com.briratro.redbull.utilities.TimeProvider
import com.briratro.redbull.utilities.toUtc
import com.telmera.eld.data.model.HosData
import java.sql.SQLException
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import org.joda.time.DateTime
import timber.log.Timber

class LoginLogoutEventUseCase
    @Inject
    constructor(
        private val hosDataPersistence: HosDataPersistence,
        private val eventBuilderFactory: EventBuilderFactory,
        private val eventLocalChangeSaveUseCase: EventLocalChangeSaveUseCase,
        private val eventDbAccessor: EventDbAccessor,
        private val shippingReferencesUseCase: ShippingReferencesUseCase,
        private val logbookPreferences: LogbookPreferences,
        private val timeProvider: TimeProvider,
    ) {
        // Uses the caller's time as given and does not check for an open session, so two calls
        // write two login events.
        suspend fun generateLoginEvent(
            driverId: Int,
            eventDateTime: DateTime,
        ): Unit = coroutineScope {
            // Event code 1 marks a login
            val event = createEvent(driverId, ELDConstants.LOGIN_EVENT_CODE, eventDateTime)

            Timber.i(
                "generateLoginEvent id ${event.sequenceId} engineHours ${event.engineHours} vehicleMiles ${event.vehicleMiles} dateTime created ${event.datetime}",
            )

            eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(event)
        }

        suspend fun generateLogoutEvent(
            driverId: Int,
            eventDateTime: DateTime,
        ): Unit = coroutineScope {
            // Event code 2 marks a logout
            val event = createEvent(driverId, ELDConstants.LOGOUT_EVENT_CODE, eventDateTime)

            Timber.i(
                "generateLogoutEvent id ${event.sequenceId} engineHours ${event.engineHours} vehicleMiles ${event.vehicleMiles} dateTime created ${event.datetime}",
            )

            eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(event)
        }

        // Callers read only the first element as the latest record. On SQLException the empty list
        // makes them behave as if no session exists, so no logout is written.
        private suspend fun getLatestLoginLogoutEvent(driverId: Int): List<Event> =
            coroutineScope {
                try {
                    return@coroutineScope eventDbAccessor.getLastLoginLogoutEvent(driverId, ELDConstants.LOGIN_LOGOUT_EVENT_TYPE)
                } catch (sqle: SQLException) {
                    Timber.i("Error when trying to getLatestLoginLogoutEvent ${sqle.message}")
                    return@coroutineScope emptyList()
                }
            }

        suspend fun generateLogoutEventIfNeeded(driverId: Int) =
            coroutineScope {
                // After a crash and reconnect the session counts as still running, so no logout is
                // produced.
                if (logbookPreferences.hasCrashed()) {
                    Timber.i("LogoutEvent is not generate because application crashed and reconnected")
                    return@coroutineScope
                }

                val hosData = hosDataPersistence.hosData

                // Persisted HOS data takes priority; the stored-event lookup is used only when it
                // is null.
                if (hosData != null) {
                    Timber.i("generateLogoutEventBasedOnHosData")
                    generateLogoutEventBasedOnHosData(hosData, driverId)
                } else {
                    generateLogoutEventBasedOnLastEvent(driverId)
                }
            }

        private suspend fun generateLogoutEventBasedOnLastEvent(driverId: Int) {
            try {
                val lastEvents = getLatestLoginLogoutEvent(driverId)
                // No earlier login/logout record means there is no session to close.
                if (lastEvents.isEmpty()) return

                val lastLoginLogoutEvent = lastEvents.first()
                // If the latest record is already a logout, the session is closed and nothing is
                // written.
                if (lastLoginLogoutEvent.isLoginEvent) {
                    Timber.i("Last event is login event with type ${lastLoginLogoutEvent.type} and code ${lastLoginLogoutEvent.code}.")

                    // The driver's newest event of any type gives the time; the logout is placed
                    // after it rather than after the login.
                    val lastEvent = eventDbAccessor.getLastEventByDriverId(driverId).firstOrNull()

                    if (lastEvent != null) {
                        // plus(1000) adds 1000 ms. For example, a last event at 10:00:00 UTC gives
                        // a logout at 10:00:01 UTC, so the logout falls after that event.
                        val dateTime = lastEvent.datetime.toUtc().plus(1000)
                        generateLogoutEvent(driverId, dateTime)
                    } else {
                        Timber.i("Do not have any last event, generate Logout based on dateTime from Login event.")
                        val dateTime = lastLoginLogoutEvent.datetime.toUtc().plus(1000)
                        generateLogoutEvent(driverId, dateTime)
                    }
                }
            } catch (sqle: SQLException) {
                Timber.i("Error when trying to generateLogoutEventIfNeeded ${sqle.message}")
                return
            }
        }

        private suspend fun generateLogoutEventBasedOnHosData(
            hosData: HosData,
            driverId: Int,
        ) {
            Timber.i("handleLogoutEventIfNeeded with hosData $hosData")
            // This path has no try/catch of its own. Read errors already arrive here as an empty
            // list.
            val lastEvents = getLatestLoginLogoutEvent(driverId)
            if (lastEvents.isEmpty()) return

            val lastLoginLogoutEvent = lastEvents.first()
            if (lastLoginLogoutEvent.isLoginEvent) {
                // The HOS time is converted to UTC and used without the one-second offset. If it
                // is null, server time from timeProvider is used instead.
                val dateTime = hosData.dateTime?.toUtc() ?: timeProvider.getServerTime()
                generateLogoutEvent(driverId, dateTime)
            }
        }

        // Every event built here gets the login/logout type and active record status. Miles,
        // engine hours, shipping document and trailer are read at build time, so they reflect
        // current state even when dateTime lies in the past.
        private fun createEvent(
            driverId: Int,
            code: Int,
            dateTime: DateTime,
        ): Event =
            eventBuilderFactory
                .create()
                .driverId(driverId)
                .type(ELDConstants.LOGIN_LOGOUT_EVENT_TYPE)
                .code(code)
                .vehicleMiles(hosDataPersistence.vehicleMiles)
                .engineHours(hosDataPersistence.engineHours)
                .recordStatus(ELDConstants.RECORD_STATUS_ACTIVE)
                .shippingDocumentNumber(shippingReferencesUseCase.getActiveShippingDoc())
                .trailerNumbers(logbookPreferences.validTrailer)
                .dateTime(dateTime)
                .build()
    }
