/*
 * Paints the daily driving dial. isShowUsed picks used or remaining time for the arc, the hours
 * and minutes and the label, while the color always follows used time against the limit. With a
 * zero limit nothing is touched, so the wheel keeps its previous state.
 */
package com.briratro.redbull.ui.controllers

import androidx.annotation.AttrRes
import com.briratro.redbull.R
import com.briratro.redbull.model.dials.DailyDrivingDial
import com.briratro.redbull.ui.dashboard.holders.DialViewHolder
import com.briratro.redbull.utilities.DateUtils

class DailyDrivingDialController : BaseDialController() {

    fun processDailyDriving(dialViewHolder: DialViewHolder, dial: DailyDrivingDial) {
        if (dial.limitMillis != 0L) {

            // Example in used mode: 180 of 660 minutes gives 64800 / 660 = 98 degrees after
            // integer truncation.
            var progress = if (dial.isShowUsed) {
                //process data for dial
                dial360Value(dial.usedMillis, dial.limitMillis)
            } else {
                //process data for dial
                dial360Value(dial.remainingMillis, dial.limitMillis)
            }

            dialViewHolder.setDialName(dial.dialName)

            // Holds used time when isShowUsed is set, despite the name.
            val remainingMillis = if (dial.isShowUsed) dial.usedMillis else dial.remainingMillis
            dialViewHolder.setHoursAndMinutes(DateUtils.millisToHoursAndMinutesStringArray(remainingMillis))

            //check if color needs to be accented
            @AttrRes
            val colorAccent = when {
                dial.usedMillis >= dial.limitMillis -> R.attr.negative_color
                dial.usedMillis >= dial.limitMillis - dial.warningThreshold -> R.attr.warning_color
                else                          -> R.attr.colorAccent
            }
            val time = if (dial.isShowUsed)
                dialViewHolder.itemView.context.resources.getString(R.string.word_used)
            else
                dialViewHolder.itemView.context.resources.getString(R.string.word_remaining)
            // Only remaining mode needs this; in used mode, dial360Value already caps an overrun
            // at 360.
            if (!dial.isShowUsed && dial.remainingMillis <= 0) progress = DEGREES_FULL_CIRCLE // circle full when limit met

            // Positional arguments give no icon, no second bar and the dial name as the title.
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
