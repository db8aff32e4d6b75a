/*
 * Builds a DialViewAdapter on each get() call, giving it an IDialViewHolderBinder taken from the
 * stored provider. create() returns a new factory every time.
 */
package com.briratro.redbull.ui.adapters;

import com.briratro.redbull.ui.dashboard.listeners.IDialViewHolderBinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialViewAdapter_Factory implements Factory<DialViewAdapter> {
  private final Provider<IDialViewHolderBinder> dialViewHolderBinderProvider;

  public DialViewAdapter_Factory(
      Provider<IDialViewHolderBinder> dialViewHolderBinderProvider) {
    this.dialViewHolderBinderProvider = dialViewHolderBinderProvider;
  }

  @Override
  public DialViewAdapter get() {
    // The binder is requested anew on every call, so each adapter gets whatever instance the
    // provider returns at that moment.
    return newInstance(dialViewHolderBinderProvider.get());
  }

  public static DialViewAdapter_Factory create(
      Provider<IDialViewHolderBinder> dialViewHolderBinderProvider) {
    return new DialViewAdapter_Factory(dialViewHolderBinderProvider);
  }

  public static DialViewAdapter newInstance(IDialViewHolderBinder dialViewHolderBinder) {
    return new DialViewAdapter(dialViewHolderBinder);
  }
}
