/*
 * Supplies ShippingReferencesUseCase objects by keeping a provider of ShippingReferenceDataSource
 * and resolving it each time get() runs. create() wraps the constructor, and newInstance() builds
 * the use case from a data source the caller already has.
 */
package com.briratro.redbull.ui.usecase;

import com.telmera.eld.data.source.ShippingReferenceDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingReferencesUseCase_Factory
    implements Factory<ShippingReferencesUseCase> {
  private final Provider<ShippingReferenceDataSource> shippingReferenceDataSourceProvider;

  public ShippingReferencesUseCase_Factory(
      Provider<ShippingReferenceDataSource> shippingReferenceDataSourceProvider) {
    this.shippingReferenceDataSourceProvider = shippingReferenceDataSourceProvider;
  }

  @Override
  public ShippingReferencesUseCase get() {
    // A fresh use case is built on each call, around whatever data source the provider returns at
    // that moment.
    return new ShippingReferencesUseCase(shippingReferenceDataSourceProvider.get());
  }

  public static ShippingReferencesUseCase_Factory create(
      Provider<ShippingReferenceDataSource> shippingReferenceDataSourceProvider) {
    return new ShippingReferencesUseCase_Factory(shippingReferenceDataSourceProvider);
  }

  /**
   * Proxies {@link ShippingReferencesUseCase#ShippingReferencesUseCase}
   */
  public static ShippingReferencesUseCase newInstance(
      ShippingReferenceDataSource shippingReferenceDataSource) {
    return new ShippingReferencesUseCase(shippingReferenceDataSource);
  }
}
