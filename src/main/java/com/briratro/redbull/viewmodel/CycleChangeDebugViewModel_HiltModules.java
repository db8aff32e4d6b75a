/*
 * Registers CycleChangeDebugViewModel in Hilt's view-model maps. BindsModule adds the instance as
 * a ViewModel, and KeyModule adds a Boolean marker under the same lazy class key.
 */
package com.briratro.redbull.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CycleChangeDebugViewModel_HiltModules {
  private CycleChangeDebugViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        CycleChangeDebugViewModel.class
    )
    public abstract ViewModel binds(CycleChangeDebugViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        CycleChangeDebugViewModel.class
    )
    public static boolean provide() {
      // The value is fixed at true, so the entry only marks that the key is present.
      return true;
    }
  }
}
