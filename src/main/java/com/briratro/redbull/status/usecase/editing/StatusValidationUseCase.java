/*
 * Checks a proposed or self-made duty status change against the driver's recorded statuses and
 * reports the first problem found as a STATUS_CONFLICT. Each public validator builds a
 * StatusProvider for the driver. It then loads either the single status in effect just before the
 * new start time or the list of statuses the change would cover, and runs private checks in turn,
 * returning at the first result that is not NO_CONFLICT. A null change gives NULL_DATA. The class
 * keeps no state between calls; isTerminalConflict and isNonTerminalConflict sort the returned
 * values into two groups.
 */
package com.briratro.redbull.status.usecase.editing;

import com.briratro.redbull.ClassConstants;
import com.briratro.redbull.model.Codes;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.model.proposal.Proposal;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.ruleset.IStatusProvider;
import com.briratro.redbull.ruleset.RegulationUtils;
import com.briratro.redbull.ruleset.StatusProvider;
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class StatusValidationUseCase {

    /**
     * Empty injectable constructor, so Dagger can build the use case through
     * StatusValidationUseCase_Factory.
     */
    @Inject
    public StatusValidationUseCase() {
    }

    /**
     * NO_CONFLICT and NULL_DATA belong to neither group, so both this method and
     * isNonTerminalConflict return false for them.
     */
    public boolean isTerminalConflict(STATUS_CONFLICT conflict) {
        return (conflict == STATUS_CONFLICT.START_TIME_CONFLICT ||
                conflict == STATUS_CONFLICT.DRIVING_CONFLICT ||
                conflict == STATUS_CONFLICT.SPECIAL_DRIVING_PERMISSION_CONFLICT ||
                conflict == STATUS_CONFLICT.SPECIAL_DRIVING_EVENT_OVERLAP);
    }

    /**
     * These two are also the last checks in the list-based validators, so they come back only when
     * no terminal check fired first.
     */
    public boolean isNonTerminalConflict(STATUS_CONFLICT conflict) {
        return conflict == STATUS_CONFLICT.RESET_OVERWRITE_CONFLICT ||
                conflict == STATUS_CONFLICT.STATUS_OVERWRITE_CONFLICT;
    }

    /**
     * Checks the proposal's new status against the one status in effect just before its start
     * time. When nothing precedes it, there is nothing to clash with and the result is
     * NO_CONFLICT. The special driving permission check runs whether or not the time moved.
     */
    public STATUS_CONFLICT validateProposal(Proposal proposal) {
        StatusChange statusChange = proposal.getNewHosStatus();

        if (statusChange != null) {
            int driverId = proposal.getDriverId();
            StatusProvider statusProvider = new StatusProvider(driverId);

            StatusChange statusChangePriorToTime =
                    statusProvider.getStatusPriorToTime(statusChange.getStatusDateTimeUtc());

            if (statusChangePriorToTime == null) {
                return STATUS_CONFLICT.NO_CONFLICT;
            } else {
                // Driving is tested before SDC, so a prior status that is driving reports
                // DRIVING_CONFLICT. If the time is unchanged, both checks are skipped.
                if(hasStatusTimeChanged(proposal)) {

                    if (RegulationUtils.isDriving(statusChangePriorToTime)) {
                        return STATUS_CONFLICT.DRIVING_CONFLICT;
                    } else if (isSDCStatus(statusChangePriorToTime)) {
                        return STATUS_CONFLICT.SPECIAL_DRIVING_EVENT_OVERLAP;
                    }

                }

                final STATUS_CONFLICT conflict = isSpecialDrivingPermissionConflict(driverId, statusChange);
                if (isConflict(conflict)) {
                    return conflict;
                }

                return STATUS_CONFLICT.NO_CONFLICT;
            }
        } else {
            return STATUS_CONFLICT.NULL_DATA;
        }
    }

    /**
     * The checks run in a fixed order: driving, start time, SDC overlap, permission, reset
     * overwrite, then status overwrite. The first conflict found is returned, so a terminal conflict
     * always wins over a non-terminal one.
     */
    public STATUS_CONFLICT validateDriverToDriverProposal(Proposal proposal) {
        // Reads the proposed status from getValues, where validateProposal uses getNewHosStatus.
        StatusChange statusChange = proposal.getValues();

        if (statusChange != null) {
            int driverId = proposal.getDriverId();
            StatusProvider statusProvider = new StatusProvider(driverId);

            // Holds the statuses the change would cover up to the proposal end time; a null or
            // empty list means nothing is covered and gives NO_CONFLICT.
            List<StatusChange> statusChanges =
                    statusProvider.getStatusesForDrivingConflictCheck(statusChange, proposal.getStatusEndDateTimeUtc(), driverId);

            if (statusChanges != null && !statusChanges.isEmpty()) {

                STATUS_CONFLICT conflict = isDrivingConflict(statusChanges);

                if (isConflict(conflict)) {
                    return conflict;
                }
                // The old status GUID keeps the replaced status out of the same-minute check; with
                // no old status the GUID is null and this check cannot fire.
                conflict = isStartTimeConflict(statusChange, statusProvider,
                        proposal.getOldHosStatus() != null ?
                                proposal.getOldHosStatus().getGuid() :
                                null);
                if (isConflict(conflict)) {
                    return conflict;
                }
                conflict = overlapsSDCEvent(statusChanges);
                if (isConflict(conflict)) {
                    return conflict;
                }
                conflict = isSpecialDrivingPermissionConflict(driverId, statusChange);
                if (isConflict(conflict)) {
                    return conflict;
                }
                conflict = overwritesReset(statusChanges);
                if (isConflict(conflict)) {
                    return conflict;
                }
                // overwritesStatuses conflicts on any non-null list, so in this branch a non-empty
                // list ends with STATUS_OVERWRITE_CONFLICT at the latest.
                conflict = overwritesStatuses(statusChanges);
                if (isConflict(conflict)) {
                    return conflict;
                }
            } else {
                return STATUS_CONFLICT.NO_CONFLICT;
            }

            return STATUS_CONFLICT.NO_CONFLICT;
        } else {
            return STATUS_CONFLICT.NULL_DATA;
        }
    }

    /**
     * Same chain as validateDriverToDriverProposal but without the special driving permission
     * check.
     */
    public STATUS_CONFLICT validateUnidentifiedMilesProposal(Proposal proposal) {
        StatusChange statusChange = proposal.getValues();

        if (statusChange != null) {
            int driverId = proposal.getDriverId();
            StatusProvider statusProvider = new StatusProvider(driverId);

            List<StatusChange> statusChanges =
                    statusProvider.getStatusesForDrivingConflictCheck(statusChange, proposal.getStatusEndDateTimeUtc(), driverId);

            if (statusChanges != null && !statusChanges.isEmpty()) {

                STATUS_CONFLICT conflict = isDrivingConflict(statusChanges);

                if (isConflict(conflict)) {
                    return conflict;
                }
                conflict = isStartTimeConflict(statusChange, statusProvider,
                        proposal.getOldHosStatus() != null ?
                                proposal.getOldHosStatus().getGuid() :
                                null);
                if (isConflict(conflict)) {
                    return conflict;
                }
                conflict = overlapsSDCEvent(statusChanges);
                if (isConflict(conflict)) {
                    return conflict;
                }
                conflict = overwritesReset(statusChanges);
                if (isConflict(conflict)) {
                    return conflict;
                }
                conflict = overwritesStatuses(statusChanges);
                if (isConflict(conflict)) {
                    return conflict;
                }
            } else {
                return STATUS_CONFLICT.NO_CONFLICT;
            }

            return STATUS_CONFLICT.NO_CONFLICT;
        } else {
            return STATUS_CONFLICT.NULL_DATA;
        }
    }

    /**
     * Overload for a bare change and end time; the driver id comes from the change itself.
     */
    public STATUS_CONFLICT validateUnidentifiedMilesProposal(StatusChange statusChange, DateTime endTime) {
        if (statusChange != null) {
            int driverId = statusChange.getDriverId();
            StatusProvider statusProvider = new StatusProvider(driverId);

            List<StatusChange> statusChanges =
                    statusProvider.getStatusesForDrivingConflictCheck(statusChange, endTime, driverId);

            if (statusChanges != null && !statusChanges.isEmpty()) {

                STATUS_CONFLICT conflict = isDrivingConflict(statusChanges);

                if (isConflict(conflict)) {
                    return conflict;
                }
                // A null GUID is passed, so START_TIME_CONFLICT is never returned from this
                // overload.
                conflict = isStartTimeConflict(statusChange, statusProvider, null);

                if (isConflict(conflict)) {
                    return conflict;
                }

                conflict = overlapsSDCEvent(statusChanges);
                if (isConflict(conflict)) {
                    return conflict;
                }
                conflict = overwritesReset(statusChanges);
                if (isConflict(conflict)) {
                    return conflict;
                }
                conflict = overwritesStatuses(statusChanges);
                if (isConflict(conflict)) {
                    return conflict;
                }
            } else {
                return STATUS_CONFLICT.NO_CONFLICT;
            }

            return STATUS_CONFLICT.NO_CONFLICT;
        } else {
            return STATUS_CONFLICT.NULL_DATA;
        }
    }

    /**
     * Validates a driver's own edit. Unlike validateProposal, it runs the start-time check first
     * and always checks the prior status for driving and SDC, not only when the start time moved.
     */
    public STATUS_CONFLICT validateSelfEdit(int driverId, StatusChange statusChange) {
        if (statusChange != null) {
            StatusProvider statusProvider = new StatusProvider(driverId);

            StatusChange statusChangePriorToTime =
                    statusProvider.getStatusPriorToTime(statusChange.getStatusDateTimeUtc());

            if (statusChangePriorToTime == null) {
                return STATUS_CONFLICT.NO_CONFLICT;
            } else {
                // The change's own GUID is excluded, so only a different status starting in the
                // same minute conflicts.
                STATUS_CONFLICT conflict = isStartTimeConflict(statusChange, statusProvider, statusChange.getGuid());
                if (isConflict(conflict)) {
                    return conflict;
                }
                if (RegulationUtils.isDriving(statusChangePriorToTime)) {
                    return STATUS_CONFLICT.DRIVING_CONFLICT;
                }

                if (isSDCStatus(statusChangePriorToTime)) {
                    return STATUS_CONFLICT.SPECIAL_DRIVING_EVENT_OVERLAP;
                }

                conflict = isSpecialDrivingPermissionConflict(driverId, statusChange);
                if (isConflict(conflict)) {
                    return conflict;
                }

                return STATUS_CONFLICT.NO_CONFLICT;
            }
        } else {
            return STATUS_CONFLICT.NULL_DATA;
        }
    }

    /**
     * Scans every status at or after the change's start time for one that starts in the same
     * minute but has a different GUID. A null GUID makes the result NO_CONFLICT whatever the list
     * holds.
     */
    private STATUS_CONFLICT isStartTimeConflict(StatusChange statusChange, IStatusProvider statusProvider,
                                                String statusChangeGuid) {
        List<StatusChange> vehicleStatusesAfterTime =
                statusProvider.getAllStatusesAfterAndIncludingTime(statusChange.getStatusDateTimeUtc());
        for (StatusChange sc : vehicleStatusesAfterTime) {
            if (isSameTime(statusChange, sc) && statusChangeGuid != null && !sc.getGuid().equals(statusChangeGuid)) {
                return STATUS_CONFLICT.START_TIME_CONFLICT;
            }
        }
        return STATUS_CONFLICT.NO_CONFLICT;
    }

    /**
     * Compares the day-of-year property, the hour and the minute of day; seconds and milliseconds
     * are ignored. For example, 08:15:10 and 08:15:50 on the same day match, while 08:15 and 08:16
     * do not.
     */
    private static boolean isSameTime(StatusChange lhsStatusChange, StatusChange rhsStatusChange) {
        return lhsStatusChange.getStatusDateTimeUtc().dayOfYear().equals(
                rhsStatusChange.getStatusDateTimeUtc().dayOfYear()) &&
                lhsStatusChange.getStatusDateTimeUtc().getHourOfDay() ==
                        rhsStatusChange.getStatusDateTimeUtc().getHourOfDay() &&
                lhsStatusChange.getStatusDateTimeUtc().getMinuteOfDay() ==
                        rhsStatusChange.getStatusDateTimeUtc().getMinuteOfDay();
    }

    /**
     * Returns a driving conflict when any of the given statuses is a driving status (status code 2).
     */
    private STATUS_CONFLICT isDrivingConflict(List<StatusChange> statusChanges) {
        // The first status whose raw status code equals the driving constant ends the scan.
        for (StatusChange sc : statusChanges) {
            if (sc.getStatusCode() == ClassConstants.STATUS_CODE_DRIVING) {
                return STATUS_CONFLICT.DRIVING_CONFLICT;
            }
        }
        return STATUS_CONFLICT.NO_CONFLICT;
    }

    /**
     * Returns a conflict when a special driver category conflict is found. You must have the SDC on the
     * driver in order for them to assign an Off / On to it.
     */
    private STATUS_CONFLICT isSpecialDrivingPermissionConflict(int driverId, StatusChange statusChange) {
        // Only the sub-status code is tested here, whatever the main status code is.
        short subStatusCode = statusChange.getSubStatusCode();

        // Permissions are looked up per driver id on the shared ActiveDrivers instance.
        ActiveDrivers activeDrivers = ActiveDrivers.getInstance();

        // 106: off duty personal use, 301: on duty yard moves
        if (subStatusCode == Codes.SUBCODE_OFF_DUTY_PERSONAL_USE && !activeDrivers.hasPersonalUseRule(driverId)) {
            // Personal use is tested first, and a sub-code can match only one branch.
            return STATUS_CONFLICT.SPECIAL_DRIVING_PERMISSION_CONFLICT;
        } else if (subStatusCode == StatusSelectorManager.ONDUTY_YARD_MOVE &&
                !activeDrivers.hasYardMovesRule(driverId)) {
            return STATUS_CONFLICT.SPECIAL_DRIVING_PERMISSION_CONFLICT;
        }
        return STATUS_CONFLICT.NO_CONFLICT;
    }

    /**
     * Returns a conflict when a driver is trying to assign a status over an SDC event.
     */
    private STATUS_CONFLICT overlapsSDCEvent(List<StatusChange> statusChanges) {
        // Returns at the first personal-use or yard-move status in the covered list.
        for (StatusChange sc : statusChanges) {
            if (isSDCStatus(sc)) {
                return STATUS_CONFLICT.SPECIAL_DRIVING_EVENT_OVERLAP;
            }
        }
        return STATUS_CONFLICT.NO_CONFLICT;
    }

    /**
     * A reset is a non-terminal break that does not stop the proposal from assigning.
     */
    private STATUS_CONFLICT overwritesReset(List<StatusChange> statusChanges) {
        // The first status carrying either reset marker decides the result.
        for (StatusChange sc : statusChanges) {
            if (hasReset(sc)) {
                return STATUS_CONFLICT.RESET_OVERWRITE_CONFLICT;
            }
        }
        return STATUS_CONFLICT.NO_CONFLICT;
    }

    /**
     * Check to whether a status change has a reset or not.
     */
    private boolean hasReset(StatusChange statusChange) {
        // A daily reset is found by the text "Daily Reset" anywhere in a non-null remark, and a
        // weekly reset by a non-null last weekly reset time; either one is enough.
        return (statusChange.getRemark() != null && statusChange.getRemark().contains("Daily Reset")) ||
                statusChange.getLastWeeklyResetDateTimeUtc() != null;
    }

    /**
     * It is possible to overwrite an array of statuses. This is a non-terminal break that may allow the
     * proposal continue regardless.
     */
    private STATUS_CONFLICT overwritesStatuses(List<StatusChange> statusChanges) {
        // Gives the overwrite conflict for any non-null list, including an empty one; only a null
        // list passes.
        if (statusChanges != null) {
            return STATUS_CONFLICT.STATUS_OVERWRITE_CONFLICT;
        }
        return STATUS_CONFLICT.NO_CONFLICT;
    }

    /**
     * This method returns true if the status change passed in have a sub status of off duty personal use, or
     * on duty yard moves.
     */
    private boolean isSDCStatus(StatusChange statusChange) {
        // Unlike isSpecialDrivingPermissionConflict, this passes both the status and the
        // sub-status code to RegulationUtils.
        return RegulationUtils.isOffDutyPersonalUse(statusChange.getStatusCode(), statusChange.getSubStatusCode()) ||
                RegulationUtils.isOnDutyYardMoves(statusChange.getStatusCode(), statusChange.getSubStatusCode());

    }

    /**
     * A conflict is defined as any of the STATUS_CONFLICT values, except for NO_CONFLICT.
     *
     * @param conflictStatus the status of the conflict
     * @return whether or not it is a conflict
     */
    private boolean isConflict(STATUS_CONFLICT conflictStatus) {
        // NULL_DATA counts as a conflict here too, so the validators' early returns pass it on
        // unchanged.
        return conflictStatus != STATUS_CONFLICT.NO_CONFLICT;
    }

    /**
     * The type and action test runs first, so isSameTime, which reads both the old and the new
     * status, is reached only for that kind of proposal; every other proposal counts as
     * time-changed.
     */
    private boolean hasStatusTimeChanged(Proposal proposal) {
        // Unchanged only for a plain edit (type 0, action 1) that keeps the same start time
        return !((proposal.getProposalType() == 0 && proposal.getAction().intValue() == 1) &&
                isSameTime(proposal.getOldHosStatus(), proposal.getNewHosStatus()));
    }

    /**
     * isConflict treats every value except NO_CONFLICT as a conflict. The terminal and
     * non-terminal groups cover all the rest except NULL_DATA.
     */
    public enum STATUS_CONFLICT {
        NO_CONFLICT, NULL_DATA, START_TIME_CONFLICT, DRIVING_CONFLICT, SPECIAL_DRIVING_PERMISSION_CONFLICT,
        SPECIAL_DRIVING_EVENT_OVERLAP, RESET_OVERWRITE_CONFLICT, STATUS_OVERWRITE_CONFLICT
    }
}
