/*
 * Builds the VehicleHistoryDataSource binding from a VehicleHistoryDbAccessor. get() resolves the
 * accessor through its provider at call time and passes it to the static
 * provideVehicleHistoryDataSource. That method forwards to DataSourceModule and checks the
 * returned data source for null.
 */
package com.briratro.redbull.di;

import com.telmera.eld.data.local.source.VehicleHistoryDbAccessor;
import com.telmera.eld.data.source.VehicleHistoryDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the module and one provider only, so each get() call produces the data source again
 * through the module.
 */
public final class DataSourceModule_ProvideVehicleHistoryDataSourceFactory implements Factory<VehicleHistoryDataSource> {
    private final DataSourceModule module;
    private final Provider<VehicleHistoryDbAccessor> dbAccessorProvider;

    public DataSourceModule_ProvideVehicleHistoryDataSourceFactory(DataSourceModule module, Provider<VehicleHistoryDbAccessor> dbAccessorProvider) {
        this.module = module;
        this.dbAccessorProvider = dbAccessorProvider;
    }

    @Override
    public VehicleHistoryDataSource get() {
        return provideVehicleHistoryDataSource(module, dbAccessorProvider.get());
    }

    public static DataSourceModule_ProvideVehicleHistoryDataSourceFactory create(DataSourceModule module, Provider<VehicleHistoryDbAccessor> dbAccessorProvider) {
        return new DataSourceModule_ProvideVehicleHistoryDataSourceFactory(module, dbAccessorProvider);
    }

    public static VehicleHistoryDataSource provideVehicleHistoryDataSource(DataSourceModule instance, VehicleHistoryDbAccessor dbAccessor) {
        // A null data source from the module causes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideVehicleHistoryDataSource(dbAccessor));
    }
}
