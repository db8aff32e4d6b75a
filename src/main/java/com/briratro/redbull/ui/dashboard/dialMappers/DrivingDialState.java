/*
 * Holds an immutable snapshot of driving limit, used and remaining times in milliseconds for one
 * dial. The nested Builder gathers the values, and build() freezes them into final fields that are
 * read through getters.
 */
package com.briratro.redbull.ui.dashboard.dialMappers;

public class DrivingDialState {
    private final long limitMillis;
    private final long usedMillis;
    private final long remainingMillis;

    /**
     * Reachable only through Builder.build(). A Builder setter that was not called leaves its
     * value at 0, and the three values are not checked against each other.
     */
    private DrivingDialState(Builder builder) {
        limitMillis = builder.limitMillis;
        usedMillis = builder.usedMillis;
        remainingMillis = builder.remainingMillis;
    }

    public long getLimitMillis() {
        return limitMillis;
    }

    public long getUsedMillis() {
        return usedMillis;
    }

    public long getRemainingMillis() {
        return remainingMillis;
    }

    public static class Builder
    {
        private long limitMillis;
        private long usedMillis;
        private long remainingMillis;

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

        /**
         * Returns this so that setter calls can be chained before build().
         */
        public Builder remainingMillis(long remainingMillis)
        {
            this.remainingMillis = remainingMillis;
            return this;
        }

        public DrivingDialState build()
        {
            return new DrivingDialState(this);
        }
    }
}
