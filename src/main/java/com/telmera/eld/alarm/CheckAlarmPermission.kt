/*
 * Reports through a callback whether exact alarms may be scheduled, starting
 * AlarmPermissionActivity when they may not on Android 12 and later. The callback runs once,
 * synchronously, with the result of the check made just after the activity launch.
 */
package com.telmera.eld.alarm

import android.app.AlarmManager
import android.content.Context
import android.os.Build

fun checkAlarmPermission(context: Context, onPermitted: (Boolean) -> Unit) {
    val alarmPermissionGranted = requestAndCheckAlarmPermission(context)
    onPermitted(alarmPermissionGranted)
}

private fun requestAndCheckAlarmPermission(context: Context): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val alarmPermissionGranted = getAlarmPermission(context)
        if (!alarmPermissionGranted) {
            context.startActivity(AlarmPermissionActivity.newIntent(context))
            // startActivity returns before the user can act, so this re-check usually still reads
            // false right after the prompt is opened.
            getAlarmPermission(context)
        } else {
            true
        }
    } else {
        true
    }
}

private fun getAlarmPermission(context: Context): Boolean {
    return (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            it.canScheduleExactAlarms()
        } else {
            true
        }
    }
}
