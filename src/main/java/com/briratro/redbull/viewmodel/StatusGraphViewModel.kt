/*
 * Turns status-log date changes and status-log edits from the EventBus into data for a status
 * graph. A date change looks up the selected driver's id, rule country and stored timezone, then
 * loads that day's status log data in the background and emits any non-null result on
 * statusLogDataFlow. An edit only toggles a refresh flag. The instance registers with the EventBus
 * when it is built and unregisters in onCleared, so it receives events only while the ViewModel is
 * alive.
 */
package com.briratro.redbull.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briratro.redbull.database.TimezoneDbAccessor
import com.briratro.redbull.eventbus.StatusLogDateChangedEvent
import com.briratro.redbull.eventbus.StatusLogEditedEvent
import com.briratro.redbull.model.DriverTimezone
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.status.usecase.StatusDownloadUseCase
import com.briratro.redbull.ui.statuslog.StatusLogData
import com.briratro.redbull.ui.usecase.statuslog.GetHosLogDataUseCase
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.telmera.eld.regulation.model.RuleTypes
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import timber.log.Timber

class StatusGraphViewModel
@Inject
constructor(
    private val eventBus: EventBus,
    logbookPreferences: LogbookPreferences,
    private val activeDrivers: ActiveDrivers,
    private val statusDownloadUseCase: StatusDownloadUseCase,
    private val timezoneDbAccessor: TimezoneDbAccessor,
    private val getHosLogDataUseCase: GetHosLogDataUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
) : ViewModel() {
  // This has no replay and no buffer, so a result emitted while nothing collects is dropped, and a
  // collector that subscribes later never sees earlier loads.
  private val _statusLogDataFlow = MutableSharedFlow<StatusLogData>()
  val statusLogDataFlow: SharedFlow<StatusLogData> = _statusLogDataFlow

  // Starts at false. Only changes to the value matter, not the value itself.
  private val _isRefreshGraphFlow = MutableStateFlow(false)
  val isRefreshGraphFlow: StateFlow<Boolean> = _isRefreshGraphFlow

  init {
    // EventBus throws if the same subscriber registers twice. Sticky subscribers also get the last
    // sticky event as soon as they register, so a date posted before this ViewModel existed still
    // triggers a load.
    if (!eventBus.isRegistered(this)) {
      eventBus.register(this)
    }
  }

  val isInspectionModeEnabledFlow: Flow<Boolean> = logbookPreferences.isInspectionModeEnabled.asFlow()

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
  fun onEvent(event: StatusLogDateChangedEvent) {
    // Once removed, the sticky event is no longer delivered to subscribers that register later.
    eventBus.removeStickyEvent(event)
    val driver = activeDrivers.selectedDriver
    val driverId = driver?.id
    val ruleCountry = driver?.driverRegulation?.ruleCountry
    val driverTimezone = driverId?.let { timezoneDbAccessor.getOneTimeZoneObject(it.toLong()) }

    // If any of the three is missing, only an error is logged and nothing is emitted, so
    // collectors keep whatever they last received.
    if (driverId != null && ruleCountry != null && driverTimezone != null) {
      loadStatusGraphData(event.date, driverId, ruleCountry, driverTimezone)
    } else {
      Timber.e("StatusGraphViewModel: Skipping data load due to missing driver data")
    }
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
  fun onEvent(statusLogEditedEvent: StatusLogEditedEvent) {
    eventBus.removeStickyEvent(statusLogEditedEvent)
    viewModelScope.launch(coroutineContextProvider.default) {
      // triggers refresh graph: the value flips, so every edit makes the state flow emit again
      _isRefreshGraphFlow.value = !_isRefreshGraphFlow.value
    }
  }

  private fun loadStatusGraphData(
    selectedDate: DateTime,
    driverId: Int,
    ruleCountry: RuleTypes.RuleCountry,
    driverTimezone: DriverTimezone
  ) {
    viewModelScope.launch(coroutineContextProvider.io) {
      // This call runs outside the try, so the catch below does not cover a failure here.
      val shouldDownloadStatusInfo = statusDownloadUseCase.shouldDownloadStatusesForDay(selectedDate, driverId)
      try {
        // The await result can be null, and a null result emits nothing.
        getHosLogDataUseCase
          .getStatusLogDataForDay(driverId, selectedDate, driverTimezone, ruleCountry, true, shouldDownloadStatusInfo)
          .await()
          ?.let { _statusLogDataFlow.emit(it) }
      } catch (e: Exception) {
        Timber.e("Skipping graph data loading due to ${e.message}")
      }
    }
  }

  override fun onCleared() {
    super.onCleared()
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this)
    }
  }
}
