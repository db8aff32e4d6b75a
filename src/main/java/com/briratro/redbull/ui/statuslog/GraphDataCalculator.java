/*
 * Turns the status changes in a time range into consecutive HosGraph segments, each holding a
 * graph row and a duration. getGraphDataFromStatus puts the status in force at the range start, or
 * a new off-duty status, at index 0 of the caller's list. It then pairs each non-diagnostic status
 * with the next one and removes the inserted entry before returning. statusCodeToGraphRow maps
 * codes to rows, and setSpecialStatuses copies sub-status flags onto each segment.
 */
package com.briratro.redbull.ui.statuslog;

import com.briratro.redbull.ClassConstants;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.status.StatusChangeExtensions;
import com.briratro.redbull.ui.views.HosGraph;
import com.briratro.redbull.utilities.TimeProvider;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

public class GraphDataCalculator {

  private static final int TOP_ROW = 3;
  private static final int THIRD_ROW = 2;
  private static final int SECOND_ROW = 1;
  private static final int BOTTOM_ROW = 0;

  /**
   * scs must be modifiable and in time order, because each duration is the next time minus the
   * previous one. Example: range 00:00–24:00, no initial status, driving at 06:00, off duty at
   * 08:00, and now past 24:00. The segments are row 3 for 6 h, row 1 for 2 h and row 3 for 16 h.
   */
  public static List<HosGraph.GraphData> getGraphDataFromStatus(long startTime, long endTime, List<StatusChange> scs, StatusChange initialStatus) {
    final DateTime startTimeUtc = TimeProvider.getUTCTimeForMillis(startTime);
    final DateTime endTimeUtc = TimeProvider.getUTCTimeForMillis(endTime);


    if (initialStatus == null) {
      // no status before the range: start with an off duty status
      StatusChange offDuty = new StatusChange();
      offDuty.setStatusCode((byte) ClassConstants.STATUS_CODE_OFF_DUTY);
      offDuty.setStatusDateTimeUtc(startTimeUtc);
      scs.add(0, offDuty);
    } else {
      scs.add(0, initialStatus);
    }

    final int numberOfStatuses = scs.size();
    List<HosGraph.GraphData> data = new ArrayList<>(numberOfStatuses);
    StatusChange last = null;

    for (int i = 0; i < numberOfStatuses; i++) {
      StatusChange sc = scs.get(i);
      // A segment for the previous non-diagnostic status is closed only when a later
      // non-diagnostic status arrives, so diagnostic entries neither start nor end segments. At i
      // = 0, last is still null and nothing is emitted.
      if (sc.getStatusCode() != ClassConstants.STATUS_CODE_DIAGNOSTIC && last != null) {
        HosGraph.GraphData d = new HosGraph.GraphData();
        d.statusDY = statusCodeToGraphRow(last.getStatusCode());
        d.timeInMillis = sc.getStatusDateTimeUtc().getMillis() - last.getStatusDateTimeUtc().getMillis();
        setSpecialStatuses(last, d);
        data.add(d);
      }
      // The final entry has no successor, so its segment runs to the range end, or to now if now
      // has not yet passed the end.
      if (i == numberOfStatuses - 1) {
        int row = statusCodeToGraphRow(sc.getStatusCode());
        // A final code with no row yields no trailing segment, but index 0 is still removed so the
        // caller's list is restored.
        if (row < 0) {
          scs.remove(0);
          return data;
        }
        HosGraph.GraphData d = new HosGraph.GraphData();
        d.statusDY = row;
        DateTime now = TimeProvider.getInstance().getCurrentDeviceDateTime();
        if (now.isAfter(endTimeUtc)) {
          d.timeInMillis = endTimeUtc.getMillis() - sc.getStatusDateTimeUtc().getMillis();
        } else {
          d.timeInMillis = now.getMillis() - sc.getStatusDateTimeUtc().getMillis();
        }
        setSpecialStatuses(sc, d);
        data.add(d);
      }
      if (sc.getStatusCode() != ClassConstants.STATUS_CODE_DIAGNOSTIC) {
        last = sc;
      }
    }
    //remove the status inserted at the start
    scs.remove(0);
    return data;
  }

  /**
   * Only off-duty and on-duty statuses set these flags; for any other status the flags keep the
   * values GraphData starts with.
   */
  private static void setSpecialStatuses(StatusChange sc, HosGraph.GraphData d) {
    if (StatusChangeExtensions.isOffDuty(sc)) {
      d.isWaitingTime = sc.isWaitingTime();
      d.isPersonalUse = StatusChangeExtensions.isPersonalUse(sc);
    }
    if (StatusChangeExtensions.isOnDuty(sc)) {
      d.isYardMoves = StatusChangeExtensions.isYardMoves(sc);
      d.isUnregulatedDriving = StatusChangeExtensions.isUnregulatedDriving(sc);
    }
  }

  /**
   * Codes outside 1–4 are logged but not rejected. Any code matching none of the four statuses
   * returns -1, which the final-entry check treats as having no row.
   */
  private static int statusCodeToGraphRow(int statusCode) {
    if (statusCode < 1 || statusCode > 4) {
      Timber.e("Status code of %d is not valid.", statusCode);
    }

    if (statusCode == ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING) {
      return BOTTOM_ROW;
    } else if (statusCode == ClassConstants.STATUS_CODE_DRIVING) {
      return SECOND_ROW;
    } else if (statusCode == ClassConstants.STATUS_CODE_SLEEPER_BERTH) {
      return THIRD_ROW;
    } else if (statusCode == ClassConstants.STATUS_CODE_OFF_DUTY) {
      return TOP_ROW;
    }
    return -1;
  }
}
