/*
 * Retrofit client that answers requests without the network. The request path is matched against a
 * table of path fragments, each tied to a MockApiConfiguration from the matching rest client
 * class. A match supplies the status code and a delay. The body comes from an app asset named
 * after the fragment, or, for the server-time path, from the current UTC time. execute rebuilds
 * the table from those classes on every call, so a map passed to setApiMap is overwritten before
 * it is used.
 */
package com.briratro.redbull.rest.retrofit.client;

import android.content.Context;
import android.net.Uri;

import com.briratro.redbull.rest.service.AWSSigningRestClient;
import com.briratro.redbull.rest.service.CertificationRestClient;
import com.briratro.redbull.rest.service.DataTransferRestClient;
import com.briratro.redbull.rest.service.EventRestClient;
import com.briratro.redbull.rest.service.InspectionRestClient;
import com.briratro.redbull.rest.service.ProposalRestClient;
import com.briratro.redbull.rest.service.ServerTimeRestClient;
import com.briratro.redbull.rest.service.StatusChangeRestClient;
import com.briratro.redbull.rest.service.UnidentifiedMilesRestClient;
import com.briratro.redbull.utilities.TimeProvider;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

public class MockClient implements Client  {
	/**
	 * Maps each path fragment to its configuration; filled at construction and rebuilt by execute
	 * before each lookup.
	 */
	public Map<String, MockApiConfiguration> apiMap = createMap();
	private Context context;

	MockClient(Context context) {
		super();
		this.context = context;
	};

	private static Map<String, MockApiConfiguration> createMap(){
		Map<String, MockApiConfiguration> result = new HashMap<>();
		// Both amazon fragments read the same AWS signing configuration.
		result.put("/v1/amazon/key", AWSSigningRestClient.getMockConfiguration());
		result.put("/v1/amazon/sign/", AWSSigningRestClient.getMockConfiguration());
		result.put("/v1/inspections", InspectionRestClient.getMockConfiguration());
		result.put("/v1/system/dbtime", ServerTimeRestClient.getMockConfiguration());
		result.put("/v1/hosstatuschanges", StatusChangeRestClient.getMockConfiguration());
		result.put("/v1/certifications", CertificationRestClient.Companion.getMockConfiguration());
		result.put("/v2/events", EventRestClient.Companion.getMockConfiguration());
		result.put("/v1/proposals/", ProposalRestClient.getMockConfiguration());
		result.put("/v3/unidentifiedmilesevents/vehicle", UnidentifiedMilesRestClient.getMockConfiguration());
		result.put("/v1/system/datatransferavailability", DataTransferRestClient.getMockConfiguration());
		return result;
	}

    public void setApiMap(Map<String, MockApiConfiguration> apiMap){
        this.apiMap = apiMap;
    }

	@Override
	public Response execute(Request request) throws IOException {
		// Rebuilds the table so each request sees the rest clients' current configurations;
		// anything set with setApiMap does not survive this.
		setApiMap(createMap());
		return generateResponse(request);
	}

	private Response generateResponse(Request request) {
		String urlLoc = Uri.parse(request.getUrl()).getPath();
		ResponseParams responseParams = null;
		MockApiConfiguration mockApiConfiguration = null;

		// The loop has no break: if several fragments occur in the path, the last matching entry
		// in HashMap iteration order wins, and that order is not specified.
		for(Map.Entry<String, MockApiConfiguration> entry: apiMap.entrySet()){
			if(urlLoc.contains(entry.getKey())) {
				mockApiConfiguration = entry.getValue();
				responseParams = getResponseParams(entry.getKey(),
						mockApiConfiguration.getStatusCode());
			}
		}

		if (mockApiConfiguration != null)
			try {
				// Sleeps for the configured seconds on the calling thread, 1000 ms with the
				// default configuration. An interrupt ends the wait early and sets the flag again
				// so callers can see it.
				Thread.sleep(mockApiConfiguration.getRunningTimeSecs() * 1000);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}

		// With no match the status is 500 and the body is null; the reason is always empty and no
		// headers are sent.
		return new Response(
				request.getUrl(),
				responseParams == null ? 500 : responseParams.getStatusCode(),
				"",
				Collections.<Header>emptyList(),
				responseParams == null ? null : responseParams.getBody());
	}

	private ResponseParams getResponseParams (String location, int statusCode)
	{
		return new ResponseParams(getResponseBody(location), statusCode);
	}

	private TypedByteArray getResponseBody(String urlLocation) {
		String result;

		// The server-time path gets a body built on the spot from the current UTC time instead of
		// from an asset, so it changes on every call.
		if (urlLocation.equals("/v1/system/dbtime"))
		{
			result = "{ \"dbtime\": \"" + TimeProvider.getUTCTime() + "\" }";
			return new TypedByteArray("application/json", result.getBytes());
		}

		// the asset file name is the path without slashes
		String filename = urlLocation.replaceAll("/", "");
		// If the asset is missing or unreadable, the IOException is swallowed and the body stays
		// an empty JSON object.
		result = "{}";
		try {
			InputStream is = context.getAssets().open(filename);
			// The buffer is sized by available() and filled by a single read; the bytes are
			// decoded with the default charset.
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			result = new String(buffer);
		} catch (IOException ex) {
		}
		return new TypedByteArray("application/json", result.getBytes());
	}

	/**
	 * Pushes each map entry to the rest client that owns that path; a missing key passes null to
	 * that setter. Both amazon keys go to the same setter, so the sign entry, applied second,
	 * replaces the key entry.
	 */
	public void setMockStatusCodes(Map<String, MockApiConfiguration> mockApiConfigurationMap) {
		AWSSigningRestClient.setMockConfiguration(mockApiConfigurationMap.get("/v1/amazon/key"));
		AWSSigningRestClient.setMockConfiguration(mockApiConfigurationMap.get("/v1/amazon/sign/"));
		InspectionRestClient.setMockConfiguration(mockApiConfigurationMap.get("/v1/inspections"));
		ServerTimeRestClient.setMockConfiguration(mockApiConfigurationMap.get("/v1/system/dbtime"));
		StatusChangeRestClient.setMockConfiguration(mockApiConfigurationMap.get("/v1/hosstatuschanges"));
		CertificationRestClient.Companion.setMockConfiguration(mockApiConfigurationMap.get("/v1/certifications"));
		EventRestClient.Companion.setMockConfiguration(mockApiConfigurationMap.get("/v2/events"));
		ProposalRestClient.setMockConfiguration(mockApiConfigurationMap.get("/v1/proposals/"));
		UnidentifiedMilesRestClient.setMockConfiguration(mockApiConfigurationMap.get("/v3/unidentifiedmilesevents/vehicle"));
		DataTransferRestClient.setMockConfiguration(mockApiConfigurationMap.get("/v1/system/datatransferavailability"));
	}

	/**
	 * Pairs the body and status code chosen for one matched path.
	 */
	private class ResponseParams {
		private TypedByteArray body;
		private int statusCode;

		ResponseParams(TypedByteArray body, int statusCode) {
			this.body = body;
			this.statusCode = statusCode;
		}

		public TypedByteArray getBody() {
			return body;
		}

		public int getStatusCode() {
			return statusCode;
		}
	}

	/**
	 * Per-path mock behaviour: the status code to return and how many seconds to wait before
	 * returning it. The no-argument form gives 200 after one second.
	 */
	public static class MockApiConfiguration {
		private int statusCode;
		private long runningTimeSecs;

		public MockApiConfiguration() {
			this.statusCode = 200;
			this.runningTimeSecs = 1;
		}

		public MockApiConfiguration(int statusCode, int runningTimeSecs) {
			this.setStatusCode(statusCode);
			this.setRunningTimeSecs(runningTimeSecs);
		}

		public int getStatusCode() {
			return statusCode;
		}

		public void setStatusCode(int statusCode) {
			this.statusCode = statusCode;
		}

		public long getRunningTimeSecs() {
			return runningTimeSecs;
		}

		public void setRunningTimeSecs(int runningTimeSecs) {
			this.runningTimeSecs = runningTimeSecs;
		}
	}
}
