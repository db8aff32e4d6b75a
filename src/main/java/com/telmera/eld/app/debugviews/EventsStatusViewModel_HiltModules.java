/*
 * Holds two Dagger modules keyed by EventsStatusViewModel.class. BindsModule puts the view model
 * into a map of ViewModel bindings, and KeyModule puts true under the same key into a map of
 * booleans.
 */
package com.telmera.eld.app.debugviews;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EventsStatusViewModel_HiltModules {
  private EventsStatusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EventsStatusViewModel.class)
    public abstract ViewModel binds(EventsStatusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EventsStatusViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
