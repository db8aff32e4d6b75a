/*
 * Builds a DriverListAdapter on each get() call from two provided values: an avatar use case and a
 * click callback for drivers. The factory only stores the two providers and resolves both for
 * every new adapter.
 */
package com.briratro.redbull.ui.adapters;

import com.briratro.redbull.model.roles.DriverUser;
import com.briratro.redbull.ui.usecase.DriversAvatarUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DriverListAdapter_Factory implements Factory<DriverListAdapter> {
  private final Provider<DriversAvatarUseCase> driversAvatarUseCaseProvider;

  /**
   * Supplies a Kotlin function that receives a DriverUser and returns Unit. The wildcard also
   * accepts a function written for any supertype of DriverUser.
   */
  private final Provider<Function1<? super DriverUser, Unit>> driverClickListenerProvider;

  public DriverListAdapter_Factory(
      Provider<DriversAvatarUseCase> driversAvatarUseCaseProvider,
      Provider<Function1<? super DriverUser, Unit>> driverClickListenerProvider) {
    this.driversAvatarUseCaseProvider = driversAvatarUseCaseProvider;
    this.driverClickListenerProvider = driverClickListenerProvider;
  }

  @Override
  public DriverListAdapter get() {
    // Both providers are queried on every call, in constructor parameter order, and their results
    // are passed straight to newInstance.
    return newInstance(driversAvatarUseCaseProvider.get(), driverClickListenerProvider.get());
  }

  public static DriverListAdapter_Factory create(
      Provider<DriversAvatarUseCase> driversAvatarUseCaseProvider,
      Provider<Function1<? super DriverUser, Unit>> driverClickListenerProvider) {
    return new DriverListAdapter_Factory(driversAvatarUseCaseProvider, driverClickListenerProvider);
  }

  /**
   * Callers can use this to build an adapter directly from ready values, without going through the
   * providers.
   */
  public static DriverListAdapter newInstance(DriversAvatarUseCase driversAvatarUseCase,
      Function1<? super DriverUser, Unit> driverClickListener) {
    return new DriverListAdapter(driversAvatarUseCase, driverClickListener);
  }
}
