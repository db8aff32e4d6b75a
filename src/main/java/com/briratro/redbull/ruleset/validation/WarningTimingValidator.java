/*
 * Declares the warning-validator operations: processing timing events, the 24-day off-duty rule,
 * resetting checkpoints and switching on proposal evaluation.
 */
package com.briratro.redbull.ruleset.validation;

import com.briratro.redbull.eventbus.RegulationTimingsEvent;

public interface WarningTimingValidator {

    WarningHolder processRTE(RegulationTimingsEvent rte);

    void check24DayOffDutyRule(RegulationTimingsEvent rte, boolean alertOnly);

    void resetWarningCheckpoints();

    void enableForProposalEvaluation();
}
