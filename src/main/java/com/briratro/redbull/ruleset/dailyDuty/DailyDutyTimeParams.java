/*
 * Holds the inputs to a daily duty time calculation: a duty time limit, a window time limit, the
 * status changes for the workshift and for the day, the start and length of two break intervals, a
 * split flag and an extension time. Values are set through the nested Builder, whose setters may
 * be called in any order. build() hands the builder to the private constructor, which stores the
 * list references as given rather than copying them. isStatusBetweenSplitAndCandidateBreak checks
 * one status change against both break intervals.
 */
package com.briratro.redbull.ruleset.dailyDuty;

import com.briratro.redbull.model.StatusChange;

import java.util.ArrayList;
import java.util.List;

public class DailyDutyTimeParams {
    /**
     * DayAndWorkshiftDutyTimeCalculator.calculateTimes subtracts a sum of millisecond spans from
     * this, so it is a duration in milliseconds. It defaults to 0.
     */
    private final long dailyDutyTimeLimit;
    /**
     * The calculator's calculateWorkshiftTime subtracts the window time used from this limit and
     * floors the result at zero.
     */
    private final long dailyDutyWindowTimeLimit;
    /**
     * The Builder gives this no default, so it stays null unless statusesForWorkshift is set. The
     * calculator walks it in list order.
     */
    private final List<StatusChange> statusesForWorkshift;
    /**
     * The Builder starts this as an empty list, and an empty list gives a day total of 0 in the
     * calculator.
     */
    private final List<StatusChange> statusesForDay;
    /**
     * Each duration pairs with the start time below it to mark a break interval from the start up
     * to, but not including, start plus duration.
     */
    private final long secondSplitBreakDuration;
    private final long secondSplitBreakStartTimeMillis;
    private final long potentialFirstSplitBreakDuration;
    private final long potentialFirstSplitBreakStartTimeMillis;
    private final boolean isTimeSplit;
    private final long extensionTime;


    /**
     * Private, so instances come only from Builder.build(). Each builder field is read once, so
     * later setter calls on the same builder do not reach this object.
     */
    private DailyDutyTimeParams(Builder builder) {
        dailyDutyTimeLimit = builder.dailyDutyTimeLimit;
        dailyDutyWindowTimeLimit = builder.dailyDutyWindowTimeLimit;
        statusesForWorkshift = builder.statusesForWorkshift;
        statusesForDay = builder.statusesForDay;
        secondSplitBreakDuration = builder.secondSplitBreakDuration;
        secondSplitBreakStartTimeMillis = builder.secondSplitBreakStartTimeMillis;
        potentialFirstSplitBreakDuration = builder.potentialFirstSplitBreakDuration;
        potentialFirstSplitBreakStartTimeMillis = builder.potentialFirstSplitBreakStartTimeMillis;
        isTimeSplit = builder.isTimeSplit;
        extensionTime = builder.extensionTime;
    }

    public long getDailyDutyTimeLimit() {
        return dailyDutyTimeLimit;
    }

    public long getDailyDutyWindowTimeLimit() {
        return dailyDutyWindowTimeLimit;
    }

    public List<StatusChange> getStatusesForWorkshift() {
        return statusesForWorkshift;
    }

    public List<StatusChange> getStatusesForDay() {
        return statusesForDay;
    }

    public long getSecondSplitBreakDuration() {
        return secondSplitBreakDuration;
    }

    public long getSecondSplitBreakStartTimeMillis() {
        return secondSplitBreakStartTimeMillis;
    }

    public long getPotentialFirstSplitBreakDuration() {
        return potentialFirstSplitBreakDuration;
    }

    public long getPotentialFirstSplitBreakStartTimeMillis() {
        return potentialFirstSplitBreakStartTimeMillis;
    }

    public boolean isTimeSplit() {
        return isTimeSplit;
    }

    public long getExtensionTime() {
        return extensionTime;
    }

    /**
     * True when the status change falls inside the second split break or inside the potential
     * first split break. The two intervals are tested separately, so any overlap between them does
     * not matter.
     */
    public boolean isStatusBetweenSplitAndCandidateBreak(StatusChange statusChange) {
        return isStatusBetweenSplitBreak(statusChange, secondSplitBreakStartTimeMillis, secondSplitBreakDuration) ||
               isStatusBetweenSplitBreak(statusChange, potentialFirstSplitBreakStartTimeMillis, potentialFirstSplitBreakDuration);
    }

    /**
     * Half-open test on the status change's timestamp. Example: a start of 1000 with a duration of
     * 500 accepts 1000 and 1499 but rejects 1500. A duration of 0 or less accepts nothing, so
     * interval fields left at their 0 defaults never match.
     */
    private boolean isStatusBetweenSplitBreak(StatusChange statusChange, long splitBreakStartTimeMillis, long splitBreakDuration) {
        return statusChange.getTimeMillis() >= splitBreakStartTimeMillis &&
               statusChange.getTimeMillis() < splitBreakStartTimeMillis + splitBreakDuration;
    }

    public static class Builder {
        private long dailyDutyTimeLimit;
        private long dailyDutyWindowTimeLimit;
        private List<StatusChange> statusesForWorkshift;
        private List<StatusChange> statusesForDay = new ArrayList<>();
        private long secondSplitBreakDuration;
        private long secondSplitBreakStartTimeMillis;
        private long potentialFirstSplitBreakDuration;
        private long potentialFirstSplitBreakStartTimeMillis;

        /**
         * The explicit false here and the 0 below are the same values Java already gives the other
         * primitive fields.
         */
        private boolean isTimeSplit = false;

        private long extensionTime = 0;

        public Builder dailyDutyWindowTimeLimit(long dailyDutyWindowTimeLimit) {
            this.dailyDutyWindowTimeLimit = dailyDutyWindowTimeLimit;
            return this;
        }

        public Builder dailyDutyTimeLimit(long dailyDutyTimeLimit) {
            this.dailyDutyTimeLimit = dailyDutyTimeLimit;
            return this;
        }

        public Builder statusesForWorkshift(List<StatusChange> statusesForWorkshift) {
            this.statusesForWorkshift = statusesForWorkshift;
            return this;
        }

        public Builder statusesForDay(List<StatusChange> statusesForDay) {
            this.statusesForDay = statusesForDay;
            return this;
        }

        public Builder secondSplitBreakDuration(long secondSplitBreakDuration) {
            this.secondSplitBreakDuration = secondSplitBreakDuration;
            return this;
        }

        public Builder secondSplitBreakStartTimeMillis(long secondSplitBreakStartTimeMillis) {
            this.secondSplitBreakStartTimeMillis = secondSplitBreakStartTimeMillis;
            return this;
        }

        public Builder potentialFirstSplitBreakDuration(long potentialFirstSplitBreakDuration) {
            this.potentialFirstSplitBreakDuration = potentialFirstSplitBreakDuration;
            return this;
        }

        public Builder potentialFirstSplitBreakStartTimeMillis(long potentialFirstSplitBreakStartTimeMillis) {
            this.potentialFirstSplitBreakStartTimeMillis = potentialFirstSplitBreakStartTimeMillis;
            return this;
        }

        public Builder isTimeSplit(boolean isTimeSplit) {
            this.isTimeSplit = isTimeSplit;
            return this;
        }

        public Builder extensionTime(long extensionTime) {
            this.extensionTime = extensionTime;
            return this;
        }

        public DailyDutyTimeParams build() {
            return new DailyDutyTimeParams(this);
        }
    }
}
