package com.briratro.redbull.ui.controllers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.AttrRes
import com.briratro.redbull.R
import com.briratro.redbull.model.dials.MandatoryBreakDial
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.ui.dashboard.holders.DialViewHolder
import com.briratro.redbull.utilities.DateUtils
import com.briratro.redbull.utilities.UIUtils
import timber.log.Timber

class MandatoryBreakDialController : BaseDialController() {

    /**
     * The display has the functionality to alter between a current Break Due and active mode.
     */
    fun processMandatoryBreakRule(dialViewHolder: DialViewHolder, dial: MandatoryBreakDial) {
        // A non-positive limit logs an error and returns, leaving the wheel as it was.
        if (dial.limitMillis <= 0L) {
            Timber.e("The Mandatory Break Rule Limit must be greater than 0")
            return
        }

        // When on-duty time counts toward the break, any non-driving status is a break; otherwise
        // only statuses accepted by isOffDutyOrSB are.
        val breakInProgress = if (dial.breakIncludesOnDuty) {
            !RegulationUtils.isDriving(dial.currentStatus)
        } else {
            RegulationUtils.isOffDutyOrSB(dial.currentStatus)
        }

        when (breakInProgress) {
            true  -> setBreakAppearance(dialViewHolder, dial)
            false -> setActiveAppearance(dialViewHolder, dial)
        }
    }

    private fun setBreakAppearance(dialViewHolder: DialViewHolder, dial: MandatoryBreakDial) {
        // Degrees of breakRequirement covered by usedMillis, drawn as 360 minus this so the wheel
        // empties as the break proceeds, e.g. 10 of 30 min gives 120, drawn as 240.
        val dialDegreesRemaining = dial360Value(dial.usedMillis, dial.breakRequirement)

        // The Break due dial shows time remaining
        val dialNameText = dialViewHolder.itemView.context.resources
                .getString(R.string.dial_time_remaining)

        dialViewHolder.setDialName(dialNameText)

        // time still needed to complete the break
        dialViewHolder.setHoursAndMinutes(DateUtils.millisToHoursAndCeiledMinutes(dial.breakRequirement - dial.usedMillis))

        // paint solid blue tea cup for alpha break
        val bitmapCup: Bitmap? = UIUtils.getBitmapFromVectorImage(dialViewHolder.itemView.context, R.drawable.blue_teacup, R.dimen.blue_tea_cup_width, R.dimen.blue_tea_cup_height)

        //paint the dial for alpha break remaining
        updateDialWheel(dialViewHolder.progressWheel,
                dial.dialName,
                DEGREES_FULL_CIRCLE - dialDegreesRemaining,
                null,
                bitmapCup,
                R.attr.colorAccent,
                secondColor = 0,
                textTitle = null,
                backgroundColor = R.attr.text_disabled_color)

        //paint the dial texts
        updateDialDetail(dialViewHolder, R.attr.colorAccent, android.R.attr.textColorPrimary)
    }

    private fun setActiveAppearance(dialViewHolder: DialViewHolder, dial: MandatoryBreakDial) {

        // Integer minutes, not clamped like dial360Value, e.g. 120 of 480 remaining gives 360 - 90
        // = 270. The first branch below replaces it with 360 once remainingMins reaches zero.
        val dialDegreesUsed = DEGREES_FULL_CIRCLE - dial.getRemainingMins() * DEGREES_FULL_CIRCLE / dial.getLimitMins()
        @AttrRes val progressColor: Int
        val iconBitmap: Bitmap?
        val dialDegreesRemaining: Int
        if (dial.getRemainingMins() <= 0) {
            progressColor = R.attr.negative_color
            dialDegreesRemaining = DEGREES_FULL_CIRCLE
        } else if (dial.getRemainingMins() <= dial.getWarningThresholdMins()) {
            progressColor = R.attr.warning_color
            dialDegreesRemaining = dialDegreesUsed
        } else {
            progressColor = R.attr.colorAccent
            dialDegreesRemaining = dialDegreesUsed
        }
        // The Break due dial shows time used when still on-duty
        val dialNameText = dialViewHolder.itemView.context.resources
                .getString(R.string.dial_30_minutes_break_due)
        dialViewHolder.setDialName(dialNameText)

        // time driven since the last break
        dialViewHolder.setHoursAndMinutes(DateUtils.millisToHoursAndMinutesStringArray(dial.limitMillis - dial.remainingMillis))
        // Uses the same thresholds as progressColor; change both together so cup and bar agree.
        val cupDrawable = when {
            dial.getRemainingMins() <= 0 -> {
                R.drawable.red_teacup
            }
            dial.getRemainingMins() <= dial.getWarningThresholdMins() -> {
                R.drawable.amber_teacup
            }
            else -> {
                R.drawable.blue_teacup
            }
        }

        // paint tea cup for alpha break

        if (dial.getRemainingMins() <= 0) iconBitmap = BitmapFactory.decodeResource(dialViewHolder.itemView.context.resources, cupDrawable)
        else if (dial.getRemainingMins() <= dial.getWarningThresholdMins()) iconBitmap = BitmapFactory.decodeResource(dialViewHolder.itemView.context.resources, cupDrawable)
        else {
            // Only the blue cup is drawn from a vector at fixed dimensions; red and amber go
            // through BitmapFactory.decodeResource, which decodes raster resources only and
            // returns null otherwise.
            iconBitmap = UIUtils.getBitmapFromVectorImage(dialViewHolder.itemView.context, cupDrawable,
                    R.dimen.blue_tea_cup_width, R.dimen.blue_tea_cup_height)
        }

        //paint the dial for alpha break used
        updateDialWheel(dialViewHolder.progressWheel,
                dial.dialName,
                dialDegreesRemaining,
                null,
                iconBitmap,
                progressColor,
                secondColor = 0,
                textTitle = null,
                backgroundColor = R.attr.text_disabled_color)

        updateDialDetail(dialViewHolder, progressColor, android.R.attr.textColorPrimary)
    }
}
