package com.briratro.redbull.rest.model;

import com.briratro.redbull.model.events.Event;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class GetEventsResponse {
    @Expose
    private ArrayList<Event> events;

    /**
     * An absent events key gives an empty list, so callers can iterate without a null check.
     */
    public ArrayList<Event> getEvents() {
        return events == null ? new ArrayList<>() : events;
    }

    public void setEvents(ArrayList<Event> events) {
        this.events = events;
    }
}
