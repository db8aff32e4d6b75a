/*
 * Binding adapters for the status picker. One swaps a view's background by selection state. The
 * other chooses a selector icon, may replay the view's animation, and sets a status tag.
 */
package com.telmera.eld.ui.binding

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.briratro.eld.R
import com.briratro.redbull.ui.dashboard.models.StatusSelectorData
import com.telmera.eld.app.ExcludeFromJacocoGeneratedReport

/**
 * A true value applies the selected-substatus drawable; false clears the background to transparent
 * rather than to a default.
 */
@BindingAdapter("isSelected")
fun View.active(value: Boolean) {
    if (value) {
        setBackgroundResource(R.drawable.sub_status_selected)
    } else {
        setBackgroundColor(Color.TRANSPARENT)
    }
}

@BindingAdapter("selector")
@ExcludeFromJacocoGeneratedReport
fun ImageView.bindSelector(statusSelectorData: StatusSelectorData) {
    // Selected selectors show activeImageId, others imageId.
    if (statusSelectorData.selector.isSelected) {
        setImageResource(statusSelectorData.selector.activeImageId)
    } else {
        setImageResource(statusSelectorData.selector.imageId)
    }
    // Reads the animation already attached to the view; none is created here.
    val animation = animation
    // Replays it only for the selector whose statusKey equals statusCodeToAnimate, so one icon
    // animates per update.
    if (animation != null && statusSelectorData.selector.statusKey == statusSelectorData.statusCodeToAnimate) {
        startAnimation(animation)
    }

    // Maps the four known status titles to fixed tags. Any other title yields null, which clears
    // both tag and contentDescription.
    val tag = when (statusSelectorData.selector.titleId) {
        R.string.status_off_duty -> "OD_statusIcon"
        R.string.status_sleeper_berth -> "SB_statusIcon"
        R.string.status_driving -> "DR_statusIcon"
        R.string.status_on_duty -> "ON_statusIcon"
        else -> null
    }

    this.tag = tag
    contentDescription = tag
}
