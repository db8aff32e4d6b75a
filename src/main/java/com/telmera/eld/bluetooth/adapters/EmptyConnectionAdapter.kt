/*
 * Implements VTUConnectionAdapter with nothing behind it. The scan and every data stream complete
 * at once with no items. Every command completes immediately without doing anything. The
 * connection state is one fixed Disabled(true) value, and connectionType() reports the 'Connection
 * Unavailable' type.
 */
package com.telmera.eld.bluetooth.adapters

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

class EmptyConnectionAdapter : VTUConnectionAdapter {
    companion object {
        /**
         * Identifier reported through connectionType(); it is a fixed constant here.
         */
        const val CONNECTION_TYPE_ID = 4
    }

    override fun scan(): Observable<Device> {
        return Observable.empty()
    }

    override fun getEngineData(): Observable<EngineData> {
        return Observable.empty()
    }

    override fun getIdentityInfo(): Observable<IdentityInfo> {
        return Observable.empty()
    }

    override fun getStartTripInfo(): Observable<StartTripInfo> {
        return Observable.empty()
    }

    override fun getHosEngineService(): Observable<HosEngineServiceData> {
        return Observable.empty()
    }

    override fun connectionState(): Observable<ConnectionState> {
        // Emits Disabled(true) once and then completes, so subscribers see one state and never any
        // later change.
        return Observable.just(ConnectionState.Disabled(true))
    }

    /**
     * The IMEI is ignored; the Completable succeeds without any connection attempt.
     */
    override fun connect(imei: Long): Completable {
        return Completable.complete()
    }

    override fun disconnect(): Completable {
        return Completable.complete()
    }

    override fun enable(): Completable {
        return Completable.complete()
    }

    override fun disable(): Completable {
        return Completable.complete()
    }

    /**
     * Built afresh on each call from the fixed id, the 'Connection Unavailable' label and the
     * XIRGO device type.
     */
    override fun connectionType(): VTUConnectionType = VTUConnectionType(
        CONNECTION_TYPE_ID,
        "Connection Unavailable",
        Device.Type.XIRGO
    )
}
