package com.briratro.redbull.utilities

import kotlin.math.abs

/**
 * Epsilon value for comparison.
 */
private const val EPSILON = 0.00000001

/**
 * True when the magnitude exceeds 1e-8, so residue such as 1e-9 counts as zero.
 */
fun Number.notZero(): Boolean = abs(this.toDouble()) > EPSILON
