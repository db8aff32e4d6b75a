/*
 * Supplies the EventBus binding by delegating each get call to the module held since construction;
 * this factory keeps no bus of its own.
 */
package com.briratro.redbull.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class AppModule_ProvideEventBusFactory implements Factory<EventBus> {
  private final AppModule module;

  public AppModule_ProvideEventBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return provideEventBus(module);
  }

  public static AppModule_ProvideEventBusFactory create(AppModule module) {
    return new AppModule_ProvideEventBusFactory(module);
  }

  public static EventBus provideEventBus(AppModule module) {
    // A null bus from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideEventBus());
  }
}
