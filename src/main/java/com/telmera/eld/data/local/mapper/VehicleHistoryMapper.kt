/*
 * Converts vehicle connection history between the stored row and the data-layer type. Each record
 * holds the vehicle's label with its connection and disconnection times, plus three trailer slots,
 * each with its own label and connection times. Both methods copy every one of the thirteen fields
 * by name.
 */
package com.telmera.eld.data.local.mapper

import com.telmera.eld.data.model.VehicleHistory
import javax.inject.Inject
import javax.inject.Singleton
import com.telmera.eld.data.local.model.VehicleHistory as LocalVehicleHistory

@Singleton
class VehicleHistoryMapper @Inject constructor() : Mapper<VehicleHistory, LocalVehicleHistory> {

    /**
     * Trailer slots are copied position for position with no reordering or validation, so data in
     * the second slot never moves to the first.
     */
    override fun toDomain(model: LocalVehicleHistory): VehicleHistory {
        return VehicleHistory(
            id = model.id,
            connectionTime = model.connectionTime,
            disconnectionTime = model.disconnectionTime,
            vehicleLabel = model.vehicleLabel,
            firstTrailerLabel = model.firstTrailerLabel,
            firstTrailerConnectionTime = model.firstTrailerConnectionTime,
            firstTrailerDisconnectionTime = model.firstTrailerDisconnectionTime,
            secondTrailerLabel = model.secondTrailerLabel,
            secondTrailerConnectionTime = model.secondTrailerConnectionTime,
            secondTrailerDisconnectionTime = model.secondTrailerDisconnectionTime,
            thirdTrailerLabel = model.thirdTrailerLabel,
            thirdTrailerConnectionTime = model.thirdTrailerConnectionTime,
            thirdTrailerDisconnectionTime = model.thirdTrailerDisconnectionTime
        )
    }

    /**
     * If a field is added to both classes with a default value, these named-argument calls still
     * compile and silently leave it at its default, so both methods need updating.
     */
    override fun toLocal(model: VehicleHistory): LocalVehicleHistory {
        return LocalVehicleHistory(
            id = model.id,
            connectionTime = model.connectionTime,
            disconnectionTime = model.disconnectionTime,
            vehicleLabel = model.vehicleLabel,
            firstTrailerLabel = model.firstTrailerLabel,
            firstTrailerConnectionTime = model.firstTrailerConnectionTime,
            firstTrailerDisconnectionTime = model.firstTrailerDisconnectionTime,
            secondTrailerLabel = model.secondTrailerLabel,
            secondTrailerConnectionTime = model.secondTrailerConnectionTime,
            secondTrailerDisconnectionTime = model.secondTrailerDisconnectionTime,
            thirdTrailerLabel = model.thirdTrailerLabel,
            thirdTrailerConnectionTime = model.thirdTrailerConnectionTime,
            thirdTrailerDisconnectionTime = model.thirdTrailerDisconnectionTime
        )
    }
}
