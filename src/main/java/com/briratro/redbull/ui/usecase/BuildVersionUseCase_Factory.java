/*
 * Produces BuildVersionUseCase objects from a single Android Context provider, which is resolved
 * again on each get() call and passed straight to newInstance().
 */
package com.briratro.redbull.ui.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildVersionUseCase_Factory implements Factory<BuildVersionUseCase> {
  private final Provider<Context> contextProvider;

  public BuildVersionUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Every call constructs a new BuildVersionUseCase with whatever Context the provider returns at
   * that moment.
   */
  @Override
  public BuildVersionUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static BuildVersionUseCase_Factory create(Provider<Context> contextProvider) {
    return new BuildVersionUseCase_Factory(contextProvider);
  }

  public static BuildVersionUseCase newInstance(Context context) {
    return new BuildVersionUseCase(context);
  }
}
