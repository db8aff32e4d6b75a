/*
 * Pairs a status key with a sub-status key.
 */
package com.briratro.redbull.viewmodel

data class UiStatus(
    val statusKey: Int,
    val subStatusKey: Int,
)
