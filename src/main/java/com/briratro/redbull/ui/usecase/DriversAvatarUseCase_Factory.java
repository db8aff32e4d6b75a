/*
 * Builds DriversAvatarUseCase objects from an Android Context provider. get fetches the Context
 * each time it is called and newInstance passes it to the constructor, so each call yields a new
 * use case.
 */
package com.briratro.redbull.ui.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriversAvatarUseCase_Factory implements Factory<DriversAvatarUseCase> {
  private final Provider<Context> contextProvider;

  public DriversAvatarUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DriversAvatarUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static DriversAvatarUseCase_Factory create(Provider<Context> contextProvider) {
    return new DriversAvatarUseCase_Factory(contextProvider);
  }

  public static DriversAvatarUseCase newInstance(Context context) {
    return new DriversAvatarUseCase(context);
  }
}
