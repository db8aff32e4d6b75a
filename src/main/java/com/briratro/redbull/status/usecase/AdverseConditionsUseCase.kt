/*
 * Reads the selected driver and that driver's last stored status change. It then calls the manual
 * change-status use case with the same status and sub-status, a formatted remark and the
 * driving-time extension flag set, and finally deletes a notification for that driver.
 */
package com.briratro.redbull.status.usecase

import android.content.Context
import com.briratro.redbull.R
import com.briratro.redbull.database.HosNotificationDbAccessor
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.model.roles.ActiveDrivers
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Re-issues the selected driver's last status with an adverse conditions remark and clears the
 * adverse conditions notification.
 */
class AdverseConditionsUseCase @Inject constructor(
    private val activeDrivers: ActiveDrivers,
    @ApplicationContext private val context: Context,
    private val hosNotificationDbAccessor: HosNotificationDbAccessor,
    private val manualChangeStatusUseCase: ManualChangeStatusUseCase,
    private val statusFmDBAccessor: StatusFmDBAccessor
) {

    fun generate(reason: String) {
        // Without a selected driver or a stored status change the call returns silently, so no
        // status is issued and the notification stays.
        val driver = activeDrivers.selectedDriver ?: return
        val statusChange = statusFmDBAccessor.getLastStatusChange(driver.id.toLong()) ?: return

        manualChangeStatusUseCase.generate(
            driver.id,
            statusChange.statusCode.toInt(),
            statusChange.subStatusCode.toInt(),
            null,
            context.getString(R.string.adverse_conditions_remark_prefix, reason),
            null,
            false,
            // Adverse conditions always extends the driving window/time
            true
        )

        // The notification is deleted only after generate returns; if generate throws, the
        // notification remains.
        hosNotificationDbAccessor.deleteNotificationForDriver(
            700,
            driver.id
        )
    }
}
