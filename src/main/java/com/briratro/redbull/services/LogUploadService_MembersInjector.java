/*
 * Dagger members injector for LogUploadService. injectMembers pulls a LogUploadManager and a
 * Context from its providers and assigns them through static setters, which write the service's
 * fields directly, so those fields must be visible within the package.
 */
package com.briratro.redbull.services;

import android.content.Context;

import com.briratro.redbull.utilities.autologupload.LogUploadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogUploadService_MembersInjector implements MembersInjector<LogUploadService> {
  private final Provider<LogUploadManager> logUploadManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers; nothing is resolved until injectMembers.
   */
  public LogUploadService_MembersInjector(Provider<LogUploadManager> logUploadManagerProvider,
      Provider<Context> contextProvider) {
    this.logUploadManagerProvider = logUploadManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<LogUploadService> create(
      Provider<LogUploadManager> logUploadManagerProvider, Provider<Context> contextProvider) {
    return new LogUploadService_MembersInjector(logUploadManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(LogUploadService instance) {
    // Each call fetches from the providers again, so repeated injection may hand over new
    // instances.
    injectLogUploadManager(instance, logUploadManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectLogUploadManager(LogUploadService instance,
      LogUploadManager logUploadManager) {
    instance.logUploadManager = logUploadManager;
  }

  public static void injectContext(LogUploadService instance, Context context) {
    instance.context = context;
  }
}
