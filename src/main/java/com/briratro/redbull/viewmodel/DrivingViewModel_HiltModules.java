/*
 * Registers DrivingViewModel in two class-keyed Dagger map multibindings: the instance in a
 * ViewModel map, and the constant true in a Boolean map that marks the class as present.
 */
package com.briratro.redbull.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DrivingViewModel_HiltModules {
  private DrivingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DrivingViewModel.class)
    public abstract ViewModel binds(DrivingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DrivingViewModel.class)
    public static boolean provide() {
      // Always true. Only the key's presence carries meaning.
      return true;
    }
  }
}
