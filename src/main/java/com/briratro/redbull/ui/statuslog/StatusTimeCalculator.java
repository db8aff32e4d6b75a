/*
 * Splits a period into time spent driving, off duty, on duty and in the sleeper berth. Each gap
 * between consecutive status changes is charged to the status in force at the gap's start.
 * calculateTimes begins with the status before the period, moved to the period start, or with a
 * new off-duty status if there is none. It walks the period's statuses, closes the last open
 * status at the period start, the period end or the current driver-local time, and returns the
 * four totals.
 */
package com.briratro.redbull.ui.statuslog;

import com.briratro.redbull.ClassConstants;
import com.briratro.redbull.model.DriverTimezone;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.ruleset.RegulationUtils;
import com.briratro.redbull.utilities.DateUtils;
import com.briratro.redbull.utilities.TimeProvider;

import java.util.List;

public class StatusTimeCalculator {
  // TODO: there is related code in SlidingWindowCalculator. These really should to be combined.

    /**
     * @param statuses list of status log of the day to be calculated
     * @param prevStatus status before the day to be calculated
     * @param dateOf the day to be calculated for
     * @return result containing the time spent in each status type for the dateOf day
     */
  public static StatusTimeCalculatorResult calculateTimes(List<StatusChange> statuses, StatusChange prevStatus, long dateOf, long dateEnd, DriverTimezone driverTimezone) {
    // Millisecond totals, accumulated from differences between status times.
    long onDutyTime = 0;
    long drivingTime = 0;
    long offDutyTime = 0;
    long sleeperTime = 0;

      StatusChange previousStatus = prevStatus;
      if (previousStatus == null) {
          // no previous status: assume off duty
          previousStatus = new StatusChange();
          previousStatus.setStatusCode((byte) ClassConstants.STATUS_CODE_OFF_DUTY);
      }
      // Moving the previous status to dateOf keeps earlier time out of the totals. This also
      // overwrites the date on the caller's prevStatus object.
      previousStatus.setStatusDateTimeUtc(TimeProvider.getUTCTimeForMillis(dateOf));
      StatusChange nextStatus;
      // A null list throws NullPointerException. An empty list skips the loop and leaves the whole
      // period to the moved previous status.
      for (int i = 0; i < statuses.size(); i++) {
          nextStatus = statuses.get(i);
          long timePassed = nextStatus.getTimeMillis() - previousStatus.getTimeMillis();
          // The checks run driving, off duty, on duty, then sleeper berth; the first match wins,
          // and a status matching none adds nothing.
          if (RegulationUtils.isDriving(previousStatus)) {
              drivingTime += timePassed;
          } else if (RegulationUtils.isOffDuty(previousStatus)) {
              offDutyTime += timePassed;
          } else if (RegulationUtils.isOnDuty(previousStatus)) {
              onDutyTime += timePassed;
          } else if (RegulationUtils.isSleeperBerth(previousStatus)) {
              sleeperTime += timePassed;
          }
          previousStatus = nextStatus;
      }
      // The current moment in the driver's timezone, converted to UTC millis; it decides where the
      // last open status ends.
      long dateOfDriverLocal = DateUtils.driverLocalCalendarToUtcCalendar(DateUtils.getDriverLocalCalendarNow(driverTimezone)).getTimeInMillis();

      long timePassed;
      // A period starting after now closes at dateOf, a period ending before now closes at
      // dateEnd, and the current period closes at now. Example: yesterday 00:00–24:00, no previous
      // status, on duty at 07:00 and driving at 09:00. The loop gives 7 h off duty and 2 h on
      // duty, and the dateEnd branch adds 15 h driving.
      if (dateOf > dateOfDriverLocal) {
          // Future dateOf
          timePassed = dateOf - previousStatus.getTimeMillis();
          if (RegulationUtils.isDriving(previousStatus)) {
              drivingTime += timePassed;
          } else if (RegulationUtils.isOffDuty(previousStatus)) {
              offDutyTime += timePassed;
          } else if (RegulationUtils.isOnDuty(previousStatus)) {
              onDutyTime += timePassed;
          } else if (RegulationUtils.isSleeperBerth(previousStatus)) {
              sleeperTime += timePassed;
          }
      } else if (dateEnd < dateOfDriverLocal) {
          // Previous dateOf
          timePassed = dateEnd - previousStatus.getTimeMillis();
          if (RegulationUtils.isDriving(previousStatus)) {
              drivingTime += timePassed;
          } else if (RegulationUtils.isOffDuty(previousStatus)) {
              offDutyTime += timePassed;
          } else if (RegulationUtils.isOnDuty(previousStatus)) {
              onDutyTime += timePassed;
          } else if (RegulationUtils.isSleeperBerth(previousStatus)) {
              sleeperTime += timePassed;
          }
      } else {
          // Today
          timePassed = dateOfDriverLocal - previousStatus.getStatusDateTimeUtc().getMillis();
          if (RegulationUtils.isDriving(previousStatus)) {
              drivingTime += timePassed;
          } else if (RegulationUtils.isOffDuty(previousStatus)) {
              offDutyTime += timePassed;
          } else if (RegulationUtils.isOnDuty(previousStatus)) {
              onDutyTime += timePassed;
          } else if (RegulationUtils.isSleeperBerth(previousStatus)) {
              sleeperTime += timePassed;
          }
      }

    // Passed in the order on duty, driving, off duty, sleeper, which must stay aligned with the
    // StatusTimeCalculatorResult constructor's parameters.
    return new StatusTimeCalculatorResult(onDutyTime, drivingTime, offDutyTime, sleeperTime);
  }

}
