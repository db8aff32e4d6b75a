/*
 * Holds an immutable snapshot for a mandatory-break dial: three on-duty durations in milliseconds,
 * a breakRequirement value and a breakIncludesOnDuty flag. The nested Builder gathers the values,
 * and build() copies them into final fields, renaming limit, used and remaining to their onDuty
 * counterparts.
 */
package com.briratro.redbull.ui.dashboard.dialMappers;

public class MandatoryBreakDialState {
    private final long onDutyLimitMillis;
    private final long onDutyUsedMillis;
    private final long onDutyRemainingMillis;
    /**
     * Unlike its neighbours, its name carries no unit, and it is stored exactly as the Builder
     * received it.
     */
    private final long breakRequirement;
    private final boolean breakIncludesOnDuty;

    /**
     * The Builder's limitMillis, usedMillis and remainingMillis land in onDutyLimitMillis,
     * onDutyUsedMillis and onDutyRemainingMillis. Unset values stay 0 or false.
     */
    private MandatoryBreakDialState(Builder builder) {
        onDutyLimitMillis = builder.limitMillis;
        onDutyUsedMillis = builder.usedMillis;
        onDutyRemainingMillis = builder.remainingMillis;
        breakRequirement = builder.breakRequirement;
        breakIncludesOnDuty = builder.breakIncludesOnDuty;
    }

    public long getOnDutyLimitMillis() {
        return onDutyLimitMillis;
    }

    public long getOnDutyUsedMillis() {
        return onDutyUsedMillis;
    }

    public long getOnDutyRemainingMillis() {
        return onDutyRemainingMillis;
    }

    public long getBreakRequirement() {
        return breakRequirement;
    }

    public boolean getBreakIncludesOnDuty() {
        return breakIncludesOnDuty;
    }

    public static class Builder
    {
        private long limitMillis;
        private long usedMillis;
        private long remainingMillis;
        private long breakRequirement;
        private boolean breakIncludesOnDuty;

        public Builder limitMillis(long limitMillis)
        {
            this.limitMillis = limitMillis;
            return this;
        }

        public Builder usedMillis(long usedMillis)
        {
            this.usedMillis = usedMillis;
            return this;
        }

        public Builder remainingMillis(long remainingMillis)
        {
            this.remainingMillis = remainingMillis;
            return this;
        }

        public Builder breakRequirement(long breakRequirement)
        {
            this.breakRequirement = breakRequirement;
            return this;
        }

        public Builder breakIncludesOnDuty(boolean breakIncludesOnDuty)
        {
            this.breakIncludesOnDuty = breakIncludesOnDuty;
            return this;
        }

        /**
         * Each call returns a new state built from the Builder's current values.
         */
        public MandatoryBreakDialState build()
        {
            return new MandatoryBreakDialState(this);
        }
    }
}
