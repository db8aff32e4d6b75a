package com.telmera.eld.notification

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

fun checkNotificationPermission(context: Context, onPermitted: (isPermitted: Boolean) -> Unit) {
    onPermitted(requestAndCheckNotificationPermission(context))
}

// returns true if notification permission exists or was requested and is granted
private fun requestAndCheckNotificationPermission(context: Context): Boolean {
    // Before Android 13, notifications need no runtime grant, so the else branch reports true.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !context.getNotificationPermission()) {
        context.startActivity(NotificationPermissionActivity.newIntent(context))
        // startActivity does not wait for the user's answer; this reads the grant as it stands
        // right after launch.
        context.getNotificationPermission()
    } else {
        true
    }
}

private fun Context.getNotificationPermission() =
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.POST_NOTIFICATIONS,
    ) == PackageManager.PERMISSION_GRANTED
