/*
 * Walks a list of status changes in consecutive pairs and reports each pair to an
 * IStatusListIterator listener. The previous change's status picks a prevIs hook. When that hook
 * returns false, the current change's status picks a transition callback. For a previous on-duty
 * or driving change, a false transition result, or a current change that is again on duty or
 * driving, leads to calculateViolation.
 */
package com.briratro.redbull.ruleset.statusiterator

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.status.isOffDutyOrWaiting
import com.briratro.redbull.status.isOnDutyOrDriving
import com.briratro.redbull.status.isSleeperBerth

class StatusListIterator(
    private val iStatusListIteratorListener: IStatusListIterator?,
    private val statusChangeList: ArrayList<StatusChange>?
) {
    /**
     * Returns false without calling anything when the listener or the list is null; a list with
     * fewer than two changes has no pairs and returns true.
     */
    fun run(): Boolean {
        val listener = iStatusListIteratorListener ?: return false
        val statusChanges = statusChangeList ?: return false

        statusChanges.zipWithNext().forEach { (prevChange, currentChange) ->
            process(prevChange, currentChange, listener)
        }

        return true
    }

    private fun process(
        prevChange: StatusChange,
        currentChange: StatusChange,
        listener: IStatusListIterator
    ) {
        // Only the first branch that matches the previous status runs; if the previous change
        // matches none of them, the pair is skipped.
        when {
            prevChange.isOffDutyOrWaiting() ->
                if (!listener.prevIsOffDuty(prevChange, currentChange))
                    handleOffDutyTransition(listener, currentChange)

            prevChange.isSleeperBerth ->
                if (!listener.prevIsSleeperBerth(prevChange, currentChange))
                    handleSleeperBerthTransition(listener, prevChange, currentChange)

            prevChange.isOnDutyOrDriving() ->
                if (!listener.prevIsOnDuty())
                    // calculateViolation runs when the on-duty transition callback returns false
                    // or the current change is on duty or driving again.
                    if (!handleOnDutyTransition(listener, currentChange))
                        listener.calculateViolation(prevChange, currentChange)
        }
    }

    /**
     * process ignores the results of this handler and the sleeper berth handler; it uses only the
     * on-duty handler's result.
     */
    private fun handleOffDutyTransition(
        listener: IStatusListIterator,
        currentChange: StatusChange
    ): Boolean = when {
        currentChange.isSleeperBerth -> listener.offDutyToSleeperBerth(currentChange)
        currentChange.isOnDutyOrDriving() -> listener.offDutyToOnDuty(currentChange)
        else -> false
    }

    private fun handleSleeperBerthTransition(
        listener: IStatusListIterator,
        prevChange: StatusChange,
        currentChange: StatusChange
    ): Boolean = when {
        currentChange.isOffDutyOrWaiting() -> listener.sleeperBerthToOffDuty(prevChange, currentChange)
        currentChange.isOnDutyOrDriving() -> listener.sleeperBerthToOnDuty(prevChange, currentChange)
        else -> false
    }

    private fun handleOnDutyTransition(
        listener: IStatusListIterator,
        currentChange: StatusChange
    ): Boolean = when {
        currentChange.isOffDutyOrWaiting() -> listener.onDutyToOffDuty(currentChange)
        currentChange.isSleeperBerth -> listener.onDutyToSleeperBerth(currentChange)
        else -> false
    }
}
