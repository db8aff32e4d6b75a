package com.briratro.redbull.rest.model;

import com.briratro.redbull.model.StatusChange;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class GetStatusChangesResponse {
    @Expose
    private ArrayList<StatusChange> hosstatuses;

    /**
     * An absent hosstatuses key gives an empty list, so callers can iterate without a null check.
     */
    public ArrayList<StatusChange> getStatusChanges() {
        return hosstatuses == null ? new ArrayList<>() : hosstatuses;
    }

    public void setStatusChanges(ArrayList<StatusChange> statusChanges) {
        this.hosstatuses = statusChanges;
    }
}
