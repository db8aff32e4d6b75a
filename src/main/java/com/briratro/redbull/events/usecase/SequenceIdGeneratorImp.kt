/*
 * Issues event sequence IDs from a stored counter that wraps from 65536 back to 1. Reading nextId
 * returns the stored value and saves the one after it. update() rebuilds the counter from the
 * driver's saved events, starting at the newest event's ID and stepping past any ID used by the
 * ten newest events. The getter and both update methods are synchronized on the instance.
 */
package com.briratro.redbull.events.usecase

import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.preferences.StorableSequence
import com.briratro.redbull.ui.usecase.DriverInfoProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SequenceIdGeneratorImp @Inject constructor(
    private val sequenceStorable: StorableSequence,
    private val eventDbAccessor: EventDbAccessor,
    private val driverInfoProvider: DriverInfoProvider
) : SequenceIdGenerator, SequenceIdUpdatable {

    @get:Synchronized
    override val nextId: Int
        get() {
            val id = sequenceStorable.sequenceId
            update(id + 1)
            return id
        }

    @Synchronized
    override fun update() {
        val accountId = (driverInfoProvider.accountId ?: 0)
        val driverId = (driverInfoProvider.driverId ?: 0)
        val events: List<Event>? = eventDbAccessor.getEvents(accountId, driverId)
            ?.sortedByDescending { it -> it.datetime }

        // For example, if the ten newest events hold 7, 8 and 9 and the newest has 7, the search
        // tries 7, 8 and 9 and stores 10.
        val takeLast = events?.take(10)?.map { it -> it.sequenceId }?.toSet() ?: setOf()

        val lastEventSequenceId = events?.firstOrNull()?.sequenceId
        lastEventSequenceId?.let { id -> findAndSaveTheNextAvailableSequenceId(getStartingId(id), takeLast) }
    }

    /**
     * Each step adds one, so the recursion runs at most one step more than the set has members,
     * which is ten at most.
     */
    private fun findAndSaveTheNextAvailableSequenceId(lastEventSequenceId: Int, sequenceIdSet: Set<Int>) {
        if (sequenceIdSet.contains(lastEventSequenceId)) {
            findAndSaveTheNextAvailableSequenceId(lastEventSequenceId + 1, sequenceIdSet)
        } else {
            update(lastEventSequenceId)
        }
    }

    @Synchronized
    private fun update(id: Int) {
        sequenceStorable.sequenceId = getStartingId(id)
    }

    private fun getStartingId(id: Int): Int {
        // Any ID of 65536 or more maps to 1, so 65535 is the largest ID ever stored.
        return if (id >= SequenceIdGeneratorImp.Companion.MAX_VALUE) SequenceIdGeneratorImp.Companion.MIN_VALUE else id
    }

    companion object {
        private val MIN_VALUE = 1 // Sequence IDs restart at this value
        private val MAX_VALUE = (1 shl 16) // First value that no longer fits in two unsigned bytes
    }
}
