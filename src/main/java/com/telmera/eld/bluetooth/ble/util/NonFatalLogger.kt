/*
 * Logs an exception's message through Timber, then reports the exception to Firebase Crashlytics
 * as non-fatal. Any failure in these steps is caught and printed, so it never reaches the caller.
 */
package com.telmera.eld.bluetooth.ble.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object NonFatalLogger {

    fun recordException(exception: Exception) {
        try {
            Timber.i("Sending non-fatal exception to firebase ----> " + exception.message)
            FirebaseCrashlytics.getInstance().recordException(exception)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
