/*
 * Fills five fields of an existing PowerDiagnosticCheckDelegator: remote config, network
 * utilities, a network use case, the diagnostic check use case and the service manager. Each
 * dependency comes from its own Provider stored at construction. injectMembers asks each Provider
 * once and hands the value to a matching static setter. The static setters write straight into the
 * delegator's fields and can also be called on their own when the caller already has the value.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.config.FirebaseRemoteConfigProvider;
import com.briratro.redbull.selfmonitoring.powercompliance.PowerDiagnosticCheckUseCase;
import com.briratro.redbull.services.ServiceManager;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.utilities.LogbookNetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PowerDiagnosticCheckDelegator_MembersInjector implements MembersInjector<PowerDiagnosticCheckDelegator> {
  /**
   * Holds a Provider of FirebaseRemoteConfigProvider rather than the config provider itself; get()
   * returns the latter.
   */
  private final Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;

  private final Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  private final Provider<PowerDiagnosticCheckUseCase> powerDiagnosticCheckUseCaseProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  /**
   * Takes the five Providers in the same order as create. Every Provider has a different type
   * argument, so swapping two arguments fails to compile instead of crossing the fields.
   */
  public PowerDiagnosticCheckDelegator_MembersInjector(
      Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider,
      Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<PowerDiagnosticCheckUseCase> powerDiagnosticCheckUseCaseProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.logbookNetworkUtilsProvider = logbookNetworkUtilsProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.powerDiagnosticCheckUseCaseProvider = powerDiagnosticCheckUseCaseProvider;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  public static MembersInjector<PowerDiagnosticCheckDelegator> create(
      Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider,
      Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<PowerDiagnosticCheckUseCase> powerDiagnosticCheckUseCaseProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    return new PowerDiagnosticCheckDelegator_MembersInjector(firebaseRemoteConfigProvider, logbookNetworkUtilsProvider, networkUseCaseProvider, powerDiagnosticCheckUseCaseProvider, serviceManagerProvider);
  }

  @Override
  public void injectMembers(PowerDiagnosticCheckDelegator instance) {
    // Fields are set in declaration order, with one Provider.get() each. If a get() throws, the
    // fields after it stay unset and the delegator is left partly filled.
    injectFirebaseRemoteConfigProvider(instance, firebaseRemoteConfigProvider.get());
    injectLogbookNetworkUtils(instance, logbookNetworkUtilsProvider.get());
    injectNetworkUseCase(instance, networkUseCaseProvider.get());
    injectPowerDiagnosticCheckUseCase(instance, powerDiagnosticCheckUseCaseProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
  }

  /**
   * Each setter overwrites its field with no null check, so passing null clears it.
   */
  public static void injectFirebaseRemoteConfigProvider(PowerDiagnosticCheckDelegator instance,
      FirebaseRemoteConfigProvider firebaseRemoteConfigProvider) {
    instance.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static void injectLogbookNetworkUtils(PowerDiagnosticCheckDelegator instance,
      LogbookNetworkUtils logbookNetworkUtils) {
    instance.logbookNetworkUtils = logbookNetworkUtils;
  }

  public static void injectNetworkUseCase(PowerDiagnosticCheckDelegator instance,
      NetworkUseCase networkUseCase) {
    instance.networkUseCase = networkUseCase;
  }

  public static void injectPowerDiagnosticCheckUseCase(PowerDiagnosticCheckDelegator instance,
      PowerDiagnosticCheckUseCase powerDiagnosticCheckUseCase) {
    instance.powerDiagnosticCheckUseCase = powerDiagnosticCheckUseCase;
  }

  public static void injectServiceManager(PowerDiagnosticCheckDelegator instance,
      ServiceManager serviceManager) {
    instance.serviceManager = serviceManager;
  }
}
