/*
 * Small numeric helpers for near-zero checks, half-up decimal rounding and integer percentages.
 */
package com.briratro.redbull.utilities

import java.math.BigDecimal

object LogbookMathUtils {

    @JvmStatic
    @Deprecated("Will be removed when all usage places are in Kotlin", ReplaceWith("num.notZero()"))
    fun notZero(num: Double): Boolean {
        return Math.abs(num) > 0.00000001
    }

    /**
     * The threshold is below 1, so any non-zero Long passes.
     */
    fun notZero(num: Long): Boolean {
        return Math.abs(num) > 0.00000001
    }

    fun round(d: Float, decimalPlace: Int): Float {
        // Building the BigDecimal from the string form rounds the printed value, so 2.675f becomes
        // 2.68 at two places.
        val bd = BigDecimal(d.toString())
        return bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP).toFloat()
    }

    @JvmStatic
    fun round(d: Double, decimalPlace: Int): Double {
        val bd = BigDecimal(d.toString())
        return bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    fun Long.percentOf(total: Long): Int {
        // Truncates toward zero, so 1 of 3 gives 33.
        return (toFloat() / total * 100).toInt()
    }
}
