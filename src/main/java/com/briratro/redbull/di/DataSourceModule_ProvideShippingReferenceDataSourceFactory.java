/*
 * Builds the ShippingReferenceDataSource binding by handing a ShippingReferenceDbAccessor, fetched
 * from its provider on each get() call, to the DataSourceModule method of the same name. The
 * static provide method can also be called directly with an accessor already in hand. Both paths
 * end in a null check on the module's result.
 */
package com.briratro.redbull.di;

import com.telmera.eld.data.local.source.ShippingReferenceDbAccessor;
import com.telmera.eld.data.source.ShippingReferenceDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Stores no data source itself, so each get() call invokes the module method again.
 */
public final class DataSourceModule_ProvideShippingReferenceDataSourceFactory implements Factory<ShippingReferenceDataSource> {
    private final DataSourceModule module;
    private final Provider<ShippingReferenceDbAccessor> dbAccessorProvider;

    public DataSourceModule_ProvideShippingReferenceDataSourceFactory(DataSourceModule module, Provider<ShippingReferenceDbAccessor> dbAccessorProvider) {
        this.module = module;
        this.dbAccessorProvider = dbAccessorProvider;
    }

    @Override
    public ShippingReferenceDataSource get() {
        // If the accessor provider throws, the module method is never reached.
        return provideShippingReferenceDataSource(module, dbAccessorProvider.get());
    }

    public static DataSourceModule_ProvideShippingReferenceDataSourceFactory create(DataSourceModule module, Provider<ShippingReferenceDbAccessor> dbAccessorProvider) {
        return new DataSourceModule_ProvideShippingReferenceDataSourceFactory(module, dbAccessorProvider);
    }

    public static ShippingReferenceDataSource provideShippingReferenceDataSource(DataSourceModule instance, ShippingReferenceDbAccessor dbAccessor) {
        // A null return from the module raises NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideShippingReferenceDataSource(dbAccessor));
    }
}
