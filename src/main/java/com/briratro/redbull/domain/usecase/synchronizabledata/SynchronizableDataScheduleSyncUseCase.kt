package com.briratro.redbull.domain.usecase.synchronizabledata

import com.briratro.redbull.config.FirebaseRemoteConfigProvider
import com.briratro.redbull.utilities.AnalyticsUtils
import com.telmera.eld.data.model.SynchronizableData
import com.telmera.eld.data.source.SynchronizableDataDataSource
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

/**
 * @param dataSource SynchronizableDataDataSource<T> source to mark data synchronized
 * @param syncUseCase SynchronizableDataSyncUseCase<T> use case to sync data
 * @param firebaseProvider FirebaseRemoteConfigProvider delay loop in case of error/failure
 */
class SynchronizableDataScheduleSyncUseCase<T : SynchronizableData> @Inject constructor(
        private val dataSource: SynchronizableDataDataSource<T>,
        private val syncUseCase: SynchronizableDataSyncUseCase<T>,
        private val firebaseProvider: FirebaseRemoteConfigProvider
) {

    /**
     * Must be assigned before schedule() or scheduleAll() is called, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var delegate: Delegate<T>

    /**
     * Override delegate methods to use state tracking in your own system
     */
    interface Delegate<T> {
        fun isOnline(): Boolean
        fun isAuthTokenValid(): Boolean
        fun onSyncComplete(item: T)
        fun onAllSyncComplete()
        fun onAllSyncError(numberUnSyncEvents: Int, numberSyncFailedEvents: Int) {
            // Nothing by default
        }

        fun setRetryTime(dateTime: DateTime)
    }

    /**
     * Walks through collection of data and syncs it
     * One at a time will look at next occurrence unsynced and attempt sync
     * repeats until no unsynced item is left or the next item is not ready yet,
     * in which case delegate.setRetryTime is called
     * On error the item is logged and scheduled for a later retry
     */
    fun schedule() {
        if (!delegate.isOnline()) {
            return
        }
        if (!delegate.isAuthTokenValid()) {
            return
        }

        // Leaves only by return or by rethrowing. An item that fails is given a future
        // readySyncTime before the loop asks for the next item.
        while (true) {
            var nextItem: T? = null

            try {
                nextItem = dataSource.getNextUnsyncedItem()

                when {
                    nextItem == null -> {
                        delegate.onAllSyncComplete()
                        return
                    }
                    // A null readySyncTime or one in the past means the item is ready now.
                    nextItem.readySyncTime?.isAfterNow == true -> {
                        delegate.setRetryTime(nextItem.readySyncTime!!)
                        return
                    }
                    else -> {
                        var nextSyncTime: DateTime? = null
                        // blockingGet on a Completable returns the Throwable when it fails and
                        // null when it completes. A failure schedules a retry after the configured
                        // wait. A null nextSyncTime marks success.
                        if (syncUseCase.sync(nextItem).blockingGet() != null) {
                            nextSyncTime = getNextReadySyncTime()
                        }

                        updateItem(nextItem, nextSyncTime)
                    }
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                AnalyticsUtils.logError(exception, SYNC_ERROR)
                // No item to attempt to resync just throw the error
                if (nextItem == null) {
                    // The data source failed before any item was read, so there is nothing to
                    // reschedule.
                    throw exception
                }

                // Written straight to the data source rather than through updateItem, so
                // onSyncComplete is not called for the failed item.
                dataSource.updateSyncItem(nextItem, getNextReadySyncTime())
            }
        }
    }

    /**
     * To be used only for cases in which events can be synced in parallel
     * Skipped if offline or expired auth token
     * Will perform like schedule() but in parallel and will continue to attempt to sync
     * after an error
     */
    suspend fun scheduleAll() {
        if (!delegate.isOnline()) {
            return
        }
        if (!delegate.isAuthTokenValid()) {
            return
        }

        val items = dataSource.getUnsyncedItems()

        // No synchronizable data to sync
        if (items.isEmpty()) {
            delegate.onAllSyncComplete()
            return
        }

        var errorCount = 0

        syncUseCase.syncAll(items).forEach {
            val didError = try {
                // A returned Throwable and an exception thrown by await both count as a failure.
                it.second.await() != null
            } catch (exception: Exception) {
                Timber.e(exception)
                AnalyticsUtils.logError(exception, SYNC_ERROR)
                true
            }

            var nextSyncTime: DateTime? = null

            if (didError) {
                errorCount += 1
                // A failed item keeps its current readySyncTime, so updateItem writes nothing for
                // it.
                nextSyncTime = it.first.readySyncTime
            }

            updateItem(it.first, nextSyncTime)
        }

        if (errorCount == 0) {
            delegate.onAllSyncComplete()
        } else {
            // For example, 5 items with 2 failures reports (5, 2).
            delegate.onAllSyncError(items.size, errorCount)
        }
    }

    /**
     * Change readySyncTime & notify of sync complete in the event synced successfully
     */
    private fun updateItem(item: T, nextSyncTime: DateTime? = null) {
        // Skips the write when nothing changes. For example, a successful item whose readySyncTime
        // is already null is not rewritten.
        if (item.readySyncTime != nextSyncTime) {
            dataSource.updateSyncItem(item, nextSyncTime)
        }

        // A null nextSyncTime is the success signal.
        if (nextSyncTime == null) {
            delegate.onSyncComplete(item)
        }
    }

    /**
     * Gets the next time a sync of an item should be retried
     */
    private fun getNextReadySyncTime(): DateTime {
        // For example, a wait of 15 at 10:00 gives 10:15 local time.
        return DateTime().plusMinutes(firebaseProvider.syncIntervalMinimumWaitTimeInMins)
    }

    companion object {
        private const val SYNC_ERROR = "SyncError"
    }
}
