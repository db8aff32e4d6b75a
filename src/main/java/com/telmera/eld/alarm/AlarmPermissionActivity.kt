/*
 * Shows, on Android 12 (S) and later, a dialog sending the user to the system screen that allows
 * this app to schedule exact alarms, and closes at once when that is already allowed or the
 * platform is older. onStart runs the check each time the activity becomes visible, so returning
 * to it re-evaluates the permission. The dialog is built once, kept in a field and reshown when
 * needed, and both of its exits end in finish(). newIntent builds the launch intent and adds its
 * flags only on S and later.
 */
package com.telmera.eld.alarm

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.telmera.eld.notification.R

class AlarmPermissionActivity : AppCompatActivity() {

    /**
     * Created on first need and kept, so a later onStart reshows this dialog rather than stacking
     * a second one.
     */
    private var alarmPermissionRequestDialog: MaterialDialog? = null

    override fun onStart() {
        super.onStart()
        // canScheduleExactAlarms exists only from API 31 (S); below it nothing is requested and
        // the activity closes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestAlarmPermission()
        } else {
            finish()
        }
    }

    private fun requestAlarmPermission() {
        val alarmManager = ContextCompat.getSystemService(this, AlarmManager::class.java)
        // A null AlarmManager is treated like a granted permission: the activity just finishes.
        if (alarmManager != null && !alarmManager.canScheduleExactAlarms()) {
            showRequestAlarmPermissionDialog()
        } else {
            finish()
        }
    }

    private fun showRequestAlarmPermissionDialog() {
        alarmPermissionRequestDialog.let { dialog ->
            if (dialog == null) {
                // cancelable(false) blocks back-press and outside taps, so the positive button or
                // a dismissal are the only ways out.
                alarmPermissionRequestDialog = MaterialDialog.Builder(this)
                    .title(getString(R.string.dialog_alarm_request_title))
                    .content(getString(R.string.dialog_alarm_request_content))
                    .positiveText(getString(R.string.dialog_permissions_option))
                    .cancelable(false)
                    .onPositive { _, _ ->
                        val intent = Intent(
                            ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.fromParts(
                                "package",
                                packageName, null
                            )
                        ).apply {
                            // The plain assignment replaces any earlier flags and the next two OR
                            // theirs in; NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings
                            // screen out of the back stack and the recents list.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            flags = flags or Intent.FLAG_ACTIVITY_NO_HISTORY
                            flags = flags or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                        }
                        startActivity(intent)
                        // Finishing right after the launch means returning from settings does not
                        // land back on this dialog.
                        finish()
                    }
                    .dismissListener {
                        finish()
                    }
                    .build()
                alarmPermissionRequestDialog?.show()
            } else if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context.applicationContext, AlarmPermissionActivity::class.java).apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // CLEAR_TOP with SINGLE_TOP reuses an instance already on top instead of
                    // adding another; NEW_TASK lets it start from the application context used
                    // above.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        }
    }
}
