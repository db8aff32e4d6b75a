/*
 * Process-wide holder for Retrofit API proxies. A lazily created singleton builds one proxy per
 * interface class, caches it in a static list and returns it again on later requests. Ordinary
 * APIs go to the configured host through an OkHttp client with token renewal, or to the MockClient
 * while test service is on. Amazon S3 APIs go to a separately settable endpoint with full logging.
 * initialized should run before proxies are built, since the error handler, auth interceptor and
 * mock client use the context and authorized state it stores; setEnvironment and setTestService
 * clear the cache.
 */
package com.briratro.redbull.rest.retrofit.client;

import android.content.Context;

import com.briratro.redbull.domain.usecase.auth.TokenRenewalUseCase;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.model.proposal.Proposal;
import com.briratro.redbull.model.rulesets.Rule;
import com.briratro.redbull.network.converters.DateTimeTypeConverter;
import com.briratro.redbull.network.converters.ProposalConverter;
import com.briratro.redbull.network.converters.RuleTypeConverter;
import com.briratro.redbull.network.converters.StatusChangeConverter;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.rest.retrofit.interceptors.AuthTokenHttpRequestInterceptor;
import com.briratro.redbull.rest.retrofit.service.ErrorHandlerExtension;
import com.briratro.redbull.status.AuthorizedState;
import com.briratro.redbull.utilities.TimeProvider;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import retrofit.Endpoint;
import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.OkClient;
import retrofit.client.Response;
import retrofit.converter.ConversionException;
import retrofit.converter.GsonConverter;

public class RestClient implements IRestClient, IAmazonAWSClient {
	private static final String LIVE_ENDPOINT = "https://logbook.example";
	public static final boolean debug = false;

	/**
	 * S3 proxies read their base URL from this object on each request, so setAmazonS3Endpoint can
	 * change it after they are built.
	 */
	private AmazonS3Endpoint amazonS3Endpoint = new AmazonS3Endpoint();
	private String endpoint = LIVE_ENDPOINT;

	/**
	 * Shared by all callers; created by initialized or getInstance, whichever runs first.
	 */
	private static RestClient instance = null;
	private static boolean testService = false;
	private MockClient mockClient;

	/**
	 * Static cache of built proxies, shared by live and S3 APIs and looked up by interface type.
	 */
	private static ArrayList<Object> restAPIDir = new ArrayList<>();
	private Context context;
	private AuthorizedState authorizedState;

	private RestClient() {
	}

	/**
	 * An existing instance is reused, so a second call only replaces the state and context;
	 * proxies already cached keep the ones they were built with.
	 */
	public static void initialized(AuthorizedState authorizedState) {

		if (instance == null) {
			instance = new RestClient();
		}
		instance.authorizedState = authorizedState;
		instance.context = authorizedState.getContext();
	}

	public static RestClient getInstance() {
		if (instance == null) {
			instance = new RestClient();
		}

		return instance;
	}

	/**
	 * Unlike getInstance, this and getAmazonAWSClient return null if neither initialized nor
	 * getInstance has run yet.
	 */
	public static IRestClient getRestClient() {
		return instance;
	}

	public static IAmazonAWSClient getAmazonAWSClient() {
		return instance;
	}

	/**
	 * Parses a raw response body with the Expose-only Gson, the same configuration the adapters
	 * use.
	 */
	public static Object getResponseBody(Response response,
			Type type) throws ConversionException {
		GsonConverter converter = new GsonConverter(createGson());
		return converter.fromBody(response.getBody(), type);
	}

	/**
	 * Skips the Expose filter, so every field is serialized, with the same type adapters
	 * registered.
	 */
	public static Gson createGsonForHosData() {
		return createGsonBuilder(false, false).create();
	}

	public static Gson createGson() {
		return createGsonBuilder(false, true).create();
	}

	/**
	 * Both callers here pass false for disableHtmlEscaping, so HTML escaping stays on.
	 */
	private static GsonBuilder createGsonBuilder(boolean disableHtmlEscaping,
			boolean excludeFieldWithoutExposeAnnotation) {

		GsonBuilder gsonBuilder = new GsonBuilder();
		if (excludeFieldWithoutExposeAnnotation) {
			gsonBuilder.excludeFieldsWithoutExposeAnnotation();
		}
		gsonBuilder.registerTypeAdapter(DateTime.class,
				new DateTimeTypeConverter());
		gsonBuilder.registerTypeAdapter(Rule.class, new RuleTypeConverter());
		gsonBuilder.registerTypeAdapter(StatusChange.class, new StatusChangeConverter());
		gsonBuilder.registerTypeAdapter(Proposal.class, new ProposalConverter());
		if (disableHtmlEscaping) {
			gsonBuilder.disableHtmlEscaping();
		}
		return gsonBuilder;
	}

	// over rider check http response and return given status
	public static int examineHeaders(List<Header> headers) {
		// Headers are checked in order and the first decisive one wins. X-Token-Active with any
		// value other than true (any case) gives 2001, and X-Upgrade-Required set to true gives
		// 2002. Only when neither fires is the upload time stored and 200 returned.
		for (Header oHeader : headers)
			if (oHeader.getName().equalsIgnoreCase("X-Token-Active")
					&& !Boolean.valueOf(oHeader.getValue()))
				return 2001;
			else if (oHeader.getName().equalsIgnoreCase("X-Upgrade-Required")
					&& Boolean.valueOf(oHeader.getValue()))
				return 2002;

		// if no message present --> server succeed uploaded data
		LogbookPreferences
				.setUploadTimestamp(TimeProvider.getUTCTimeInMillis());

		return 200;
	}

	@Override
	public Object getApi(Class apiClass) {
		// The cache hit uses isInstance, so any cached proxy that implements the interface is
		// returned, whether it was built live or for S3.
		Object result = findAPI(apiClass);

		if (result == null) {
			result = getRestAdapter(apiClass);
			// The list grows by one entry for each new interface until it is cleared.
			restAPIDir.add(result);
		}

		return result;
	}

	@Override
	public Object getAmazonS3Api(Class apiClass) {
		Object result = findAPI(apiClass);

		if (result == null) {
			result = getAmazonS3Adapter(apiClass);
			restAPIDir.add(result);
		}

		return result;
	}

	private Object findAPI(Class apiClass) {
		for (Object resAPI : restAPIDir) {
			if (apiClass.isInstance(resAPI)) {
				return resAPI;
			}
		}
		return null;
	}

	/**
	 * Live adapter: a token renewal interceptor on the HTTP client (the MockClient instead while
	 * the test service is on), an auth token added to each request, errors posted through
	 * ErrorHandlerExtension on the default EventBus, and logging off.
	 */
	private Object getRestAdapter(Class apiClass) {
		return new RestAdapter.Builder()
				.setClient(testService ? getMockClient() : getClientWithInterceptors())
				.setLogLevel(RestAdapter.LogLevel.NONE)
				.setErrorHandler(
						new ErrorHandlerExtension(context, EventBus
								.getDefault()))
				.setEndpoint(endpoint)
				.setConverter(new GsonConverter(createGson()))
				.setRequestInterceptor(
						new AuthTokenHttpRequestInterceptor(authorizedState))
				.build().create(apiClass);
	}

	private Object getAmazonS3Adapter(Class apiClass) {
		// No client is set, so Retrofit's default HTTP client is used, without the token renewal
		// interceptor or the auth request interceptor.
		return new RestAdapter.Builder().setLogLevel(RestAdapter.LogLevel.FULL)
				.setErrorHandler(
						new ErrorHandlerExtension(context, EventBus
								.getDefault()))
				.setEndpoint(amazonS3Endpoint)
				.setConverter(new GsonConverter(createGson())).build()
				.create(apiClass);
	}

	public void setAmazonS3Endpoint(String url) {
		amazonS3Endpoint.setUrl(url);
	}

	private Client getClientWithInterceptors() {
		OkHttpClient httpClient = new OkHttpClient();
		// Each call creates a new OkHttpClient with its own renewal interceptor, one for each
		// proxy built.
		Interceptor tokenRenewalInterceptor = TokenRenewalUseCase.Companion.buildTokenRenewalInterceptorLegacy();
		httpClient.interceptors().add(tokenRenewalInterceptor);
		return new OkClient(httpClient);
	}

	/**
	 * While true, getApi builds its proxies on the MockClient. Switching drops the cached proxies.
	 */
	public static boolean isTestService() {
		return testService;
	}

	public static void setTestService(boolean useTestServer) {
		testService = useTestServer;
		// Clears the cache even when the flag is unchanged, so every proxy is built again on next
		// use.
		restAPIDir.clear();
	}

	/**
	 * Base URL holder for S3 proxies.
	 */
	public final class AmazonS3Endpoint implements Endpoint {

		private String url;

		@Override
		public String getName() {
			return "default";
		}

		@Override
		public String getUrl() {
			// Any S3 call made before setAmazonS3Endpoint throws here.
			if (url == null) {
				throw new IllegalStateException("url not set.");
			}
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

	}

	public void setEnvironment(String environment) {
		// Proxies built for the old host are dropped; getApi builds them again against this one.
		endpoint = environment;
		restAPIDir.clear();
	}

	/**
	 * The one MockClient, made on first use with the context this instance has then.
	 */
	public MockClient getMockClient() {
		// A later initialized call does not replace this client or the context it holds.
		if (mockClient == null) {
			mockClient = new MockClient(context);
		}
		return mockClient;
	}

}
