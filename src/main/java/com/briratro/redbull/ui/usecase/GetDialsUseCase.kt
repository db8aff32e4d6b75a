/*
 * Builds the ordered list of dashboard dials for one RegulationTimingsEvent, but only while the
 * token is authorized; otherwise the list comes back empty. getDials drives the flow: it calls the
 * create helpers and getMandatoryBreakDial, and looks up the event's driver in ActiveDrivers to
 * decide whether the driving and daily on-duty dials show used time. All results go into one
 * shared list that each getDials call clears and refills, so getRestUntilDial only sees what the
 * latest getDials call produced.
 */
package com.briratro.redbull.ui.usecase

import android.content.Context

import com.briratro.redbull.R
import com.briratro.redbull.eventbus.RegulationTimingsEvent
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.dials.CycleOnDutyDial
import com.briratro.redbull.model.dials.DailyDrivingDial
import com.briratro.redbull.model.dials.DailyOnDutyDial
import com.briratro.redbull.model.dials.Dial
import com.briratro.redbull.model.dials.MandatoryBreakDial
import com.briratro.redbull.model.dials.RestUntilDial
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.ruleset.RegulationUtilsWrapper
import com.briratro.redbull.status.AuthorizedState
import com.briratro.redbull.ui.dashboard.dialMappers.RteToDialMapper

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class GetDialsUseCase @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val activeDrivers: ActiveDrivers,
    private val authorizedState: AuthorizedState,
    private val regulationUtilsWrapper: RegulationUtilsWrapper,
) {
    /**
     * getDials reuses this list and returns it directly, so a list a caller already holds is
     * emptied and refilled by the next getDials call; getRestUntilDial also searches it.
     */
    private val dials: MutableList<Dial> = mutableListOf()

    @Suppress("MagicNumber")
    fun getDials(rte: RegulationTimingsEvent): List<Dial> {
        // Clearing first keeps dials from the previous event out of this result, including when
        // the token is not authorized and nothing is added.
        dials.clear()

        if (authorizedState.isTokenAuthorized) {
            val currentStatus = rte.currentStatusChange

            if (rte.isHasMandatoryRule) {
                // This dial comes first in the list, and only when the rule applies and the event
                // has a current status change; otherwise getMandatoryBreakDial returns null and
                // let skips it.
                getMandatoryBreakDial(rte)?.let { dials.add(it) }
            }

            // The order after that is daily driving, cycle on duty, rest until, then daily on
            // duty; for an unknown driver the run branch builds the same set with both show-used
            // flags forced to true.
            activeDrivers.getDriver(rte.driverId)?.let { driver ->
                val isDrivingDialShowTimeUsed = driver.driverInfo.isDrivingDialsShowTimeUsed
                val isOnDutyDialShowTimeUsed = driver.driverInfo.isDailyDialsShowTimeUsed
                dials.add(createDailyDrivingDial(rte, isDrivingDialShowTimeUsed))
                dials.add(createCycleOnDutyDial(rte))

                if (regulationUtilsWrapper.isOffDutyOrSB(currentStatus)) {
                    // Being off duty or SB is not enough on its own: under a mandatory rule, a
                    // sub-status of 105 or 405 suppresses the rest-until dial.
                    if (!isUserInMandatoryBreak(rte)) {
                        dials.add(createRestUntilDial(currentStatus, rte))
                    }
                }

                dials.add(createDailyOnDutyDial(rte, isOnDutyDialShowTimeUsed))
            } ?: run {
                dials.add(createDailyDrivingDial(rte, true))
                dials.add(createCycleOnDutyDial(rte))

                if (regulationUtilsWrapper.isOffDutyOrSB(currentStatus)) {
                    if (!isUserInMandatoryBreak(rte)) {
                        dials.add(createRestUntilDial(currentStatus, rte))
                    }
                }

                dials.add(createDailyOnDutyDial(rte, true))
            }
        }
        return dials
    }

    fun createDailyDrivingDial(
        rte: RegulationTimingsEvent,
        isDialShowTimeUsed: Boolean,
    ) = DailyDrivingDial(
        dialName = context.getString(R.string.dial_driving),
        dialState = RteToDialMapper.getDrivingDialState(rte),
        warningThreshold = 30 * 60 * 1000L,
        showUsed = isDialShowTimeUsed,
    )

    fun createCycleOnDutyDial(rte: RegulationTimingsEvent) =
        CycleOnDutyDial(
            dialName = context.getString(R.string.dial_cycle_on_duty),
            state = RteToDialMapper.getCycleOnDutyDialState(rte),
            warningThreshold = 30 * 60 * 1000L,
        )

    fun createRestUntilDial(
        currentStatusChange: StatusChange?,
        rte: RegulationTimingsEvent,
    ) = RestUntilDial(
        dialName = context.getString(R.string.dial_rest_until),
        currentStatus = currentStatusChange,
        lastRestType = rte.lastRestType,
        lastRestTimeMillis = rte.lastRestTimeMillis,
        dailyResetTimeLimitMillis = rte.dailyResetTimeLimitMillis,
        lastSleeperTimeMillis = rte.lastSleeperTimeMillis,
        dailyResetSleeperBerthLimitMillis = rte.dailyResetSleeperBerthLimitMillis,
        totalSplitBreakRequirement = rte.getTotalSplitBreakOrDailyReset(),
        dailyResetOffDutyLimitMillis = rte.dailyResetOffDutyLimitMillis,
        timeInFirstSleeperSplit = rte.timeInFirstSleeperSplit,
        cycleResetRequirement = rte.cycleOffDutyLimitMillis,
    )

    fun createDailyOnDutyDial(
        rte: RegulationTimingsEvent,
        isDialShowTimeUsed: Boolean,
    ) = DailyOnDutyDial(
        dialName = context.getString(R.string.dial_daily_on_duty),
        state = RteToDialMapper.getDailyOnDutyDialState(rte),
        warningThreshold = 30 * 60 * 1000L,
        showUsed = isDialShowTimeUsed,
    )

    /**
     * A missing status change gives a null code, which matches neither constant, so the result is
     * false.
     */
    fun isUserInMandatoryBreak(rte: RegulationTimingsEvent): Boolean {
        val currentStatusChangeCode = rte.currentStatusChange?.subStatusCode?.toInt()
        val isHasMandatoryRule = rte.isHasMandatoryRule

        return isHasMandatoryRule && (currentStatusChangeCode == UI_SHOW_MANDATORY_30_BREAK ||
            currentStatusChangeCode == UI_SHOW_MANDATORY_30_BREAK_BROKEN_DRIVE)
    }

    /**
     * Returns null when the event or its current status change is null; the dial gets the
     * 30-minute threshold and the main status code, not the sub-status code that
     * isUserInMandatoryBreak checks.
     */
    fun getMandatoryBreakDial(rte: RegulationTimingsEvent?): MandatoryBreakDial? {
        var dial: MandatoryBreakDial? = null
        rte?.currentStatusChange?.let { statusChange ->
            val state = RteToDialMapper.getMandatoryBreakDialState(rte)
            dial = MandatoryBreakDial(state, 30 * 60 * 1000L, statusChange.statusCode.toInt())
        }
        return dial
    }

    /**
     * Builds no dial: it returns the RestUntilDial stored by the last getDials call, or null when
     * the status is not off duty or SB or no such dial was stored.
     */
    fun getRestUntilDial(rte: RegulationTimingsEvent?): RestUntilDial? =
        if (regulationUtilsWrapper.isOffDutyOrSB(rte?.currentStatusChange)) {
            dials.firstOrNull { it is RestUntilDial } as RestUntilDial?
        } else {
            null
        }

    companion object {
        private const val UI_SHOW_MANDATORY_30_BREAK = 105
        private const val UI_SHOW_MANDATORY_30_BREAK_BROKEN_DRIVE = 405
    }
}
