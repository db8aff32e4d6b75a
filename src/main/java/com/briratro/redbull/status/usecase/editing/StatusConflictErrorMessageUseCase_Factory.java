/*
 * Supplies StatusConflictErrorMessageUseCase for Dagger, reading an Android Context from its
 * Provider each time get is called, so every call builds a new instance.
 */
package com.briratro.redbull.status.usecase.editing;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusConflictErrorMessageUseCase_Factory
    implements Factory<StatusConflictErrorMessageUseCase> {
  private final Provider<Context> contextProvider;

  public StatusConflictErrorMessageUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StatusConflictErrorMessageUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static StatusConflictErrorMessageUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new StatusConflictErrorMessageUseCase_Factory(contextProvider);
  }

  /**
   * Builds the use case directly from a Context that the caller already holds.
   */
  public static StatusConflictErrorMessageUseCase newInstance(Context context) {
    return new StatusConflictErrorMessageUseCase(context);
  }
}
