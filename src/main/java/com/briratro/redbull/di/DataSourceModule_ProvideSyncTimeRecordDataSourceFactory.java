/*
 * Turns a SyncTimeRecordDbAccessor into the SyncTimeRecordDataSource binding by delegating to
 * DataSourceModule. get() fetches the accessor from its provider when called and hands it to the
 * static provide method. That method is public, so the same module call and null check can be used
 * without a factory instance.
 */
package com.briratro.redbull.di;

import com.telmera.eld.data.local.source.SyncTimeRecordDbAccessor;
import com.telmera.eld.data.source.SyncTimeRecordDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * No data source is retained; each get() call asks the module for one.
 */
public final class DataSourceModule_ProvideSyncTimeRecordDataSourceFactory implements Factory<SyncTimeRecordDataSource> {
    private final DataSourceModule module;
    private final Provider<SyncTimeRecordDbAccessor> dbAccessorProvider;

    public DataSourceModule_ProvideSyncTimeRecordDataSourceFactory(DataSourceModule module, Provider<SyncTimeRecordDbAccessor> dbAccessorProvider) {
        this.module = module;
        this.dbAccessorProvider = dbAccessorProvider;
    }

    @Override
    public SyncTimeRecordDataSource get() {
        return provideSyncTimeRecordDataSource(module, dbAccessorProvider.get());
    }

    public static DataSourceModule_ProvideSyncTimeRecordDataSourceFactory create(DataSourceModule module, Provider<SyncTimeRecordDbAccessor> dbAccessorProvider) {
        return new DataSourceModule_ProvideSyncTimeRecordDataSourceFactory(module, dbAccessorProvider);
    }

    public static SyncTimeRecordDataSource provideSyncTimeRecordDataSource(DataSourceModule instance, SyncTimeRecordDbAccessor dbAccessor) {
        // A null from the module becomes a NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(instance.provideSyncTimeRecordDataSource(dbAccessor));
    }
}
