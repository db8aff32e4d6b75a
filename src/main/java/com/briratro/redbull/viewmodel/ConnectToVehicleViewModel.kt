/*
 * Drives a connect-to-vehicle screen: it watches Bluetooth state, runs a hardware scan, merges
 * scanned vehicles with labels from a remote vehicle list received over the event bus, and
 * connects to the vehicle the user picks. start() registers on the bus, queues a vehicle download,
 * resolves the connection type and subscribes to Bluetooth state, which starts or stops
 * searchForVehicles(). selectVehicle() either requests an event download first, whose change
 * notification reaches connect() through the collector set up in init, or calls connect() directly
 * when there is no data connection. Progress is published through vehicleConnectUIState, the
 * vehicles LiveData and a one-shot leaveScreenEvent, while vehiclesMap, vehiclesList and
 * remoteVehiclesMap are shared by the scan, the bus handler and connect().
 */
package com.briratro.redbull.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briratro.redbull.BaseApplication
import com.briratro.redbull.bluetooth.common.GetDefaultVTUConnectionTypeUseCase
import com.briratro.redbull.bluetooth.common.VTUConnectionTypePreferenceHolder
import com.briratro.redbull.eventbus.OZChangedEvent
import com.briratro.redbull.events.EventDownloadUseCaseObserver
import com.briratro.redbull.events.usecase.EventDownloadUseCase
import com.briratro.redbull.executors.SchedulerProvider
import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.HardwareManager
import com.briratro.redbull.ozchange.OZChangeScreenStateHolder
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.services.VehicleDownloadService
import com.briratro.redbull.ui.models.ConnectToVehicleContext
import com.briratro.redbull.ui.usecase.NetworkUseCase
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.briratro.redbull.utilities.SingleLiveEvent
import com.telmera.eld.app.ExcludeFromJacocoGeneratedReport
import com.telmera.eld.bluetooth.model.Device
import com.telmera.eld.bluetooth.model.VTUConnectionType
import com.telmera.eld.ui.ui.compose.connectvehicle.model.ConnectToVehicleUIState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class ConnectToVehicleViewModel @Inject constructor(
    private val application: BaseApplication,
    private val hardwareManager: HardwareManager,
    private val getDefaultVTUConnectionTypeUseCase: GetDefaultVTUConnectionTypeUseCase,
    private val activeDrivers: ActiveDrivers,
    private val schedulerProvider: SchedulerProvider,
    private val vtuConnectionTypePreferenceHolder: VTUConnectionTypePreferenceHolder,
    private val eventBus: EventBus,
    private val analyticsUtils: AnalyticsUtilsWrapper,
    private val logbookPreferences: LogbookPreferences,
    private val ozChangeScreenStateHolder: OZChangeScreenStateHolder,
    private val contextProvider: CoroutineContextProvider,
    private val eventDownloadUseCase: EventDownloadUseCase,
    private val networkUseCase: NetworkUseCase,
    private val eventDownloadUseCaseObserver: EventDownloadUseCaseObserver
) : ViewModel() {

    companion object {
        /**
         * Marks that no connection type is chosen; getSelectedConnectionType() finds no id equal
         * to -1 and falls back to the first available type.
         */
        private const val UNKNOWN_TYPE = -1
    }

    /**
     * Kept apart from subscriptions so each searchForVehicles() call can dispose the previous
     * Bluetooth watcher before creating another.
     */
    private var disposableBluetoothEnable: Disposable? = null
    private var isBluetoothEnabled = false

    /**
     * Disposed before a new scan starts, on a connection type change and in stopSearching(), so at
     * most one scan feeds vehicleFound() at a time.
     */
    private var scanSubscription: Disposable? = null
    var selectedVehicle: Vehicle? = null
    /**
     * Holds an id from availableConnectionTypes, not a list index.
     */
    private var selectedConnectionType = UNKNOWN_TYPE
    val mutableConnectToVehicleContext = MutableLiveData(ConnectToVehicleContext.NO_CONTEXT)
    val connectToVehicleContext: LiveData<ConnectToVehicleContext> = mutableConnectToVehicleContext
    /**
     * First read by _availableConnections during construction, so hardwareManager is asked once
     * and later preference changes do not refresh this list.
     */
    val availableConnectionTypes: List<VTUConnectionType> by lazy { hardwareManager.availableConnectionTypes }

    private val _vehicles = MutableLiveData<List<Vehicle>>(listOf())
    val vehicles: LiveData<List<Vehicle>> = _vehicles

    private val _latestOZChangeEvent = MutableLiveData<OZChangedEvent?>(null)
    val latestOZChangeEvent: LiveData<OZChangedEvent?> = _latestOZChangeEvent

    private val _leaveScreenEvent = MutableLiveData<SingleLiveEvent<Unit>>()
    val leaveScreenEvent: LiveData<SingleLiveEvent<Unit>> = _leaveScreenEvent
    /**
     * A getter, so each read builds a new SingleLiveEvent and every leave request is a separate
     * event an observer can consume once.
     */
    private val singleEventUnit get() = SingleLiveEvent(Unit)

    private val _openTroubleshootPage = MutableStateFlow(false)
    val openTroubleshootPage: StateFlow<Boolean> = _openTroubleshootPage
    /**
     * Filled by onVehiclesChanged and keyed by imei; it only supplies labels to scanned vehicles
     * and is kept by stopSearching(), so labels survive a rescan.
     */
    private val remoteVehiclesMap: MutableMap<Long, Vehicle> = mutableMapOf()
    /**
     * Keyed by imei, so a vehicle reported again replaces its earlier entry; its values feed the
     * vehicles LiveData.
     */
    val vehiclesMap: MutableMap<Long, Vehicle> = mutableMapOf()
    private val subscriptions = CompositeDisposable()
    /**
     * A set, so adding an element equal to one already held leaves it unchanged; it backs the list
     * shown in VehiclesListState.
     */
    private var vehiclesList = mutableSetOf<Vehicle>()
    private val _vehicleConnectUIState = MutableStateFlow<ConnectToVehicleUIState>(
        ConnectToVehicleUIState.InitialState
    )
    val vehicleConnectUIState: StateFlow<ConnectToVehicleUIState> = _vehicleConnectUIState
    private val _availableConnections = MutableStateFlow(availableConnectionTypes)
    val availableConnections: StateFlow<List<VTUConnectionType>> = _availableConnections

    /**
     * With no stored preference the id is null and toString() yields "null"; the value is only
     * sent to analytics.
     */
    private val boxTypeId: String
        get() = vtuConnectionTypePreferenceHolder.getVTUConnectionTypePreference(
            availableConnectionTypes
        )?.id.toString()

    /**
     * True only while inBackgroundAt() returns 0 and the state holder reports no active screen;
     * onOZChanged uses it to decide whether to publish an event.
     */
    val canNavigateToOZChangedScreen: Boolean
        get() = logbookPreferences.inBackgroundAt() == 0L && !ozChangeScreenStateHolder.isActive()

    init {
        // Connect to the selected vehicle whenever the event download state changes
        viewModelScope.launch {
            // Collected in viewModelScope, so the collection stops when the ViewModel is cleared.
            eventDownloadUseCaseObserver.onChange.collectLatest {
                this@ConnectToVehicleViewModel.connect()
            }
        }
    }

    /**
     * An equal context is ignored, so repeated calls with the same value do not re-run the
     * preference lookup.
     */
    fun updateConnectToVehicleContext(context: ConnectToVehicleContext) {
        if (mutableConnectToVehicleContext.value != context) {
            mutableConnectToVehicleContext.value = context
            updateVTUConnectionType(context)
        }
    }

    private fun updateVTUConnectionType(connectToVehicleContext: ConnectToVehicleContext?) {
        // Runs on the io context, so selectedConnectionType is assigned after this method has
        // returned.
        viewModelScope.launch(contextProvider.io) {
            val vtuConnectionTypePreference = vtuConnectionTypePreferenceHolder.getVTUConnectionTypePreference(
                availableConnectionTypes
            )
            // Example: stored type GENX and context HTTP_LOGIN: if the default id differs from the
            // stored id, the default is saved, hardwareManager refreshed and the default used;
            // otherwise the stored id is kept. With no stored preference the result is
            // UNKNOWN_TYPE.
            selectedConnectionType = when {
                vtuConnectionTypePreference?.type == Device.Type.GENX &&
                    connectToVehicleContext == ConnectToVehicleContext.HTTP_LOGIN -> {
                    val vtuConnectionType = getDefaultVTUConnectionTypeUseCase.getVTUConnectionType()
                    if (vtuConnectionType != vtuConnectionTypePreference.id) {
                        vtuConnectionTypePreferenceHolder.setVTUConnectionTypePreference(
                            vtuConnectionType
                        )
                        hardwareManager.refreshVTUConnectionType()
                        vtuConnectionType
                    } else {
                        vtuConnectionTypePreference.id
                    }
                }
                vtuConnectionTypePreference != null -> {
                    vtuConnectionTypePreference.id
                }
                else -> UNKNOWN_TYPE
            }
        }
    }

    fun start() {
        // Registration comes first so the sticky vehicle list is delivered to onVehiclesChanged at
        // once.
        register()
        VehicleDownloadService.enqueueWork(
            application,
            activeDrivers.getSelectedDriverId()
        )
        updateVTUConnectionType(connectToVehicleContext.value)
        // Enabled: shows BluetoothState(true) with no vehicles and starts a search; disabled:
        // clears the search and shows the disabled view.
        subscriptions += hardwareManager.isBluetoothEnabledObservable().
            subscribeOn(schedulerProvider.io()).
            observeOn(schedulerProvider.ui()).
            subscribeBy(onNext = { isEnabled ->
                isBluetoothEnabled = isEnabled
                if (isEnabled) {
                    this._vehicleConnectUIState.value =
                        ConnectToVehicleUIState.BluetoothState(isEnabled, listOf())
                    searchForVehicles()
                } else {
                    stopSearching()
                    showConnectionTypeDisabledView()
                }
            })
    }

    /**
     * Requires at least one available type; with an empty list the index lookup throws.
     */
    fun getSelectedConnectionType(): VTUConnectionType {
        return availableConnectionTypes.find { it.id == selectedConnectionType }
            ?: availableConnectionTypes[0]
    }

    fun openTroubleshootPage(openTroubleshootPage: Boolean) {
        _openTroubleshootPage.value = openTroubleshootPage
    }

    fun searchForVehicles() {
        // When earlier results exist, they are shown at once as a list before the scan restarts,
        // and the retry is logged.
        if (vehiclesMap.isNotEmpty()) {
            this._vehicleConnectUIState.value =
                ConnectToVehicleUIState.VehiclesListState(vehiclesList.toMutableList())
            analyticsUtils.logRetryVehicleScanWithPartialResults()
        }

        disposableBluetoothEnable?.dispose()
        // Each emission with Bluetooth on shows the searching state, disposes any running scan and
        // starts a new one; scan errors are only logged and completion goes to scanFinished().
        disposableBluetoothEnable = hardwareManager.isBluetoothEnabledObservable()
            .subscribe { isEnabled ->
                isBluetoothEnabled = isEnabled
                if (isEnabled) {
                    hideNoVehiclesViewAndShowSearching()
                    scanSubscription?.dispose()
                    scanSubscription = hardwareManager.scan().
                        subscribeOn(schedulerProvider.io()).
                        observeOn(schedulerProvider.ui()).
                        subscribeBy(onError = { error -> analyticsUtils.logBLEError(error) },
                            onComplete = ::scanFinished,
                            onNext = ::vehicleFound)
                } else {
                    showConnectionTypeDisabledView()
                }
            }
    }

    fun connectionTypeSelected(item: String) {
        // The running scan is stopped even when no type matches the description.
        scanSubscription?.dispose()
        // Matched by description text, so an unknown label changes nothing else.
        availableConnectionTypes.firstOrNull { it.description == item }
            ?.let {
                selectedConnectionType = it.id
                vtuConnectionTypePreferenceHolder.setVTUConnectionTypePreference(it.id)
                hardwareManager.refreshVTUConnectionType()
                // All three collections are cleared so vehicles and labels found with the old type
                // do not mix with the new scan.
                vehiclesMap.clear()
                vehiclesList.clear()
                remoteVehiclesMap.clear()
                searchForVehicles()
            }
    }

    fun selectVehicle(vehicle: Vehicle) {
        selectedVehicle = vehicle

        val selectedDriverId = activeDrivers.getSelectedDriverId()

        // With a data connection, connecting happens later in the init collector once the download
        // observer emits.
        if (networkUseCase.hasDataConnection()) {
            Timber.i("Downloading events for driver $selectedDriverId before connecting to vehicle")
            if (activeDrivers.isSelectedDriverELD) {
                eventDownloadUseCase.requestDownload(selectedDriverId)
            }
        } else {
            Timber.i("No data connection to download events for $selectedDriverId. Connecting to vehicle")
            connect()
        }
    }

    internal fun connect() {
        // Does nothing without a selected vehicle, and only logs when any listed vehicle is
        // already connecting or the hardware is connected, so a second tap during a connect starts
        // nothing.
        selectedVehicle?.let {
            val isConnecting = vehiclesMap.values.any { vehicleValue -> vehicleValue.isConnecting }
            val isConnected = hardwareManager.isConnected()
            if (!isConnecting && !isConnected) {
                // stopSearching() empties vehiclesMap first, so after the next step the vehicles
                // list holds only the chosen vehicle.
                stopSearching()
                val vehicle = it
                vehicle.isConnecting = true
                vehiclesMap[vehicle.imei] = vehicle
                _vehicles.value = vehiclesMap.values.toList()
                Timber.tag("HOS").i("User selected connect to vehicle %s", vehicle)
                // On failure the flag is reset, the error message shown, the lists emptied and the
                // imei and boxTypeId logged; on completion the success view is shown, which leaves
                // the screen after a second.
                subscriptions += hardwareManager.connect(it).
                    subscribeOn(schedulerProvider.io()).
                    observeOn(schedulerProvider.ui()).
                    subscribeBy(onError = { throwable ->
                        vehicle.isConnecting = false
                        showConnectionFailedView(throwable)
                        _vehicles.value = listOf()
                        vehiclesList.clear()
                        analyticsUtils.logVehicleConnectionFailed(vehicle.imei.toString(), boxTypeId)
                    }, onComplete = {
                        vehicle.isConnecting = false
                        showConnectionSuccessView()
                        _vehicles.value = listOf()
                    })
            } else {
                Timber.i("Vehicle is being connected.")
            }
        }
    }

    /**
     * remoteVehiclesMap is left untouched, so labels from the bus still apply to the next scan.
     */
    private fun stopSearching() {
        vehiclesMap.clear()
        _vehicles.value = listOf()
        vehiclesList.clear()
        scanSubscription?.dispose()
    }

    internal fun vehicleFound(vehicle: Vehicle) {
        // The remote label is copied before the vehicle is stored, so the published list already
        // shows it.
        val remoteVehicle = this.remoteVehiclesMap[vehicle.imei]
        if (remoteVehicle != null) {
            vehicle.setLabel(remoteVehicle.label)
        }
        vehiclesMap[vehicle.imei] = vehicle
        _vehicles.value = vehiclesMap.values.toList()
        hideNoVehiclesViewAndHideSearchingView(vehicle)
    }

    internal fun scanFinished() {
        // Only an empty result changes the view; when vehicles were found, the list state set by
        // vehicleFound() stays.
        viewModelScope.launch(contextProvider.main) {
            if (vehiclesMap.isEmpty()) {
                showNoVehiclesViewAndHideSearchingView()
                analyticsUtils.logNoVehiclesFound(boxTypeId)
                stopSearching()
            }
        }
    }

    fun enableConnection() {
        hardwareManager.enableBluetooth()
    }

    fun cancelVehicleConnection() {
        // The leave event is posted before cleanup, and the hardware is disconnected only while
        // the selected vehicle is still marked connecting.
        _leaveScreenEvent.value = singleEventUnit
        stopSearching()
        selectedVehicle?.let {
            if (it.isConnecting) {
                hardwareManager.disconnect()
            }
        }
        resetScreen()
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN,
        sticky = true
    )
    /**
     * This is sticky, so the last posted list is delivered as soon as register() runs. It arrives
     * on the main thread, where the vehicle maps are also changed by the scan. Labels from the
     * remote list overwrite the labels of vehicles already found, matched by imei.
     */
    fun onVehiclesChanged(remoteVehicles: List<Vehicle>) {
        Timber.d("Received remoteVehicles: $remoteVehicles")
        remoteVehicles.forEach { remoteVehiclesMap[it.imei] = it }
        vehiclesMap.forEach { (imei, vehicle) ->
            val remoteVehicle = remoteVehiclesMap[imei]
            if (remoteVehicle != null) {
                vehicle.setLabel(remoteVehicle.label)
            }
        }
        // postValue hands the merged list to observers on a later main-thread pass.
        _vehicles.postValue(vehiclesMap.values.toList())
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onOZChanged(event: OZChangedEvent) {
        if (canNavigateToOZChangedScreen) {
            // postValue is used because this handler runs on an EventBus background thread.
            _latestOZChangeEvent.postValue(event)
        }
        Timber.d("OZ.5b | Received OZ Change Event")
    }

    private fun register() {
        // start() may run more than once, and EventBus rejects a second registration of the same
        // subscriber.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    fun unRegister() {
        eventBus.unregister(this)
    }

    private fun resetScreen() {
        // The map is cleared at once; the LiveData, connection type and selection are reset on the
        // main context, with the type set back to the first available one.
        vehiclesMap.clear()
        viewModelScope.launch(contextProvider.main) {
            _vehicles.value = listOf()
            selectedConnectionType = availableConnectionTypes[0].id
            selectedVehicle = null
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showConnectionTypeDisabledView() {
        this._vehicleConnectUIState.value = ConnectToVehicleUIState.BluetoothState(
            isBluetoothEnabled,
            listOf()
        )
    }

    private fun showConnectionFailedView(throwable: Throwable) {
        this._vehicleConnectUIState.value =
            ConnectToVehicleUIState.BluetoothErrorState(throwable.message.orEmpty())
    }

    private fun hideNoVehiclesViewAndHideSearchingView(vehicle: Vehicle) {
        // Appends the vehicle to the set and publishes the whole set as the list state.
        vehiclesList.add(vehicle)

        this._vehicleConnectUIState.value =
            ConnectToVehicleUIState.VehiclesListState(vehiclesList.toList())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun hideNoVehiclesViewAndShowSearching() {
        this._vehicleConnectUIState.value = ConnectToVehicleUIState.SearchingVehicleState
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showNoVehiclesViewAndHideSearchingView() {
        this._vehicleConnectUIState.value = ConnectToVehicleUIState.VehiclesListState(listOf())
    }

    private fun showConnectionSuccessView() {
        this._vehicleConnectUIState.value = ConnectToVehicleUIState.ConnectionSuccessState
        // Runs in viewModelScope, so clearing the ViewModel within the 1000 ms delay cancels the
        // leave event.
        viewModelScope.launch(contextProvider.main) {
            delay(1000)
            _leaveScreenEvent.postValue(singleEventUnit)
        }
    }

    override fun onCleared() {
        // stopSearching() disposes the scan; subscriptions.clear() then disposes the Bluetooth
        // watcher from start() and any connect still in progress.
        stopSearching()
        super.onCleared()
        disposableBluetoothEnable?.dispose()
        subscriptions.clear()
    }
}
