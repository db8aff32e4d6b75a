package com.briratro.redbull.ui.views

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Vertical-list divider; draws the given drawable, or the theme's list divider when none is given.
 */
class DividerItemDecoration(
    context: Context,
    @DrawableRes dividerRes: Int? = null
) : androidx.recyclerview.widget.DividerItemDecoration(context, VERTICAL) {
    init {
        dividerRes?.let { ContextCompat.getDrawable(context, it) }?.let { setDrawable(it) }
    }
}
