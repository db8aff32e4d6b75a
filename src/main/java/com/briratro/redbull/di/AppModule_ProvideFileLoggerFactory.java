/*
 * Builds FileLogger instances by feeding a LogsFileProvider and a CoroutineContextProvider to the
 * module's provide method. Both dependencies come from providers stored at construction and are
 * resolved on every get call, the log file provider first and then the coroutine context provider.
 * The static method lets callers supply already-resolved arguments, and both paths end in the same
 * null check.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.utilities.CoroutineContextProvider;
import com.briratro.redbull.utilities.loggers.file.FileLogger;
import com.briratro.redbull.utilities.loggers.file.LogsFileProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFileLoggerFactory implements Factory<FileLogger> {
  private final AppModule module;

  private final Provider<LogsFileProvider> logsFileProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public AppModule_ProvideFileLoggerFactory(AppModule module,
      Provider<LogsFileProvider> logsFileProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.module = module;
    this.logsFileProvider = logsFileProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public FileLogger get() {
    // Both arguments are evaluated left to right, so the log file provider is queried before the
    // coroutine context provider on each call.
    return provideFileLogger(module, logsFileProvider.get(), coroutineContextProvider.get());
  }

  public static AppModule_ProvideFileLoggerFactory create(AppModule module,
      Provider<LogsFileProvider> logsFileProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new AppModule_ProvideFileLoggerFactory(module, logsFileProvider, coroutineContextProvider);
  }

  public static FileLogger provideFileLogger(AppModule module,
      LogsFileProvider logsFileProvider,
      CoroutineContextProvider coroutineContextProvider) {
    // If the module returns null, NullPointerException is thrown instead of injecting a missing
    // logger.
    return Preconditions.checkNotNullFromProvides(module.provideFileLogger(logsFileProvider, coroutineContextProvider));
  }
}
