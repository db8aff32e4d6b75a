/*
 * Shared helpers for the dashboard dial controllers. Subclasses turn a millisecond value and limit
 * into a 0 to 360 degree arc with dial360Value. They then push that arc, label text, an optional
 * icon and theme-attribute colors into a ProgressWheel with updateDialWheel, and show the text
 * details. Colors travel as theme attribute IDs and are resolved against the wheel's context only
 * when painted. The detail helpers switch the same seven holder views together.
 */
package com.briratro.redbull.ui.controllers

import android.graphics.Bitmap
import android.view.View
import androidx.annotation.AttrRes
import com.briratro.redbull.ui.dashboard.holders.DialViewHolder
import com.briratro.redbull.ui.extensions.show
import com.briratro.redbull.ui.views.ProgressWheel
import com.solnotro.eld.extensions.getAttributeColor

abstract class BaseDialController {

    /**
     * Both inputs are truncated to whole minutes before scaling. The limit is floored at 1 minute,
     * so a zero or sub-minute limit cannot divide by zero. Example: 120 of 480 minutes gives 120 *
     * 360 / 480 = 90.
     */
    protected fun dial360Value(value: Long, limit: Long): Int {
        //process data for dial
        val minutesValue = value / 1000 / 60
        val limitMinutesValue = limit / 1000 / 60
        var dialValue = (Math.max(minutesValue, 0) * DEGREES_FULL_CIRCLE / Math.max(limitMinutesValue, 1)).toInt()
        // Caps the result at a full circle, e.g. 600 of 480 minutes computes 450 and returns 360.
        if (dialValue < 0) {
            dialValue = 0
        } else if (dialValue > DEGREES_FULL_CIRCLE) dialValue = DEGREES_FULL_CIRCLE
        return dialValue
    }

    protected fun updateDialWheel(progressWheel: ProgressWheel,
                              dialName: String?,
                              progressValue: Int,
                              time: String?,
                              bitmap: Bitmap? = null,
                              @AttrRes progressColor: Int,
                              secondProgressValue: Int = 0,
                              @AttrRes secondColor: Int = 0,
                              textTitle: String?,
                              @AttrRes backgroundColor: Int) {

        progressWheel.tag = dialName
        progressWheel.text = time
        progressWheel.titleText = textTitle
        progressWheel.progress = progressValue
        progressWheel.barColor = progressWheel.context.getAttributeColor(progressColor)
        progressWheel.secondProgress = secondProgressValue
        // A second color of 0 means none: it is stored as 0 instead of being resolved through the
        // theme.
        progressWheel.secondBarColor = if (secondColor == 0) 0 else progressWheel.context.getAttributeColor(secondColor)
        progressWheel.circleColor = progressWheel.context.getAttributeColor(backgroundColor)
        progressWheel.titleTextColor = progressWheel.context.getAttributeColor(android.R.attr.textColorSecondary)
        progressWheel.textColor = progressWheel.context.getAttributeColor(android.R.attr.textColorPrimary)
        progressWheel.setIcon(bitmap)
        // Formats the low 24 bits of the attribute resource IDs, not resolved colors. With no
        // second color, the content description reads like name|#XXXXXX|#000000.
        val mainColor = String.format("#%06X", 0xFFFFFF and progressColor)
        val secondaryColor = String.format("#%06X", 0xFFFFFF and secondColor)
        progressWheel.contentDescription = "$dialName|${mainColor}|${secondaryColor}"
        progressWheel.show()
    }

    protected fun updateDialDetail(dialViewHolder: DialViewHolder, @AttrRes dialNameColor: Int, @AttrRes dialTimeColor: Int) {
        makeDetailVisible(dialViewHolder)
    }

    /**
     * GONE also removes these views from layout; makeDetailVisible restores the same seven, and
     * updateDialDetail calls that one.
     */
    protected fun makeDetailInvisible(dialViewHolder: DialViewHolder) {
        dialViewHolder.dialName.visibility = View.GONE
        dialViewHolder.hourValue.visibility = View.GONE
        dialViewHolder.deliminator.visibility = View.GONE
        dialViewHolder.minuteValue.visibility = View.GONE
        dialViewHolder.amPmValue.visibility = View.GONE
        dialViewHolder.hourText.visibility = View.GONE
        dialViewHolder.minuteText.visibility = View.GONE
    }

    protected fun makeDetailVisible(dialViewHolder: DialViewHolder) {
        dialViewHolder.dialName.visibility = View.VISIBLE
        dialViewHolder.hourValue.visibility = View.VISIBLE
        dialViewHolder.deliminator.visibility = View.VISIBLE
        dialViewHolder.minuteValue.visibility = View.VISIBLE
        dialViewHolder.amPmValue.visibility = View.VISIBLE
        dialViewHolder.hourText.visibility = View.VISIBLE
        dialViewHolder.minuteText.visibility = View.VISIBLE
    }

    companion object {
        const val DEGREES_FULL_CIRCLE = 360
    }
}
