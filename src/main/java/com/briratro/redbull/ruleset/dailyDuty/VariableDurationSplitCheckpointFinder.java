/*
 * Finds the latest daily reset checkpoint with split sleeper periods of variable length, by means
 * of callbacks from a StatusListIterator built over the status list. getDailyResetTimes first
 * clears and loads all state through resetAndSetup, then runs the iterator with this object as its
 * listener, and each callback updates the shared fields from the statuses it receives. A break
 * total that reaches the reset total and ends in on duty is a full break, while two sleeper
 * intervals that end in on duty and together reach the reset total form a split pair whose first
 * part becomes the checkpoint. Driving after part 1 is tracked in calculateViolation, which can
 * drop part 1. The result is read from the fields once the run ends.
 */
package com.briratro.redbull.ruleset.dailyDuty;

import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.ruleset.RegulationUtils;
import com.briratro.redbull.ruleset.StatusProvider;
import com.briratro.redbull.ruleset.statusiterator.IStatusListIterator;
import com.briratro.redbull.ruleset.statusiterator.StatusListIterator;
import com.briratro.redbull.utilities.TimeProvider;
import com.telmera.eld.regulation.model.RestType;

import java.util.ArrayList;

import timber.log.Timber;

public class VariableDurationSplitCheckpointFinder implements DailyCheckpointFinder, IStatusListIterator {
    private final TimeProvider timeProvider;
    /**
     * All state below is kept per run and cleared by reset, so each getDailyResetTimes call starts
     * fresh.
     */
    private StatusChange checkpoint = null;
    private StatusChange checkpointPart1Candidate = null;
    private StatusChange checkpointPart2Candidate = null;
    private long breakTime = 0;
    private RestType lastRestType = RestType.NONE_DETECTED;
    private long mostRecentSleeperBerthTime = 0;
    private long mostRecentBreakTime = 0;
    /**
     * Length of the latest sleeper interval, recorded either as a first split part or when sleeper
     * gives way to off duty.
     */
    private long timeInFirstSleeperSplit = 0;
    private long checkPointCandidate1BreakLength = 0;
    private long checkPointCandidate2BreakLength = 0;
    private long resetTotalMillis = 0;
    private long minimumSplitBreak = 0;
    /**
     * Length of the sleeper interval that just ended; it is cleared on going from sleeper to off
     * duty and after a sleeper-to-on-duty check that forms no pair, so only an interval that ends
     * directly in on duty can count as a split part.
     */
    private long currentSleeperBerthTime;
    private long drivingLimit = 0;
    private long mostRecentDrivingTime = 0;
    private long dailyDutyWindowLimit = 0;
    private long drivingTimeBeforeCandidate1 = 0;
    private long drivingTimeAfterCandidate1 = 0;

    public VariableDurationSplitCheckpointFinder(TimeProvider timeProvider) {
        this.timeProvider = timeProvider;
    }

    @Override
    public DailyResetResult getDailyResetTimes(DailyCheckpointFinderParams params) {
        resetAndSetup(params);

        ArrayList<StatusChange> statusChangeList = (ArrayList<StatusChange>) params.getStatusList();
        StatusListIterator statusListIterator = new StatusListIterator(this, statusChangeList);
        // A false result, which the log message ties to a null listener or list, makes this method
        // return null instead of a result.
        if (!statusListIterator.run()) {
            Timber.e("iStatusListIteratorListener or statusChangeList are null");
            return null;
        }

        DailyResetResult dailyReset = new DailyResetResult.Builder()
                .lastBreakTime(mostRecentBreakTime)
                .lastSleeperBerthTime(mostRecentSleeperBerthTime)
                .timeInFirstSleeperSplit(timeInFirstSleeperSplit)
                .checkpoint(checkpoint)
                .lastRestType(lastRestType)
                .build();

        return dailyReset;
    }

    private void reset() {
        checkpoint = null;
        checkpointPart1Candidate = null;
        checkpointPart2Candidate = null;
        breakTime = 0;
        lastRestType = RestType.NONE_DETECTED;
        mostRecentSleeperBerthTime = 0;
        // Defaults to now, so a run with no on-duty-to-break transition reports the current device
        // time as the last break start.
        mostRecentBreakTime = timeProvider.getCurrentDeviceTimeMillis();
        timeInFirstSleeperSplit = 0;
        checkPointCandidate1BreakLength = 0;
        checkPointCandidate2BreakLength = 0;
        resetTotalMillis = 0;
        minimumSplitBreak = 0;
        currentSleeperBerthTime =0;
        drivingLimit = 0;
        mostRecentDrivingTime = 0;
        dailyDutyWindowLimit = 0;
        drivingTimeBeforeCandidate1 = 0;
        drivingTimeAfterCandidate1 = 0;
    }

    /**
     * Must run before any callback, since the limits are zero after reset, and a zero reset total
     * would make every on-duty status a full break.
     */
    public void resetAndSetup(DailyCheckpointFinderParams params) {
        reset();
        resetTotalMillis = params.getTotalBreakTime();
        minimumSplitBreak = params.getMinimumSplitBreakDuration();
        drivingLimit = params.getDrivingLimit();
        dailyDutyWindowLimit = params.getDailyDutyWindowLimit();
    }

    @Override
    public boolean prevIsOffDuty(StatusChange previousStatusChange, StatusChange currentStatusChange) {
        // Adds the off-duty interval to the running break, which spans consecutive off-duty and
        // sleeper intervals.
        breakTime += (currentStatusChange.getTimeMillis() - previousStatusChange.getTimeMillis());
        return false;
    }

    @Override
    public boolean offDutyToOnDuty(StatusChange currentStatusChange) {
        if (breakTime >= resetTotalMillis) {
            lastRestType = RestType.FULL_BREAK;
            checkpoint = currentStatusChange;
            checkpointPart1Candidate = null;
            checkpointPart2Candidate = null;
            drivingTimeAfterCandidate1 = 0;
            breakTime = 0;
            return true;
        }
        return false;
    }

    @Override
    public boolean offDutyToSleeperBerth(StatusChange currentStatusChange) {
        mostRecentSleeperBerthTime = currentStatusChange.getTimeMillis();
        // Entering sleeper from off duty reports FULL_BREAK as the rest type without setting a
        // checkpoint.
        lastRestType = RestType.FULL_BREAK;
        return false;
    }

    @Override
    public boolean prevIsOnDuty() {
        // Any interval that starts in on duty ends the running break.
        breakTime = 0;
        return false;
    }

    @Override
    public boolean onDutyToOffDuty(StatusChange currentStatusChange) {
        mostRecentBreakTime = currentStatusChange.getTimeMillis();
        return false;
    }

    @Override
    public boolean onDutyToSleeperBerth(StatusChange currentStatusChange) {
        mostRecentBreakTime = currentStatusChange.getTimeMillis();
        mostRecentSleeperBerthTime = currentStatusChange.getTimeMillis();
        return false;
    }

    @Override
    public boolean prevIsSleeperBerth(StatusChange previousStatusChange, StatusChange currentStatusChange) {
        currentSleeperBerthTime = currentStatusChange.getTimeMillis() - previousStatusChange.getTimeMillis();
        breakTime += currentSleeperBerthTime;
        return false;
    }

    @Override
    public boolean sleeperBerthToOffDuty(StatusChange previousStatusChange, StatusChange currentStatusChange) {
        currentSleeperBerthTime = 0;
        // Going from sleeper to off duty clears the interval so it cannot count as a split part,
        // while breakTime still holds it toward a full break.
        timeInFirstSleeperSplit = currentStatusChange.getTimeMillis() - previousStatusChange.getTimeMillis();
        return false;
    }

    @Override
    public boolean sleeperBerthToOnDuty(StatusChange previousStatusChange, StatusChange currentStatusChange) {
        if (breakTime >= resetTotalMillis) {
            lastRestType = RestType.FULL_BREAK;
            checkpoint = currentStatusChange;
            checkpointPart1Candidate = null;
            checkpointPart2Candidate = null;
            drivingTimeAfterCandidate1 = 0;
            breakTime = 0;
            return true;
        }
        // A split part needs driving since part 1 within the limit and a sleeper interval of at
        // least the minimum split but below the reset total.
        if (drivingTimeAfterCandidate1 <= drivingLimit
                && currentSleeperBerthTime >= minimumSplitBreak
                && currentSleeperBerthTime < resetTotalMillis) {
            lastRestType = RestType.SLEEPER_BERTH_PART;
            // Example with a 10h reset total: a 7h sleeper interval becomes part 1; a later 2h one
            // becomes part 2, but 2h plus 7h misses 10h, so no pair forms; a later 3h one replaces
            // part 2 because 7h plus 3h reaches 10h, and the pair check below then succeeds.
            if (checkpointPart1Candidate == null) {
                checkpointPart1Candidate = currentStatusChange;
                timeInFirstSleeperSplit = currentStatusChange.getTimeMillis() - previousStatusChange.getTimeMillis();
                checkPointCandidate1BreakLength = timeInFirstSleeperSplit;
            } else if (checkPointCandidate2BreakLength == 0
                    || (checkPointCandidate1BreakLength + (currentStatusChange.getTimeMillis() - previousStatusChange.getTimeMillis()) >= resetTotalMillis)) {
                checkpointPart2Candidate = currentStatusChange;
                checkPointCandidate2BreakLength = currentStatusChange.getTimeMillis() - previousStatusChange.getTimeMillis();
            }
            // On a pair, the end of the first part becomes the checkpoint and the second part
            // slides into part 1 with its length, so the next qualifying interval can pair with
            // it; after 7h and then 3h, a following 7h interval pairs with the 3h one.
            if (checkpointPart2Candidate != null && currentSleeperBerthTime + checkPointCandidate1BreakLength >= resetTotalMillis) {
                checkpoint = checkpointPart1Candidate;
                checkpointPart1Candidate = checkpointPart2Candidate;
                checkpointPart2Candidate = null;
                drivingTimeAfterCandidate1 = 0;
                timeInFirstSleeperSplit = checkPointCandidate2BreakLength;
                checkPointCandidate1BreakLength = checkPointCandidate2BreakLength;
                checkPointCandidate2BreakLength = 0;
                breakTime = 0;
                return true;
            }
        }
        // An interval that did not complete a pair is cleared so it does not carry into the next
        // check.
        currentSleeperBerthTime = 0;
        return false;
    }

    @Override
    public boolean calculateViolation(StatusChange previousStatusChange, StatusChange currentStatusChange) {
        // Only intervals that start in driving are counted, and the method returns true for every
        // interval.
        if (RegulationUtils.isDriving(previousStatusChange)) {
            long timeSpentOnLastStatus = currentStatusChange.getTimeMillis() - previousStatusChange.getTimeMillis();
            mostRecentDrivingTime = currentStatusChange.getTimeMillis();

            // Driving before any part 1 goes to drivingTimeBeforeCandidate1; once a part 2 is
            // held, driving is not counted.
            if (checkpointPart1Candidate == null) {
                drivingTimeBeforeCandidate1 += timeSpentOnLastStatus;
            } else if (checkpointPart2Candidate == null) {
                drivingTimeAfterCandidate1 += timeSpentOnLastStatus;
                // Dropping part 1 clears its length and the first split time and reports
                // FULL_BREAK, leaving any existing checkpoint in place.
                if (drivingTimeAfterCandidate1 > drivingLimit || checkDrivingViolation(currentStatusChange)) {
                    checkpointPart1Candidate = null;
                    checkPointCandidate1BreakLength = 0;
                    timeInFirstSleeperSplit = 0;
                    drivingTimeAfterCandidate1 = 0;
                    lastRestType = RestType.FULL_BREAK;
                }
            }
        }
        return true;
    }

    private boolean checkDrivingViolation(StatusChange statusChange) {
        boolean ruleViolated = false;

        if (checkpoint != null) {
            long timeBetweenEvents = 0;
            StatusChange previousStatusChange = null;
            // Reads the driver's stored statuses from the checkpoint time onward through
            // StatusProvider, not the list passed in the params.
            for(StatusChange currentStatusChange : new StatusProvider(statusChange.getDriverId()).getAllStatusesAfterAndIncludingTime(checkpoint.getStatusDateTimeUtc())) {
                if (previousStatusChange == null) {
                    previousStatusChange = currentStatusChange;
                    continue;
                }
                if (RegulationUtils.isOffDutyOrSB(previousStatusChange)) {
                    // Overwritten rather than summed, so it ends as the length of the last
                    // interval in that range that started in off duty or sleeper.
                    timeBetweenEvents = (currentStatusChange.getTimeMillis() - previousStatusChange.getTimeMillis());
                }
                previousStatusChange = currentStatusChange;
            }

            // If there are no events between the checkpoint and the most recent driving event, this is also an invalid checkpoint
            if (mostRecentDrivingTime == 0 || mostRecentDrivingTime - checkpoint.getTimeMillis() > (dailyDutyWindowLimit + timeBetweenEvents)) {
                ruleViolated = true;
            }
        }
        return ruleViolated;
    }

    /**
     * These getters report the state left by the latest run, or by callbacks made after
     * resetAndSetup.
     */
    public long getBreakTime() {
        return breakTime;
    }

    public StatusChange getCheckpoint() {
        return checkpoint;
    }

    public RestType getLastRestType() {
        return lastRestType;
    }

    public long getMostRecentSleeperBerthTime() {
        return mostRecentSleeperBerthTime;
    }

    public long getMostRecentBreakTime() {
        return mostRecentBreakTime;
    }

    public long getTimeInFirstSleeperSplit() {
        return timeInFirstSleeperSplit;
    }

    public long getCheckPointCandidate1BreakLength() {
        return checkPointCandidate1BreakLength;
    }

    public long getCheckPointCandidate2BreakLength() {
        return checkPointCandidate2BreakLength;
    }

    public long getResetTotalMillis() {
        return resetTotalMillis;
    }

    public long getMinimumSplitBreak() {
        return minimumSplitBreak;
    }

    public long getCurrentSleeperBerthTime() {
        return currentSleeperBerthTime;
    }

    public long getDrivingLimit() {
        return drivingLimit;
    }

    public long getMostRecentDrivingTime() {
        return mostRecentDrivingTime;
    }

    public long getDailyDutyWindowLimit() {
        return dailyDutyWindowLimit;
    }

    public long getDrivingTimeBeforeCandidate1() {
        return drivingTimeBeforeCandidate1;
    }

    public long getDrivingTimeAfterCandidate1() {
        return drivingTimeAfterCandidate1;
    }

    public StatusChange getCheckpointPart1Candidate() {
        return checkpointPart1Candidate;
    }

    public StatusChange getCheckpointPart2Candidate() {
        return checkpointPart2Candidate;
    }

}
