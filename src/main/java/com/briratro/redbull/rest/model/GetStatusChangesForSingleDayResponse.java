/*
 * Gson response for one day's status changes, read from the JSON key hosstatuses. The getter
 * returns the stored list itself, so a caller's edits change this response.
 */
package com.briratro.redbull.rest.model;

import com.briratro.redbull.model.StatusChange;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class GetStatusChangesForSingleDayResponse {
    @Expose
    private ArrayList<StatusChange> hosstatuses;

    public ArrayList<StatusChange> getStatusChanges() {
        return hosstatuses;
    }

    public void setStatusChanges(ArrayList<StatusChange> statusChanges) {
        this.hosstatuses = statusChanges;
    }

}
