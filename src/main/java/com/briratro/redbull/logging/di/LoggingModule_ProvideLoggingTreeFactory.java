/*
 * Dagger factory that exposes LoggingModule's provideLoggingTree method as a Timber.Tree provider.
 * get resolves a FileLogger and a CoroutineContextProvider, then the static provideLoggingTree
 * delegates to the module instance and rejects a null result.
 */
package com.briratro.redbull.logging.di;

import com.briratro.redbull.utilities.CoroutineContextProvider;
import com.briratro.redbull.utilities.loggers.file.FileLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggingModule_ProvideLoggingTreeFactory implements Factory<Timber.Tree> {
  // The module is held directly rather than through a provider, because provideLoggingTree is an
  // instance method on it.
  private final LoggingModule module;

  private final Provider<FileLogger> fileLoggerProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public LoggingModule_ProvideLoggingTreeFactory(LoggingModule module,
      Provider<FileLogger> fileLoggerProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.module = module;
    this.fileLoggerProvider = fileLoggerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public Timber.Tree get() {
    return provideLoggingTree(module, fileLoggerProvider.get(), coroutineContextProvider.get());
  }

  public static LoggingModule_ProvideLoggingTreeFactory create(LoggingModule module,
      Provider<FileLogger> fileLoggerProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new LoggingModule_ProvideLoggingTreeFactory(module, fileLoggerProvider, coroutineContextProvider);
  }

  public static Timber.Tree provideLoggingTree(LoggingModule instance, FileLogger fileLogger,
      CoroutineContextProvider coroutineContextProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing tree fails at injection time instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingTree(fileLogger, coroutineContextProvider));
  }
}
