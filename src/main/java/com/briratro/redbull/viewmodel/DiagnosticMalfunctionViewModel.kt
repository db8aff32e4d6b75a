/*
 * Passes the service's diagnostic list through unchanged and derives a flag that is true whenever
 * that list holds at least one entry.
 */
package com.briratro.redbull.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.briratro.redbull.selfmonitoring.DiagnosticMalfunctionDataService
import com.briratro.redbull.ui.models.diagnostic.DiagnosticMalfunctionInfo
import javax.inject.Inject

/**
 * View model responsible for exposing diagnostic and malfunction information to Android views
 */
class DiagnosticMalfunctionViewModel @Inject constructor(
    service: DiagnosticMalfunctionDataService
) : ViewModel() {

    val diagnostics: LiveData<List<DiagnosticMalfunctionInfo>> = service.diagnostics
    /**
     * Recomputed on each list emission; it emits nothing until the service's LiveData has a value.
     */
    val hasDiagnostics: LiveData<Boolean> = diagnostics.map { diagnosticList ->
        diagnosticList.isNotEmpty()
    }

}
