/*
 * Null-tolerant predicates that classify an Event by comparing its type and code, or its
 * diagnostic code, against ELDConstants, plus a sorting helper. Every predicate returns false for
 * a null receiver, because the safe call makes the type comparison fail before any code is read.
 */
package com.briratro.redbull.events

import com.briratro.redbull.ELDConstants
import com.briratro.redbull.model.events.Event

val Event?.isPowerUpEvent: Boolean
    get() = this?.type == ELDConstants.POWER_EVENT_TYPE
            && (this.code == ELDConstants.POWER_UP_CONVENTIONAL_EVENT_CODE
            || this.code == ELDConstants.POWER_UP_REDUCED_EVENT_CODE)

val Event?.isPowerDownEvent: Boolean
    get() = this?.type == ELDConstants.POWER_EVENT_TYPE
            && (this.code == ELDConstants.POWER_DOWN_CONVENTIONAL_EVENT_CODE
            || this.code == ELDConstants.POWER_DOWN_REDUCED_EVENT_CODE)

/**
 * Covers four codes under the power type: conventional and reduced variants of both power up and
 * power down.
 */
val Event?.isPowerEvent: Boolean
    get() = isPowerUpEvent || isPowerDownEvent

val Event?.isDrivingEvent: Boolean
    get() = this?.type == ELDConstants.STATUS_EVENT_TYPE && this.code == ELDConstants.DRIVING_EVENT_CODE

/**
 * Membership in SDC_EVENTS decides the code; a null receiver short-circuits at the && before
 * contains runs.
 */
val Event?.isSDCEvent: Boolean
    get() = this?.type == ELDConstants.SPECIAL_DRIVING_CIRCUMSTANCES_EVENT_TYPE && ELDConstants.SDC_EVENTS.contains(this.code)

val Event?.isDrivingOrSDCEvent: Boolean
    get() = isDrivingEvent || isSDCEvent

val Event?.isIntermediateEvent: Boolean
    get() = this?.type == ELDConstants.INTERMEDIATE_LOG_EVENT_TYPE &&
            listOf(ELDConstants.CONVENTIONAL_LOCATION_PRECISION_EVENT_CODE, ELDConstants.REDUCED_LOCATION_PRECISION_EVENT_CODE).contains(this.code)

val Event?.isDutyEvent: Boolean
    get() = this?.type == ELDConstants.STATUS_EVENT_TYPE &&
            listOf(ELDConstants.ON_DUTY_EVENT_CODE, ELDConstants.OFF_DUTY_EVENT_CODE, ELDConstants.SLEEPER_BERTH_EVENT_CODE)
                .contains(this.code)

/**
 * Tests the diagnostic code string, not code; a null diagnostic code gives false.
 */
val Event?.isEngineSyncDiagnostic: Boolean
    get() = this?.type == ELDConstants.DIAGNOSTIC_EVENT_TYPE && this.diagnosticMalfunctionCode == "2"

val Event?.isEngineSyncMalfunction: Boolean
    get() = this?.type == ELDConstants.DIAGNOSTIC_EVENT_TYPE && this.diagnosticMalfunctionCode == "E"

val Event?.isEngineSyncMalfunctionLogged: Boolean
    get() = this?.type == ELDConstants.DIAGNOSTIC_EVENT_TYPE && this.code == ELDConstants.ELD_MALFUNCTION_LOGGED_EVENT_CODE

val Event?.isEngineSyncMalfunctionClear: Boolean
    get() = this?.type == ELDConstants.DIAGNOSTIC_EVENT_TYPE && this.code == ELDConstants.ELD_MALFUNCTION_CLEARED_EVENT_CODE

val Event?.isLoginEvent: Boolean
    get() = this?.type == ELDConstants.LOGIN_LOGOUT_EVENT_TYPE && this.code == ELDConstants.LOGIN_EVENT_CODE

/**
 * Since multiple events can be created at the same time, we order them first by datetime, then by sequence id
 */
fun Iterable<Event>.inCreationOrder(): List<Event> {
    // Ties on datetime fall back to sequenceId, and sortedWith is stable, so events equal on both
    // keys keep their input order; for example, two events at the same datetime with sequenceId 7
    // then 5 come out 5 then 7.
    return this.sortedWith(compareBy<Event>({ it.datetime }, { it.sequenceId }))
}

/**
 * Code is not checked here: any status event with a non-null entityId and a driverId other than -1
 * matches.
 */
val Event?.isUmDutyChangeReqEvent: Boolean
    get() = this?.type == ELDConstants.STATUS_EVENT_TYPE &&
            this.entityId != null &&
            this.driverId != -1


/**
 * singleOrNull makes the diagnostic code match only when it is exactly the one character P, so
 * "PX" or an empty string fail; both the logged and the cleared codes count.
 */
val Event?.isPowerMalfunction: Boolean
    get() = this?.type == ELDConstants.DIAGNOSTIC_EVENT_TYPE && this.diagnosticMalfunctionCode?.singleOrNull() == 'P' && (this.code == ELDConstants.ELD_MALFUNCTION_LOGGED_EVENT_CODE || this.code == ELDConstants.ELD_MALFUNCTION_CLEARED_EVENT_CODE)
