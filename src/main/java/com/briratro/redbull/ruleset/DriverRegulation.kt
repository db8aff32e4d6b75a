/*
 * Computes one driver's hours-of-service timings and packages them into a RegulationTimingsEvent.
 * The constructor copies limits and feature flags from the RegulationInitialiser and asks the
 * RulesetLogicFactory for a RuleSet of calculators. Each evaluation first recomputes the daily
 * reset checkpoint, then the driving, duty, off-duty, cycle and mandatory-break results that
 * depend on it. The results are kept in fields, and generateRTE reads those fields, so evaluate
 * must run before an event is built. Validation and the deferral checks read status history from
 * the IStatusProvider relative to dayStartTime, and feed the optional violation and warning
 * validators.
 */
package com.briratro.redbull.ruleset

import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.eventbus.RTEStore
import com.briratro.redbull.eventbus.RegulationTimingsEvent
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.ruleset.cycleDuty.CycleOffDutyTimeParams
import com.briratro.redbull.ruleset.cycleDuty.CycleOnDutyTimeParams
import com.briratro.redbull.ruleset.cycleDuty.canada.CanadaOilCycleOffDutyTimeCalculator
import com.briratro.redbull.ruleset.dailyDriving.DrivingTimeParams
import com.briratro.redbull.ruleset.dailyDuty.DailyCheckpointFinderParams
import com.briratro.redbull.ruleset.dailyDuty.DailyDutyTimeParams
import com.briratro.redbull.ruleset.dailyDuty.DailyResetResult
import com.briratro.redbull.ruleset.dailyDuty.DayDutyTimeCalculator
import com.briratro.redbull.ruleset.dailyDuty.WaitingTimeCalculator
import com.briratro.redbull.ruleset.dailyOffDuty.DailyOffDutyResult
import com.briratro.redbull.ruleset.dailyOffDuty.DailyOffDutyTimeParams
import com.briratro.redbull.ruleset.validation.ValidationResultHolder
import com.briratro.redbull.ruleset.validation.ViolationTimingValidator
import com.briratro.redbull.ruleset.validation.WarningTimingValidator
import com.briratro.redbull.ui.usecase.RunRegulationUseCase
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.data.model.HosData
import com.telmera.eld.regulation.RegulationInitialiser
import com.telmera.eld.regulation.cycleDuty.CycleOffDutyResult
import com.telmera.eld.regulation.cycleDuty.CycleOnDutyResult
import com.telmera.eld.regulation.cycleDuty.CycleParams
import com.telmera.eld.regulation.cycleDuty.canada.CanadaCycleOffDutyResult
import com.telmera.eld.regulation.cycleDuty.canada.CanadaCycleOnDutyResult
import com.telmera.eld.regulation.dailyDriving.DrivingResult
import com.telmera.eld.regulation.dailyDuty.DailyDutyResult
import com.telmera.eld.regulation.mandatoryBreak.MandatoryBreakResult
import com.telmera.eld.regulation.model.RuleTypes.CycleOffDutyRuleType
import com.telmera.eld.regulation.model.RuleTypes.DailyOffDutyRuleType
import com.telmera.eld.regulation.model.RuleTypes.DayDrivingRuleType
import com.telmera.eld.regulation.model.RuleTypes.MandatoryBreakRuleType
import com.telmera.eld.regulation.model.RuleTypes.RuleCountry

import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

/**
 * Evaluates the Regulation contract for the single driver identified by driverId; results persist
 * between evaluations, so a failed or skipped evaluation leaves the previous ones in place.
 */
class DriverRegulation(
    regulationInitialiser: RegulationInitialiser,
    private val driverId: Int,
    private val statusProvider: IStatusProvider,
    private val violationTimingValidator: ViolationTimingValidator?,
    private val warningTimingValidator: WarningTimingValidator?,
    rulesetLogicFactory: RulesetLogicFactory
) : Regulation {

    /**
     * Set only through setCycleValues, from the CycleParams matching ruleCycle; stays 0 when no
     * params match.
     */
    private var cycleDutyLimit: Long = 0
    /**
     * Each nullable result below is written by evaluate and read by generateRTE; null means it was
     * never computed or its calculator returned null.
     */
    private var cycleDutyResult: CycleOnDutyResult? = null
    private var cycleOffDutyResult: CycleOffDutyResult? = null
    /**
     * Passed to the cycle off-duty calculator as the reset length for the current cycle.
     */
    private var cycleResetDuration: Long = 0
    private var dailyDutyResult: DailyDutyResult? = null
    private var dailyOffDutyResult: DailyOffDutyResult? = null
    private var dailyResetResult: DailyResetResult? = null
    private var dayDrivingResult: DrivingResult? = null
    private var driver: DriverUser? = null
    private var mandatoryBreakResult: MandatoryBreakResult? = null
    /**
     * Number of days of history fetched for cycle duty and extension checks.
     */
    private var numberCycleDays: Int = 0
    private var rteStore: RTEStore? = null
    private var twoDayDrivingResult: DrivingResult? = null
    private var twoDayOffDutyResult: DailyOffDutyResult? = null
    private var workshiftDrivingResult: DrivingResult? = null
    /**
     * Starts at construction time and is only ever moved back by whole days in
     * setDayStartTimeForToday; deferral, day driving and off-duty lookups are all relative to it.
     */
    override var dayStartTime: DateTime = TimeProvider.getUTCTime()

    private val activeDrivers: ActiveDrivers = ActiveDrivers.getInstance()
    /**
     * Public read, private write; replaced in init with the initialiser's calculator rule type.
     */
    override var cycleOffDutyRuleType: CycleOffDutyRuleType =
        CycleOffDutyRuleType.STANDARD
        private set
    private val hasAdverseConditions: Boolean
    private val isExemption: Boolean
    private val ruleSet: RuleSet
    private val hasMandatoryBreakRule: Boolean
    private val mandatoryBreakIncludesOnDuty: Boolean
    private val hasDailyOffDuty: Boolean
    private val hasDayDriving: Boolean
    private val has24DayOffDutyRule: Boolean
    override val isOilfieldRuleset: Boolean
    private val hasOffDutySplits: Boolean
    private val hasCycleReset: Boolean

    override val title: String
    private val warningThreshold: Long
    private val drivingLimit: Long
    private val dailyDutyLimit: Long
    private val dailyOffDutyCompulsory: Long
    private val dailyOffDutyNonCompulsory: Long
    private val dailyDutyWindowLimit: Long
    private val drivingExtensionTime: Long
    override val dailyDutyExtensionTime: Long
    private val minimumBreakTime: Long
    private val dailyResetDuration: Long
    private val splitBreakTotalLength: Long
    private val splitBreakLongSleeperMinDuration: Long
    override val cycleParams: List<CycleParams>
    override val ruleCountry: RuleCountry
    /**
     * Always stored after RegulationUtils.validateRuleCycle, both in init and in setCycle.
     */
    override var ruleCycle: Int = 0
        private set

    /**
     * The order matters: ruleSet must exist before the two instanceof checks on its calculators,
     * and ruleCountry and cycleParams must be set before the rule cycle is validated and its cycle
     * values are loaded.
     */
    init {
        hasAdverseConditions = regulationInitialiser.isAdverseConditionsEnabled
        isExemption = regulationInitialiser.isExemption
        ruleSet = rulesetLogicFactory.createRegulation(regulationInitialiser)

        hasMandatoryBreakRule = regulationInitialiser.mandatoryBreakRuleType != MandatoryBreakRuleType.NONE
        mandatoryBreakIncludesOnDuty =
            regulationInitialiser.mandatoryBreakRuleType == MandatoryBreakRuleType.INCLUDE_ON_DUTY
        // Off-duty splits are turned off in two cases: the split type is NONE, or the country is
        // Canada, whatever the split type.
        hasOffDutySplits =
            !(regulationInitialiser.offDutySplits == MandatoryBreakRuleType.NONE
                || regulationInitialiser.ruleCountry == RuleCountry.CANADA)
        // Enum constants are singletons, so the identity comparisons here behave like equality.
        hasCycleReset = regulationInitialiser.cycleOffDutyCalculatorRuleType !== CycleOffDutyRuleType.NO_RESET
        hasDailyOffDuty = regulationInitialiser.dailyOffDutyRuleType !== DailyOffDutyRuleType.NONE
        hasDayDriving = regulationInitialiser.dayDrivingRuleType !== DayDrivingRuleType.NONE
        // The 24-day off-duty rule and the oilfield flag are both inferred from which calculator
        // implementation the factory produced, not from an initialiser flag.
        has24DayOffDutyRule = ruleSet.cycleOffDutyTimeCalculator is CanadaOilCycleOffDutyTimeCalculator
        isOilfieldRuleset = ruleSet.workshiftDutyTimeCalculator is WaitingTimeCalculator
        title = regulationInitialiser.title

        warningThreshold = regulationInitialiser.warningThreshold
        drivingLimit = regulationInitialiser.drivingLimit
        dailyDutyLimit = regulationInitialiser.dailyDutyLimit
        dailyOffDutyCompulsory = regulationInitialiser.dailyOffDutyCompulsory
        dailyOffDutyNonCompulsory = regulationInitialiser.dailyOffDutyNonCompulsory
        dailyDutyWindowLimit = regulationInitialiser.dailyDutyWindowLimit
        drivingExtensionTime = regulationInitialiser.drivingExtensionTime
        dailyDutyExtensionTime = regulationInitialiser.dailyDutyExtensionTime
        minimumBreakTime = regulationInitialiser.minimumBreakTime
        dailyResetDuration = regulationInitialiser.dailyResetTime
        splitBreakTotalLength = regulationInitialiser.totalSplitBreakRequirement
        splitBreakLongSleeperMinDuration = regulationInitialiser.splitBreakLongSleeperMinDuration
        cycleParams = regulationInitialiser.cycleParams
        ruleCountry = regulationInitialiser.ruleCountry
        setRTEStore()
        ruleCycle = RegulationUtils.validateRuleCycle(regulationInitialiser.ruleCycle, ruleCountry)
        cycleOffDutyRuleType = regulationInitialiser.cycleOffDutyCalculatorRuleType
        // If no CycleParams matches the validated cycle, setCycleValues receives null and the
        // cycle fields keep their zero defaults.
        setCycleValues(RegulationUtils.getCycleParamsForRuleCycle(cycleParams, ruleCycle))
    }

    override fun setRTEStore() {
        rteStore = RTEStore
    }

    override fun hasAdverseConditions(): Boolean {
        return hasAdverseConditions
    }

    override fun isExemption(): Boolean {
        return isExemption
    }

    fun hasOffDutySplits(): Boolean {
        return hasOffDutySplits
    }

    override fun hasMandatoryBreakRule(): Boolean {
        return hasMandatoryBreakRule
    }

    override fun mandatoryBreakIncludesOnDuty(): Boolean {
        return mandatoryBreakIncludesOnDuty
    }

    /**
     * Gives the same answer as isOilfieldRuleset, but rechecks the calculator type on each call.
     */
    override fun isWaitingTimeRegulation(): Boolean {
        return ruleSet.workshiftDutyTimeCalculator is WaitingTimeCalculator
    }

    override fun hasMinimumBreakTime(): Boolean {
        return minimumBreakTime > 0
    }

    /**
     * A positive non-compulsory daily off-duty allowance is what enables the deferral option and
     * the two-day calculations in evaluate.
     */
    override fun hasOffDutyDeferralOption(): Boolean {
        return dailyOffDutyNonCompulsory > 0
    }

    override fun getMinimumBreakLength(): Long {
        return minimumBreakTime
    }

    override fun has24DayOffDutyRule(): Boolean {
        return has24DayOffDutyRule
    }

    override fun isFirstNonDrivingStatusOfDay(statusChange: StatusChange): Boolean {
        if (RegulationUtils.isDriving(statusChange) || RegulationUtils.isDiagnostic(statusChange)) {
            return false
        }
        // the first non-driving status since the start of the day; none yet, or this one, makes it the first.
        val previousStatus = statusProvider.getNonDrivingStatusAfterTime(dayStartTime)
        return previousStatus == null || previousStatus.timeMillis == statusChange.timeMillis
    }

    /**
     * Unlike the non-driving check, this does not filter by the kind of the given status; it only
     * compares timestamps with the first driving status found after dayStartTime.
     */
    override fun isFirstDrivingStatusOfDay(statusChange: StatusChange): Boolean {
        val previousStatus = statusProvider.getDrivingStatusAfterTime(dayStartTime)
        return previousStatus == null || previousStatus.timeMillis == statusChange.timeMillis
    }

    override fun getWorkshiftDrivingAllowance(): Long {
        return drivingLimit
    }

    /**
     * Forwards to whichever validators were supplied; a null validator is skipped.
     */
    override fun check24DayOffDutyRule(
        rte: RegulationTimingsEvent,
        checkForViolation: Boolean
    ) {
        violationTimingValidator?.check24DayOffDutyRule(rte, checkForViolation)
        warningTimingValidator?.check24DayOffDutyRule(rte, checkForViolation)
    }

    /**
     * A null argument leaves cycleResetDuration, cycleDutyLimit and numberCycleDays unchanged.
     */
    private fun setCycleValues(cycleParams: CycleParams?) {
        cycleParams?.let {
            this.cycleResetDuration = it.cycleResetDuration
            this.cycleDutyLimit = it.cycleDutyLimit
            this.numberCycleDays = it.cycleDays
        }
    }

    /**
     * The loop has no break, so if several CycleParams share the identifier, the last one wins.
     * ruleCycle is updated even when no params match, and in that case the previous cycle values
     * remain.
     */
    override fun setCycle(cycle: Int) {
        var cycle = cycle
        cycle = RegulationUtils.validateRuleCycle(cycle, ruleCountry)
        var cycleParamsForRuleCycle: CycleParams? = null
        for (cycleParams in cycleParams) {
            if (cycleParams.cycleIdentifier == cycle) {
                cycleParamsForRuleCycle = cycleParams
            }
        }
        ruleCycle = cycle
        setCycleValues(cycleParamsForRuleCycle)
    }

    /**
     * Destructures CycleParams by position, taking its third and fifth components. It returns the
     * limit of the first entry whose cycle number matches, or 0 when none does.
     */
    override fun getCycleDutyLimit(cycle: Int): Long {
        cycleParams.forEach {
            (_, _, cycleDutyLimit, _, cycleNumber) ->
            if (cycleNumber == cycle) {
                return cycleDutyLimit
            }
        }
        return 0
    }

    /**
     * Reads the first configured CycleParams, whatever the current ruleCycle is; it returns 0 when
     * the list is empty.
     */
    private fun getCycleDutyLimit(): Long {
        return cycleParams.firstOrNull()?.cycleDutyLimit ?: 0L
    }

    /**
     * Like the private getCycleDutyLimit, this reads the first configured CycleParams, not the one
     * for ruleCycle.
     */
    override fun getCycleDutyDuration(): Long {
        return cycleParams.firstOrNull()?.cycleResetDuration ?: 0L
    }

    override fun resetCheckpointTimes() {
        violationTimingValidator?.resetViolationCheckpoints()
        warningTimingValidator?.resetWarningCheckpoints()
    }

    /**
     * Returns false when this regulation's driver is not signed in or its rule set is not 10. The early
     * returns inside forEach leave the whole function, because forEach is inline.
     */
    override fun isDeferralAvailable(): Boolean {
        // Deferral is offered only on rule set 10.
        val isDeferralOptionSelected = activeDrivers.getDriver(driverId)
            ?.driverConfiguration
            ?.configuration?.ruleSet == 10
        if (!isDeferralOptionSelected) {
            return false
        }

        // Each sleeper-berth status is measured up to the next status in the list, so a trailing
        // sleeper status is not counted. For example, sleeper from 01:00 to 07:00 and again from
        // 15:00 to 19:00 gives 2 splits and 10 hours, so the check below returns false.
        var previousStatus: StatusChange? = null
        var totalSleeperTimeWithinDayMillis: Long = 0
        var sleeperSplitCount = 0
        statusProvider.getStatusesForDeferralCheck(dayStartTime).forEach() { statusChange ->
            if (statusChange.isDefer) {
                // Once a deferral is selected, no more deferral is allowed.
                return false
            }

            previousStatus?.let {
                if (RegulationUtils.isSleeperBerth(it)) {
                    totalSleeperTimeWithinDayMillis += statusChange.timeMillis - it.timeMillis
                    sleeperSplitCount++
                }
            }

            previousStatus = statusChange
        }

        // Two sleeper splits totalling 10 hours or more within the day rule out a deferral.
        if (sleeperSplitCount == 2 && totalSleeperTimeWithinDayMillis >= 10 * DateTimeConstants.MILLIS_PER_HOUR) {
            return false
        }

        // If yesterday has a selected day 1 deferral, disable Deferral Day 1.
        statusProvider.getStatusesForDeferralCheck(dayStartTime.minusDays(1)).forEach {
            statusChange ->
            if (statusChange.isDefer && statusChange.deferEnum.toInt() == 1) {
                return false
            }
        }

        return true
    }

    /**
     * The four helpers below differ only in the day offset and the deferEnum value they look for.
     * Unlike isDeferralAvailable, they do not require isDefer to be set.
     */
    override fun day1DeferralTwoDaysAgo(): Boolean {
        var hasSelectedDay1Defer = false
        statusProvider.getStatusesForDeferralCheck(dayStartTime.minusDays(2)).forEach {
            if (it.deferEnum.toInt() == 1) {
                hasSelectedDay1Defer = true
            }
        }
        return hasSelectedDay1Defer
    }

    override fun day1DeferralYesterday(): Boolean {
        var hasSelectedDay1Defer = false
        statusProvider.getStatusesForDeferralCheck(dayStartTime.minusDays(1)).forEach {
            if (it.deferEnum.toInt() == 1) {
                hasSelectedDay1Defer = true
            }
        }
        return hasSelectedDay1Defer
    }

    override fun day2DeferralYesterday(): Boolean {
        var hasSelectedDay2Defer = false
        statusProvider.getStatusesForDeferralCheck(dayStartTime.minusDays(1)).forEach {
            if (it.deferEnum.toInt() == 2) {
                hasSelectedDay2Defer = true
            }
        }
        return hasSelectedDay2Defer
    }

    override fun day2DeferralToday(): Boolean {
        var hasSelectedDay2Defer = false
        statusProvider.getStatusesForDeferralCheck(dayStartTime).forEach {
            if (it.deferEnum.toInt() == 2) {
                hasSelectedDay2Defer = true
            }
        }
        return hasSelectedDay2Defer
    }

    /**
     * With no violation validator this reports false. The three deferral flags are recomputed from
     * status history on each call.
     */
    override fun checkDailyOffDutyTime(rte: RegulationTimingsEvent): Boolean {
        return violationTimingValidator?.checkDailyOffDutyTime(
            rte,
            day1DeferralTwoDaysAgo(),
            day1DeferralYesterday(),
            day2DeferralYesterday()
        ) ?: false
    }

    override fun fireDailyOffDutyViolation() {
        violationTimingValidator?.fireDailyOffDutyViolationDutyOneDay()
    }

    /**
     * generateRTE runs twice here: once for the returned event and once inside
     * broadcastRegulationTimings. Both read the same stored results, so the stored or posted event
     * is a separate but equal build.
     */
    override fun evaluateAndBroadcast(
        hosData: HosData?,
        vehicle: Vehicle?
    ): RegulationTimingsEvent {
        return evaluateAndReturn(hosData, vehicle).also {
            broadcastRegulationTimings()
        }
    }

    /**
     * hosData is not used by either overload; only the vehicle reaches the calculations.
     */
    override fun evaluateAndReturn(hosData: HosData?, vehicle: Vehicle?): RegulationTimingsEvent {
        evaluate(vehicle)
        return generateRTE()
    }

    override suspend fun evaluateAndReturn(
        hosData: HosData?,
        vehicle: Vehicle?,
        onComplete: (RegulationTimingsEvent) -> Unit
    ) {
        evaluate(vehicle)
        onComplete.invoke(generateRTE())
    }

    /**
     * If the driver is not currently active, nothing is recalculated and the previous results
     * stay. The daily reset must come first, because the workshift driving and daily duty
     * calculations return null without it.
     */
    private fun evaluate(vehicle: Vehicle?) {
        setDayStartTimeForToday()
        driver = activeDrivers.getDriver(driverId)

        driver?.let {
            dailyResetResult = calculateDailyResetTimes(vehicle)
            workshiftDrivingResult = calculateWorkshiftDrivingTime()
            if (hasDayDriving) {
                dayDrivingResult = calculateDayDrivingTime()
            }

            dailyDutyResult = calculateDailyOnDutyTimes()
            if (hasDailyOffDuty) {
                dailyOffDutyResult = calculateDayOffDutyTime()
            }

            if (hasOffDutyDeferralOption()) {
                twoDayOffDutyResult = calculateTwoDayOffDutyTime()
                twoDayDrivingResult = calculateTwoDayDrivingTime()
            }

            cycleDutyResult = calculateCycleOnDutyTimes()
            // Reset to an empty result each pass, so a stale break result is not carried over when
            // the rule is absent. With the rule present, it may become null if the calculator
            // yields nothing.
            mandatoryBreakResult = MandatoryBreakResult()

            cycleOffDutyResult = calculateCycleOffDutyTimes()

            if (hasMandatoryBreakRule) {
                mandatoryBreakResult = calculateMandatoryRuleTimes()
            }
        }
    }

    /**
     * Only steps back a single day, and only when the current time is earlier than dayStartTime;
     * it never advances.
     */
    private fun setDayStartTimeForToday() {
        val nowDateTime = TimeProvider.getUTCTime()
        if (nowDateTime.isBefore(dayStartTime)) {
            dayStartTime = dayStartTime.minusDays(1)
        }
    }

    /**
     * The event goes both to the RTEStore, when it is set, and to the default EventBus.
     */
    private fun broadcastRegulationTimings() {
        val event = generateRTE()
        rteStore?.put(event)
        EventBus.getDefault().post(event)
    }

    /**
     * A proposal evaluation bypasses the use-case checks on the latest status, so both validators
     * run whenever they exist. A holder is only assigned when a validator returns one.
     */
    override fun runValidation(
        rte: RegulationTimingsEvent,
        isForProposal: Boolean
    ): ValidationResultHolder {
        val validationResultHolder = ValidationResultHolder()
        val latestStatusChange = LatestStatusCache.getLatest(driverId)

        val evaluateViolation = RunRegulationUseCase.isViolationEvaluationAllowed(latestStatusChange)
        if (isForProposal || evaluateViolation) {
            violationTimingValidator?.processRTE(rte)?.let { holder ->
                validationResultHolder.violationHolder = holder
            }
        }
        if (isForProposal || RunRegulationUseCase.isWarningEvaluationAllowed(latestStatusChange)) {
            warningTimingValidator?.processRTE(rte)?.let { holder ->
                validationResultHolder.warningHolder = holder
            }
        }
        return validationResultHolder
    }

    /**
     * Each block copies one stored result into the builder and is skipped when that result is
     * null, leaving the builder's defaults.
     */
    private fun generateRTE(): RegulationTimingsEvent {
        val rteBuilder = RegulationTimingsEvent.Builder()
        dailyResetResult?.let {
            with (rteBuilder) {
                lastRestType = it.lastRestType
                lastRestTimeMillis = it.lastBreakTime
                lastSleeperTimeMillis = it.lastSleeperBerthTime
                timeInFirstSleeperSplit = it.timeInFirstSleeperSplit
                it.checkpoint?.let {
                    workshiftCheckpointTime = it.timeMillis
                }
            }
        }
        workshiftDrivingResult?.let {
            with(rteBuilder) {
                workshiftDrivingUsedMillis = it.drivingTimeUsed
                workshiftDrivingLimitMillis = it.drivingTimeLimit
                workshiftDrivingRemainingMillis = it.drivingTimeRemaining
                isDrivingTimeExtended = it.isTimeExtended
            }
        }
        dayDrivingResult?.let {
            with(rteBuilder) {
                dayDrivingUsedMillis = it.drivingTimeUsed
                dayDrivingLimitMillis = it.drivingTimeLimit
                dayDrivingRemainingMillis = it.drivingTimeRemaining
            }
        }
        dailyDutyResult?.let {
            with(rteBuilder) {
                workshiftWindowUsedMillis = it.workshiftWindowTimeUsed
                workshiftWindowLimitMillis = it.workshiftWindowTimeLimit
                workshiftWindowRemainingMillis = it.workshiftWindowTimeRemaining
                dailyOnDutyUsedMillis = it.dailyDutyTimeUsed
                dailyOnDutyLimitMillis = it.dailyDutyTimeLimit
                dailyOnDutyRemainingMillis = it.dailyDutyTimeRemaining
                workshiftDutyLimitMillis = it.workshiftDutyTimeLimit
                workshiftDutyRemainingMillis = it.workshiftDutyTimeRemaining
                workshiftDutyUsedMillis = it.workshiftDutyTimeUsed
                dayCheckpointTime = it.dailyCheckpoint
                isWorkshiftDutyExtended = it.isTimeExtended
            }
        }

        dailyOffDutyResult?.let {
            with(rteBuilder) {
                dayOffDutyCompulsoryTimeLimit = it.compulsoryTimeLimit
                dayOffDutyCompulsoryTimeUsed = it.compulsoryTimeUsed
                dayOffDutyCompulsoryTimeRemaining = it.compulsoryTimeRemaining
                dayOffDutyNonCompulsoryTimeLimit = it.nonCompulsoryTimeLimit
                dayOffDutyNonCompulsoryTimeUsed = it.nonCompulsoryTimeUsed
                dayOffDutyNonCompulsoryTimeRemaining =
                    it.nonCompulsoryTimeRemaining
            }
        }

        twoDayOffDutyResult?.let {
            rteBuilder.twoDayOffDutyTimeUsed = it.compulsoryTimeUsed
            rteBuilder.twoDayOffDutyTimeLimit = it.compulsoryTimeLimit
            rteBuilder.twoDayOffDutyTimeRemaining = it.compulsoryTimeRemaining
        }

        twoDayDrivingResult?.let {
            rteBuilder.twoDayDrivingTimeUsed = it.drivingTimeUsed
        }

        cycleDutyResult?.let {
            with(rteBuilder) {
                cycleOnDutyUsedMillis = it.cycleDutyTimeUsed
                cycleOnDutyLimitMillis = it.cycleDutyTimeLimit
                cycleOnDutyRemainingMillis = it.cycleDutyTimeRemaining
                if (it is CanadaCycleOnDutyResult) {
                    is24HourBreakNeeded = !it.isHasTaken24HourBreak
                    checkpointTimeFor24HourBreak = it.hasTaken24HourBreakCheckpointTime
                    dutyTimeSince24HourBreak = it.dutyTimeSince24HourBreak
                    dutyTimeSince24HourBreakLimit = it.dutyTimeSince24HourBreakLimit
                    dutyTimeSince24HourBreakCheckpointTime = it.dutyTimeSince24HourBreakCheckpointTime
                } else {
                    cycleDutyCheckpointTime = it.checkpointTime
                }
            }
        }

        // This runs after the cycle on-duty block, so for a Canadian off-duty result it overwrites
        // cycleDutyCheckpointTime and dutyTimeSince24HourBreak. It also hides the cycle on-duty
        // dial.
        cycleOffDutyResult?.let {
            if (it is CanadaCycleOffDutyResult) {
                rteBuilder.isShowCycleOnDutyDial = false
                with (rteBuilder)  {
                    cycleDutyCheckpointTime = it.cycleCheckpointTime
                    dutyTimeSince24HourBreak = it.timeSince24HourBreak
                    offDutyTime23Days = it.offDutyTime23Days
                }
            }
            with(rteBuilder) {
                cycleOffDutyUsedMillis = it.offDutyTimeUsed
                cycleOffDutyLimitMillis = it.offDutyTimeLimit
                cycleOffDutyRemainingMillis = it.offDutyTimeRemaining
                isCycleResetAllowed = it.allowReset
            }
        }

        // Copied to a local so that the smart cast to non-null works on the mutable property.
        val mandatoryBreakResult = mandatoryBreakResult
        if (mandatoryBreakResult != null) {
            with(rteBuilder) {
                isHasMandatoryRule = mandatoryBreakResult.isHasRule
                mandatoryRuleBreakTakenMillis = mandatoryBreakResult.breakTime
                mandatoryRuleBreakRequirement = mandatoryBreakResult.breakTimeRequirement
                mandatoryRuleDutyMillis = mandatoryBreakResult.activeTime
                mandatoryRuleDutyLimit = mandatoryBreakResult.activeTimeLimit
                mandatoryBreakCheckpointTime = mandatoryBreakResult.checkpointTime
                mandatoryBreakIncludesOnDuty = this@DriverRegulation.mandatoryBreakIncludesOnDuty
            }
        } else {
            rteBuilder.isHasMandatoryRule = false
        }

        rteBuilder.warningThreshold = warningThreshold
        rteBuilder.minimumBreakTime = minimumBreakTime
        rteBuilder.dailyResetTimeLimitMillis = dailyResetDuration
        rteBuilder.totalSplitBreakRequirement = splitBreakTotalLength
        // 2 hours off duty and 8 hours sleeper berth
        rteBuilder.dailyResetOffDutyLimitMillis = 7200000L
        // 28800000 ms is 8 hours, matching the sleeper-berth half of the comment above.
        rteBuilder.dailyResetSleeperBerthLimitMillis = 28800000L
        rteBuilder.ruleCountry = ruleCountry
        rteBuilder.driverId = driverId
        // currentStatusChange is read fresh from the provider at build time, not taken from the
        // last evaluation.
        rteBuilder.currentStatusChange = statusProvider.mostRecentStatusChange

        return rteBuilder.build()
    }

    /**
     * The day's statuses come from the current UTC time, not from dayStartTime. The finder is
     * optional in the rule set, and when it is absent the result is null.
     */
    private fun calculateDailyResetTimes(vehicle: Vehicle?): DailyResetResult? {
        val statusesForDailyCheckpoint: List<StatusChange> = statusProvider.statusesForDailyCheckpoint
        val statusesForDay: List<StatusChange> =
            statusProvider.getStatusesForDay(TimeProvider.getUTCTime())

        val dailyResetParams = DailyCheckpointFinderParams(
            dailyOffDutyCompulsory,
            dailyDutyWindowLimit,
            driver,
            drivingLimit, splitBreakLongSleeperMinDuration,
            7200000L,
            dailyOffDutyNonCompulsory,
            statusesForDailyCheckpoint, statusesForDay,
            dailyResetDuration, splitBreakTotalLength, vehicle
        )

        return ruleSet.dailyCheckpointFinder?.getDailyResetTimes(dailyResetParams)
    }

    /**
     * The workshift uses statuses from the reset checkpoint onward, with a fixed 2-hour extension
     * allowance.
     */
    private fun calculateWorkshiftDrivingTime(): DrivingResult? {
        dailyResetResult?.let {
            val statusesForDailyTimeCalculation = statusProvider.getStatusesForDailyTimeCalculation(it)
            val drivingParams = DrivingTimeParams.Builder(drivingLimit, statusesForDailyTimeCalculation)
                .extensionTime(7200000L)
                .build()

            return ruleSet.workshiftDrivingTimeCalculator.calculateTimes(drivingParams)
        }
        return null
    }

    /**
     * When deferral applies but is no longer available, the limit doubles, for example 13 h
     * becomes 26 h, and no extension is allowed. If yesterday held a day-1 or day-2 deferral,
     * yesterday's statuses replace today's.
     */
    private fun calculateDayDrivingTime(): DrivingResult? {
        var statusesForDay = statusProvider.getStatusesForDay(dayStartTime)
        lateinit var drivingParams: DrivingTimeParams

        if (hasOffDutyDeferralOption() && !isDeferralAvailable()) {
            if (day1DeferralYesterday() || day2DeferralYesterday()) {
                statusesForDay = statusProvider.getStatusesForDay(
                    dayStartTime.minusDays(1)
                )
            }
            var deferralDrivingLimit = drivingLimit * 2
            drivingParams = DrivingTimeParams.Builder(deferralDrivingLimit, statusesForDay)
                .build()
        } else {
            drivingParams =
                DrivingTimeParams.Builder(drivingLimit, statusesForDay)
                    .extensionTime(7200000L)
                    .build()
        }

        return ruleSet.dayDrivingTimeCalculator?.calculateTimes(drivingParams)
    }

    /**
     * Concatenates the two days before today, then measures driving against twice the single-day
     * limit without extension.
     */
    private fun calculateTwoDayDrivingTime(): DrivingResult? {
        val statusChanges =
            statusProvider.getStatusesForDay(
                dayStartTime.minusDays(2)
            ) +
                statusProvider.getStatusesForDay(
                    dayStartTime.minusDays(1)
                )
        val twoDaysDefferedDrivingLimit = drivingLimit * 2
        val drivingParams = DrivingTimeParams.Builder(twoDaysDefferedDrivingLimit, statusChanges)
                .build()
        return ruleSet.dayDrivingTimeCalculator?.calculateTimes(drivingParams)
    }

    /**
     * The split-break fields come from the daily reset result. Day statuses are added only for the
     * day-based duty calculator.
     */
    private fun calculateDailyOnDutyTimes(): DailyDutyResult? {
        dailyResetResult?.let {
            val statusesForDailyTimeCalculation = statusProvider.getStatusesForDailyTimeCalculation(it)
            val workshiftDutyTimeCalculator = ruleSet.workshiftDutyTimeCalculator
            val dutyParams = DailyDutyTimeParams.Builder()
                .dailyDutyTimeLimit(dailyDutyLimit)
                .dailyDutyWindowTimeLimit(dailyDutyWindowLimit)
                .statusesForWorkshift(statusesForDailyTimeCalculation)
                .extensionTime(dailyDutyExtensionTime)
                .secondSplitBreakDuration(it.secondSplitBreakDuration)
                .secondSplitBreakStartTimeMillis(it.secondSplitBreakStartTimeMillis)
                .potentialFirstSplitBreakDuration(it.potentialFirstSplitBreakDuration)
                .potentialFirstSplitBreakStartTimeMillis(it.potentialFirstSplitBreakStartTimeMillis)
                .isTimeSplit(it.isTimeSplit)
            if (workshiftDutyTimeCalculator is DayDutyTimeCalculator) {
                dutyParams.statusesForDay(statusProvider.getStatusesForDay(dayStartTime))
            }
            val params = dutyParams.build()
            return workshiftDutyTimeCalculator?.calculateTimes(params)
        }
        return null
    }

    /**
     * withMillis keeps the chronology of the current UTC time but takes the instant of
     * dayStartTime, one day back. Statuses before that start and after today's start bound the
     * window for the calculator.
     */
    private fun calculateDayOffDutyTime(): DailyOffDutyResult? {
        // the start of the previous day, taken from the current day start time.
        val timeNow: DateTime = TimeProvider.getUTCTime().withMillis(dayStartTime.millis).minusDays(1)
        val statusesForDay: List<StatusChange> = statusProvider.getStatusesForDay(timeNow)
        val statusPriorToToday = statusProvider.getStatusPriorToTime(timeNow)
        val statusAfterToday = statusProvider.getStatusAfterTime(dayStartTime)
        val params = DailyOffDutyTimeParams.Builder()
            .compulsoryBreakTime(dailyOffDutyCompulsory)
            .nonCompulsoryBreakTime(dailyOffDutyNonCompulsory)
            .statusesForDay(statusesForDay)
            .statusPriorToToday(statusPriorToToday)
            .statusAfterToday(statusAfterToday)
            .dayStartTime(timeNow)
            .build()

        return ruleSet.dayOffDutyTimeCalculator?.getDayOffDutyTime(params)
    }

    /**
     * Covers the two days before today, with both compulsory and non-compulsory limits doubled.
     */
    private fun calculateTwoDayOffDutyTime(): DailyOffDutyResult? {
        val dayStartMinus2 = TimeProvider.getUTCTime().withMillis(dayStartTime.millis).minusDays(2)
        val allStatusesOfNonTodayForTwoDayCalculation = statusProvider.getStatusesForTwoDays(dayStartMinus2)
        val params = DailyOffDutyTimeParams.Builder()
            .compulsoryBreakTime(dailyOffDutyCompulsory * 2)
            .nonCompulsoryBreakTime(dailyOffDutyNonCompulsory * 2)
            .statusesForDay(allStatusesOfNonTodayForTwoDayCalculation)
            .dayStartTime(dayStartMinus2)
            .build()

        return ruleSet.dayOffDutyTimeCalculator?.getTwoDayOffDutyTime(params)
    }

    /**
     * Both the checkpoint finder and the break calculator are optional; if either is missing, or
     * the calculator yields null, the result is null.
     */
    private fun calculateMandatoryRuleTimes(): MandatoryBreakResult? {
        val finder = ruleSet.mandatoryBreakCheckpointFinder
        if (finder != null) {
            var statusesForDailyCheckpoint = statusProvider.statusesForDailyCheckpoint
            val checkpointStatus = finder.getCheckPoint(statusesForDailyCheckpoint)

            // With a checkpoint found and more than one status, the list is trimmed to start at
            // that checkpoint, so only activity since it is counted.
            if (checkpointStatus != null && statusesForDailyCheckpoint.size != 1) {
                statusesForDailyCheckpoint = statusesForDailyCheckpoint.subList(
                    statusesForDailyCheckpoint.indexOf(checkpointStatus),
                    statusesForDailyCheckpoint.size
                )
            }
            val mandatoryBreakTimeCalculator = ruleSet.mandatoryBreakTimeCalculator
            if (mandatoryBreakTimeCalculator != null) {
                val mandatoryBreakResult = mandatoryBreakTimeCalculator.calculateTimes(statusesForDailyCheckpoint)
                if (mandatoryBreakResult != null) {
                    // The checkpoint time is written onto the calculator's result object before it
                    // is returned.
                    checkpointStatus?.let {
                        mandatoryBreakResult.checkpointTime = it.timeMillis
                    }
                    return mandatoryBreakResult
                }
            }
        }
        return null
    }

    /**
     * Canadian rules pass ruleCycle as the algorithm version, together with 14 days of statuses.
     * Other countries pass version 0 and an empty list.
     */
    private fun calculateCycleOnDutyTimes(): CycleOnDutyResult {
        val statusesForCycle = statusProvider.getStatusesForCycleDutyCalculation(numberCycleDays, dayStartTime)
        val newRegulation = ruleCountry === RuleCountry.CANADA
        val algorithmVersion = if (newRegulation) ruleCycle else 0
        val allCycleStatuses: List<StatusChange> = if (newRegulation) statusProvider
            .getStatusesForCycleDutyCalculation(14, dayStartTime) else emptyList()
        // Cycle 1 passes an off-duty limit of 0; other cycles pass the first configured cycle's
        // duty limit.
        val cycleOffDutyLimit = if (ruleCycle == 1) 0L else getCycleDutyLimit()
        val params = CycleOnDutyTimeParams(cycleDutyLimit, cycleOffDutyLimit,
            statusesForCycle, allCycleStatuses, algorithmVersion)
        return ruleSet.cycleOnDutyTimeCalculator.calculateTimes(params)
    }

    //For Big Day Use Case Information
    override fun driverHasBigDayExtensionAvailable(): Boolean {
        // Available only while no big-day extension appears in the current cycle's statuses.
        val driverStatusesForCycleDutyCalculation = statusProvider.getStatusesForCycleDutyCalculation(numberCycleDays, dayStartTime)

        return !RegulationUtils.isBigDayExtensionUsed(driverStatusesForCycleDutyCalculation)
    }

    override fun driverHasUsedBigDayExtensionForDay(date: DateTime): Boolean {
        val changeDate = updatedDate(date)
        val statusesForCycleDutyCalculation = statusProvider.getStatusesForDay(changeDate)

        return RegulationUtils.isBigDayExtensionUsed(statusesForCycleDutyCalculation)
    }

    /**
     * True if the extension was not used today, or if the second-use marker is absent from the
     * cycle's statuses. Only both being used makes it unavailable.
     */
    override fun driverHas150AirMileExtensionAvailable(): Boolean {
        val cycleDutyStatuses = statusProvider.getStatusesForCycleDutyCalculation(numberCycleDays, dayStartTime)
        return !driverHasUsed150AirMileExtensionForDay(TimeProvider.getUTCTime()) ||
            !RegulationUtils.is150AirMileExtension2Used(cycleDutyStatuses)
    }

    override fun driverHasUsed150AirMileExtensionForDay(date: DateTime): Boolean {
        val changeDate = updatedDate(date)
        val statusesForCycleDutyCalculation = statusProvider.getStatusesForDay(changeDate)

        return RegulationUtils.is150AirMileExtensionUsed(statusesForCycleDutyCalculation)
    }

    /**
     * Keeps the given date but takes dayStartTime's time of day, so a date at 14:30 with a 00:00
     * day start maps to midnight of that date.
     */
    private fun updatedDate(date: DateTime): DateTime {
        return date.withTime(
            dayStartTime.hourOfDay,
            dayStartTime.minuteOfHour,
            dayStartTime.secondOfMinute,
            dayStartTime.millisOfSecond
        )
    }

    override fun driverHasUsed150AirMileExtensionForCycle(): Boolean {
        val statusesForCycleDutyCalculation =
            statusProvider.getStatusesForCycleDutyCalculation(numberCycleDays, dayStartTime)

        return RegulationUtils.is150AirMileExtensionUsed(statusesForCycleDutyCalculation)
    }

    /**
     * When the latest status is off duty or sleeper, it is replaced by the most recent off-duty
     * status found in 14 days of history. This status marks where the calculator starts counting
     * the reset.
     */
    private fun calculateCycleOffDutyTimes(): CycleOffDutyResult? {
        var mostRecentStatus: StatusChange? = statusProvider.mostRecentStatusChange

        if (RegulationUtils.isOffDutyOrSB(mostRecentStatus)) {
            val statusesForCycleDutyCalculation =
                statusProvider.getStatusesForCycleOffDutyCalculation(
                    14,
                    dayStartTime
                )
            mostRecentStatus = RegulationUtils.getMostRecentOffDuty(statusesForCycleDutyCalculation)
        }

        //Canada: Fetch time to apply for CanadaOilCycleOffDutyTimeCalculator
        val params = if (ruleSet.cycleOffDutyTimeCalculator is CanadaOilCycleOffDutyTimeCalculator) {
            val allStatuses = statusProvider.getStatusesForCycleOffDutyCalculation(25, dayStartTime)
            val statusesWithoutCurrentDay = statusProvider.getStatusesForCycleOffDutyCalculation(
                24,
                dayStartTime
            )

            val startTime = dayStartTime.minusDays(25).millis

            CycleOffDutyTimeParams(
                startTime,
                cycleResetDuration,
                dayStartTime.millis,
                mostRecentStatus,
                statusesWithoutCurrentDay,
                allStatuses
            )

        } else {
            CycleOffDutyTimeParams(
                0,
                cycleResetDuration,
                0,
                mostRecentStatus,
                emptyList(),
                emptyList()
            )
        }

        return ruleSet.cycleOffDutyTimeCalculator.calculateTimes(params)
    }

    fun hasCycleReset(): Boolean {
        return hasCycleReset
    }

    companion object {
        /**
         * Meant as the isForProposal argument of runValidation; true bypasses the use-case gating.
         */
        const val FOR_STANDARD_EVALUATION = false
        const val FOR_PROPOSAL_EVALUATION = true
    }
}
