/*
 * Builds AppDirectory objects for Dagger: get() pulls a Context from the stored provider at call
 * time and hands it to newInstance, which calls the constructor, so each get() yields a new
 * AppDirectory.
 */
package com.briratro.redbull.utilities.autologupload;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * {@link Factory} for {@link AppDirectory}
 */
public final class AppDirectory_Factory implements Factory<AppDirectory> {

  private final Provider<Context> contextProvider;

  public AppDirectory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDirectory get() {
    return newInstance(contextProvider.get());
  }

  public static AppDirectory_Factory create(Provider<Context> contextProvider) {
    return new AppDirectory_Factory(contextProvider);
  }

  public static AppDirectory newInstance(Context context) {
    return new AppDirectory(context);
  }
}
