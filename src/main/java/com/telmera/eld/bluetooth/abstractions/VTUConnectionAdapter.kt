/*
 * Contract for a VTU connection, exposed as RxJava streams. Callers scan for devices, connect or
 * disconnect by IMEI, and enable or disable the link. Engine, identity, trip-start and HOS engine
 * data, plus connection state, each arrive as their own Observable.
 */
package com.telmera.eld.bluetooth.abstractions

import com.telmera.eld.bluetooth.model.ConnectionState
import com.telmera.eld.bluetooth.model.Device
import com.telmera.eld.bluetooth.model.EngineData
import com.telmera.eld.bluetooth.model.HosEngineServiceData
import com.telmera.eld.bluetooth.model.IdentityInfo
import com.telmera.eld.bluetooth.model.StartTripInfo
import com.telmera.eld.bluetooth.model.VTUConnectionType

import io.reactivex.Completable
import io.reactivex.Observable

interface VTUConnectionAdapter {
    fun scan(): Observable<Device>

    fun getEngineData(): Observable<EngineData>
    fun getIdentityInfo(): Observable<IdentityInfo>
    fun getStartTripInfo(): Observable<StartTripInfo>
    fun getHosEngineService(): Observable<HosEngineServiceData>

    fun connectionState(): Observable<ConnectionState>

    /**
     * Takes the IMEI as a Long, the same type IPairedDeviceStore stores and returns.
     */
    fun connect(imei: Long): Completable
    fun disconnect(): Completable

    fun enable(): Completable
    fun disable(): Completable

    fun connectionType(): VTUConnectionType
}
