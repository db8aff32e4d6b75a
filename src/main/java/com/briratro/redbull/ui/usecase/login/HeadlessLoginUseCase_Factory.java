/*
 * Builds HeadlessLoginUseCase objects from a single Android Context provider. get resolves the
 * Context on each call and passes it to newInstance, which creates a new use case every time.
 */
package com.briratro.redbull.ui.usecase.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadlessLoginUseCase_Factory implements Factory<HeadlessLoginUseCase> {
  private final Provider<Context> contextProvider;

  public HeadlessLoginUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HeadlessLoginUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static HeadlessLoginUseCase_Factory create(Provider<Context> contextProvider) {
    return new HeadlessLoginUseCase_Factory(contextProvider);
  }

  public static HeadlessLoginUseCase newInstance(Context context) {
    return new HeadlessLoginUseCase(context);
  }
}
