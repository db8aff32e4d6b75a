/*
 * Registers AddEditStatusLogViewModelV2 in two Dagger map multibindings keyed by its class.
 * BindsModule adds the view model itself as a ViewModel value, and KeyModule adds a true flag
 * under the same key, so both maps hold an entry for it.
 */
package com.briratro.redbull.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A generated module for AddEditStatusLogViewModelV2.
 */
public final class AddEditStatusLogViewModelV2_HiltModules {
  /**
   * Private so the holder class cannot be instantiated.
   */
  private AddEditStatusLogViewModelV2_HiltModules() {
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
    @LazyClassKey(AddEditStatusLogViewModelV2.class)
    public abstract ViewModel binds(AddEditStatusLogViewModelV2 vm);
  }

  /**
   * A generated Hilt module.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddEditStatusLogViewModelV2.class)
    public static boolean provide() {
      // Provide ViewModel key
      return true;
    }
  }
}
