/*
 * Orders items newest first by passing the second item's time before the first's, reversing
 * compareValues' ascending order.
 */
package com.briratro.redbull.selfmonitoring

import com.briratro.redbull.ui.models.diagnostic.DiagnosticMalfunctionInfo
import kotlin.comparisons.compareValues

class TimeDescendingComparator<T>: Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues(
            (second as DiagnosticMalfunctionInfo).time,
            (first as DiagnosticMalfunctionInfo).time
        )
    }
}
