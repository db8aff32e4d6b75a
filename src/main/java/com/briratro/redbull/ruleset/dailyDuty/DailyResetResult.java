/*
 * Value object holding the outcome of a daily reset evaluation: last break and sleeper-berth
 * times, time in the first sleeper split, a checkpoint status change, the last rest type, the
 * start and length of two break intervals, and a split flag. Values are set on the nested Builder
 * and copied by the public constructor, which build() calls, and afterwards the object exposes
 * only getters. All ten fields take part in both equals and hashCode, which keeps the two
 * consistent.
 */
package com.briratro.redbull.ruleset.dailyDuty;

import com.briratro.redbull.model.StatusChange;
import com.telmera.eld.regulation.model.RestType;

import java.util.Objects;

public class DailyResetResult {
    private final long lastBreakTime;
    private final long lastSleeperBerthTime;
    private final long timeInFirstSleeperSplit;
    private final StatusChange checkpoint;
    private final RestType lastRestType;
    /**
     * This field and the three after it have same-named counterparts in DailyDutyTimeParams, where
     * a start and a duration mark the interval from the start up to, but not including, start plus
     * duration.
     */
    private final long secondSplitBreakDuration;
    private final long secondSplitBreakStartTimeMillis;
    private final long potentialFirstSplitBreakDuration;
    private final long potentialFirstSplitBreakStartTimeMillis;
    /**
     * Stored as given. Nothing checks it against the break fields above.
     */
    private final boolean isTimeSplit;

    /**
     * Public, but it only copies from a Builder. The builder's values are read once, so later
     * setter calls on that builder do not change this result. A null builder throws
     * NullPointerException.
     */
    public DailyResetResult(Builder builder) {
        lastBreakTime = builder.lastBreakTime;
        lastSleeperBerthTime = builder.lastSleeperBerthTime;
        timeInFirstSleeperSplit = builder.timeInFirstSleeperSplit;
        checkpoint = builder.checkpoint;
        lastRestType = builder.lastRestType;
        secondSplitBreakDuration = builder.secondSplitBreakDuration;
        secondSplitBreakStartTimeMillis = builder.secondSplitBreakStartTimeMillis;
        potentialFirstSplitBreakDuration = builder.potentialFirstSplitBreakDuration;
        potentialFirstSplitBreakStartTimeMillis = builder.potentialFirstSplitBreakStartTimeMillis;
        isTimeSplit = builder.isTimeSplit;
    }

    public long getLastBreakTime() {
        return lastBreakTime;
    }

    public long getLastSleeperBerthTime() {
        return lastSleeperBerthTime;
    }

    public StatusChange getCheckpoint() {
        return checkpoint;
    }

    public RestType getLastRestType() {
        return lastRestType;
    }

    public long getTimeInFirstSleeperSplit() {
        return timeInFirstSleeperSplit;
    }

    public long getSecondSplitBreakDuration() {
        return secondSplitBreakDuration;
    }

    public long getSecondSplitBreakStartTimeMillis() { return secondSplitBreakStartTimeMillis; }

    public long getPotentialFirstSplitBreakDuration() {
        return potentialFirstSplitBreakDuration;
    }

    public long getPotentialFirstSplitBreakStartTimeMillis() {
        return potentialFirstSplitBreakStartTimeMillis;
    }

    public boolean isTimeSplit() {
        return isTimeSplit;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut that skips the ten field comparisons.
        if (this == o) {
            return true;
        }

        // instanceof is false for null, so equals(null) falls through to the final return false.
        // An instance of a subclass still passes this check.
        if (o instanceof DailyResetResult) {
            DailyResetResult that = (DailyResetResult) o;
            // Primitives are compared by value. lastRestType is compared with ==, by reference.
            // checkpoint is compared null-safely, so either side may be null.
            return this.lastBreakTime == that.lastBreakTime
                    && this.lastSleeperBerthTime == that.lastSleeperBerthTime
                    && this.timeInFirstSleeperSplit == that.timeInFirstSleeperSplit
                    && this.secondSplitBreakDuration == that.secondSplitBreakDuration
                    && this.secondSplitBreakStartTimeMillis == that.secondSplitBreakStartTimeMillis
                    && this.potentialFirstSplitBreakDuration == that.potentialFirstSplitBreakDuration
                    && this.potentialFirstSplitBreakStartTimeMillis == that.potentialFirstSplitBreakStartTimeMillis
                    && this.isTimeSplit == that.isTimeSplit
                    && Objects.equals(this.checkpoint, that.checkpoint)
                    && this.lastRestType == that.lastRestType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal results hash alike.
        // Objects.hash accepts a null checkpoint or lastRestType.
        return Objects.hash(lastBreakTime, lastSleeperBerthTime, timeInFirstSleeperSplit,
                secondSplitBreakDuration, secondSplitBreakStartTimeMillis,
                potentialFirstSplitBreakDuration, potentialFirstSplitBreakStartTimeMillis,
                isTimeSplit, checkpoint, lastRestType);
    }

    /**
     * Setters can be called in any order and overwrite earlier values. Nothing is validated, so a
     * missing checkpoint stays null.
     */
    public static class Builder {
        /**
         * Primitive fields left unset reach the result as 0 or false, and those values take part
         * in equals like any value that was set.
         */
        private long lastBreakTime;
        private long lastSleeperBerthTime;
        private long timeInFirstSleeperSplit;
        private StatusChange checkpoint;
        /**
         * Stays null if never set. equals and hashCode both accept null here.
         */
        private RestType lastRestType;
        private long secondSplitBreakDuration;
        private long secondSplitBreakStartTimeMillis;
        private long potentialFirstSplitBreakDuration;
        private long potentialFirstSplitBreakStartTimeMillis;
        private boolean isTimeSplit;

        public Builder lastBreakTime(long lastBreakTime) {
            this.lastBreakTime = lastBreakTime;
            return this;
        }

        public Builder lastSleeperBerthTime(long lastSleeperBerthTime) {
            this.lastSleeperBerthTime = lastSleeperBerthTime;
            return this;
        }

        public Builder timeInFirstSleeperSplit(long timeInFirstSleeperSplit) {
            this.timeInFirstSleeperSplit = timeInFirstSleeperSplit;
            return this;
        }

        public Builder checkpoint(StatusChange checkpoint) {
            this.checkpoint = checkpoint;
            return this;
        }

        public Builder lastRestType(RestType lastRestType) {
            this.lastRestType = lastRestType;
            return this;
        }

        public Builder secondSplitBreakDuration(long secondSplitBreakDuration) {
            this.secondSplitBreakDuration = secondSplitBreakDuration;
            return this;
        }

        public Builder isTimeSplit(boolean isTimeSplit) {
            this.isTimeSplit = isTimeSplit;
            return this;
        }

        public Builder secondSplitBreakStartTimeMillis(long secondSplitBreakStartTimeMillis) {
            this.secondSplitBreakStartTimeMillis = secondSplitBreakStartTimeMillis;
            return this;
        }

        /**
         * Each call builds a new result from the builder's current values, so one builder can
         * produce several results, each fixed at the moment it was built.
         */
        public DailyResetResult build() {
            return new DailyResetResult(this);
        }

        public Builder potentialFirstSplitBreakDuration(long potentialFirstSplitBreakDuration) {
            this.potentialFirstSplitBreakDuration = potentialFirstSplitBreakDuration;
            return this;
        }

        public Builder potentialFirstSplitBreakStartTimeMillis(long potentialFirstSplitBreakStartTimeMillis) {
            this.potentialFirstSplitBreakStartTimeMillis = potentialFirstSplitBreakStartTimeMillis;
            return this;
        }
    }
}
