/*
 * Produces PositionReader objects for dependency injection by pairing an ActiveVehicle with a
 * CmvPositionDataSource. create stores the two providers, and each get() pulls one value from
 * each; newInstance then calls the constructor, so no PositionReader is cached or reused.
 */
package com.briratro.redbull.status;

import com.briratro.redbull.data.source.CmvPositionDataSource;
import com.briratro.redbull.model.roles.ActiveVehicle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PositionReader_Factory implements Factory<PositionReader> {
  private final Provider<ActiveVehicle> activeVehicleProvider;

  private final Provider<CmvPositionDataSource> cmvPositionDataSourceProvider;

  public PositionReader_Factory(
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<CmvPositionDataSource> cmvPositionDataSourceProvider) {
    this.activeVehicleProvider = activeVehicleProvider;
    this.cmvPositionDataSourceProvider = cmvPositionDataSourceProvider;
  }

  @Override
  public PositionReader get() {
    // The ActiveVehicle is requested before the data source because Java evaluates arguments left
    // to right; if the first provider throws, the second is never asked.
    return newInstance(activeVehicleProvider.get(), cmvPositionDataSourceProvider.get());
  }

  public static PositionReader_Factory create(
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<CmvPositionDataSource> cmvPositionDataSourceProvider) {
    return new PositionReader_Factory(activeVehicleProvider, cmvPositionDataSourceProvider);
  }

  public static PositionReader newInstance(
      ActiveVehicle activeVehicle, CmvPositionDataSource cmvPositionDataSource) {
    return new PositionReader(activeVehicle, cmvPositionDataSource);
  }
}
