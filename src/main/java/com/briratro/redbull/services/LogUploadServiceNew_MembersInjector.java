/*
 * Dagger members injector that fills the three @Inject fields of LogUploadServiceNew from
 * providers. injectMembers asks each provider for a value and passes it to a static setter, which
 * writes the package-visible field directly. The setters can also be called on their own.
 * Providers are queried anew on every injectMembers call, so unscoped bindings hand over fresh
 * objects each time.
 */
package com.briratro.redbull.services;

import android.content.Context;

import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ui.usecase.NetworkUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogUploadServiceNew_MembersInjector implements MembersInjector<LogUploadServiceNew> {
  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public LogUploadServiceNew_MembersInjector(Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<NetworkUseCase> networkUseCaseProvider, Provider<Context> contextProvider) {
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<LogUploadServiceNew> create(
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<NetworkUseCase> networkUseCaseProvider, Provider<Context> contextProvider) {
    return new LogUploadServiceNew_MembersInjector(logbookPreferencesProvider, networkUseCaseProvider, contextProvider);
  }

  @Override
  public void injectMembers(LogUploadServiceNew instance) {
    // Assignment order does not matter: each setter touches one field and none reads another.
    injectLogbookPreferences(instance, logbookPreferencesProvider.get());
    injectNetworkUseCase(instance, networkUseCaseProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectLogbookPreferences(LogUploadServiceNew instance,
      LogbookPreferences logbookPreferences) {
    instance.logbookPreferences = logbookPreferences;
  }

  public static void injectNetworkUseCase(LogUploadServiceNew instance,
      NetworkUseCase networkUseCase) {
    instance.networkUseCase = networkUseCase;
  }

  public static void injectContext(LogUploadServiceNew instance, Context context) {
    instance.context = context;
  }
}
