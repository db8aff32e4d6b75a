package com.briratro.redbull.domain.usecase.status

import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.executors.SchedulerProvider
import timber.log.Timber
import javax.inject.Inject

/**
 * Refreshes the totals on a driver's latest cached status change, then saves it locally and
 * uploads it. Totals are added before saving so the stored record holds the new numbers. The
 * upload runs on the io scheduler as fire-and-forget: errors are logged and swallowed, and the
 * caller is never told of a failure.
 */
class UpdateLatestStatusTotalsUseCase @Inject constructor(
        private val addStatusTotalsUseCase: AddStatusTotalsUseCase,
        private val statusFmDBAccessor: StatusFmDBAccessor,
        private val uploadStatusTotalsUseCase: UploadStatusTotalsUseCase,
        private val latestStatusCache: LatestStatusCache,
        private val schedulerProvider: SchedulerProvider
) {

    fun execute(driverId: Int) {
        // Does nothing when no status is cached for this driver.
        val latestStatusChange = latestStatusCache.getLatest(driverId) ?: return
        addStatusTotalsUseCase.execute(latestStatusChange)

        statusFmDBAccessor.saveStatusChangeAndUpdateCache(latestStatusChange)
        // The subscription is not kept, so the upload cannot be cancelled from here and is not
        // retried on failure.
        uploadStatusTotalsUseCase.execute(latestStatusChange)
                .subscribeOn(schedulerProvider.io())
                .doOnError(Timber::e)
                .onErrorComplete()
                .subscribe()
    }

}
