package com.briratro.redbull.status

import com.briratro.redbull.ui.statuslog.StatusLogData
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.ReplaySubject
import org.joda.time.DateTime
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StatusLogSubject @Inject constructor() {
    /**
     * A new subscriber first gets the latest StatusLogData, then later emissions.
     */
    var statusLogDataBehavior: BehaviorSubject<StatusLogData> = BehaviorSubject.create()
    /**
     * Keeps only the last DateTime and replays it to each new subscriber.
     */
    var statusLogDateTimeReplaySubject: ReplaySubject<DateTime> = ReplaySubject.createWithSize(1)
}
