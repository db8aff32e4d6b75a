/*
 * Builds Material snackbars whose background, text and action colors come from theme attributes,
 * resolved through getAttributeColor.
 */
package com.solnotro.eld.extensions

import android.view.View

import com.google.android.material.snackbar.Snackbar
import com.telmera.eld.coreui.R

/**
 * Make a Snackbar with custom colors.
 */
fun View.createSnackBar(resId: Int, duration: Int): Snackbar {
    // Text and action share the inverse text color against the primary background; the snackbar
    // comes back unshown, so callers add actions and call show.
    return Snackbar.make(this, resId, duration)
        .setBackgroundTint(context.getAttributeColor(R.attr.elements_primary))
        .setTextColor(context.getAttributeColor(R.attr.text_primary_inverse))
        .setActionTextColor(context.getAttributeColor(R.attr.text_primary_inverse))
}

/**
 * Make a Snackbar with custom colors.
 */
fun View.createSnackBar(message: String, duration: Int): Snackbar {
    // Same styling as the resource-id overload, for text already resolved.
    return Snackbar.make(this, message, duration)
        .setBackgroundTint(context.getAttributeColor(R.attr.elements_primary))
        .setTextColor(context.getAttributeColor(R.attr.text_primary_inverse))
        .setActionTextColor(context.getAttributeColor(R.attr.text_primary_inverse))
}
