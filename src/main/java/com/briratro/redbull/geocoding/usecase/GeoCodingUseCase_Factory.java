/*
 * Dagger factory that builds a GeoCodingUseCase from four providers: the location resolution
 * service wrapper, the active vehicle, the time provider and the position data source. The
 * constructor only stores the providers, and nothing is resolved until get runs. At that point get
 * asks each provider for a value and hands them to newInstance. This factory keeps no instance
 * between calls, so every get builds a new use case.
 */
package com.briratro.redbull.geocoding.usecase;

import com.briratro.redbull.data.source.CmvPositionDataSource;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.services.GNISLocationResolutionServiceWrapper;
import com.briratro.redbull.utilities.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoCodingUseCase_Factory implements Factory<GeoCodingUseCase> {
  private final Provider<GNISLocationResolutionServiceWrapper> gnisLocationResolutionServiceWrapperProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<CmvPositionDataSource> cmvPositionDataSourceProvider;

  public GeoCodingUseCase_Factory(
      Provider<GNISLocationResolutionServiceWrapper> gnisLocationResolutionServiceWrapperProvider,
      Provider<ActiveVehicle> activeVehicleProvider, Provider<TimeProvider> timeProvider,
      Provider<CmvPositionDataSource> cmvPositionDataSourceProvider) {
    this.gnisLocationResolutionServiceWrapperProvider = gnisLocationResolutionServiceWrapperProvider;
    this.activeVehicleProvider = activeVehicleProvider;
    this.timeProvider = timeProvider;
    this.cmvPositionDataSourceProvider = cmvPositionDataSourceProvider;
  }

  @Override
  public GeoCodingUseCase get() {
    // Providers are read in constructor-argument order on each call; if a provider throws, the
    // build stops before the use case is created.
    return newInstance(gnisLocationResolutionServiceWrapperProvider.get(), activeVehicleProvider.get(), timeProvider.get(), cmvPositionDataSourceProvider.get());
  }

  public static GeoCodingUseCase_Factory create(
      Provider<GNISLocationResolutionServiceWrapper> gnisLocationResolutionServiceWrapperProvider,
      Provider<ActiveVehicle> activeVehicleProvider, Provider<TimeProvider> timeProvider,
      Provider<CmvPositionDataSource> cmvPositionDataSourceProvider) {
    return new GeoCodingUseCase_Factory(gnisLocationResolutionServiceWrapperProvider, activeVehicleProvider, timeProvider, cmvPositionDataSourceProvider);
  }

  // Lets callers that already hold the four values build the use case without a factory object or
  // providers.
  public static GeoCodingUseCase newInstance(
      GNISLocationResolutionServiceWrapper gnisLocationResolutionServiceWrapper,
      ActiveVehicle activeVehicle, TimeProvider timeProvider,
      CmvPositionDataSource cmvPositionDataSource) {
    return new GeoCodingUseCase(gnisLocationResolutionServiceWrapper, activeVehicle, timeProvider, cmvPositionDataSource);
  }
}
