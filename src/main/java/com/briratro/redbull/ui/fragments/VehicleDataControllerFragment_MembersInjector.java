/*
 * Fills three fields of a VehicleDataControllerFragment, a StatusMachine, a HosDataPersistence and
 * a StatusMachineDataUtilsWrapper, from providers stored at construction. Unlike the other
 * fragment injectors here, it calls no BaseFragment or UserFragment setter, so it sets only these
 * three fields. injectMembers calls each provider's get in turn and passes the result to a
 * matching static setter that assigns the field directly.
 */
package com.briratro.redbull.ui.fragments;

import com.briratro.redbull.status.StatusMachine;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.StatusMachineDataUtilsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleDataControllerFragment_MembersInjector implements MembersInjector<VehicleDataControllerFragment> {
  private final Provider<StatusMachine> statusMachineProvider;

  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  private final Provider<StatusMachineDataUtilsWrapper> statusMachineDataUtilsWrapperProvider;

  /**
   * Stores the three providers unchecked; a null one surfaces as a NullPointerException on the
   * first injectMembers call.
   */
  public VehicleDataControllerFragment_MembersInjector(Provider<StatusMachine> statusMachineProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<StatusMachineDataUtilsWrapper> statusMachineDataUtilsWrapperProvider) {
    this.statusMachineProvider = statusMachineProvider;
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
    this.statusMachineDataUtilsWrapperProvider = statusMachineDataUtilsWrapperProvider;
  }

  public static MembersInjector<VehicleDataControllerFragment> create(
      Provider<StatusMachine> statusMachineProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<StatusMachineDataUtilsWrapper> statusMachineDataUtilsWrapperProvider) {
    return new VehicleDataControllerFragment_MembersInjector(statusMachineProvider, hosDataPersistenceProvider, statusMachineDataUtilsWrapperProvider);
  }

  /**
   * Every call asks all three providers again; if one of them throws, injection stops partway,
   * leaving earlier fields set and later ones untouched.
   */
  @Override
  public void injectMembers(VehicleDataControllerFragment instance) {
    injectStatusMachine(instance, statusMachineProvider.get());
    injectHosDataPersistence(instance, hosDataPersistenceProvider.get());
    injectStatusMachineDataUtilsWrapper(instance, statusMachineDataUtilsWrapperProvider.get());
  }

  /**
   * Static and stateless, so it is usable without an injector instance, and it stores whatever
   * value is passed, null included.
   */
  public static void injectStatusMachine(VehicleDataControllerFragment instance,
      StatusMachine statusMachine) {
    instance.statusMachine = statusMachine;
  }

  public static void injectHosDataPersistence(VehicleDataControllerFragment instance,
      HosDataPersistence hosDataPersistence) {
    instance.hosDataPersistence = hosDataPersistence;
  }

  public static void injectStatusMachineDataUtilsWrapper(VehicleDataControllerFragment instance,
      StatusMachineDataUtilsWrapper statusMachineDataUtilsWrapper) {
    instance.statusMachineDataUtilsWrapper = statusMachineDataUtilsWrapper;
  }
}
