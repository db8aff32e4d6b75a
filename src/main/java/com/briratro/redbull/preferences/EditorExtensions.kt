/*
 * Helpers that stage a single put or remove on an editor and apply it straight away.
 */
package com.briratro.redbull.preferences

import android.content.SharedPreferences

fun SharedPreferences.Editor.setLong(key: String, value: Long) =
    putLong(key, value).apply()

fun SharedPreferences.Editor.clearValue(key: String) =
    remove(key).apply()
