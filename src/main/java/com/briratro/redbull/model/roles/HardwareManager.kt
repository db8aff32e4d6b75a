/*
 * Tracks the Bluetooth link to a vehicle telematics unit and turns its changes into app state,
 * logbook data and compliance events. A single subscription to the unit's connection states pairs
 * each state with the next one. Each pair is classed as a system disconnect, a new connection or a
 * user disconnect. A new connection sets the active vehicle, starts several use cases and
 * subscribes to trip-start and engine data. Each valid engine packet is stored, can trigger a
 * one-time login event and is saved as backup status data. Both disconnect paths clear the shared
 * vehicle and odometer state through one cleanup routine, and a later connection starts the flow
 * again.
 */
package com.briratro.redbull.model.roles

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.briratro.redbull.ClassConstants
import com.briratro.redbull.R
import com.briratro.redbull.assignment.AssignmentGenerator
import com.briratro.redbull.bluetooth.common.DisconnectionNotifier
import com.briratro.redbull.bluetooth.common.VTUConnectionTypePreferenceHolder
import com.briratro.redbull.bluetooth.device.DeviceToVehicleMapper
import com.briratro.redbull.eventbus.BluetoothConnectionStatusEvent
import com.briratro.redbull.eventbus.EventBusCodes.Codes
import com.briratro.redbull.eventbus.HOSPackageArrivedEvent
import com.briratro.redbull.eventbus.HosEngineServiceEvent
import com.briratro.redbull.eventbus.StartTripInfoPackageEvent
import com.briratro.redbull.executors.SchedulerProvider
import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.model.validation.EngineDataValidator
import com.briratro.redbull.model.validation.VINValidator
import com.briratro.redbull.preferences.DelayedStatusData
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.selfmonitoring.MalfunctionCheckUseCase
import com.briratro.redbull.selfmonitoring.PowerEventTriggerUseCase
import com.briratro.redbull.selfmonitoring.SelfMonitoringUtils
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncContextInterface
import com.briratro.redbull.selfmonitoring.powercompliance.PowerDiagnosticTriggerUseCase
import com.briratro.redbull.selfmonitoring.statemachines.PositioningComplianceStateMachine
import com.briratro.redbull.services.delegators.InspectionDownloadDelegator
import com.briratro.redbull.services.delegators.OnDemandReconciliationTriggerDelegator
import com.briratro.redbull.services.interfaces.TimerService
import com.briratro.redbull.status.OdometerReader
import com.briratro.redbull.status.usecase.DiagnosticStatusUseCase
import com.briratro.redbull.ui.usecase.VehicleHistoryUseCase
import com.briratro.redbull.ui.usecase.login.LoginLogoutEventUseCase
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.AnalyticsUtils
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.briratro.redbull.utilities.HosDataPersistence
import com.briratro.redbull.utilities.TimeProvider
import com.briratro.redbull.vehicle.VehicleMotionMonitor
import com.briratro.redbull.vehicle.usecase.PopulateDemoVehiclesUseCase
import com.gojuno.koptional.toOptional
import com.telmera.eld.bluetooth.VTUManager
import com.telmera.eld.bluetooth.abstractions.IPairedDeviceStore
import com.telmera.eld.bluetooth.abstractions.VTUConnectionAdapter
import com.telmera.eld.bluetooth.model.ConnectionState
import com.telmera.eld.bluetooth.model.EngineData
import com.telmera.eld.bluetooth.model.VTUConnectionType
import com.telmera.eld.data.model.HosData
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import timber.log.Timber

/**
 * One instance per Hilt component; the subscriptions and flags below are shared by every caller,
 * and each subscribe method disposes its previous subscription before replacing it.
 */
@Singleton
class HardwareManager @Inject constructor(
    private val malfunctionCheckUseCase: MalfunctionCheckUseCase,
    private val eventBus: EventBus,
    private val odometerReader: OdometerReader,
    private val alarmScheduler: AlarmScheduler,
    private val timeProvider: TimeProvider,
    private val hosDataPersistence: HosDataPersistence,
    private val activeDrivers: ActiveDrivers,
    @ApplicationContext private val context: Context,
    private val deviceToVehicleMapper: DeviceToVehicleMapper,
    private val vehicleMotionMonitor: VehicleMotionMonitor,
    private val assignmentGenerator: AssignmentGenerator,
    private val disconnectionNotifier: DisconnectionNotifier,
    private val schedulerProvider: SchedulerProvider,
    private val vtuManager: VTUManager,
    private val vtuConnectionTypePreferenceHolder: VTUConnectionTypePreferenceHolder,
    private val pairedDeviceStore: IPairedDeviceStore,
    private val populateDemoVehiclesUseCase: PopulateDemoVehiclesUseCase,
    private val vehicleHistoryUseCase: VehicleHistoryUseCase,
    private val logbookPreferences: LogbookPreferences,
    private val vinValidator: VINValidator,
    private val engineDataValidator: EngineDataValidator,
    private val engineSyncContext: EngineSyncContextInterface,
    private val powerDiagnosticTriggerUseCase: PowerDiagnosticTriggerUseCase,
    private val powerEventTriggerUseCase: PowerEventTriggerUseCase,
    private val diagnosticStatusUseCase: DiagnosticStatusUseCase,
    private val loginLogoutEventUseCase: LoginLogoutEventUseCase,
    private val activeVehicle: ActiveVehicle,
    private val engineSyncConfigurator: EngineSyncConfigurator,
    private val selfMonitoringUtils: SelfMonitoringUtils,
    private val positioningComplianceStateMachine: PositioningComplianceStateMachine,
    private val inspectionDownloadDelegator: InspectionDownloadDelegator,
    private val bluetoothLoggerTimerService: TimerService,
    private val coroutineScope: CoroutineScope,
    private val coroutineContextProvider: CoroutineContextProvider
) {

    private var startTripInfoSubscription: Disposable? = null
    private var connectionStateSubscription: Disposable? = null
    private var hosDataSubscription: Disposable? = null
    // Posted from the connection-state stream on the IO scheduler, hence postValue; true after a
    // new connection, false after either kind of disconnect.
    private val _connectionState = MutableLiveData<Boolean>()
    val connectionState: LiveData<Boolean> = _connectionState
    private var identityDisposable: Disposable? = null
    private var hosEngineServiceSubscription: Disposable? = null
    // Stays true until a user-generated connection delivers its first valid engine packet;
    // cleanUpAfterDisconnect sets it back to true so the next connection can log in again.
    private var loginEventNotGenerated: Boolean = true
    private var hasHosDataDisposable: Disposable? = null


    // Read on each access, so it always reflects the VTU manager's current list rather than a
    // snapshot.
    val availableConnectionTypes: List<VTUConnectionType>
        get() = vtuManager.availableConnectionTypes()

    // Changes when switchConnectionType runs, so subscriptions made from it must be rebuilt after
    // a switch.
    val selectedConnectionAdapter: VTUConnectionAdapter
        get() = vtuManager.selectedAdapter


    // The connection type is chosen first so that the identity and engine-service subscriptions
    // attach to the adapter that preference selects.
    init {
        refreshVTUConnectionType()
        initIdentityInfoSubscription()
        initHosEngineServiceSubscription()
    }

    // Safe to call again later: each subscription it touches is disposed and rebuilt, so at most
    // one of each stays live.
    fun refreshVTUConnectionType() {
        populateDemoVehiclesUseCase.execute()
        val vtuConnectionTypePreference = vtuConnectionTypePreferenceHolder
            .getVTUConnectionTypePreference(availableConnectionTypes)
        // With no stored preference the current adapter stays selected.
        if (vtuConnectionTypePreference != null)
            vtuManager.switchConnectionType(vtuConnectionTypePreference.id)
        // Rebuilt after the switch because the previous subscriptions were made on the former
        // adapter.
        initIdentityInfoSubscription()
        initHosEngineServiceSubscription()

        // Subscribed last, so connection events only start flowing once the adapter-bound
        // subscriptions are in place.
        subscribeToConnectionState()
    }

    // Runs on the IO scheduler from the connection-state stream. The vehicle object goes to
    // activeVehicle, while a Vehicle built from it feeds assignment, malfunction checks, history
    // and engine sync.
    private fun onConnected(vehicle: Vehicle, isUserGenerated: Boolean) {
        activeVehicle.vehicle = vehicle //make the changes to active vehicle manager, initiate assignment status request with this vehicle
        val vehicleCopy = Vehicle(vehicle)
        assignmentGenerator.generateAndQueueAssignment(vehicleCopy)

        inspectionDownloadDelegator.runDownload()

        // Power diagnostics and on-demand reconciliation need an id; a vehicle with a null
        // vehicleId skips both.
        vehicle.vehicleId?.let { vehicleId ->
            powerDiagnosticTriggerUseCase.onConnectedToVTU(vehicleId)
            OnDemandReconciliationTriggerDelegator.enqueueWork(context, vehicleId)
        }

        powerEventTriggerUseCase.onConnectedToVTU()
        // Errors are turned into completion and the subscription is not kept, so a failed
        // malfunction check never reaches the connection flow.
        vehicleCopy.vehicleId?.let { vehicleId ->
            malfunctionCheckUseCase.send(vehicleId)
                .onErrorComplete()
                .subscribe()
        }

        vehicleHistoryUseCase.updateVehicleHistoryConnection(
            timeProvider.serverTime,
            vehicleCopy.vehicleName
        )

        // Falls back to 0 when there is no selected driver or configuration;
        // onDisconnectedByHardware treats 0 as engine sync off and skips the lost-connection
        // notice.
        val engineSyncThresholdInSeconds = activeDrivers.selectedDriver
            ?.driverConfiguration
            ?.configuration
            ?.engineSyncThresholdInSeconds
            ?: 0
        engineSyncConfigurator.engineSyncThresholdInSeconds = engineSyncThresholdInSeconds
        engineSyncContext.appDidConnectToVehicle(vehicleCopy)

        subscribeToStartTripInfo()
        // The connection's userGenerated flag is passed on so only user-started connections can
        // generate the login event from the first engine packet.
        subscribeToHosData(isUserGenerated)
        eventBus.post(BluetoothConnectionStatusEvent(Codes.BLUETOOTH_CONNECTION_COMPLETE))
    }

    // Reached only for a system disconnect (link dropped from Connected without the user), never
    // for a manual disconnect.
    private fun onDisconnectedByHardware() {
        vehicleMotionMonitor.setStationary()
        val isDrivingAlarmSet = alarmScheduler.isStillDrivingAlarmSet()
        // The alarm check prevents starting a second still-driving alarm when one is already set.
        if (isDriving() && !isDrivingAlarmSet) {
            alarmScheduler.startStillDrivingAlarm()
        }
        if (isDriving()) {
            // 5 * 60 * 1000 gives 300000, which is five minutes if the timer counts milliseconds;
            // this happens on every disconnect while driving, whether or not the alarm already
            // existed.
            bluetoothLoggerTimerService.scheduleTimer(5 * 60 * 1000L)
        }

        disconnectionNotifier.notifyVehicleDisconnection()
        val hosData = hosDataPersistence.hosData
        // Must run before cleanUpAfterDisconnect, which sets activeVehicle.vehicle to null; after
        // that, saveDelayedStatusData would find no vehicle and save nothing.
        saveDelayedStatusData(hosData)

        val engineSyncThresholdInSeconds = engineSyncConfigurator.engineSyncThresholdInSeconds
        // Example: with no driver configuration the threshold was stored as 0 at connect time, so
        // this notice is skipped.
        if (engineSyncThresholdInSeconds > 0)
            engineSyncContext.appDidLoseConnectionWithVehicle()
        cleanUpAfterDisconnect()
    }

    private fun isDriving(): Boolean {
        // status code 2 is driving
        return activeDrivers.mainDriverStatusCode == ClassConstants.STATUS_CODE_DRIVING
    }

    // Returns null without launching when hosData is null or no vehicle is active. Otherwise it
    // captures the current vehicle and writes the record on the IO context. The later vehicle
    // clear in cleanup therefore does not affect a launched save.
    private fun saveDelayedStatusData(hosData: HosData?): Job? = hosData?.let {
        activeVehicle.vehicle?.run {
            coroutineScope.launch(coroutineContextProvider.io) {
                logbookPreferences.saveDelayedStatusData(
                    DelayedStatusData(
                        hosData,
                        this@run,
                        vinValidator.getValidVin(hosData.vin, vin),
                        hosDataPersistence.vehicleMiles,
                        hosDataPersistence.engineHours
                    )
                )
            }
        }
    }

    // Only logs around the VTU call; the actual connect handling (onConnected) is driven by the
    // connection-state stream, not by this Completable.
    fun connect(vehicle: Vehicle): Completable {
        return vtuManager.connect(vehicle.imei)
            .doOnSubscribe { Timber.tag("HOS").i("Connect to vehicle %s", vehicle) }
            .doOnComplete { Timber.tag("HOS").i("Connection success.") }
            .doOnError { Timber.tag("HOS").i("Connection failed.") }
    }

    // Blocks the calling thread until the VTU disconnect finishes; an error from the Completable
    // is thrown out of blockingAwait and skips the cleanup below.
    fun disconnect() {
        vtuManager.disconnect()
            .doOnSubscribe { Timber.tag("HOS").i("Disconnect called from app") }
            .doOnComplete { Timber.tag("HOS").i("Disconnect success.") }
            .doOnError { Timber.tag("HOS").i("Disconnect failed.") }
            .doOnComplete {
                // Chained after the logging doOnComplete, so cleanup runs only after a successful
                // disconnect, and the driving timer from a hardware drop is cancelled.
                engineSyncContext.appDidManuallyDisconnectFromVehicle()
                cleanUpAfterDisconnect()
                bluetoothLoggerTimerService.cancelTimer()
            }
            .blockingAwait()
    }

    fun isConnected(): Boolean {
        return activeVehicle.isConnected
    }

    // Each found device is logged raw, then mapped to a Vehicle; disposing the returned stream
    // logs a cancel.
    fun scan(): Observable<Vehicle> = vtuManager.scan()
        .doOnNext { Timber.tag("HOS").i("Found device: $it") }
        .map { device -> deviceToVehicleMapper.map(device) }
        .doOnSubscribe { Timber.tag("HOS").i("Scan requested from app") }
        .doOnComplete { Timber.tag("HOS").i("Scan completed") }
        .doOnError { Timber.tag("HOS").i("Scan failed") }
        .doOnDispose { Timber.tag("HOS").i("Scan canceled") }

    // The getter locks on this HardwareManager instance while reading activeVehicle.
    @get:Synchronized
    val vehicle: Vehicle?
        get() = activeVehicle.vehicle

    // Shared by the system-disconnect path and disconnect(); it resets vehicle, position and
    // odometer state and signals the disconnect over the event bus and as a diagnostic.
    private fun cleanUpAfterDisconnect() {
        activeVehicle.vehicle = null
        positioningComplianceStateMachine.reset()
        vehicleHistoryUseCase.disconnectVehicle()
        selfMonitoringUtils.recordDistanceSinceLastValidCoordinates(0)
        odometerReader.clearOdometer()
        diagnosticStatusUseCase.generate(ClassConstants.DIAGNOSTIC_CODE_DISCONNECTED_VTU.toShort())
        eventBus.post(BluetoothConnectionStatusEvent(Codes.DISCONNECTED_FROM_VEHICLE))
        // Removing the sticky packet event keeps later subscribers from receiving engine data from
        // the vehicle that just disconnected.
        eventBus.removeStickyEvent(HOSPackageArrivedEvent::class.java)
        // Stops processing engine packets; a later onConnected subscribes again.
        hosDataSubscription?.dispose()
        identityDisposable?.dispose()
        initIdentityInfoSubscription()
        loginEventNotGenerated = true
    }

    // Makes a demo vehicle active without any VTU connection or onConnected work, using fixed id,
    // IMEI and VIN values.
    fun assignSimulatedVehicle() {
        pairedDeviceStore.clearConnectedImei()
        val vehicle = Vehicle()
        vehicle.imei = 999
        vehicle.vehicleId = 999
        vehicle.label = context.getString(R.string.dashboard_fragment_demo_mode)
        vehicle.vin = "E53F4569E859TU710"
        activeVehicle.vehicle = vehicle
    }

    // Same as the demo variant but with caller-supplied values and no VIN set.
    fun assignSimulatedVehicle(imei: Long, vehicleId: Int, label: String) {
        pairedDeviceStore.clearConnectedImei()
        val vehicle = Vehicle()
        vehicle.imei = imei
        vehicle.vehicleId = vehicleId
        vehicle.label = label
        activeVehicle.vehicle = vehicle
    }

    // Emits true for any Enabled state and false otherwise; distinctUntilChanged collapses, for
    // example, Connected followed by Disconnected (true, true) into one true.
    fun isBluetoothEnabledObservable(): Observable<Boolean> = vtuManager.connectionState()
        .map { state ->
            state is ConnectionState.Enabled
        }
        .distinctUntilChanged()


    // Blocks the calling thread until the restart completes or throws.
    fun restartBluetooth() {
        vtuManager.restart().blockingAwait()
    }

    // Blocks the calling thread until enabling completes or throws.
    fun enableBluetooth() {
        vtuManager.enable().blockingAwait()
    }

    // Also clears the disconnect-by-system flag, so the flag only records drops seen by this
    // subscription.
    private fun subscribeToConnectionState() {
        connectionStateSubscription?.dispose()
        logbookPreferences.setDisconnectBySystem(false)

        val firstData = vtuManager.connectionState()
        // skip(1) offsets the second copy by one state, so the zip pairs emission n with emission
        // n+1. For states A, B, C it yields (A,B) and (B,C).
        val secondData = vtuManager.connectionState()
            .skip(1)

        // pairs each state with the one after it
        connectionStateSubscription = firstData
            .zipWith(secondData)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribeBy(
                onNext = {
                    val (oldState, newState) = it

                    Timber.tag("HOS")
                        .i("Connection state changed: $oldState -> $newState")
                    val isUserGenerated = newState.userGenerated
                    val isDisconnectionState = oldState is ConnectionState.Enabled.Connected
                    val isDisconnectedStateNotUserGenerated =
                        newState is ConnectionState.Enabled.Disconnected &&
                                !isUserGenerated
                    val isDisabledState = newState is ConnectionState.Disabled
                    val isConnectedState = newState is ConnectionState.Enabled.Connected

                    val isDisconnectedBySystem = isDisconnectionState &&
                            (isDisconnectedStateNotUserGenerated || isDisabledState)

                    val isManuallyDisconnectedByUser = newState is ConnectionState.Enabled.Disconnected &&
                            isUserGenerated

                    if (isDisconnectedBySystem) {
                        // Example: (Connected, Disconnected with userGenerated false) or
                        // (Connected, Disabled) lands here; (Connected, Disconnected with
                        // userGenerated true) does not.
                        Timber.i("isDisconnectedBySystem")
                        logbookPreferences.setDisconnectBySystem(true)
                        onDisconnectedByHardware()
                        val bundle = Bundle()
                        bundle.putInt(
                            "driverId",
                            activeDrivers.getSelectedDriverId()
                        )
                        AnalyticsUtils.logEvent("VTUConnectionLost", bundle)
                        Timber.i("VTU connection lost. Driver id: ${activeDrivers.getSelectedDriverId()}")
                        _connectionState.postValue(false)
                    } else if (isConnectedState && !isDisconnectionState) {
                        val device = (newState as ConnectionState.Enabled.Connected).device
                        val vehicleOpt = deviceToVehicleMapper.map(device)
                        onConnected(vehicleOpt, isUserGenerated)
                        _connectionState.postValue(true)
                    }

                    if (isManuallyDisconnectedByUser) {
                        // Cannot overlap the system-disconnect branch, since that branch needs a
                        // Disconnected state that is not user-generated, or a Disabled state.
                        Timber.i("isManuallyDisconnectedByUser")
                        // A logout event is only attempted if some engine packet has been stored,
                        // and it uses server time rather than the unit's time.
                        if (hosDataPersistence.hosData != null) {
                            val serverTime = timeProvider.serverTime
                            onBluetoothDisconnectedWithHosData(serverTime)
                        }
                        _connectionState.postValue(false)
                    }
                }
            )
    }

    // Null trip-start packets are dropped; the others are posted sticky so a subscriber that
    // registers later still gets the latest one.
    private fun subscribeToStartTripInfo() {
        startTripInfoSubscription?.dispose()
        startTripInfoSubscription = vtuManager.getStartTripInfo()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribeBy(
                onNext = {
                    if (it != null) {
                        eventBus.postSticky(StartTripInfoPackageEvent(it))
                        Timber.i(it.toString())
                    }
                }
            )
    }

    // convertEngineDataIfValid can return null, and RxJava 2 forbids null items, so each result is
    // wrapped in an Optional and empty ones are skipped.
    private fun subscribeToHosData(isUserGenerated: Boolean) {
        hosDataSubscription?.dispose()
        hosDataSubscription = vtuManager.getEngineData()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .map { engineData: EngineData ->
                engineDataValidator.convertEngineDataIfValid(engineData).toOptional()
            }
            .subscribeBy(
                onNext = { optHosData ->
                    val hosData = optHosData.toNullable()
                    if (hosData != null) {
                        // The packet is stored before the engine-hours and odometer snapshots are
                        // taken, so the snapshots run after it is in place.
                        hosDataPersistence.setHosData(hosData)
                        hosDataPersistence.takeVehicleEngineHoursSnapShot()
                        hosDataPersistence.takeVehicleOdometerSnapShot()
                        // On a connection that is not user-generated the flag stays true, so every
                        // valid packet reaches sendHosDataOneTimeWhenConnected, which then does
                        // nothing.
                        if (loginEventNotGenerated) {
                            sendHosDataOneTimeWhenConnected(isUserGenerated, hosData.createdOn)
                        }
                        // The time provider is only updated when the packet carries a date-time.
                        hosData.dateTime?.let {
                            timeProvider.setGenxTime(it)
                        }
                        //save most recent data for backup
                        saveDelayedStatusData(hosData)
                        hasHosDataDisposable?.dispose()
                    }
                }
            )
    }

    // Uses the packet's createdOn time. Clearing the flag after the first user-generated call
    // makes later packets on this connection skip it.
    private fun sendHosDataOneTimeWhenConnected(isUserGenerated: Boolean, dateTime: DateTime) {
        Timber.i("sendHosDataOneTimeWhenConnected when isUserGenerated $isUserGenerated and dateTime $dateTime")
        if (isUserGenerated) {
            onBluetoothConnectionCompleteWithHosData(dateTime)
            loginEventNotGenerated = false
        }
    }

    // Called from init, refreshVTUConnectionType and cleanUpAfterDisconnect; it only logs the
    // identity fields of the selected adapter.
    private fun initIdentityInfoSubscription() {
        identityDisposable?.dispose()
        identityDisposable = selectedConnectionAdapter.getIdentityInfo().subscribe { identityInfo ->
            Timber.i(
                "Identity Info: Device Id = " + identityInfo.deviceId + ", Product Id = " +
                        identityInfo.productId + ", Interface Version = " + identityInfo.interfaceVersion
            )
        }
    }

    private fun initHosEngineServiceSubscription() {
        hosEngineServiceSubscription?.dispose()
        hosEngineServiceSubscription = selectedConnectionAdapter.getHosEngineService()
            .subscribe { value ->
                Timber.i("HosEngineServiceData -- $value")
                // Posted sticky so a screen that registers later still receives the last
                // engine-service value.
                eventBus.postSticky(HosEngineServiceEvent(value))
            }
    }

    // Non-ELD drivers return early. For ELD drivers, any pending logout is generated before the
    // login, and the login is dated at the packet time.
    private fun onBluetoothConnectionCompleteWithHosData(dateTime: DateTime) {
        coroutineScope.launch(coroutineContextProvider.io) {
            val driverId = activeDrivers.getSelectedDriverId()
            if (!activeDrivers.isEld(driverId)) return@launch

            generateLogoutEventIfNeeded(driverId)
            loginLogoutEventUseCase.generateLoginEvent(driverId, dateTime)
        }
    }

    // Only ELD drivers get the logout event, dated with the server time read on the
    // connection-state thread.
    private fun onBluetoothDisconnectedWithHosData(dateTime: DateTime) {
        coroutineScope.launch(coroutineContextProvider.io) {
            val driverId = activeDrivers.getSelectedDriverId()
            if (activeDrivers.isEld(driverId)) {
                loginLogoutEventUseCase.generateLogoutEvent(driverId, dateTime)
            }
        }
    }

    // The coroutineScope wrapper keeps the caller suspended until the use case and any children it
    // starts have finished.
    suspend fun generateLogoutEventIfNeeded(driverId: Int) {
        coroutineScope {
            loginLogoutEventUseCase.generateLogoutEventIfNeeded(driverId)
        }
    }
}
