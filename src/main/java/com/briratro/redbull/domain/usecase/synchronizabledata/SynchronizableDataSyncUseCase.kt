package com.briratro.redbull.domain.usecase.synchronizabledata

import io.reactivex.Completable
import kotlinx.coroutines.Deferred
import kotlin.Pair

/**
 * Use case in relationship to SynchronizableData schedule syncing
 * Define rules on how this data should be handled in this particular case
 */
interface SynchronizableDataSyncUseCase<T> {
    /**
     * Singular event version for synchronous syncing
     */
    fun sync(item: T): Completable
    /**
     * Provide parallel version of sync for events to be synced in parallel
     *
     * @param items List<T> items to be synced
     * @return List<Pair<T, Deferred<Throwable?>>> List of complete items & their deferred statuses
     */
    suspend fun syncAll(items: List<T>): List<Pair<T, Deferred<Throwable?>>> = listOf()
}
