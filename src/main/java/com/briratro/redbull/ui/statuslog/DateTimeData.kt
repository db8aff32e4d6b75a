/*
 * Pairs a Joda date-time with an error message and an enabled flag.
 */
package com.briratro.redbull.ui.statuslog

import org.joda.time.DateTime

/**
 * isEnable defaults to true when callers omit it.
 */
data class DateTimeData(
    val datetime: DateTime,
    val errorMessage: String,
    val isEnable: Boolean = true
)
