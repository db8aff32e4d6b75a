/*
 * Dagger members injector that sets the ActiveDrivers field of a CalendarDialogFragment.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectActiveDrivers, which assigns the field directly, so the field must be reachable from this
 * package.
 */
package com.briratro.redbull.ui.dialogs;

import com.briratro.redbull.model.roles.ActiveDrivers;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CalendarDialogFragment_MembersInjector implements MembersInjector<CalendarDialogFragment> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  public CalendarDialogFragment_MembersInjector(Provider<ActiveDrivers> activeDriversProvider) {
    this.activeDriversProvider = activeDriversProvider;
  }

  /**
   * Wraps the given provider in a new injector on each call; nothing is cached here.
   */
  public static MembersInjector<CalendarDialogFragment> create(
      Provider<ActiveDrivers> activeDriversProvider) {
    return new CalendarDialogFragment_MembersInjector(activeDriversProvider);
  }

  @Override
  public void injectMembers(CalendarDialogFragment instance) {
    injectActiveDrivers(instance, activeDriversProvider.get());
  }

  @InjectedFieldSignature("com.briratro.redbull.ui.dialogs.CalendarDialogFragment.activeDrivers")
  public static void injectActiveDrivers(CalendarDialogFragment instance,
      ActiveDrivers activeDrivers) {
    instance.activeDrivers = activeDrivers;
  }
}
