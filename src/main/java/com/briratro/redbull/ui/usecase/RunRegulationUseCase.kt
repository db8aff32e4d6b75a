/*
 * Gates regulation evaluation behind a process-wide download flag and the driver's current status,
 * and queues the regulation service work.
 */
package com.briratro.redbull.ui.usecase

import android.content.Context
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.services.RegulationService

object RunRegulationUseCase {

    /**
     * While this is true, both evaluation checks return false whatever the status.
     */
    var isDownloadInProgress: Boolean = false

    fun runRegulationEvaluation(context: Context?) {
        RegulationService.enqueueWork(context!!)
    }

    fun isViolationEvaluationAllowed(currentStatus: StatusChange?): Boolean {
        return !isDownloadInProgress && RegulationUtils.isDriving(currentStatus)
    }

    /**
     * Unlike the violation check, warnings are allowed in any status other than off duty or
     * sleeper berth.
     */
    fun isWarningEvaluationAllowed(currentStatus: StatusChange?): Boolean {
        return !isDownloadInProgress && !RegulationUtils.isOffDutyOrSB(currentStatus)
    }
}
