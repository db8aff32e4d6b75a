/*
 * Records a status change that a driver picks by hand. generate cancels the driving alarms and may
 * reuse a saved switch-to-stationary time. It then builds and saves a StatusChange and creates
 * either special driving circumstance events or a plain status change event, scheduling both for
 * sync. Along the way it works out whether a day-two off-duty deferral dialog is needed, and posts
 * a certification request when the previous status was a daily reset. isSpecialDrivingStatus and
 * the disable helpers keep the driver's yard moves, personal use and unregulated driving flags in
 * step with the new status, closing the open special driving circumstance event when one is
 * switched off.
 */
package com.briratro.redbull.status.usecase

import android.content.Context
import android.content.SharedPreferences

import com.briratro.redbull.ClassConstants
import com.briratro.redbull.R
import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.database.DriverDbAccessor
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.domain.usecase.status.AddStatusTotalsUseCase
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.eventbus.RTEStore
import com.briratro.redbull.eventbus.StatusChangeEvent
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.model.roles.HardwareManager
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.ruleset.Regulation
import com.briratro.redbull.ruleset.RegulationUtilsWrapper
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase
import com.briratro.redbull.ui.usecase.dashboard.GetLatestLocationUseCase
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.HosDataPersistence
import com.briratro.redbull.utilities.LatLng
import com.briratro.redbull.utilities.StatusCommentUtils
import com.telmera.eld.data.source.SyncTimeRecordDataSource

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

import timber.log.Timber

/**
 * Holds no state of its own beyond its injected collaborators, so each call to generate acts only
 * through them and the shared preferences.
 */
class ManualChangeStatusUseCase @Inject constructor(@ApplicationContext private val context: Context,
                                                    private val activeDrivers: ActiveDrivers,
                                                    private val alarmScheduler: AlarmScheduler,
                                                    private val sharedPreferences: SharedPreferences,
                                                    private val syncTimeRecordDataSource: SyncTimeRecordDataSource,
                                                    private val eventBus: EventBus,
                                                    private val statusFmDBAccessor: StatusFmDBAccessor,
                                                    private val driverDbAccessor: DriverDbAccessor,
                                                    private val getLatestLocationUseCase: GetLatestLocationUseCase,
                                                    private val rteStore: RTEStore,
                                                    private val statusChangeLocalChangeSaveUseCase: StatusChangeLocalChangeSaveUseCase,
                                                    private val latestStatusCache: LatestStatusCache,
                                                    private val hardwareManager: HardwareManager,
                                                    private val statusChangeEventUseCase: StatusChangeEventUseCase,
                                                    private val specialDrivingCircumstanceEventUseCase: SpecialDrivingCircumstanceEventUseCase,
                                                    private val statusCommentUtils: StatusCommentUtils,
                                                    private val addStatusTotalsUseCase: AddStatusTotalsUseCase,
                                                    private val eventLocalChangeSaveUseCase: EventLocalChangeSaveUseCase,
                                                    private val hosDataPersistence: HosDataPersistence,
                                                    private val regulationUtilsWrapper: RegulationUtilsWrapper,
                                                    private val checkCycleChangeUseCase: CheckCycleChangeUseCase,
                                                    private val activeVehicle: ActiveVehicle,
                                                    private val shippingReferencesUseCase: ShippingReferencesUseCase,
                                                    private val logbookPreferences: LogbookPreferences) {

    // success is false when an exception is caught in generate. showDeferralRequiredDialog keeps
    // any value computed before the failure, so it can be true while success is false.
    data class ChangeStatusResult(val success: Boolean, val showDeferralRequiredDialog: Boolean)

    // checkCycleChangeUseCase.check runs before the try block, so an exception from it reaches the
    // caller instead of becoming a failed result. Null coordinates fall back to the latest known
    // location, and a null or empty location leaves the builder's address untouched.
    fun generate(driverId: Int, statusKey: Int, subStatusKey: Int, location: String?, remark: String?
                 , coordinates: LatLng?, cycleReset: Boolean, isDrivingTimeExtended: Boolean
    ): ChangeStatusResult {
        checkCycleChangeUseCase.check(cycleReset, driverId)
        var showDeferralRequiredDialog = false
        return try {
            var prevStatusDateTime: DateTime? = null
            var prevGpsDateTime: DateTime? = null

            // The stored stationary time is reused only when a still-driving alarm is pending and
            // the new status is not driving; otherwise the new status keeps the builder's own
            // times.
            if (alarmScheduler.isStillDrivingAlarmSet() && !regulationUtilsWrapper.isDriving(statusKey)) {
                // Reuse the stored switch-to-stationary times for the new status
                if (sharedPreferences.contains("SWITCH_TO_STATIONARY_TIME_STATUS_KEY")) {
                    alarmScheduler.cancelStillDrivingAlarm()
                    val stationaryTime = sharedPreferences
                            .getLong("SWITCH_TO_STATIONARY_TIME_STATUS_KEY", 0L)
                    prevStatusDateTime = DateTime(stationaryTime)
                    // The GPS time falls back to the stationary time when no separate GPS time was
                    // stored, e.g. a stored status time of 1000 with no GPS key gives both times
                    // 1000.
                    prevGpsDateTime = DateTime(sharedPreferences
                            .getLong("SWITCH_TO_STATIONARY_GPS_TIME_KEY", stationaryTime))
                }
            }
            // The three alarms and the stored keys are cleared on every call, whether or not they
            // were reused, so a later call cannot pick up stale stationary times.
            alarmScheduler.cancelTrackTimeWhileDrivingAlarm()
            alarmScheduler.cancelStillDrivingAlarm()
            alarmScheduler.cancelHourlyDrivingStatusAlarms()
            sharedPreferences.edit().remove("SWITCH_TO_STATIONARY_TIME_STATUS_KEY").apply()
            sharedPreferences.edit().remove("SWITCH_TO_STATIONARY_GPS_TIME_KEY").apply()
            sharedPreferences.edit().remove("DELAYED_STATUS_DATA_KEY").apply()

            // sub status 108 marks waiting time
            val waitingTime = subStatusKey == StatusSelectorManager.OFFDUTY_WAITING_TIME
            // sync time record 800 is compared against the regulation's day start time
            val newDayStartTime: Long = syncTimeRecordDataSource
                    .getSyncTime(800, driverId.toLong())
            // The !! throws when the driver has no regulation, and the catch turns that into a
            // failed result before anything is saved.
            val expectedDayStartTime: DateTime = activeDrivers.getRegulationForDriver(driverId)!!.dayStartTime
            // The deferral check runs only when the synced time is at or before the regulation's
            // day start, e.g. a synced 5000 ms against a day start of 6000 ms runs it, 7000 ms
            // skips it.
            if (newDayStartTime <= expectedDayStartTime.millis) {
                showDeferralRequiredDialog = shouldShowDeferDay2Dialog(driverId)
            }

            // Read before the new status is saved, so this is the previous status; it drives the
            // certification prompt and is passed to the special driving circumstance events below.
            val latestStatus: StatusChange? = latestStatusCache.getLatest(driverId)
            if ((latestStatus != null) && (   latestStatus.subStatusCode.toInt() == StatusSelectorManager.OFFDUTY_DAILY_RESET
                                              || latestStatus.subStatusCode.toInt() == StatusSelectorManager.SLEEPER_DAILY_RESET)) {
                eventBus.post(EventBusCodes.Codes.SHOW_CERTIFICATION)
            }

            // Yard moves, personal use and unregulated driving count as not user generated only
            // while the hardware is connected; any other status, or any status with the hardware
            // disconnected, is user generated.
            val userGenerated = !((regulationUtilsWrapper.isOnDutyYardMoves(statusKey, subStatusKey)
                    || regulationUtilsWrapper.isOffDutyPersonalUse(statusKey, subStatusKey)
                    || regulationUtilsWrapper.isOnDutyUnregulatedDriving(statusKey, subStatusKey)) && hardwareManager.isConnected())

            // The builder takes the HOS data and active vehicle as they are at the moment of the
            // call.
            val builder = StatusChange.Builder(activeDrivers.getDriver(driverId),
                    statusKey,
                    subStatusKey,
                    hosDataPersistence.hosData,
                    activeVehicle.vehicle,
                    shippingReferencesUseCase,
                    logbookPreferences
            ).userGenerated(userGenerated)

            val statusChange: StatusChange = builder
                    .longitudeLatitude(coordinates ?: getLatestLocationUseCase.getLocation())
                    .remark(resolveRemarkString(remark, waitingTime, cycleReset))
                    .waitingTime(waitingTime)
                    .cycleReset(cycleReset)
                    .isDrivingTimeExtended(isDrivingTimeExtended).also {
                        if (!location.isNullOrEmpty()) it.address(location)
                    }.build()

            // Status and server times both take the reused stationary time, and the GPS time takes
            // its stored or fallback value, so the saved record is dated at the
            // switch-to-stationary time.
            if (prevStatusDateTime != null) {
                statusChange.setStatusDateTimeUtc(prevStatusDateTime)
                statusChange.setServerDateTimeUtc(prevStatusDateTime)
                statusChange.gpsDateTimeUtc = prevGpsDateTime
            }

            Timber.i("Creating status from ManualChangeStatusUseCase %s", statusChange)
            // The returned primary key is set on the object before totals, events and sync use it.
            statusChange.primaryKey = statusFmDBAccessor.saveStatusChangeAndUpdateCache(statusChange)
            addStatusTotalsUseCase.execute(statusChange)

            val events = mutableListOf<Event>()

            // Besides choosing the event type, this call updates the driver's mode flags. It
            // returns true only for yard moves and personal use; unregulated driving enables its
            // flag but returns false, so it gets a plain status change event.
            if (isSpecialDrivingStatus(statusChange, driverId, statusKey, subStatusKey)) {
                events.addAll(specialDrivingCircumstanceEventUseCase
                        .generateSpecialDrivingCircumstanceEvents(statusChange, latestStatus))
            } else {
                // status code 2 is driving
                if (latestStatus != null && latestStatus.statusCode.toInt() == ClassConstants.STATUS_CODE_DRIVING) {
                    Timber.i("Manual status event with prior driving for upload")
                } else {
                    Timber.i("Manual status event for upload")
                }
                events.add(statusChangeEventUseCase
                        .generateStatusChangeEvent(statusChange))
            }

            // Events are saved and scheduled before the status change itself is queued for sync.
            eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(*events.toTypedArray())

            statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(statusChange)

            // Posted only after the status and its events are saved, so subscribers see the stored
            // status.
            eventBus.post(StatusChangeEvent(statusKey, subStatusKey))

            ChangeStatusResult(true, showDeferralRequiredDialog)
        } catch (e: Exception) {
            ChangeStatusResult(false, showDeferralRequiredDialog)
        }
    }

    // Modes are checked in the order yard moves, personal use, unregulated driving. A matched mode
    // is enabled and the other two are switched off, and an unmatched mode is switched off as
    // well. For example, a personal use status turns yard moves off once in the first else branch
    // and again after enabling personal use.
    private fun isSpecialDrivingStatus(statusChange: StatusChange, driverId: Int, statusKey: Int, subStatusKey: Int): Boolean {
        if (regulationUtilsWrapper.isOnDutyYardMoves(statusKey, subStatusKey)) {
            driverDbAccessor.setYardMovesEnabled(driverId, true)
            disablePersonUseIfNeeded(statusChange, driverId = driverId)
            disableUnregulatedDrivingIfNeeded(driverId = driverId)
            return true
        } else {
            disableYardMovesIfNeeded(statusChange, driverId = driverId)
        }
        if (regulationUtilsWrapper.isOffDutyPersonalUse(statusKey, subStatusKey)) {
            driverDbAccessor.setPersonalUseEnabled(driverId, true)
            disableUnregulatedDrivingIfNeeded(driverId = driverId)
            disableYardMovesIfNeeded(statusChange, driverId = driverId)
            return true
        } else {
            disablePersonUseIfNeeded(statusChange, driverId)
        }
        if (regulationUtilsWrapper.isOnDutyUnregulatedDriving(statusKey, subStatusKey)) {
            driverDbAccessor.setUnregulatedDrivingEnabled(driverId, true)
            disablePersonUseIfNeeded(statusChange, driverId = driverId)
            disableYardMovesIfNeeded(statusChange, driverId = driverId)
        } else {
            disableUnregulatedDrivingIfNeeded(driverId = driverId)
        }
        return false
    }

    // Acts only when a main driver exists with personal use on; it then clears the flag and the
    // check state for driverId and closes the special driving circumstance event using the main
    // driver's account id.
    private fun disablePersonUseIfNeeded(statusChange: StatusChange, driverId: Int) {
        activeDrivers.mainDriver?.let {
            if (driverDbAccessor.isPersonalUseEnabled(it.id)) {
                driverDbAccessor.setPersonalUseEnabled(driverId, false)
                driverDbAccessor.setCheckForPersonalUseState(driverId, 0)
                closeSDCEvent(statusChange, driverId, it.driverInfo.accountId)
            }
        }
    }

    // Acts only when a main driver exists with yard moves on, then clears the flag for driverId
    // and closes the special driving circumstance event with the main driver's account id.
    private fun disableYardMovesIfNeeded(statusChange: StatusChange, driverId: Int) {
        activeDrivers.mainDriver?.let {
            if (driverDbAccessor.isYardMovesEnabled(it.id)) {
                driverDbAccessor.setYardMovesEnabled(driverId, false)
                closeSDCEvent(statusChange, driverId, it.driverInfo.accountId)
            }
        }
    }

    // Unlike the other two helpers, this closes no event when the flag is switched off.
    private fun disableUnregulatedDrivingIfNeeded(driverId: Int) {
        activeDrivers.mainDriver?.let {
            if (driverDbAccessor.isUnregulatedDrivingEnabled(it.id)) {
                driverDbAccessor.setUnregulatedDrivingEnabled(driverId, false)
            }
        }
    }

    private fun closeSDCEvent(statusChange: StatusChange, driverId: Int, accountId: Int) {
        // Nothing is closed when no status exists before the new status time.
        statusFmDBAccessor.getPriorStatusChange(statusChange.getStatusDateTimeUtc().millis, driverId.toLong())?.let { priorStatusChange ->
            specialDrivingCircumstanceEventUseCase.closeSpecialDrivingCircumstanceEvent(accountId, driverId, priorStatusChange, statusChange)
        }
    }

    // For example, remark "Dock 4" with waiting time gives "Dock 4", a space and the waiting time
    // text, while a null remark gives the waiting time text alone. With cycleReset, the result
    // then goes through applyTags with the cycle reset tag; without either flag the remark is
    // returned unchanged.
    fun resolveRemarkString(remark: String?, isWaitingTime: Boolean, cycleReset: Boolean): String? {
        var resolvedRemark = remark
        if (isWaitingTime) {
            resolvedRemark = if (resolvedRemark != null) {
                "$resolvedRemark ${context.getString(R.string.hos_remark_waiting_time)}"
            } else {
                context.getString(R.string.hos_remark_waiting_time)
            }
        }
        resolvedRemark = if (cycleReset) {
            statusCommentUtils.applyTags(resolvedRemark, listOf(StatusCommentUtils.Tag.CYCLE_RESET))
        } else {
            resolvedRemark
        }
        return resolvedRemark
    }

    // Returns false when the driver has no recent RTE. Otherwise it returns true only when the
    // regulation offers an off-duty deferral option and checkDailyOffDutyTime accepts the RTE. The
    // !! throws for an unknown driver, which generate reports as a failed result.
    private fun shouldShowDeferDay2Dialog(driverId: Int): Boolean {
        var showDeferralRequiredDialog = false
        val currentRTE = rteStore.getMostRecent(driverId) ?: return false
        val driverUser = activeDrivers.getDriver(driverId)!!
        val driverRegulation: Regulation = driverUser.driverRegulation
        driverRegulation.let {
            if (it.hasOffDutyDeferralOption()) {
                if (it.checkDailyOffDutyTime(currentRTE)) {
                    showDeferralRequiredDialog = true
                }
            }
        }
        return showDeferralRequiredDialog
    }
}
