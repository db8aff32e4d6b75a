/*
 * Presenter for a lock screen shown while the driver's status counts as driving. On start it needs
 * a selected driver, marks the shared state holder active, and subscribes to vehicle movement and
 * that driver's status changes, delivering both on the UI scheduler. Entering IN_MOTION opens the
 * driving screen, and a non-driving status dismisses through finish. finish may log an analytics
 * event built from the last status packet before it clears the snapshot. EventBus events for auto
 * duty, OZ change and cycle change route the view to their screens.
 */
package com.briratro.redbull.presentation.lockscreen

import android.os.Bundle

import androidx.annotation.VisibleForTesting

import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.config.FirebaseRemoteConfigProvider
import com.briratro.redbull.debugcontroller.DebugControllerObservable
import com.briratro.redbull.eventbus.AutoDutyStatusEvent
import com.briratro.redbull.eventbus.CycleChangedEvent
import com.briratro.redbull.eventbus.OZChangedEvent
import com.briratro.redbull.executors.SchedulerProvider
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.status.isDrivingOrSDC
import com.briratro.redbull.status.StatusSnapshot
import com.briratro.redbull.ui.cyclechange.toCycleChangeParams
import com.briratro.redbull.ui.presenter.BasePresenter
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper
import com.briratro.redbull.utilities.DrivingStatusLog
import com.briratro.redbull.vehicle.VehicleMotionMonitor
import com.briratro.redbull.vehicle.VehicleMovementState

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class LockScreenPresenter @Inject constructor(
  eventBus: EventBus,
  private val vehicleMotionMonitor: VehicleMotionMonitor,
  private val activeDrivers: ActiveDrivers,
  private val lockScreenStateHolder: LockScreenStateHolder,
  private val schedulerProvider: SchedulerProvider,
  private val latestStatusCache: LatestStatusCache,
  private val drivingStatusLog: DrivingStatusLog,
  private val logbookPreferences: LogbookPreferences,
  private val statusSnapshot: StatusSnapshot,
  private val analyticsUtilsWrapper: AnalyticsUtilsWrapper,
  private val firebaseRemoteConfigProvider: FirebaseRemoteConfigProvider,
  debugControllerObservable: DebugControllerObservable,
  private val activeVehicle: ActiveVehicle
) : BasePresenter<LockScreenContract.View>(eventBus), LockScreenContract.Presenter {

  private var disposable: Disposable? = null
  /**
   * Set only after latestOZChangeEvent is assigned, so checking this flag first keeps the lateinit
   * field from being read before it is initialized.
   */
  private var shouldDisplayOZChangePrompt: Boolean = false
  private lateinit var latestOZChangeEvent: OZChangedEvent

  override fun getInBackgroundAt(): Long = logbookPreferences.inBackgroundAt()

  override fun createLockscreen() {
    // Resets the shared switch counter each time a lock screen is created.
    lockScreenStateHolder.dialSwitchCount = 0
  }

  override fun start(view: LockScreenContract.View) {
    super.start(view)

    val driver: DriverUser? = activeDrivers.selectedDriver
    // Without a selected driver there is no id for the status stream. The presenter logs,
    // dismisses without analytics (statusHasChanged defaults to false) and returns before marking
    // itself active or subscribing.
    if (driver == null){
      drivingStatusLog.drivingScreenDismissForInMotion("getSelectedDriver is null", vehicleMotionMonitor.vehicleMovementState)
      finish()
      return
    }

    // The controller button appears only in demo mode. vehicleControllerButtonClicked checks the
    // same flag again.
    if (activeDrivers.isDemoMode) view.showVehicleDataControllerButton()
    else view.hideVehicleDataControllerButton()

    lockScreenStateHolder.isActive = true

    // Both streams are added to the base presenter's subscriptions. Observing on the UI scheduler
    // keeps every view call on the main thread.
    subscriptions += vehicleMotionMonitor.vehicleMovementStates
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())
      .subscribeBy(onNext = { movementStateChanged(it) })

    subscriptions += latestStatusCache.getLatestStatusChanges(driver.id)
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())
      .subscribeBy(onNext = { statusChanged(it) })

    // Shows an OZ change prompt received earlier. This class never clears the flag, so every later
    // start shows the latest event again.
    checkOZChangeStatus()
  }

  private fun checkOZChangeStatus() {
    if (shouldDisplayOZChangePrompt) {
      view.navigateToOZChangedScreen(latestOZChangeEvent)
    }
  }

  @VisibleForTesting fun movementStateChanged(state: VehicleMovementState) {
    // Only IN_MOTION triggers navigation. Every other movement state is ignored.
    if (state === VehicleMovementState.IN_MOTION) {
      view.navigateToDrivingScreen()
    }
  }


  @VisibleForTesting fun statusChanged(status: StatusChange) {
    if (!status.isDrivingOrSDC) {
      // The status is not driving or SDC, so statusHasChanged is true, which allows the analytics
      // capture in finish.
      finish(true)
      drivingStatusLog.drivingScreenDismissForInMotion("statusChanged isDrivingOrSDC ${status.isDrivingOrSDC}", vehicleMotionMonitor.vehicleMovementState)
    }
  }

  /**
   * An analytics event is logged only when the remote flag is on, the valid packets reach the
   * threshold and statusHasChanged is true. For example, with a threshold of 3, four valid packets
   * log the event and two do not. In every case the snapshot is discarded and the lock screen
   * dismissed.
   */
  private fun finish(statusHasChanged: Boolean = false) {
    val captureEcmDisconnectedPacket =
      firebaseRemoteConfigProvider.captureEcmDisconnectedPacket
    val ecmDisconnectedMinimumPacketThreshold =
        firebaseRemoteConfigProvider.ecmDisconnectedMinimumPacketThreshold
    val validPacketCount = statusSnapshot.statusPackets.count { it.isValid() }
    if (captureEcmDisconnectedPacket
        && validPacketCount >= ecmDisconnectedMinimumPacketThreshold && statusHasChanged) {
      // The newest packet supplies the speed and ignition values for both the event and the error
      // log.
      val statusPacket = statusSnapshot.statusPackets.last()
      val eventBundle = Bundle()
      eventBundle.putString(LOCKSCREEN_DISMISS_SPEED_KEY, statusPacket.speed)
      eventBundle.putString(LOCKSCREEN_DISMISS_IGNITION_KEY, statusPacket.ignitionState?.name)
      val eldId = activeVehicle.vehicle?.vehicleId
      // The vehicle key is added only when an active vehicle with an id exists.
      if (eldId != null) eventBundle.putInt(LOCKSCREEN_DISMISS_VEHICLE_KEY, eldId)
      analyticsUtilsWrapper.logEvent(
          LOCKSCREEN_DISMISS,
          eventBundle
      )

      val speed = statusPacket.speed
      val ignition = statusPacket.ignitionState
      Timber.e("Lockscreen is dismiss while driving!!! Speed = $speed, ignition = ${ignition?.name}")
    }
    // Discarding happens after the packets are read, so the next lock screen starts with an empty
    // snapshot.
    statusSnapshot.discard()
    view.dismissLockScreen()
  }

  override fun vehicleControllerButtonClicked() {
    if (activeDrivers.isDemoMode) view.showVehicleDataController()
  }

  override fun navigateToDrivingRequested() {
    view.navigateToDrivingScreen()
  }

  override fun dismissLockScreenRequested() {
    drivingStatusLog.drivingScreenDismissForInMotion("dismissLockScreenRequested", vehicleMotionMonitor.vehicleMovementState)
    // A user-requested dismiss passes no status change, so it never logs the analytics event.
    finish()
  }

  public override fun handleLockScreenStateHolderWhenActivityOnPause() {
    // Only logs. The state holder is reset in onDestroy, not here.
    drivingStatusLog.drivingScreenDismissForInMotion("handleLockScreenStateHolderWhenActivityOnPause", vehicleMotionMonitor.vehicleMovementState)
  }

  override fun onDestroy() {
    disposable?.dispose()
    // Pairs with start setting isActive to true.
    lockScreenStateHolder.isActive = false
  }

  /**
   * MAIN_ORDERED delivers on the main thread through a queue, even when the event is posted from
   * the main thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
  fun onEvent(event: AutoDutyStatusEvent) {
    view.navigateToAutoDutyScreen()
  }

  @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
  fun onEventMainThread(event: OZChangedEvent) {
    // The event is stored before the flag is set, so a later start can show it again.
    latestOZChangeEvent = event
    Timber.d("OZ.5a | Received OZ Change Event")
    view.navigateToOZChangedScreen(event)
    shouldDisplayOZChangePrompt = true
  }

  @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
  fun onEventMainThread(event: CycleChangedEvent) {
    view.navigateToCycleChangeScreen(event.toCycleChangeParams())
  }

  companion object {
    /**
     * The analytics event name and the bundle keys used in finish.
     */
    private const val LOCKSCREEN_DISMISS = "Lockscreen_Dismiss"
    private const val LOCKSCREEN_DISMISS_SPEED_KEY = "Lockscreen_Dismiss_Speed"
    private const val LOCKSCREEN_DISMISS_IGNITION_KEY = "Lockscreen_Dismiss_Ignition"
    private const val LOCKSCREEN_DISMISS_VEHICLE_KEY = "Lockscreen_Dismiss_Vehicle"
  }

}
