/*
 * Maps a nullable Boolean to 1 for true and to 0 for both false and null.
 */
package com.briratro.redbull.utilities

fun Boolean?.toInt (): Int {
    return if (this == true) 1 else 0
}
