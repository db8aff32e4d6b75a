/*
 * Dagger factory that wraps a FirebaseRemoteConfig provider and, on each get call, builds a new
 * FirebaseRemoteConfigProvider around the instance that provider returns; create only stores the
 * provider, so it is not asked for a value until get runs.
 */
package com.briratro.redbull.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseRemoteConfigProvider_Factory implements Factory<FirebaseRemoteConfigProvider> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public FirebaseRemoteConfigProvider_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FirebaseRemoteConfigProvider get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static FirebaseRemoteConfigProvider_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new FirebaseRemoteConfigProvider_Factory(remoteConfigProvider);
  }

  public static FirebaseRemoteConfigProvider newInstance(FirebaseRemoteConfig remoteConfig) {
    return new FirebaseRemoteConfigProvider(remoteConfig);
  }
}
