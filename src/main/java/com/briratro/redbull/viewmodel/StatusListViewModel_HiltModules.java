/*
 * Registers StatusListViewModel with Hilt's view model multibindings. BindsModule maps its lazy
 * class key to the view model as a ViewModel. KeyModule maps the same key to true, so the class
 * appears among the known view model keys.
 */
package com.briratro.redbull.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StatusListViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a plain namespace for its nested modules.
   */
  private StatusListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StatusListViewModel.class)
    public abstract ViewModel binds(StatusListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StatusListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
