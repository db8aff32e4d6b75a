/*
 * Creates ResourceHelper instances for injection by passing the application Context from its
 * provider to the ResourceHelper constructor on each get() call.
 */
package com.briratro.redbull.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceHelper_Factory implements Factory<ResourceHelper> {
  private final Provider<Context> applicationContextProvider;

  public ResourceHelper_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ResourceHelper get() {
    return newInstance(applicationContextProvider.get());
  }

  public static ResourceHelper_Factory create(Provider<Context> applicationContextProvider) {
    return new ResourceHelper_Factory(applicationContextProvider);
  }

  public static ResourceHelper newInstance(Context applicationContext) {
    // A constructor call, so no null check is needed: new never yields null.
    return new ResourceHelper(applicationContext);
  }
}
