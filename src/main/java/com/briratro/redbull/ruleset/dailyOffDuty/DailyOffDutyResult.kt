/*
 * Holds the limits, used time and remaining time for compulsory and non-compulsory off-duty
 * periods, produced by an off-duty calculator. Values are set through a fluent Builder whose
 * setters each store one field and return the builder, so calls can chain before build. Any field
 * left unset reads as 0.
 */
package com.briratro.redbull.ruleset.dailyOffDuty

class DailyOffDutyResult private constructor(builder: Builder) {

    /**
     * The values are copied from the builder when the object is built, so changing the builder
     * later does not change a result that has already been built.
     */
    val compulsoryTimeLimit: Long = builder.compulsoryTimeLimit
    val compulsoryTimeUsed: Long = builder.compulsoryTimeUsed
    val compulsoryTimeRemaining: Long = builder.compulsoryTimeRemaining
    val nonCompulsoryTimeLimit: Long = builder.nonCompulsoryTimeLimit
    val nonCompulsoryTimeUsed: Long = builder.nonCompulsoryTimeUsed
    val nonCompulsoryTimeRemaining: Long = builder.nonCompulsoryTimeRemaining

    class Builder {

        /**
         * Only this backing field is internal, so code outside the module must set it through the
         * compulsoryTimeLimit method.
         */
        internal var compulsoryTimeLimit: Long = 0
        var compulsoryTimeUsed: Long = 0
        var compulsoryTimeRemaining: Long = 0
        var nonCompulsoryTimeLimit: Long = 0
        var nonCompulsoryTimeUsed: Long = 0
        var nonCompulsoryTimeRemaining: Long = 0

        fun compulsoryTimeLimit(value: Long): Builder {
            compulsoryTimeLimit = value
            return this
        }

        fun compulsoryTimeUsed(value: Long): Builder {
            compulsoryTimeUsed = value
            return this
        }

        fun compulsoryTimeRemaining(value: Long): Builder {
            compulsoryTimeRemaining = value
            return this
        }

        fun nonCompulsoryTimeLimit(value: Long): Builder {
            nonCompulsoryTimeLimit = value
            return this
        }

        fun nonCompulsoryTimeUsed(value: Long): Builder {
            nonCompulsoryTimeUsed = value
            return this
        }

        fun nonCompulsoryTimeRemaining(value: Long): Builder {
            nonCompulsoryTimeRemaining = value
            return this
        }

        /**
         * Each call creates a new result from the builder's current values, so one builder can
         * produce several results.
         */
        fun build(): DailyOffDutyResult {
            return DailyOffDutyResult(this)
        }
    }
}
