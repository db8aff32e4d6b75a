/*
 * Runs event downloads as queued background work and chains the power compliance checks after each
 * download. onHandleWork hands control to EventDownloadUseCase, which reports back through the
 * delegate installed in onCreate. A successful result triggers the power event and malfunction
 * checks, and every result ends with a dispatch to observers.
 */
package com.briratro.redbull.services.delegators

import android.content.Context
import android.content.Intent
import androidx.core.app.SafeJobIntentService
import com.briratro.redbull.events.EventDownloadUseCaseObserverDispatcher
import com.briratro.redbull.events.usecase.EventDownloadUseCase
import com.briratro.redbull.selfmonitoring.PowerEventTriggerUseCase
import com.briratro.redbull.selfmonitoring.powercompliance.PowerMalfunctionCheckUseCase
import com.briratro.redbull.services.ServiceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class EventDownloadDelegator @Inject constructor() : Hilt_EventDownloadDelegator() {

    @Inject lateinit var eventDownloadObserver: EventDownloadUseCaseObserverDispatcher
    @Inject lateinit var eventDownloadUseCase: EventDownloadUseCase
    @Inject lateinit var powerEventTriggerUseCase: PowerEventTriggerUseCase
    @Inject lateinit var powerMalfunctionCheckUseCase: PowerMalfunctionCheckUseCase

    override fun onHandleWork(intent: Intent) {
        eventDownloadUseCase.onHandleIntent()
    }

    /**
     * Fields are injected inside super.onCreate(), so the delegate is set after that call and
     * before any queued work runs.
     */
    override fun onCreate() {
        super.onCreate()
        eventDownloadUseCase.delegate = object : EventDownloadUseCase.Delegate {
            override fun onCompleted(result: Result<Any>) {
                if (result.isSuccess) {
                    powerEventTriggerUseCase.onEventDownloadCompleted()
                    powerMalfunctionCheckUseCase.check()
                } else {
                    // A failure whose exception has no message logs the text "null", because
                    // toString is applied to the nullable message.
                    Timber.e(result.exceptionOrNull()?.message.toString())
                }
                // Observers are notified on both success and failure, after any power checks have
                // run.
                eventDownloadObserver.dispatch()
            }
        }
    }

    fun requestDownload(driverId: Int) {
        eventDownloadUseCase.requestDownload(driverId)
    }

    companion object {

        @JvmStatic
        fun enqueueWork(context: Context) {
            // The intent carries no extras because onHandleWork does not read it.
            val intent = Intent()
            SafeJobIntentService.enqueueWork(
                context,
                EventDownloadDelegator::class.java,
                ServiceUtils.EVENT_DOWNLOAD_DELEGATOR_SERVICE_JOB_ID,
                intent
            )
        }
    }
}
