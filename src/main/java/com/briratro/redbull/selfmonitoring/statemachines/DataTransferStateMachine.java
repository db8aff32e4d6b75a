/*
 * Tracks how often a data transfer check fails and raises or clears a data transfer diagnostic
 * from that count. onDataTransferCheck takes the outcome of the latest check and compares it with
 * the state persisted in SelfMonitoringUtils. On a change to OK it records a passed diagnostic and
 * clears the malfunction event. On failures it steps an error counter and raises the diagnostic
 * once the counter wraps. shouldCheckDataTransfer reads the same stored state and last check time
 * to decide whether another check is due, so the two methods share state only through
 * SelfMonitoringUtils.
 */
package com.briratro.redbull.selfmonitoring.statemachines;

import android.os.SystemClock;

import com.briratro.redbull.selfmonitoring.DiagnosticEventUseCase;
import com.briratro.redbull.selfmonitoring.SelfMonitoringUtils;
import com.telmera.eld.data.model.DiagnosticData;
import com.telmera.eld.data.source.DiagnosticDataDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Holds the state of the data transfer diagnostic.
 */
@Singleton
public class DataTransferStateMachine {
    private final DiagnosticDataDataSource diagnosticDataDataSource;
    private final DiagnosticEventUseCase diagnosticEventUseCase;
    private final EventBus eventBus;
    /**
     * Holds both the persisted transfer state and the last check time; every read and write of
     * state in this class goes through it, so the counter survives between checks.
     */
    private final SelfMonitoringUtils selfMonitoringUtils;

    /**
     * Default Constructor using dependency injector.
     * @param diagnosticDataDataSource with dependency injection.
     * @param diagnosticEventUseCase with dependency injection.
     * @param eventBus with dependency injection.
     * @param selfMonitoringUtils with dependency injection.
     */
    @Inject
    DataTransferStateMachine(
            DiagnosticDataDataSource diagnosticDataDataSource,
            DiagnosticEventUseCase diagnosticEventUseCase,
            EventBus eventBus,
            SelfMonitoringUtils selfMonitoringUtils) {
        this.diagnosticDataDataSource = diagnosticDataDataSource;
        this.diagnosticEventUseCase = diagnosticEventUseCase;
        this.eventBus = eventBus;
        this.selfMonitoringUtils = selfMonitoringUtils;
    }

    /**
     * Check the data transfer diagnostics.
     */
    public void onDataTransferCheck(DATA_TRANSFER_STATES currentDataTransferState, int driverId, int accountId) {

        // currentDataTransferState is the outcome just observed, while dataTransferState is what
        // earlier checks left stored.
        DATA_TRANSFER_STATES dataTransferState = selfMonitoringUtils.getDataTransferState();

        // Clear max error state immediately if transfer succeeds
        if (currentDataTransferState == DATA_TRANSFER_STATES.DATA_TRANSFER_STATE_OK
                && dataTransferState != currentDataTransferState) {
            // Runs only when moving into OK from any other state: the passed diagnostic is
            // recorded and the event cleared before the stored state changes. An OK outcome with
            // OK already stored does nothing here beyond the time refresh below.
            onDataTransferCheckOcurred(driverId, accountId);
            setDataTransferState(currentDataTransferState);
        } else if (currentDataTransferState != DATA_TRANSFER_STATES.DATA_TRANSFER_STATE_OK) {
            // Each failure steps the counter: OK or UNKNOWN (the default branch) goes to ERROR_1,
            // then ERROR_2, then ERROR_3, and a failure seen in ERROR_3 wraps to ERROR_1 and
            // raises the diagnostic. Starting from OK, failures one to four give ERROR_1, ERROR_2,
            // ERROR_3, then ERROR_1 plus the event; after that, every third further failure raises
            // it again.
            switch (dataTransferState) {
                case DATA_TRANSFER_STATE_ERROR_OCCURRED_1:
                    setDataTransferState(DATA_TRANSFER_STATES.DATA_TRANSFER_STATE_ERROR_OCCURRED_2);
                    break;
                case DATA_TRANSFER_STATE_ERROR_OCCURRED_2:
                    setDataTransferState(DATA_TRANSFER_STATES.DATA_TRANSFER_STATE_ERROR_OCCURRED_3);
                    break;
                case DATA_TRANSFER_STATE_ERROR_OCCURRED_3:
                    setDataTransferState(DATA_TRANSFER_STATES.DATA_TRANSFER_STATE_ERROR_OCCURRED_1);
                    onDataTransferErrorOcurred(driverId, accountId);
                    break;
                default:
                    setDataTransferState(DATA_TRANSFER_STATES.DATA_TRANSFER_STATE_ERROR_OCCURRED_1);
                    break;
            }
        }
        // Runs for every outcome, including an unchanged OK, so the period in
        // shouldCheckDataTransfer counts from the most recent check.
        selfMonitoringUtils.saveLastDataTransferTime();
    }

    /**
     * Returns true when no check time has been saved (0) or the stored state is ERROR_1, ERROR_2
     * or UNKNOWN. Otherwise a period applies: 7 days in OK and 24 hours in ERROR_3. Example: OK
     * with 3 days elapsed gives false; ERROR_3 with 25 hours elapsed gives true.
     */
    public boolean shouldCheckDataTransfer() {

        final long lastDataTransferTime = selfMonitoringUtils.getLastDataTransferTime();

        if (lastDataTransferTime == 0) {
            return true;
        }

        // Always check while in the first error states or an unknown state,
        // otherwise only once the check period has elapsed
        DATA_TRANSFER_STATES dataTransferState = selfMonitoringUtils.getDataTransferState();
        if (dataTransferState != DataTransferStateMachine.DATA_TRANSFER_STATES.DATA_TRANSFER_STATE_ERROR_OCCURRED_1
                && dataTransferState != DataTransferStateMachine.DATA_TRANSFER_STATES.DATA_TRANSFER_STATE_ERROR_OCCURRED_2
                && dataTransferState != DataTransferStateMachine.DATA_TRANSFER_STATES.DATA_TRANSFER_STATE_UNKNOWN) {
            long checkPeriodMillis;
            if (dataTransferState == DataTransferStateMachine.DATA_TRANSFER_STATES.DATA_TRANSFER_STATE_OK)
                checkPeriodMillis = 7 * 86400000L; // 7 days
            else
                checkPeriodMillis = 86400000L; // 24*60*60*1000, 24 hours

            // Elapsed time is SystemClock.elapsedRealtime minus the saved time; the comparison is
            // strict, so exactly one full period elapsed still returns false.
            return (SystemClock.elapsedRealtime() - lastDataTransferTime) > checkPeriodMillis;
        }

        return true;
    }

    private void setDataTransferState(DATA_TRANSFER_STATES dataTransferState) {
        // Persists the int code from getVal(), not the enum itself.
        selfMonitoringUtils.saveDataTransferState(dataTransferState.getVal());
    }

    private void onDataTransferErrorOcurred(int driverId, int accountId) {
        Timber.i("FMCSA onDataTransferErrorOcurred.");
        // Saves a failed diagnostic record, posts that same record on the event bus, then creates
        // the diagnostic event.
        DiagnosticData data = diagnosticDataDataSource.saveDiagnosticData(driverId, accountId, "Data transfer Diagnostic", false);
        eventBus.post(data);
        diagnosticEventUseCase.createDataTransferDiagnosticEvent();
    }

    private void onDataTransferCheckOcurred(int driverId, int accountId) {
        Timber.i("FMCSA onDataTransferCheckOcurred.");
        // Mirrors the error path with a passed result, and clears the malfunction event instead of
        // creating one.
        DiagnosticData data = diagnosticDataDataSource.saveDiagnosticData(driverId, accountId, "Data transfer Diagnostic", true);
        eventBus.post(data);
        diagnosticEventUseCase.clearDataTransferMalfunctionDiagnosticEvent();
    }

    /**
     * The getVal() codes are what setDataTransferState persists, so renumbering a constant would
     * change how states that are already stored are interpreted.
     */
    public enum DATA_TRANSFER_STATES {
        DATA_TRANSFER_STATE_UNKNOWN(-1),
        DATA_TRANSFER_STATE_OK(0),
        DATA_TRANSFER_STATE_ERROR_OCCURRED_1(1),
        DATA_TRANSFER_STATE_ERROR_OCCURRED_2(2),
        DATA_TRANSFER_STATE_ERROR_OCCURRED_3(3);

        private final int val;
        private DATA_TRANSFER_STATES(int value) {
            this.val = value;
        }

        public int getVal() {
            return val;
        }

    }
}
