package com.briratro.redbull.receivers

import android.content.Context
import android.content.Intent
import com.briratro.redbull.utilities.AlarmScheduler
import dagger.hilt.android.AndroidEntryPoint

/**
 * The auto log upload alarm is set on the wall clock for the next local midnight, so a new time
 * or time zone moves it. Its LogbookAlarmReceiver case uploads what is due and arms it again for
 * the new midnight. Alarms on the elapsed-realtime clock are not affected.
 */
@AndroidEntryPoint
class TimeChangedReceiver : Hilt_TimeChangedReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        if (intent.action == Intent.ACTION_TIME_CHANGED || intent.action == Intent.ACTION_TIMEZONE_CHANGED) {
            val alarmIntent = Intent(AlarmScheduler.AlarmType.AUTO_UPLOAD_LOGGING.action)
            alarmIntent.setClass(context, LogbookAlarmReceiver::class.java)
            context.sendBroadcast(alarmIntent)
        }
    }
}
