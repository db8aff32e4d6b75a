/*
 * Appends a localized remark and a defer value to the selected driver's most recent status change,
 * saves it for sync, and then deletes that driver's notification of type 500.
 */
package com.briratro.redbull.status.usecase

import android.content.Context

import com.briratro.redbull.R
import com.briratro.redbull.database.HosNotificationDbAccessor
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.model.roles.ActiveDrivers

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class BigDayExtensionUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val statusChangeLocalChangeSaveUseCase: StatusChangeLocalChangeSaveUseCase,
    private val statusFmDBAccessor: StatusFmDBAccessor,
    private val activeDrivers: ActiveDrivers,
    private val hosNotificationDbAccessor: HosNotificationDbAccessor
) {
    fun generate() {
        val driver = activeDrivers.selectedDriver
        // With no selected driver, or one with no status change yet, nothing is saved or deleted.
        if (driver != null) {
            val driverId = driver.id

            val statusChange =
                statusFmDBAccessor.getLastStatusChange(driverId.toLong()) ?: return

            statusChange.deferEnum = 4
            statusChange.modifiedFlag = 2
            // A null remark is treated as empty, so the text is appended without a leading "null".
            statusChange.remark = (statusChange.remark ?: "") + context.getString(R.string.big_day_extension_remark)

            statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(statusChange)

            // The notification is removed only after the save call has returned.
            hosNotificationDbAccessor.deleteNotificationForDriver(
                500,
                driverId
            )
        }
    }
}
