/*
 * Produces LogFileProviderImp objects for Dagger: get() resolves a DirectoryProvider and an
 * AnalyticsUtilsWrapper from the stored providers and passes them to newInstance, which calls the
 * constructor. create() only wraps the providers, so nothing is resolved until get() is called.
 */
package com.briratro.redbull.utilities.autologupload;

import com.briratro.redbull.utilities.AnalyticsUtilsWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogFileProviderImp_Factory implements Factory<LogFileProviderImp> {
  /**
   * Holds a provider of DirectoryProvider, not a directory itself; it is asked once per get().
   */
  private final Provider<DirectoryProvider> directoryProvider;

  private final Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider;

  public LogFileProviderImp_Factory(
      Provider<DirectoryProvider> directoryProvider,
      Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider) {
    this.directoryProvider = directoryProvider;
    this.analyticsUtilsWrapperProvider = analyticsUtilsWrapperProvider;
  }

  @Override
  public LogFileProviderImp get() {
    return newInstance(directoryProvider.get(), analyticsUtilsWrapperProvider.get());
  }

  public static LogFileProviderImp_Factory create(
      Provider<DirectoryProvider> directoryProvider,
      Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider) {
    return new LogFileProviderImp_Factory(directoryProvider, analyticsUtilsWrapperProvider);
  }

  public static LogFileProviderImp newInstance(DirectoryProvider directoryProvider,
      AnalyticsUtilsWrapper analyticsUtilsWrapper) {
    return new LogFileProviderImp(directoryProvider, analyticsUtilsWrapper);
  }
}
