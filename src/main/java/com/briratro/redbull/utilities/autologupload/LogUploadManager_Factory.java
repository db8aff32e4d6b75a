/*
 * Assembles LogUploadManager objects for Dagger from nine injected collaborators. The constructor
 * and create() only store the providers. get() resolves every one of them in field order and hands
 * the results to newInstance, which passes them to the LogUploadManager constructor in the same
 * positional order. newInstance can also be called directly with ready-made objects, bypassing the
 * providers entirely.
 */
package com.briratro.redbull.utilities.autologupload;

import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.ui.usecase.TimezoneProvider;
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper;
import com.briratro.redbull.utilities.loggers.file.FileLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * A {@link Factory} generating {@link LogUploadManager} instances.
 */
public final class LogUploadManager_Factory implements Factory<LogUploadManager> {
  private final Provider<LogUploader> logUploaderProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * The field is named zipperProvider but is typed as FileCompressor, and its value fills the
   * FileCompressor slot of the constructor.
   */
  private final Provider<FileCompressor> zipperProvider;

  /**
   * Typed with LogFileProvider rather than a concrete class, so get() passes whatever object this
   * provider returns.
   */
  private final Provider<LogFileProvider> logFileProvider;

  private final Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<TimezoneProvider> timezoneProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  public LogUploadManager_Factory(
      Provider<LogUploader> logUploaderProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<FileCompressor> zipperProvider,
      Provider<LogFileProvider> logFileProvider,
      Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<TimezoneProvider> timezoneProvider,
      Provider<NetworkUseCase> networkUseCaseProvider) {
    this.logUploaderProvider = logUploaderProvider;
    this.fileLoggerProvider = fileLoggerProvider;
    this.zipperProvider = zipperProvider;
    this.logFileProvider = logFileProvider;
    this.analyticsUtilsWrapperProvider = analyticsUtilsWrapperProvider;
    this.eventBusProvider = eventBusProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.timezoneProvider = timezoneProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
  }

  @Override
  public LogUploadManager get() {
    // Each call resolves all nine providers once, left to right, and returns a new
    // LogUploadManager. If any provider throws, the later ones are not called and no manager is
    // built.
    return newInstance(
        logUploaderProvider.get(),
        fileLoggerProvider.get(),
        zipperProvider.get(),
        logFileProvider.get(),
        analyticsUtilsWrapperProvider.get(),
        eventBusProvider.get(),
        logbookPreferencesProvider.get(),
        timezoneProvider.get(),
        networkUseCaseProvider.get());
  }

  /**
   * Only stores the nine providers; nothing is resolved until get().
   */
  public static LogUploadManager_Factory create(
      Provider<LogUploader> logUploaderProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<FileCompressor> zipperProvider,
      Provider<LogFileProvider> logFileProvider,
      Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<TimezoneProvider> timezoneProvider,
      Provider<NetworkUseCase> networkUseCaseProvider) {
    return new LogUploadManager_Factory(
        logUploaderProvider,
        fileLoggerProvider,
        zipperProvider,
        logFileProvider,
        analyticsUtilsWrapperProvider,
        eventBusProvider,
        logbookPreferencesProvider,
        timezoneProvider,
        networkUseCaseProvider);
  }

  /**
   * Positions here follow the LogUploadManager constructor, and get() relies on the same order
   * when it forwards resolved values, so the three lists must stay in step.
   */
  public static LogUploadManager newInstance(LogUploader logUploader,
      FileLogger fileLogger,
      FileCompressor zipper,
      LogFileProvider logFileProvider,
      AnalyticsUtilsWrapper analyticsUtilsWrapper,
      EventBus eventBus,
      LogbookPreferences logbookPreferences,
      TimezoneProvider timezoneProvider,
      NetworkUseCase networkUseCase) {
    return new LogUploadManager(
        logUploader,
        fileLogger,
        zipper,
        logFileProvider,
        analyticsUtilsWrapper,
        eventBus,
        logbookPreferences,
        timezoneProvider,
        networkUseCase);
  }
}
