/*
 * Dagger factory for AlertViewHolder. Each get() call takes a View from the provider and wraps it
 * through newInstance, so every call returns a new holder. create() builds the factory around a
 * given provider.
 */
package com.briratro.redbull.ui.adapters.alerts;

import android.view.View;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertViewHolder_Factory implements Factory<AlertViewHolder> {
  private final Provider<View> viewProvider;

  public AlertViewHolder_Factory(Provider<View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AlertViewHolder get() {
    return newInstance(viewProvider.get());
  }

  public static AlertViewHolder_Factory create(Provider<View> viewProvider) {
    return new AlertViewHolder_Factory(viewProvider);
  }

  public static AlertViewHolder newInstance(View view) {
    return new AlertViewHolder(view);
  }
}
