/*
 * Declares storage for pass or fail diagnostic results keyed by account, driver and name: saving
 * one result, reading the latest per name or for all names, and checking for failed diagnostics or
 * malfunctions.
 */
package com.telmera.eld.data.source

import com.telmera.eld.data.model.DiagnosticData

interface DiagnosticDataDataSource {
    fun saveDiagnosticData(
        accountId: Int,
        driverId: Int,
        name: String,
        passed: Boolean,
    ): DiagnosticData?

    fun getLastDiagnosticData(accountId: Int, driverId: Int, name: String): DiagnosticData?

    fun getLastDiagnosticData(accountId: Int, driverId: Int): List<DiagnosticData?>

    fun haveFailedDiagnostics(
        accountId: Int,
        driverId: Int,
    ): Boolean

    fun haveFailedMalfunctions(accountId: Int, driverId: Int): Boolean

}
