/*
 * Formats epoch milliseconds as UTC text. For example, 0 becomes "1970-01-01 00:00:00 AM +0000" in
 * an English locale.
 */
package com.telmera.eld.bluetooth.ble.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {

  private const val pattern = "yyyy-MM-dd HH:mm:ss a ZZZ"

  fun getDateTimeFormat(value: Long): String {
    // Because a new formatter is built per call, no SimpleDateFormat instance is shared between
    // threads. The default locale sets the AM/PM text.
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(Date(value))
  }
}
