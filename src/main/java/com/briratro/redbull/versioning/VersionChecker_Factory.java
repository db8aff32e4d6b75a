/*
 * Supplies VersionChecker instances to Dagger, each built around a Context taken from the stored
 * provider at the moment get() runs.
 */
package com.briratro.redbull.versioning;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersionChecker_Factory implements Factory<VersionChecker> {
  private final Provider<Context> contextProvider;

  public VersionChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionChecker get() {
    return newInstance(contextProvider.get());
  }

  public static VersionChecker_Factory create(Provider<Context> contextProvider) {
    return new VersionChecker_Factory(contextProvider);
  }

  // Static entry point that skips the provider, for callers that already hold a Context.
  public static VersionChecker newInstance(Context context) {
    return new VersionChecker(context);
  }
}
