package com.briratro.redbull.utilities;

import android.content.Context;

import com.briratro.redbull.config.FirebaseRemoteConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for EventUIUtils. It keeps providers for a Context and the remote-config
 * provider, and on each get() it fetches one of each and constructs a new EventUIUtils. What those
 * providers return is decided by the injection graph, not by this class.
 */
public final class EventUIUtils_Factory implements Factory<EventUIUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;

  public EventUIUtils_Factory(Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public EventUIUtils get() {
    // Nothing is cached, so repeated get() calls yield separate EventUIUtils objects.
    return newInstance(
        contextProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static EventUIUtils_Factory create(
      Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider) {
    return new EventUIUtils_Factory(contextProvider, firebaseRemoteConfigProvider);
  }

  public static EventUIUtils newInstance(Context context, FirebaseRemoteConfigProvider firebaseRemoteConfigProvider) {
    return new EventUIUtils(context, firebaseRemoteConfigProvider);
  }
}
