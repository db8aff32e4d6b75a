/*
 * Decides whether the device clock is close enough to a supplied server time and reports a timing
 * malfunction or its recovery. evaluateTiming compares the two times, then routes to
 * onTimeAdequate or onTimeError. Those act only when the state actually changes. On a change,
 * notifyDiagnostic updates the state, saves and posts a diagnostic record, then the use case
 * creates or clears the event and logEvent sends both times to analytics. The state is cached in a
 * static field and persisted through SelfMonitoringUtils via getTimingState and setState.
 */
package com.briratro.redbull.selfmonitoring.statemachines;

import android.os.Bundle;

import com.briratro.redbull.model.events.Event;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.selfmonitoring.DiagnosticEventUseCase;
import com.briratro.redbull.selfmonitoring.SelfMonitoringUtils;
import com.briratro.redbull.utilities.AnalyticsUtils;
import com.briratro.redbull.utilities.DateUtils;
import com.briratro.redbull.utilities.TimeProvider;
import com.telmera.eld.data.local.source.DiagnosticDataDbAccessor;
import com.telmera.eld.data.model.DiagnosticData;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

/**
 * Holds the state and status of diagnostics evaluated on timing.
 */
@Singleton
public class TimingStateMachine {

    private static final String SERVER_TIME = "ServerTime";
    private static final String DEVICE_TIME = "DeviceTime";
    /**
     * Static, so every instance reads and writes one cached value for the process lifetime; null
     * means it has not yet been loaded from SelfMonitoringUtils.
     */
    private static TIMING_STATES timingState;
    private final DiagnosticEventUseCase diagnosticEventUseCase;
    private final DiagnosticDataDbAccessor diagnosticDataDataSource;
    private final ActiveDrivers activeDrivers;
    private final EventBus eventBus;
    private final TimeProvider timeProvider;
    private final SelfMonitoringUtils selfMonitoringUtils;
    /**
     * Default Constructor using Dependency Injection.
     * @param diagnosticEventUseCase Report diagnostic data.
     * @param diagnosticDataDataSource Get and save diagnostic data.
     * @param activeDrivers Active driver related information (account & user ids).
     * @param eventBus EventBus used to post diagnostic data.
     * @param timeProvider Provide current time.
     * @param selfMonitoringUtils Keep track of state across restarts.
     */
    @Inject
    TimingStateMachine(
            DiagnosticEventUseCase diagnosticEventUseCase,
            DiagnosticDataDbAccessor diagnosticDataDataSource,
            ActiveDrivers activeDrivers, EventBus eventBus,
            TimeProvider timeProvider,
            SelfMonitoringUtils selfMonitoringUtils) {
        this.diagnosticEventUseCase = diagnosticEventUseCase;
        this.diagnosticDataDataSource = diagnosticDataDataSource;
        this.activeDrivers = activeDrivers;
        this.eventBus = eventBus;
        this.timeProvider = timeProvider;
        this.selfMonitoringUtils = selfMonitoringUtils;
    }

    /**
     * Acts only on a change into TIMING_GOOD, so repeated valid checks neither save another
     * diagnostic nor clear the event again. From TIMING_STATUS_UNKNOWN, either outcome counts as a
     * change.
     */
    private void onTimeAdequate(DateTime currentTime) {
        if (getTimingState() != TIMING_STATES.TIMING_GOOD ) {
            notifyDiagnostic(true);
            Event event = diagnosticEventUseCase.clearTimingMalfunctionDiagnosticEvent();
            logEvent(event, currentTime);
        }
    }

    /**
     * Mirrors onTimeAdequate: only the first invalid check after any state other than
     * TIMING_MALFUNCTION raises the event.
     */
    private void onTimeError(DateTime currentTime) {
        if (getTimingState() != TIMING_STATES.TIMING_MALFUNCTION ) {
            notifyDiagnostic(false);
            Event event = diagnosticEventUseCase.createTimingMalfunctionDiagnosticEvent();
            logEvent(event, currentTime);
        }
    }

    /**
     * Sets the state before saving the record, and posts it sticky so subscribers that register
     * later still receive the latest timing diagnostic.
     */
    private void notifyDiagnostic(Boolean currentTimeValid) {
        final int driverId = activeDrivers.getSelectedDriverId();
        final int accountId = activeDrivers.getAccountId(driverId);

        setState(currentTimeValid
                ? TIMING_STATES.TIMING_GOOD
                : TIMING_STATES.TIMING_MALFUNCTION
        );

        DiagnosticData data = diagnosticDataDataSource.saveDiagnosticData(accountId, driverId,
                "Timing Resync Malfunction", currentTimeValid);
        eventBus.postSticky(data);
    }

    private void logEvent(Event event, DateTime currentTime) {
        // The use case may return null; in that case nothing is sent to analytics.
        if (event != null) {
            Bundle extras = new Bundle();
            // Logs both the supplied server time and the device clock so the size of the gap is
            // visible in analytics.
            extras.putString(SERVER_TIME, DateUtils.getDateFormatted(currentTime.getMillis()));
            extras.putString(DEVICE_TIME, DateUtils.getDateFormatted(timeProvider.getCurrentDeviceTimeMillis()));
            AnalyticsUtils.logMalfunctionEvent(event, extras);
        }
    }

    public void evaluateTiming(DateTime currentTime) {
        // currentTime is the reference that gets logged under SERVER_TIME, and it is checked
        // against the device clock.
        boolean isValid = validateServerTime(currentTime);
        if (isValid) {
            onTimeAdequate(currentTime);
        } else {
            onTimeError(currentTime);
        }
    }

    public TIMING_STATES getTimingState() {
        // Loaded from persistence only while the cache is null; later calls return the static
        // value.
        if (timingState == null ) {
            timingState = selfMonitoringUtils.getTimingState();
        }
        return timingState;
    }

    public void setState(TIMING_STATES timingState) {
        // Writes both the static cache and the persisted value, so the two stay equal.
        TimingStateMachine.timingState = timingState;
        selfMonitoringUtils.saveTimingState(timingState.getVal());
    }


    // Valid when the server time is within 10 minutes of the device clock
    private boolean validateServerTime(DateTime currentTime) {
        // The difference is absolute, so being ahead or behind counts the same. Example: 9 minutes
        // apart is 540000 ms, which is valid; 11 minutes is 660000 ms, which is a malfunction.
        return (Math.abs(System.currentTimeMillis() - currentTime.getMillis())
                <= 600000L
        );
    }

    /**
     * The getVal() codes are what setState persists through saveTimingState.
     */
    public enum TIMING_STATES {
        TIMING_STATUS_UNKNOWN(0),
        TIMING_GOOD(1),
        TIMING_MALFUNCTION(2);

        private final int val;
        private TIMING_STATES(int value) {
            this.val = value;
        }

        public int getVal() {
            return val;
        }
    }
}
