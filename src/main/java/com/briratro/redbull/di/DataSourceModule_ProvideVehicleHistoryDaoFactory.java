/*
 * Provides the RuntimeExceptionDao for VehicleHistory records keyed by Integer. get() asks the
 * stored provider for a DatabaseHelper and passes it, with the module, to the static
 * provideVehicleHistoryDao. That method calls the module's method and rejects a null DAO.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.database.DatabaseHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.telmera.eld.data.local.model.VehicleHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideVehicleHistoryDaoFactory implements Factory<RuntimeExceptionDao<VehicleHistory, Integer>> {
    private final DataSourceModule module;
    /**
     * Only dependency; looked up on every get() call, never in the constructor.
     */
    private final Provider<DatabaseHelper> helperProvider;

    public DataSourceModule_ProvideVehicleHistoryDaoFactory(DataSourceModule module, Provider<DatabaseHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    @Override
    public RuntimeExceptionDao<VehicleHistory, Integer> get() {
        return provideVehicleHistoryDao(module, helperProvider.get());
    }

    public static DataSourceModule_ProvideVehicleHistoryDaoFactory create(DataSourceModule module, Provider<DatabaseHelper> helperProvider) {
        return new DataSourceModule_ProvideVehicleHistoryDaoFactory(module, helperProvider);
    }

    public static RuntimeExceptionDao<VehicleHistory, Integer> provideVehicleHistoryDao(DataSourceModule instance, DatabaseHelper helper) {
        // Throws NullPointerException if the module returns null rather than letting it be
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.provideVehicleHistoryDao(helper));
    }
}
