package com.briratro.redbull.events

import com.briratro.redbull.ELDConstants
import com.briratro.redbull.model.events.Event

/**
 * A null receiver yields false here and in every check below, because null?.type never equals a
 * number.
 */
val Event?.isPowerUpEvent: Boolean
    get() = this?.type == 6
            && (this.code == 1
            || this.code == 2)

val Event?.isPowerDownEvent: Boolean
    get() = this?.type == 6
            && (this.code == 3
            || this.code == 4)

val Event?.isPowerEvent: Boolean
    get() = isPowerUpEvent || isPowerDownEvent

val Event?.isDrivingEvent: Boolean
    get() = this?.type == 1 && this.code == 3

val Event?.isSDCEvent: Boolean
    get() = this?.type == 3 && ELDConstants.SDC_EVENTS.contains(this.code)

val Event?.isDrivingOrSDCEvent: Boolean
    get() = isDrivingEvent || isSDCEvent

val Event?.isIntermediateEvent: Boolean
    get() = this?.type == 2 &&
            listOf(1, 2).contains(this.code)

val Event?.isDutyEvent: Boolean
    get() = this?.type == 1 &&
            listOf(4, 1, 2)
                .contains(this.code)

val Event?.isEngineSyncDiagnostic: Boolean
    get() = this?.type == 7 && this.diagnosticMalfunctionCode == "2"

val Event?.isEngineSyncMalfunction: Boolean
    get() = this?.type == 7 && this.diagnosticMalfunctionCode == "E"

val Event?.isEngineSyncMalfunctionLogged: Boolean
    get() = this?.type == 7 && this.code == 1

val Event?.isEngineSyncMalfunctionClear: Boolean
    get() = this?.type == 7 && this.code == 2

val Event?.isLoginEvent: Boolean
    get() = this?.type == 5 && this.code == 1

/**
 * Since multiple events can be created at the same time, we order them first by datetime, then by sequence id
 */
fun Iterable<Event>.inCreationOrder(): List<Event> {
    // Events with equal datetime are ordered by sequenceId; sortedWith is stable, so full ties
    // keep their input order.
    return this.sortedWith(compareBy<Event>({ it.datetime }, { it.sequenceId }))
}

val Event?.isUmDutyChangeReqEvent: Boolean
    get() = this?.type == 1 &&
            this.entityId != null &&
            this.driverId != -1


/**
 * singleOrNull matches only a one-character code equal to P; null, empty or longer codes give
 * false.
 */
val Event?.isPowerMalfunction: Boolean
    get() = this?.type == 7 && this.diagnosticMalfunctionCode?.singleOrNull() == 'P' && (this.code == 1 || this.code == 2)
