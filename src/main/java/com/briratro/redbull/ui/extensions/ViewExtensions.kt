/*
 * Visibility shorthands for View, plus a one-shot hook that waits until the view has a non-zero
 * measured size.
 */
package com.briratro.redbull.ui.extensions

import android.view.View
import android.view.ViewTreeObserver

fun View.show() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.showIf(condition: Boolean) {
    if (condition) show() else gone()
}

fun View.afterMeasuredLayout(callback: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Layout passes with zero width or height are skipped. The listener is removed before
            // the callback, so the callback runs once.
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                callback()
            }
        }
    })
}
