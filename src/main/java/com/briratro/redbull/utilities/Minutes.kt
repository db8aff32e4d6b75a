package com.briratro.redbull.utilities

/**
 * The given number of minutes in milliseconds, as [Int.minutes] gives it; kept in its own file
 * because TimeExtensions' `minutes` getter already compiles to a JVM method of this name.
 */
fun getMinutes(minutes: Int): Long = minutes.minutes
