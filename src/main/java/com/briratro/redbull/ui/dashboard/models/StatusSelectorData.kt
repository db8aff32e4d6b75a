/*
 * Bundles a StatusSelector with its click listener, an optional Animation and a status code to
 * animate.
 */
package com.briratro.redbull.ui.dashboard.models

import android.view.View
import android.view.animation.Animation

data class StatusSelectorData(
    val selector: StatusSelector,
    val onClickListener: View.OnClickListener,
    val animation: Animation?,
    val statusCodeToAnimate: Int
)
