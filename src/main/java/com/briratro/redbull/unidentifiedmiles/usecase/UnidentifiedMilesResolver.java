/*
 * Resolves an unidentified-miles alert by accepting or rejecting the mile record it refers to. To
 * accept, it builds a driving status from the mile's start data and the selected driver and checks
 * it against existing statuses. It then runs the regulation engine over that status plus a
 * generated post-driving status at the mile's end. A clean result goes straight to acceptance,
 * while warnings, violations or conflicts are posted as sticky events for the UI to resolve.
 * Accept and reject both set a proposal status, build a request and send it through the proposal
 * update use case, saving the mile, updating its alert and posting a sent event only when that
 * request completes. Cycle resets are handled by clearing or setting a status's weekly reset time,
 * so that rule evaluation and the uploaded statuses agree on the cycle.
 */
package com.briratro.redbull.unidentifiedmiles.usecase;

import android.content.Context;
import android.content.res.Resources;

import com.briratro.redbull.ClassConstants;
import com.briratro.redbull.R;
import com.briratro.redbull.database.AlertDbAccessor;
import com.briratro.redbull.database.UnidentifiedMilesDbAccessor;
import com.briratro.redbull.database.VehicleDbAccessor;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.domain.usecase.status.AddStatusTotalsUseCase;
import com.briratro.redbull.domain.usecase.unidentifiedmiles.UpdateUnidentifiedMilesProposalUseCase;
import com.briratro.redbull.eventbus.RTEStore;
import com.briratro.redbull.eventbus.RegulationTimingsEvent;
import com.briratro.redbull.eventbus.StatusConflictEvent;
import com.briratro.redbull.eventbus.UnidentifiedMileAcceptSentEvent;
import com.briratro.redbull.eventbus.UnidentifiedMileRejectSentEvent;
import com.briratro.redbull.eventbus.UnidentifiedMilesErrorEvent;
import com.briratro.redbull.mappers.UpdateUnidentifiedMilesProposalToRequestDataMapper;
import com.briratro.redbull.model.Alert;
import com.briratro.redbull.model.AlertType;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.model.Vehicle;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.model.roles.DriverUser;
import com.briratro.redbull.model.unidentifiedmiles.UnidentifiedMile;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.proposals.usecase.ProposalValidationUseCase;
import com.briratro.redbull.ruleset.Regulation;
import com.briratro.redbull.ruleset.RegulationUtilsWrapper;
import com.briratro.redbull.ruleset.validation.ValidationResultHolder;
import com.briratro.redbull.status.usecase.CheckCycleChangeUseCase;
import com.briratro.redbull.status.usecase.EndDrivingPeriodUseCase;
import com.briratro.redbull.status.usecase.editing.StatusValidationUseCase;
import com.briratro.redbull.ui.models.AlertState;
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase;
import com.briratro.redbull.unidentifiedmiles.utils.UnidentifiedMilesProposalStatus;
import com.briratro.redbull.utilities.EngineDataUtils;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.StatusCommentUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * All fields are final and injected; shared state lives in the database accessors, the RTE store,
 * the selected-driver holder and the event bus.
 */
public class UnidentifiedMilesResolver {

    private final ProposalValidationUseCase proposalValidationUseCase;
    private final StatusValidationUseCase statusValidationUseCase;
    private final UnidentifiedMilesDbAccessor unidentifiedMilesDbAccessor;
    /**
     * Read only in checkAndApplyCycleResetToStartDrivingStatus, for the driver's most recent
     * regulation timings.
     */
    private final RTEStore rteStore;
    private final StatusFmDBAccessor statusFmDBAccessor;
    private final AlertDbAccessor alertDbAccessor;
    private final VehicleDbAccessor vehicleDbAccessor;
    private final ActiveDrivers activeDrivers;
    private final EventBus eventBus;
    private final UpdateUnidentifiedMilesProposalUseCase updateUnidentifiedMilesProposalUseCase;
    private final UpdateUnidentifiedMilesProposalAcceptBuilder updateUnidentifiedMilesProposalAcceptBuilder;
    private final UpdateUnidentifiedMilesProposalRejectBuilder updateUnidentifiedMilesProposalRejectBuilder;
    private final HosDataPersistence hosDataPersistence;
    private final EndDrivingPeriodUseCase endDrivingPeriodUseCase;
    private final RegulationUtilsWrapper regulationUtilsWrapper;
    private final CheckCycleChangeUseCase checkCycleChangeUseCase;
    private final AddStatusTotalsUseCase addStatusTotalsUseCase;
    private final StatusCommentUtils statusCommentUtils;
    private final ActiveVehicle activeVehicle;
    private final ShippingReferencesUseCase shippingReferencesUseCase;
    private final LogbookPreferences logbookPreferences;
    /**
     * Used only to load the dialog message templates from resources.
     */
    private final Context context;

    @Inject
    public UnidentifiedMilesResolver(ProposalValidationUseCase proposalValidationUseCase,
                                     StatusValidationUseCase statusValidationUseCase,
                                     UnidentifiedMilesDbAccessor unidentifiedMilesDbAccessor,
                                     RTEStore rteStore,
                                     StatusFmDBAccessor statusFmDBAccessor,
                                     AlertDbAccessor alertDbAccessor,
                                     VehicleDbAccessor vehicleDbAccessor,
                                     ActiveDrivers activeDrivers,
                                     EventBus eventBus,
                                     UpdateUnidentifiedMilesProposalUseCase updateUnidentifiedMilesProposalUseCase,
                                     UpdateUnidentifiedMilesProposalAcceptBuilder updateUnidentifiedMilesProposalAcceptBuilder,
                                     UpdateUnidentifiedMilesProposalRejectBuilder updateUnidentifiedMilesProposalRejectBuilder,
                                     HosDataPersistence hosDataPersistence,
                                     EndDrivingPeriodUseCase endDrivingPeriodUseCase,
                                     RegulationUtilsWrapper regulationUtilsWrapper,
                                     CheckCycleChangeUseCase checkCycleChangeUseCase,
                                     AddStatusTotalsUseCase addStatusTotalsUseCase,
                                     StatusCommentUtils statusCommentUtils,
                                     ActiveVehicle activeVehicle,
                                     ShippingReferencesUseCase shippingReferencesUseCase,
                                     LogbookPreferences logbookPreferences,
                                     Context context) {
        this.proposalValidationUseCase = proposalValidationUseCase;
        this.statusValidationUseCase = statusValidationUseCase;
        this.unidentifiedMilesDbAccessor = unidentifiedMilesDbAccessor;
        this.rteStore = rteStore;
        this.statusFmDBAccessor = statusFmDBAccessor;
        this.alertDbAccessor = alertDbAccessor;
        this.vehicleDbAccessor = vehicleDbAccessor;
        this.activeDrivers = activeDrivers;
        this.eventBus = eventBus;
        this.updateUnidentifiedMilesProposalUseCase = updateUnidentifiedMilesProposalUseCase;
        this.updateUnidentifiedMilesProposalAcceptBuilder = updateUnidentifiedMilesProposalAcceptBuilder;
        this.updateUnidentifiedMilesProposalRejectBuilder = updateUnidentifiedMilesProposalRejectBuilder;
        this.hosDataPersistence = hosDataPersistence;
        this.endDrivingPeriodUseCase = endDrivingPeriodUseCase;
        this.regulationUtilsWrapper = regulationUtilsWrapper;
        this.checkCycleChangeUseCase = checkCycleChangeUseCase;
        this.addStatusTotalsUseCase = addStatusTotalsUseCase;
        this.statusCommentUtils = statusCommentUtils;
        this.activeVehicle = activeVehicle;
        this.shippingReferencesUseCase = shippingReferencesUseCase;
        this.logbookPreferences = logbookPreferences;
        this.context = context;
    }

    /**
     * A missing mile deletes its alert and stops, and a missing selected driver leaves no start
     * status and stops after logging. The conflict result picks one of three branches. No conflict
     * goes on to regulation evaluation. A terminal conflict rejects the mile and posts a conflict
     * event flagged true. A non-terminal conflict only posts the event flagged false, leaving the
     * mile unresolved. A conflict value matching none of these does nothing.
     */
    public void accept(String refId, AlertType alertType) {
        UnidentifiedMile mile = unidentifiedMilesDbAccessor.getByAlertRefId(refId);
        if (mile == null) {
            Timber.e("Cannot accept a null unidentified mile");
            alertDbAccessor.deleteByReference(refId);
            return;
        }

        StatusChange statusToStartDriving = generateDrivingStatusForUnidentifiedMile(mile);
        if (statusToStartDriving == null) {
            Timber.e("Could not create status to start driving for %s", mile);
            return;
        }
        final StatusValidationUseCase.STATUS_CONFLICT statusConflict =
                proposalValidationUseCase.validateUnidentifiedMilesStatus(statusToStartDriving, mile.getEndDateTimeUtc());
        if (statusConflict == StatusValidationUseCase.STATUS_CONFLICT.NO_CONFLICT) {
            evaluateRegulationsForProposal(mile, statusToStartDriving);
        } else if (statusValidationUseCase.isTerminalConflict(statusConflict)) {
            Timber.i("Terminal conflict - automatically rejecting the unidentified miles");
            rejectUnidentifiedMiles(refId);
            // Posted sticky so a subscriber that registers after this call still receives the
            // conflict.
            eventBus.postSticky(new StatusConflictEvent(statusConflict, alertType, true, refId));
        } else if (statusValidationUseCase.isNonTerminalConflict(statusConflict)) {
            Timber.i("Non-terminal conflict - automatically rejecting the unidentified miles");
            eventBus.postSticky(new StatusConflictEvent(statusConflict, alertType, false, refId));
        }
    }

    /**
     * Same lookup as accept, but it skips status-conflict validation and goes straight to
     * regulation evaluation. A null start status, which happens when no driver is selected, ends
     * here without a log.
     */
    public void evaluateRegulationsForProposal(String alertRefId) {
        UnidentifiedMile unidentifiedMile = unidentifiedMilesDbAccessor.getByAlertRefId(alertRefId);
        if (unidentifiedMile == null) {
            alertDbAccessor.deleteByReference(alertRefId);
            return;
        }
        final StatusChange statusToStartDriving = generateDrivingStatusForUnidentifiedMile(unidentifiedMile);
        if (statusToStartDriving != null) {
            evaluateRegulationsForProposal(unidentifiedMile, statusToStartDriving);
        }
    }

    /**
     * Evaluates the proposed driving period against the regulations and either accepts the mile at
     * once or posts an error event carrying the dialog text. The start and post-driving statuses
     * are passed as a two-element list, so the engine sees the proposed time that is not yet in
     * the database.
     */
    private void evaluateRegulationsForProposal(UnidentifiedMile unidentifiedMile, StatusChange statusToStartDriving) {
        StatusChange endDrivingPeriod =
                endDrivingPeriodUseCase.generatePostDrivingStatusChange(statusToStartDriving.getDriverId(), unidentifiedMile.getEndDateTimeUtc());

        // must allow regs to process proposed time
        List<StatusChange> featureStatusChanges = new ArrayList<>();
        // Explicit indexes keep the start status first and the end status second.
        featureStatusChanges.add(0, statusToStartDriving);
        featureStatusChanges.add(1, endDrivingPeriod);
        // If inserting this driving would break a following status's weekly reset, that status is
        // found here. Its reset is cleared in the database before the regulation is created and
        // evaluated, then restored after evaluation, so the rules run without that reset while the
        // stored status ends with its original time.
        StatusChange statusToReturnWeeklyResetTimeTo = checkForInvalidCycleReset(unidentifiedMile, statusToStartDriving);
        // Holds the original reset time for the restore; stays null when no status needs changing.
        DateTime lastWeeklyResetDateTimeUtc = null;
        if (statusToReturnWeeklyResetTimeTo != null) {
            lastWeeklyResetDateTimeUtc = statusToReturnWeeklyResetTimeTo.getLastWeeklyResetDateTimeUtc();
            // Set the active status to have no cycle reset so rules eval works
            statusToReturnWeeklyResetTimeTo.setLastWeeklyResetDateTimeUtc(null);
            statusFmDBAccessor.updateStatusChange(statusToReturnWeeklyResetTimeTo);
        }
        Regulation regulation = regulationUtilsWrapper.createRegulationToEvaluateDrivingTime(featureStatusChanges, unidentifiedMile.getEndDateTimeUtc());
        RegulationTimingsEvent rulesTimingsEvent = regulation.evaluateAndReturn(hosDataPersistence.getHosData(), activeVehicle.getVehicle());

        // The restore must run before validation or any return, or the stored status would keep
        // its reset time cleared.
        if (statusToReturnWeeklyResetTimeTo != null) {
            // Place back weekly reset time if it was changed
            statusToReturnWeeklyResetTimeTo.setLastWeeklyResetDateTimeUtc(lastWeeklyResetDateTimeUtc);
            statusFmDBAccessor.updateStatusChange(statusToReturnWeeklyResetTimeTo);
        }
        ValidationResultHolder validationResultHolder = regulation.runValidation(rulesTimingsEvent, true);
        validationResultHolder.suppressDuplicateWarnings();
        // Acceptance needs both no warnings and no violations after duplicate warnings are
        // suppressed; one of either sends the driver to the dialog instead.
        if (!validationResultHolder.hasWarnings() && !validationResultHolder.hasViolations()) {
            acceptUnidentifiedMilesAllChecksComplete(unidentifiedMile, statusToStartDriving);
        } else {
            validationResultHolder.setRTE(rulesTimingsEvent);
            Timber.i("Show unidentified miles regulation evaluation dialog %s %s", validationResultHolder.getWarningHolderString(), validationResultHolder.getViolationHolderString());
            eventBus.postSticky(new UnidentifiedMilesErrorEvent(String.valueOf(unidentifiedMile.getAlertRefId()), generateStringForRegulationWarningDialog(validationResultHolder)));
        }
    }

    /**
     * Picks one of three resource templates. When both texts are non-empty, the combined template
     * gets the violation text first and the warning text second. When only one is non-empty, that
     * text's template is used. When both are empty, the result is an empty string. Example:
     * violation text "V" and warning text "" use the violation-only template formatted with "V".
     */
    private String generateStringForRegulationWarningDialog(ValidationResultHolder validationResultHolder) {
        String warningText = validationResultHolder.getWarningString();
        String violationText = validationResultHolder.getViolationString();
        StringBuilder dialogText = new StringBuilder();
        Resources res = context.getResources();
        if (!violationText.isEmpty() && !warningText.isEmpty()) {
            dialogText.append(String.format(res.getString(R.string.unidentified_miles_error_violation_and_warning_dialog_message), violationText, warningText));
        } else if (!violationText.isEmpty()) {
            dialogText.append(String.format(res.getString(R.string.unidentified_miles_error_violation_dialog_message), violationText));
        } else if (!warningText.isEmpty()) {
            dialogText.append(String.format(res.getString(R.string.unidentified_miles_error_warning_dialog_message), warningText));
        }
        return dialogText.toString();
    }

    /**
     * Public acceptance once checks are done. The start status is regenerated from the current
     * selected driver, so the result depends on who is selected at call time.
     */
    public void acceptUnidentifiedMilesAllChecksComplete(UnidentifiedMile unidentifiedMile) {
        if (unidentifiedMile == null) {
            return;
        }
        acceptUnidentifiedMilesAllChecksComplete(unidentifiedMile, generateDrivingStatusForUnidentifiedMile(unidentifiedMile));
    }

    /**
     * Proceeds only with a mile, a selected driver, and either a start status or a mile still in
     * the Pending proposal status. It decides the owning driver, optionally applies a cycle reset
     * and status totals, and marks the mile accepted. It then gathers every status to upload and
     * sends the accept request.
     */
    private void acceptUnidentifiedMilesAllChecksComplete(UnidentifiedMile unidentifiedMile, StatusChange statusChange) {
        Timber.i("Unidentified miles accepted %s", unidentifiedMile);
        DriverUser driverUser = activeDrivers.getSelectedDriver();

        if (unidentifiedMile != null
            //check if driver status change is not null or PENDING default
                && (statusChange != null || unidentifiedMile.getProposalStatus() == UnidentifiedMilesProposalStatus.Pending.getRefId())
                && driverUser != null) {
            // The mile's own driver is used only when it has a non-zero driver id and a proposal
            // id; otherwise the selected driver is used. Example: driver id 42 with a proposal id
            // gives 42, while driver id 0 gives the selected driver's id.
            int driverId = unidentifiedMile.getDriverId() != 0 && unidentifiedMile.getUnidentifiedMilesProposalId() != null
                    ? unidentifiedMile.getDriverId() : (int) driverUser.getId();
            StatusChange lastStatus = statusFmDBAccessor.getLastStatusChange((long) driverId);
            /*Adjustment is only needed when the driver's last status is before the mile starts*/
            boolean adjustmentFactorNeeded = true;
            // A null last status keeps the adjustment on. Example: a last status at 10:00 with the
            // mile starting at 09:00 is not before the start, so no adjustment is applied.
            if (lastStatus != null && !lastStatus.getStatusDateTimeUtc().isBefore(unidentifiedMile.getStartDateTimeUtc())) {
                adjustmentFactorNeeded = false;
            }

            if (adjustmentFactorNeeded) {
                // Runs before the totals below, so any reset time set here is present when totals
                // are computed.
                checkAndApplyCycleResetToStartDrivingStatus(statusChange, driverId);
            }
            // Same test as the driver-id choice above, so the proposal status matches the chosen
            // driver: AcceptByDriver for the mile's own driver, AcceptByVehicle when the selected
            // driver takes the mile.
            if (unidentifiedMile.getDriverId() != 0 && unidentifiedMile.getUnidentifiedMilesProposalId() != null) {
                unidentifiedMile.setProposalStatus(UnidentifiedMilesProposalStatus.AcceptByDriver.getRefId());
            } else {
                unidentifiedMile.setDriverId(driverUser.getId());
                unidentifiedMile.setProposalStatus(UnidentifiedMilesProposalStatus.AcceptByVehicle.getRefId());

            }
            List<StatusChange> updateStatusChanges = new ArrayList<>();
            // Runs after any cycle reset was applied to the start status, so the check sees the
            // status as it will be uploaded.
            StatusChange invalidateCycleResetStatus = checkForInvalidCycleReset(unidentifiedMile, statusChange);

            if (invalidateCycleResetStatus != null) {
                //Send old status with nullified Last_Weekly_Reset_DT to update DB
                invalidateCycleResetStatus.setLastWeeklyResetDateTimeUtc(null);
                // The cleared status goes first in the upload list, ahead of the overridden
                // statuses added below.
                invalidateCycleResetStatus.setModifiedFlag((byte) 2);
                updateStatusChanges.add(invalidateCycleResetStatus);
            }
            Vehicle vehicle = vehicleDbAccessor.getVehicleByVehicleId(statusChange.getVehicleId());
            // Unlike during evaluation, the post-driving status here is built from the mile, its
            // vehicle and the driver, rather than from a driver id and end time.
            StatusChange postDriving =
                    endDrivingPeriodUseCase.generatePostDrivingStatusChange(unidentifiedMile, vehicle, driverUser);
            /*Add adjustment factor*/
            if (adjustmentFactorNeeded) {
                // Totals go on the start status first. The end status then gets its totals from an
                // evaluation of the start and end pair.
                addStatusTotalsUseCase.execute(statusChange);

                addStatusTotalsToEndDrivingStatus(statusChange, postDriving);
            }

            //get the statuses that were affected by the accept
            List<StatusChange> modifiedStatusList = statusFmDBAccessor.getOverriddenStatuses(
                    statusChange.getStatusDateTimeUtc(), postDriving.getStatusDateTimeUtc(), (long) driverId);

            for (StatusChange modifiedStatus : modifiedStatusList) {
                Timber.i("Status modified - adding for upload %s", modifiedStatus);
                updateStatusChanges.add(modifiedStatus);
            }
            UpdateUnidentifiedMilesProposalToRequestDataMapper.UpdateUnidentifiedMilesProposalRequestData
                    requestData = updateUnidentifiedMilesProposalAcceptBuilder.build(unidentifiedMile, driverUser,
                    statusChange, postDriving, updateStatusChanges);
            // Sending is asynchronous; the mile is saved and its alert marked accepted only after
            // the request completes.
            putAndSaveUm(unidentifiedMile, requestData, AlertState.ACCEPTED);
        }
    }

    /**
     * Accepts without conflict validation or regulation evaluation. A missing mile only deletes
     * its alert.
     */
    public void acceptUnidentifiedMiles(String alertRefId) {
        UnidentifiedMile um = unidentifiedMilesDbAccessor.getByAlertRefId(alertRefId);
        if (um == null) {
            Timber.i("Unidentified Miles not found when try to accept");
            alertDbAccessor.deleteByReference(alertRefId);
            return;
        }
        Timber.i("Unidentified miles accepted %s", um);
        acceptUnidentifiedMilesAllChecksComplete(um);
    }

    /**
     * Rejects using the reference id carried by the conflict event.
     */
    public void rejectUnidentifiedMiles(StatusConflictEvent statusConflictEvent) {
        rejectUnidentifiedMiles(statusConflictEvent.refId);
    }

    /**
     * Starts as rejected by driver. A mile with no driver (id 0) or no proposal id, as accept
     * treats it, is assigned the selected driver and marked rejected by vehicle instead. A missing
     * mile only removes its alert.
     */
    public void rejectUnidentifiedMiles(String alertRefId) {
        UnidentifiedMile um = unidentifiedMilesDbAccessor.getByAlertRefId(alertRefId);
        Timber.i("Unidentified miles rejected %s", um);
        if (um == null) {
            alertDbAccessor.deleteByReference(alertRefId);
            return;
        }

        um.setProposalStatus(UnidentifiedMilesProposalStatus.RejectByDriver.getRefId());
        if (um.getDriverId() == 0 || um.getUnidentifiedMilesProposalId() == null) {
            um.setDriverId(activeDrivers.getSelectedDriverId());
            um.setProposalStatus(UnidentifiedMilesProposalStatus.RejectByVehicle.getRefId());
        }
        UpdateUnidentifiedMilesProposalToRequestDataMapper.UpdateUnidentifiedMilesProposalRequestData
                requestData = updateUnidentifiedMilesProposalRejectBuilder.build(um);
        // As with accept, the mile is saved and its alert marked rejected only after the request
        // completes.
        putAndSaveUm(um, requestData, AlertState.REJECTED);
    }

    /**
     * On completion, saves the mile, updates its alert and posts a success event. On error, it
     * posts a failure event and saves nothing. onErrorComplete turns the error into completion, so
     * the bare subscribe has no error left to deliver to RxJava's default handler. The
     * subscription is not kept, and this method sets no scheduler.
     */
    private void putAndSaveUm(UnidentifiedMile um, UpdateUnidentifiedMilesProposalToRequestDataMapper.UpdateUnidentifiedMilesProposalRequestData requestData,
                              AlertState alertState) {
        updateUnidentifiedMilesProposalUseCase.execute(um.getId(), requestData)
                .doOnComplete(() -> saveAndPostUmEvent(um, alertState))
                .doOnError(throwable -> postPutResultToEventBus(alertState, um.getAlertRefId(), false))
                .onErrorComplete()
                .subscribe();
    }

    /**
     * Persists the proposal status and driver id set before the request. A missing alert skips the
     * alert update, but the success event is still posted.
     */
    private void saveAndPostUmEvent(UnidentifiedMile unidentifiedMile, AlertState alertState) {
        //Update UM DB to reflect PUT request result
        unidentifiedMilesDbAccessor.saveUnidentifiedMile(unidentifiedMile);
        String alertRefId = unidentifiedMile.getAlertRefId();
        Alert alert = alertDbAccessor.getAlertForReference(alertRefId);
        if (alert != null) {
            alert.setAlertState(alertState);
            alertDbAccessor.updateAlert(alert);
        }
        postPutResultToEventBus(alertState, alertRefId, true);
    }

    /**
     * ACCEPTED maps to the accept event and any other state to the reject event; both are sticky.
     */
    private void postPutResultToEventBus(AlertState alertState, String alertRefId, Boolean result) {
        //Post to Eventbus with the PUT 'result' bool status
        Object eventToPost = alertState == AlertState.ACCEPTED
                ? new UnidentifiedMileAcceptSentEvent(alertRefId, result)
                : new UnidentifiedMileRejectSentEvent(alertRefId, result);
        eventBus.postSticky(eventToPost);
    }

    /**
     * Builds the start-of-driving status from the mile's start data and special driving condition
     * codes, owned by the selected driver. Returns null when the mile or the selected driver is
     * null.
     */
    private StatusChange generateDrivingStatusForUnidentifiedMile(UnidentifiedMile unidentifiedMile) {
        if (unidentifiedMile == null) {
            Timber.e("Cannot generate driving status for null UM");
            return null;
        }

        DriverUser driverUser = activeDrivers.getSelectedDriver();
        if (driverUser == null) {
            return null;
        }

        StatusChange.Builder statusBuilder = new StatusChange.Builder(driverUser,
                unidentifiedMile.getSpecialDrivingConditionStatusCode(),
                unidentifiedMile.getSpecialDrivingConditionSubStatusCode(),
                hosDataPersistence.getHosData(),
                activeVehicle.getVehicle(),
                shippingReferencesUseCase,
                logbookPreferences);
        StatusChange statusChange = statusBuilder.build();
        statusChange.setUserGenerated(true);
        // Only the start time is set; the mile's end time reaches the regulations through the
        // separate post-driving status.
        statusChange.setStatusDateTimeUtc(unidentifiedMile.getStartDateTimeUtc());
        // The status takes the odometer from EngineDataUtils.getValidOdometer, which is given both
        // the J and derived start readings, while the derived field keeps the raw derived reading.
        statusChange.setjOdometer(
                EngineDataUtils.getValidOdometer(unidentifiedMile.getStartJOdometer(), unidentifiedMile.getStartDerivedOdometer()));
        statusChange.setDerivedOdometer(unidentifiedMile.getStartDerivedOdometer());
        statusChange.setLatitude((float) unidentifiedMile.getStartLatitude());
        statusChange.setLongitude((float) unidentifiedMile.getStartLongitude());
        statusChange.setVehicleId((int) unidentifiedMile.getVehicleId());
        statusChange.setTruckNumber(unidentifiedMile.getVehicleLabel());

        //get boxIMEI and boxtype from vehicle collection
        Vehicle vehicle = vehicleDbAccessor.getVehicleByVehicleId(statusChange.getVehicleId());
        if (vehicle != null) {
            statusChange.setBoxIMEI(vehicle.getImei());
            statusChange.setBoxType((byte) vehicle.getBoxType());
        }

        statusChange.setAddress(unidentifiedMile.getStartLocation());
        statusChange.setModifiedFlag((byte) 0);
        return statusChange;
    }

    /**
     * Returns the driver's status that follows the driving start when it carries a weekly reset
     * that the inserted driving would break; otherwise null. This applies only to driving or
     * on-duty-not-driving statuses.
     */
    private StatusChange checkForInvalidCycleReset(UnidentifiedMile unidentifiedMile, StatusChange drivingStatus) {
        //Returns a status with cycle Reset issues
        if (unidentifiedMile == null) {
            return null;
        }

        StatusChange endDrivingPeriod =
                endDrivingPeriodUseCase.generatePostDrivingStatusChange(drivingStatus.getDriverId(), unidentifiedMile.getEndDateTimeUtc());

        List<StatusChange> featureStatusChanges = new ArrayList<>();
        featureStatusChanges.add(0, drivingStatus);
        featureStatusChanges.add(1, endDrivingPeriod);
        // This regulation is used only to read the cycle duty duration.
        Regulation regulation = regulationUtilsWrapper.createRegulationToEvaluateDrivingTime(featureStatusChanges, unidentifiedMile.getEndDateTimeUtc());

        if (drivingStatus != null && (drivingStatus.getStatusCode() == ClassConstants.STATUS_CODE_DRIVING || drivingStatus.getStatusCode() == ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING)) {

            //Check the status following the start of the driving status
            StatusChange preceedingStatus = statusFmDBAccessor.getStatusChangeAfterTime(drivingStatus.getStatusDateTimeUtc().getMillis(),
                    drivingStatus.getDriverId());

            if (preceedingStatus != null && preceedingStatus.getLastWeeklyResetDateTimeUtc() != null) {

                //Status driving goes back at least <cycle duty time> without a cycle reset
                StatusChange statusBeforeCycleReset =
                        statusFmDBAccessor.getPriorStatusChange(preceedingStatus.getStatusDateTimeUtc().getMillis(), drivingStatus.getDriverId());

                if (statusBeforeCycleReset != null) {
                    long millisBetweenCycleStatements =
                            preceedingStatus.getStatusDateTimeUtc().getMillis() - statusBeforeCycleReset.getStatusDateTimeUtc().getMillis();

                    // Every part must hold: a positive duration, an off-duty prior status, a gap
                    // of at least one duration before the reset, and a driving start under one
                    // duration after that prior status. Example with a 34-hour duration: prior at
                    // Mon 00:00 and reset status at Tue 12:00 give 36 hours. Driving at Mon 20:00
                    // is 20 hours in, so that status is returned. Driving at Tue 11:00 is 35 hours
                    // in, so null is returned.
                    if (regulation.getCycleDutyDuration() > 0
                            && statusBeforeCycleReset.getStatusCode() == ClassConstants.STATUS_CODE_OFF_DUTY //previous status must be off duty
                            && millisBetweenCycleStatements >= regulation.getCycleDutyDuration() //at least the cycle duty duration in between cycle reset statement
                            && drivingStatus.getStatusDateTimeUtc().getMillis() - statusBeforeCycleReset.getStatusDateTimeUtc().getMillis() < regulation.getCycleDutyDuration()) {
                        //the time in between the cycle resets is not enough to include the current driving period
                        return preceedingStatus;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Does nothing when the store has no timings for the driver. The cycle-change check runs
     * whether or not a reset is allowed. Only an allowed reset with a non-null status adds the
     * CYCLE_RESET tag to the remark and sets the reset time to the status's own time.
     */
    private void checkAndApplyCycleResetToStartDrivingStatus(StatusChange statusChange, int driverId) {
        //Check whether a weekly reset is allowed
        //If it is, apply it to statusChange
        RegulationTimingsEvent rte = rteStore.getMostRecent(driverId);
        if (rte != null) {
            boolean cycleResetAllowed = rte.isCycleResetAllowed();
            checkCycleChangeUseCase.check(cycleResetAllowed, driverId, false);
            if (cycleResetAllowed && statusChange != null) {
                String remark = statusChange.getRemark();
                remark = statusCommentUtils.applyTags(remark, Collections.singletonList(StatusCommentUtils.Tag.CYCLE_RESET));
                statusChange.setRemark(remark);
                statusChange.setLastWeeklyResetDateTimeUtc(statusChange.getStatusDateTimeUtc());
            }
        }
    }

    /**
     * Evaluates the start and end pair up to the end time and copies the used and remaining
     * minutes for daily driving, daily on-duty and cycle duty onto the end status. The cycle
     * values fill the weekly fields.
     */
    private void addStatusTotalsToEndDrivingStatus(StatusChange drivingStatusChange, StatusChange endDrivingStatus) {
        List<StatusChange> featureStatusChanges = Arrays.asList(drivingStatusChange, endDrivingStatus);

        Regulation regulation =
                regulationUtilsWrapper.createRegulationToEvaluateDrivingTime(featureStatusChanges, endDrivingStatus.getStatusDateTimeUtc());
        RegulationTimingsEvent rulesTimingsEvent = regulation.evaluateAndReturn(hosDataPersistence.getHosData(), activeVehicle.getVehicle());

        endDrivingStatus.setDailyDrivingMinutesUsed(rulesTimingsEvent.getDailyDrivingUsedMins());
        endDrivingStatus.setDailyDrivingMinutesRemaining(rulesTimingsEvent.getDailyDrivingRemainingMins());
        endDrivingStatus.setDailyOnDutyMinutesUsed(rulesTimingsEvent.getDailyDutyUsedMins());
        endDrivingStatus.setDailyOnDutyMinutesRemaining(rulesTimingsEvent.getDailyDutyRemainingMins());
        endDrivingStatus.setWeeklyOnDutyMinutesUsed(rulesTimingsEvent.getCycleDutyUsedMins());
        endDrivingStatus.setWeeklyOnDutyMinutesRemaining(rulesTimingsEvent.getCycleDutyRemainingMins());

        // Adds the DAILY_RESET tag only when the workshift checkpoint falls exactly on the end
        // status's time in milliseconds; a checkpoint one millisecond off leaves the remark
        // unchanged.
        if (rulesTimingsEvent.getWorkshiftCheckpointTime() == endDrivingStatus.getTimeMillis()) {
            final String remark = statusCommentUtils.applyTags(endDrivingStatus.getRemark(),
                    Collections.singletonList(StatusCommentUtils.Tag.DAILY_RESET));
            endDrivingStatus.setRemark(remark);
        }
    }

}
