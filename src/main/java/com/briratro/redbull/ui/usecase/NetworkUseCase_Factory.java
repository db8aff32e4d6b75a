/*
 * Builds NetworkUseCase objects for injection from a Context provider, a NetworkObservable
 * provider and a VersionChecker provider. get pulls one value from each, left to right, and
 * newInstance passes them to the constructor. A NetworkObservable_Factory can fill the observable
 * slot, and in that case every NetworkUseCase gets its own new observable.
 */
package com.briratro.redbull.ui.usecase;

import android.content.Context;

import com.briratro.redbull.versioning.VersionChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkUseCase_Factory implements Factory<NetworkUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkObservable> observableProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  public NetworkUseCase_Factory(Provider<Context> contextProvider,
      Provider<NetworkObservable> observableProvider,
      Provider<VersionChecker> versionCheckerProvider) {
    this.contextProvider = contextProvider;
    this.observableProvider = observableProvider;
    this.versionCheckerProvider = versionCheckerProvider;
  }

  @Override
  public NetworkUseCase get() {
    // No caching takes place, so each call builds a new NetworkUseCase. If any provider throws, no
    // instance is made.
    return newInstance(contextProvider.get(), observableProvider.get(), versionCheckerProvider.get());
  }

  public static NetworkUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NetworkObservable> observableProvider,
      Provider<VersionChecker> versionCheckerProvider) {
    return new NetworkUseCase_Factory(contextProvider, observableProvider, versionCheckerProvider);
  }

  public static NetworkUseCase newInstance(Context context, NetworkObservable observable,
      VersionChecker versionChecker) {
    return new NetworkUseCase(context, observable, versionChecker);
  }
}
