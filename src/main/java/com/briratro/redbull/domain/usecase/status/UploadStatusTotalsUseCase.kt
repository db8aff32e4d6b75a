package com.briratro.redbull.domain.usecase.status

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.network.service.StatusTotalsApi
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Posts the hours-of-service totals of one StatusChange to the server, keyed by its guid. Only the
 * six minute counters are sent.
 */
class UploadStatusTotalsUseCase @Inject constructor(
        private val statusTotalsApi: StatusTotalsApi
) {

    /**
     * Reads the fields as they currently are. UpdateLatestStatusTotalsUseCase runs
     * AddStatusTotalsUseCase first so fresh values go out. Without that step, whatever values were
     * last stored on the object are sent.
     */
    fun execute(statusChange: StatusChange): Completable {
        return statusTotalsApi.send(StatusTotalsApi.HosTotals(
                guid = statusChange.guid,
                dailyDrivingMinutesRemaining = statusChange.dailyDrivingMinutesRemaining,
                dailyDrivingMinutesUsed = statusChange.dailyDrivingMinutesUsed,
                dailyOnDutyMinutesRemaining = statusChange.dailyOnDutyMinutesRemaining,
                dailyOnDutyMinutesUsed = statusChange.dailyOnDutyMinutesUsed,
                weeklyOnDutyMinutesRemaining = statusChange.weeklyOnDutyMinutesRemaining,
                weeklyOnDutyMinutesUsed = statusChange.weeklyOnDutyMinutesUsed
        ))
    }

}
