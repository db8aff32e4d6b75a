/*
 * Dagger factory for NavigationManager that holds a provider of AlertUseCase. Each get() asks that
 * provider for a use case and passes it to a new NavigationManager, so every call returns a fresh
 * instance.
 */
package com.briratro.redbull.utilities.ui;

import com.briratro.redbull.ui.usecase.AlertUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationManager_Factory implements Factory<NavigationManager> {
  private final Provider<AlertUseCase> alertUseCaseProvider;

  public NavigationManager_Factory(Provider<AlertUseCase> alertUseCaseProvider) {
    this.alertUseCaseProvider = alertUseCaseProvider;
  }

  @Override
  public NavigationManager get() {
    return newInstance(alertUseCaseProvider.get());
  }

  public static NavigationManager_Factory create(
      Provider<AlertUseCase> alertUseCaseProvider) {
    return new NavigationManager_Factory(alertUseCaseProvider);
  }

  public static NavigationManager newInstance(AlertUseCase alertUseCase) {
    return new NavigationManager(alertUseCase);
  }
}
