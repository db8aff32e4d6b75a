package com.solnotro.eld.extensions

import android.content.Context
import android.os.IBinder
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.telmera.eld.coreui.R

import java.io.File

/**
 * Returns the external files directory, falling back to the external cache
 * directory and then to the internal cache directory.
 */
fun Context.getAppCachedDir(type: String? = null): File {
    // Either external directory can be null when storage is unavailable; cacheDir is the final
    // fallback.
    return getExternalFilesDir(type) ?: externalCacheDir ?: cacheDir
}

/**
 * Hide keyboard.
 */
fun Context.hideSoftKeyboard(windowToken: IBinder) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Helper to return if the device is tablet or not from resource reference
 */
fun Context.isTablet(): Boolean = this.resources.getBoolean(R.bool.isTablet)

@ColorInt
fun Context.getAttributeColor(@AttrRes attribute: Int): Int {
    val typedValue = TypedValue()
    // Passing true follows references. The attribute must point to a color resource: a literal
    // color leaves resourceId at zero, which getColor cannot look up.
    this.theme.resolveAttribute(attribute, typedValue, true)
    return ContextCompat.getColor(this, typedValue.resourceId)
}
