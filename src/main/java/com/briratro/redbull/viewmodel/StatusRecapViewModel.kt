/*
 * Builds the recap for one day of the selected driver each time a status-log date change arrives
 * on the EventBus. It emits the recap together with that day's events as a RecapDataUiModel on
 * statusRecapData. The event handler consumes the sticky event and hands the date to
 * loadRecapData. loadRecapData does the driver, timezone, recap and event lookups on the io
 * dispatcher. Registration in init and removal in onCleared keep the subscription tied to the
 * ViewModel's lifetime.
 */
package com.briratro.redbull.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.database.TimezoneDbAccessor
import com.briratro.redbull.eventbus.StatusLogDateChangedEvent
import com.briratro.redbull.model.DriverTimezone
import com.briratro.redbull.model.RecapDataUiModel
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.ui.statuslog.RecapData
import com.briratro.redbull.ui.usecase.statuslog.GetRecapDataUseCase
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.telmera.eld.regulation.model.RuleTypes
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import timber.log.Timber

class StatusRecapViewModel
@Inject
constructor(
  private val getRecapDataUseCase: GetRecapDataUseCase,
  private val timezoneDbAccessor: TimezoneDbAccessor,
  private val eventDbAccessor: EventDbAccessor,
  private val activeDrivers: ActiveDrivers,
  private val coroutineContextProvider: CoroutineContextProvider,
  private val eventBus: EventBus,
) : ViewModel() {

  init {
    if (!eventBus.isRegistered(this)) {
      eventBus.register(this)
    }
  }

  // This has no replay, so recaps emitted while nothing collects are lost.
  private val _statusRecapData = MutableSharedFlow<RecapDataUiModel>()
  val statusRecapData: SharedFlow<RecapDataUiModel> = _statusRecapData

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
  fun onEvent(event: StatusLogDateChangedEvent) {
    // Consuming the sticky event stops it from being delivered again when a later subscriber
    // registers.
    eventBus.removeStickyEvent(event)
    loadRecapData(event.date)
  }

  private fun loadRecapData(selectedDate: DateTime) {
    viewModelScope.launch(coroutineContextProvider.io) {
      val driver = activeDrivers.selectedDriver
      if (driver != null) {
        val initialDate = selectedDate
        // This is one calendar day after the selected date, minus one millisecond. For a
        // selectedDate at midnight, nextDate is 23:59:59.999 on the same day, so the event query
        // ends just before the next day starts.
        val nextDate = initialDate.plusDays(1).minusMillis(1)
        val driverId = driver.id
        // If no timezone is stored for the driver, a default DriverTimezone is used and loading
        // continues.
        val timezone = timezoneDbAccessor.getOneTimeZoneObject(driverId.toLong()) ?: DriverTimezone()
        val isCanada = driver.driverRegulation.ruleCountry == RuleTypes.RuleCountry.CANADA

        // The recap lookup gets only the date and timezone, not the driver.
        val recap: RecapData? = getRecapDataUseCase.getRecapData(
          selectedDate = initialDate,
          driverTimezone = timezone
        )
        val eventList = eventDbAccessor.getEventsInTimeRange(
          driverId,
          initialDate.millis,
          nextDate.millis
        )
        // The events are always queried, but they are dropped when the recap is null, because
        // nothing is emitted in that case.
        if (recap != null) {
          _statusRecapData.emit(
            RecapDataUiModel(
              selectedDriver = driver,
              selectedDriverTimezone = timezone,
              recapData = recap,
              selectedDateEnd = nextDate,
              events = eventList,
              isCanadaSpecific = isCanada
          ))
        } else {
          Timber.d("Recap Data is null")
        }
      } else {
        Timber.w("getSelectedDriver is null")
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
