/*
 * Finds one telematics device over Bluetooth LE by its numeric id, connects through the bound
 * BLEConnector service, and republishes what the device reports as Rx streams. connect() scans for
 * the id, binds or reuses the connector, and returns a Completable tied to connectSubject. That
 * Completable completes only once GattUpdateReceiver sees the required services and
 * emitConnectionEvent runs. onGattConnected registers that receiver and asks for service
 * discovery; the receiver then routes discovery, read and notify broadcasts to its handlers. Each
 * timer notification starts a read round whose engine characteristics collect in
 * receivedCharacteristicList until the full set can be built into EngineData. A disconnect the
 * user did not ask for hands over to reconnectionManager, which rescans for the IMEI held in the
 * paired device store.
 */
package com.telmera.eld.bluetooth.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.telmera.eld.bluetooth.abstractions.IPairedDeviceStore
import com.telmera.eld.bluetooth.abstractions.VTUConnectionAdapter
import com.telmera.eld.bluetooth.ble.callbacks.BLEScannerCallback
import com.telmera.eld.bluetooth.ble.hos.HosEngineServiceOperation
import com.telmera.eld.bluetooth.ble.hos.VehicleOperation
import com.telmera.eld.bluetooth.ble.hos.tripinfo.TripInfoOperation
import com.telmera.eld.bluetooth.ble.model.BLECharacteristic
import com.telmera.eld.bluetooth.ble.model.BLEDevice
import com.telmera.eld.bluetooth.ble.model.BLEService
import com.telmera.eld.bluetooth.ble.receivers.BLEStateReceiver
import com.telmera.eld.bluetooth.ble.reconnection.ReconnectionManager
import com.telmera.eld.bluetooth.ble.services.BLEConnector
import com.telmera.eld.bluetooth.ble.util.ByteUtils
import com.telmera.eld.bluetooth.ble.util.XirgoUtils
import com.telmera.eld.bluetooth.ble.util.XirgoUtils.getXirgoDeviceId
import com.telmera.eld.bluetooth.model.ConnectionState
import com.telmera.eld.bluetooth.model.Device
import com.telmera.eld.bluetooth.model.EngineData
import com.telmera.eld.bluetooth.model.GPSInfo
import com.telmera.eld.bluetooth.model.GPSState
import com.telmera.eld.bluetooth.model.HosEngineServiceData
import com.telmera.eld.bluetooth.model.IdentityInfo
import com.telmera.eld.bluetooth.model.StartTripInfo
import com.telmera.eld.bluetooth.model.VTUConnectionType
import com.telmera.eld.bluetoothPermissions.checkBluetoothBleConnectPermission
import com.telmera.eld.bluetoothPermissions.checkBluetoothBleScanPermission
import com.telmera.eld.bluetoothPermissions.getMissingPermissions
import com.telmera.eld.bluetoothPermissions.openBluetoothSettingIfNeeded
import com.telmera.eld.bluetoothPermissions.PermissionRequestActivity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTime
import timber.log.Timber

/**
 * The constructor is private, so instances come from Factory. Construction has side effects: it
 * replaces INSTANCE, registers a Bluetooth state receiver and subscribes to the default EventBus.
 */
class XirgoConnectionAdapter private constructor(
    private val context: Context,
    private val pairedDeviceStore: IPairedDeviceStore,
    private val bluetoothAdapter: BluetoothAdapter
) :
    VTUConnectionAdapter {

    /**
     * Set when the bound service connects and nulled when it disconnects. Every call on it is
     * null-safe, so reads, notifications and disconnects made while unbound do nothing.
     */
    private var bleConnector: BLEConnector? = null
    /**
     * Pending outcome of the latest connect(). emitConnectionEvent completes it;
     * onConnectionFailure or missing required services error it. It is set to null after either,
     * and also on a disconnect the user did not request.
     */
    private var connectSubject: CompletableSubject? = null
    /**
     * Set in onConnected and cleared by releaseGattState. Both paths that emit a Connected state
     * require it to be non-null.
     */
    private var bluetoothDevice: BluetoothDevice? = null
    /**
     * Collects identity fields across separate characteristic reads. It is reset after a complete
     * set is emitted, and whenever GATT state is released.
     */
    private var identityInfo: IdentityInfo? = null
    /**
     * Time decoded from the latest SystemUnixTime notification; it is handed to the engine data
     * builder with each read round.
     */
    private var lastEngineRead: DateTime? = null
    /**
     * Set by disconnect() and cleared by tryToConnect(). onGattDisconnected uses it to decide
     * whether a drop should start reconnection.
     */
    private var userDisconnected = false
    /**
     * Copied into each Connected or Disconnected state so subscribers can tell user actions from
     * automatic ones. connect() passes true and reconnection passes false.
     */
    private var userGenerated = false
    private val mGattUpdateReceiver = GattUpdateReceiver()
    private val reconnectionSubscription = CompositeDisposable()
    /**
     * On each reconnect attempt it scans for the IMEI the store reports as connected. If the store
     * has none, the attempt does nothing.
     */
    private val reconnectionManager = ReconnectionManager(
        onReconnect = {
            val deviceId = pairedDeviceStore.getConnectedImei()?.toLong()
            if (deviceId != null) {
                // The scan is kept in reconnectionSubscription so that binding the service, a
                // restart or a successful reconnect can dispose it.
                val subscribe = doScan(deviceId).subscribe { device, error ->
                    if (error != null) {
                        Timber.e(error)
                    } else {
                        // Passing false marks the resulting Connected state as automatic rather
                        // than user generated.
                        tryToConnect(device.address, false)
                    }
                }
                reconnectionSubscription += subscribe
            }
        },
        onRestart = ::restartReconnection,
        onConnected = ::onReconnected
    )

    /**
     * Binding gives access to the BLEConnector instance through its LocalBinder. Only after that
     * does the connection attempt actually start.
     */
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
            bleConnector = (service as BLEConnector.LocalBinder).service
            // Any reconnection scan still running is disposed once a connector is bound, so it
            // cannot start a second connection attempt.
            reconnectionSubscription.clear()
            bleConnector?.connect()
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            bleConnector = null
        }
    }

    /**
     * Collects the UUIDs of services found during discovery. In this class it is read only by the
     * log line after discovery.
     */
    private val discoveredServices: MutableSet<UUID> = LinkedHashSet()
    /**
     * Holds the engine characteristics of the current read round. add() returning false marks a
     * repeat within the round, and the set is cleared at the start of each round and after a full
     * one.
     */
    private val receivedCharacteristicList: MutableSet<BLECharacteristic> = LinkedHashSet()
    private val bleBluetoothReceiver = BLEStateReceiver()

    private val engineDataSubject = PublishSubject.create<EngineData>()
    /**
     * Keeps only the latest value, so a subscriber that arrives after the read still gets the trip
     * start info. The other subjects are PublishSubjects and deliver only to current subscribers.
     */
    private val startTripInfoSubject = ReplaySubject.createWithSize<StartTripInfo>(1)
    private val connectionStateSubject = PublishSubject.create<ConnectionState>()
    private val identityInfoSubject = PublishSubject.create<IdentityInfo>()
    private val hosEngineServiceSubject = PublishSubject.create<HosEngineServiceData>()
    /**
     * Live trip info and HOS operations that are fed matching characteristic reads. Adds and
     * removes are launched on the main-thread scope under mutex.
     */
    private val operations = mutableListOf<VehicleOperation>()
    private val scope = CoroutineScope(Dispatchers.Main)
    private val mutex = Mutex()

    /**
     * Runs on each construction, so the newest adapter becomes INSTANCE and starts receiving
     * Bluetooth state broadcasts and EventBus events such as onEventChangeLocation.
     */
    init {
        INSTANCE = this
        val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        ContextCompat.registerReceiver(context, bleBluetoothReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED)
        eventBus.register(this)
    }

    /**
     * Has only a getter and no backing field, so init can use it even though it is declared later.
     */
    private val eventBus: EventBus
        get() = EventBus.getDefault()

    override fun getEngineData(): PublishSubject<EngineData> = engineDataSubject

    override fun getIdentityInfo(): Observable<IdentityInfo> = identityInfoSubject

    override fun getStartTripInfo(): Observable<StartTripInfo> =
        startTripInfoSubject

    override fun getHosEngineService(): PublishSubject<HosEngineServiceData> =
        hosEngineServiceSubject

    /**
     * fromCallable defers all work until subscription. An older subject that has not completed is
     * errored, so only the newest connect can finish. The scan then looks for the IMEI, and
     * tryToConnect starts only when the subject is subscribed, so completion cannot happen before
     * anyone listens. If the 30-second scan ends without a match, the Completable fails with the
     * error from doScan.
     */
    override fun connect(imei: Long): Completable {
        return Observable.fromCallable {
            connectSubject?.let {
                if (!it.hasComplete()) it.onError(Exception("Currently only one connect is allowed at a time"))
            }
            CompletableSubject.create().also { connectSubject = it }
        }
            .flatMapCompletable { subject ->
                doScan(imei)
                    .flatMapCompletable { device ->
                        subject.doOnSubscribe {
                            tryToConnect(device.address, true)
                        }
                    }
            }
    }

    /**
     * Disposes pending reconnection scans when the manager asks for a restart.
     */
    private fun restartReconnection() {
        Timber.i("Restarting connection at ${DateTime.now()}")
        reconnectionSubscription.clear()
    }

    /**
     * Once reconnected, any reconnection scan still pending is disposed.
     */
    private fun onReconnected() {
        reconnectionSubscription.clear()
        Timber.i("Reconnected at ${DateTime.now()}")
    }

    /**
     * takeUntil ends the stream after the first matching device (that device is still emitted),
     * and filter drops all others. firstOrError yields the match, or errors if the scan times out
     * first. cast fails the Single if the match is not a BLEDevice.
     */
    private fun doScan(imei: Long): Single<BLEDevice> {
        return scan()
            .takeUntil { it.id == imei }
            .filter { it.id == imei }
            .firstOrError()
            .cast(BLEDevice::class.java)
    }

    /**
     * Each subscription gets its own scanner callback. Found devices go to onNext, and a scan
     * failure ends the stream with an error. The stream stops after SCAN_DURATION_SECONDS (30) or
     * on disposal, and doFinally then stops the scan using that same callback. If scan permission
     * is denied, nothing is emitted and the stream just ends when the timer fires.
     */
    override fun scan(): Observable<Device> {
        val callback = BLEScannerCallback()
        return Observable.create<Device> { emitter ->
            val scanSettings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
            callback.deviceFound = { emitter.onNext(it) }
            callback.scanFailed = { emitter.tryOnError(it) }
            checkBluetoothBleScanPermission(context, true) {
                if (it) {
                    // An empty filter list reports every advertising device; matching on the id
                    // happens downstream in doScan.
                    bluetoothAdapter.bluetoothLeScanner.startScan(emptyList(), scanSettings, callback)
                }
            }
        }
            .takeUntil(Observable.timer(SCAN_DURATION_SECONDS, TimeUnit.SECONDS))
            .doFinally {
                checkBluetoothBleScanPermission(context, false) {
                    if (it) {
                        bluetoothAdapter.bluetoothLeScanner?.stopScan(callback)
                    }
                }
            }
    }

    /**
     * Each subscriber first gets the state computed at subscription time, then every later state
     * pushed through connectionStateSubject.
     */
    override fun connectionState(): Observable<ConnectionState> = Single.fromCallable { getCurrentConnectionState() }
        .flatMapObservable { connectionStateSubject.startWith(it) }

    /**
     * The checks run in order, so Bluetooth being off or any missing permission wins over the
     * paired-device check. For example, with Bluetooth on, all permissions granted and a stored
     * IMEI, the result is Disconnected(false); with no stored IMEI it is Disconnected(true).
     */
    private fun getCurrentConnectionState(): ConnectionState {
        return when {
            bluetoothAdapter.isEnabled.not() || context.getMissingPermissions().any() -> ConnectionState.Disabled(true)
            pairedDeviceStore.hasConnectedImei() -> ConnectionState.Enabled.Disconnected(false)
            else -> ConnectionState.Enabled.Disconnected(true)
        }
    }

    /**
     * Reconnection restarts only when Bluetooth is on and no permission is missing.
     * Disconnected(false) is emitted in both cases.
     */
    fun restartConnection() {
        if (bluetoothAdapter.isEnabled && !context.getMissingPermissions().any()) {
            reconnectionManager.restart()
        }
        connectionStateSubject.onNext(ConnectionState.Enabled.Disconnected(false))
    }

    /**
     * Logs the builder's raw data string before publishing the parsed engine data.
     */
    fun onEngineDataArrived(engineData: EngineData) {
        Timber.tag("RAW_ENGINE").i(XirgoEngineDataBuilder.getEngineRawDataString())
        engineDataSubject.onNext(engineData)
    }

    /**
     * A connector that is already bound is asked to connect again. Otherwise the service is bound
     * with BIND_AUTO_CREATE, and onServiceConnected calls connect(). The device extra reaches the
     * service only through this bind intent. The flags are set after the attempt starts, and
     * userGenerated decides how the later Connected state is labelled.
     */
    private fun tryToConnect(address: String, userGenerated: Boolean) {
        val remoteDevice = bluetoothAdapter.getRemoteDevice(address)
        val bleConnectorIntent = Intent(context, BLEConnector::class.java)
        bleConnectorIntent.putExtra("DEVICE_EXTRA", remoteDevice)

        if (bleConnector != null && bleConnector?.isServiceBound() == true) {
            bleConnector?.connect()
        } else {
            context.bindService(bleConnectorIntent, mServiceConnection, Context.BIND_AUTO_CREATE)
        }

        userDisconnected = false
        this.userGenerated = userGenerated
    }

    /**
     * Registers the not-exported receiver for GATT broadcasts and remembers the device used for
     * the connection event.
     */
    private fun onConnected(bluetoothDevice: BluetoothDevice) {
        ContextCompat.registerReceiver(context, mGattUpdateReceiver, makeGattUpdateIntentFilter(), ContextCompat.RECEIVER_NOT_EXPORTED)
        this.bluetoothDevice = bluetoothDevice
    }

    /**
     * Ends reconnection as soon as GATT reports a connection. A non-success status is only logged,
     * and setup continues: the receiver is registered and then, if connect permission is granted,
     * service discovery is requested.
     */
    fun onGattConnected(gatt: BluetoothGatt, status: Int) {
        reconnectionManager.finish()

        if (status != BluetoothGatt.GATT_SUCCESS) {
            Timber.e("Connected with error status=$status")
        }

        // The receiver is registered before discovery is asked for, so its result cannot be missed.
        onConnected(gatt.device)
        checkBluetoothBleConnectPermission(context) {
            if (it) {
                gatt.discoverServices()
            }
        }
    }

    /**
     * The flags are set before the connector disconnects, so the following onGattDisconnected
     * takes the user path and does not restart reconnection. Subscribers get Disconnected(true).
     */
    override fun disconnect(): Completable =
        Completable.fromCallable {
            userDisconnected = true
            userGenerated = true
            bleConnector?.disconnect()
            reconnectionManager.cancel()
            connectionStateSubject.onNext(ConnectionState.Enabled.Disconnected(userGenerated))
        }

    /**
     * Frees receiver and device state, then reports an automatic disconnect.
     */
    private fun onDisconnected() {
        releaseGattState()

        connectionStateSubject.onNext(ConnectionState.Enabled.Disconnected(false))
    }

    /**
     * unregisterReceiver throws when the receiver is not registered, for example after a second
     * release. The error is logged, and finally clears device and identity state either way.
     */
    private fun releaseGattState() {
        try {
            context.unregisterReceiver(mGattUpdateReceiver)
        } catch (e: Exception) {
            Timber.w("No registered receiver on mGattUpdateReceiver.")
        } finally {
            bluetoothDevice = null
            identityInfo = null
        }
    }

    /**
     * The connector is stopped on every disconnect. Status 133 errors the pending connect and does
     * not restart reconnection or emit a state. Any other status, when the user did not
     * disconnect, emits Disconnected(false), restarts reconnection and discards the pending
     * subject. After a user disconnect only the GATT state is released.
     */
    fun onGattDisconnected(gatt: BluetoothGatt, status: Int) {
        stopBLEConnector()

        if (status == GATT_ERROR_133) {
            releaseGattState()
            onConnectionFailure()
        } else {
            if (!userDisconnected) {
                onDisconnected()
                Timber.i("Disconnected -- not user generated at ${DateTime.now()}")
                reconnectionManager.restart()
                connectSubject = null
            } else {
                releaseGattState()
            }
        }
    }

    /**
     * Clears queued operations, stops the service and unbinds it while it is still bound. Without
     * a connector it only logs.
     */
    private fun stopBLEConnector() {
        if (bleConnector != null) {
            if (bleConnector?.resetOperationQueue() == true) {
                Timber.w("Operations removed from operationQueue.")
            }
            bleConnector?.stopSelf()

            if (bleConnector?.isServiceBound() == true) {
                context.unbindService(mServiceConnection)
            }
        } else {
            Timber.e("No BLEConnector to stopSelf.")
        }
    }

    /**
     * Fails the pending connect() with the GATT 133 error and forgets it, so a later connect
     * starts fresh.
     */
    private fun onConnectionFailure() {
        connectSubject?.onError(Exception("Failed to connect. Error GATT_ERROR_133"))
        connectSubject = null
    }

    /**
     * Returns an empty list when no connector is bound.
     */
    private fun getServices(): List<BluetoothGattService> {
        return bleConnector?.services.orEmpty()
    }

    /**
     * Picks the first discovered service whose UUID matches the given XirgoUtils service; returns
     * null if the connector is unbound or lacks that service.
     */
    private fun getService(service: XirgoUtils.Service): BluetoothGattService? {
        return getServices().firstOrNull { it.uuid == service.uuid }
    }

    /**
     * Passes through to the connector; does nothing while unbound.
     */
    fun readData(characteristic: BluetoothGattCharacteristic) {
        bleConnector?.readData(characteristic)
    }

    fun setNotification(
        characteristic: BluetoothGattCharacteristic,
        enabled: Boolean
    ) {
        bleConnector?.setNotification(characteristic, enabled)
    }

    private fun locationPermissionChanged() {
        connectionStateSubject.onNext(getCurrentConnectionState())
    }

    /**
     * Reconnection is cancelled only when the computed current state is Disabled.
     */
    fun emitConnectionState() {
        if (getCurrentConnectionState() is ConnectionState.Disabled) {
            reconnectionManager.cancel()
        }
        connectionStateSubject.onNext(ConnectionState.Disabled(false))
    }

    /**
     * Delivered through the default EventBus that init registers with. Only the BLE location code
     * re-evaluates and emits the current state.
     */
    @Subscribe
    fun onEventChangeLocation(event: PermissionRequestActivity.LocationCode) {
        if (event == PermissionRequestActivity.LocationCode.BLE_CODE) {
            Timber.d("onEventChangeLocation BLE")
            locationPermissionChanged()
        }
    }

    /**
     * Emits Connected with the current userGenerated flag, then completes the pending connect()
     * and forgets it. If it runs again for the same connection, only the state is emitted.
     */
    private fun emitConnectionEvent(device: BLEDevice) {
        connectionStateSubject.onNext(ConnectionState.Enabled.Connected(device, userGenerated))
        connectSubject?.onComplete()
        connectSubject = null
    }

    /**
     * Registered in onConnected and unregistered in releaseGattState. The connected and
     * disconnected actions in its filter reach it but match no branch here, so they are ignored.
     */
    inner class GattUpdateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.briratro.redbull.bluetooth.ble.ACTION_GATT_SERVICES_DISCOVERED" -> onGattServicesDiscovered()
                "com.briratro.redbull.bluetooth.ble.ACTION_DATA_READ" -> {
                    // Both extras must be present and of these Serializable types; otherwise the
                    // cast throws inside onReceive.
                    val service = intent.getSerializableExtra("com.briratro.redbull.bluetooth.ble.SERVICE") as BLEService
                    val characteristic = intent.getSerializableExtra("com.briratro.redbull.bluetooth.ble.CHARACTERISTIC") as BLECharacteristic
                    onDataRead(service, characteristic)
                }
                "com.briratro.redbull.bluetooth.ble.ACTION_DATA_NOTIFY" -> {
                    val service = intent.getSerializableExtra("com.briratro.redbull.bluetooth.ble.SERVICE") as BLEService
                    val characteristic = intent.getSerializableExtra("com.briratro.redbull.bluetooth.ble.CHARACTERISTIC") as BLECharacteristic
                    onDataNotify(service, characteristic)
                }
            }
        }

        /**
         * The timer and engine services are required. The HOS engine service is optional, and
         * without it the device is treated as legacy firmware. The identity service is looked for
         * only when the HOS service exists. With both required services and a known device,
         * Connected is emitted using an id taken from the device. Otherwise the pending connect
         * fails, the connector disconnects and an automatic disconnect is reported.
         */
        private fun onGattServicesDiscovered() {
            Timber.i("onGattServicesDiscovered services=${getServices().size}")

            val timerService = getServices().find { it.uuid == XirgoUtils.Service.TIMER_SERVICE.uuid }
            if (timerService != null) {
                Timber.i("Found Timer Service")
                discoveredServices.add(timerService.uuid)
                XirgoReader.instance.subscribeToNotifications(timerService)
            }
            val engineService = getServices().firstOrNull { it.uuid == XirgoUtils.Service.ENGINE_SERVICE.uuid }
            if (engineService != null) {
                Timber.i("Found Engine Service")
                discoveredServices.add(engineService.uuid)
                XirgoReader.instance.subscribeToNotifications(engineService)
            }

            val hosEngineService = getServices().firstOrNull { it.uuid == XirgoUtils.Service.HOS_ENGINE_SERVICE.uuid }
            if (hosEngineService != null) {
                Timber.i("Hos Engine Service found")
                // Reads the trip start info once per discovery. Its callback publishes the result
                // and removes the operation from the list that onDataRead feeds.
                val hosEngineOperation = TripInfoOperation(hosEngineService)
                scope.launch {
                    mutex.withLock {
                        operations.add(hosEngineOperation)
                    }
                }
                hosEngineOperation.read {
                    startTripInfoSubject.onNext(it)
                    scope.launch {
                        mutex.withLock {
                            operations.remove(hosEngineOperation)
                        }
                    }

                }
                val identityService = getServices().firstOrNull {
                    it.uuid == XirgoUtils.Service.IDENTITY_SERVICE.uuid
                }

                if (identityService != null) {
                    Timber.i("Identity Service found")
                    discoveredServices.add(identityService.uuid)
                    // Each identity characteristic read comes back through onDataRead and then
                    // captureIdentityInfo, which can emit a second Connected state once the
                    // identity is complete.
                    XirgoReader.instance.readCharacteristics(
                        identityService,
                        XirgoUtils.identityServiceCharacteristicsToRead.toList()
                    )
                    discoveredServices.add(identityService.uuid)
                } else {
                    Timber.i("Identity Service not found")
                }

                discoveredServices.add(hosEngineService.uuid)
            } else {
                Timber.i("Hos Engine Service not found - Legacy FW mode")
            }

            // Both required services must be present; the identity path does not replace this
            // check.
            if (timerService != null && engineService != null) {
                if (bluetoothDevice != null) {
                    emitConnectionEvent(BLEDevice(XirgoUtils.getXirgoDeviceId(bluetoothDevice!!), Device.Type.XIRGO, bluetoothDevice!!.address))
                }
                Timber.i("Discovered Services $discoveredServices")
            } else {
                Timber.e("Failed to find required services timerService=$timerService engineService==$engineService")
                connectSubject?.onError(Exception("Failed to connect."))
                connectSubject = null
                bleConnector?.disconnect()
                onDisconnected()
            }
        }
        /**
         * Returns at once when no connector is bound. Reads from the engine or HOS service first
         * go to any live trip info or HOS operations, then only engine characteristics continue. A
         * repeat within the round logs, resets the connector queue and is dropped. Data is
         * considered only once the connector has no active GATT operations.
         */
        private fun onDataRead(service: BLEService, characteristic: BLECharacteristic) {
            val xirgoService = bleConnector ?: return

            when (service.uuid) {
                XirgoUtils.Service.ENGINE_SERVICE.uuid, XirgoUtils.Service.HOS_ENGINE_SERVICE.uuid -> {
                    if (XirgoUtils.startTripInfoCharacteristicsToRead.contains(characteristic.uuid)) {
                        operations.filterIsInstance<TripInfoOperation>().forEach { it.processCharacteristic(characteristic) }
                    }
                    if (XirgoUtils.hosEngineServiceCharacteristicsToRead.contains(characteristic.uuid)) {
                        operations.filterIsInstance<HosEngineServiceOperation>().forEach { it.processCharacteristic(characteristic) }
                    }
                    if (!XirgoUtils.engineCharacteristicsToRead.contains(characteristic.uuid)) return
                    if (!receivedCharacteristicList.add(characteristic)) {
                        Timber.e("Characteristic already read ${characteristic.uuid}")
                        bleConnector?.resetOperationQueue()
                        return
                    }
                    if (xirgoService.hasNoActiveGattOperations()) {
                        // Built on every idle point, but the result is used only when the round
                        // has exactly as many entries as expected.
                        val engineData = XirgoEngineDataBuilder.buildEngineDataOnReadComplete(receivedCharacteristicList, lastEngineRead)
                        // For example, if engineCharacteristicsToRead has six UUIDs and five
                        // arrived, the round keeps waiting. At six, the data is published only if
                        // the UUID sets are equal, and the list is cleared either way, even when
                        // the builder returned null.
                        if (receivedCharacteristicList.size == XirgoUtils.engineCharacteristicsToRead.size) {
                            engineData?.let {
                                if (receivedCharacteristicList.map { char ->
                                        char.uuid
                                    }.toSet() == XirgoUtils.engineCharacteristicsToRead) {
                                    onEngineDataArrived(engineData)
                                } else {
                                    Timber.e(
                                        "Missing or not match packet when reading characteristics, " +
                                            "wait for next packet coming, current size of packet ${receivedCharacteristicList.size}"
                                    )
                                }
                            }
                            receivedCharacteristicList.clear()
                        } else {
                            Timber.d("Have not received all characteristics yet size=${receivedCharacteristicList.size}")
                        }
                    }
                }
                XirgoUtils.Service.IDENTITY_SERVICE.uuid -> {
                    captureIdentityInfo(characteristic)
                }
                else -> Timber.e("Missing or not match packet when reading characteristics ${characteristic.uuid}")
            }
        }

        // The timer notification triggers a new read of the HOS engine and engine characteristics
        private fun onDataNotify(service: BLEService, characteristic: BLECharacteristic) {
            // Only the SystemUnixTime notification from the timer service starts a round; other
            // notifications are ignored.
            if (service.uuid == XirgoUtils.Service.TIMER_SERVICE.uuid) {
                val characteristicName = XirgoUtils.lookupName(characteristic.uuid)
                if (characteristicName.equals("SystemUnixTime")) {
                    // The connector queue is reset before the new round's reads are queued.
                    bleConnector?.resetOperationQueue()
                    // The value is unsigned seconds, scaled to milliseconds: 1000 s becomes
                    // 1,000,000 ms. With no value, Joda treats null as the current time.
                    val notificationTime = DateTime(
                        characteristic.value?.let { ByteUtils.decodeUInt(it).toLong() * 1000L }
                    )
                    Timber.i("systemUnixTime notificationTime=$notificationTime")

                    // A new HOS operation is made for each notification. Its callback publishes
                    // the data and removes the operation again.
                    getService(XirgoUtils.Service.HOS_ENGINE_SERVICE)?.let { hosEngineService ->
                        val hosEngineServiceOperation = HosEngineServiceOperation(hosEngineService)
                        scope.launch {
                            mutex.withLock {
                                operations.add(hosEngineServiceOperation)
                            }
                        }
                        hosEngineServiceOperation.read {
                            hosEngineServiceSubject.onNext(it)
                            scope.launch {
                                mutex.withLock {
                                    operations.remove(hosEngineServiceOperation)
                                }
                            }
                        }
                    }

                    // Marks the start of a new engine round: the timestamp is recorded and the
                    // previous round's characteristics are discarded. The round is read across
                    // both services, and if the HOS service is missing the method returns without
                    // reading.
                    getService(XirgoUtils.Service.ENGINE_SERVICE)?.let {
                        lastEngineRead = notificationTime
                        receivedCharacteristicList.clear()
                        val characteristicsToRead = listOf(
                            getService(XirgoUtils.Service.ENGINE_SERVICE),
                            getService(XirgoUtils.Service.HOS_ENGINE_SERVICE)
                        )

                        if (characteristicsToRead.any { it == null }) return
                        XirgoReader.instance.readCharacteristics(
                            characteristicsToRead.filterNotNull(),
                            XirgoUtils.engineCharacteristicsToRead.toList()
                        )
                    }
                }
            }
        }

        /**
         * Identity Service is a special service and provide multiple required fields
         *
         * @param characteristic BLECharacteristic
         * @return true if the identity info is complete and the connection event was emitted
         */
        private fun captureIdentityInfo(characteristic: BLECharacteristic): Boolean {
            // Starts from the fields gathered so far, or an empty IdentityInfo, and replaces one
            // field per call through copy. A characteristic whose name is not one of the three
            // handled here throws IllegalArgumentException.
            val idInfo = identityInfo ?: IdentityInfo()

            identityInfo = when (XirgoUtils.lookupName(characteristic.uuid)) {
                "Product Id" -> {
                    val id = characteristic.value?.decodeToString()
                    Timber.i("Identity Info: Captured Product Id $id")
                    idInfo.copy(
                        productId = id
                    )
                }
                "Device Id" -> {
                    characteristic.value?.let { value ->
                        val d = String(value).trim { it == '\u0000' }
                        Timber.i("Identity Info: Captured Device Id $d")
                        idInfo.copy(
                            deviceId = d
                        )
                    }
                }
                "Interface Version" -> {
                    characteristic.value?.let { value ->
                        val iv = if (value.size == 1) {
                            ByteUtils.decodeByte(value).toUInt()
                        } else {
                            val byteBuffer = ByteBuffer.wrap(value)
                            byteBuffer.order(ByteOrder.BIG_ENDIAN).int.toUInt()
                        }

                        Timber.i("Identity Info: Interface version $iv")
                        idInfo.copy(
                            interfaceVersion = iv
                        )
                    }
                }
                else -> {
                    throw IllegalArgumentException("Invalid Characteristic name ${characteristic.uuid}")
                }
            }

            // Once the info is complete with a device id and a known device, the id is parsed with
            // toLong, which throws on a non-numeric id. Connected is emitted, the identity is
            // published and the accumulator is reset for the next connection.
            return identityInfo?.let { idInfo ->
                if (idInfo.isComplete && bluetoothDevice != null && idInfo.deviceId != null) {
                    emitConnectionEvent(
                        BLEDevice(
                            idInfo.deviceId!!.toLong(),
                            address = bluetoothDevice!!.address
                        )
                    )

                    identityInfoSubject.onNext(idInfo)
                    identityInfo = null
                    true
                } else {
                    false
                }
            } ?: false
        }

    }

    private fun getGPSInfo(value: ByteArray): GPSInfo {
        // Time, Lat, Lon, Direction, Speed, Altitude, Satellite Count, Mode
        val gpsTime = ByteUtils.decodeInt(ByteUtils.read(value, 0, 4)) / 1000
        val latitude = ByteUtils.decodeInt(ByteUtils.read(value, 8, 4)) / 1000000.0
        val longitude = ByteUtils.decodeInt(ByteUtils.read(value, 12, 4)) / 1000000.0
        val direction = ByteUtils.decodeUByte(ByteUtils.read(value, 13, 1)).toInt() and 0xFF
        val speedKph = ByteUtils.decodeShort(ByteUtils.read(value, 14, 2))
        val altitude = ByteUtils.decodeShort(ByteUtils.read(value, 16, 2))
        val satelliteCount = ByteUtils.decodeUByte(ByteUtils.read(value, 18, 1)).toInt() and 0xFF
        val mode = ByteUtils.decodeUByte(ByteUtils.read(value, 18, 1)).toInt() and 0xFF

        return GPSInfo(
            gpsTime.toLong(),
            latitude.toFloat(),
            longitude.toFloat(),
            direction,
            speedKph.toInt(),
            altitude.toInt(),
            satelliteCount,
            GPSState.fromInt(mode)
        )
    }

    /**
     * Holds the constructor's dependencies. Each create() builds a new adapter, and its init
     * replaces INSTANCE.
     */
    class Factory(
        private val context: Context,
        private val pairedDeviceStore: IPairedDeviceStore,
        private val bluetoothAdapter: BluetoothAdapter
    ) {
        fun create(): XirgoConnectionAdapter = XirgoConnectionAdapter(context, pairedDeviceStore, bluetoothAdapter)
    }

    companion object {
        /**
         * Assigned in init. Reading it before any adapter is built throws
         * UninitializedPropertyAccessException.
         */
        lateinit var INSTANCE: XirgoConnectionAdapter
            private set
        const val CONNECTION_TYPE_ID = 2
        /**
         * How long scan() runs before its timer ends the stream and stops the scan.
         */
        private const val SCAN_DURATION_SECONDS = 30L
        /**
         * The disconnect status onGattDisconnected treats as a failed connection attempt instead
         * of starting reconnection.
         */
        private const val GATT_ERROR_133 = 133

        /**
         * The actions GattUpdateReceiver is registered for in onConnected.
         */
        private fun makeGattUpdateIntentFilter(): IntentFilter {
            return IntentFilter().apply {
                addAction("com.briratro.redbull.bluetooth.ble.ACTION_GATT_CONNECTED")
                addAction("com.briratro.redbull.bluetooth.ble.ACTION_GATT_DISCONNECTED")
                addAction("com.briratro.redbull.bluetooth.ble.ACTION_GATT_SERVICES_DISCOVERED")
                addAction("com.briratro.redbull.bluetooth.ble.ACTION_DATA_READ")
                addAction("com.briratro.redbull.bluetooth.ble.ACTION_DATA_NOTIFY")
            }
        }
    }

    /**
     * Reports CONNECTION_TYPE_ID with a localized description and the device type.
     */
    override fun connectionType() =
        VTUConnectionType(CONNECTION_TYPE_ID, context.getString(R.string.xirgo_connection_type_description), Device.Type.XIRGO)

    /**
     * Asks the adapter to turn on only when connect permission is granted. If enable() returns
     * false, the app falls back to Bluetooth settings when needed.
     */
    override fun enable() =
        Completable.fromCallable {
            checkBluetoothBleConnectPermission(context) {
                if (it && !bluetoothAdapter.enable()) context.openBluetoothSettingIfNeeded()
            }
        }

    /**
     * The Boolean returned by disable() is dropped; the Completable completes unless the call
     * throws.
     */
    override fun disable() =
        Completable.fromCallable { bluetoothAdapter.disable() }
}
