/*
 * Keeps one BehaviorSubject per driver id, which replays the latest regulation timings to new
 * subscribers, alongside the most recent event itself; put stores the event and then emits it.
 */
package com.briratro.redbull.eventbus

import io.reactivex.subjects.BehaviorSubject

object RTEStore {

    private val rteSubjects = HashMap<Int, BehaviorSubject<RegulationTimingsEvent>>()
    private val mostRecentEvents = HashMap<Int, RegulationTimingsEvent?>()

    fun getMostRecent(driverId: Int): RegulationTimingsEvent? {
        return mostRecentEvents[driverId]
    }

    fun put(rte: RegulationTimingsEvent) {
        mostRecentEvents[rte.driverId] = rte
        getLatestRegulationTimings(rte.driverId).onNext(rte)
    }

    /**
     * Creates and caches the subject on first request, so subscribers who arrive before any put
     * still get later events.
     */
    fun getLatestRegulationTimings(driverId: Int): BehaviorSubject<RegulationTimingsEvent> {
        var subject = rteSubjects[driverId]
        subject?.let {
            return it
        }
        subject = BehaviorSubject.create()
        rteSubjects[driverId] = subject
        return subject

    }
}
