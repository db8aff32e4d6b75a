/*
 * Builds BluetoothLogger objects for dependency injection from four providers: active drivers,
 * analytics wrapper, VTU manager and device info. The providers are stored at construction and
 * read only inside get, so each get pulls current values from all four and passes them to a new
 * logger. The static newInstance path skips the providers for callers that already hold the four
 * values.
 */
package com.briratro.redbull.utilities.loggers;

import com.briratro.redbull.DeviceInfoProvider;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper;
import com.telmera.eld.bluetooth.VTUManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothLogger_Factory implements Factory<BluetoothLogger> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider;

  private final Provider<VTUManager> vtuManagerProvider;

  private final Provider<DeviceInfoProvider> deviceInfoProvider;

  public BluetoothLogger_Factory(Provider<ActiveDrivers> activeDriversProvider,
      Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider,
      Provider<VTUManager> vtuManagerProvider, Provider<DeviceInfoProvider> deviceInfoProvider) {
    this.activeDriversProvider = activeDriversProvider;
    this.analyticsUtilsWrapperProvider = analyticsUtilsWrapperProvider;
    this.vtuManagerProvider = vtuManagerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public BluetoothLogger get() {
    // Provider lookups happen here on every call, so whether loggers share these dependencies
    // depends on how each provider is scoped.
    return newInstance(activeDriversProvider.get(), analyticsUtilsWrapperProvider.get(),
        vtuManagerProvider.get(), deviceInfoProvider.get());
  }

  public static BluetoothLogger_Factory create(Provider<ActiveDrivers> activeDriversProvider,
      Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider,
      Provider<VTUManager> vtuManagerProvider, Provider<DeviceInfoProvider> deviceInfoProvider) {
    // Returns a new factory on each call, unlike the shared instance used by factories with no
    // dependencies.
    return new BluetoothLogger_Factory(activeDriversProvider, analyticsUtilsWrapperProvider,
        vtuManagerProvider, deviceInfoProvider);
  }

  /**
   * Argument order must match the BluetoothLogger constructor, since all four values are passed
   * straight through.
   */
  public static BluetoothLogger newInstance(ActiveDrivers activeDrivers,
      AnalyticsUtilsWrapper analyticsUtilsWrapper, VTUManager vtuManager,
      DeviceInfoProvider deviceInfoProvider) {
    return new BluetoothLogger(activeDrivers, analyticsUtilsWrapper, vtuManager, deviceInfoProvider);
  }
}
