/*
 * Describes one diagnostic or malfunction event and builds its indicator from the code's
 * character.
 */
package com.briratro.redbull.ui.models.diagnostic

import com.briratro.redbull.selfmonitoring.isMalfunctionCode

data class DiagnosticMalfunctionInfo(
    val diagnosticMalfunctionCode: String,
    val title: String,
    val description: String,
    val time: Long
) {
    /**
     * The code must be exactly one character, or single() throws.
     */
    private val isMalfunction = diagnosticMalfunctionCode.single().isMalfunctionCode()
    val diagnosticIndicator: DiagnosticIndicator =
        if (isMalfunction)
            /**
             * Both branches pass false, so the tag is always the inactive one.
             */
            DiagnosticIndicator(IndicatorInfo.MalfunctionInfo, false)
        else
            DiagnosticIndicator(IndicatorInfo.DiagnosticInfo, false)
}
