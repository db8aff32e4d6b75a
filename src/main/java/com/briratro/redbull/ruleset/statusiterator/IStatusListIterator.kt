/*
 * Callbacks that StatusListIterator calls for each pair of consecutive status changes. A prevIs
 * hook returning true skips transition handling for that pair. Only on-duty transitions can lead
 * to calculateViolation.
 */
package com.briratro.redbull.ruleset.statusiterator

import com.briratro.redbull.model.StatusChange

interface IStatusListIterator {
    fun prevIsOffDuty(scPrev: StatusChange, scCur: StatusChange): Boolean
    fun prevIsSleeperBerth(scPrev: StatusChange, scCur: StatusChange): Boolean
    fun prevIsOnDuty(): Boolean

    fun offDutyToOnDuty(scCur: StatusChange): Boolean
    fun offDutyToSleeperBerth(scCur: StatusChange): Boolean
    fun sleeperBerthToOffDuty(scPrev: StatusChange,scCur: StatusChange): Boolean
    fun sleeperBerthToOnDuty(scPrev: StatusChange,scCur: StatusChange): Boolean
    fun onDutyToOffDuty(scCur: StatusChange): Boolean
    fun onDutyToSleeperBerth(scCur: StatusChange): Boolean
    fun calculateViolation(scPrev: StatusChange, scCur: StatusChange): Boolean
}
