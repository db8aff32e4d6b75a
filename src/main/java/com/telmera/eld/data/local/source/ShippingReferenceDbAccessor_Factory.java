/*
 * Builds ShippingReferenceDbAccessor objects for Dagger from two providers: the ORMLite DAO over
 * ShippingReference rows keyed by Integer, and the ShippingReferenceMapper. The constructor only
 * keeps the providers. Each get() call then asks both providers for values and passes them through
 * newInstance to the accessor's constructor, so what the accessor receives is whatever the
 * providers return at that moment.
 */
package com.telmera.eld.data.local.source;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.telmera.eld.data.local.mapper.ShippingReferenceMapper;
import com.telmera.eld.data.local.model.ShippingReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingReferenceDbAccessor_Factory implements Factory<ShippingReferenceDbAccessor> {
  private final Provider<RuntimeExceptionDao<ShippingReference, Integer>> shippingDaoProvider;

  private final Provider<ShippingReferenceMapper> shippingReferenceMapperProvider;

  public ShippingReferenceDbAccessor_Factory(
      Provider<RuntimeExceptionDao<ShippingReference, Integer>> shippingDaoProvider,
      Provider<ShippingReferenceMapper> shippingReferenceMapperProvider) {
    this.shippingDaoProvider = shippingDaoProvider;
    this.shippingReferenceMapperProvider = shippingReferenceMapperProvider;
  }

  @Override
  public ShippingReferenceDbAccessor get() {
    // The DAO comes first and the mapper second, the same order newInstance and the accessor
    // constructor take.
    return newInstance(shippingDaoProvider.get(), shippingReferenceMapperProvider.get());
  }

  public static ShippingReferenceDbAccessor_Factory create(
      Provider<RuntimeExceptionDao<ShippingReference, Integer>> shippingDaoProvider,
      Provider<ShippingReferenceMapper> shippingReferenceMapperProvider) {
    // A new factory per create() call, unlike the no-argument factories, since it must capture the
    // given providers.
    return new ShippingReferenceDbAccessor_Factory(shippingDaoProvider, shippingReferenceMapperProvider);
  }

  public static ShippingReferenceDbAccessor newInstance(
      RuntimeExceptionDao<ShippingReference, Integer> shippingDao,
      ShippingReferenceMapper shippingReferenceMapper) {
    return new ShippingReferenceDbAccessor(shippingDao, shippingReferenceMapper);
  }
}
