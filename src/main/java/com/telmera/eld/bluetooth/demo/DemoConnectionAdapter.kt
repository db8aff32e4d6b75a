/*
 * Simulates a vehicle telematics connection for demo mode, with all its data coming from the
 * shared DemoPreferences state instead of a real device. Connection changes are pushed into a
 * PublishSubject from three sources: the isConnected preference watched in init, connect, and the
 * disconnect, enable and disable calls. Engine data and start-trip info are timer-driven streams
 * that restart through switchMap whenever the frequency or engine-on preference emits. connect
 * must find its imei among the available devices before it can report Connected.
 */
package com.telmera.eld.bluetooth.demo

import android.app.Activity
import android.content.Context
import com.telmera.eld.bluetooth.abstractions.IPairedDeviceStore
import com.telmera.eld.bluetooth.abstractions.VTUConnectionAdapter
import com.telmera.eld.bluetooth.model.ConnectionState
import com.telmera.eld.bluetooth.model.Device
import com.telmera.eld.bluetooth.model.EngineData
import com.telmera.eld.bluetooth.model.HosEngineServiceData
import com.telmera.eld.bluetooth.model.IdentityInfo
import com.telmera.eld.bluetooth.model.StartTripInfo
import com.telmera.eld.bluetooth.model.VTUConnectionType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

internal class DemoConnectionAdapter(
    private val context: Context,
    private val demoServiceManager: DemoServiceManager,
    private val pairedDeviceStore: IPairedDeviceStore,
    private val demoEngineDataBuilder: DemoEngineDataBuilder,
    private val demoPreferences: DemoPreferences
) : VTUConnectionAdapter {

    /**
     * Set only by connect; while it is null, the init subscription reports Disconnected even when
     * isConnected emits true.
     */
    private var imei: Long? = null
    /**
     * A PublishSubject replays nothing, so states sent before a subscriber arrives are lost;
     * connectionState prepends the current state for that reason.
     */
    private val connectionStateSubject = PublishSubject.create<ConnectionState>()

    class Factory(
        private val context: Context,
        private val pairedDeviceStore: IPairedDeviceStore
    ) {
        // The same DemoPreferences object is given to both the builder and the adapter, so both
        // read and write one shared state.
        fun create(): DemoConnectionAdapter = DemoConnectionAdapter(
            context = context,
            demoServiceManager = DemoServiceManager(context),
            pairedDeviceStore = pairedDeviceStore,
            demoEngineDataBuilder = DemoEngineDataBuilder(DemoPreferences),
            demoPreferences = DemoPreferences
        )
    }

    init {
        // isConnected starts with a default value, so this block runs at once during construction;
        // imei is still null then, so that first emission is Disconnected.
        demoPreferences.isConnected.subscribe { connected ->
            if (imei != null && connected) {
                val device = getDevice(imei!!)
                connectionStateSubject.onNext(
                    ConnectionState.Enabled.Connected(
                        device = device,
                        userGenerated = false
                    )
                )
            } else {
                connectionStateSubject.onNext(
                    ConnectionState.Enabled.Disconnected(userGenerated = false)
                )
            }
        }
    }

    override fun scan(): Observable<Device> = demoPreferences.availableDevices.toObservable()

    /**
     * switchMap drops the old timer when a new frequency arrives; with 10000 ms, items come at 0
     * s, 10 s, 20 s, and so on. The inner stream completes at the first tick where isTransmitting
     * is false and stays silent until emitFrequency emits again.
     */
    override fun getEngineData(): Observable<EngineData> =
        demoPreferences.emitFrequency.switchMap { frequency ->
            Observable
                .interval(0, frequency, TimeUnit.MILLISECONDS)
                .takeWhile { demoPreferences.isTransmitting }
                .map { demoEngineDataBuilder.build() }
        }

    /**
     * For each engine-state value, if the engine is off the inner stream completes without items.
     * If it is on, take(2) gives at most two items, at 0 ms and 2000 ms. Each item uses the saved
     * info and builds and saves a new one only when nothing is stored.
     */
    override fun getStartTripInfo(): Observable<StartTripInfo> =
        demoPreferences.engine.isOn.switchMap { isOn ->
            Observable
                .interval(0, 2000, TimeUnit.MILLISECONDS)
                .share()
                .takeWhile { isOn }
                .map {
                    (
                    StartTripInfoPreference.readStartTripInfoFromSharedPreferences(
                        context
                    )
                        ?: run {
                            val tripTime = DateTime.now().withZone(DateTimeZone.UTC)
                            demoEngineDataBuilder.buildStartTripInfo(tripTime, context)
                        }
                    )
                }
                .take(2)
        }

    override fun getIdentityInfo(): Observable<IdentityInfo> = Observable.empty()

    override fun getHosEngineService(): Observable<HosEngineServiceData> = Observable.empty()

    /**
     * fromCallable defers the lookup until subscription, so each subscriber first gets the state
     * as it is at that moment and then the live updates.
     */
    override fun connectionState(): Observable<ConnectionState> =
        Single
            .fromCallable { getCurrentConnectionState() }
            .flatMapObservable { connectionStateSubject.startWith(it) }

    /**
     * Both branches report Disconnected; they differ only in userGenerated, which is false when
     * the store has a connected imei.
     */
    private fun getCurrentConnectionState(): ConnectionState {
        return if (pairedDeviceStore.hasConnectedImei()) {
            ConnectionState.Enabled.Disconnected(userGenerated = false)
        } else {
            ConnectionState.Enabled.Disconnected(userGenerated = true)
        }
    }

    override fun connect(imei: Long): Completable =
        Completable
            .complete()
            .doOnComplete {
                // When isConnected is false, nothing changes and the Completable still completes
                // normally.
                if (demoPreferences.isConnected.value!!) {
                    val device = getDevice(imei)
                    this.imei = imei
                    demoPreferences.vin = device.vin
                    demoPreferences.imei = device.id
                    demoServiceManager.show()
                    connectionStateSubject.onNext(
                        ConnectionState.Enabled.Connected(device = device, userGenerated = true)
                    )
                }
            }

    /**
     * first throws NoSuchElementException when no available device has this id, which would fail
     * connect or the init subscriber.
     */
    private fun getDevice(imei: Long) =
        demoPreferences.availableDevices.first { it.id == imei }

    /**
     * imei is kept here, so a later true from isConnected reports Connected again for the last
     * device.
     */
    override fun disconnect(): Completable =
        Completable
            .complete()
            .doOnComplete {
                demoServiceManager.hide()
                connectionStateSubject.onNext(ConnectionState.Enabled.Disconnected(userGenerated = true))
            }

    override fun enable(): Completable =
        Completable
            .complete()
            .doOnComplete { connectionStateSubject.onNext(ConnectionState.Enabled.Disconnected(true)) }

    override fun disable(): Completable =
        Completable
            .complete()
            .doOnComplete { connectionStateSubject.onNext(ConnectionState.Disabled(userGenerated = true)) }

    override fun connectionType() =
        VTUConnectionType(
            id = CONNECTION_TYPE_ID,
            description = context.getString(R.string.demo_connection_type_description),
            type = Device.Type.XIRGO
        )

    fun attachDemoViewToActivity(activity: Activity) =
        demoServiceManager.attachDemoViewToActivity(activity)

    companion object {
        const val CONNECTION_TYPE_ID = 3
    }
}
