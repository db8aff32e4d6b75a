package com.briratro.redbull.ruleset.dailyDuty

import com.briratro.redbull.ruleset.dailyDuty.canada.CanadaSplitWorkshiftTimeCalculator
import com.briratro.redbull.ruleset.dailyDuty.canada.CanadaWaitingTimeSplitWorkshiftTimeCalculator
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.model.RuleTypes
import com.telmera.eld.regulation.model.RuleTypes.DailyDutyRuleType.*

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Factory for creating a [WorkshiftDutyTimeCalculator] based on a rule type and in progress split handling type.
 *
 * @param timeProvider Implementation of [TimeProvider] for obtaining current time.
 */
@Singleton
class DailyDutyTimeCalculatorFactory @Inject constructor(
    private val timeProvider: TimeProvider
) {

    /**
     * Creates a DailyDutyTimeCalculator based on the desired type and in progress split handling
     * type.
     *
     * @param type Type of calculator desired.
     * @param inProgressSplitHandlingType Handling of in progress splits.
     */
    fun createDailyDutyTimeCalculator(
        type: RuleTypes.DailyDutyRuleType,
        inProgressSplitHandlingType: RuleTypes.DailyDutyInProgressSplitHandlingType
    ): WorkshiftDutyTimeCalculator? {
        // Rule types not listed here yield null, so callers must handle a missing calculator.
        return when (type) {
            // Only the two general workshift calculators receive inProgressSplitHandlingType;
            // every other branch ignores it.
            WORKSHIFT -> WorkshiftTimeCalculator(
                timeProvider = timeProvider,
                splitHandling = inProgressSplitHandlingType
            )
            WORKSHIFT_WAITING_TIME -> WaitingTimeWorkshiftDutyTimeCalculator(
                timeProvider = timeProvider,
                splitHandling = inProgressSplitHandlingType
            )
            CANADA_SPLIT -> CanadaSplitWorkshiftTimeCalculator(timeProvider)
            // Unlike the other branches, this calculator is built without the TimeProvider.
            CANADA_SPLIT_WAITING_TIME -> CanadaWaitingTimeSplitWorkshiftTimeCalculator()
            // WORKSHIFT_AIRMILE_100_PROPERTY maps to the big-day calculator, which can add two
            // hours to the window limit.
            WORKSHIFT_AIRMILE_100_PROPERTY -> FederalBigDayWorkshiftTimeCalculator(timeProvider)
            WORKSHIFT_AIRMILE_150 -> Airmile150WorkshiftTimeCalculator(timeProvider)
            WORKSHIFT_EXCLUDE_OD_SB -> PauseODSBWorkshiftDutyTimeCalculator(timeProvider)
            WORKSHIFT_ON_DUTY_OR_DRIVING -> OnDutyOrDrivingWorkshiftCalculator(timeProvider)
            WORKSHIFT_TEXAS_OILFIELD -> TexasOilfieldWorkshiftDutyTimeCalculator(timeProvider)
            WORKSHIFT_AIRMILE_100_PASSENGER -> FederalPassengerWorkshiftTimeCalculator(timeProvider)
            else -> null
        }
    }
}
