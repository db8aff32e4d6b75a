/*
 * Int extension properties that convert a count of units into milliseconds, each unit built from
 * the next smaller one, plus a helper that rounds a millisecond value up to a whole minute.
 */
@file:JvmName("TimeExtensions")

package com.briratro.redbull.utilities

val Int.milliseconds : Long
    get() = this.toLong()
    
val Int.millisecond : Long
    get() = this.milliseconds

val Int.seconds : Long
    get() = this * 1000.milliseconds

val Int.second : Long
    get() = this.seconds

val Int.minutes : Long
    get() = this * 60.seconds

val Int.minute : Long
    get() = this.minutes

val Int.hours : Long
    get() = this * 60.minutes

val Int.hour : Long
    get() = this.hours

fun Long.roundedToNextMinute(): Long {
    // Exact multiples of a minute are returned unchanged. Otherwise the value goes up to the next
    // minute, for example 61000 becomes (61000 / 60000 + 1) * 60000 = 120000.
    return if (this % 1.minute == 0L) {
        this
    } else {
        ((this / 1.minute) + 1) * 1.minute
    }
}
