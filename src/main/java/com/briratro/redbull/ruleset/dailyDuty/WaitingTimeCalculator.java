package com.briratro.redbull.ruleset.dailyDuty;

/**
 * A workshift calculator that leaves off-duty waiting time (oilfield waiting time) out of the
 * workshift time. A regulation whose workshift calculator is of this type is a waiting-time
 * (oilfield) regulation.
 */
public interface WaitingTimeCalculator extends WorkshiftDutyTimeCalculator {
}
