/*
 * Registers AlertContentViewModel with Hilt's ViewModel maps. BindsModule maps its class key to
 * the injected instance, and KeyModule maps the same key to true.
 */
package com.briratro.redbull.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AlertContentViewModel_HiltModules {
  private AlertContentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }
    @Binds
    @IntoMap
    @LazyClassKey(AlertContentViewModel.class)
    public abstract ViewModel binds(AlertContentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }
    /**
     * Uses the same key as BindsModule, so both maps hold an entry for this class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AlertContentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
