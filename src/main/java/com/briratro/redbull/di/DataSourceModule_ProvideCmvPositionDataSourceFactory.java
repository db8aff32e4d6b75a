/*
 * Exposes the module's CmvPositionDataSource as a Dagger Factory. The module instance is its only
 * input, so get() simply forwards to the static provide method.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.data.source.CmvPositionDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceModule_ProvideCmvPositionDataSourceFactory implements Factory<CmvPositionDataSource> {
  private final DataSourceModule module;

  public DataSourceModule_ProvideCmvPositionDataSourceFactory(DataSourceModule module) {
    this.module = module;
  }

  @Override
  public CmvPositionDataSource get() {
    return provideCmvPositionDataSource(module);
  }

  public static DataSourceModule_ProvideCmvPositionDataSourceFactory create(
      DataSourceModule module) {
    return new DataSourceModule_ProvideCmvPositionDataSourceFactory(module);
  }

  /**
   * The module's return value passes through checkNotNullFromProvides, so a null result throws
   * NullPointerException rather than being handed to whoever asked for it.
   */
  public static CmvPositionDataSource provideCmvPositionDataSource(DataSourceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCmvPositionDataSource());
  }
}
