/*
 * Answers questions about a driver's current duty status by reading the latest cached status
 * change for that driver; nothing here touches the database or changes the cache.
 */
package com.briratro.redbull.status.usecase

import com.briratro.redbull.ClassConstants
import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.status.isDriving
import com.briratro.redbull.status.isOffDuty
import com.briratro.redbull.status.isPersonalUse
import com.briratro.redbull.status.isSpecialDrivingCondition
import com.briratro.redbull.status.isUnregulatedDriving

import javax.inject.Inject

class GetCurrentStatusUseCase @Inject constructor(
    private val latestStatusCache: LatestStatusCache
) {

    /**
     * With no cached status the driver counts as off duty; getCurrentSubStatus likewise falls back
     * to 0.
     */
    fun getCurrentStatus(driverId: Int) =
        latestStatusCache.getLatest(driverId)?.statusCode?.toInt() ?: ClassConstants.STATUS_CODE_OFF_DUTY

    fun getCurrentSubStatus(driverId: Int) =
        latestStatusCache.getLatest(driverId)?.subStatusCode?.toInt() ?: 0

    /**
     * True only when the cached status is both off duty and personal use; a missing status gives
     * false.
     */
    fun isOffDutyPersonalUse(driverId: Int) : Boolean {
        val status = latestStatusCache.getLatest(driverId)
        return status?.isOffDuty == true && status.isPersonalUse
    }

    fun isSpecialDrivingSubStatus(driverId: Int) =
        latestStatusCache.getLatest(driverId).isSpecialDrivingCondition

    fun isInDriving(driverId: Int) =
        latestStatusCache.getLatest(driverId).isDriving

    fun isUnRegulatedDriving(driverId: Int) =
        latestStatusCache.getLatest(driverId).isUnregulatedDriving

    fun isOffDuty(driverId: Int) =
        latestStatusCache.getLatest(driverId).isOffDuty

}
