/*
 * Reads a Parcelable from a nullable Bundle with the typed getter on API 33 and later, and
 * otherwise with the deprecated getter plus a cast; a null bundle gives null.
 */
package com.briratro.redbull.utilities

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

inline fun <reified T> Bundle?.getParcelableExtension(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION") this?.getParcelable<Parcelable>(key) as T?
    }
}
