/*
 * Builds AuthorizedState objects for dependency injection: the factory keeps a Context provider,
 * and each get() asks it for a Context and passes that to newInstance, which always constructs a
 * new AuthorizedState.
 */
package com.briratro.redbull.status;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizedState_Factory implements Factory<AuthorizedState> {
  private final Provider<Context> contextProvider;

  public AuthorizedState_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthorizedState get() {
    return newInstance(contextProvider.get());
  }

  public static AuthorizedState_Factory create(Provider<Context> contextProvider) {
    return new AuthorizedState_Factory(contextProvider);
  }

  public static AuthorizedState newInstance(Context context) {
    return new AuthorizedState(context);
  }
}
