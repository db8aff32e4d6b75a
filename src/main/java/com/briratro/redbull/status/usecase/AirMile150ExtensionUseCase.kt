package com.briratro.redbull.status.usecase

import android.content.Context
import com.briratro.redbull.R
import com.briratro.redbull.database.HosNotificationDbAccessor
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.model.roles.ActiveDrivers
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Marks the selected driver's last status change with the 150 air-mile extension and saves it. If the extension was
 * already used for the cycle, it is marked again only when another extension is still available; otherwise nothing
 * is done.
 */
class AirMile150ExtensionUseCase @Inject constructor(
        private val statusFmDBAccessor: StatusFmDBAccessor,
        private val activeDrivers: ActiveDrivers,
        private val hosNotificationDbAccessor: HosNotificationDbAccessor,
        private val statusChangeLocalChangeSaveUseCase: StatusChangeLocalChangeSaveUseCase,
        @ApplicationContext private val context: Context) {

    fun generate() {
        val driver = activeDrivers.selectedDriver ?: return
        val statusChange = statusFmDBAccessor.getLastStatusChange(driver.id.toLong()) ?: return
        val driverRegulation = driver.driverRegulation

        // The first use in the cycle sets deferEnum to 8. A repeated use sets 16, but only while
        // another extension is still available. Otherwise the method returns without saving or
        // clearing anything.
        if (driverRegulation.driverHasUsed150AirMileExtensionForCycle()) {
            if (!driverRegulation.driverHas150AirMileExtensionAvailable()) {
                return
            }

            statusChange.deferEnum = 16
        } else {
            statusChange.deferEnum = 8
        }

        statusChange.modifiedFlag = 2
        // The remark text is appended with no separator. For example, an existing remark "A"
        // becomes "A" followed directly by the extension text.
        statusChange.remark = if (statusChange.remark != null) {
            statusChange.remark + context.getString(R.string.airmile_150_extension_remark)
        } else {
            context.getString(R.string.airmile_150_extension_remark)
        }

        // The change is saved and queued for sync before notification 500 is cleared for this
        // driver.
        statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(statusChange)

        hosNotificationDbAccessor.deleteNotificationForDriver(500, driver.id)

    }
}
