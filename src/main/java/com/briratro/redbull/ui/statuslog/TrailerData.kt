/*
 * Trailer name with connection start and end, all nullable, mutable strings.
 */
package com.briratro.redbull.ui.statuslog

data class TrailerData(
        var trailerName: String?,
        var connectionStart: String?,
        var connectionEnd: String?
)
