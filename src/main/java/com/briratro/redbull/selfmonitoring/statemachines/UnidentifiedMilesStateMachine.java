/*
 * Runs an unidentified-miles diagnostic for the active vehicle as a three-state machine whose
 * current state is kept by SelfMonitoringUtils. shouldCheckUnidentifiedMiles decides whether a
 * check is due. checkUnidentifiedMiles asks UnidentifiedMilesUseCase whether unidentified driving
 * exceeds a threshold and then moves between unknown, failed and passed. setNewState saves the
 * state value and a timestamp in default shared preferences, and that timestamp drives the 24-hour
 * gate. Each failing or passing result saves a DiagnosticData record, posts it on the EventBus,
 * and then creates or clears the diagnostic event.
 */
package com.briratro.redbull.selfmonitoring.statemachines;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.briratro.redbull.model.Vehicle;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.selfmonitoring.DiagnosticEventUseCase;
import com.briratro.redbull.selfmonitoring.SelfMonitoringUtils;
import com.briratro.redbull.ui.usecase.UnidentifiedMilesUseCase;
import com.briratro.redbull.utilities.TimeProvider;
import com.telmera.eld.data.model.DiagnosticData;
import com.telmera.eld.data.source.DiagnosticDataDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

@Singleton
public class UnidentifiedMilesStateMachine {
    /**
     * getVal yields the integer that setNewState hands to saveUnidentifiedMilesState.
     */
    public enum UNIDENTIFIED_MILES_STATE_MACHINE {
        UNIDENTIFIED_MILES_STATE_UNKNOWN(-1),
        UNIDENTIFIED_MILES_CHECK_FAILED(0),
        UNIDENTIFIED_MILES_CHECK_PASSED(1);

        private final int val;

        UNIDENTIFIED_MILES_STATE_MACHINE(int digit) {
            this.val = digit;
        }

        public int getVal() {
            return val;
        }
    }

    private static final long UNIDENTIFIED_MILES_CHECK_DURATION = 1000L * 60 * 60 * 24; // 24 hours in milliseconds
    /**
     * Preferences key for the millisecond time of the last state change; only setNewState writes
     * it.
     */
    private static final String LAST_CHECK_TIME = "LAST_CHECK_TIME";

    private final ActiveVehicle activeVehicle;
    private final DiagnosticDataDataSource diagnosticDataDataSource;
    private final DiagnosticEventUseCase diagnosticEventUseCase;
    private final EventBus eventBus;
    private final SelfMonitoringUtils selfMonitoringUtils;
    private final UnidentifiedMilesUseCase unidentifiedMilesUseCase;
    private final SharedPreferences sharedPreferences;

    @Inject
    UnidentifiedMilesStateMachine(Context context,
                                  ActiveVehicle activeVehicle,
                                  DiagnosticDataDataSource diagnosticDataDataSource,
                                  DiagnosticEventUseCase diagnosticEventUseCase,
                                  EventBus eventBus,
                                  SelfMonitoringUtils selfMonitoringUtils,
                                  UnidentifiedMilesUseCase unidentifiedMilesUseCase) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.activeVehicle = activeVehicle;
        this.diagnosticDataDataSource = diagnosticDataDataSource;
        this.diagnosticEventUseCase = diagnosticEventUseCase;
        this.selfMonitoringUtils = selfMonitoringUtils;
        this.unidentifiedMilesUseCase = unidentifiedMilesUseCase;
        this.eventBus = eventBus;
    }

    /**
     * Returns false only when the saved state is passed and a nonzero timestamp is at most 24
     * hours old; the unknown and failed states always get rechecked. A timestamp 23 hours back
     * gives false, and one 25 hours back gives true.
     */
    public boolean shouldCheckUnidentifiedMiles() {
        UNIDENTIFIED_MILES_STATE_MACHINE currentState = selfMonitoringUtils.getUnidentifiedMilesState();
        if (currentState == UNIDENTIFIED_MILES_STATE_MACHINE.UNIDENTIFIED_MILES_CHECK_PASSED) {
            long lastTimeChecked = sharedPreferences.getLong(LAST_CHECK_TIME, 0);
            // Zero is the getLong default and means no state change was ever stored, so a check is
            // forced.
            if(lastTimeChecked == 0) {
                return true;
            }
            long now = TimeProvider.getUTCTime().getMillis();
            // The comparison is strict, so exactly 86,400,000 ms after the last change still
            // returns false. The timestamp moves only on a state change, so staying passed does
            // not restart this window.
            return now - lastTimeChecked > UNIDENTIFIED_MILES_CHECK_DURATION;
        }
        return true;
    }

    /**
     * Does nothing when no vehicle is active. Entering failed needs more than 1000 * 60 * 30
     * (1,800,000), while leaving it needs no more than 1000 * 60 * 15 (900,000). So a value of
     * 1,200,000 moves unknown to passed but keeps failed as failed.
     */
    public void checkUnidentifiedMiles(int correlationId, int eventRecordNum) {
        Vehicle eldVehicle = activeVehicle.getVehicle();

        if (eldVehicle != null) {

            int vehicleId = eldVehicle.getVehicleId();

            switch (selfMonitoringUtils.getUnidentifiedMilesState()) {
                case UNIDENTIFIED_MILES_STATE_UNKNOWN:
                    if (unidentifiedMilesUseCase.hasMoreThanMinutesOfUnidentifiedMiles(correlationId, vehicleId, 1000 * 60 * 30)) {
                        setNewState(UNIDENTIFIED_MILES_STATE_MACHINE.UNIDENTIFIED_MILES_CHECK_FAILED);
                        onUnidentifiedMilesErrorOcurred(correlationId, eventRecordNum);
                    } else {
                        setNewState(UNIDENTIFIED_MILES_STATE_MACHINE.UNIDENTIFIED_MILES_CHECK_PASSED);
                        onUnidentifiedMilesPassed(correlationId, eventRecordNum);
                    }
                    break;

                case UNIDENTIFIED_MILES_CHECK_FAILED:
                    // Staying failed skips setNewState, so the stored timestamp keeps the original
                    // failure time. Each call still saves another failing record and calls
                    // createUnidentifiedMilesDiagnosticEvent again.
                    if (!unidentifiedMilesUseCase.hasMoreThanMinutesOfUnidentifiedMiles(correlationId, vehicleId, 1000 * 60 * 15)) {
                        setNewState(UNIDENTIFIED_MILES_STATE_MACHINE.UNIDENTIFIED_MILES_CHECK_PASSED);
                        onUnidentifiedMilesPassed(correlationId, eventRecordNum);
                    } else {
                        onUnidentifiedMilesErrorOcurred(correlationId, eventRecordNum);
                    }
                    break;

                // Under the threshold, a passed state writes nothing, saves no record and posts no
                // event.
                case UNIDENTIFIED_MILES_CHECK_PASSED:
                    if (unidentifiedMilesUseCase.hasMoreThanMinutesOfUnidentifiedMiles(correlationId, vehicleId, 1000 * 60 * 30)) {
                        setNewState(UNIDENTIFIED_MILES_STATE_MACHINE.UNIDENTIFIED_MILES_CHECK_FAILED);
                        onUnidentifiedMilesErrorOcurred(correlationId, eventRecordNum);
                    }
                    break;
            }
        }
    }

    /**
     * Every transition writes both the state and a fresh timestamp; apply() stores the preference
     * asynchronously.
     */
    private void setNewState(UnidentifiedMilesStateMachine.UNIDENTIFIED_MILES_STATE_MACHINE nextState) {
        selfMonitoringUtils.saveUnidentifiedMilesState(nextState.getVal());
        sharedPreferences.edit().putLong(LAST_CHECK_TIME, TimeProvider.getUTCTime().getMillis()).apply();
    }

    /**
     * Saves a failing record, posts the saved object to EventBus subscribers, then creates the
     * diagnostic event.
     */
    private void onUnidentifiedMilesErrorOcurred(int correlationId, int eventRecordNum) {
        Timber.i("FMCSA onUnidentifiedMilesErrorOcurred.");
        DiagnosticData diagnosticData = diagnosticDataDataSource.saveDiagnosticData(
                correlationId, eventRecordNum, "Unidentified Miles Diagnostic", false);
        eventBus.post(diagnosticData);

        diagnosticEventUseCase.createUnidentifiedMilesDiagnosticEvent();
    }

    /**
     * Same steps as the error path but with the pass flag true, ending by clearing the diagnostic
     * event instead of creating one.
     */
    private void onUnidentifiedMilesPassed(int correlationId, int eventRecordNum) {
        Timber.i("FMCSA onUnidentifiedMilesPassed.");
        DiagnosticData diagnosticData = diagnosticDataDataSource.saveDiagnosticData(
                correlationId, eventRecordNum, "Unidentified Miles Diagnostic", true);
        eventBus.post(diagnosticData);

        diagnosticEventUseCase.clearUnidentifiedMilesDiagnosticEvent();
    }
}
