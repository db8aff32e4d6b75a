/*
 * Keeps the latest duty status change of up to four drivers in an LRU cache keyed by driver id,
 * falling back to the database on a miss, and pushes refreshed values to per-driver subjects.
 * notify drops the cached entry so getLatest reloads from the database, then emits the result.
 * Subscribers of getLatestStatusChanges get the last emitted value on subscribe, and
 * getLatestStatusChange completes with that value or waits for the first emission.
 */
package com.briratro.redbull.cache

import android.util.LruCache
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.model.StatusChange
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

/**
 * LRU cache for 4 drivers latest duty status changes.
 * Notifies of newly received status changes.
 * @see [LruCache]
 */
object LatestStatusCache : LruCache<Int, StatusChange>(4) {
    private val statusFmDBAccessor: StatusFmDBAccessor by lazy {
        StatusFmDBAccessor()
    }

    /**
     * One subject per driver, created on first request and never removed here, unlike cache
     * entries, which the LRU evicts beyond four drivers.
     */
    private val statusChangeSubjects: MutableMap<Int, BehaviorSubject<StatusChange>> = HashMap()

    fun add(driverId: Int, statusChange: StatusChange) {
        put(driverId, statusChange)
    }

    /**
     * A null from the database is not cached, so a driver with no status change goes to the
     * database on every call.
     */
    fun getLatest(driverId: Int): StatusChange? = get(driverId) ?: statusFmDBAccessor.getLastStatusChange(driverId.toLong())
            ?.also {
                put(driverId, it)
            }

    fun notify(driverId: Int) {
        remove(driverId)
        getLatest(driverId)?.let {
            getLatestStatusChangeSubject(driverId)
                    .onNext(it)
        }
    }

    fun getLatestStatusChanges(driverId: Int): Observable<StatusChange> = getLatestStatusChangeSubject(driverId)

    fun getLatestStatusChange(driverId: Int): Single<StatusChange> = getLatestStatusChangeSubject(driverId).firstOrError()

    private fun getLatestStatusChangeSubject(driverId: Int): BehaviorSubject<StatusChange> =
            statusChangeSubjects[driverId] ?: BehaviorSubject.create<StatusChange>().also {
                statusChangeSubjects[driverId] = it
            }
}
