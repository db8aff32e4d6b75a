/*
 * Works out when a driver's current rest will be complete and shows it on a dashboard dial.
 * processRestUntilDial picks a rule from the dial's last rest type and the current duty status. It
 * fills the controller's wheel fields for one or two segments, then converts the resulting UTC
 * millis into the main driver's selected time zone for the time and date views. The companion
 * getRestUntil repeats the same rest-until arithmetic without touching any view. Several branches
 * in both read the current device time from TimeProvider, so results change from call to call.
 */
package com.briratro.redbull.ui.controllers

import com.briratro.redbull.ClassConstants
import com.briratro.redbull.R
import com.briratro.redbull.model.dials.RestUntilDial
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.ui.dashboard.holders.DialViewHolder
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager
import com.briratro.redbull.ui.extensions.gone
import com.briratro.redbull.utilities.DateUtils
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.model.RestType
import java.util.concurrent.TimeUnit

class RestUntilDialController : BaseDialController() {

    /**
     * Wheel segment values passed to updateDialWheel. Part 1 is the only segment, or the fixed
     * first one in the two-part sleeper cases. Part 2 is the running segment in those cases and 0
     * elsewhere.
     */
    private var dialPart1Value: Int = 0
    private var dialPart2Value: Int = 0

    /**
     * Title for the wheel; every branch below sets it to the same 10-hour rest title string.
     */
    private var dialText: String? = null

    /**
     * These hold theme attribute ids, not resolved colors. Accent marks the segment still
     * counting; textColorSecondary marks the fixed first segment of a two-part wheel.
     */
    private var dialPart1Color = R.attr.colorAccent
    private var dialPart2Color = R.attr.colorAccent

    /**
     * Returns early, leaving the views untouched, when the dial has no current status. Off duty or
     * sleeper berth draws the wheel and rest-until time; any other status hides the wheel and its
     * detail.
     */
    fun processRestUntilDial(dialViewHolder: DialViewHolder, dial: RestUntilDial) {
        val currentStatus = dial.currentStatus ?: return

        if (RegulationUtils.isOffDutyOrSB(dial.currentStatus)) {
            dialViewHolder.setDialName(dial.dialName)

            // Stays 0 when no branch computes a time, which skips the time and date update below.
            // This happens for a rest type with no case, or a sleeper berth split in a status that
            // is neither sleeper nor off duty.
            var dateTimeForCalculations = 0L

            if (currentStatus.subStatusCode.toInt() == StatusSelectorManager.OFFDUTY_CYCLE_RESET
                || currentStatus.subStatusCode.toInt() == StatusSelectorManager.SLEEPER_CYCLE_RESET) {
                // A cycle reset sub-status takes precedence over lastRestType: the wheel shows
                // time since the last rest measured against cycleResetRequirement.
                val durationSinceRest = TimeProvider.getInstance().currentDeviceTimeMillis - dial.lastRestTimeMillis
                dialPart1Value = dial360Value(durationSinceRest, dial.cycleResetRequirement)
                dialPart1Color = R.attr.colorAccent

                dialText = dialViewHolder.itemView.context.resources.getString(R.string.dashboard_fragment_10_hour_rest_dial_title)

                dialPart2Value = 0

                // Without a recorded last rest, the cycle reset is counted from the current status time
                dateTimeForCalculations = if (dial.lastRestTimeMillis == 0L)
                    currentStatus.timeMillis + dial.cycleResetRequirement
                else
                    dial.lastRestTimeMillis + dial.cycleResetRequirement
            }
            else {
                // Each case sets both the wheel fields and the rest-until millis. getRestUntil
                // repeats the same arithmetic, so a change to a rule here needs the matching
                // change there.
                when (dial.lastRestType) {
                    RestType.FULL_BREAK -> {
                        val durationSinceRest = TimeProvider.getInstance().currentDeviceTimeMillis - dial.lastRestTimeMillis
                        dialPart1Value = dial360Value(durationSinceRest, dial.dailyResetTimeLimitMillis)
                        dialPart1Color = R.attr.colorAccent
                        dialText = dialViewHolder.itemView.context.resources.getString(R.string.dashboard_fragment_10_hour_rest_dial_title)
                        dialPart2Value = 0

                        // Example: a last rest starting 08:00 with a 10-hour
                        // dailyResetTimeLimitMillis ends at 18:00, or at 10:00 under a split
                        // sub-status. The wheel is still measured against the daily limit in the
                        // split case.
                        dateTimeForCalculations = dial.lastRestTimeMillis +
                            // sub-status 101 or 401 uses a 2-hour rest instead of the full daily reset time
                            if (currentStatus.subStatusCode.toInt() == StatusSelectorManager.OFFDUTY_SPLIT || currentStatus.subStatusCode.toInt()
                                == StatusSelectorManager.SLEEPER_SPLIT)
                                TimeUnit.HOURS.toMillis(2)
                            else
                                dial.dailyResetTimeLimitMillis
                    }
                    RestType.SLEEPER_BERTH_10_SHORT -> {
                        // SB< 10
                        if (currentStatus.statusCode.toInt() == ClassConstants.STATUS_CODE_SLEEPER_BERTH) {
                            // In sleeper berth, part 1 is a fixed segment sized by
                            // dailyResetOffDutyLimitMillis. Part 2 grows with the time since the
                            // current sleeper period began.
                            dialPart1Value = dial360Value(dial.dailyResetOffDutyLimitMillis, dial.dailyResetTimeLimitMillis)

                            val durationSinceRest = TimeProvider.getInstance().currentDeviceTimeMillis - dial.lastSleeperTimeMillis
                            dialPart1Color = android.R.attr.textColorSecondary

                            dialPart2Value = dial360Value(durationSinceRest, dial.dailyResetTimeLimitMillis)
                            dialPart2Color = R.attr.colorAccent
                            dateTimeForCalculations = dial.lastSleeperTimeMillis + dial.dailyResetSleeperBerthLimitMillis

                            val resetTime = dial.lastRestTimeMillis + dial.dailyResetTimeLimitMillis
                            // Caps the sleeper-based end at the full daily reset counted from the
                            // last rest; once capped, the wheel falls back to one accent segment
                            // from the last rest. Example: last rest 06:00, sleeper start 09:00,
                            // an 8-hour sleeper limit and a 10-hour daily limit give 17:00 against
                            // 16:00, so 16:00 is used.
                            if (dateTimeForCalculations >= resetTime) {
                                dialPart1Value = dial360Value(TimeProvider.getInstance().currentDeviceTimeMillis - dial.lastRestTimeMillis, dial.dailyResetTimeLimitMillis)
                                dialPart2Value = 0
                                dateTimeForCalculations = resetTime
                                dialPart1Color = R.attr.colorAccent
                            }

                            dialText = dialViewHolder.itemView.context.resources.getString(R.string.dashboard_fragment_10_hour_rest_dial_title)

                        } else {
                            // Off duty after a short sleeper period shows one segment, counted
                            // from the last rest toward the daily limit.
                            val restTime = TimeProvider.getInstance().currentDeviceTimeMillis - dial.lastRestTimeMillis
                            dialPart1Value = dial360Value(restTime, dial.dailyResetTimeLimitMillis)
                            dialText = dialViewHolder.itemView.context.resources.getString(R.string.dashboard_fragment_10_hour_rest_dial_title)
                            dialPart2Value = 0
                            dialPart1Color = R.attr.colorAccent
                            dateTimeForCalculations = dial.lastRestTimeMillis + dial.dailyResetTimeLimitMillis
                        }
                    }
                    RestType.SLEEPER_BERTH_10_LONG -> {
                        // SB>10
                        val restTime = TimeProvider.getInstance().currentDeviceTimeMillis - dial.lastRestTimeMillis
                        // Part 1 is a fixed grey segment sized by the sleeper berth limit; part 2
                        // is the whole time since the last rest.
                        dialPart1Value = dial360Value(dial.dailyResetSleeperBerthLimitMillis, dial.dailyResetTimeLimitMillis)
                        dialPart2Value = dial360Value(restTime, dial.dailyResetTimeLimitMillis)
                        dialPart1Color = android.R.attr.textColorSecondary
                        dialPart2Color = R.attr.colorAccent
                        dialText = dialViewHolder.itemView.context.resources.getString(R.string.dashboard_fragment_10_hour_rest_dial_title)

                        // In sleeper berth, or off duty not yet past the sleeper berth limit,
                        // the rest until time is based on the off-duty limit
                        dateTimeForCalculations =
                            if (currentStatus.statusCode.toInt() == ClassConstants.STATUS_CODE_SLEEPER_BERTH ||
                                (currentStatus.statusCode.toInt() == ClassConstants.STATUS_CODE_OFF_DUTY &&
                                    restTime <= dial.dailyResetSleeperBerthLimitMillis))
                                dial.lastRestTimeMillis + dial.dailyResetOffDutyLimitMillis
                            else {
                                // Off duty past the sleeper limit switches the wheel to one accent
                                // segment. These assignments run inside the else expression before
                                // it yields the daily reset time. A status that is neither sleeper
                                // nor off duty keeps the two-segment wheel.
                                if (currentStatus.statusCode.toInt() == ClassConstants.STATUS_CODE_OFF_DUTY && restTime > dial.dailyResetSleeperBerthLimitMillis) {
                                    dialPart1Value = dial360Value(restTime, dial.dailyResetTimeLimitMillis)
                                    dialText = dialViewHolder.itemView.context.resources.getString(R.string.dashboard_fragment_10_hour_rest_dial_title)
                                    dialPart1Color = R.attr.colorAccent
                                    dialPart2Value = 0
                                }

                                dial.lastRestTimeMillis + dial.dailyResetTimeLimitMillis
                            }
                    }
                    // The rest-until value is cleared to 0 before the status checks. A status
                    // other than sleeper or off duty therefore shows no time and leaves the wheel
                    // fields as the previous call set them.
                    RestType.SLEEPER_BERTH_PART -> {
                        // Sleeper berth split
                        dateTimeForCalculations = 0
                        val firstSplit = dial.timeInFirstSleeperSplit

                        if (currentStatus.statusCode.toInt() == ClassConstants.STATUS_CODE_SLEEPER_BERTH) {
                            // Part 1 is the first sleeper split measured against the total split
                            // requirement; part 2 is the current sleeper period against the same
                            // total.
                            dialPart1Value = dial360Value(firstSplit, dial.totalSplitBreakRequirement)
                            dialPart2Value = dial360Value(TimeProvider.getInstance().currentDeviceTimeMillis - dial.lastSleeperTimeMillis, dial.totalSplitBreakRequirement)
                            dialPart1Color = android.R.attr.textColorSecondary
                            dialPart2Color = R.attr.colorAccent
                            dialText = dialViewHolder.itemView.context.resources.getString(R.string.dashboard_fragment_10_hour_rest_dial_title)

                            // Rest-until is the current sleeper start plus whatever the first
                            // split left of the total, but never less than
                            // dailyResetOffDutyLimitMillis. Example: a 10-hour total and a 9-hour
                            // first split leave 1 hour, which is raised to
                            // dailyResetOffDutyLimitMillis if that is longer.
                            dateTimeForCalculations = dial.lastSleeperTimeMillis + (dial.totalSplitBreakRequirement - firstSplit)
                            if (dial.totalSplitBreakRequirement - firstSplit < dial.dailyResetOffDutyLimitMillis) {
                                dateTimeForCalculations = dial.lastSleeperTimeMillis + dial.dailyResetOffDutyLimitMillis
                            }

                        } else if (currentStatus.statusCode.toInt() == ClassConstants.STATUS_CODE_OFF_DUTY) {
                            // Off duty during a split shows one segment from the last rest toward
                            // the full daily reset.
                            val durationSinceRest = TimeProvider.getInstance().currentDeviceTimeMillis - dial.lastRestTimeMillis
                            dialPart1Value = dial360Value(durationSinceRest, dial.dailyResetTimeLimitMillis)
                            dialPart1Color = R.attr.colorAccent
                            dialPart2Value = 0
                            dialText = dialViewHolder.itemView.context.resources.getString(R.string.dashboard_fragment_10_hour_rest_dial_title)
                            dateTimeForCalculations = dial.lastRestTimeMillis + dial.dailyResetTimeLimitMillis

                        }
                    }
                    else -> {

                    }
                }
            }

            // The ROD is only valid if it has been calculated
            if (dateTimeForCalculations != 0L) {

                // Time and date are updated only when a main driver exists and has a selected time
                // zone; otherwise those views keep their earlier text. The inner it is the time
                // zone object, shadowing the driver.
                ActiveDrivers.getInstance().mainDriver?.let {
                    ActiveDrivers.getInstance().getSelectedTimezone(it.id)?.let {
                        // return calendar in timezone
                        val restUntilCalendarInUserTime = DateUtils.utcMillisToDriverLocalCalendar(
                            dateTimeForCalculations,
                            it.timezoneName
                        )

                        // The driver-local calendar is formatted, with the time zone object, into
                        // the array that setHoursAndMinutesWithAmPm displays.
                        val restUntilTimeAndDate = DateUtils.driverLocalCalendarToTimeDisplayArray(
                            restUntilCalendarInUserTime,
                            it
                        )

                        dialViewHolder.setHoursAndMinutesWithAmPm(restUntilTimeAndDate)

                        // The date is formatted from the raw UTC millis, not from the driver-local
                        // calendar built above.
                        val fullDateDisplay = DateUtils.getSimpleDateFormatted(
                            dateTimeForCalculations
                        )

                        dialViewHolder.setDate(fullDateDisplay)
                    }
                }
            }

            // The wheel is drawn from the controller fields rather than locals. A rest type with
            // no case therefore redraws whatever the previous call left in them.
            updateDialWheel(dialViewHolder.progressWheel, dial.dialName, dialPart1Value, dialText, null, dialPart1Color, dialPart2Value, dialPart2Color, dial.dialName, R.attr.text_disabled_color)
            updateDialDetail(dialViewHolder, R.attr.text_primary_color, R.attr.text_primary_color)
        } else {
            // rest until dial detail and time are invisible in ON or DRIVING
            dialViewHolder.progressWheel.gone()
            // Hides the detail views together with the wheel so no stale rest-until time stays
            // visible in on-duty or driving.
            makeDetailInvisible(dialViewHolder)
        }
    }

    companion object {

        /**
         * Returns the rest-until UTC millis using the dial's rules, callable as a static method
         * from Java. Returns 0 when there is no current status, when the rest type has no case, or
         * for a split rest in a status that is neither sleeper nor off duty. It does not check
         * isOffDutyOrSB, so other statuses can still get a time.
         */
        @JvmStatic
        fun getRestUntil(dial: RestUntilDial): Long {

            val currentStatus = dial.currentStatus ?: return 0

            var dateTimeForCalculations = 0L

            // a cycle reset sub-status counts from the last rest whatever the rest type, as on the dial
            val subStatus = currentStatus.subStatusCode.toInt()
            // Checked before the rest type, as on the dial. The early return skips the when, so a
            // cycle reset ignores lastRestType entirely.
            if (subStatus == StatusSelectorManager.OFFDUTY_CYCLE_RESET || subStatus == StatusSelectorManager.SLEEPER_CYCLE_RESET)
                return (if (dial.lastRestTimeMillis == 0L) currentStatus.timeMillis else dial.lastRestTimeMillis) + dial.cycleResetRequirement

            when (dial.lastRestType) {

                // Same as the dial: a split sub-status ends the rest 2 hours after the last rest,
                // otherwise after dailyResetTimeLimitMillis.
                RestType.FULL_BREAK -> {
                    // 10 hour day reset, or a 2-hour rest by sub-status
                    dateTimeForCalculations = if (subStatus == StatusSelectorManager.OFFDUTY_SPLIT || subStatus == StatusSelectorManager.SLEEPER_SPLIT)
                        dial.lastRestTimeMillis + TimeUnit.HOURS.toMillis(2)
                    else
                        dial.lastRestTimeMillis + dial.dailyResetTimeLimitMillis
                }
                RestType.SLEEPER_BERTH_10_SHORT -> {
                    // SB < 10
                    if (currentStatus.statusCode.toInt() == ClassConstants.STATUS_CODE_SLEEPER_BERTH) {
                        // The sleeper start plus the sleeper limit, capped at the daily reset from
                        // the last rest, matching the capped case on the dial.
                        dateTimeForCalculations = dial.lastSleeperTimeMillis + dial.dailyResetSleeperBerthLimitMillis
                        val resetTime = dial.lastRestTimeMillis + dial.dailyResetTimeLimitMillis
                        if (dateTimeForCalculations >= resetTime) {
                            dateTimeForCalculations = resetTime
                        }
                    } else {
                        dateTimeForCalculations = dial.lastRestTimeMillis + dial.dailyResetTimeLimitMillis
                    }
                }
                // Reads the current device time, so while off duty the result jumps from the
                // off-duty limit to the daily limit once time since the last rest passes
                // dailyResetSleeperBerthLimitMillis.
                RestType.SLEEPER_BERTH_10_LONG -> {
                    // SB > 10
                    val restTime = TimeProvider.getInstance().currentDeviceTimeMillis - dial.lastRestTimeMillis
                    dateTimeForCalculations =
                        if (currentStatus.statusCode.toInt() == ClassConstants.STATUS_CODE_SLEEPER_BERTH ||
                            (currentStatus.statusCode.toInt() == ClassConstants.STATUS_CODE_OFF_DUTY &&
                                restTime <= dial.dailyResetSleeperBerthLimitMillis)
                        )
                            dial.lastRestTimeMillis + dial.dailyResetOffDutyLimitMillis
                        else {
                            dial.lastRestTimeMillis + dial.dailyResetTimeLimitMillis
                        }
                }
                RestType.SLEEPER_BERTH_PART -> {
                    // Sleeper berth split
                    val firstSplit = dial.timeInFirstSleeperSplit

                    if (currentStatus.statusCode.toInt() == ClassConstants.STATUS_CODE_SLEEPER_BERTH) {
                        // Same minimum as on the dial: the time left of the split total, raised to
                        // dailyResetOffDutyLimitMillis when shorter.
                        dateTimeForCalculations = dial.lastSleeperTimeMillis + (dial.totalSplitBreakRequirement - firstSplit)
                        if (dial.totalSplitBreakRequirement - firstSplit < dial.dailyResetOffDutyLimitMillis) {
                            dateTimeForCalculations = dial.lastSleeperTimeMillis + dial.dailyResetOffDutyLimitMillis
                        }
                    } else if (currentStatus.statusCode.toInt() == ClassConstants.STATUS_CODE_OFF_DUTY) {
                        dateTimeForCalculations = dial.lastRestTimeMillis + dial.dailyResetTimeLimitMillis
                    }
                }
                else -> {
                }
            }

            // 0 signals that no rest-until time could be worked out.
            return dateTimeForCalculations
        }
    }
}
