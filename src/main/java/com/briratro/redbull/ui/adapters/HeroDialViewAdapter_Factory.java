/*
 * Creates a HeroDialViewAdapter on every get() call from an IDialViewHolderBinder taken from its
 * stored provider. It follows the same shape as the DialViewAdapter factory.
 */
package com.briratro.redbull.ui.adapters;

import com.briratro.redbull.ui.dashboard.listeners.IDialViewHolderBinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeroDialViewAdapter_Factory implements Factory<HeroDialViewAdapter> {
  private final Provider<IDialViewHolderBinder> dialViewHolderBinderProvider;

  public HeroDialViewAdapter_Factory(
      Provider<IDialViewHolderBinder> dialViewHolderBinderProvider) {
    this.dialViewHolderBinderProvider = dialViewHolderBinderProvider;
  }

  @Override
  public HeroDialViewAdapter get() {
    // The binder is resolved at adapter creation time, not when the factory is built, so the
    // provider's current binding applies to each adapter.
    return newInstance(dialViewHolderBinderProvider.get());
  }

  public static HeroDialViewAdapter_Factory create(
      Provider<IDialViewHolderBinder> dialViewHolderBinderProvider) {
    return new HeroDialViewAdapter_Factory(dialViewHolderBinderProvider);
  }

  public static HeroDialViewAdapter newInstance(IDialViewHolderBinder dialViewHolderBinder) {
    return new HeroDialViewAdapter(dialViewHolderBinder);
  }
}
