/*
 * Carries a CycleChangedEvent's target cycle, OZ id and proposed flag into
 * createCycleChangeIntent; isProposedCycle defaults to false.
 */
package com.briratro.redbull.ui.cyclechange

import com.briratro.redbull.eventbus.CycleChangedEvent

data class CycleChangeParams(
    val changingToCycle: Int,
    val canadianOZId: Int,
    val isProposedCycle: Boolean = false
)

fun CycleChangedEvent.toCycleChangeParams() = CycleChangeParams(
        changingToCycle = this.changingToCycle,
        canadianOZId = this.canadianOZId,
        isProposedCycle = this.isProposedCycle
)
