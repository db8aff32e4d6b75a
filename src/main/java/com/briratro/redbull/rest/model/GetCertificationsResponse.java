package com.briratro.redbull.rest.model;

import com.briratro.redbull.model.Certification;
import com.google.gson.annotations.Expose;

import org.joda.time.DateTime;

import java.util.ArrayList;

public class GetCertificationsResponse {
    @Expose
    private ArrayList<Certification> certifications;

    /**
     * The driver's first login, when the server sends it; null otherwise.
     */
    @Expose
    private DateTime firstLoginDateTimeUtc;

    /**
     * An absent certifications key gives an empty list.
     */
    public ArrayList<Certification> getCertifications() {
        return certifications == null ? new ArrayList<>() : certifications;
    }

    public DateTime getFirstLoginDateTimeUtc() {
        return firstLoginDateTimeUtc;
    }
}
