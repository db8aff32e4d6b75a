/*
 * Stores a CmvPosition for the active vehicle from each HosData that has good GPS and a valid
 * location. Data that is null or fails either check is dropped, and so is data that arrives while
 * ActiveVehicle has no vehicleId.
 */
package com.briratro.redbull.status

import com.briratro.redbull.OpenAll
import com.briratro.redbull.data.source.CmvPositionDataSource
import com.briratro.redbull.model.CmvPosition
import com.briratro.redbull.model.roles.ActiveVehicle
import com.telmera.eld.data.model.HosData
import javax.inject.Inject
import javax.inject.Singleton

@OpenAll
@Singleton
class PositionReader @Inject constructor(
    private val activeVehicle: ActiveVehicle,
    private val cmvPositionDataSource: CmvPositionDataSource
) {

    fun onHosData(data: HosData?) {
        if (data != null
            && data.isGPSGood
            && data.latLng.isValid()
        ) {
            activeVehicle.vehicleId?.let {
                cmvPositionDataSource.addPosition(
                    CmvPosition(
                        data,
                        it
                    )
                )
            }
        }
    }
}
