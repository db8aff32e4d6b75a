/*
 * Loads a driver's hours-of-service log for a selected day and exposes it as UI state, together
 * with which list rows are expanded and one-shot navigation and row-refresh events. The day comes
 * from a sticky StatusLogDateChangedEvent received over EventBus, which sets selectedDate,
 * publishes Loading and reloads. Each load runs on the IO context and needs the selected driver,
 * the driver's time zone and a download decision to fetch the day's log data. The inspection-mode
 * preference then chooses whether log events or status changes are shown. The view model is
 * subscribed to EventBus from construction until onCleared.
 */
package com.briratro.redbull.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briratro.redbull.database.TimezoneDbAccessor
import com.briratro.redbull.eventbus.StatusLogDateChangedEvent
import com.briratro.redbull.eventbus.StatusLogEditedEvent
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.status.usecase.StatusDownloadUseCase
import com.briratro.redbull.ui.statuslog.StatusLogData
import com.briratro.redbull.ui.usecase.statuslog.GetHosLogDataUseCase
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.briratro.redbull.utilities.TimeProvider
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirstOrDefault
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime

class StatusListViewModel
    @Inject constructor(
        private val logbookPreferences: LogbookPreferences,
        private val activeDrivers: ActiveDrivers,
        private val eventBus: EventBus,
        private val getHosLogDataUseCase: GetHosLogDataUseCase,
        private val timezoneDbAccessor: TimezoneDbAccessor,
        private val statusDownloadUseCase: StatusDownloadUseCase,
        private val coroutineContextProvider: CoroutineContextProvider,
    ) : ViewModel() {
        // Starts as Default, changes to Loading on a date change, and then to EventsLoaded or
        // StatusChangesLoaded once a load finishes.
        private val _state = MutableStateFlow<StatusListUiState>(StatusListUiState.Default)
        val state: StateFlow<StatusListUiState> = _state.asStateFlow()

        // Defaults to the current UTC time until a date event replaces it; each load reads it
        // once.
        private var selectedDate: DateTime = TimeProvider.getUTCTime()

        // Holds only the latest load, so a newer request can cancel an older one.
        private var loadJob: Job? = null

        // With no replay, emitting while nothing collects drops the date instead of keeping it for
        // a later collector.
        private val _navigateToEditScreen = MutableSharedFlow<DateTime>()
        val navigateToEditScreen: SharedFlow<DateTime> =
            _navigateToEditScreen.asSharedFlow()

        // POSITION_NONE (-1) means no row is expanded.
        private val _expandedPosition = MutableStateFlow(POSITION_NONE)
        val expandedPosition: StateFlow<Int> = _expandedPosition.asStateFlow()

        private val _expandedStatusPosition = MutableStateFlow(POSITION_NONE)
        val expandedStatusPosition: StateFlow<Int> = _expandedStatusPosition.asStateFlow()

        // Carries the adapter position from a StatusLogEditedEvent.
        private val _updatePosition = MutableSharedFlow<Int>() // one-time event
        val updatePosition: SharedFlow<Int> = _updatePosition.asSharedFlow()

        // EventBus throws if an object is registered twice, hence the check; registering also
        // delivers any pending sticky date event at once.
        init {
            if (!eventBus.isRegistered(this)) {
                eventBus.register(this)
            }
        }

        fun start() {
            loadStatusLogData()
        }

        private fun updateScreen(
            inspectionMode: Boolean,
            statusLogData: StatusLogData,
        ) {
            // Expanded positions index the previous list, so they are collapsed before the new
            // list is published.
            viewModelScope.launch { _expandedPosition.emit(POSITION_NONE) }
            viewModelScope.launch { _expandedStatusPosition.emit(POSITION_NONE) }
            when {
                inspectionMode -> {
                    // Inspection mode lists the log events
                    viewModelScope.launch { _state.emit(StatusListUiState.EventsLoaded(statusLogData.events)) }
                }

                !inspectionMode -> {
                    // Otherwise the status changes are listed
                    viewModelScope.launch { _state.emit(StatusListUiState.StatusChangesLoaded(statusLogData.statusChanges)) }
                }

                else -> viewModelScope.launch { _state.emit(StatusListUiState.Default) }
            }
        }

        private fun loadStatusLogData() {
            // Cancelling the previous job stops it at its suspension points, so an older date's
            // result cannot overwrite a newer one.
            loadJob?.cancel()
            // The date is captured now, so a later change to selectedDate does not affect this
            // running job.
            val date = selectedDate
            loadJob = viewModelScope.launch(coroutineContextProvider.io) {
                // With no selected driver, the load ends quietly and state keeps its last value,
                // which can be Loading.
                val activeDriver = activeDrivers.selectedDriver ?: return@launch
                val gmtDrivingTimeZone =
                    timezoneDbAccessor.getOneTimeZoneObject(activeDriver.id.toLong())
                val shouldDownload =
                    statusDownloadUseCase.shouldDownloadStatusesForDay(
                        date,
                        activeDriver.id,
                    )
                val statusLogData =
                    getHosLogDataUseCase
                        .getStatusLogDataForDay(
                            activeDriver.id,
                            date,
                            gmtDrivingTimeZone,
                            activeDriver.driverRegulation.ruleCountry,
                            true,
                            shouldDownload,
                        ).await()
                // If the preference emits nothing, awaitFirstOrDefault treats inspection mode as
                // off.
                val inspectionMode =
                    logbookPreferences
                        .isInspectionModeEnabled
                        .awaitFirstOrDefault(false)

                updateScreen(inspectionMode, statusLogData)
            }
        }

        // Clicking the row that is already expanded collapses it. For example, with 3 expanded,
        // clicking 3 gives -1 and clicking 5 gives 5.
        fun statusChangeClicked(position: Int) {
            viewModelScope.launch {
                _expandedStatusPosition.emit(
                    if (position != _expandedStatusPosition.value) position else POSITION_NONE,
                )
            }
        }

        fun onEventClicked(position: Int) {
            viewModelScope.launch {
                _expandedPosition.emit(
                    if (position != _expandedPosition.value) position else POSITION_NONE,
                )
            }
        }

        // Sends whichever day is currently selected, which is the UTC default before any date
        // event.
        fun editLogButtonClicked() {
            viewModelScope.launch {
                _navigateToEditScreen.emit(selectedDate)
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        fun onEvent(event: StatusLogEditedEvent) {
            viewModelScope.launch {
                _updatePosition.emit(event.adapterPos)
            }
        }

        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
        fun onEvent(event: StatusLogDateChangedEvent) {
            // The sticky event is removed so a later registration does not replay the same date.
            eventBus.removeStickyEvent(event)
            selectedDate = event.date
            // Loading is published before the reload starts, so the screen shows progress until
            // updateScreen replaces it.
            viewModelScope.launch {
                _state.emit(StatusListUiState.Loading)
            }
            loadStatusLogData()
        }

        override fun onCleared() {
            super.onCleared()
            // Unregistering keeps EventBus from holding on to this instance and calling it after
            // it has been cleared.
            if (eventBus.isRegistered(this)) {
                eventBus.unregister(this)
            }
        }

        companion object {
            private const val POSITION_NONE = -1
        }
    }
