/*
 * Dagger factory for EldCryptoHelper. get() asks the stored provider for a Context on every call
 * and passes it to the constructor, so each call yields a new helper.
 */
package com.telmera.eld.app;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EldCryptoHelper_Factory implements Factory<EldCryptoHelper> {
  private final Provider<Context> contextProvider;

  public EldCryptoHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EldCryptoHelper get() {
    return newInstance(contextProvider.get());
  }

  public static EldCryptoHelper_Factory create(Provider<Context> contextProvider) {
    return new EldCryptoHelper_Factory(contextProvider);
  }

  public static EldCryptoHelper newInstance(Context context) {
    return new EldCryptoHelper(context);
  }
}
