/*
 * Keeps the self-monitoring state of the app in one private SharedPreferences file, so the last
 * known result of each check survives restarts. Each save method writes an int state, a time or
 * both through an editor and apply(), and the matching getter reads the same key back. The state
 * getters turn stored ints into the state machines' enum values, with a fixed default when a key
 * is missing. The positioning, timing and data recording saves also stamp the current UTC time
 * from TimeProvider, and the date getters turn those millis back into a DateTime. No call order is
 * required: a getter called before any save returns its default.
 */
package com.briratro.redbull.selfmonitoring;

import android.content.Context;
import android.content.SharedPreferences;

import com.briratro.redbull.selfmonitoring.statemachines.DataRecordingStateMachine;
import com.briratro.redbull.selfmonitoring.statemachines.DataTransferStateMachine;
import com.briratro.redbull.selfmonitoring.statemachines.PositioningComplianceStateMachine;
import com.briratro.redbull.selfmonitoring.statemachines.TimingStateMachine;
import com.briratro.redbull.selfmonitoring.statemachines.UnidentifiedMilesStateMachine;
import com.briratro.redbull.utilities.TimeProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

/**
 * Under Dagger's singleton scope the component hands out one shared instance, and every method
 * works on the same preferences file.
 */
@Singleton
public class SelfMonitoringUtils {
    /**
     * Resolves to "SelfMonitoringUtils.SHARED_PREFERENCES_KEY", the name of the preferences file
     * that every method here reads and writes.
     */
    private static final String SHARED_PREFERENCES_KEY = "SelfMonitoringUtils" + "." + "SHARED_PREFERENCES_KEY";
    /**
     * Holds the distance int written by recordDistanceSinceLastValidCoordinates, which stores only
     * values from 0 to 6.
     */
    private static final String SELF_MONITORING_FIVE_MILE = "SelfMonitoringUtils.FIVE_MILE";
    /**
     * Holds the raw millis passed to recordTimeSinceLastValidCoordinates.
     */
    private static final String SELF_MONITORING_TIME = "SelfMonitoringUtils.TIME";
    private static final String SM_POSITIONING_STATE = "SM_POSITIONING_STATE";
    private static final String SM_POSITIONING_DATE = "SM_POSITIONING_DATE";
    private static final String SM_TIMING_STATE = "SM_TIMING_STATE";
    private static final String SM_TIMING_DATE = "SM_TIMING_DATE";
    private static final String SM_DATA_RECORDING_STATE = "SM_DATA_RECORDING_STATE";
    private static final String SM_DATA_RECORDING_DATE = "SM_DATA_RECORDING_DATE";
    /**
     * Only the transfer state goes under this key; no date is saved with it, unlike the
     * positioning, timing and recording states.
     */
    private static final String SM_DATA_TRANSFERING_STATE = "SM_DATA_TRANSFERING_STATE";
    /**
     * This key and the next one hold UTC millis that the two save methods below take from
     * TimeProvider.
     */
    private static final String SM_LAST_DAILY_DIAGNOSTICS_TIME = "SM_LAST_DAILY_DIAGNOSTICS_TIME";
    private static final String SM_LAST_DATA_TRANSFER_CHECK_TIME = "SM_LAST_DATA_TRANSFER_CHECK_TIME";
    private static final String SM_ENGINE_SYNC_DATE = "SM_ENGINE_SYNC_DATE";
    /**
     * Holds the int state from saveUnidentifiedMilesState; no time is stored under this key.
     */
    private static final String SM_UNIDENTIFIED_MILES_DATE = "SM_UNIDENTIFIED_MILES_DATE";

    private final SharedPreferences sharedPreferences;

    @Inject
    public SelfMonitoringUtils(Context context) {
        // MODE_PRIVATE limits the file to this app. The preferences object is fetched once here
        // and reused by every method.
        sharedPreferences = context.getSharedPreferences(SelfMonitoringUtils.SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
    }

    /**
     * Clamps the distance to the range 0 to 6 before storing it. For example, -3 is stored as 0, 4
     * as 4 and 9 as 6.
     */
    public void recordDistanceSinceLastValidCoordinates(int distanceInMiles) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (distanceInMiles < 0) {
            distanceInMiles = 0;
        }
        int cappedDistance;
        if (distanceInMiles > 6) {
            cappedDistance = 6;
        } else {
            cappedDistance = distanceInMiles;
        }
        editor.putInt(SelfMonitoringUtils.SELF_MONITORING_FIVE_MILE, cappedDistance);
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // getter called right afterwards already sees the new value.
        editor.apply();
    }

    /**
     * Returns 0 when nothing has been recorded, which looks the same as a recorded distance of
     * zero.
     */
    public int getDistanceSinceLastValidCoordinates() {
        return sharedPreferences.getInt(SELF_MONITORING_FIVE_MILE, 0);
    }

    /**
     * Stores the given millis exactly as passed, with no clamping and no clock lookup.
     */
    public void recordTimeSinceLastValidCoordinates(long currentTimeInMillis) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(SelfMonitoringUtils.SELF_MONITORING_TIME, currentTimeInMillis);
        editor.apply();
    }

    /**
     * Returns the stored timestamp itself, or 0 if none was recorded; no difference from the
     * current time is computed here.
     */
    public long getTimeSinceLastValidCoordinates() {
        return sharedPreferences.getLong(SelfMonitoringUtils.SELF_MONITORING_TIME, 0);
    }

    /**
     * Stores the state's int value and the current UTC millis in one editor, so both keys are
     * applied together.
     */
    public void savePositioningSMState(PositioningComplianceStateMachine.PositionComplianceState newState) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(SM_POSITIONING_STATE, newState.getValue());
        editor.putLong(SM_POSITIONING_DATE, TimeProvider.getUTCTime().getMillis());
        editor.apply();
    }

    /**
     * When no positioning state was ever saved, 0 millis is passed to TimeProvider.
     */
    public DateTime getLastPositioningUpdateDate() {
        long lastTime = sharedPreferences.getLong(SM_POSITIONING_DATE, 0);
        return TimeProvider.getUTCTimeForMillis(lastTime);
    }

    /**
     * Maps the stored int back to a state: 0 is GPS_OK, 1 failing start, 2 five miles past and 3
     * diagnosis triggered. A missing key reads as 4, which gives GPS_STATE_UNKNOWN, as does any
     * other unlisted value.
     */
    public PositioningComplianceStateMachine.PositionComplianceState getPositioningSMLastState() {
        int stateVal = sharedPreferences.getInt(SM_POSITIONING_STATE, 4);
        if (stateVal == 1){
            return PositioningComplianceStateMachine.PositionComplianceState.GPS_FAILING_START;
        }else if (stateVal == 2){
            return PositioningComplianceStateMachine.PositionComplianceState.GPS_FAILING_5_MILES_PAST;
        }else if (stateVal == 3){
            return PositioningComplianceStateMachine.PositionComplianceState.GPS_FAILED_POS_COMPLIANCE_DIAGNOSIS_WAS_TRIGGERED;
        }else if(stateVal == 0){
            return PositioningComplianceStateMachine.PositionComplianceState.GPS_OK;
        }else {
            return PositioningComplianceStateMachine.PositionComplianceState.GPS_STATE_UNKNOWN;
        }
    }

    /**
     * Stores the raw timing int along with the current UTC time. getTimingState reads 1 as good
     * and 2 as malfunction.
     */
    public void saveTimingState(int timing_status) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(SM_TIMING_STATE, timing_status);
        editor.putLong(SM_TIMING_DATE, TimeProvider.getUTCTime().getMillis());
        editor.apply();
    }

    public DateTime getTimingStateLastChange() {
        long lastTime = sharedPreferences.getLong(SM_TIMING_DATE, 0);
        return TimeProvider.getUTCTimeForMillis(lastTime);
    }

    /**
     * A missing key reads as 0 and gives TIMING_STATUS_UNKNOWN, as does any value other than 1 or
     * 2.
     */
    public TimingStateMachine.TIMING_STATES getTimingState() {
        int valueTimingState = sharedPreferences.getInt(SM_TIMING_STATE, 0);
        switch (valueTimingState) {
            case 1:
                return TimingStateMachine.TIMING_STATES.TIMING_GOOD;
            case 2:
                return TimingStateMachine.TIMING_STATES.TIMING_MALFUNCTION;
            default:
                return TimingStateMachine.TIMING_STATES.TIMING_STATUS_UNKNOWN;
        }
    }

    /**
     * Save the data recording state , if is OK or not
     * @param valueRecordingState see the {@link DataRecordingStateMachine.DATA_RECORDING_STATES}
     */
    public void saveDataRecordingState(int valueRecordingState) {
        // The state and the UTC time of the save are written together, and getDataRecordingTime
        // reads that time back.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(SM_DATA_RECORDING_STATE, valueRecordingState);
        editor.putLong(SM_DATA_RECORDING_DATE, TimeProvider.getUTCTime().getMillis());
        editor.apply();
    }

    /**
     * A missing key reads as -1 and gives DATA_RECORDING_CHECK_UNKNOWN. 1 gives FAILED, and every
     * other value, 0 included, gives OK. A saved -1 also reads back as unknown.
     */
    public DataRecordingStateMachine.DATA_RECORDING_STATES getDataRecordingState() {
        int valueRecordingState = sharedPreferences.getInt(SM_DATA_RECORDING_STATE, -1);
        switch (valueRecordingState) {
            case -1:
                return DataRecordingStateMachine.DATA_RECORDING_STATES.DATA_RECORDING_CHECK_UNKNOWN;
            case 1:
                return DataRecordingStateMachine.DATA_RECORDING_STATES.DATA_RECORDING_CHECK_FAILED;
            default:
                return DataRecordingStateMachine.DATA_RECORDING_STATES.DATA_RECORDING_CHECK_OK;
        }
    }

    /**
     * Returns true once any recording state has been saved, even -1, which getDataRecordingState
     * cannot tell apart from a value that was never saved.
     */
    public boolean hasDataRecordingState() {
        return sharedPreferences.contains(SM_DATA_RECORDING_STATE);
    }

    public void saveDataTransferState(int valueTransferState) {
         sharedPreferences.edit().putInt(SM_DATA_TRANSFERING_STATE, valueTransferState).apply();
    }

    /**
     * -1, which is also the default for a missing key, gives unknown. 1, 2 and 3 give the three
     * error states, and any other value, such as 0, gives OK.
     */
    public DataTransferStateMachine.DATA_TRANSFER_STATES getDataTransferState() {
        int valueTransferState = sharedPreferences.getInt(SM_DATA_TRANSFERING_STATE, -1);
        switch (valueTransferState) {
            case 1:
                return DataTransferStateMachine.DATA_TRANSFER_STATES.DATA_TRANSFER_STATE_ERROR_OCCURRED_1;
            case 2:
                return DataTransferStateMachine.DATA_TRANSFER_STATES.DATA_TRANSFER_STATE_ERROR_OCCURRED_2;
            case 3:
                return DataTransferStateMachine.DATA_TRANSFER_STATES.DATA_TRANSFER_STATE_ERROR_OCCURRED_3;
            case -1:
                return DataTransferStateMachine.DATA_TRANSFER_STATES.DATA_TRANSFER_STATE_UNKNOWN;
            default:
                return DataTransferStateMachine.DATA_TRANSFER_STATES.DATA_TRANSFER_STATE_OK;
        }
    }

    /**
     * Stamps the current UTC millis; getLastDailyDiagnosticsTime returns 0 until this has run at
     * least once.
     */
    public void saveLastDailyDiagnosticsTime() {
        long dailyDiagnosticsTime = TimeProvider.getUTCTime().getMillis();
        sharedPreferences.edit().putLong(SM_LAST_DAILY_DIAGNOSTICS_TIME, dailyDiagnosticsTime).apply();
    }

    public long getLastDailyDiagnosticsTime() {
        return sharedPreferences.getLong(SM_LAST_DAILY_DIAGNOSTICS_TIME, 0);
    }

    /**
     * Stamps the current UTC millis under the data transfer check key, separate from the state
     * written by saveDataTransferState.
     */
    public void saveLastDataTransferTime() {
        long dailyDiagnosticsTime = TimeProvider.getUTCTime().getMillis();
        sharedPreferences.edit().putLong(SM_LAST_DATA_TRANSFER_CHECK_TIME, dailyDiagnosticsTime).apply();
    }

    public long getLastDataTransferTime() {
        return sharedPreferences.getLong(SM_LAST_DATA_TRANSFER_CHECK_TIME, 0);
    }

    /**
     * Returns the time of the last saveDataRecordingState call, passing 0 millis to TimeProvider
     * if it never ran.
     */
    public DateTime getDataRecordingTime() {
        long lastTime = sharedPreferences.getLong(SM_DATA_RECORDING_DATE, 0);
        return TimeProvider.getUTCTimeForMillis(lastTime);
    }

    /**
     * Records the current UTC time as the last engine sync, which getLastEngineSyncTime reads
     * back.
     */
    public void setEngineSyncTime() {
        sharedPreferences.edit().putLong(SM_ENGINE_SYNC_DATE, TimeProvider.getUTCTime().getMillis()).apply();
    }

    public DateTime getLastEngineSyncTime() {
        long lastTime = sharedPreferences.getLong(SM_ENGINE_SYNC_DATE, 0);
        return TimeProvider.getUTCTimeForMillis(lastTime);
    }

    public void saveUnidentifiedMilesState(int state) {
        sharedPreferences.edit().putInt(SM_UNIDENTIFIED_MILES_DATE, state).apply();
    }

    /**
     * A missing key reads as -1 and gives unknown. 0 is failed, 1 is passed, and any other value
     * is unknown.
     */
    public UnidentifiedMilesStateMachine.UNIDENTIFIED_MILES_STATE_MACHINE getUnidentifiedMilesState() {
        int state = sharedPreferences.getInt(SM_UNIDENTIFIED_MILES_DATE, -1);
        switch (state){
            case 0:
                return UnidentifiedMilesStateMachine.UNIDENTIFIED_MILES_STATE_MACHINE.UNIDENTIFIED_MILES_CHECK_FAILED;
            case 1:
                return UnidentifiedMilesStateMachine.UNIDENTIFIED_MILES_STATE_MACHINE.UNIDENTIFIED_MILES_CHECK_PASSED;
            default: return UnidentifiedMilesStateMachine.UNIDENTIFIED_MILES_STATE_MACHINE.UNIDENTIFIED_MILES_STATE_UNKNOWN;
        }
    }
}
