package com.briratro.redbull.receivers

import android.content.Context
import android.content.Intent
import com.briratro.redbull.utilities.AlarmScheduler
import dagger.hilt.android.AndroidEntryPoint

/**
 * Alarms do not survive a reboot. After boot each repeating cycle is started again through its
 * own LogbookAlarmReceiver case, which runs the work once and arms the next alarm, as NetworkReceiver
 * does for the data sync.
 */
@AndroidEntryPoint
class BootReceiver : Hilt_BootReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            for (alarmType in REARMED_ALARMS) {
                val alarmIntent = Intent(alarmType.action)
                alarmIntent.setClass(context, LogbookAlarmReceiver::class.java)
                context.sendBroadcast(alarmIntent)
            }
        }
    }

    companion object {
        /**
         * The self-renewing cycles. The one-off and driving alarms are armed again by the code
         * that owns them once a driver and vehicle are back.
         */
        val REARMED_ALARMS = listOf(
            AlarmScheduler.AlarmType.EXECUTE_REGULATION_ALARM,
            AlarmScheduler.AlarmType.DATA_SYNC_ALARM,
            AlarmScheduler.AlarmType.CONFIG_SYNC_ALARM,
            AlarmScheduler.AlarmType.AUTO_UPLOAD_LOGGING
        )
    }
}
