/*
 * Fills five dependency fields of an already constructed ConfigDownloadDelegator. create stores
 * one provider per field. injectMembers asks each provider for a value and hands it to the
 * matching static inject method, which assigns the field directly. Those static methods can also
 * be called on their own to set a single field when the value is already at hand.
 */
package com.briratro.redbull.services;

import com.briratro.redbull.data.source.remote.DriverRemoteDataSource;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.rest.service.UpdateConfigurationUseCase;
import com.briratro.redbull.ui.usecase.NetworkUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ConfigDownloadDelegator_MembersInjector implements MembersInjector<ConfigDownloadDelegator> {
  /**
   * Providers are held rather than values, so each injectMembers call gets values from them at
   * that moment.
   */
  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<DriverRemoteDataSource> driverRemoteDataSourceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  private final Provider<UpdateConfigurationUseCase> updateConfigurationUseCaseProvider;

  public ConfigDownloadDelegator_MembersInjector(Provider<ActiveDrivers> activeDriversProvider,
      Provider<DriverRemoteDataSource> driverRemoteDataSourceProvider,
      Provider<EventBus> eventBusProvider, Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<UpdateConfigurationUseCase> updateConfigurationUseCaseProvider) {
    this.activeDriversProvider = activeDriversProvider;
    this.driverRemoteDataSourceProvider = driverRemoteDataSourceProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.updateConfigurationUseCaseProvider = updateConfigurationUseCaseProvider;
  }

  public static MembersInjector<ConfigDownloadDelegator> create(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<DriverRemoteDataSource> driverRemoteDataSourceProvider,
      Provider<EventBus> eventBusProvider, Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<UpdateConfigurationUseCase> updateConfigurationUseCaseProvider) {
    return new ConfigDownloadDelegator_MembersInjector(activeDriversProvider, driverRemoteDataSourceProvider, eventBusProvider, networkUseCaseProvider, updateConfigurationUseCaseProvider);
  }

  /**
   * Sets the fields in a fixed order, active drivers first and the update configuration use case
   * last, overwriting any values the instance already holds.
   */
  @Override
  public void injectMembers(ConfigDownloadDelegator instance) {
    injectActiveDrivers(instance, activeDriversProvider.get());
    injectDriverRemoteDataSource(instance, driverRemoteDataSourceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectNetworkUseCase(instance, networkUseCaseProvider.get());
    injectUpdateConfigurationUseCase(instance, updateConfigurationUseCaseProvider.get());
  }

  /**
   * Assigns the field straight on the instance, which works because the field is visible within
   * this package; no null check is made.
   */
  public static void injectActiveDrivers(ConfigDownloadDelegator instance,
      ActiveDrivers activeDrivers) {
    instance.activeDrivers = activeDrivers;
  }

  public static void injectDriverRemoteDataSource(ConfigDownloadDelegator instance,
      DriverRemoteDataSource driverRemoteDataSource) {
    instance.driverRemoteDataSource = driverRemoteDataSource;
  }

  public static void injectEventBus(ConfigDownloadDelegator instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectNetworkUseCase(ConfigDownloadDelegator instance,
      NetworkUseCase networkUseCase) {
    instance.networkUseCase = networkUseCase;
  }

  public static void injectUpdateConfigurationUseCase(ConfigDownloadDelegator instance,
      UpdateConfigurationUseCase updateConfigurationUseCase) {
    instance.updateConfigurationUseCase = updateConfigurationUseCase;
  }
}
