/*
 * Gson response carrying the database time from the JSON key dbtime, exposed through getDbUtcTime.
 */
package com.briratro.redbull.rest.model;

import com.google.gson.annotations.Expose;

import org.joda.time.DateTime;

public class GetDbUtcTimeResponse {
	@Expose
	private DateTime dbtime;

	public DateTime getDbUtcTime() {
		return dbtime;
	}

	public void setDbUtcTime(DateTime dbUtcTime) {
		this.dbtime = dbUtcTime;
	}
}
