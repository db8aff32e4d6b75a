/*
 * Supplies the BaseApplication binding by passing the plain Android Application from its provider
 * to the module, which returns it as the app's own type. The Application is fetched on each get
 * call, and the module result is null-checked before use.
 */
package com.briratro.redbull.di;

import android.app.Application;

import com.briratro.redbull.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRedbullApplicationFactory implements Factory<BaseApplication> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideRedbullApplicationFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BaseApplication get() {
    return provideRedbullApplication(module, applicationProvider.get());
  }

  public static AppModule_ProvideRedbullApplicationFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideRedbullApplicationFactory(module, applicationProvider);
  }

  public static BaseApplication provideRedbullApplication(AppModule module, Application application) {
    // The module receives an Application and must return a BaseApplication; a null return throws
    // NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(module.provideRedbullApplication(application));
  }
}
