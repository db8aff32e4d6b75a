/*
 * Builds UiUtilsWrapper objects for Dagger: get() takes a Context from the stored provider and
 * passes it to the constructor through newInstance().
 */
package com.briratro.redbull.utilities;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UiUtilsWrapper_Factory implements Factory<UiUtilsWrapper> {
  private final Provider<Context> contextProvider;

  public UiUtilsWrapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UiUtilsWrapper get() {
    return newInstance(contextProvider.get());
  }

  // Returns a new factory on each call, bound to the given Context provider.
  public static UiUtilsWrapper_Factory create(Provider<Context> contextProvider) {
    return new UiUtilsWrapper_Factory(contextProvider);
  }

  public static UiUtilsWrapper newInstance(Context context) {
    return new UiUtilsWrapper(context);
  }
}
