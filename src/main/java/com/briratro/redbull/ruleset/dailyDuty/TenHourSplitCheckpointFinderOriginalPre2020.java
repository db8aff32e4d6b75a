/*
 * Finds the most recent daily reset checkpoint in a driver's status list under a ten-hour split
 * rule, along with the last break start, the last sleeper berth start and the kind of rest found.
 * getDailyResetTimes walks the list in pairs, adding each off-duty or sleeper interval to a
 * running break total that any interval starting in on duty or driving clears. A run that reaches
 * the reset total and ends in on duty or driving is a full break. Otherwise a short break and a
 * long sleeper interval are held as part 1 and part 2 candidates, and once both exist the earlier
 * of the two becomes the checkpoint. Driving after a part 1 candidate is counted in a field and
 * can void that candidate, and an ongoing final break already past the reset total yields a
 * synthetic off-duty checkpoint stamped now.
 */
package com.briratro.redbull.ruleset.dailyDuty;

import com.briratro.redbull.ClassConstants;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ruleset.RegulationUtils;
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager;
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.TimeProvider;
import com.telmera.eld.regulation.model.RestType;

import java.util.ArrayList;

public class TenHourSplitCheckpointFinderOriginalPre2020 implements DailyCheckpointFinder {
    private final TimeProvider timeProvider;
    private final HosDataPersistence hosDataPersistence;
    private final ShippingReferencesUseCase shippingReferencesUseCase;
    private final LogbookPreferences logbookPreferences;

    /**
     * This is a field and is cleared at the start of getDailyResetTimes, so it does not carry over
     * between calls. Within a call, a full break, an ongoing break that already covers the reset
     * total, or dropping part 1 sets it back to zero.
     */
    private long drivingTimeAfterCandidate1;

    /**
     * The persistence, shipping reference and preference collaborators are used only to build the
     * synthetic off-duty status when the last status is an ongoing long break.
     */
    public TenHourSplitCheckpointFinderOriginalPre2020(TimeProvider timeProvider, HosDataPersistence hosDataPersistence,
                                                       ShippingReferencesUseCase shippingReferencesUseCase, LogbookPreferences logbookPreferences) {
        this.timeProvider = timeProvider;
        this.hosDataPersistence = hosDataPersistence;
        this.shippingReferencesUseCase = shippingReferencesUseCase;
        this.logbookPreferences = logbookPreferences;
    }

    @Override
    public DailyResetResult getDailyResetTimes(DailyCheckpointFinderParams params) {
        // Break = off duty or sleeper berth with no other status found in between

        long lastBreakTime;
        long lastSleeperBerthTime = 0;
        RestType lastRestType = RestType.NONE_DETECTED;

        StatusChange checkpoint = null;
        drivingTimeAfterCandidate1 = 0;

        // Defaults to now, so a list with no on-duty-to-break transition, or a call with no
        // driver, reports the current device time as the last break start.
        lastBreakTime = timeProvider.getCurrentDeviceTimeMillis();


        // With no driver the loop is skipped, and the result carries a null checkpoint,
        // NONE_DETECTED and a lastSleeperBerthTime of 0.
        if(params.getDriver() != null) {

            long drivingLimit = params.getDrivingLimit();

            // The cast needs the list to be an ArrayList at runtime; any other List type throws
            // ClassCastException here.
            ArrayList<StatusChange> statusChangeList = (ArrayList<StatusChange>) params.getStatusList();

            // Also described as "reset total", this is the required amount of time of daily break for a one shift reset
            long resetTotalMillis = params.getTotalBreakTime();
            long minimumSplitBreak = params.getMinimumSplitBreakDuration();
            long minimumLongSplitBreak = params.getMinimumLongSplitBreakDuration();
            long totalSplitBreakDurationRequirement = params.getTotalSplitBreakDurationRequirement();

            StatusChange checkpointPart1Candidate = null;
            StatusChange checkpointPart2Candidate = null;

            long mostRecentDrivingTime = 0;
            StatusChange previousStatusChange = null;

            // Running length of the current break, summed over consecutive off-duty and sleeper
            // intervals, so off duty for 6h followed by sleeper for 4h gives 10h.
            long breakTime = 0;
            for (int i = 0; i < statusChangeList.size(); i++) {
                StatusChange currentStatusChange = statusChangeList.get(i);

                // The first status only becomes the previous one; intervals are measured from the
                // second status on, though the end-of-list check below still applies to it.
                if(previousStatusChange != null) {
                    // Previous status = Off duty
                    if(RegulationUtils.isOffDuty(previousStatusChange)) {
                        breakTime += (currentStatusChange.getTimeMillis() - previousStatusChange.getTimeMillis());

                        // Status -> Driving or On
                        if(RegulationUtils.isOnDutyOrDriving(currentStatusChange)) {
                            // Example with a 10h reset total: off duty from 20:00 to 06:00 and
                            // then driving gives a breakTime of 10h, so the driving status becomes
                            // the checkpoint and all split state is cleared.
                            if (breakTime >= resetTotalMillis) {
                                //Checkpoint = this status
                                lastRestType = RestType.FULL_BREAK;
                                checkpoint = currentStatusChange;
                                checkpointPart1Candidate = null;
                                checkpointPart2Candidate = null;
                                drivingTimeAfterCandidate1 = 0;
                                breakTime = 0;
                                previousStatusChange = currentStatusChange;
                                continue;
                            } else {
                                // This is a candidate

                                if(drivingTimeAfterCandidate1 <= drivingLimit
                                        && breakTime >= minimumSplitBreak && breakTime < totalSplitBreakDurationRequirement) {

                                    lastRestType = RestType.SLEEPER_BERTH_10_SHORT;

                                    // A long part 2 already seen pairs with this short break, and
                                    // the checkpoint is whichever candidate has the earlier time;
                                    // the break total restarts while the driving counter is left
                                    // as it is.
                                    if (checkpointPart2Candidate != null) {
                                        if(currentStatusChange.getTimeMillis() > checkpointPart2Candidate.getTimeMillis()) {
                                            checkpoint = checkpointPart2Candidate;
                                        } else {
                                            checkpoint = currentStatusChange;
                                        }
                                        breakTime = 0;
                                        checkpointPart1Candidate = null;
                                        checkpointPart2Candidate = null;
                                        // Each continue skips the assignment at the bottom of the
                                        // loop and the end-of-list check, so previousStatusChange
                                        // is set here first.
                                        previousStatusChange = currentStatusChange;
                                        continue;
                                    } else {
                                        // A later short break replaces an earlier part 1 candidate
                                        // that has no pair.
                                        checkpointPart1Candidate = currentStatusChange;
                                    }
                                }
                            }
                        }

                        // Off duty to sleeper berth marks the start of a sleeper stretch.
                        if (RegulationUtils.isSleeperBerth(currentStatusChange)) {
                            lastSleeperBerthTime = currentStatusChange.getTimeMillis();
                        }
                    } else {
                        if(previousStatusChange!= null && RegulationUtils.isSleeperBerth(previousStatusChange)) {
                            // breakTimeGap is only this sleeper interval, while breakTime also
                            // holds any off-duty time before it; the long-split test uses the
                            // interval alone.
                            long breakTimeGap = currentStatusChange.getTimeMillis() - previousStatusChange.getTimeMillis();
                            breakTime += breakTimeGap;
                            // Sleeper to sleeper only extends the running total.
                            if (!RegulationUtils.isSleeperBerth(currentStatusChange)) {

                                // Leaving sleeper for off duty does not close a full break even if
                                // the total already meets the reset, so the stretch keeps growing
                                // until on duty or driving.
                                if (!RegulationUtils.isOffDutyOrSB(currentStatusChange)
                                        && breakTime >= resetTotalMillis) {
                                    //Checkpoint = this status
                                    lastRestType = RestType.FULL_BREAK;
                                    checkpoint = currentStatusChange;
                                    checkpointPart1Candidate = null;
                                    checkpointPart2Candidate = null;
                                    drivingTimeAfterCandidate1 = 0;
                                    breakTime = 0;
                                    previousStatusChange = currentStatusChange;
                                    continue;
                                }

                                // This is a candidate
                                if (drivingTimeAfterCandidate1 <= drivingLimit
                                        && breakTime >= minimumSplitBreak && breakTimeGap < minimumLongSplitBreak) {

                                    lastRestType = RestType.SLEEPER_BERTH_10_SHORT;

                                    if (checkpointPart2Candidate != null) {
                                        if (currentStatusChange.getTimeMillis() > checkpointPart2Candidate.getTimeMillis()) {
                                            checkpoint = checkpointPart2Candidate;
                                        } else {
                                            checkpoint = currentStatusChange;
                                        }
                                        // When the sleeper interval ends in off duty the break
                                        // total is kept, because the break itself goes on.
                                        if (RegulationUtils.isOnDutyOrDriving(currentStatusChange)) {
                                            breakTime = 0;
                                        }
                                        checkpointPart1Candidate = null;
                                        checkpointPart2Candidate = null;
                                        previousStatusChange = currentStatusChange;
                                        continue;
                                    } else {
                                        checkpointPart1Candidate = currentStatusChange;
                                    }
                                } else if (breakTimeGap >= minimumLongSplitBreak) {


                                    // Reached only when the short test fails, for example when
                                    // the sleeper interval alone is long enough.
                                    lastRestType = RestType.SLEEPER_BERTH_10_LONG;

                                    if (checkpointPart1Candidate != null) {
                                        if (checkpointPart1Candidate.getTimeMillis() > currentStatusChange.getTimeMillis()) {
                                            checkpoint = currentStatusChange;
                                        } else {
                                            checkpoint = checkpointPart1Candidate;
                                        }
                                        if (RegulationUtils.isOnDutyOrDriving(currentStatusChange)) {
                                            breakTime = 0;
                                        }
                                        checkpointPart1Candidate = null;
                                        checkpointPart2Candidate = null;
                                        previousStatusChange = currentStatusChange;
                                        continue;
                                    } else {
                                        checkpointPart2Candidate = currentStatusChange;
                                    }
                                }
                            }
                        }

                        // Any interval that starts in on duty or driving ends the current break,
                        // so the break total is cleared at the end of this block.
                        if(RegulationUtils.isOnDutyOrDriving(previousStatusChange)) {
                            if (RegulationUtils.isOffDutyOrSB(currentStatusChange)) {
                                // lastBreakTime ends as the start of the last break in the list
                                // that was entered from on duty or driving.
                                lastBreakTime = currentStatusChange.getTimeMillis();
                            }
                            if (RegulationUtils.isSleeperBerth(currentStatusChange)) {
                                lastSleeperBerthTime = currentStatusChange.getTimeMillis();
                            }
                            if (RegulationUtils.isDriving(previousStatusChange)) {
                                long timeSpentOnLastStatus = currentStatusChange.getTimeMillis() - previousStatusChange.getTimeMillis();
                                mostRecentDrivingTime = currentStatusChange.getTimeMillis();
                                // Driving counts toward drivingTimeAfterCandidate1 only while a
                                // part 1 candidate waits for its part 2.
                                if(checkpointPart1Candidate != null && checkpointPart2Candidate == null) {
                                    // If we have a positive Checkpoint 1, then the driving during it should not accumulate towards the "driving since checkpoint" limit
                                    // Therefore, we continue to updated drivingTimeAfterCandidate1 UNTIL we find a positive Checkpoint #2
                                    drivingTimeAfterCandidate1 += timeSpentOnLastStatus;
                                    // Span from the current checkpoint to the end of the latest
                                    // driving interval; it stays 0 while no checkpoint exists, so
                                    // the window test below cannot fire then.
                                    long pre2020TimeInCompliance = 0;
                                    if(mostRecentDrivingTime != 0 && checkpoint != null) {
                                        pre2020TimeInCompliance = mostRecentDrivingTime - checkpoint.getTimeMillis();
                                    }
                                    // Example with an 11h driving limit: part 1 followed by 6h and
                                    // then another 6h of driving gives 12h, so part 1 is dropped;
                                    // with a 14h window and a checkpoint present, driving that
                                    // ends 15h after the checkpoint also drops it.
                                    if(drivingTimeAfterCandidate1 > drivingLimit
                                            || mostRecentDrivingTime == 0
                                                || (mostRecentDrivingTime != 0 &&
                                                (checkpoint != null && pre2020TimeInCompliance > params.getDailyDutyWindowLimit()))) {
                                        // Checkpoint 1 was later determined to be invalid, so we'll say it doesn't exists and start fresh
                                        checkpointPart1Candidate = null;
                                        drivingTimeAfterCandidate1 = 0;
                                        // Dropping part 1 sets the reported rest type to
                                        // FULL_BREAK even though no new checkpoint is set.
                                        lastRestType = RestType.FULL_BREAK;
                                    }
                                }
                            }
                            breakTime = 0;
                        }
                    }
                }

                // The last status is an ongoing break that is already long enough for a full reset
                if(i == statusChangeList.size() - 1
                        && RegulationUtils.isOffDutyOrSB(currentStatusChange.getStatusCode())
                        && TimeProvider.getUTCTime().getMillis() - currentStatusChange.getStatusDateTimeUtc().getMillis() > resetTotalMillis) {

                    lastRestType = RestType.FULL_BREAK;
                    // The synthetic status is off duty with no substatus, stamped with the current
                    // UTC time and an empty guid, and marks a reset still in progress; if the
                    // builder returns null the earlier checkpoint stays, but the rest type and
                    // split state are still reset.
                    StatusChange currentBreak = new StatusChange.Builder(params.getDriver(), ClassConstants.STATUS_CODE_OFF_DUTY, StatusSelectorManager.OFFDUTY_NO_SUBSTATUS, hosDataPersistence.getHosData(), params.getVehicle(), shippingReferencesUseCase, logbookPreferences).build();
                    if(currentBreak != null) {
                        currentBreak.setStatusDateTimeUtc(TimeProvider.getUTCTime());
                        currentBreak.setGuid("");
                        checkpoint = currentBreak;
                    }
                    drivingTimeAfterCandidate1 =0;
                    breakTime = 0;
                    checkpointPart1Candidate = null;
                    checkpointPart2Candidate = null;
                }

                previousStatusChange = currentStatusChange;
            }
        }

        // checkpoint is null when no full break, split pair or ongoing long break was found.
        DailyResetResult dailyReset = new DailyResetResult.Builder()
                .lastBreakTime(lastBreakTime)
                .lastSleeperBerthTime(lastSleeperBerthTime)
                .checkpoint(checkpoint)
                .lastRestType(lastRestType)
                .build();

        return dailyReset;
    }
}
