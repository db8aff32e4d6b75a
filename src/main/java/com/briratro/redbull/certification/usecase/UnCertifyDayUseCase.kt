package com.briratro.redbull.certification.usecase

import com.briratro.redbull.ClassConstants
import com.briratro.redbull.OpenAll
import com.briratro.redbull.database.TimezoneDbAccessor
import com.briratro.redbull.database.certification.CertificationDbAccessor
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.utilities.DateUtils
import com.briratro.redbull.utilities.TimeProvider
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * UseCase for un-certifying day which was already certified
 * status history flag must be 'C' or 'D'
 */

@OpenAll
class UnCertifyDayUseCase @Inject constructor(
        private val timezoneDbAccessor: TimezoneDbAccessor
        , private val certificationDbAccessor: CertificationDbAccessor
        , private val eventBus: EventBus
) {

    /**
     * Get certification for the start of the StatusChange day.
     * If certification exist set certified status to false
     * and inform UI to update certification data and alerts
     */
    fun uncertify(status: StatusChange) {

        // Status changes with code 5 never uncertify a day.
        if (status.statusCode.toInt() != ClassConstants.STATUS_CODE_DIAGNOSTIC) {
            if (status.historyFlag == 'C' || status.historyFlag == 'D') {
                // Without a stored timezone for the driver, nothing is changed.
                val timezone = timezoneDbAccessor.getOneTimeZoneObject(status.driverId.toLong()) ?: return
                // The lookup uses the UTC instant of the driver's local midnight, so the day
                // boundary follows the driver's zone, not the device's.
                val startOfDay = DateUtils.getStartOfDay(status.statusDateTimeUtc, timezone.timezoneName)
                val startOfDayUtc = TimeProvider.getUTCTimeForDateTime(startOfDay)

                val dayCertification = certificationDbAccessor.getCertificationForDay(status.accountId, status.driverId, startOfDayUtc)

                if (dayCertification != null) {
                    dayCertification.let {
                        // The update timestamp and offline flag are set together with certified =
                        // false before the single update call.
                        it.isCertified = false
                        it.clientUpdateDateTimeUtc = TimeProvider.getUTCTime()
                        it.setUpdatedOffline(true)
                        certificationDbAccessor.updateCertification(it)
                    }
                    // Both events are posted only when a certification for that day existed and
                    // was changed.
                    eventBus.post(EventBusCodes.Codes.CERTIFICATION_UPDATE)
                    eventBus.post(EventBusCodes.Codes.UPDATE_ALERTS)
                }
            }
        }
    }
}
