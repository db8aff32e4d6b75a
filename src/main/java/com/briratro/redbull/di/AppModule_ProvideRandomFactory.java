/*
 * Supplies java.util.Random instances by asking the module on each get call; the module alone
 * decides seeding and sharing.
 */
package com.briratro.redbull.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Random;

public final class AppModule_ProvideRandomFactory implements Factory<Random> {
  private final AppModule module;

  public AppModule_ProvideRandomFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Random get() {
    return provideRandom(module);
  }

  public static AppModule_ProvideRandomFactory create(AppModule module) {
    return new AppModule_ProvideRandomFactory(module);
  }

  public static Random provideRandom(AppModule module) {
    // A null Random from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRandom());
  }
}
