/*
 * Dagger factory that builds ServiceManager by passing a Context and an AuthorizedState to its
 * constructor. get fetches both from the providers and calls newInstance, so each get call builds
 * a new ServiceManager.
 */
package com.briratro.redbull.services;

import android.content.Context;

import com.briratro.redbull.status.AuthorizedState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceManager_Factory implements Factory<ServiceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthorizedState> authorizedStateProvider;

  public ServiceManager_Factory(Provider<Context> contextProvider,
      Provider<AuthorizedState> authorizedStateProvider) {
    this.contextProvider = contextProvider;
    this.authorizedStateProvider = authorizedStateProvider;
  }

  @Override
  public ServiceManager get() {
    return newInstance(contextProvider.get(), authorizedStateProvider.get());
  }

  public static ServiceManager_Factory create(Provider<Context> contextProvider,
      Provider<AuthorizedState> authorizedStateProvider) {
    return new ServiceManager_Factory(contextProvider, authorizedStateProvider);
  }

  /**
   * Builds straight from the given values, bypassing the providers.
   */
  public static ServiceManager newInstance(Context context, AuthorizedState authorizedState) {
    return new ServiceManager(context, authorizedState);
  }
}
