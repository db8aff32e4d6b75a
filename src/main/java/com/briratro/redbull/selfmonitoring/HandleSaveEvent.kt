package com.briratro.redbull.selfmonitoring

/**
 * Malfunction is tested before diagnostic; a code matching neither test is ignored.
 */
internal fun DiagnosticMalfunctionDataService.handleSaveEvent(code: Char) {
    if (code.isMalfunctionCode()) {
        // a malfunction has been recorded
        isLastEventInMalfunction(code)
    } else if (code.isDiagnosticCode()) {
        // a diagnostic has been recorded
        isLastEventInDiagnostic(code)
    }
}
