/*
 * Computes duty window time and on-duty time from DailyDutyTimeParams. calculateTimes first walks
 * the workshift statuses to get the window time used and remaining, then walks the day statuses to
 * total on-duty or driving time, and merges both into one DailyDutyResult. Both walks measure each
 * status as the gap to the next status. For the last status, when it qualifies, they add the time
 * up to the TimeProvider's current device time. Each remaining value is the limit minus the time
 * used, floored at zero.
 */
package com.briratro.redbull.ruleset.dailyDuty;

import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.ruleset.RegulationUtils;
import com.briratro.redbull.utilities.TimeProvider;
import com.telmera.eld.regulation.dailyDuty.DailyDutyResult;

import java.util.List;

/**
 * Calculates the return values for Daily Duty Time Remaining and Daily Duty Workshift Remaining
 */
public class DayAndWorkshiftDutyTimeCalculator implements DayDutyTimeCalculator, WorkshiftDutyTimeCalculator {
  private final TimeProvider timeProvider;

  public DayAndWorkshiftDutyTimeCalculator(TimeProvider timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public DailyDutyResult calculateTimes(DailyDutyTimeParams dailyDutyTimeParams) {
    // The workshift result is built only to carry its three window values into the merged result
    // below.
    DailyDutyResult workshiftDutyResult = calculateWorkshiftTime(dailyDutyTimeParams);
    long totalTimeMillis = getDayDutyTime(dailyDutyTimeParams);
    // Clamped to zero so an over-limit day reports no time left, while dailyDutyTimeUsed still
    // reports the full unclamped total.
    long dailyDutyTimeRemaining = dailyDutyTimeParams.getDailyDutyTimeLimit() - totalTimeMillis;
    if (dailyDutyTimeRemaining < 0) {
      dailyDutyTimeRemaining = 0;
    }

    return new DailyDutyResult.Builder()
      .workshiftWindowTimeRemaining(workshiftDutyResult.getWorkshiftWindowTimeRemaining())
      .workshiftWindowTimeLimit(workshiftDutyResult.getWorkshiftWindowTimeLimit())
      .workshiftWindowTimeUsed(workshiftDutyResult.getWorkshiftWindowTimeUsed())
      .dailyDutyTimeLimit(dailyDutyTimeParams.getDailyDutyTimeLimit())
      .dailyDutyTimeUsed(totalTimeMillis)
      .dailyDutyTimeRemaining(dailyDutyTimeRemaining)
      .build();
  }

  /**
   * Window time starts counting with the first on-duty or driving span. Off-duty or sleeper spans
   * before that are skipped, and later ones count. Example: off at 0, on at 100, off at 300, on at
   * 500, now 600. The 0–100 span is skipped, 100–300 adds 200, 300–500 adds 200, and the tail adds
   * 100, so 500 is used.
   */
  private DailyDutyResult calculateWorkshiftTime(DailyDutyTimeParams dailyDutyTimeParams) {
    List<StatusChange> statusesForWorkshift = dailyDutyTimeParams.getStatusesForWorkshift();
    StatusChange previousStatusChange = null;
    long workshiftWindowTimeUsed = 0;
    long workshiftWindowTimeRemaining = 0;
    boolean foundOnDutyStatus = false;

    for (int i = 0; i < statusesForWorkshift.size(); i++) {
      StatusChange statusChange = statusesForWorkshift.get(i);
      if (RegulationUtils.isOnDutyOrDriving(statusChange)) {
        foundOnDutyStatus = true;
      }

      if (previousStatusChange != null) {
        if (RegulationUtils.isOffDutyOrSB(previousStatusChange)) {
          // Off duty or sleeper time only counts once the window has started,
          // i.e. once some window time has already been used
          if (workshiftWindowTimeUsed != 0) {
            workshiftWindowTimeUsed += statusChange.getTimeMillis() - previousStatusChange.getTimeMillis();
          }
        } else {
          workshiftWindowTimeUsed += statusChange.getTimeMillis() - previousStatusChange.getTimeMillis();
        }
      }

      // The tail up to now is added whenever any on-duty or driving status appeared earlier in the
      // list, even if the last status is off duty or sleeper. An empty list skips the loop and
      // leaves used at 0, so remaining equals the limit.
      if (i == statusesForWorkshift.size() - 1 && foundOnDutyStatus) {
        workshiftWindowTimeUsed += timeProvider.getCurrentDeviceTimeMillis() - statusChange.getTimeMillis();
      }

      previousStatusChange = statusChange;
    }

    workshiftWindowTimeRemaining = dailyDutyTimeParams.getDailyDutyWindowTimeLimit() - workshiftWindowTimeUsed;
    if (workshiftWindowTimeRemaining < 0) {
      workshiftWindowTimeRemaining = 0;
    }

    return new DailyDutyResult.Builder()
      .workshiftWindowTimeLimit(dailyDutyTimeParams.getDailyDutyWindowTimeLimit())
      .workshiftWindowTimeRemaining(workshiftWindowTimeRemaining)
      .workshiftWindowTimeUsed(workshiftWindowTimeUsed)
      .build();
  }

  /**
   * Adds only spans that begin with an on-duty or driving status, plus the span from the last
   * status to now if that status is on duty or driving. Example: on at 0, off at 200, driving at
   * 500, now 700. This adds 200 for 0–200, skips 200–500, and adds 200 for the tail, for a total
   * of 400.
   */
  private long getDayDutyTime(DailyDutyTimeParams dailyDutyTimeParams) {
    long totalTimeMillis = 0;
    List<StatusChange> statusesForDay = dailyDutyTimeParams.getStatusesForDay();
    StatusChange previousStatusChange = null;
    for (int i = 0; i < statusesForDay.size(); i++) {
      StatusChange currStatusChange = statusesForDay.get(i);
      if (previousStatusChange != null) {
        if (RegulationUtils.isOnDutyOrDriving(previousStatusChange)) {
          totalTimeMillis += currStatusChange.getTimeMillis() - previousStatusChange.getTimeMillis();
        }
      }

      // An empty list never enters the loop, so the total stays 0.
      if (i == statusesForDay.size() - 1 && RegulationUtils.isOnDutyOrDriving(currStatusChange)) {
        totalTimeMillis += timeProvider.getCurrentDeviceTimeMillis() - currStatusChange.getTimeMillis();
      }

      previousStatusChange = currStatusChange;
    }

    return totalTimeMillis;
  }
}
