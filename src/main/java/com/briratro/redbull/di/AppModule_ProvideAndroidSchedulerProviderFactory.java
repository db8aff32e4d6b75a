/*
 * Supplies the SchedulerProvider binding by handing an AndroidSchedulerProvider to the module's
 * provide method. The module and the provider are fixed at construction, and each get call fetches
 * the Android implementation anew and asks the module again, since nothing is cached here.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.executors.AndroidSchedulerProvider;
import com.briratro.redbull.executors.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAndroidSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  private final Provider<AndroidSchedulerProvider> schedulerProvider;

  public AppModule_ProvideAndroidSchedulerProviderFactory(AppModule module,
      Provider<AndroidSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SchedulerProvider get() {
    // The argument is resolved from its provider before the module method runs, so any failure
    // there surfaces before the module is called.
    return provideAndroidSchedulerProvider(module, schedulerProvider.get());
  }

  public static AppModule_ProvideAndroidSchedulerProviderFactory create(AppModule module,
      Provider<AndroidSchedulerProvider> schedulerProvider) {
    return new AppModule_ProvideAndroidSchedulerProviderFactory(module, schedulerProvider);
  }

  public static SchedulerProvider provideAndroidSchedulerProvider(AppModule module,
      AndroidSchedulerProvider androidSchedulerProvider) {
    // A null result from the module throws NullPointerException rather than being injected as a
    // scheduler provider.
    return Preconditions.checkNotNullFromProvides(module.provideAndroidSchedulerProvider(androidSchedulerProvider));
  }
}
