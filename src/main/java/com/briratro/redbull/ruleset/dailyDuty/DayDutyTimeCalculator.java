package com.briratro.redbull.ruleset.dailyDuty;

/**
 * A workshift calculator that also totals the on-duty and driving time of the current day, and so
 * needs DailyDutyTimeParams.statusesForDay as well as the workshift statuses. DriverRegulation
 * supplies the day's statuses only to calculators of this type.
 */
public interface DayDutyTimeCalculator extends WorkshiftDutyTimeCalculator {
}
