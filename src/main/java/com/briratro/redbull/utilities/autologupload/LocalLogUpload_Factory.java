/*
 * Supplies LocalLogUpload objects to Dagger by resolving a Context and a LogNameProvider from the
 * two stored providers each time get() runs and passing them, in constructor order, to
 * newInstance.
 */
package com.briratro.redbull.utilities.autologupload;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalLogUpload_Factory implements Factory<LocalLogUpload> {
  private final Provider<Context> contextProvider;

  private final Provider<LogNameProvider> logNameProvider;

  public LocalLogUpload_Factory(
      Provider<Context> contextProvider,
      Provider<LogNameProvider> logNameProvider) {
    this.contextProvider = contextProvider;
    this.logNameProvider = logNameProvider;
  }

  @Override
  public LocalLogUpload get() {
    // Context is resolved before LogNameProvider, and each get() asks both providers again, so the
    // factory holds no LocalLogUpload between calls.
    return newInstance(contextProvider.get(), logNameProvider.get());
  }

  public static LocalLogUpload_Factory create(
      Provider<Context> contextProvider,
      Provider<LogNameProvider> logNameProvider) {
    return new LocalLogUpload_Factory(contextProvider, logNameProvider);
  }

  public static LocalLogUpload newInstance(Context context, LogNameProvider logNameProvider) {
    return new LocalLogUpload(context, logNameProvider);
  }
}
