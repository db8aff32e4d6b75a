/*
 * Injectable singleton that forwards data to StatusMachineDataUtils together with its injected
 * StatusMachine and HosDataPersistence, so callers need neither dependency.
 */
package com.briratro.redbull.utilities

import com.briratro.redbull.status.StatusMachine
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StatusMachineDataUtilsWrapper @Inject constructor(
    private val statusMachine: StatusMachine,
    private val hosDataPersistence: HosDataPersistence
) {

    fun updateStatusMachineWithData(data: StatusMachineUtilData) {
        StatusMachineDataUtils.updateStatusMachineWithData(
            statusMachine = statusMachine,
            data = data,
            hosDataPersistence = hosDataPersistence
        )
    }
}
