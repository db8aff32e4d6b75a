/*
 * Registers ShippingReferenceViewModel with Hilt's view model multibindings. BindsModule adds the
 * view model to a map of ViewModel bindings under a lazy class key. KeyModule adds a true entry
 * under the same key, which marks the class as present in the key set.
 */
package com.briratro.redbull.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShippingReferenceViewModel_HiltModules {
  /**
   * The private constructor keeps this class a holder for its two nested modules only.
   */
  private ShippingReferenceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShippingReferenceViewModel.class)
    public abstract ViewModel binds(ShippingReferenceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShippingReferenceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
