/*
 * Registers CycleChangeViewModel in Hilt's view-model maps. BindsModule adds the instance as a
 * ViewModel, and KeyModule adds a Boolean marker under the same lazy class key.
 */
package com.briratro.redbull.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CycleChangeViewModel_HiltModules {
  private CycleChangeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        CycleChangeViewModel.class
    )
    public abstract ViewModel binds(CycleChangeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        CycleChangeViewModel.class
    )
    public static boolean provide() {
      // The value is always true, so the entry serves only as a marker for the key.
      return true;
    }
  }
}
