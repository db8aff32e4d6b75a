package com.briratro.redbull.utilities;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ExceptionHandler: each get() fetches a Context from the stored provider and
 * builds a new ExceptionHandler with it; create() and the constructor only store the provider.
 */
public final class ExceptionHandler_Factory implements Factory<ExceptionHandler> {
  private final Provider<Context> contextProvider;

  public ExceptionHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExceptionHandler get() {
    return newInstance(
        contextProvider.get());
  }

  public static ExceptionHandler_Factory create(Provider<Context> contextProvider) {
    return new ExceptionHandler_Factory(contextProvider);
  }

  public static ExceptionHandler newInstance(Context context) {
    return new ExceptionHandler(context);
  }
}
