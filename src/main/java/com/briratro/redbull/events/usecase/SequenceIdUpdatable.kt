/*
 * Declares update(), used to recompute state held by the implementing class.
 */
package com.briratro.redbull.events.usecase

interface SequenceIdUpdatable {
    fun update()
}
