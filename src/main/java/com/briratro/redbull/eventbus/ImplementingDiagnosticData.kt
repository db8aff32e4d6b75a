package com.briratro.redbull.eventbus

/**
 * Posted when a diagnostic or synchronization check starts running; name is the text shown for
 * it while it runs.
 */
data class ImplementingDiagnosticData(val name: String)
