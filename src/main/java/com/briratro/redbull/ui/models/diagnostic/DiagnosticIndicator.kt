/*
 * Picks the indicator's active or inactive tag from its enabled flag.
 */
package com.briratro.redbull.ui.models.diagnostic

data class DiagnosticIndicator(val indicatorInfo: IndicatorInfo, val enabled: Boolean = true) {
    val tag: String =
        if (enabled) indicatorInfo.activeTag else indicatorInfo.inactiveTag
}
