/*
 * Exposes a SynchronizableDataDataSource typed to StatusChange, built by DataSourceModule from a
 * StatusFmDBAccessor. get() pulls the accessor from its provider at call time and routes it
 * through the static provideStatusChangeSyncDataSource, which forwards to the module and checks
 * the result for null. The public constructor and create do the same wiring; create is only a
 * static entry point.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.model.StatusChange;
import com.telmera.eld.data.source.SynchronizableDataDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideStatusChangeSyncDataSourceFactory implements Factory<SynchronizableDataDataSource<StatusChange>> {
    private final DataSourceModule module;
    /**
     * Resolved on every get() call rather than once, so which accessor is used depends on the
     * provider's own binding.
     */
    private final Provider<StatusFmDBAccessor> statusFmDBAccessorProvider;

    public DataSourceModule_ProvideStatusChangeSyncDataSourceFactory(DataSourceModule module, Provider<StatusFmDBAccessor> statusFmDBAccessorProvider) {
        this.module = module;
        this.statusFmDBAccessorProvider = statusFmDBAccessorProvider;
    }

    @Override
    public SynchronizableDataDataSource<StatusChange> get() {
        return provideStatusChangeSyncDataSource(module, statusFmDBAccessorProvider.get());
    }

    public static DataSourceModule_ProvideStatusChangeSyncDataSourceFactory create(DataSourceModule module, Provider<StatusFmDBAccessor> statusFmDBAccessorProvider) {
        return new DataSourceModule_ProvideStatusChangeSyncDataSourceFactory(module, statusFmDBAccessorProvider);
    }

    public static SynchronizableDataDataSource<StatusChange> provideStatusChangeSyncDataSource(DataSourceModule instance, StatusFmDBAccessor statusFmDBAccessor) {
        // Throws NullPointerException if the module yields null.
        return Preconditions.checkNotNullFromProvides(instance.provideStatusChangeSyncDataSource(statusFmDBAccessor));
    }
}
