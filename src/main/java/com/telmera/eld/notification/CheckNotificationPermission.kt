package com.telmera.eld.notification

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

fun checkNotificationPermission(context: Context, onPermitted: (isPermitted: Boolean) -> Unit) {
    requestAndCheckNotificationPermission(context, onPermitted)
}

// passes true if notification permission exists, or else the grant once the request is answered
private fun requestAndCheckNotificationPermission(context: Context, onPermitted: (isPermitted: Boolean) -> Unit) {
    // Before Android 13, notifications need no runtime grant, so the else branch reports true.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !context.getNotificationPermission()) {
        // startActivity does not wait for the user's answer; the activity passes the grant on once
        // it has one.
        NotificationPermissionActivity.awaitAnswer(onPermitted)
        context.startActivity(NotificationPermissionActivity.newIntent(context))
    } else {
        onPermitted(true)
    }
}

private fun Context.getNotificationPermission() =
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.POST_NOTIFICATIONS,
    ) == PackageManager.PERMISSION_GRANTED
