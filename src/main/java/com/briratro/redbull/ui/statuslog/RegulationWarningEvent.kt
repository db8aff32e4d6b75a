/*
 * Closed set of regulation warning events, so a when over them can be exhaustive without an else
 * branch.
 */
package com.briratro.redbull.ui.statuslog

sealed class RegulationWarningEvent {
    data class ShowRegulationWarning(val warningMessage: String) : RegulationWarningEvent()
    data class ShowUnmetRequirements(val warningMessage: String) : RegulationWarningEvent()
    data class ShowProposalEventDialog(
        val fromDriverName: String,
        val toDriverName: String
    ) : RegulationWarningEvent()

    /**
     * Single shared instance case that carries no data.
     */
    object Default : RegulationWarningEvent()

}
