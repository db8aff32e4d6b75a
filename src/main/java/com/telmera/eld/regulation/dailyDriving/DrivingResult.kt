/*
 * Holds one driving-time outcome as four read-only values: limit, used, remaining and an extension
 * flag. It can only be made through the nested Builder. Callers chain setters and then call
 * build(), which passes the builder to the private constructor, whose init block copies each value
 * across.
 */
package com.telmera.eld.regulation.dailyDriving

class DrivingResult private constructor(builder: Builder) {
    val drivingTimeLimit: Long
    val drivingTimeUsed: Long
    val drivingTimeRemaining: Long
    val isTimeExtended: Boolean



    class Builder {
        internal var drivingTimeLimit = 0L
            private set
        internal var drivingTimeUsed = 0L
            private set
        /**
         * Nothing ties remaining to limit minus used, so whatever the caller passes is stored.
         */
        internal var drivingTimeRemaining = 0L
            private set
        internal var isTimeExtended = false
            private set

        fun drivingTimeLimit(value: Long): Builder {
            drivingTimeLimit = value
            return this
        }

        fun drivingTimeUsed(value: Long): Builder {
            drivingTimeUsed = value
            return this
        }

        fun drivingTimeRemaining(value: Long): Builder {
            drivingTimeRemaining = value
            return this
        }

        fun isTimeExtended(value: Boolean): Builder {
            isTimeExtended = value
            return this
        }

        /**
         * Each call makes a new result from the values set so far. Fields never set stay 0 or
         * false, and changing the builder later does not alter results already built.
         */
        fun build(): DrivingResult {
            return DrivingResult(this)
        }
    }

    init {
        drivingTimeLimit = builder.drivingTimeLimit
        drivingTimeUsed = builder.drivingTimeUsed
        drivingTimeRemaining = builder.drivingTimeRemaining
        isTimeExtended = builder.isTimeExtended

    }
}
