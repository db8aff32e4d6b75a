/*
 * Builds VehicleHistoryDbAccessor objects for Dagger from two providers: the ORMLite DAO over
 * VehicleHistory rows keyed by Integer, and the VehicleHistoryMapper. The constructor stores the
 * providers without calling them. Each get() call reads both and passes the results to the
 * accessor's constructor, so provider values are resolved per accessor.
 */
package com.telmera.eld.data.local.source;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.telmera.eld.data.local.mapper.VehicleHistoryMapper;
import com.telmera.eld.data.local.model.VehicleHistory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleHistoryDbAccessor_Factory implements Factory<VehicleHistoryDbAccessor> {
  private final Provider<RuntimeExceptionDao<VehicleHistory, Integer>> vehicleHistoryDaoProvider;

  private final Provider<VehicleHistoryMapper> vehicleHistoryMapperProvider;

  public VehicleHistoryDbAccessor_Factory(
      Provider<RuntimeExceptionDao<VehicleHistory, Integer>> vehicleHistoryDaoProvider,
      Provider<VehicleHistoryMapper> vehicleHistoryMapperProvider) {
    this.vehicleHistoryDaoProvider = vehicleHistoryDaoProvider;
    this.vehicleHistoryMapperProvider = vehicleHistoryMapperProvider;
  }

  @Override
  public VehicleHistoryDbAccessor get() {
    // The DAO is read before the mapper to match the parameter order of newInstance.
    return newInstance(vehicleHistoryDaoProvider.get(), vehicleHistoryMapperProvider.get());
  }

  public static VehicleHistoryDbAccessor_Factory create(
      Provider<RuntimeExceptionDao<VehicleHistory, Integer>> vehicleHistoryDaoProvider,
      Provider<VehicleHistoryMapper> vehicleHistoryMapperProvider) {
    return new VehicleHistoryDbAccessor_Factory(vehicleHistoryDaoProvider, vehicleHistoryMapperProvider);
  }

  /**
   * Static entry that builds an accessor from ready values, bypassing the providers; get() routes
   * through it.
   */
  public static VehicleHistoryDbAccessor newInstance(
      RuntimeExceptionDao<VehicleHistory, Integer> vehicleHistoryDao,
      VehicleHistoryMapper vehicleHistoryMapper) {
    return new VehicleHistoryDbAccessor(vehicleHistoryDao, vehicleHistoryMapper);
  }
}
