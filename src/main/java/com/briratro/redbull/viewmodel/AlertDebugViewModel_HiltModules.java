/*
 * Adds AlertDebugViewModel to Hilt's ViewModel maps. One entry binds the injected ViewModel under
 * its class key; the other marks that key with true.
 */
package com.briratro.redbull.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AlertDebugViewModel_HiltModules {
  private AlertDebugViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }
    @Binds
    @IntoMap
    @LazyClassKey(AlertDebugViewModel.class)
    public abstract ViewModel binds(AlertDebugViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }
    @Provides
    @IntoMap
    @LazyClassKey(AlertDebugViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
