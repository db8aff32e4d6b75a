/*
 * Fetches unidentified-mile records from the REST backend, either for one driver or for one
 * vehicle page, and hands non-empty results to ProcessGetUnidentifiedMilesResponseUseCase. Both
 * methods follow the same path. They read a stored sync time, send it as the "since" argument when
 * it is positive, decode the body into GetUnidentifiedMilesWithEventsResponse, process any miles,
 * and save the server's last-updated header as the next sync time. Failures never throw. Each
 * method returns an HTTP status code instead. The vehicle path also honours a test-vehicle
 * override from LogbookPreferences and may trigger the unidentified-miles state machine check.
 */
package com.briratro.redbull.rest.service;

import com.briratro.redbull.BaseApplication;
import com.briratro.redbull.R;
import com.briratro.redbull.domain.usecase.unidentifiedmiles.ProcessGetUnidentifiedMilesResponseUseCase;
import com.briratro.redbull.eventbus.ImplementingDiagnosticData;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.model.unidentifiedmiles.UnidentifiedMile;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.rest.model.GetUnidentifiedMilesWithEventsResponse;
import com.briratro.redbull.rest.retrofit.client.MockClient;
import com.briratro.redbull.rest.retrofit.client.RestClient;
import com.briratro.redbull.rest.retrofit.service.IUnidentifiedMilesAPI;
import com.briratro.redbull.selfmonitoring.statemachines.UnidentifiedMilesStateMachine;
import com.google.gson.reflect.TypeToken;
import com.telmera.eld.data.source.SyncTimeRecordDataSource;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

import timber.log.Timber;

/**
 * Instance fields are final and set once by the injector, so concurrent calls share only the
 * collaborators and the static mock configuration.
 */
@Singleton
public class UnidentifiedMilesRestClient {

    /**
     * Inside this class these paths act only as the Timber message when a RetrofitError is logged.
     */
    public static final String API_UNIDENTIFIED_MILES_BY_DRIVER = "/v2/unidentifiedmilesevents/driver";
    public static final String API_UNIDENTIFIED_MILES_BY_VEHICLE = "/v3/unidentifiedmilesevents/vehicle";

    /**
     * Static, so every instance and caller sees the same mock configuration until
     * setMockConfiguration replaces it.
     */
    private static MockClient.MockApiConfiguration mockApiConfiguration = new MockClient.MockApiConfiguration();

    private final SyncTimeRecordDataSource syncTimeRecordDataSource;
    private final ProcessGetUnidentifiedMilesResponseUseCase processGetUnidentifiedMilesResponseUseCase;
    private final UnidentifiedMilesStateMachine unidentifiedMilesStateMachine;
    private final ActiveVehicle activeVehicle;

    @Inject
    public UnidentifiedMilesRestClient(SyncTimeRecordDataSource syncTimeRecordDataSource,
                                       ProcessGetUnidentifiedMilesResponseUseCase processGetUnidentifiedMilesResponseUseCase,
                                       UnidentifiedMilesStateMachine unidentifiedMilesStateMachine,
                                       ActiveVehicle activeVehicle) {
        this.syncTimeRecordDataSource = syncTimeRecordDataSource;
        this.processGetUnidentifiedMilesResponseUseCase = processGetUnidentifiedMilesResponseUseCase;
        this.unidentifiedMilesStateMachine = unidentifiedMilesStateMachine;
        this.activeVehicle = activeVehicle;
    }

    /**
     * Both accessors synchronize on the class object, so a replacement made by one thread is
     * visible to the next reader.
     */
    public synchronized static MockClient.MockApiConfiguration getMockConfiguration() {
        return mockApiConfiguration;
    }

    public synchronized static void setMockConfiguration(MockClient.MockApiConfiguration configuration) {
        mockApiConfiguration = configuration;
    }

    /**
     * Returns 200 when the fetch, processing and sync-time save all complete. It returns the
     * server's status when Retrofit reports an HTTP error, and 500 for any other failure.
     */
    public int getUnidentifiedMilesByDriver(int userId) {
        try {
            // The record is keyed by the pair (2000, userId), and the same pair is used when
            // saving below, so consecutive calls for one user form an incremental sync.
            final long syncTime = syncTimeRecordDataSource.getSyncTime(2000, userId);

            final IUnidentifiedMilesAPI unidentifiedMilesAPI = (IUnidentifiedMilesAPI) RestClient.getRestClient().getApi(IUnidentifiedMilesAPI.class);
            // A stored time of 0 or less sends null instead of a number, while a stored 12345 is
            // sent as "12345".
            final Response response = unidentifiedMilesAPI.getUnidentifiedMilesByDriver(String.valueOf(userId), syncTime > 0 ? String.valueOf(syncTime) : null);
            // The anonymous TypeToken subclass keeps the full generic type at runtime so
            // getResponseBody can decode into the right class.
            final Type type = new TypeToken<GetUnidentifiedMilesWithEventsResponse>() {
            }.getType();
            final GetUnidentifiedMilesWithEventsResponse getUnidentifiedMilesWithEventsResponse = (GetUnidentifiedMilesWithEventsResponse) RestClient.getResponseBody(response, type);

            final List<UnidentifiedMile> unidentifiedMiles = getUnidentifiedMilesWithEventsResponse.getUnidentifiedMiles();
            // An empty list skips processing, but the sync time below is still advanced.
            if (!unidentifiedMiles.isEmpty()) {
                Timber.i("Storing %d unidentified miles", unidentifiedMiles.size());
                processGetUnidentifiedMilesResponseUseCase.process(getUnidentifiedMilesWithEventsResponse);
            }

            Header lastUpdateHeader = GetLastUpdateHeaderKt.getLastUpdateHeader(response);

            if (lastUpdateHeader != null) {
                // A non-numeric header value makes parseLong throw, which the generic catch turns
                // into 500 even though the miles were already processed.
                syncTimeRecordDataSource.saveSyncTime(2000, userId, Long.parseLong(lastUpdateHeader.getValue()));
            }

            return HttpURLConnection.HTTP_OK;
        } catch (RetrofitError e) {
            Timber.e(e, API_UNIDENTIFIED_MILES_BY_DRIVER);
            // A RetrofitError carrying a response, such as a 404, yields that status, while a
            // network failure with no response falls back to 500.
            if (e.getResponse() != null) {
                return e.getResponse().getStatus();
            } else {
                return HttpURLConnection.HTTP_INTERNAL_ERROR;
            }
        } catch (Exception e) {
            Timber.e(e);
            return HttpURLConnection.HTTP_INTERNAL_ERROR;
        }
    }

    /**
     * Same contract as the driver variant: 200 on success, the server status on an HTTP error,
     * otherwise 500.
     */
    public int getUnidentifiedMilesByVehicle(Long vehicleId, int pageNumber, int pageSize) {
        // A configured test vehicle replaces the given vehicle
        Long testVehicleId = LogbookPreferences.getTestVehicleImei();
        // A stored test value of 0 keeps the caller's id. Any other value, for example 555,
        // replaces it for the request and for both sync-time keys.
        vehicleId = testVehicleId != 0 ? testVehicleId : vehicleId;
        // This is posted before the try block, so the diagnostic event fires even when the request
        // later fails.
        EventBus.getDefault().post(new ImplementingDiagnosticData(BaseApplication.getAppContext().getResources().getString(R.string.unidentified_miles)));
        try {
            // Vehicle records use the key 2200 together with the effective vehicle id, separate
            // from the driver records keyed by 2000.
            final long syncTime = syncTimeRecordDataSource.getSyncTime(2200, vehicleId);
            final IUnidentifiedMilesAPI unidentifiedMilesAPI = (IUnidentifiedMilesAPI) RestClient.getRestClient().getApi(IUnidentifiedMilesAPI.class);
            final Response response = unidentifiedMilesAPI.getUnidentifiedMilesByVehicle(String.valueOf(vehicleId),
                    String.valueOf(pageNumber), String.valueOf(pageSize), syncTime > 0 ? String.valueOf(syncTime) : null);
            final Type type = new TypeToken<GetUnidentifiedMilesWithEventsResponse>() {
            }.getType();

            final GetUnidentifiedMilesWithEventsResponse getUnidentifiedMilesWithEventsResponse = (GetUnidentifiedMilesWithEventsResponse) RestClient.getResponseBody(response, type);

            final List<UnidentifiedMile> unidentifiedMiles = getUnidentifiedMilesWithEventsResponse.getUnidentifiedMiles();
            if (!unidentifiedMiles.isEmpty()) {
                Timber.i("Storing  %d unidentified miles for vehicle %d", unidentifiedMiles.size(), vehicleId);
                processGetUnidentifiedMilesResponseUseCase.process(getUnidentifiedMilesWithEventsResponse);

                // Remember the vehicle ID of the test vehicle
                if (testVehicleId != 0){
                    // This runs only when a test vehicle is configured and at least one mile came
                    // back, and it takes the vehicle id of the first returned mile.
                    LogbookPreferences.setTestVehicleID(unidentifiedMiles.get(0).getVehicleId());
                }
            }

            // Every header named X-Last-Updated, in any letter case, is saved in turn, so with
            // duplicates the last one wins. A non-numeric value throws and yields 500.
            for (Header header :
                    response.getHeaders()) {
                if (header.getName().equalsIgnoreCase("X-Last-Updated")) {
                    syncTimeRecordDataSource.saveSyncTime(2200, vehicleId, Long.valueOf(header.getValue()));
                }
            }

            // The check needs both the state machine's consent and a connected vehicle. When
            // either is missing the step is skipped and the method still returns 200.
            if (unidentifiedMilesStateMachine.shouldCheckUnidentifiedMiles()) {
                if (activeVehicle.isConnected()) {
                    int currentDriverId = ActiveDrivers.getInstance().getSelectedDriverId();
                    // The account is looked up for the currently selected driver, not for the
                    // vehicle that was queried.
                    int currentAccountId = ActiveDrivers.getInstance().getAccountId(currentDriverId);
                    unidentifiedMilesStateMachine.checkUnidentifiedMiles(currentAccountId, currentDriverId);
                }
            }

            return HttpURLConnection.HTTP_OK;
        } catch (RetrofitError e) {
            Timber.e(e, API_UNIDENTIFIED_MILES_BY_VEHICLE);
            if (e.getResponse() != null) {
                return e.getResponse().getStatus();
            } else {
                return HttpURLConnection.HTTP_INTERNAL_ERROR;
            }
        } catch (Exception e) {
            Timber.e(e);
            return HttpURLConnection.HTTP_INTERNAL_ERROR;
        }
    }

}
