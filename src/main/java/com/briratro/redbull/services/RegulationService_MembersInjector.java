/*
 * Dagger members injector that sets RegulationService's activeDrivers field, fetching a value from
 * its provider each time injectMembers runs.
 */
package com.briratro.redbull.services;

import com.briratro.redbull.model.roles.ActiveDrivers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegulationService_MembersInjector implements MembersInjector<RegulationService> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  public RegulationService_MembersInjector(Provider<ActiveDrivers> activeDriversProvider) {
    this.activeDriversProvider = activeDriversProvider;
  }

  public static MembersInjector<RegulationService> create(
      Provider<ActiveDrivers> activeDriversProvider) {
    return new RegulationService_MembersInjector(activeDriversProvider);
  }

  @Override
  public void injectMembers(RegulationService instance) {
    injectActiveDrivers(instance, activeDriversProvider.get());
  }

  /**
   * Static, so it can set the field without an injector instance.
   */
  public static void injectActiveDrivers(RegulationService instance,
      ActiveDrivers activeDrivers) {
    instance.activeDrivers = activeDrivers;
  }
}
