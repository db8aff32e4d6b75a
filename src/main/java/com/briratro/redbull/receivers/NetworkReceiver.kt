/*
 * Responds to Wi-Fi state, connectivity and boot-completed broadcasts by notifying network
 * observers. When a data connection is found while the device was last marked offline, it triggers
 * a data sync through LogbookAlarmReceiver and an auto-upload of logs. It then stores the current
 * offline state.
 */
package com.briratro.redbull.receivers

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import com.briratro.redbull.ui.usecase.NetworkUseCase
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.autologupload.LogUploadUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NetworkReceiver : Hilt_NetworkReceiver() {

    @Inject
    lateinit var networkUseCase: NetworkUseCase

    @Inject
    lateinit var  logUploadUseCase: LogUploadUseCase

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt injects the lateinit fields inside the generated base onReceive, so this call must
        // come before they are used.
        super.onReceive(context, intent)

        if (intent.action == WifiManager.NETWORK_STATE_CHANGED_ACTION ||
                intent.action == ConnectivityManager.CONNECTIVITY_ACTION ||
                intent.action == Intent.ACTION_BOOT_COMPLETED) {

            networkUseCase.networkObservable.connectionChanged()

            val hasDataConnection = networkUseCase.hasDataConnection()

            // Recovery work runs only on the offline-to-online transition. Online→online does
            // nothing, and so does any case without a connection.
            if (hasDataConnection && networkUseCase.deviceWasOffline) {
                // The explicit class targets LogbookAlarmReceiver's DATA_SYNC_ALARM branch
                // directly, so the sync runs as if that alarm had fired.
                val intent = Intent(AlarmScheduler.AlarmType.DATA_SYNC_ALARM.action)
                intent.setClass(context, LogbookAlarmReceiver::class.java)
                context.sendBroadcast(intent)

                logUploadUseCase.syncAndRescheduleAutoUploadLogs()
            }

            // This stores true when there is no data connection. It runs after the
            // deviceWasOffline check above.
            networkUseCase.updateDeviceNetworkStatus(!hasDataConnection)
        }
    }
}
