/*
 * Marks the main driver's latest status change as deferred to day 2 and saves it. defer reads that
 * record, sets its defer value and modified flag to 2, and adds a localized day-2 remark. It then
 * hands the record to the save use case, which stores it and schedules a sync.
 */
package com.briratro.redbull.status.usecase;

import android.content.Context;

import com.briratro.redbull.R;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.model.roles.ActiveDrivers;

import javax.inject.Inject;

public class Day2DeferUseCase {

    private final Context context;
    private final StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase;
    private final StatusFmDBAccessor statusFmDBAccessor;

    @Inject
    public Day2DeferUseCase(Context context,
            StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase,
            StatusFmDBAccessor statusFmDBAccessor) {
        this.context = context;
        this.statusChangeLocalChangeSaveUseCase = statusChangeLocalChangeSaveUseCase;
        this.statusFmDBAccessor = statusFmDBAccessor;
    }

    public void defer() {
        // Needs a last status change for the main driver, since the result is used without a
        // check.
        StatusChange statusChange = statusFmDBAccessor.getLastStatusChange(
                ActiveDrivers.getInstance().getMainDriver().getId());
        statusChange.setDeferEnum((short) 2);
        if (statusChange.getRemark() != null) {
            // Appends with no separator, so an existing remark "A" becomes "A" directly followed
            // by the day-2 text.
            statusChange.setRemark(statusChange.getRemark()
                    + context.getString(R.string.status_log_defer_remark_day_2));
        } else {
            statusChange.setRemark(context.getString(R.string.status_log_defer_remark_day_2));
        }
        statusChange.setModifiedFlag((byte) 2);
        statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(statusChange);
    }
}
