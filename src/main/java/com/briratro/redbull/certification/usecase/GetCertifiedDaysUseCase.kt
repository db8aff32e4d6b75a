package com.briratro.redbull.certification.usecase

import com.briratro.redbull.database.certification.CertificationDbAccessor
import com.briratro.redbull.model.Certification
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * Passes its arguments straight to the certification database accessor to fetch one driver's
 * certifications within an account, either all of them or the one matching a day's UTC start; the
 * day lookup returns null when that day has none.
 */
class GetCertifiedDaysUseCase @Inject constructor(
        private val certificationDbService: CertificationDbAccessor
) {
    // return Certification records for specified driver
    fun getCertifiedDaysForDriver(accountId: Int, driverId: Int): List<Certification>
            = certificationDbService.getCertifications(accountId, driverId)

    // get certification status for specified driver and date
    fun getCertifiedDayForDriver(accountId: Int, driverId: Int, startDateTimeUtc: DateTime): Certification?
            = certificationDbService.getCertificationForDay(accountId, driverId, startDateTimeUtc)
}
