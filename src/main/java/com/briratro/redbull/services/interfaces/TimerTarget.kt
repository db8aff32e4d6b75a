/*
 * Contract with one no-argument fire method for implementers to define.
 */
package com.briratro.redbull.services.interfaces

interface TimerTarget {
    fun fire()
}
