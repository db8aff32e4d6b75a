/*
 * Bundles one validation pass's warning and violation holders with a regulation timings event, and
 * turns their flags into user-facing text from Android string resources. Callers set the holders,
 * and set the timings event before asking for violation text. suppressDuplicateWarnings clears
 * warnings of kinds that already have a violation before the warning text is built.
 */
package com.briratro.redbull.ruleset.validation;

import com.briratro.redbull.BaseApplication;
import com.briratro.redbull.R;
import com.briratro.redbull.eventbus.RegulationTimingsEvent;

/**
 * Holds the results of the rule validation.
 */
public class ValidationResultHolder {

    /**
     * Either holder may be null. The flag checks, text builders and string getters treat a null
     * holder as empty, while the plain getters return it as is.
     */
    private WarningHolder warningHolder;
    private ViolationHolder violationHolder;
    /**
     * Read only by getViolationString, which needs it non-null whenever a driving, workshift
     * window or cycle duty violation flag is set.
     */
    private RegulationTimingsEvent rte;

    public boolean hasWarnings() {
        return warningHolder != null && warningHolder.hasWarnings();
    }

    public boolean hasViolations() {
        return violationHolder != null && violationHolder.hasViolations();
    }

    public WarningHolder getWarningHolder() {
        return warningHolder;
    }

    public void setWarningHolder(WarningHolder warningHolder) {
        this.warningHolder = warningHolder;
    }

    public ViolationHolder getViolationHolder() {
        return violationHolder;
    }

    public void setViolationHolder(ViolationHolder violationHolder) {
        this.violationHolder = violationHolder;
    }

    public void setRTE(RegulationTimingsEvent rte) {
        this.rte = rte;
    }

    /**
     * Appends one message per set flag in a fixed order (driving, workshift window, cycle duty,
     * mandatory break) with no separator between them. The first three fill their format slot with
     * the matching limit hours from rte. For example, with only the driving flag set and a daily
     * driving limit of 11, the result is proposal_driving_violation formatted with 11. The result
     * is empty when there is no holder or no flag is set.
     */
    public String getViolationString() {
        StringBuilder builder = new StringBuilder();
        if (violationHolder != null) {
            if (violationHolder.isDrivingViolation()) {
                builder.append(String.format(BaseApplication
                    .getAppContext()
                    .getResources()
                    .getString(R.string.proposal_driving_violation),
                    rte.getDailyDrivingLimitHours()));
            }
            if (violationHolder.isWorkshiftWindowViolation()) {
                builder.append(String.format(BaseApplication
                    .getAppContext()
                    .getResources()
                    .getString(R.string.proposal_workshift_violation),
                    rte.getWorkshiftWindowLimitHours()));
            }
            if (violationHolder.isCycleDutyViolation()) {
                builder.append(String.format(BaseApplication
                    .getAppContext()
                    .getResources()
                    .getString(R.string.proposal_cycle_duty_violation),
                    rte.getCycleDutyLimitHours()));
            }
            // The mandatory break text is appended unformatted, so this case does not read rte.
            if (violationHolder.isMandatoryBreakViolation()) {
                builder.append(BaseApplication
                    .getAppContext()
                    .getResources()
                    .getString(R.string.proposal_mandatory_break_violation));
            }
        }
        return builder.toString();
    }

    /**
     * Same pattern as getViolationString, but it checks only the immediate variant of each warning
     * and passes no format arguments, so it works without rte.
     */
    public String getWarningString() {
        StringBuilder builder = new StringBuilder();
        if (warningHolder != null) {
            if (warningHolder.isWorkshiftDrivingWarningImmediate()) {
                builder.append(BaseApplication
                    .getAppContext()
                    .getResources()
                    .getString(R.string.proposal_driving_warning));
            }
            if (warningHolder.isWorkshiftWindowDutyWarningImmediate()) {
                builder.append(BaseApplication
                    .getAppContext()
                    .getResources()
                    .getString(R.string.proposal_workshift_warning));
            }
            if (warningHolder.isCycleDutyWarningImmediate()) {
                builder.append(BaseApplication
                    .getAppContext()
                    .getResources()
                    .getString(R.string.proposal_cycle_duty_warning));
            }
            if (warningHolder.isMandatoryBreakWarningImmediate()) {
                builder.append(BaseApplication
                    .getAppContext()
                    .getResources()
                    .getString(R.string.proposal_mandatory_break_warning));
            }
        }
        return builder.toString();
    }

    /**
     * Suppresses warnings that duplicate an encountered violation.
     */
    public void suppressDuplicateWarnings() {
        // Does nothing unless both holders exist and at least one violation is present. Note that
        // a workshift window violation clears the workshift duty warnings. Call this before
        // getWarningString or hasWarnings so they see the pruned set.
        if (violationHolder != null && warningHolder != null) {
            if (violationHolder.hasViolations()) {
                if (violationHolder.isDrivingViolation()) {
                    warningHolder.clearWorkshiftDrivingWarnings();
                }
                if (violationHolder.isCycleDutyViolation()) {
                    warningHolder.clearCycleDutyWarnings();
                }
                if (violationHolder.isMandatoryBreakViolation()) {
                    warningHolder.clearMandatoryBreakWarnings();
                }
                if (violationHolder.isWorkshiftWindowViolation()) {
                    warningHolder.clearWorkshiftDutyWarnings();
                }
            }
        }
    }

    /**
     * Returns the holder's own toString, or an empty string when none is set. The violation
     * version below behaves the same way.
     */
    public String getWarningHolderString() {
        if (warningHolder != null)
            return warningHolder.toString();
        return "";
    }

    public String getViolationHolderString() {
        if (violationHolder != null)
            return violationHolder.toString();
        return "";
    }
}
