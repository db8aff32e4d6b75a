/*
 * Hilt modules for AppDataSummaryViewModel. BindsModule puts the injected ViewModel into the
 * class-keyed ViewModel map, and KeyModule puts true under the same key.
 */
package com.briratro.redbull.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppDataSummaryViewModel_HiltModules {
  private AppDataSummaryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }
    @Binds
    @IntoMap
    @LazyClassKey(AppDataSummaryViewModel.class)
    public abstract ViewModel binds(AppDataSummaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }
    @Provides
    @IntoMap
    @LazyClassKey(AppDataSummaryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
