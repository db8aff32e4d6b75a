/*
 * Requests the Bluetooth permissions that getMissingPermissions reports. Once all are granted, it
 * posts a LocationCode on the default EventBus and closes. onCreate finishes straight away if
 * nothing is missing. Otherwise it asks for the permissions and reads the BLE or classic flag from
 * the launching intent. After a denial, a stored preference flag decides between one
 * toast-and-retry and a dialog that sends the user to this app's settings page. The flag is
 * cleared whenever all permissions turn out to be granted.
 */
package com.telmera.eld.bluetoothPermissions

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.preference.PreferenceManager

import com.afollestad.materialdialogs.MaterialDialog

import org.greenrobot.eventbus.EventBus

class PermissionRequestActivity : AppCompatActivity() {
    private val preferenceManager: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(this)
    }
    /**
     * Read fresh from preferences on every access. It is set on the toast-and-retry path and
     * cleared once nothing is missing.
     */
    private val hasFirstDeniedLocationPermission: Boolean
        get() = preferenceManager.getBoolean(
                FIRST_DENIED_LOCATION_PERMISSIONS_KEY,
                false
        )

    /**
     * Built on the first call to showDeniedLocationDialog and reused on later calls.
     */
    private lateinit var locationPermissionRequestDialog: MaterialDialog
    /**
     * Chooses which LocationCode is posted once every permission is granted.
     */
    private var isBle = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val missingPermissions = getMissingPermissions()
        if (missingPermissions.isEmpty()) {
            clearFirstDeniedLocationPermissions()
            finish()
        } else {
            requestBluetoothPermissions(missingPermissions)
            // The permission result arrives later through a callback, so isBle is set before
            // onRequestPermissionsResult reads it.
            isBle = intent.getBooleanExtra(IS_BLE_KEY, false)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            REQUEST_BLUETOOTH_PERMISSION -> {
                // Ignores grantResults and queries the actual permission state again.
                val missingPermissions = getMissingPermissions()

                if (missingPermissions.isEmpty()) {
                    clearFirstDeniedLocationPermissions()
                    EventBus.getDefault().run {
                        if (isBle) post(LocationCode.BLE_CODE) else post(LocationCode.CLASSIC_CODE)
                    }
                    finish()
                } else {
                    // This is true only when shouldShowRequestPermissionRationale returns true for
                    // every missing permission. For example, with connect and scan both missing,
                    // it needs true for both.
                    val neverAskAgainSelected = missingPermissions.map {
                        ActivityCompat.shouldShowRequestPermissionRationale(this, it)
                    }.all { it }

                    // The dialog appears if any missing permission gives no rationale, or if the
                    // flag is already set. So one denial with rationale takes the retry path, and
                    // a second denial shows the dialog.
                    if (!neverAskAgainSelected || hasFirstDeniedLocationPermission) {
                        showDeniedLocationDialog()
                    } else {
                        Toast.makeText(
                            this,
                            R.string.enable_location_message,
                            Toast.LENGTH_SHORT
                        ).show()
                        // The flag is stored before asking again, so the next denial goes to the
                        // dialog instead of looping.
                        preferenceManager.edit()
                            .putBoolean(FIRST_DENIED_LOCATION_PERMISSIONS_KEY, true).apply()
                        requestBluetoothPermissions(missingPermissions)
                    }
                }
            }
        }
    }

    private fun clearFirstDeniedLocationPermissions() {
        preferenceManager.edit()
                .putBoolean(FIRST_DENIED_LOCATION_PERMISSIONS_KEY, false).apply()
    }

    private fun showDeniedLocationDialog() {
        // The isInitialized check keeps this to a single dialog instance, which is only shown
        // again when not already visible.
        if (!::locationPermissionRequestDialog.isInitialized) {
            locationPermissionRequestDialog = MaterialDialog.Builder(this)
                .title(R.string.location_permissions_title)
                .content(R.string.location_permissions_message)
                .positiveText(R.string.location_permissions_option)
                .cancelable(false)
                .onPositive { _, _ ->
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // A package-scheme URI for this app points the details screen at this app's
                    // own settings.
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                    // With cancelable false, leaving happens only through this button or the
                    // dismiss listener, and both finish the activity.
                    finish()
                }
                .dismissListener { finish() }
                .build()
            locationPermissionRequestDialog.show()
        } else {
            if (!locationPermissionRequestDialog.isShowing) {
                locationPermissionRequestDialog.show()
            }
        }
    }

    private fun requestBluetoothPermissions(permissions: List<String>) {
        // Skips the system call when the list is empty.
        if (permissions.isNotEmpty()) {
            requestPermissions(permissions.toTypedArray(), REQUEST_BLUETOOTH_PERMISSION)
        }
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise this activity's own request.
         */
        const val REQUEST_BLUETOOTH_PERMISSION = 101
        private const val FIRST_DENIED_LOCATION_PERMISSIONS_KEY = "denied_location_permission"
        private const val IS_BLE_KEY = "IS_BLE"

        private fun newIntent(context: Context) =
            Intent(
                context.applicationContext,
                PermissionRequestActivity::class.java
            ).apply {
                // Required because the activity is started from the application context, which is
                // not an Activity.
                flags = FLAG_ACTIVITY_NEW_TASK
            }

        /**
         * Marks the request as BLE, so BLE_CODE is posted on success.
         */
        fun newBleIntent(context: Context) =
            newIntent(context).apply {
                putExtra(IS_BLE_KEY, true)
            }
        /**
         * Marks the request as classic, so CLASSIC_CODE is posted on success.
         */
        fun newClassicIntent(context: Context) =
            newIntent(context).apply {
                putExtra(IS_BLE_KEY, false)
            }
    }

    /**
     * The value posted on EventBus tells subscribers which Bluetooth mode now has its permissions.
     */
    enum class LocationCode {
        BLE_CODE, CLASSIC_CODE
    }
}
