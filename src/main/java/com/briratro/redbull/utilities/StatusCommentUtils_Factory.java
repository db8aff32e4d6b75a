/*
 * Builds StatusCommentUtils objects for Dagger, reading a Context from the stored provider each
 * time get() runs and passing it to the constructor.
 */
package com.briratro.redbull.utilities;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatusCommentUtils_Factory implements Factory<StatusCommentUtils> {
  private final Provider<Context> contextProvider;

  public StatusCommentUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StatusCommentUtils get() {
    return newInstance(contextProvider.get());
  }

  public static StatusCommentUtils_Factory create(Provider<Context> contextProvider) {
    return new StatusCommentUtils_Factory(contextProvider);
  }

  // Builds one directly, without a provider, when a Context is already available.
  public static StatusCommentUtils newInstance(Context context) {
    return new StatusCommentUtils(context);
  }
}
