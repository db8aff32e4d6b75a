/*
 * Makes TrailerReferenceViewModel known to Dagger's ViewModel maps under a lazy class key:
 * BindsModule maps the key to the injected instance typed as ViewModel, and KeyModule maps the
 * same key to true.
 */
package com.briratro.redbull.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TrailerReferenceViewModel_HiltModules {
  /**
   * Serves only as a namespace for the two nested modules and is never instantiated.
   */
  private TrailerReferenceViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(TrailerReferenceViewModel.class)
    public abstract ViewModel binds(TrailerReferenceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(TrailerReferenceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
