/*
 * Sorts malfunctions before diagnostics by comparing negated malfunction flags, since false orders
 * before true; same-kind pairs tie, and each code must be one character.
 */
package com.briratro.redbull.selfmonitoring

import com.briratro.redbull.ui.models.diagnostic.DiagnosticMalfunctionInfo
import kotlin.comparisons.compareValues

class MalfunctionFirstComparator<T>: Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues(
            !(first as DiagnosticMalfunctionInfo).diagnosticMalfunctionCode.single().isMalfunctionCode(),
            !(second as DiagnosticMalfunctionInfo).diagnosticMalfunctionCode.single().isMalfunctionCode()
        )
    }
}
