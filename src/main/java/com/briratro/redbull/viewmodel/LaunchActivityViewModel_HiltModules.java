/*
 * Registers LaunchActivityViewModel under its class key. KeyModule contributes a true flag, and
 * BindsModule maps the same key to the view model's binding.
 */
package com.briratro.redbull.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LaunchActivityViewModel_HiltModules {
  private LaunchActivityViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LaunchActivityViewModel.class)
    public static boolean provide() {
      // Always true; the map key carries the information, not the value.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body: Dagger reuses the existing LaunchActivityViewModel binding and exposes it as a
     * ViewModel in the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LaunchActivityViewModel.class)
    public abstract ViewModel binds(LaunchActivityViewModel vm);
  }
}
