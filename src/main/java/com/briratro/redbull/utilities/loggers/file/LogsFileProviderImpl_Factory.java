/*
 * Creates LogsFileProviderImpl objects for dependency injection. The application Context and the
 * coroutine context provider are resolved only when get is called, so each result receives
 * whatever those two providers return at that moment.
 */
package com.briratro.redbull.utilities.loggers.file;

import android.content.Context;

import com.briratro.redbull.utilities.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogsFileProviderImpl_Factory implements Factory<LogsFileProviderImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public LogsFileProviderImpl_Factory(Provider<Context> appContextProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.appContextProvider = appContextProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LogsFileProviderImpl get() {
    return newInstance(appContextProvider.get(), contextProvider.get());
  }

  public static LogsFileProviderImpl_Factory create(Provider<Context> appContextProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new LogsFileProviderImpl_Factory(appContextProvider, contextProvider);
  }

  /**
   * Lets callers build the object without providers when both values are already at hand.
   */
  public static LogsFileProviderImpl newInstance(Context appContext,
      CoroutineContextProvider contextProvider) {
    return new LogsFileProviderImpl(appContext, contextProvider);
  }
}
