/*
 * Renders status edits and additions as plain multi-line text built from localized resource
 * strings. The two edit messages get their differences from GetChangesToStatusUseCase.getChanges,
 * which also replaces null text fields in both passed statuses with empty strings. Each edit
 * message writes one line per difference under a heading that holds the status time, formatted for
 * that driver by DateUtils. The add message lists the fields of a single new status and compares
 * nothing.
 */
package com.briratro.redbull.status.usecase.editing;

import com.briratro.redbull.BaseApplication;
import com.briratro.redbull.R;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager;
import com.briratro.redbull.utilities.DateUtils;
import com.briratro.redbull.utilities.StringUtils;

import java.util.ArrayList;

public class ProposalAlertMessageBuilder {

    /**
     * This method will build up the message driver shows to other driver describing changes he proposed for his status
     */
    public static String buildDriverToDriverMessage (StatusChange originalStatus, StatusChange editedStatus, String comment) {
        // The heading uses the edited status time, so a proposal that moves the status shows its
        // new time.
        ArrayList<GetChangesToStatusUseCase.ChangedValue> changes = GetChangesToStatusUseCase.getChanges(originalStatus, editedStatus);
        StringBuilder message = new StringBuilder();
        message.append(BaseApplication.getAppContext().getResources().getString(R.string.for_word) + " "
                + DateUtils.getUserTimeString(editedStatus.getStatusDateTimeUtc(), editedStatus.getDriverId()) + "\n");

        if (!changes.isEmpty()) {
            for (GetChangesToStatusUseCase.ChangedValue change : changes) {
                if (change != null) {
                    // An added field gives a line of the form <added> <label>, <new>, and a
                    // changed field gives <changed> <label>, <from> <old> <to> <new>; each line
                    // starts with a space and ends with a newline.
                    int resId = change.isAdded ? R.string.added_word : R.string.changed_word;
                    message.append(" " + BaseApplication.getAppContext().getResources().getString(resId) + " ");
                    message.append(change.value + ", ");
                    if (change.isAdded) {
                        message.append(change.to + "\n");
                    } else {
                        message.append(BaseApplication.getAppContext().getResources().getString(R.string.from_word) + " ");
                        message.append(change.from + " ");
                        message.append(BaseApplication.getAppContext().getResources().getString(R.string.to_word) + " ");
                        message.append(change.to + "\n");
                    }
                }
            }
            // The comment is appended only when it is non-null and non-empty; because every change
            // line ends with a newline, it starts on a line of its own, and it has no trailing
            // newline.
            if (comment!=null && !"".equalsIgnoreCase(comment)) {
                message.append(StringUtils.capitalizeString(BaseApplication.getAppContext().getResources().getString(R.string.comment)) + ": " + comment);
            }
        } else {
            // With no differences, the no-changes text comes after the heading's newline and
            // starts with a comma, so the comment here needs its own leading newline.
            message.append(", " + BaseApplication.getAppContext().getResources().getString(R.string.no_changes));
            if (comment!=null && !"".equalsIgnoreCase(comment)) {
                message.append("\n" + StringUtils.capitalizeString(BaseApplication.getAppContext().getResources().getString(R.string.comment)) + ": " + comment);
            }
        }
        return message.toString();
    }

    /**
     * This method will build up the message admin shows to driver describing changes administrator made to his status
     */
    public static String buildAdminEditStatusMessage (StatusChange originalStatus, StatusChange editedStatus, String comment) {
        ArrayList<GetChangesToStatusUseCase.ChangedValue> changes = GetChangesToStatusUseCase.getChanges(originalStatus, editedStatus);
        StringBuilder message = new StringBuilder();
        // Unlike the driver message, the heading uses the original status time, so originalStatus
        // must be non-null here even though getChanges accepts null.
        message.append(BaseApplication.getAppContext().getResources().getString(R.string.for_word) + " "
                + DateUtils.getUserTimeString(originalStatus.getStatusDateTimeUtc(), originalStatus.getDriverId()) + "\n");

        // The body is built exactly as in buildDriverToDriverMessage.
        if (!changes.isEmpty()) {
            for (GetChangesToStatusUseCase.ChangedValue change : changes) {
                if (change != null) {
                    int resId = change.isAdded ? R.string.added_word : R.string.changed_word;
                    message.append(" " + BaseApplication.getAppContext().getResources().getString(resId) + " ");
                    message.append(change.value + ", ");
                    if (change.isAdded) {
                        message.append(change.to + "\n");
                    } else {
                        message.append(BaseApplication.getAppContext().getResources().getString(R.string.from_word) + " ");
                        message.append(change.from + " ");
                        message.append(BaseApplication.getAppContext().getResources().getString(R.string.to_word) + " ");
                        message.append(change.to + "\n");
                    }
                }
            }
            if (comment!=null && !"".equalsIgnoreCase(comment)) {
                message.append(StringUtils.capitalizeString(BaseApplication.getAppContext().getResources().getString(R.string.comment)) + ": " + comment);
            }
        } else {
            message.append(", " + BaseApplication.getAppContext().getResources().getString(R.string.no_changes));
            if (comment!=null && !"".equalsIgnoreCase(comment)) {
                message.append("\n" + StringUtils.capitalizeString(BaseApplication.getAppContext().getResources().getString(R.string.comment)) + ": " + comment);
            }
        }
        return message.toString();
    }

    /**
     * This method will build up the message admin shows to driver describing status administrator added to his set
     */
    public static String buildAdminAddStatusMessage (StatusChange addedStatus) {
        // The sub-status is always shown here, joined to the status by a dash, whereas getChanges
        // shows it only alongside a changed status.
        String statusString = StatusSelectorManager.statusCodeToString(BaseApplication.getAppContext(), addedStatus.getStatusCode())
                + " - " + StatusSelectorManager.subStatusCodeToString(BaseApplication.getAppContext(), addedStatus.getSubStatusCode());
        StringBuilder message = new StringBuilder();
        message.append(StringUtils.capitalizeString(BaseApplication.getAppContext().getResources().getString(R.string.date))+": "
                + DateUtils.getUserTimeString(addedStatus.getStatusDateTimeUtc(), addedStatus.getDriverId()) + "\n");
        message.append(StringUtils.capitalizeString(BaseApplication.getAppContext().getResources().getString(R.string.status_word))+": "
                + statusString + "\n");
        // The address, vehicle and remark lines appear only when their value is non-null; an empty
        // string still prints its label.
        if (addedStatus.getAddress()!=null) {
            message.append(StringUtils.capitalizeString(BaseApplication.getAppContext().getResources().getString(R.string.address_word))+": "
                    + addedStatus.getAddress() + "\n");
        }
        // The odometer reading is printed only when a vehicle is present, under the miles label.
        if (addedStatus.getVehicleId()!=null) {
            message.append(StringUtils.capitalizeString(BaseApplication.getAppContext().getResources().getString(R.string.word_vehicle))+": "
                    + addedStatus.getVehicleId() + "\n");
            message.append(StringUtils.capitalizeString(BaseApplication.getAppContext().getResources().getString(R.string.miles_word))+": "
                    + addedStatus.getjOdometer() + "\n");
        }
        // The remark is labelled with the comment resource string, and every line, the last one
        // included, ends with a newline.
        if (addedStatus.getRemark()!=null) {
            message.append(StringUtils.capitalizeString(BaseApplication.getAppContext().getResources().getString(R.string.comment)) + ": "
                    + addedStatus.getRemark() + "\n");
        }
        return message.toString();
    }
}
