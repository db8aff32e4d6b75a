/*
 * Resolves a driver's pending proposal, looked up by reference id, by either accepting or
 * rejecting it. acceptProposal first checks for status conflicts. A terminal conflict rejects the
 * proposal automatically, a non-terminal one only posts a StatusConflictEvent, and no conflict
 * leads to evaluateRegulationsForProposal. That method evaluates the proposal against the
 * regulation, with any weekly reset the proposal would invalidate removed for the duration. It
 * then either posts a sticky ProposalErrorEvent with warning and violation text or accepts
 * straight away. Acceptance persists the proposal, its new status, an optional end-of-driving
 * status and overridden statuses for sync, clears the alert and refreshes totals; rejection marks
 * the proposal and clears the alert.
 */
package com.briratro.redbull.proposals.usecase;

import com.briratro.redbull.BaseApplication;
import com.briratro.redbull.ClassConstants;
import com.briratro.redbull.R;
import com.briratro.redbull.cache.LatestStatusCache;
import com.briratro.redbull.database.AlertDbAccessor;
import com.briratro.redbull.database.ProposalDbAccessor;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.domain.usecase.status.UpdateLatestStatusTotalsUseCase;
import com.briratro.redbull.eventbus.EventBusCodes;
import com.briratro.redbull.eventbus.ProposalErrorEvent;
import com.briratro.redbull.eventbus.RegulationTimingsEvent;
import com.briratro.redbull.eventbus.StatusConflictEvent;
import com.briratro.redbull.model.AlertType;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.model.proposal.Proposal;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.ruleset.Regulation;
import com.briratro.redbull.ruleset.RegulationUtilsWrapper;
import com.briratro.redbull.ruleset.validation.ValidationResultHolder;
import com.briratro.redbull.services.delegators.ProposalDownloadDelegator;
import com.briratro.redbull.status.StatusChangeExtensions;
import com.briratro.redbull.status.usecase.EndDrivingPeriodUseCase;
import com.briratro.redbull.status.usecase.HistoricalStatusChangeUseCase;
import com.briratro.redbull.status.usecase.StatusChangeEventUseCase;
import com.briratro.redbull.status.usecase.StatusChangeLocalChangeSaveUseCase;
import com.briratro.redbull.status.usecase.editing.StatusValidationUseCase;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.TimeProvider;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Stateless apart from its injected collaborators, so each call works only from what the accessors
 * and caches return at that moment.
 */
public class ResolveProposalUseCase {
    private final ProposalDbAccessor proposalDbAccessor;
    private final StatusFmDBAccessor statusFmDBAccessor;
    private final AlertDbAccessor alertDbAccessor;


    private final ActiveDrivers activeDrivers;
    private final TimeProvider timeProvider;
    private final EventBus eventBus;
    private final ProposalValidationUseCase proposalValidationUseCase;
    private final StatusValidationUseCase statusValidationUseCase;
    private final StatusChangeEventUseCase statusChangeEventUseCase;
    private final LatestStatusCache latestStatusCache;
    private final UpdateLatestStatusTotalsUseCase updateLatestStatusTotalsUseCase;
    private final StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase;
    private final ProposalLocalChangeSaveUseCase proposalLocalChangeSaveUseCase;
    private final HosDataPersistence hosDataPersistence;
    private final EndDrivingPeriodUseCase endDrivingPeriodUseCase;
    private final RegulationUtilsWrapper regulationUtilsWrapper;
    private final ProposalDownloadDelegator proposalDownloadDelegator;
    private final HistoricalStatusChangeUseCase historicalStatusChangeUseCase;
    private final ActiveVehicle activeVehicle;

    /**
     * Injected constructor; it only stores the collaborators.
     */
    @Inject
    public ResolveProposalUseCase(ProposalDbAccessor proposalDbAccessor,
                                  StatusFmDBAccessor statusFmDBAccessor,
                                  AlertDbAccessor alertDbAccessor,
                                  ActiveDrivers activeDrivers,
                                  TimeProvider timeProvider,
                                  EventBus eventBus,
                                  ProposalValidationUseCase proposalValidationUseCase,
                                  StatusValidationUseCase statusValidationUseCase,
                                  StatusChangeEventUseCase statusChangeEventUseCase,
                                  LatestStatusCache latestStatusCache,
                                  UpdateLatestStatusTotalsUseCase updateLatestStatusTotalsUseCase,
                                  StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase,
                                  ProposalLocalChangeSaveUseCase proposalLocalChangeSaveUseCase,
                                  HosDataPersistence hosDataPersistence,
                                  EndDrivingPeriodUseCase endDrivingPeriodUseCase,
                                  RegulationUtilsWrapper regulationUtilsWrapper,
                                  ProposalDownloadDelegator proposalDownloadDelegator,
                                  HistoricalStatusChangeUseCase historicalStatusChangeUseCase,
                                  ActiveVehicle activeVehicle) {
        this.proposalDbAccessor = proposalDbAccessor;
        this.statusFmDBAccessor = statusFmDBAccessor;
        this.alertDbAccessor = alertDbAccessor;
        this.activeDrivers = activeDrivers;
        this.timeProvider = timeProvider;
        this.eventBus = eventBus;
        this.proposalValidationUseCase = proposalValidationUseCase;
        this.statusValidationUseCase = statusValidationUseCase;
        this.statusChangeEventUseCase = statusChangeEventUseCase;
        this.latestStatusCache = latestStatusCache;
        this.updateLatestStatusTotalsUseCase = updateLatestStatusTotalsUseCase;
        this.statusChangeLocalChangeSaveUseCase = statusChangeLocalChangeSaveUseCase;
        this.proposalLocalChangeSaveUseCase = proposalLocalChangeSaveUseCase;
        this.hosDataPersistence = hosDataPersistence;
        this.endDrivingPeriodUseCase = endDrivingPeriodUseCase;
        this.regulationUtilsWrapper = regulationUtilsWrapper;
        this.proposalDownloadDelegator = proposalDownloadDelegator;
        this.historicalStatusChangeUseCase = historicalStatusChangeUseCase;
        this.activeVehicle = activeVehicle;
    }

    /**
     * A missing proposal is logged and ignored, so a stale reference id has no side effects.
     */
    public void acceptProposal(String proposalRefId) {
        Proposal proposal = proposalDbAccessor.getProposalByReference(proposalRefId);
        if (proposal == null) {
            Timber.e("Cannot resolve null proposal");
            return;
        }
        StatusValidationUseCase.STATUS_CONFLICT conflict = proposalValidationUseCase.validateProposal(proposal);
        if (conflict != StatusValidationUseCase.STATUS_CONFLICT.NO_CONFLICT) {
            // A terminal conflict rejects the proposal before posting the event, so subscribers
            // see it already resolved; the event's boolean is true only on this branch.
            if (statusValidationUseCase.isTerminalConflict(conflict)) {
                Timber.i("Terminal conflict - automatically rejecting the proposal");
                rejectProposal(proposal);
                eventBus.post(new StatusConflictEvent(conflict, AlertType.PROPOSAL, true, proposalRefId));
            } else if (statusValidationUseCase.isNonTerminalConflict(conflict)) {
                eventBus.post(new StatusConflictEvent(conflict, AlertType.PROPOSAL, false, proposalRefId));
            } else {
                // A conflict value that is neither terminal nor non-terminal is only logged; the
                // proposal stays pending.
                Timber.e("Invalid conflict");
            }
        } else {
            Timber.i("No conflicts for proposal - evaluate regulations");
            evaluateRegulationsForProposal(proposalRefId);
        }
    }

    /**
     * Reloads the proposal by reference, so it can also be called on its own after a non-terminal
     * conflict has been settled elsewhere.
     */
    public void evaluateRegulationsForProposal(String proposalRefId) {
        Timber.i("Checking regulations for proposal %s", proposalRefId);
        Proposal proposal = proposalDbAccessor.getProposalByReference(proposalRefId);

        ArrayList<StatusChange> statusChanges = new ArrayList<>();
        // The candidate statuses are the proposed new status, plus, for proposal type 1, a
        // generated post-driving status that starts at the proposal's end time.
        statusChanges.add(proposal.getNewHosStatus());

        if (proposal.getProposalType() == 1) {
            statusChanges.add(endDrivingPeriodUseCase.generatePostDrivingStatusChange(proposal.getDriverId(),proposal.getStatusEndDateTimeUtc()));
        }

        // remove a cycle reset, we couldn't set the status
        DateTime resetTime = null;
        // checkForInvalidCycleReset has side effects: when it cannot build a regulation, it
        // deletes the proposal's alert and posts UPDATE_ALERTS before returning null.
        StatusChange resetStatus = checkForInvalidCycleReset(proposal);
        if (resetStatus != null) {
            // eliminate the reset from the previous driving status
            resetTime = resetStatus.getLastWeeklyResetDateTimeUtc();
            // The reset is cleared in the database before the regulation is built, so the
            // evaluation does not count a reset the proposal would undo; every later branch writes
            // it back.
            resetStatus.setLastWeeklyResetDateTimeUtc(null);
            statusFmDBAccessor.updateStatusChange(resetStatus);
        }

        Regulation regulation = regulationUtilsWrapper.createRegulationToEvaluateProposal(proposal, statusChanges, proposal.getDriverId());

        if (regulation != null) {
            // Timings come from the stored HOS data and the currently active vehicle; the reset is
            // restored only after this step, because the evaluation must not see it.
            RegulationTimingsEvent rte = regulation.evaluateAndReturn(hosDataPersistence.getHosData(), activeVehicle.getVehicle());

            if (resetStatus != null) {
                // re-add the reset to the previous driving status
                resetStatus.setLastWeeklyResetDateTimeUtc(resetTime);
                statusFmDBAccessor.updateStatusChange(resetStatus);
            }

            // Validation runs on the timings just computed; duplicates are then suppressed so the
            // same message is not shown twice.
            ValidationResultHolder validationResultHolder = regulation.runValidation(rte, true);

            // remove any duplicate warnings
            validationResultHolder.suppressDuplicateWarnings();

            // Any warning or violation stops the acceptance here; the proposal stays pending and
            // the user gets the combined message instead.
            if (validationResultHolder.hasWarnings() || validationResultHolder.hasViolations()) {
                validationResultHolder.setRTE(rte);
                Timber.i("Show proposal regulation evaluation dialog %s %s",
                        validationResultHolder.getWarningHolderString(),
                        validationResultHolder.getViolationHolderString());
                // Posted sticky, so a subscriber that registers after the post still receives the
                // latest ProposalErrorEvent.
                eventBus.postSticky(new ProposalErrorEvent(proposalRefId,
                        generateStringForRegulationWarningDialog(validationResultHolder)));
            } else {
                // With no warnings or violations, the proposal is accepted at once, using the
                // object already loaded.
                acceptProposalAllChecksComplete(proposal);
            }
        } else {
            // Without a regulation, nothing is evaluated: the reset is restored, and the alert is
            // removed while the proposal's handled status is left unchanged.
            if (resetStatus != null) {
                // re-add the reset to the previous driving status
                resetStatus.setLastWeeklyResetDateTimeUtc(resetTime);
                statusFmDBAccessor.updateStatusChange(resetStatus);
            }
            alertDbAccessor.deleteByReference(proposal.getReferenceId());
            eventBus.post(EventBusCodes.Codes.UPDATE_ALERTS);
        }
    }

    /**
     * Picks one of three string resources by which texts are non-empty, e.g. a violation text with
     * an empty warning uses the violation-only template; if both are empty, the result is an empty
     * string.
     */
    private String generateStringForRegulationWarningDialog(ValidationResultHolder validationResultHolder) {
        String warningStringForDisplay = validationResultHolder.getWarningString();
        String violationStringForDisplay = validationResultHolder.getViolationString();
        StringBuilder stringBuilder = new StringBuilder();
        if (!violationStringForDisplay.isEmpty() && !warningStringForDisplay.isEmpty()) {
            // In the combined template the violation text is the first argument and the warning
            // text the second.
            stringBuilder.append(String.format(BaseApplication.getAppContext().getResources().getString(R.string.proposal_error_violation_and_warning_dialog_message),
                    violationStringForDisplay,
                    warningStringForDisplay));
        } else if (!violationStringForDisplay.isEmpty()) {
            stringBuilder.append(String.format(BaseApplication.getAppContext().getResources().getString(R.string.proposal_error_violation_dialog_message),
                    violationStringForDisplay));
        } else if (!warningStringForDisplay.isEmpty()) {
            stringBuilder.append(String.format(BaseApplication.getAppContext().getResources().getString(R.string.proposal_error_warning_dialog_message),
                    warningStringForDisplay));
        }

        return stringBuilder.toString();
    }

    /**
     * Entry point for accepting by reference id once all checks have passed; a lookup that returns
     * null is ignored by the private overload.
     */
    public void acceptProposalAllChecksComplete(String proposalRefId) {
        Proposal proposal = proposalDbAccessor.getProposalByReference(proposalRefId);
        acceptProposalAllChecksComplete(proposal);
    }

    /**
     * Applies an accepted proposal; later steps read newStatVars and the proposal's values, so
     * those must be present in the loaded proposal.
     */
    private void acceptProposalAllChecksComplete(Proposal proposal) {
        if (proposal == null)
            return;
        if (proposal.getNewHosStatus() == null) {
            Timber.e("Cannot accept proposal without a new status");
            return;
        }

        Timber.i("Proposal accepted %s", proposal);

        // Unlike the temporary clear during evaluation, here the invalidated reset is removed for
        // good and scheduled for sync.
        StatusChange theOldResetStatus = checkForInvalidCycleReset(proposal);
        if (theOldResetStatus != null) {
            Timber.i("Removing cycle reset on %s", theOldResetStatus);
            theOldResetStatus.setLastWeeklyResetDateTimeUtc(null);
            statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(theOldResetStatus);
        }

        StatusChange newStatVars = proposal.getNewHosStatus();
        if(newStatVars != null) {
            historicalStatusChangeUseCase.handleHistoricalStatusChange(newStatVars);
        }

        // The accept path stores handled status 1 with the server time, while rejectProposal
        // stores 2; both save and schedule a sync.
        proposal.setHandledStatus(1);
        proposal.setUpdateDateTimeUtc(timeProvider.getServerTime());
        proposalLocalChangeSaveUseCase.saveAndScheduleSync(proposal);

        // if we are accepting a proposal that contains driving, we need to create an extra status
        // to end the driving period.

        // if the oldHosStatus was YM or PU, the driver is already OFF, so we don't add this status
        final boolean isDriving = newStatVars != null && regulationUtilsWrapper.isDriving(newStatVars);
        // Read from the proposal's old status; when that was yard moves or personal use, no
        // end-of-driving status is generated.
        final boolean currentStatusIsPDCOrYM = isSpecialDrivingStatus(proposal.getOldHosStatus());

        StatusChange offDutyStatus = null;
        // Worked case: a new driving status replacing an old on-duty status generates an off-duty
        // status at the proposal end time, while the same driving status replacing yard moves does
        // not.
        if (isDriving && !currentStatusIsPDCOrYM) {
            offDutyStatus = endDrivingPeriodUseCase.generatePostDrivingStatusChange(proposal.getDriverId(),proposal.getStatusEndDateTimeUtc());
            Timber.i("Creating status to end driving %s",offDutyStatus);
        }

        // create a status change from the proposal
        StatusChange newStatusState = null;
        // A pending status already stored under the same GUID is preferred; an SQLException is
        // swallowed and falls back to the proposal's own status object.
        try {
            newStatusState = statusFmDBAccessor.getPendingStatusChangeWithGuid(newStatVars.getGuid());
        } catch (SQLException e) {
            // just eat it
        }
        if (newStatusState == null)
            newStatusState = newStatVars;

        // mark the insert flag (to be put up as a new status)
        newStatusState.setDriverId(proposal.getDriverId());
        newStatusState.setModifiedFlag((byte) 2);
        newStatusState.setHistoryFlag('C');         // mark the new position as current
        newStatusState.setCoDriverHOSHistoryList(newStatVars.getCoDriverHOSHistoryList());
        newStatusState.setRemark(proposal.getRemark());

        // The new status is saved before the off-duty status, so both are queued in that order.
        statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(newStatusState);
        //save off duty status to database here

        if (offDutyStatus != null)
            statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(offDutyStatus);

        // The proposal's values are used here as the status being replaced, separate from
        // getOldHosStatus used above.
        StatusChange oldStatVars = proposal.getValues();
        // Only non-zero proposal types whose replaced values were driving or SDC touch overridden
        // statuses.
        if (proposal.getProposalType() != 0 && StatusChangeExtensions.isDrivingOrSDC(oldStatVars)) {
            // update all overridden statuses
            ArrayList<StatusChange> toBeUpdated = new StatusFmDBAccessor().getOverriddenStatuses(newStatVars.getStatusDateTimeUtc(),
                    proposal.getStatusEndDateTimeUtc(),
                    proposal.getDriverId());

            // All overridden statuses are saved first and only then get override events in a
            // second pass, so each event is raised after every save.
            for (StatusChange overriddenStatus : toBeUpdated) {
                Timber.i("Status modified - adding for upload %s", overriddenStatus);
                statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(overriddenStatus);
            }
            for (StatusChange overriddenStatus : toBeUpdated) {
                statusChangeEventUseCase.generateOverrideInDriving(overriddenStatus, proposal.getGuid(), false);
            }
        }

        // special case Override
        // if this was an Override (new phone status, update), then we need to set the current flag on the old status
        if (proposal.getAction() == 1
                && proposal.getProposalType() == 0
                && proposal.getOldHosStatus() != null && !Objects.equals(proposal.getOldHosStatus().getGuid(), newStatusState.getGuid())) {
            // Only a status still stored as current under the old GUID is changed; if none is
            // found, nothing is written.
            StatusChange oldStatus = statusFmDBAccessor.getCurrentStatusChangeWithGuid(proposal.getOldHosStatus().getGuid());
            if (oldStatus != null) {
                oldStatus.setHistoryFlag('H');  // set the old status to Historic
                statusFmDBAccessor.updateStatusChange(oldStatus);
            }
        }

        // only send a driver update if the driver is currently active
        if (activeDrivers.getDriver(proposal.getProposerId()) != null) {
            // The download is requested for the proposer, not for the driver whose status changed.
            int proposerId = proposal.getProposerId();
            Timber.i("Proposals to be synchronized for %s", proposerId);
            proposalDownloadDelegator.requestDownload(proposerId);
        }
        // Yard-move or personal-use detection here uses the replaced values, and the co-driver
        // history is copied onto them before the accepted event is raised with that status.
        boolean isYMorPDC = isSpecialDrivingStatus(proposal.getValues());
        oldStatVars.setCoDriverHOSHistoryList(newStatVars.getCoDriverHOSHistoryList());
        statusChangeEventUseCase.resolveProposalEvent(proposal, true, oldStatVars, isYMorPDC, proposal.getValues().getSubStatusCode());

        // The alert is deleted only after every save and event above, and UPDATE_ALERTS tells
        // listeners to refresh.
        alertDbAccessor.deleteByReference(proposal.getReferenceId());
        eventBus.post(EventBusCodes.Codes.UPDATE_ALERTS);

        StatusChange latest = latestStatusCache.getLatest(proposal.getDriverId());

        // Totals are recomputed only when the proposal edits the past, e.g. cached latest at 10:00
        // and proposal at 08:00 recomputes; equal times or no cached status skip it.
        if (isPastStatus(latest, proposal.getValues())) {
            updateLatestStatusTotalsUseCase.execute(proposal.getDriverId());
        }
    }

    /**
     * Null is treated as not special; otherwise true for an on-duty yard-move or off-duty
     * personal-use code pair.
     */
    private boolean isSpecialDrivingStatus(StatusChange statusChange) {
        if (statusChange == null) {
            return false;
        }
        return regulationUtilsWrapper.isOnDutyYardMoves(statusChange.getStatusCode(), statusChange.getSubStatusCode())
                || regulationUtilsWrapper.isOffDutyPersonalUse(statusChange.getStatusCode(), statusChange.getSubStatusCode());
    }

    /**
     * A strict after-comparison, so a proposal starting exactly at the latest status's time counts
     * as current, not past.
     */
    private boolean isPastStatus(StatusChange latest, StatusChange pastStatus) {
        return (latest != null) && (latest.getStatusDateTimeUtc().isAfter(pastStatus.getStatusDateTimeUtc()));
    }

    /**
     * Marks the proposal with handled status 2 and server time; it reads getNewHosStatus for the
     * event, so that status must be present.
     */
    public void rejectProposal(Proposal proposal) {
        Timber.i("Proposal rejected %s", proposal);

        proposal.setHandledStatus(2);
        proposal.setUpdateDateTimeUtc(timeProvider.getServerTime());

        // Unlike acceptance, the alert is cleared before the proposal is saved.
        alertDbAccessor.deleteByReference(proposal.getReferenceId());
        eventBus.post(EventBusCodes.Codes.UPDATE_ALERTS);
        proposalLocalChangeSaveUseCase.saveAndScheduleSync(proposal);

        // Yard-move or personal-use detection here uses the proposed new status, since that status
        // is what the rejected event carries.
        boolean isYMorPDC = regulationUtilsWrapper.isOnDutyYardMoves(proposal.getNewHosStatus().getStatusCode(), proposal.getNewHosStatus().getSubStatusCode()) || regulationUtilsWrapper.isOffDutyPersonalUse(proposal.getNewHosStatus().getStatusCode(), proposal.getNewHosStatus().getSubStatusCode());

        statusChangeEventUseCase.resolveProposalEvent(proposal, false, proposal.getNewHosStatus(), isYMorPDC, proposal.getNewHosStatus().getSubStatusCode());
    }

    /**
     * Always returns true once rejectProposal returns; the result does not reflect whether a
     * proposal was found.
     */
    public boolean rejectProposal(String proposalRefId) {

        Proposal proposal = proposalDbAccessor.getProposalByReference(proposalRefId);
        rejectProposal(proposal);
        return true;
    }

    /**
     * Returns the later status whose stored weekly reset would no longer hold if the proposal's
     * values were inserted, or null when there is none.
     */
    private StatusChange checkForInvalidCycleReset(Proposal proposal) {
        if (proposal == null)
            return null;

        ArrayList<StatusChange> statusChanges = new ArrayList<StatusChange>();
        // Candidates mirror evaluateRegulationsForProposal, but they use the proposal's values
        // instead of its new status.
        statusChanges.add(proposal.getValues());

        if (proposal.getProposalType() == 1) {
            statusChanges.add(endDrivingPeriodUseCase.generatePostDrivingStatusChange(proposal.getDriverId(),proposal.getStatusEndDateTimeUtc()));
        }

        Regulation regulation = regulationUtilsWrapper.createRegulationToEvaluateProposal(proposal, statusChanges, proposal.getDriverId());

        // A null regulation also clears the proposal's alert as a side effect, which callers
        // inherit.
        if (regulation == null) {
            alertDbAccessor.deleteByReference(proposal.getReferenceId());
            eventBus.post(EventBusCodes.Codes.UPDATE_ALERTS);
            return null;
        }

        // look for an invalid cycle reset
        if (proposal.getValues().getStatusCode() == ClassConstants.STATUS_CODE_DRIVING || proposal.getValues().getStatusCode() == ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING) {
            // The first status after the proposal's start is checked; it is dropped when it
            // carries no weekly reset.
            StatusChange toCheckResetStatusChange = statusFmDBAccessor.getStatusChangeAfterTime(proposal.getValues().getStatusDateTimeUtc().getMillis(), proposal.getDriverId());
            if (toCheckResetStatusChange != null)
                if (toCheckResetStatusChange.getLastWeeklyResetDateTimeUtc() == null)
                    toCheckResetStatusChange = null;

            if (toCheckResetStatusChange != null) {

                // if the new reset date is before the previously marked elapsed time, then there is a problem
                StatusChange prevStatus = statusFmDBAccessor.getPriorStatusChange(toCheckResetStatusChange.getStatusDateTimeUtc().getMillis(), proposal.getDriverId());
                if (prevStatus != null) {
                    long elapsedTimeForNew = toCheckResetStatusChange.getStatusDateTimeUtc().getMillis() - prevStatus.getStatusDateTimeUtc().getMillis();

                    // A cycle duration of zero or less disables the check.
                    if (regulation.getCycleDutyDuration() > 0) {
                        boolean cycleResetTooSoon = false;
                        // Worked case with a cycle duration of 10 hours: off duty at 0h and reset
                        // status at 12h gives 12h elapsed, which is at least 10h. A proposal at 5h
                        // gives a new gap of 5h, under 10h, so the reset is returned.
                        if (prevStatus.getStatusCode() == ClassConstants.STATUS_CODE_OFF_DUTY) {
                            if (elapsedTimeForNew >= regulation.getCycleDutyDuration()) {
                                // check to see if the insertion of this status would erase the elapsed time
                                long newElapsed = proposal.getValues().getStatusDateTimeUtc().getMillis() - prevStatus.getStatusDateTimeUtc().getMillis();
                                if (newElapsed < regulation.getCycleDutyDuration()) {
                                    cycleResetTooSoon = true;
                                }
                            }
                        }
                        if (cycleResetTooSoon)
                            return toCheckResetStatusChange;
                    }
                }
            }
        }
        // Every path that does not find a too-soon reset ends here.
        return null;
    }
}
