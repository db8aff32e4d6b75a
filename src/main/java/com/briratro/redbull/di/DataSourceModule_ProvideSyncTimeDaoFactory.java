/*
 * Supplies the RuntimeExceptionDao for SyncTimeRecord entries, keyed by Integer. Each request
 * obtains a DatabaseHelper from the held provider and passes it to
 * DataSourceModule.provideSyncTimeDao, whose result must be non-null.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.database.DatabaseHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.telmera.eld.data.local.model.SyncTimeRecord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no DAO between calls; repeated get() calls each run the module method anew.
 */
public final class DataSourceModule_ProvideSyncTimeDaoFactory implements Factory<RuntimeExceptionDao<SyncTimeRecord, Integer>> {
    private final DataSourceModule module;
    private final Provider<DatabaseHelper> helperProvider;

    public DataSourceModule_ProvideSyncTimeDaoFactory(DataSourceModule module, Provider<DatabaseHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    @Override
    public RuntimeExceptionDao<SyncTimeRecord, Integer> get() {
        // If the helper provider throws, the module method is never called.
        return provideSyncTimeDao(module, helperProvider.get());
    }

    public static DataSourceModule_ProvideSyncTimeDaoFactory create(DataSourceModule module, Provider<DatabaseHelper> helperProvider) {
        return new DataSourceModule_ProvideSyncTimeDaoFactory(module, helperProvider);
    }

    public static RuntimeExceptionDao<SyncTimeRecord, Integer> provideSyncTimeDao(DataSourceModule instance, DatabaseHelper helper) {
        // A null DAO from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideSyncTimeDao(helper));
    }
}
