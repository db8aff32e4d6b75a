/*
 * Adds VehicleInspectionViewModel to Dagger's ViewModel maps under a lazy class key: BindsModule
 * maps the key to the injected instance typed as ViewModel, and KeyModule maps the same key to the
 * constant true.
 */
package com.briratro.redbull.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VehicleInspectionViewModel_HiltModules {
  /**
   * Exists only to hold the two nested modules and cannot be instantiated.
   */
  private VehicleInspectionViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(VehicleInspectionViewModel.class)
    public abstract ViewModel binds(VehicleInspectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(VehicleInspectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
