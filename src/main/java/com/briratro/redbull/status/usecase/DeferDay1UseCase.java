/*
 * Marks the main driver's most recent stored status change as deferred. defer() reads it through
 * StatusFmDBAccessor, sets its defer value to 1, appends the day-1 defer remark text and sets the
 * modified flag to 2. It then hands the record to StatusChangeLocalChangeSaveUseCase to save and
 * schedule a sync.
 */
package com.briratro.redbull.status.usecase;

import android.content.Context;

import com.briratro.redbull.R;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.model.roles.ActiveDrivers;

import javax.inject.Inject;

/**
 * Updates last status change and saves it with status change defer enum.
 *
 */
public class DeferDay1UseCase {

  private final Context context;
  private final StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase;
  private final StatusFmDBAccessor statusFmDBAccessor;
  private final ActiveDrivers activeDrivers;

  @Inject
  public DeferDay1UseCase(
      Context context,
      StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase,
      StatusFmDBAccessor statusFmDBAccessor,
      ActiveDrivers activeDrivers) {
    this.context = context;
    this.statusChangeLocalChangeSaveUseCase = statusChangeLocalChangeSaveUseCase;
    this.statusFmDBAccessor = statusFmDBAccessor;
    this.activeDrivers = activeDrivers;
  }

  /**
   * Requires a main driver and a stored last status change for that driver, because both results
   * are used without a null check. The remark text is appended with no separator, so an existing
   * remark "Late" runs straight into the resource text.
   */
  public void defer() {
    StatusChange lastStatusChange =
        statusFmDBAccessor.getLastStatusChange(activeDrivers.getMainDriver().getId());
    lastStatusChange.setDeferEnum((short) 1);
    if (lastStatusChange.getRemark() != null) {
      lastStatusChange.setRemark(lastStatusChange.getRemark() + context.getString(
          R.string.status_log_defer_remark_day_1));
    } else {
      lastStatusChange.setRemark(context.getString(R.string.status_log_defer_remark_day_1));
    }
    lastStatusChange.setModifiedFlag((byte) 2);
    statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(lastStatusChange);
  }
}
