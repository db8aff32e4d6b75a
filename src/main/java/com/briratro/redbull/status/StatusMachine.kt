/*
 * Turns each engine data packet from the event bus into odometer updates, ignition and power
 * events, vehicle motion changes and diagnostic codes for the selected driver. The sticky event
 * handlers pass packets to updateHosData, which is synchronized and compares each packet with
 * priorEngineData, the last accepted packet, then stores the new one at the end. While the ECM is
 * disconnected, each packet is also queued and published as a StatusPacket for listeners. A packet
 * with the ECM connected clears that queue. Nothing is received until init registers the instance
 * with the event bus.
 */
package com.briratro.redbull.status

import com.briratro.redbull.ClassConstants
import com.briratro.redbull.bluetooth.common.GPSDiagnosticMonitor
import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.database.DriverDbAccessor
import com.briratro.redbull.eventbus.BluetoothConnectionStatusEvent
import com.briratro.redbull.eventbus.EcmNotDetectedEvent
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.eventbus.HOSPackageArrivedEvent
import com.briratro.redbull.eventbus.HosEngineServiceEvent
import com.briratro.redbull.eventbus.LogoutCompleteEvent
import com.briratro.redbull.eventbus.RTEStore
import com.briratro.redbull.eventbus.StartTripInfoPackageEvent
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.presentation.lockscreen.LockScreenStateHolder
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncContextInterface
import com.briratro.redbull.selfmonitoring.powercompliance.PowerDiagnosticTriggerUseCase
import com.briratro.redbull.selfmonitoring.statemachines.PositioningComplianceStateMachine
import com.briratro.redbull.status.usecase.AutomaticDrivingStatusUseCase
import com.briratro.redbull.status.usecase.DiagnosticStatusUseCase
import com.briratro.redbull.status.usecase.GetCurrentStatusUseCase
import com.briratro.redbull.status.usecase.HourlyUseCase
import com.briratro.redbull.status.usecase.ManualChangeStatusUseCase
import com.briratro.redbull.ui.usecase.CheckOperatingZoneChangeUseCase
import com.briratro.redbull.ui.usecase.PowerEventUseCase
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.AnalyticsUtils
import com.briratro.redbull.utilities.DrivingStatusLog
import com.briratro.redbull.vehicle.VehicleMotionMonitor
import com.briratro.redbull.vehicle.VehicleMovementState
import com.telmera.eld.data.model.HosData
import com.telmera.eld.data.model.VehicleGPSState

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTime
import org.joda.time.Duration

import timber.log.Timber

@Singleton
class StatusMachine @Inject constructor(
    private val eventBus: EventBus,
    private val activeDrivers: ActiveDrivers,
    private val driverDbAccessor: DriverDbAccessor,
    private val automaticDrivingStatusUseCase: AutomaticDrivingStatusUseCase,
    val ignitionChecker: IgnitionChecker,
    private val gpsDiagnosticMonitor: GPSDiagnosticMonitor,
    val powerEventUseCase: PowerEventUseCase,
    val manualChangeStatusUseCase: ManualChangeStatusUseCase,
    val latestStatusCache: LatestStatusCache,
    private val diagnosticStatusUseCase: DiagnosticStatusUseCase,
    private val hourlyUseCase: HourlyUseCase,
    private val odometerReader: OdometerReader,
    private val positionReader: PositionReader,
    val rteStore: RTEStore,
    private val getCurrentStatusUseCase: GetCurrentStatusUseCase,
    private val vehicleMotionMonitor: VehicleMotionMonitor,
    private val powerDiagnosticTriggerUseCase: PowerDiagnosticTriggerUseCase,
    private val engineSyncContext: EngineSyncContextInterface,
    private val alarmScheduler: AlarmScheduler,
    private val checkOperatingZoneChangeUseCase: CheckOperatingZoneChangeUseCase,
    private val positioningComplianceStateMachine: PositioningComplianceStateMachine,
    private val drivingStatusLog: DrivingStatusLog,
    private val lockScreenStateHolder: LockScreenStateHolder,
    private val activeVehicle: ActiveVehicle
): StatusSnapshot, PacketListener {
    companion object {
        /**
         * Minutes the ignition may stay on without a connected ECM before checkEcmState posts
         * EcmNotDetectedEvent. Once the gap is reached, the event is posted again on every later
         * packet that still has no ECM.
         */
        private const val ECM_WAITING_TIME_IN_MINUTES = 5
    }

    /**
     * Wall-clock time of the first ignition-on packet in the current ECM wait. It is cleared when
     * the ignition goes off, and on the Bluetooth connect and vehicle-disconnect codes.
     */
    private var ecmInitialTime: DateTime? = null
    /**
     * ANDed with the lock screen state on every packet, so it is false whenever the lock screen is
     * inactive.
     */
    private var isPreviousUnregulatedDrivingEnabled = false
    /**
     * Timestamp used for the power-down event. It is set on an ignition on-to-off change and by
     * StartTripInfoPackageEvent. HosEngineServiceEvent only replaces it once it is already set.
     */
    private var powerEventDateTime: DateTime? = null
    /**
     * The last packet accepted by updateHosData, holding the substituted odometer values. It is
     * null at start and after the main driver logs out. The early returns for a missing driver or
     * a flaky ignition-off leave it unchanged.
     */
    var priorEngineData: HosData? = null

    /**
     * Packets gathered while the ECM is disconnected. A connected packet or discard empties it.
     */
    private val packets: ArrayList<StatusPacket> = ArrayList()

    /**
     * A PublishSubject emits only packets that arrive after a subscription. Earlier queued packets
     * can be read through statusPackets.
     */
    private val statusPacketPublishSubject: PublishSubject<StatusPacket> =
        PublishSubject.create<StatusPacket>()

    /**
     * Result of checkUserDrivingState. Only START_DRIVING makes updateVehicleMovingState change
     * the driver's status automatically.
     */
    enum class DrivingStateType {
        START_DRIVING,
        RETURNED_WITH_NO_NEW_STATE
    }

    /**
     * Initialize the instance of StatusMachine.
     */
    fun init() {
        // The guard skips the call when already registered, because greenrobot EventBus throws if
        // the same subscriber registers twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
            Timber.i("StatusMachine event bus initialized")
        }
    }

    /**
     * Resets the prior engine data and the odometer reader state.
     */
    private fun resetState() {
        priorEngineData = null
        // Clearing priorEngineData means the next packet is handled as the first one: ignition
        // transitions and ECM diagnostic changes are not compared against the old packet.
        odometerReader.resetState()
    }

    /**
     * Handles every data packet received from the engine.
     *
     * The sequence of events:
     * 1. Odometer reader
     * 2. ECM state
     * 3. Ignition
     * 4. Status packets collected while the ECM is not connected
     * 5. Update the vehicle state
     * 6. Update the ECM health state
     */
    @Synchronized
    fun updateHosData(newData: HosData) {

        // Read position data
        positionReader.onHosData(newData)

        powerDiagnosticTriggerUseCase.onHosData(newData)

        // Odometer reader
        val freshData: HosData = if (newData.isEcmConnected) {
            // A connected ECM means queued disconnected packets are no longer needed.
            packets.clear() // everything is normal, and working - clear the unconnected packet queue.

            // With no active vehicle id, the odometer reader gets no ECM update from this packet.
            activeVehicle.vehicleId?.let {
                odometerReader.updateFromHosData(newData, it.toInt())
            }

            newData
        }
        else {
            // Without ECM keep the odometer values of the prior packet
            priorEngineData?.let { priorEngineData ->
                priorEngineData.ecmOdometer?.let {
                    activeVehicle.vehicleId?.let { vehicleId ->
                        odometerReader.persistOdometerValues(it.toFloat(), vehicleId.toInt())
                    }
                }

                newData.copy(
                    ecmOdometer = priorEngineData.ecmOdometer,
                    derivedOdometer = priorEngineData.derivedOdometer
                )
            } ?: newData
        }

        // ECM State
        checkEcmState(newData)

        // Uses freshData, so the odometer values carried over during an ECM dropout become the
        // current values.
        odometerReader.updateCurrentOdometerValues(freshData)

        engineSyncContext.appDidReceiveEngineData(newData)

        // validate odometer
        positioningComplianceStateMachine.validateOdometerValues(priorEngineData, freshData)


        //cache driver
        val driver: DriverUser? = activeDrivers.selectedDriver

        // Ignition
        val iState = ignitionChecker.checkIgnition(priorEngineData, freshData)

        // Collect status packets while the ECM is not connected
        if (!newData.isEcmConnected) {
            // Built from the raw packet's speed and motion with the ignition state just computed.
            // It is queued and emitted before the driver check, so packets are collected even when
            // no driver is selected.
            val packet = StatusPacket(
                newData.speed,
                iState,
                newData.isMoving
            )
            packets.add(packet)
            statusPacketPublishSubject.onNext(packet)
        }

        // Returning here also skips storing priorEngineData. The next packet is then compared
        // against the older accepted packet.
        if (driver == null) {
            AnalyticsUtils.logError(Throwable(), "StatusMachineDriverNull")
            return
        }

        val driverId = driver.id
        isPreviousUnregulatedDrivingEnabled = lockScreenStateHolder.isActive && isPreviousUnregulatedDrivingEnabled

        // Unregulated Driving
        if (isPreviousUnregulatedDrivingEnabled) {
            // While the flag holds, an ignition off-to-on change marks unregulated driving as
            // enabled for this driver in the database.
            if (ignitionChecker.isIgnitionSwitchOffToOn(priorEngineData, iState)) {
                driverDbAccessor.setUnregulatedDrivingEnabled(driverId, true)
            }
        }

        val ignitionSwitchOnToOff = ignitionChecker.isIgnitionSwitchOnToOff(priorEngineData, iState)

        // An ignition off reported while the vehicle is moving is not trusted
        if (ignitionSwitchOnToOff && newData.isMoving) {
            // An ignition-off report while the packet says the vehicle is moving is dropped before
            // any power event, motion change or priorEngineData update.
            Timber.i( "Flaky ignition off. Ignoring packet... $freshData")
            return
        }

        if (ignitionSwitchOnToOff) {
            powerEventDateTime = freshData.createdOn
        }

        // Falls back to this packet's createdOn when no earlier power-event time is known.
        var powerDownEvent = powerEventDateTime
        if (powerDownEvent == null) {
            powerDownEvent = freshData.createdOn
        }

        generatePowerDownOrUpEvent(freshData, driver, iState, powerDownEvent)

        if (ignitionSwitchOnToOff) {
            // Yard moves are switched off for the driver once the ignition goes off.
            disableOnDutySpecialDrivings(driverId)
        }
        updateVehicleMovingState(driver, iState, freshData)

        // Zero means no ECM diagnostic. It changes only when the ECM connection flag differs from
        // the prior packet.
        var diagnosticCode = 0

        if (priorEngineData != null) {
            // Diagnostic entry with respect to ECM
            if (priorEngineData!!.isEcmConnected != freshData.isEcmConnected) {
                if (freshData.isEcmConnected) {
                    gpsDiagnosticMonitor.setVehicleGPSState(if (freshData.isGPSGood) VehicleGPSState.GPS_GOOD else VehicleGPSState.GPS_BAD)

                    diagnosticCode = ClassConstants.DIAGNOSTIC_CODE_CONNECTED_VTU
                    Timber.i( "ECM reconnected: diagnostic code %s", diagnosticCode)
                } else {
                    diagnosticCode = ClassConstants.DIAGNOSTIC_CODE_DISCONNECTED_VTU
                    Timber.i( "ECM disconnected: diagnostic code %s", diagnosticCode)

                    if (getCurrentStatusUseCase.getCurrentStatus(driverId) == ClassConstants.STATUS_CODE_DRIVING) {
                        Timber.e("StatusMachine updateFromHosData - ECM is disconnected while driving")
                    }
                }
            }
        } else {
            Timber.i( "PriorEngineData is null")
        }

        // The ECM code and the GPS monitor's code are added together. A result of zero generates
        // no diagnostic.
        val pDiagnosticCode = diagnosticCode + gpsDiagnosticMonitor.getDiagnosticCode(freshData.isGPSGood)

        // Diagnostics
        if (pDiagnosticCode > 0) {
            diagnosticStatusUseCase.generate(pDiagnosticCode.toShort())
        }

        // keep track of last two points to get status change
        priorEngineData = freshData


        // -----------------------------------------------------------------------------------
        // validate Operating zone change
        checkOperatingZoneChangeUseCase.validate(freshData)
    }

    private fun disableOnDutySpecialDrivings(driverId: Int) {
        if (driverDbAccessor.isYardMovesEnabled(driverId)) {
            driverDbAccessor.setYardMovesEnabled(driverId, false)
        }
    }

    /**
     * Example: the ignition-on packet at minute 0 starts the wait. A packet at minute 5 or later
     * with no ECM posts the event. An ignition-off packet restarts the wait. The gap uses the
     * device clock, not the packet time.
     */
    private fun checkEcmState(engineData: HosData) {
        if (engineData.isIgnitionOn) {
            if (ecmInitialTime == null) { // First check.
                ecmInitialTime = DateTime()
            }
            else {
                val currentTime = DateTime()
                val timeGap = Duration(ecmInitialTime, currentTime).standardMinutes

                if (timeGap >= ECM_WAITING_TIME_IN_MINUTES && !engineData.isEcmConnected) {
                    // A placeholder text is sent when the packet has no VIN.
                    val eventToPost = EcmNotDetectedEvent(engineData.vin ?: "No Vin Found")
                    eventBus.post(eventToPost)
                }
            }
        }
        else if (ecmInitialTime != null) {
            ecmInitialTime = null
        }
    }

    /**
     * START_DRIVING is returned only when a driver exists, the driver's current status is neither
     * driving nor special driving, and the motion monitor is in motion.
     */
    fun checkUserDrivingState(driver: DriverUser?): DrivingStateType {
        return  if (driver == null ||
            RegulationUtils.isDrivingOrSpecialDrivingEnabled(getCurrentStatusUseCase.getCurrentStatus(driver.id)) ||
            !vehicleMotionMonitor.isInMotion()) {
                DrivingStateType.RETURNED_WITH_NO_NEW_STATE
            }
            else {
                DrivingStateType.START_DRIVING
            }
    }

    @Subscribe(sticky = true)
    fun onEvent(event: HOSPackageArrivedEvent) {
        updateHosData(event.hosData)
        // Removed after processing, so a later registration does not replay the same packet.
        eventBus.removeStickyEvent(event)
    }

    @Subscribe(sticky = true)
    fun onEvent(event: StartTripInfoPackageEvent) {
        eventBus.removeStickyEvent(event)
        // A zero epoch time counts as no time and leaves the power-event time unchanged.
        if (event.startTripInfo.systemUnixTime.millis == 0L) {
            return
        }
        powerEventDateTime = event.startTripInfo.systemUnixTime
    }

    @Subscribe(sticky = true)
    fun onEvent(event: HosEngineServiceEvent) {
        eventBus.removeStickyEvent(event)
        if (event.hosEngineServiceData.systemUnixTime.millis == 0L) {
            return
        }
        // Only an already-known power-event time is refined; this event never starts one.
        if (powerEventDateTime != null) {
            powerEventDateTime = event.hosEngineServiceData.systemUnixTime
        }
    }

    @Subscribe(sticky = true)
    fun onEvent(event: LogoutCompleteEvent) {
        eventBus.removeStickyEvent(event)
        val driverId = event.driverId

        val driver: DriverUser? = activeDrivers.getDriver(driverId)

        // Only handle the main driver's logout event
        if (driver != null) {
            // Logouts of other drivers keep the engine and odometer state.
            if (activeDrivers.isMainDriver(driverId)) {
                resetState()
            }
        }
    }

    @Subscribe
    fun onEvent(event: BluetoothConnectionStatusEvent) {
        if (event.code == EventBusCodes.Codes.BLUETOOTH_CONNECTION_COMPLETE ||
            event.code == EventBusCodes.Codes.DISCONNECTED_FROM_VEHICLE) {
            // Connection changes restart the ECM wait, so a new link gets the full waiting time.
            if (ecmInitialTime != null) {
                ecmInitialTime = null
            }
        }
    }

    /**
     * With the ignition on or just switched on: idling while in motion or in the initial state
     * moves the vehicle to STOPPING; otherwise a moving packet moves it to IN_MOTION. With the
     * ignition off, a vehicle that is not already stationary becomes STATIONARY.
     */
    private fun updateVehicleMovingState(driver: DriverUser, ignitionState: IgnitionChecker.IgnitionState?, newData: HosData) {
        val driverId = driver.id

        if (ignitionState?.isOn == true || ignitionState?.isSwitchedOn == true) {
            // Idling while in motion or in the initial state means the vehicle is stopping
            if (!((vehicleMotionMonitor.isInMotion() || vehicleMotionMonitor.isInitial()) && newData.isIdling)) {

                if (newData.isMoving) {
                    // If already in motion and lockScreen is still active do nothing
                    if (!vehicleMotionMonitor.isInMotion() || !lockScreenStateHolder.isActive) {
                        drivingStatusLog.drivingStatusChange(vehicleMotionMonitor.vehicleMovementState, VehicleMovementState.IN_MOTION, newData)
                        vehicleMotionMonitor.setInMotion()

                        // setInMotion runs first, so checkUserDrivingState sees the vehicle in
                        // motion.
                        if (checkUserDrivingState(driver) == DrivingStateType.START_DRIVING) {
                            automaticDrivingStatusUseCase.changeStatus(driverId)
                        }

                        setupHourlyIfNeeded(driverId)
                    }
                    // Runs on every moving packet, so the alarm counts from the latest movement.
                    resetStillDrivingAlarm()
                }
            }
            else {
                drivingStatusLog.drivingStatusChange(vehicleMotionMonitor.vehicleMovementState, VehicleMovementState.STOPPING, newData)
                vehicleMotionMonitor.setStopping()
            }
        }
        else if (!vehicleMotionMonitor.isStationary()) {
            drivingStatusLog.drivingStatusChange(vehicleMotionMonitor.vehicleMovementState, VehicleMovementState.STATIONARY, newData)
            resetStillDrivingAlarm()
            vehicleMotionMonitor.setStationary()
        }
    }

    /**
     * Cancelling first means the alarm restarts from now instead of stacking a second one.
     */
    private fun resetStillDrivingAlarm() {
        alarmScheduler.cancelStillDrivingAlarm()
        alarmScheduler.startStillDrivingAlarm()
    }

    private fun setupHourlyIfNeeded(driverId: Int) {
        // The hourly record is generated once, then not again while the hourly alarm stays set.
        if (!alarmScheduler.isHourlyStatusAlarmSet()) {
            hourlyUseCase.generate(driverId, false)
            alarmScheduler.setHourlyStatusAlarm()
        }
    }

    /**
     * The live queue is returned, so it changes as packets arrive or discard is called.
     */
    override val statusPackets: List<StatusPacket>
        get() {
            return packets
        }

    /**
     * Empties the queue but does not affect what the subject has already emitted.
     */
    override fun discard() {
        packets.clear()
    }

    /**
     * Exposed as Observable so callers can subscribe but cannot push packets.
     */
    override val packet: Observable<StatusPacket>
        get() = statusPacketPublishSubject

}
