/*
 * Registers AddEditStatusLogViewModel in two Dagger map multibindings that share its class as key.
 * BindsModule binds the view model as a ViewModel value, and KeyModule provides a true flag.
 */
package com.briratro.redbull.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A generated module for AddEditStatusLogViewModel.
 */
public final class AddEditStatusLogViewModel_HiltModules {
  private AddEditStatusLogViewModel_HiltModules() {
  }

  /**
   * A generated Hilt module.
   */
  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddEditStatusLogViewModel.class)
    public abstract ViewModel binds(AddEditStatusLogViewModel vm);
  }

  /**
   * A generated Hilt module.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is constant, so the entry this method contributes under the class key is always
     * true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddEditStatusLogViewModel.class)
    public static boolean provide() {
      // Provide ViewModel key
      return true;
    }
  }
}
