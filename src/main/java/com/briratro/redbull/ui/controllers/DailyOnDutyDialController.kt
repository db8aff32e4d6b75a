/*
 * Paints the daily on-duty dial the same way as the driving dial. isShowUsed picks used or
 * remaining time for the arc, the digits and the "used" or "remaining" label, and the color is
 * chosen from used time. Nothing is painted when the limit is 0.
 */
package com.briratro.redbull.ui.controllers

import androidx.annotation.AttrRes
import com.briratro.redbull.R
import com.briratro.redbull.model.dials.DailyOnDutyDial
import com.briratro.redbull.ui.dashboard.holders.DialViewHolder
import com.briratro.redbull.utilities.DateUtils

class DailyOnDutyDialController : BaseDialController() {

    fun processDailyOnDuty(dialViewHolder: DialViewHolder, dial: DailyOnDutyDial) {
        // A zero limit returns without touching the holder, so its views keep whatever was last
        // painted.
        if (dial.limitMillis != 0L) {

            // Example in remaining mode: 90 of 840 minutes gives 32400 / 840 = 38 degrees.
            var progress = if (dial.isShowUsed) {
                //process data for dial
                dial360Value(dial.usedMillis, dial.limitMillis)
            } else {
                //process data for dial
                dial360Value(dial.remainingMillis, dial.limitMillis)
            }

            dialViewHolder.setDialName(dial.dialName)

            val remainingMillis = if (dial.isShowUsed) dial.usedMillis else dial.remainingMillis
            dialViewHolder.setHoursAndMinutes(DateUtils.millisToHoursAndMinutesStringArray(remainingMillis))

            val time: String
            if (dial.isShowUsed) {
                time = dialViewHolder.itemView.context.resources.getString(R.string.word_used)
            } else {
                time = dialViewHolder.itemView.context.resources.getString(R.string.word_remaining)
            }
            //check if color needs to be accented
            @AttrRes val colorAccent = when {
                // The negative color applies once used time reaches the limit, and the warning
                // color inside the last warningThreshold. For example, 13h30 used of 14h with a 1h
                // threshold gets the warning color.
                dial.usedMillis >= dial.limitMillis -> R.attr.negative_color
                dial.usedMillis >= dial.limitMillis - dial.warningThreshold -> R.attr.warning_color
                else -> R.attr.colorAccent
            }
            // Without this, zero remaining time would give an empty arc from dial360Value instead
            // of a full one.
            if (!dial.isShowUsed && dial.remainingMillis <= 0)
                progress = DEGREES_FULL_CIRCLE // circle full when limit met

            updateDialWheel(dialViewHolder.progressWheel,
                    dial.dialName,
                    progress,
                    time,
                    null,
                    colorAccent,
                    0,
                    0,
                    dial.dialName,
                    R.attr.text_disabled_color)


            updateDialDetail(dialViewHolder, R.attr.text_primary_color, R.attr.text_primary_color)
        }
    }

}
