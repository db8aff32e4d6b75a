/*
 * Collects the inputs for off-duty time calculations: the break thresholds, the statuses for the
 * day, the statuses just before and after it, and the start of the day. A fluent Builder fills
 * these in, leaving nullable fields null and break times at 0 when they are not set. The day end
 * and two-day end are not stored. They are computed on every read by converting dayStartTime
 * through TimeProvider.getUTCTimeForDateTime and adding one or two days.
 */
package com.briratro.redbull.ruleset.dailyOffDuty

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.utilities.TimeProvider
import org.joda.time.DateTime

class DailyOffDutyTimeParams private constructor(builder: Builder) {
    val compulsoryBreakTime: Long = builder.compulsoryBreakTime // in millis
    val nonCompulsoryBreakTime: Long = builder.nonCompulsoryBreakTime // in millis
    val statusesForDay: List<StatusChange>? = builder.statusesForDay // list of statuses for a day
    val statusPriorToToday: StatusChange? = builder.statusPriorToToday // status from previous day
    val statusAfterToday: StatusChange? = builder.statusAfterToday // status from next day
    val dayStartTime: DateTime? = builder.dayStartTime // start time for the day in current local time
    /**
     * Reading this before dayStartTime is set throws NullPointerException from the !! operator;
     * twoDaysEndTime below behaves the same.
     */
    val dayEndTime: DateTime
        get() {
            return TimeProvider.getUTCTimeForDateTime(dayStartTime!!).plusDays(1)
        }
    /**
     * Computed from the same converted start as dayEndTime, so the two days span exactly twice the
     * calendar-day offset of a single day.
     */
    val twoDaysEndTime: DateTime
        get() {
            return TimeProvider.getUTCTimeForDateTime(dayStartTime!!).plusDays(2)
        }

    class Builder {

        var compulsoryBreakTime: Long = 0
        var nonCompulsoryBreakTime: Long = 0
        var statusesForDay: List<StatusChange>? = null
        var statusPriorToToday: StatusChange? = null
        var statusAfterToday: StatusChange? = null
        var dayStartTime: DateTime? = null

        fun compulsoryBreakTime(value: Long): Builder {
            compulsoryBreakTime = value
            return this
        }

        fun nonCompulsoryBreakTime(value: Long): Builder {
            nonCompulsoryBreakTime = value
            return this
        }

        fun statusesForDay(value: List<StatusChange>?): Builder {
            statusesForDay = value
            return this
        }

        fun statusPriorToToday(value: StatusChange?): Builder {
            statusPriorToToday = value
            return this
        }

        fun statusAfterToday(value: StatusChange?): Builder {
            statusAfterToday = value
            return this
        }

        fun dayStartTime(value: DateTime?): Builder {
            dayStartTime = value
            return this
        }

        /**
         * Returns a new params object holding the builder's current values, so changes made to the
         * builder afterward do not affect it.
         */
        fun build(): DailyOffDutyTimeParams {
            return DailyOffDutyTimeParams(this)
        }
    }
}
