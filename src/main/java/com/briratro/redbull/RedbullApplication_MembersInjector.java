/*
 * Fills four fields of a RedbullApplication from Dagger providers. The constructor or create
 * stores one Provider per field, and injectMembers then asks each provider for a value and hands
 * it to the matching static setter. The setters assign the fields directly, so those fields must
 * be visible from this package, and each setter can also be called on its own with a ready value.
 */
package com.briratro.redbull;

import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.utilities.CoroutineContextProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import timber.log.Timber;

public final class RedbullApplication_MembersInjector implements MembersInjector<RedbullApplication> {
  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  private final Provider<DeviceInfoProvider> deviceInfoProvider;

  private final Provider<Timber.Tree> loggingTreeProvider;

  public RedbullApplication_MembersInjector(Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider, Provider<Timber.Tree> loggingTreeProvider) {
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.contextProvider = contextProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.loggingTreeProvider = loggingTreeProvider;
  }

  /**
   * Static factory with the same arguments as the constructor; it only wraps them in a new
   * injector.
   */
  public static MembersInjector<RedbullApplication> create(
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider, Provider<Timber.Tree> loggingTreeProvider) {
    return new RedbullApplication_MembersInjector(logbookPreferencesProvider, contextProvider, deviceInfoProvider, loggingTreeProvider);
  }

  @Override
  public void injectMembers(RedbullApplication instance) {
    // Providers are queried here, not when the injector is built, so each call fetches values
    // anew; whether a value is new or shared depends on that provider's scope. The four fields are
    // set in this fixed order.
    injectLogbookPreferences(instance, logbookPreferencesProvider.get());
    injectContextProvider(instance, contextProvider.get());
    injectDeviceInfoProvider(instance, deviceInfoProvider.get());
    injectLoggingTree(instance, loggingTreeProvider.get());
  }

  /**
   * The annotation records, by fully qualified name, which field this setter fills.
   */
  @InjectedFieldSignature("com.briratro.redbull.RedbullApplication.logbookPreferences")
  public static void injectLogbookPreferences(RedbullApplication instance,
      LogbookPreferences logbookPreferences) {
    instance.logbookPreferences = logbookPreferences;
  }

  @InjectedFieldSignature("com.briratro.redbull.RedbullApplication.contextProvider")
  public static void injectContextProvider(RedbullApplication instance,
      CoroutineContextProvider contextProvider) {
    instance.contextProvider = contextProvider;
  }

  @InjectedFieldSignature("com.briratro.redbull.RedbullApplication.deviceInfoProvider")
  public static void injectDeviceInfoProvider(RedbullApplication instance,
      DeviceInfoProvider deviceInfoProvider) {
    instance.deviceInfoProvider = deviceInfoProvider;
  }

  @InjectedFieldSignature("com.briratro.redbull.RedbullApplication.loggingTree")
  public static void injectLoggingTree(RedbullApplication instance, Timber.Tree loggingTree) {
    instance.loggingTree = loggingTree;
  }
}
