/*
 * Collects trailer entries from all events in order, drops nulls, and keeps at most the first
 * three.
 */
package com.briratro.redbull.utilities.ui

import com.briratro.redbull.model.events.Event

object TrailerDataUtils {

    fun getTrailersFromEvents(events: List<Event>): List<String> {
        val mutableList: MutableList<String?> = arrayListOf()
        for (event in events) {
            mutableList.addAll(event.getTrailerList())
        }
        return mutableList.filterNotNull().take(3)
    }

}
