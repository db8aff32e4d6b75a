/*
 * Registers ConnectToVehicleViewModel in Hilt's view-model maps. BindsModule puts the instance
 * into a map of ViewModel, and KeyModule puts a Boolean marker into a second map. Both entries use
 * the same lazy class key.
 */
package com.briratro.redbull.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConnectToVehicleViewModel_HiltModules {
  private ConnectToVehicleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        ConnectToVehicleViewModel.class
    )
    public abstract ViewModel binds(ConnectToVehicleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        ConnectToVehicleViewModel.class
    )
    public static boolean provide() {
      // The value is always true, so the entry serves only to mark that the key is present.
      return true;
    }
  }
}
