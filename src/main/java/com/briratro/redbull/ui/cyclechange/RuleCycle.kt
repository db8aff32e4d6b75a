/*
 * Holds the two cycle values, 1 and 2, and a Cycle annotation for marking properties, parameters
 * and types that must hold one of them; the annotation is kept in source only.
 */
package com.briratro.redbull.ui.cyclechange

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

object RuleCycle {

    /**
     * Explicitly annotate usages that MUST be [CYCLE_1] or [CYCLE_2].
     */
    @Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Cycle

    const val CYCLE_1 = 1
    const val CYCLE_2 = 2
}
