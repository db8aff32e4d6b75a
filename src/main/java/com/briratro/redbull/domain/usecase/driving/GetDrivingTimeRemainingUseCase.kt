/*
 * Emits whichever of the driver's four dials has the least remaining time, leaving out the cycle
 * and mandatory break dials when they are absent.
 */
package com.briratro.redbull.domain.usecase.driving

import com.briratro.redbull.domain.model.DialInfo
import com.gojuno.koptional.Optional
import io.reactivex.Observable
import javax.inject.Inject

class GetDrivingTimeRemainingUseCase @Inject constructor(
    private val getDailyDrivingTimeDialUseCase: GetDailyDrivingTimeDialUseCase,
    private val getDailyOnDutyTimeDialUseCase: GetDailyOnDutyTimeDialUseCase,
    private val getCycleOnDutyTimeDialUseCase: GetCycleOnDutyTimeDialUseCase,
    private val getMandatoryBreakTimeDialUseCase: GetMandatoryBreakTimeDialUseCase
) {
    fun execute(driverId: Int): Observable<DialInfo> {
        val driving = getDailyDrivingTimeDialUseCase.execute(driverId)
        val window = getDailyOnDutyTimeDialUseCase.execute(driverId)
        val cycle = getCycleOnDutyTimeDialUseCase.execute(driverId)
        val mandatoryBreak = getMandatoryBreakTimeDialUseCase.execute(driverId)

        // zip pairs the nth emission of each of the four streams, so a result appears only after
        // all four have emitted again.
        return Observable.zip(
            driving,
            window,
            cycle,
            mandatoryBreak
        ) { drivingDial: DialInfo,
            windowDial: DialInfo,
            cycleDial: Optional<DialInfo>,
            mandatoryBreakDial: Optional<DialInfo> ->
            val both = listOf(drivingDial, windowDial)
            // The list always holds the two daily dials, so minByOrNull finds one, and ties go to
            // the earliest. For example, driving 3h, window 5h, cycle None and break 1h left gives
            // the break dial.
            val other = listOf(cycleDial, mandatoryBreakDial)
            // The dial with the least time remaining
            (both + other.mapNotNull { it.toNullable() })
                .minByOrNull { it.remaining }!!
        }
    }
}
