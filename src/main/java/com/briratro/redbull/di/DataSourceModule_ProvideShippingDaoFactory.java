/*
 * Supplies an ORMLite RuntimeExceptionDao for ShippingReference rows keyed by Integer. Each get()
 * call first asks the held provider for a DatabaseHelper, then passes it with the module to the
 * static provideShippingDao, which calls the module method and rejects a null result.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.database.DatabaseHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.telmera.eld.data.local.model.ShippingReference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no DAO between calls, so every get() call runs the module method again.
 */
public final class DataSourceModule_ProvideShippingDaoFactory implements Factory<RuntimeExceptionDao<ShippingReference, Integer>> {
    private final DataSourceModule module;
    private final Provider<DatabaseHelper> helperProvider;

    public DataSourceModule_ProvideShippingDaoFactory(DataSourceModule module, Provider<DatabaseHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    @Override
    public RuntimeExceptionDao<ShippingReference, Integer> get() {
        // The helper is looked up here, at call time, not when the factory is built.
        return provideShippingDao(module, helperProvider.get());
    }

    public static DataSourceModule_ProvideShippingDaoFactory create(DataSourceModule module, Provider<DatabaseHelper> helperProvider) {
        return new DataSourceModule_ProvideShippingDaoFactory(module, helperProvider);
    }

    public static RuntimeExceptionDao<ShippingReference, Integer> provideShippingDao(DataSourceModule instance, DatabaseHelper helper) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null DAO never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideShippingDao(helper));
    }
}
