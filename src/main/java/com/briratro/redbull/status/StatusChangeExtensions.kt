/*
 * Classifies a StatusChange by its statusCode and subStatusCode through nullable-receiver
 * predicates. A null receiver gives false, or null for toLatLng. The Valid variants also reject
 * user-generated changes. The composite predicates OR the simple ones together. Only
 * isOffDutyOrWaiting and isOnDutyOrDriving need a non-null receiver. JvmName gives Java callers
 * these members as statics on StatusChangeExtensions.
 */
@file:JvmName("StatusChangeExtensions")

package com.briratro.redbull.status

import com.briratro.redbull.ClassConstants
import com.briratro.redbull.model.Codes
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager
import com.briratro.redbull.utilities.LatLng
import com.telmera.eld.app.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
val StatusChange?.isValidYardMoves: Boolean
    get() {
        return this != null && isYardMoves && !isUserGenerated
    }

@ExcludeFromJacocoGeneratedReport
val StatusChange?.isValidPersonalUse: Boolean
    get() {
        return this != null && isPersonalUse && !isUserGenerated
    }

@ExcludeFromJacocoGeneratedReport
val StatusChange?.isValidUnregulatedDriving: Boolean
    get() {
        return this != null && isUnregulatedDriving && !isUserGenerated
    }

@ExcludeFromJacocoGeneratedReport
val StatusChange?.isDrivingOrValidSDC: Boolean
    get() {
        // Because every term gives false for null, a null receiver gives false.
        return this.isDriving || this.isValidYardMoves || this.isValidPersonalUse || this.isValidUnregulatedDriving
    }

val StatusChange?.isOffDuty: Boolean
    get() {
        // statusCode is compared as an Int, so any numeric type it holds is converted first.
        return this != null && this.statusCode.toInt() == ClassConstants.STATUS_CODE_OFF_DUTY
    }

val StatusChange?.isDriving: Boolean
    get() {
        return this != null && this.statusCode.toInt() == ClassConstants.STATUS_CODE_DRIVING
    }

val StatusChange?.isSleeperBerth: Boolean
    get() {
        return this != null && this.statusCode.toInt() == ClassConstants.STATUS_CODE_SLEEPER_BERTH
    }

val StatusChange?.isOnDuty: Boolean
    get() {
        return this != null && this.statusCode.toInt() == ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING
    }

val StatusChange?.isYardMoves: Boolean
    get() {
        return this != null && this.subStatusCode.toInt() == StatusSelectorManager.ONDUTY_YARD_MOVE
    }

val StatusChange?.isPersonalUse: Boolean
    get() {
        return this != null && this.subStatusCode.toInt() == Codes.SUBCODE_OFF_DUTY_PERSONAL_USE.toInt()
    }

val StatusChange?.isUnregulatedDriving: Boolean
    get() {
        return this != null && this.subStatusCode.toInt() == StatusSelectorManager.ONDUTY_UNREGULATED_DRIVING
    }

val StatusChange?.isSpecialDrivingCondition: Boolean
    get() {
        // Unregulated driving is not counted here; isDrivingOrSDC adds it separately.
        return this.isYardMoves || this.isPersonalUse
    }

val StatusChange?.isDrivingOrSDC: Boolean
    get() {
        // Unlike isDrivingOrValidSDC, user-generated yard moves, personal use and unregulated
        // driving count here.
        return this.isDriving || this.isSpecialDrivingCondition || this.isUnregulatedDriving
    }

val StatusChange?.isCycleReset: Boolean
    get() {
        // A reset time of -1 millis is treated the same as no reset.
        return this?.lastWeeklyResetDateTimeUtc != null &&
            this.lastWeeklyResetDateTimeUtc!!.millis != -1L
    }

fun StatusChange?.toLatLng(): LatLng? {
    // Both coordinates must be present; if either is null the result is null.
    return if (this?.latitude != null && this.longitude != null) LatLng(
        this.latitude!!.toDouble(),
        this.longitude!!.toDouble()
    ) else null
}

// Personal use while off duty, or yard moves while on duty
val StatusChange?.isDrivingTimeEditable: Boolean
    get() = this.isOffDuty && this.isPersonalUse || this.isOnDuty && this.isYardMoves

/**
 * Also counts the off-duty waiting-time code, not only plain off duty.
 */
fun StatusChange.isOffDutyOrWaiting(): Boolean {
    return this.statusCode.toInt() == ClassConstants.STATUS_CODE_OFF_DUTY
        ||
        this.statusCode.toInt() == ClassConstants.STATUS_CODE_OFF_DUTY_WAITING_TIME
}

fun StatusChange.isOnDutyOrDriving(): Boolean {
    return this.statusCode.toInt() == ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING
        ||
        this.statusCode.toInt() == ClassConstants.STATUS_CODE_DRIVING
}
