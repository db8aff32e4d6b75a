/*
 * Paints the weekly cycle on-duty dial from remaining time: the arc, the hours and minutes text
 * and a "remaining" label, colored by how much of the limit is used. Unlike the daily controllers,
 * it still paints when the limit is 0.
 */
package com.briratro.redbull.ui.controllers

import androidx.annotation.AttrRes
import com.briratro.redbull.R
import com.briratro.redbull.model.dials.CycleOnDutyDial
import com.briratro.redbull.ui.dashboard.holders.DialViewHolder
import com.briratro.redbull.utilities.DateUtils

class CycleOnDutyDialController : BaseDialController() {

    fun processWeeklyOnDuty(dialViewHolder: DialViewHolder, dial: CycleOnDutyDial) {
        val dialName = dial.dialName
        dialViewHolder.setDialName(dialName)

        var progress = 0
        @AttrRes var colorAccent = R.attr.colorAccent //which colorAccent to show
        // A zero limit skips the arc and the color checks, leaving progress at 0 and the default
        // accent.
        if (dial.limitMillis != 0L) {
            //process data for dial
            progress = dial360Value(dial.remainingMillis, dial.limitMillis)
            //check if color needs to be accented
            if (dial.usedMillis >= dial.limitMillis) {
                colorAccent = R.attr.negative_color // show negative color
            } else if (dial.usedMillis >= dial.limitMillis - dial.warningThreshold) {
                // Warning applies when used time is within warningThreshold of the limit, e.g. 69h
                // used of 70h with a 2h threshold.
                colorAccent = R.attr.warning_color
            }
        }
        dialViewHolder.setHoursAndMinutes(DateUtils.millisToHoursAndMinutesStringArray(dial.remainingMillis))

        // Any non-positive remaining time forces a full circle, even when the limit is zero.
        progress = if (dial.remainingMillis > 0) progress else DEGREES_FULL_CIRCLE // full circle when limit met
        val time = dialViewHolder.itemView.context.resources
                .getString(R.string.word_remaining)
        updateDialWheel(dialViewHolder.progressWheel,
                dial.dialName,
                progress,
                time,
                null,
                progressColor = colorAccent,
                secondColor = 0,
                textTitle = dialViewHolder.progressWheel.context.getString(R.string.empty_string),
                backgroundColor = R.attr.text_disabled_color)
        updateDialDetail(dialViewHolder, R.attr.text_primary_color, R.attr.text_primary_color)
    }

}
