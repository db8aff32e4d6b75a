/*
 * Gson response pairing unidentified miles with events, each read from the JSON key matching its
 * field name. toString concatenates the text of every mile and then of every event, with no
 * separators.
 */
package com.briratro.redbull.rest.model;

import com.briratro.redbull.model.events.Event;
import com.briratro.redbull.model.unidentifiedmiles.UnidentifiedMile;
import com.google.gson.annotations.Expose;

import java.util.List;

public class GetUnidentifiedMilesWithEventsResponse {
    @Expose
    List<UnidentifiedMile> unidentifiedMiles;

    @Expose
    List<Event> events;

    public List<UnidentifiedMile> getUnidentifiedMiles() {
        return unidentifiedMiles;
    }

    public void setUnidentifiedMiles(List<UnidentifiedMile> unidentifiedMiles) {
        this.unidentifiedMiles = unidentifiedMiles;
    }

	public List<Event> getEvents() {
		return events;
	}

	public void setEvents(List<Event> events) {
		this.events = events;
	}

	@Override
	public String toString() {
		// Both lists must be non-null when this runs; two empty lists give an empty string.
		String result = "";

		for (UnidentifiedMile oMile : unidentifiedMiles)
			result = result + oMile.toString();

		for (Event oEvent : events)
			result = result + oEvent.toString();

		return result;
	}
}
