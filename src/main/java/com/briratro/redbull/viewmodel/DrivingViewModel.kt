/*
 * Maps the diagnostic and malfunction data stream from DiagnosticMalfunctionDataService into two
 * indicator LiveData values that subclasses such as the dashboard ViewModel expose to their
 * screens.
 */
package com.briratro.redbull.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.briratro.redbull.selfmonitoring.DiagnosticMalfunctionDataService
import com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator
import com.briratro.redbull.ui.models.diagnostic.IndicatorInfo

import javax.inject.Inject

open class DrivingViewModel @Inject constructor(service: DiagnosticMalfunctionDataService) : ViewModel() {
    /**
     * Each emission becomes an indicator tagged with its info type and the matching flag.
     */
    val diagnosticIndicator: LiveData<DiagnosticIndicator> = service.diagnosticMalfunctionData
        .map { data ->
            DiagnosticIndicator(IndicatorInfo.DiagnosticInfo, data.isDiagnostic)
        }

    val malfunctionIndicator: LiveData<DiagnosticIndicator> = service.diagnosticMalfunctionData
        .map { data ->
            DiagnosticIndicator(IndicatorInfo.MalfunctionInfo, data.isMalfunction)
        }
}
