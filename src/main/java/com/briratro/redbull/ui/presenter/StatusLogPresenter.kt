/*
 * Drives the status log screen: it keeps the selected day, works out which days the driver may
 * step to, loads that day's log and header data, shows certification state, and forwards edit
 * conflicts and proposals to the view. Changing the day always goes through goToDate, which
 * normalizes the date to a shift start, posts a sticky date-changed event and pushes the date into
 * a one-item replay subject; subscribers to that subject call refreshStatusLogData. Loaded log
 * data travels back as an event-bus post and is drawn by the StatusLogData handler on the main
 * thread. The view must be attached through start before any handler or step method touches it.
 */
package com.briratro.redbull.ui.presenter

import com.briratro.redbull.BaseApplication
import com.briratro.redbull.certification.usecase.CertifyDayUseCase
import com.briratro.redbull.certification.usecase.GetCertifiedDaysUseCase
import com.briratro.redbull.database.TimezoneDbAccessor
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.eventbus.MakeProposalEvent
import com.briratro.redbull.eventbus.StatusConflictEvent
import com.briratro.redbull.eventbus.StatusLogDateChangedEvent
import com.briratro.redbull.eventbus.StatusLogEditedEvent
import com.briratro.redbull.eventbus.StatusLogGoToDateEvent
import com.briratro.redbull.model.Certification
import com.briratro.redbull.model.DriverConfigurationDetail
import com.briratro.redbull.model.DriverTimezone
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.proposals.usecase.MakeProposalUseCase
import com.briratro.redbull.services.LoadHosLogDataService
import com.briratro.redbull.status.usecase.StatusDownloadUseCase
import com.briratro.redbull.status.usecase.editing.StatusConflictErrorMessageUseCase
import com.briratro.redbull.ui.contracts.StatusLogContract
import com.briratro.redbull.ui.statuslog.HeaderData
import com.briratro.redbull.ui.statuslog.StatusLogData
import com.briratro.redbull.ui.usecase.statuslog.GetHosLogDataUseCase
import com.briratro.redbull.utilities.CertificationUtils
import com.briratro.redbull.utilities.CertificationUtilsListener
import com.briratro.redbull.utilities.DateUtils
import com.briratro.redbull.utilities.StatusLogUtils
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.model.RuleTypes

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject

import java.util.ArrayList

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import timber.log.Timber

class StatusLogPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val activeDrivers: ActiveDrivers,
    private val timezoneDbAccessor: TimezoneDbAccessor,
    private val getCertifiedDaysUseCase: GetCertifiedDaysUseCase,
    private val certifyDayUseCase: CertifyDayUseCase,
    private val logbookPreferences: LogbookPreferences,
    private val makeProposalUseCase: MakeProposalUseCase,
    private val certificationUtils: CertificationUtils,
    private val statusLogUtils: StatusLogUtils,
    private val statusConflictErrorMessageUseCase: StatusConflictErrorMessageUseCase,
    private val statusDownloadUseCase: StatusDownloadUseCase,
    private val getHosLogDataUseCase: GetHosLogDataUseCase,
    private val activeVehicle: ActiveVehicle
) : BasePresenter<StatusLogContract.View>(eventBus), StatusLogContract.Presenter {

    /**
     * Flag the view sets and reads around printing; nothing else in the presenter reads it.
     */
    private var printing: Boolean = false
    /**
     * Kept between showing the proposal dialog and the user's answer, so makeProposalAccepted can
     * build the proposal from it and makeProposalRejected can drop it.
     */
    private var latestMakeProposalEvent: MakeProposalEvent? = null
    /**
     * Starts as the current UTC time; start() replaces it with the matching shift start through
     * goToDate before anything is loaded.
     */
    private var selectedDate: DateTime = TimeProvider.getUTCTime()
    /**
     * Uncertified days, each stored as the UTC instant of that day's start in the driver's
     * timezone, so they can be compared directly with the value built in
     * getCertificationForSelectedDate.
     */
    private val dates = ArrayList<DateTime>()
    /**
     * A size of one keeps only the latest date, so a subscriber that arrives after a date was
     * pushed still gets exactly one refresh for it.
     */
    private val dateTimeReplaySubject = ReplaySubject.createWithSize<DateTime>(1)
    /**
     * Holds the last selected tab position, replayed to the view on subscribe in the same way as
     * the date subject.
     */
    private val tabLayoutReplaySubject = ReplaySubject.createWithSize<Int>(1)

    override fun isPrinting() = printing

    override fun setPrinting(isPrinting: Boolean) {
        printing = isPrinting
    }

    override fun isConnected() = activeVehicle.isConnected

    override fun start(view: StatusLogContract.View) {
        super.start(view)
        // Passing false rebuilds the uncertified-day list without opening the calendar.
        getUncertifiedDates(false)
        // This runs before the subscription below, but the replay subject keeps the date, so
        // subscribing right afterwards still sets off the first refreshStatusLogData.
        goToDate(selectedDate)

        subscriptions += dateTimeReplaySubject.subscribeBy {
            refreshStatusLogData()
        }

        subscriptions += tabLayoutReplaySubject.subscribeBy {
            view.showTabLayoutSelected(it)
        }

        // Defaults the tab to position 0 each time the presenter starts.
        tabLayoutReplaySubject.onNext(0)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    fun onEvent(event: StatusLogGoToDateEvent) {
        // Removed right away so the sticky request is acted on once and is not redelivered at the
        // next registration.
        eventBus.removeStickyEvent(event)
        // Selects tab 1 on the view directly, without going through tabLayoutReplaySubject, so the
        // replayed tab position stays as it was.
        view.showTabLayoutSelected(1)
        goToDate(event.date)
    }

    override fun refreshStatusLogData() {
        // Runs the four refresh steps for the current selectedDate: date text, step-button state,
        // certification label, then an asynchronous data load.
        view.updateDateText(selectedDate)
        checkDateStepButtons()
        getCertificationForSelectedDate()
        loadStatusLogData()
    }

    private fun loadStatusLogData() {
        val driverUser = activeDrivers.selectedDriver
        if (driverUser != null) {
            // Does nothing when no driver is selected. The timezone may be null here; it is passed
            // on as it is.
            val driverTimezone = timezoneDbAccessor.getOneTimeZoneObject(driverUser.id.toLong())
            val downloadStatuses = statusDownloadUseCase.shouldDownloadStatusesForDay(selectedDate, driverUser.id)
            // The query runs on the io scheduler, and its result is posted to the event bus rather
            // than drawn here. The onEvent(StatusLogData) handler picks it up on the main thread,
            // which keeps view calls off the background thread. Errors are only logged.
            subscriptions += getHosLogDataUseCase.getStatusLogDataForDay(
                driverUser.id,
                selectedDate,
                driverTimezone,
                driverUser.driverRegulation.ruleCountry,
                shouldDownloadEvents = true,
                shouldDownloadStatusesForDay = downloadStatuses
            ).subscribeOn(Schedulers.io())
                .subscribeBy(onError = { Timber.e(it) }) {
                    eventBus.post(it)
                }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    fun onEvent(statusLogData: StatusLogData) {
        eventBus.removeStickyEvent(statusLogData)
        val driverId = activeDrivers.getSelectedDriverId()
        val driver = activeDrivers.getDriver(driverId)
        if (driver != null) {
            val driverRuleCountry = driver.driverRegulation.ruleCountry
            // Header and distance are drawn only when the selected driver is found. Distance is
            // shown in kilometres for Canadian rules and in miles for any other rule country.
            view.displayHeaderData(statusLogData.headerData)
            if (driverRuleCountry == RuleTypes.RuleCountry.CANADA) {
                view.displayDistanceAsKMs(statusLogData.headerData.distance)
                view.displayCycle1Value(statusLogData.headerData.shortCycleDutyTime)
                view.displayCycle2Value(statusLogData.headerData.longCycleDutyTime)
                // Cycle values stay visible only for today or later in the driver's timezone. For
                // example, a selected date of yesterday falls before today's start of day and
                // hides them.
                view.setCycleVisibility(!selectedDate.isBefore(getCurrentTimeWithDriverTimeZone().withTimeAtStartOfDay()))
            } else {
                view.displayDistanceAsMiles(statusLogData.headerData.distance)
            }
        }
        // Reset first, so the label is hidden unless the driver's regulation is an exemption.
        view.setExemptionLabelVisibility(false)
        val selectedDriverRegulation = activeDrivers.getRegulationForDriver(driverId)
        if (selectedDriverRegulation?.isExemption() == true) {
            view.setExemptionLabelVisibility(true)
            val driverConfig = activeDrivers.getDriverConfiguration(driverId)
            if (driverConfig != null) {
                val ruleSet = driverConfig.configuration.ruleSet
                // Rule sets 13 and 17 use the big day extension, 15 the 150 air-mile extension
                when (ruleSet) {
                    13,
                    17 -> view.setExemptionLabelVisibility(!selectedDriverRegulation.driverHasUsedBigDayExtensionForDay(selectedDate))
                    15 -> view.setExemptionLabelVisibility(!selectedDriverRegulation.driverHasUsed150AirMileExtensionForDay(selectedDate))
                    else -> Unit
                }
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(headerData: HeaderData) {
        eventBus.removeStickyEvent(headerData)
        view.displayHeaderData(headerData)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: EventBusCodes.Codes?) {
        when (event) {
            EventBusCodes.Codes.NEW_CONFIGURATION,
            EventBusCodes.Codes.REFRESH_STATUS_LOG -> refreshStatusLogData()
            EventBusCodes.Codes.CERTIFICATION_UPDATE -> getCertificationForSelectedDate()
            else -> Timber.e("Event code is $event")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: StatusLogEditedEvent?) {
        val driverId = activeDrivers.getSelectedDriverId()
        // Falls back to an empty DriverTimezone when none is stored for the driver.
        val driverTimezone = timezoneDbAccessor.getOneTimeZoneObject(driverId.toLong()) ?: DriverTimezone()
        val driver = activeDrivers.getDriver(driverId)
        if (driver != null) {
            // Hands the reload to a background work service for the selected date, downloading
            // that day's statuses but not events, and does nothing if the driver cannot be found.
            LoadHosLogDataService.enqueueWork(
                BaseApplication.getAppContext(),
                driverId,
                selectedDate,
                driverTimezone,
                driver.driverRegulation.ruleCountry,
                downloadEvents = false,
                downloadStatusesForDay = true,
                justHeaderData = false
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: StatusConflictEvent) {
        val errorMessageParams = statusConflictErrorMessageUseCase.getMessageParameters(event)
        view.showEditStatusErrorDialog(errorMessageParams)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: MakeProposalEvent) {
        latestMakeProposalEvent = event
        view.showMakeProposalDialog(event)
    }

    private fun checkDateStepButtons() {
        // Enables or disables each arrow from the same bounds checks the step methods use, so the
        // buttons match what stepping would allow.
        if (checkStepForwardAllowed()) {
            view.enableDateStepForward()
        } else {
            view.disableDateStepForward()
        }
        if (checkStepBackAllowed()) {
            view.enableDateStepBack()
        } else {
            view.disableDateStepBack()
        }
    }

    override fun dateStepForward() {
        if (checkStepForwardAllowed()) {
            val nextDay = selectedDate.plusDays(1)
            goToDate(nextDay)
        } else {
            // Stepping past the bound changes no date and just disables the arrow.
            view.disableDateStepForward()
        }
    }

    override fun goToDate(date: DateTime) {
        // Every date change is snapped to the selected driver's shift start, so callers may pass
        // any time within the day.
        selectedDate = statusLogUtils.getShiftStartDateTimeForSelectedDriver(date)
        eventBus.postSticky(StatusLogDateChangedEvent(selectedDate))
        dateTimeReplaySubject.onNext(selectedDate)
    }

    private fun getCertificationForSelectedDate() {
        val driverId = activeDrivers.getSelectedDriverId()
        val timezone = activeDrivers.getSelectedTimezone(driverId).timezoneName
        // Normalized the same way as the entries in dates, so contains() compares equal instants.
        // A day that is not in the uncertified list is shown as certified without a lookup.
        val selectedDateTime = DateUtils.getStartOfDay(selectedDate, timezone)
        val homeTerminalDateTime = TimeProvider.getUTCTimeForDateTime(selectedDateTime)
        if (dates.contains(homeTerminalDateTime)) {
            val certification = getCertifiedDaysUseCase.getCertifiedDayForDriver(
                activeDrivers.getAccountId(driverId),
                driverId,
                homeTerminalDateTime
            )
            view.setSelectedDateCertification(certification)
        } else {
            view.showCertifiedLabel()
        }
    }

    override fun dateStepBack() {
        if (checkStepBackAllowed()) {
            val previousDay = selectedDate.minusDays(1)
            goToDate(previousDay)
        } else {
            view.disableDateStepBack()
        }
    }

    private fun checkStepForwardAllowed(): Boolean {
        val nextDay = selectedDate.plusDays(1)
        val maxDate = statusLogUtils.getMaximumDateTimeForSelectedDriver()
        // Allows the step when the next day is on or before the maximum. For example, with the
        // selected date at day D and a maximum of D+1 the step is allowed; with a maximum of D it
        // is not.
        return nextDay.isEqual(maxDate) || nextDay.isBefore(maxDate)
    }

    private fun checkStepBackAllowed(): Boolean {
        val previousDay = selectedDate.minusDays(1)
        // The lower bound depends on inspector mode, so switching the mode can change whether
        // stepping back is allowed.
        val minDate = statusLogUtils.getMinimumDateTimeForSelectedDriver(isInInspectorMode())
        // Allows the step when the previous day is on or after the minimum.
        return previousDay.isEqual(minDate) || previousDay.isAfter(minDate)
    }

    override fun goToToday() {
        goToDate(statusLogUtils.getMaximumDateTimeForSelectedDriver())
    }

    private fun getCurrentTimeWithDriverTimeZone() = getDateTimeWithDriverTimeZone(TimeProvider.getUTCTime())

    private fun getDateTimeWithDriverTimeZone(dateTime: DateTime): DateTime {
        val timezoneDate = activeDrivers.getSelectedTimezone(activeDrivers.getSelectedDriverId()).timezoneName
        // Keeps the same instant but shows it in the selected driver's named timezone.
        return dateTime.withZone(DateTimeZone.forID(timezoneDate))
    }

    override fun dateStepToMinimum() {
        goToDate(statusLogUtils.getMinimumDateTimeForSelectedDriver(isInInspectorMode()))
    }

    override fun getCalendarDays() {
        getUncertifiedDates(true)
    }

    /**
     * Clears the list, then fills it through the listener. The calendar is shown from finish()
     * only when requested, so it receives the whole list.
     */
    private fun getUncertifiedDates(willShowCalendar: Boolean) {
        dates.clear()
        certificationUtils.getUncertifiedDays(object : CertificationUtilsListener {
            override fun add(dayToCheck: DateTime) {
                val driverId = activeDrivers.getSelectedDriverId()
                val timezone = activeDrivers.getSelectedTimezone(driverId).timezoneName
                val selectedDateTime = DateUtils.getStartOfDay(dayToCheck, timezone)
                val homeTerminalDateTime = TimeProvider.getUTCTimeForDateTime(selectedDateTime)
                dates.add(homeTerminalDateTime)
            }

            override fun finish() {
                if (willShowCalendar) {
                    view.showCalendar(dates)
                }
            }
        })
    }

    override fun addCertification(remark: String) {
        val timeForCertification = CertifyDayUseCase.getDateForCertification(selectedDate, activeDrivers.getSelectedDriverId())
        val driverId = activeDrivers.getSelectedDriverId()
        certifyDayUseCase.certify(
            activeDrivers.getAccountId(driverId),
            driverId,
            timeForCertification, remark
        )
    }

    override fun addCertification(certification: Certification) {
        certifyDayUseCase.certify(certification)
    }

    override fun makeProposalAccepted() {
        // When a proposal is accepted, the makeProposalUseCase generates the driver-to-driver proposal
        // from the latest event, provided it has both status changes and a remark
        latestMakeProposalEvent?.let { makeProposalEvent ->
            val oldStatus = makeProposalEvent.oldStatusChange ?: return
            val newStatus = makeProposalEvent.statusChange ?: return
            val remark = makeProposalEvent.remark ?: return
            makeProposalUseCase.generateDriverToDriverProposal(
                makeProposalEvent.fromDriverId,
                oldStatus,
                newStatus,
                makeProposalEvent.toDriverId,
                remark
            )
        }
    }

    override fun makeProposalRejected() {
        latestMakeProposalEvent = null
    }

    /**
     * Blocks the calling thread until the preference stream gives its first value.
     */
    override fun isInInspectorMode(): Boolean = logbookPreferences.isInspectionModeEnabled.blockingFirst()

    override fun setInInspectorMode(inInspectorMode: Boolean) {
        logbookPreferences.setInspectionModeEnabled(inInspectorMode)
        // Refreshes because the minimum date, and so the back-step state, depends on this mode.
        refreshStatusLogData()
    }

    override fun getSelectedDate(): DateTime {
        return selectedDate
    }

    override fun tabLayoutSelected(position: Int) {
        tabLayoutReplaySubject.onNext(position)
    }

    override fun goToTodayWhenInspectionOn() {
        val dateToGoTo = statusLogUtils.getMaximumDateTimeForSelectedDriver()
        // Takes the same path as goToDate but does not push into dateTimeReplaySubject, so
        // refreshStatusLogData is not run. The date text, buttons and certification are updated
        // here, without a status data reload.
        selectedDate = statusLogUtils.getShiftStartDateTimeForSelectedDriver(dateToGoTo)
        eventBus.postSticky(StatusLogDateChangedEvent(selectedDate))
        view.updateDateText(selectedDate)
        checkDateStepButtons()
        getCertificationForSelectedDate()
    }

    override fun getReportTypeForCurrentOperatingZone(): String {
        // Operating zone ids 1 and 2 map to "Canada"; any other id, or a missing configuration,
        // gives "Standard".
        return when (getDriverConfig()?.operatingZoneId) {
            1, 2 -> "Canada"
            else -> "Standard"
        }
    }

    private fun getDriverConfig(): DriverConfigurationDetail? {
        val driverId = activeDrivers.getSelectedDriverId()
        // A driver id of 0 yields null without asking for a configuration.
        return if (driverId != 0) {
            activeDrivers.getDriverConfiguration(driverId)?.configuration
        } else null
    }

}
