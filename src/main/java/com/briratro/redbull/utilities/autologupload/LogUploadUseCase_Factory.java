/*
 * Builds LogUploadUseCase objects for Dagger from six injected dependencies, among them an Android
 * Context and an alarm scheduler. The constructor or create() keeps the providers as fields. get()
 * resolves each one in field order and forwards the values to newInstance, which calls the
 * LogUploadUseCase constructor with the same parameter order. Because get() resolves afresh, each
 * call returns a new LogUploadUseCase.
 */
package com.briratro.redbull.utilities.autologupload;

import android.content.Context;

import com.briratro.redbull.config.FirebaseRemoteConfigProvider;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.ui.usecase.TimezoneProvider;
import com.briratro.redbull.utilities.AlarmScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogUploadUseCase_Factory implements Factory<LogUploadUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  /**
   * Despite ending in Provider, this field wraps a FirebaseRemoteConfigProvider. get() calls it
   * once to obtain that object, not a config value.
   */
  private final Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  private final Provider<TimezoneProvider> timezoneProvider;

  public LogUploadUseCase_Factory(
      Provider<Context> contextProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<TimezoneProvider> timezoneProvider) {
    this.contextProvider = contextProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.timezoneProvider = timezoneProvider;
  }

  @Override
  public LogUploadUseCase get() {
    // Arguments are evaluated left to right, so Context is resolved first and the timezone
    // provider last. An exception from one provider stops the rest, and no use case is created.
    return newInstance(
        contextProvider.get(),
        logbookPreferencesProvider.get(),
        firebaseRemoteConfigProvider.get(),
        alarmSchedulerProvider.get(),
        networkUseCaseProvider.get(),
        timezoneProvider.get());
  }

  /**
   * Wraps the providers without calling them.
   */
  public static LogUploadUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<TimezoneProvider> timezoneProvider) {
    return new LogUploadUseCase_Factory(
        contextProvider,
        logbookPreferencesProvider,
        firebaseRemoteConfigProvider,
        alarmSchedulerProvider,
        networkUseCaseProvider,
        timezoneProvider);
  }

  /**
   * Usable without Dagger: passing the six objects directly skips every provider.
   */
  public static LogUploadUseCase newInstance(Context context,
      LogbookPreferences logbookPreferences,
      FirebaseRemoteConfigProvider firebaseRemoteConfigProvider,
      AlarmScheduler alarmScheduler,
      NetworkUseCase networkUseCase,
      TimezoneProvider timezoneProvider) {
    return new LogUploadUseCase(context, logbookPreferences, firebaseRemoteConfigProvider,
        alarmScheduler, networkUseCase, timezoneProvider);
  }
}
