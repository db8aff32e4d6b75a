/*
 * Base job service that runs a scheduled sync of one kind of SynchronizableData and acts as the
 * Delegate of the injected sync use case. onCreate registers this instance as the delegate, so
 * each later onHandleWork call to schedule() reports back here. The connectivity and auth token
 * checks come from the injected helpers. Subclasses supply setRetryTime and may override the
 * completion hooks.
 */
package com.briratro.redbull.services.delegators

import android.content.Intent

import androidx.core.app.SafeJobIntentService

import com.briratro.redbull.domain.usecase.synchronizabledata.SynchronizableDataScheduleSyncUseCase
import com.briratro.redbull.ui.usecase.NetworkUseCase
import com.briratro.redbull.utilities.LogbookNetworkUtils
import com.telmera.eld.data.model.SynchronizableData

import javax.inject.Inject

abstract class AbstractUploadDelegator<T : SynchronizableData> : SafeJobIntentService(),
    SynchronizableDataScheduleSyncUseCase.Delegate<T> {

    @Inject
    lateinit var scheduleSyncUseCase: SynchronizableDataScheduleSyncUseCase<T>

    @Inject
    lateinit var logbookNetworkUtils: LogbookNetworkUtils

    @Inject
    lateinit var networkUseCase: NetworkUseCase

    override fun onCreate() {
        super.onCreate()
        scheduleSyncUseCase.delegate = this
    }

    override fun onAllSyncComplete() {
        // To be overridden if post processing is required.
    }

    override fun onAllSyncError(
        responseCode: Int,
        syncFailureCount: Int
    ) {
        // Forwards to the Delegate interface's default handling; the qualified super picks the
        // interface implementation explicitly.
        super<SynchronizableDataScheduleSyncUseCase.Delegate>.onAllSyncError(
            responseCode,
            syncFailureCount
        )
    }

    override fun isOnline(): Boolean {
        return networkUseCase.hasDataConnection()
    }

    override fun isAuthTokenValid(): Boolean {
        return logbookNetworkUtils.isAuthTokenValid()
    }

    override fun onSyncComplete(item: T) {
        // To be overridden if post processing is required.
    }

    override fun onHandleWork(intent: Intent) {
        scheduleSyncUseCase.schedule()
    }
}
