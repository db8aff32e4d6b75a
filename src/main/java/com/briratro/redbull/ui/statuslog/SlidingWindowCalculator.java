package com.briratro.redbull.ui.statuslog;

import com.briratro.redbull.model.DriverTimezone;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.ruleset.RegulationUtils;
import com.briratro.redbull.utilities.DateUtils;

import java.util.List;

/**
 * Sums on-duty and driving time across statuses that must be sorted by time. Null or empty input
 * returns 0.
 */
public class SlidingWindowCalculator {
  //TODO: Consolidate this and StatusTimeCalculator into an abstract class.

  /**
   * Calculate the total on duty (off duty excluded) time the driver has worked in the sliding window
   *
   * @param statuses    list of status log
   * @param startTime   the start of the first segment
   * @param endTime     the end of the last segment
   * @param driverTimezone driver timezone
   * @return sliding window duty time in milliseconds
   */
  public static long calculateDutyTime(List<StatusChange> statuses, long startTime, long endTime, DriverTimezone driverTimezone) {
    long slidingWindowTime = 0;
    long carriedOver = 0;
    if (statuses == null || statuses.size() == 0) {
      return 0;
    }

    StatusChange previousStatus = statuses.get(0);
    StatusChange nextStatus;
    for (int i = 1; i < statuses.size(); i++) {
      nextStatus = statuses.get(i);
      if (RegulationUtils.isOnDutyOrDriving(previousStatus)) {
        // A status carrying a weekly reset restarts the running total from that status. Only time
        // after the latest reset counts.
        long lastWeeklyResetTime = previousStatus.getLastWeeklyResetDateTimeUtc() == null ? -1 : previousStatus.getLastWeeklyResetDateTimeUtc().getMillis();
        if (lastWeeklyResetTime != -1) {
          carriedOver = 0;
        }
        // Example: on duty at 0h, off at 3h, on duty at 5h, with now at 7h. carriedOver is 3h, the
        // tail adds 2h, giving 5h.
        carriedOver += (nextStatus.getTimeMillis() - previousStatus.getTimeMillis());
      }
      previousStatus = nextStatus;
    }

    long driverLocalCalendarNow = DateUtils.driverLocalCalendarToUtcCalendar(DateUtils.getDriverLocalCalendarNow(driverTimezone)).getTimeInMillis();
    long lastWeeklyResetTime = previousStatus.getLastWeeklyResetDateTimeUtc() == null ? -1 : previousStatus.getLastWeeklyResetDateTimeUtc().getMillis();
    // The last status is open-ended. It is counted up to startTime for a future window, endTime
    // for a past one, and now otherwise.
    if (startTime > driverLocalCalendarNow) {
      if (RegulationUtils.isOnDutyOrDriving(previousStatus)) {
        // If the last status itself carries a reset, only its own open span counts.
        if (lastWeeklyResetTime == -1) {
          slidingWindowTime = carriedOver;
        } else {
          slidingWindowTime = 0;
        }
        slidingWindowTime += (startTime - previousStatus.getTimeMillis());
      } else {
        slidingWindowTime = carriedOver;
      }
    } else if (endTime < driverLocalCalendarNow) {
      if (RegulationUtils.isOnDutyOrDriving(previousStatus)) {
        if (lastWeeklyResetTime == -1) {
          slidingWindowTime = carriedOver;
        } else {
          slidingWindowTime = 0;
        }
        slidingWindowTime += (endTime - previousStatus.getTimeMillis());
      } else {
        slidingWindowTime = carriedOver;
      }
    } else {
      if (RegulationUtils.isOnDutyOrDriving(previousStatus)) {
        if (lastWeeklyResetTime == -1) {
          slidingWindowTime = carriedOver;
        } else {
          slidingWindowTime = 0;
        }
        slidingWindowTime += (driverLocalCalendarNow - previousStatus.getTimeMillis());
      } else {
        slidingWindowTime = carriedOver;
      }
    }

    return slidingWindowTime;
  }

}
