/*
 * Broadcast receiver that reacts to a system time-zone change. It logs the new default zone from
 * the injected provider and asks the log-upload use case to sync and reschedule automatic uploads.
 * A null intent and every other action are ignored.
 */
package com.briratro.redbull.utilities

import android.content.Context
import android.content.Intent
import com.briratro.redbull.ui.usecase.TimezoneProvider
import com.briratro.redbull.utilities.autologupload.LogUploadUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class TimezoneChangeListener : Hilt_TimezoneChangeListener() {

    @Inject
    internal lateinit var logUploadUseCase: LogUploadUseCase

    @Inject
    internal lateinit var timezoneProvider: TimezoneProvider

    override fun onReceive(context: Context?, intent: Intent?) {
        // Must run before the injected fields are used, because the Hilt-generated base class
        // performs injection in its onReceive and the lateinit fields stay unset until then.
        super.onReceive(context, intent)

        when(intent?.action){
            Intent.ACTION_TIMEZONE_CHANGED -> {
                Timber.e("Timezone change to ${timezoneProvider.getDefault()}")
                logUploadUseCase.syncAndRescheduleAutoUploadLogs()
            }
        }
    }
}
