/*
 * Runs the follow-up steps after an additional driver logs in. It queues status and certification
 * downloads for that driver, tags crash reports with the driver id, and returns the intent that
 * opens NavigationActivity in the ADDITIONAL_DRIVER login context.
 */
package com.briratro.redbull.ui.usecase.login

import android.content.Context
import android.content.Intent
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.services.delegators.CertificationDownloadDelegator
import com.briratro.redbull.services.delegators.StatusDownloadDelegator
import com.briratro.redbull.ui.activities.NavigationActivity
import com.briratro.redbull.ui.contracts.LoginContract
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AdditionalUserPostLoginUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val activeDrivers: ActiveDrivers,
    private val certificationDownloadDelegator: CertificationDownloadDelegator,
    private val statusDownloadDelegator: StatusDownloadDelegator,
    private val firebaseCrashlytics: FirebaseCrashlytics
) {

    fun postLogin(driverId: Int): Intent? {
        statusDownloadDelegator.requestDownload(driverId)
        certificationDownloadDelegator.requestDownload(driverId)

        logDriverInfo(driverId)
        return NavigationActivity.newIntent(context, LoginContract.View.LoginContext.ADDITIONAL_DRIVER)
    }

    private fun logDriverInfo(driverId: Int) {
        // The Crashlytics user id is set only when a driver is selected, and the id written is the
        // driverId argument, not taken from the selected driver.
        activeDrivers.selectedDriver?.let {
            firebaseCrashlytics.setUserId(driverId.toString())
        }
    }
}
