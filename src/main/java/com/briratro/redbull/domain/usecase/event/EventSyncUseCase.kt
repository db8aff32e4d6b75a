/*
 * Uploads or updates Event records through EventApi, one at a time or as a batch; a new event gets
 * the server-assigned id written back, and the batch reports each event's outcome as a captured
 * error instead of throwing.
 */
package com.briratro.redbull.domain.usecase.event

import com.briratro.redbull.domain.usecase.synchronizabledata.SynchronizableDataSyncUseCase
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.network.service.EventApi
import io.reactivex.Completable
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject

class EventSyncUseCase @Inject constructor(
    private val api: EventApi
): SynchronizableDataSyncUseCase<Event> {

    override fun sync(item: Event): Completable {
        // Known events send only account, driver and record status under their existing id.
        return if (item.isUpdatedEvent()) {
            api.update(
                item.id.toString(), EventApi.UpdateEvent(
                    item.accountId,
                    item.driverId,
                    item.recordStatus
                )
            )
        } else {
            api.upload(item)
                .doOnSuccess { response -> item.id = response.id.toLong() }
                .ignoreElement()
        }
    }

    override suspend fun syncAll(items: List<Event>): List<Pair<Event, Deferred<Throwable?>>> {

        val results = mutableListOf<Pair<Event, Deferred<Throwable?>>>()
        items.forEach { event ->
            val result = coroutineScope {
                async {
                    sync(event).blockingGet()
                }
            }
            results.add(Pair(event, result))
        }

        return results.toList()

    }

}
