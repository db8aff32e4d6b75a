/*
 * Computes cycle off-duty figures from two status-change lists in CycleOffDutyTimeParams.
 * calculateTimes runs calculateCycleOffDutyResult on the 24-day and 23-day lists to total the
 * off-duty time that a later non-off status closes. It takes the first 24-day status time as the
 * cycle start, and asks getDutyTimeSince24HourBreak how long before the day start the latest
 * 24-hour off-duty break ended. Both helpers first drop repeated off statuses, then walk
 * neighbouring pairs; the class holds no state.
 */
package com.briratro.redbull.ruleset.cycleDuty.canada;

import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.ruleset.RegulationUtils;
import com.briratro.redbull.ruleset.cycleDuty.CycleOffDutyTimeCalculator;
import com.briratro.redbull.ruleset.cycleDuty.CycleOffDutyTimeParams;
import com.briratro.redbull.utilities.TimeProvider;
import com.telmera.eld.regulation.cycleDuty.CycleOffDutyResult;
import com.telmera.eld.regulation.cycleDuty.SimpleCycleOffDutyResult;
import com.telmera.eld.regulation.cycleDuty.canada.CanadaCycleOffDutyResult;

import java.util.ArrayList;
import java.util.List;

public class CanadaOilCycleOffDutyTimeCalculator implements CycleOffDutyTimeCalculator {

    @Override
    public CycleOffDutyResult calculateTimes(CycleOffDutyTimeParams params) {
        // Both lists must be ArrayList instances or null, because any other List type fails this
        // cast with ClassCastException; a null list passes through and gives zero totals.
        ArrayList<StatusChange> statuesFor24 = (ArrayList<StatusChange>) params.getStatusesFor24DayCheck();
        SimpleCycleOffDutyResult result24 = calculateCycleOffDutyResult(statuesFor24);

        ArrayList<StatusChange> statuesFor23 = (ArrayList<StatusChange>) params.getStatusesFor23DayCheck();
        SimpleCycleOffDutyResult result23 = calculateCycleOffDutyResult(statuesFor23);

        // Stays 0 when the 24-day list is null, empty or starts with a null entry.
        long cycleStartTime = 0;

        if (statuesFor24 != null && !statuesFor24.isEmpty() && statuesFor24.get(0) != null) {
            cycleStartTime = statuesFor24.get(0).getTimeMillis();
        }
        long todayDutyTimeSince24BreakEnded = getDutyTimeSince24HourBreak(statuesFor24, params.getDayStartTime());


        // Only the used off-duty time is read from result23; the used time, limit, remaining time
        // and reset flag all come from result24.
        return new CanadaCycleOffDutyResult(cycleStartTime, todayDutyTimeSince24BreakEnded,
                result23.getOffDutyTimeUsed(), result24.getOffDutyTimeUsed(), result24.getOffDutyTimeLimit(),
                result24.getOffDutyTimeRemaining(), result24.getAllowReset());
    }

    /**
     * Sums off periods (isOffDutyOrSB) that end at a later non-off status. Example: ON at 0 h, OFF
     * at 10 h, SB at 12 h, ON at 50 h filters to ON, OFF, ON, and the ON at 50 h adds
     * roundTimeToDay of the 40 h gap. Null or empty input gives a zero total.
     */
    private SimpleCycleOffDutyResult calculateCycleOffDutyResult(List<StatusChange> rawStatusChanges) {
        long offDutyTime = 0L;

        List<StatusChange> statusChanges = new ArrayList<>();


        if (rawStatusChanges != null && rawStatusChanges.size() > 0) {
            StatusChange previousStatusChange = rawStatusChanges.get(0);
            StatusChange currentStatusChange;

            //Filter out the duplicate OFF/SB statuses
            statusChanges.add(rawStatusChanges.get(0));
            // Each status is compared with the previous raw status, not the previous kept one, so
            // in a run such as OFF, SB, OFF only the first entry survives and marks where the off
            // period starts.
            for (int i = 1; i < rawStatusChanges.size(); i++) {
                if (!(RegulationUtils.isOffDutyOrSB(previousStatusChange) && (RegulationUtils.isOffDutyOrSB(rawStatusChanges.get(i))))) {
                    statusChanges.add(rawStatusChanges.get(i));
                }
                previousStatusChange = rawStatusChanges.get(i);
            }

            previousStatusChange = null;

            for (int i = 0; i < statusChanges.size(); i++) {
                currentStatusChange = statusChanges.get(i);

                // Time is added only at an off-to-non-off transition, so an off period still open
                // at the end of the list adds nothing.
                if (previousStatusChange != null && !RegulationUtils.isOffDutyOrSB(currentStatusChange) && RegulationUtils.isOffDutyOrSB(previousStatusChange)) {
                    offDutyTime += RegulationUtils.roundTimeToDay(currentStatusChange.getTimeMillis() - previousStatusChange.getTimeMillis());
                }

                previousStatusChange = currentStatusChange;
            }
        }

        return new SimpleCycleOffDutyResult(offDutyTime, 259200000L, 0L, false);
    }

    /**
     * Measures from the end of the latest off period lasting at least breakTimeRequired
     * (86,400,000 ms, 24 hours) up to dayStartTime. Only statuses for which isOffDuty holds build
     * up the break; any other status ends it. Returns 0 for a null or empty list, or when no
     * status is on duty or driving.
     */
    private long getDutyTimeSince24HourBreak(List<StatusChange> rawStatusChanges, long dayStartTime) {
        boolean onDutyFound = false;
        if (rawStatusChanges != null && rawStatusChanges.size() > 0) {
            List<StatusChange> statusChanges = new ArrayList<>();
            StatusChange statusChange = rawStatusChanges.get(0);
            onDutyFound = RegulationUtils.isOnDutyOrDriving(statusChange);
            StatusChange previousStatusChange = null;

            //Filter out the duplicate OFF statuses
            statusChanges.add(rawStatusChanges.get(0));
            for (int i = 1; i < rawStatusChanges.size(); i++) {
                // This filter tests isOffDuty rather than isOffDutyOrSB; like the one above, it
                // compares with the previous raw status, so only the first of consecutive off
                // entries is kept.
                if (!(RegulationUtils.isOffDuty(statusChange) && (RegulationUtils.isOffDuty(rawStatusChanges.get(i))))) {
                    statusChanges.add(rawStatusChanges.get(i));
                }
                statusChange = rawStatusChanges.get(i);
            }

            long cycleStrartTime = statusChanges.get(0).getTimeMillis();
            // If no off period reaches breakTimeRequired, this stays at the first status time, and
            // the result spans the whole list.
            long last24OffDutyStartTime = cycleStrartTime;
            long continuousOffDutyTime = 0L;
            long breakTimeRequired = 86400000L;

            for (int i = 0; i < statusChanges.size(); i++) {

                statusChange = statusChanges.get(i);

                if (RegulationUtils.isOnDutyOrDriving(statusChange)) {
                    onDutyFound = true;
                }

                if (previousStatusChange != null) {

                    if (RegulationUtils.isOffDuty(statusChange)) {

                        //if previous status is not off duty
                        if (!RegulationUtils.isOffDuty(previousStatusChange)) {
                            // The filter leaves no two adjacent OFF entries, so this reset happens
                            // at the start of every off period and continuousOffDutyTime measures
                            // one period at a time.
                            continuousOffDutyTime = 0;
                        }
                    } else if (!RegulationUtils.isOffDuty(statusChange)) {
                        //if previous status is off duty
                        if (RegulationUtils.isOffDuty(previousStatusChange)) {

                            //do 24 hour off duty time check
                            long durationPreviousEvent = statusChange.getTimeMillis() - previousStatusChange.getTimeMillis();
                            continuousOffDutyTime += durationPreviousEvent;

                            // Example: ON at 0 h, OFF at 8 h, ON at 34 h gives 26 h here, at least
                            // the 24 h required, so the break is taken to end at 34 h.
                            if (continuousOffDutyTime >= breakTimeRequired) {
                                last24OffDutyStartTime = statusChange.getTimeMillis();
                            }

                        } else if (!RegulationUtils.isOffDuty(previousStatusChange)) {
                            //reset continuous off duty time
                            continuousOffDutyTime = 0;
                        }
                    }
                    //need to include duration of currentStatus if this is the last item in the list
                    if (i == statusChanges.size() - 1) {
                        // Reached only for the last status, and only when the list has two or more
                        // entries.
                        long durationLastEvent = TimeProvider.getInstance().getCurrentDeviceTimeMillis() - statusChange.getTimeMillis();

                        //do current event's accumulation
                        if (RegulationUtils.isOffDuty(statusChange)) {
                            continuousOffDutyTime += durationLastEvent;
                        } else {
                            //reset continuous off duty time
                            continuousOffDutyTime = 0;
                        }
                    }

                }

                previousStatusChange = statusChange;
            }

            // Continuing the example with dayStartTime at 48 h, the result is 48 h minus 34 h,
            // which is 14 h; a break that ends after dayStartTime gives a negative value.
            if (onDutyFound) {
                return dayStartTime - last24OffDutyStartTime;
            }

        }

        return 0L;
    }
}
