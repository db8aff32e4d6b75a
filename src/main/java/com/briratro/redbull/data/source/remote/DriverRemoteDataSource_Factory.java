/*
 * Dagger factory for DriverRemoteDataSource, wiring in two ConfigurationApi services and a
 * SessionApi. create keeps the three providers, and each get call reads them and builds a new data
 * source via newInstance.
 */
package com.briratro.redbull.data.source.remote;

import com.briratro.redbull.network.service.ConfigurationApi;
import com.briratro.redbull.network.service.SessionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverRemoteDataSource_Factory implements Factory<DriverRemoteDataSource> {
  /**
   * This provider and unauthenticatedConfigurationApiProvider have the same type, so the compiler
   * cannot catch them being swapped. Their positions in every argument list (authenticated first,
   * session second, unauthenticated third) must stay in step with the constructor.
   */
  private final Provider<ConfigurationApi> authenticatedConfigurationApiProvider;

  private final Provider<SessionApi> sessionApiProvider;

  private final Provider<ConfigurationApi> unauthenticatedConfigurationApiProvider;

  public DriverRemoteDataSource_Factory(
      Provider<ConfigurationApi> authenticatedConfigurationApiProvider,
      Provider<SessionApi> sessionApiProvider,
      Provider<ConfigurationApi> unauthenticatedConfigurationApiProvider) {
    this.authenticatedConfigurationApiProvider = authenticatedConfigurationApiProvider;
    this.sessionApiProvider = sessionApiProvider;
    this.unauthenticatedConfigurationApiProvider = unauthenticatedConfigurationApiProvider;
  }

  @Override
  public DriverRemoteDataSource get() {
    return newInstance(
        authenticatedConfigurationApiProvider.get(), sessionApiProvider.get(), unauthenticatedConfigurationApiProvider.get());
  }

  public static DriverRemoteDataSource_Factory create(
      Provider<ConfigurationApi> authenticatedConfigurationApiProvider,
      Provider<SessionApi> sessionApiProvider,
      Provider<ConfigurationApi> unauthenticatedConfigurationApiProvider) {
    return new DriverRemoteDataSource_Factory(
        authenticatedConfigurationApiProvider, sessionApiProvider, unauthenticatedConfigurationApiProvider);
  }

  /**
   * Builds the data source from ready services; the same positional rule for the two
   * ConfigurationApi arguments applies here.
   */
  public static DriverRemoteDataSource newInstance(
      ConfigurationApi authenticatedConfigurationApi, SessionApi sessionApi,
      ConfigurationApi unauthenticatedConfigurationApi) {
    return new DriverRemoteDataSource(authenticatedConfigurationApi, sessionApi, unauthenticatedConfigurationApi);
  }
}
