/*
 * Dagger factory for EventCmvPositionAdapter, combining a CMV position data source, the
 * remote-config wrapper and a GNIS location resolution service wrapper. create captures the three
 * providers once. Every get call asks each provider for a value and hands the results to
 * newInstance, which builds a new adapter. The remote-config provider sits in the middle of both
 * argument lists, so the parameter order must match the adapter's constructor.
 */
package com.briratro.redbull.data.source.adapter;

import com.briratro.redbull.config.FirebaseRemoteConfigProvider;
import com.briratro.redbull.data.source.CmvPositionDataSource;
import com.briratro.redbull.services.GNISLocationResolutionServiceWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventCmvPositionAdapter_Factory implements Factory<EventCmvPositionAdapter> {
  private final Provider<CmvPositionDataSource> cmvPositionDataSourceProvider;

  /**
   * This holds a provider of the FirebaseRemoteConfigProvider wrapper, not of the Firebase SDK
   * object itself.
   */
  private final Provider<FirebaseRemoteConfigProvider> firebaseProvider;

  private final Provider<GNISLocationResolutionServiceWrapper> gnisLocationResolutionServiceProvider;

  public EventCmvPositionAdapter_Factory(
      Provider<CmvPositionDataSource> cmvPositionDataSourceProvider,
      Provider<FirebaseRemoteConfigProvider> firebaseProvider,
      Provider<GNISLocationResolutionServiceWrapper> gnisLocationResolutionServiceProvider) {
    this.cmvPositionDataSourceProvider = cmvPositionDataSourceProvider;
    this.firebaseProvider = firebaseProvider;
    this.gnisLocationResolutionServiceProvider = gnisLocationResolutionServiceProvider;
  }

  @Override
  public EventCmvPositionAdapter get() {
    return newInstance(
        cmvPositionDataSourceProvider.get(), firebaseProvider.get(), gnisLocationResolutionServiceProvider.get());
  }

  public static EventCmvPositionAdapter_Factory create(
      Provider<CmvPositionDataSource> cmvPositionDataSourceProvider,
      Provider<FirebaseRemoteConfigProvider> firebaseProvider,
      Provider<GNISLocationResolutionServiceWrapper> gnisLocationResolutionServiceProvider) {
    return new EventCmvPositionAdapter_Factory(
        cmvPositionDataSourceProvider, firebaseProvider, gnisLocationResolutionServiceProvider);
  }

  /**
   * Builds the adapter from ready objects without going through any provider.
   */
  public static EventCmvPositionAdapter newInstance(
      CmvPositionDataSource cmvPositionDataSource,
      FirebaseRemoteConfigProvider firebaseProvider,
      GNISLocationResolutionServiceWrapper gnisLocationResolutionServiceWrapper) {
    return new EventCmvPositionAdapter(
        cmvPositionDataSource, firebaseProvider, gnisLocationResolutionServiceWrapper);
  }
}
