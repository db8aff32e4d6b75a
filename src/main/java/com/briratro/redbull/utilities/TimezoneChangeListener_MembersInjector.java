/*
 * Fills two fields of an existing TimezoneChangeListener, a LogUploadUseCase and a
 * TimezoneProvider, instead of constructing the object. injectMembers() resolves each provider and
 * passes the value to a static setter that writes the listener's field directly, so both fields
 * must be accessible from this package.
 */
package com.briratro.redbull.utilities;

import com.briratro.redbull.ui.usecase.TimezoneProvider;
import com.briratro.redbull.utilities.autologupload.LogUploadUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TimezoneChangeListener_MembersInjector implements MembersInjector<TimezoneChangeListener> {
  private final Provider<LogUploadUseCase> logUploadUseCaseProvider;

  private final Provider<TimezoneProvider> timezoneProvider;

  public TimezoneChangeListener_MembersInjector(
      Provider<LogUploadUseCase> logUploadUseCaseProvider,
      Provider<TimezoneProvider> timezoneProvider) {
    this.logUploadUseCaseProvider = logUploadUseCaseProvider;
    this.timezoneProvider = timezoneProvider;
  }

  public static MembersInjector<TimezoneChangeListener> create(
      Provider<LogUploadUseCase> logUploadUseCaseProvider,
      Provider<TimezoneProvider> timezoneProvider) {
    return new TimezoneChangeListener_MembersInjector(logUploadUseCaseProvider, timezoneProvider);
  }

  // The use case is set before the timezone provider. Each provider is queried once per call, so
  // injecting the same instance again replaces both fields.
  @Override
  public void injectMembers(TimezoneChangeListener instance) {
    injectLogUploadUseCase(instance, logUploadUseCaseProvider.get());
    injectTimezoneProvider(instance, timezoneProvider.get());
  }

  // Can also be called on its own to set only this field.
  public static void injectLogUploadUseCase(TimezoneChangeListener instance,
      LogUploadUseCase logUploadUseCase) {
    instance.logUploadUseCase = logUploadUseCase;
  }

  public static void injectTimezoneProvider(TimezoneChangeListener instance,
      TimezoneProvider timezoneProvider) {
    instance.timezoneProvider = timezoneProvider;
  }
}
