/*
 * Carries the outcome of a daily duty check: three limit/used/remaining triples (workshift window,
 * workshift duty and daily duty), a checkpoint and an extension flag. Values flow one way. Callers
 * set them on the nested Builder with chained setters, build() hands the builder to the private
 * constructor, and init copies each field across. The public one-argument constructor takes the
 * same path with only the window-used value set.
 */
package com.telmera.eld.regulation.dailyDuty

class DailyDutyResult private constructor(builder: Builder) {
    val workshiftWindowTimeLimit: Long
    val workshiftWindowTimeUsed: Long
    val workshiftWindowTimeRemaining: Long
    val workshiftDutyTimeLimit: Long
    val workshiftDutyTimeUsed: Long
    val workshiftDutyTimeRemaining: Long
    val dailyDutyTimeLimit: Long
    val dailyDutyTimeUsed: Long
    val dailyDutyTimeRemaining: Long
    /**
     * Unlike the other properties this one is a var, so code holding a built result can move the
     * checkpoint after construction.
     */
    var dailyCheckpoint: Long
    val isTimeExtended: Boolean


    /**
     * Every builder field starts at 0 or false and can be written only through its chained setter.
     * Internal visibility lets the enclosing init read it.
     */
    class Builder {
        internal var workshiftWindowTimeLimit = 0L
            private set
        internal var workshiftWindowTimeUsed = 0L
            private set
        internal var workshiftWindowTimeRemaining = 0L
            private set
        internal var workshiftDutyTimeLimit = 0L
            private set
        internal var workshiftDutyTimeUsed = 0L
            private set
        internal var workshiftDutyTimeRemaining = 0L
            private set
        internal var dailyDutyTimeLimit = 0L
            private set
        internal var dailyDutyTimeUsed = 0L
            private set
        internal var dailyDutyTimeRemaining = 0L
            private set
        internal var dailyCheckpoint = 0L
            private set
        internal var isTimeExtended = false
            private set

        fun workshiftWindowTimeLimit(value: Long): Builder {
            workshiftWindowTimeLimit = value
            return this
        }

        fun workshiftWindowTimeUsed(value: Long): Builder {
            workshiftWindowTimeUsed = value
            return this
        }

        fun workshiftWindowTimeRemaining(value: Long): Builder {
            workshiftWindowTimeRemaining = value
            return this
        }

        fun workshiftDutyTimeLimit(value: Long): Builder {
            workshiftDutyTimeLimit = value
            return this
        }

        fun workshiftDutyTimeUsed(value: Long): Builder {
            workshiftDutyTimeUsed = value
            return this
        }

        fun workshiftDutyTimeRemaining(value: Long): Builder {
            workshiftDutyTimeRemaining = value
            return this
        }

        fun dailyDutyTimeLimit(value: Long): Builder {
            dailyDutyTimeLimit = value
            return this
        }

        fun dailyDutyTimeUsed(value: Long): Builder {
            dailyDutyTimeUsed = value
            return this
        }

        fun dailyDutyTimeRemaining(value: Long): Builder {
            dailyDutyTimeRemaining = value
            return this
        }

        fun dailyCheckpoint(value: Long): Builder {
            dailyCheckpoint = value
            return this
        }

        fun isTimeExtended(value: Boolean): Builder {
            isTimeExtended = value
            return this
        }

        /**
         * A builder can be reused, because each build() copies its current values into a new
         * result.
         */
        fun build(): DailyDutyResult {
            return DailyDutyResult(this)
        }
    }

    /**
     * No triple is checked for consistency. For example, limit 10, used 4 and remaining 9 are
     * stored exactly as given.
     */
    init {

        workshiftWindowTimeLimit = builder.workshiftWindowTimeLimit
        workshiftWindowTimeUsed = builder.workshiftWindowTimeUsed
        workshiftWindowTimeRemaining = builder.workshiftWindowTimeRemaining
        workshiftDutyTimeLimit = builder.workshiftDutyTimeLimit
        workshiftDutyTimeUsed = builder.workshiftDutyTimeUsed
        workshiftDutyTimeRemaining = builder.workshiftDutyTimeRemaining
        dailyDutyTimeLimit = builder.dailyDutyTimeLimit
        dailyDutyTimeUsed = builder.dailyDutyTimeUsed
        dailyDutyTimeRemaining = builder.dailyDutyTimeRemaining
        dailyCheckpoint = builder.dailyCheckpoint
        isTimeExtended = builder.isTimeExtended

    }

    /**
     * Only workshiftWindowTimeUsed is set, so every limit, every remaining value and the
     * checkpoint are 0, and isTimeExtended is false. For example, DailyDutyResult(5) gives window
     * used 5 and window remaining 0.
     */
    constructor(workshiftWindowTimeUsed: Long) : this(Builder().workshiftWindowTimeUsed(workshiftWindowTimeUsed))
}
