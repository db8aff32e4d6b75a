/*
 * Gson response: whether data transfer is reachable and when last checked.
 */
package com.briratro.redbull.rest.model;

import com.google.gson.annotations.Expose;

import org.joda.time.DateTime;

public class CheckDataTransferResponse {
	@Expose
	public boolean reachable;
	@Expose
	public DateTime lastCheckedTime;
}
