/*
 * Builds UnidentifiedMilesLocationResolver objects for Dagger from a single Android Context
 * provider. The Context is resolved each time get is called and passed to newInstance.
 */
package com.briratro.redbull.unidentifiedmiles.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnidentifiedMilesLocationResolver_Factory implements Factory<UnidentifiedMilesLocationResolver> {
  private final Provider<Context> contextProvider;

  public UnidentifiedMilesLocationResolver_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public UnidentifiedMilesLocationResolver get() {  
    // Nothing is cached, so each call yields a new resolver built around whatever Context the
    // provider returns.
    return newInstance(contextProvider.get());
  }

  public static UnidentifiedMilesLocationResolver_Factory create(Provider<Context> contextProvider) {  
    return new UnidentifiedMilesLocationResolver_Factory(contextProvider);
  }

  public static UnidentifiedMilesLocationResolver newInstance(Context context) {  
    return new UnidentifiedMilesLocationResolver(context);
  }
}
