/*
 * Download response body; getInspections gives null, not an empty list, when the inspections key
 * is absent.
 */
package com.briratro.redbull.rest.model;

import com.briratro.redbull.model.Inspection;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class GetInspectionsResponse {
    @Expose
    private ArrayList<Inspection> inspections;

    public ArrayList<Inspection> getInspections() {
        return inspections;
    }
}
