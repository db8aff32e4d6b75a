/*
 * Reads a Serializable bundle value as T. It uses the typed API on Android 13 and later and a safe
 * cast on older versions. A wrong type gives null.
 */
package com.briratro.redbull.utilities

import android.os.Build
import android.os.Bundle
import java.io.Serializable

inline fun <reified T : Serializable> Bundle.serializable(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }
