/*
 * Registers DiagnosticMalfunctionViewModel in Hilt's view-model maps. BindsModule adds the
 * instance as a ViewModel, and KeyModule adds a Boolean marker keyed by the same class.
 */
package com.briratro.redbull.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DiagnosticMalfunctionViewModel_HiltModules {
  private DiagnosticMalfunctionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        DiagnosticMalfunctionViewModel.class
    )
    public abstract ViewModel binds(DiagnosticMalfunctionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        DiagnosticMalfunctionViewModel.class
    )
    public static boolean provide() {
      // The value is always true, so the map entry only records that the key is present.
      return true;
    }
  }
}
