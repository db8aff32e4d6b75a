/*
 * Asks for the notification-posting permission on Android 13 and later and reports the outcome to
 * waiting callbacks. Callers register a callback through awaitAnswer, then start the screen with
 * newIntent. onStart does one of three things: it finishes at once on older Android or when the
 * permission is already granted, it shows a dialog leading to the app settings when a rationale is
 * due, or it issues the system request. Those branches end by finishing, and onDestroy of a
 * finishing instance reads the current grant and passes it to every registered callback.
 */
package com.telmera.eld.notification

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog

internal class NotificationPermissionActivity: AppCompatActivity() {

    /**
     * Kept so that a repeated onStart reshows the same dialog instead of building a second one.
     */
    private var notificationPermissionRequestDialog: MaterialDialog? = null

    /**
     * Runs each time the screen becomes visible, so the check is repeated on every start rather
     * than done once.
     */
    override fun onStart() {
        super.onStart()
        // Below Android 13 notifications need no runtime permission, so nothing is asked.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission()
        } else {
            finish()
        }
    }

    private fun requestNotificationPermission() {
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            finish()
        } else {
            // Returns true after an earlier denial; the user is then sent to the settings screen
            // instead of being asked again.
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                showDeniedNotificationPermissionDialog()
            } else {
                requestPermissions(
                    listOf(Manifest.permission.POST_NOTIFICATIONS).toTypedArray(),
                    REQUEST_NOTIFICATION_PERMISSION,
                )
            }
        }
    }

    private fun showDeniedNotificationPermissionDialog() {
        val dialog = notificationPermissionRequestDialog
        if(dialog == null) {
            notificationPermissionRequestDialog =
                MaterialDialog.Builder(this)
                    .title(getString(R.string.dialog_request_title))
                    .content(getString(R.string.dialog_request_content))
                    .positiveText(getString(R.string.dialog_permissions_option))
                    .cancelable(false)
                    .onPositive { _, _ ->
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // Builds a package URI for this app so that the settings screen opens on
                        // the app's own details page.
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                        finish()
                    }
                    .dismissListener { finish() }
                    .build()
                    .also { it.show() }
        } else if (!dialog.isShowing) {
            // Reuses the dialog already built; it is shown again only if something has hidden it.
            dialog.show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Finishes on grant or denial alike; onDestroy passes the grant on to the callers.
        if (requestCode == REQUEST_NOTIFICATION_PERMISSION) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a finished screen has the answer; one recreated for a configuration change asks on.
        if (isFinishing) {
            val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
            // Copies and clears the list under the lock so that the callbacks run outside it. A
            // callback registered after the clear stays in the list for the next finishing screen,
            // so none is called twice.
            val callers = synchronized(awaitingAnswer) { awaitingAnswer.toList().also { awaitingAnswer.clear() } }
            callers.forEach { it(granted) }
        }
    }

    companion object {
        /**
         * Only results carrying this code finish the screen; any other request code leaves it
         * open.
         */
        private const val REQUEST_NOTIFICATION_PERMISSION = 105

        /** Callers waiting for the user's answer, told of the grant when this screen is done. */
        private val awaitingAnswer = mutableListOf<(isPermitted: Boolean) -> Unit>()

        fun awaitAnswer(onPermitted: (isPermitted: Boolean) -> Unit) {
            synchronized(awaitingAnswer) { awaitingAnswer.add(onPermitted) }
        }

        fun newIntent(context: Context) =
            Intent(context.applicationContext, NotificationPermissionActivity::class.java).apply {
                // NEW_TASK is needed because the intent may be started from a non-activity
                // context. CLEAR_TOP together with SINGLE_TOP reuses a running instance instead of
                // stacking another.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
    }
}
