/*
 * Pairs a sub-status code and name with a selection flag.
 */
package com.briratro.redbull.ui.statuslog

/**
 * isSelected is a var, so it can be toggled in place without copying.
 */
data class SubStatusItem(
        val subStatusCode: Int,
        val subStatusName: String,
        var isSelected: Boolean
)
