/*
 * Fronts a list of vehicle-unit connection adapters and sends each scan, data, state and
 * connection call to the currently selected adapter. The selected adapter starts as the first one
 * in the list. connect and disconnect also record or clear the connected IMEI in the paired-device
 * store once the adapter's Completable completes. The Builder collects adapters and substitutes an
 * EmptyConnectionAdapter when none were added, so a manager built through it always has at least
 * one adapter.
 */
package com.telmera.eld.bluetooth

import com.telmera.eld.bluetooth.abstractions.IPairedDeviceStore
import com.telmera.eld.bluetooth.abstractions.VTUConnectionAdapter
import com.telmera.eld.bluetooth.adapters.EmptyConnectionAdapter
import com.telmera.eld.bluetooth.model.ConnectionState
import com.telmera.eld.bluetooth.model.Device
import com.telmera.eld.bluetooth.model.EngineData
import com.telmera.eld.bluetooth.model.StartTripInfo
import com.telmera.eld.bluetooth.model.VTUConnectionType
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class VTUManager(
    private val adapters: List<VTUConnectionAdapter>,
    private val pairedDeviceStore: IPairedDeviceStore
) {

    /**
     * first() throws NoSuchElementException if the constructor is given an empty list directly
     * instead of going through Builder.
     */
    var selectedAdapter: VTUConnectionAdapter = adapters.first()
        private set

    fun scan(): Observable<Device> {
        return selectedAdapter.scan()
    }

    fun getEngineData(): Observable<EngineData> {
        return selectedAdapter.getEngineData()
    }

    fun getStartTripInfo(): Observable<StartTripInfo> {
        return selectedAdapter.getStartTripInfo()
    }

    fun connectionState(): Observable<ConnectionState> {
        return selectedAdapter.connectionState()
    }

    /**
     * doOnComplete runs only on success, so a connect that errors leaves the stored IMEI
     * untouched.
     */
    fun connect(imei: Long): Completable {
        return selectedAdapter.connect(imei)
            .doOnComplete { pairedDeviceStore.setConnectedImei(imei) }
    }

    /**
     * The stored IMEI is cleared only after the adapter reports a completed disconnect.
     */
    fun disconnect(): Completable {
        return selectedAdapter.disconnect()
            .doOnComplete { pairedDeviceStore.clearConnectedImei() }
    }

    fun enable(): Completable {
        return selectedAdapter.enable()
    }

    fun disable(): Completable {
        return selectedAdapter.disable()
    }

    /**
     * The disable and enable calls both run when restart() is called, so both use the adapter
     * selected at that moment. At subscription, enable starts one second after disable completes.
     */
    fun restart(): Completable {
        return selectedAdapter.disable()
            .delay(1, TimeUnit.SECONDS)
            .andThen(selectedAdapter.enable())
    }

    fun availableConnectionTypes(): List<VTUConnectionType> {
        return adapters.map { it.connectionType() }
    }

    fun selectedConnectionType(): VTUConnectionType {
        return selectedAdapter.connectionType()
    }

    /**
     * An id that no adapter reports leaves the selection unchanged. If several adapters share an
     * id, the first in list order wins.
     */
    fun switchConnectionType(id: Int) {
        adapters.firstOrNull { adapter -> adapter.connectionType().id == id }?.let {
            selectedAdapter = it
        }
    }

    class Builder(private val pairedDeviceStore: IPairedDeviceStore) {
        private val adapters: MutableList<VTUConnectionAdapter> = mutableListOf()

        fun addAdapter(adapter: VTUConnectionAdapter) = apply { adapters.add(adapter) }

        fun build(): VTUManager {

            if (adapters.isEmpty()) {
                return VTUManager(listOf(EmptyConnectionAdapter()), pairedDeviceStore)
            } else {
                return VTUManager(adapters, pairedDeviceStore)
            }
        }
    }
}
