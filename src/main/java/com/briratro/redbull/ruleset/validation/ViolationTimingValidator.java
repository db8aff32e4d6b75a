/*
 * Defines a validator that turns a RegulationTimingsEvent into a ViolationHolder, runs off-duty
 * rules that report violations directly, resets the stored violation checkpoints and can be
 * switched into proposal evaluation mode.
 */
package com.briratro.redbull.ruleset.validation;

import com.briratro.redbull.eventbus.RegulationTimingsEvent;

public interface ViolationTimingValidator {

	void resetViolationCheckpoints();

	/**
	 * ViolationRegulationTimingValidator does not declare this method, so it inherits it from
	 * BaseTimingValidator.
	 */
	void enableForProposalEvaluation();

	ViolationHolder processRTE(RegulationTimingsEvent rte);

	boolean checkDailyOffDutyTime(RegulationTimingsEvent rte, boolean skipDrivingCheckOnTwoPreviousDays,
			boolean shouldNotGenerateViolation, boolean skip24HourRuleCheck);

	void check24DayOffDutyRule(RegulationTimingsEvent rte, boolean checkCycleOffDuty);

	void fireDailyOffDutyViolationDrivingTwoDays();

	void fireDailyOffDutyViolationDutyTwoDays();

	void fireDailyOffDutyViolationDutyOneDay();
}
