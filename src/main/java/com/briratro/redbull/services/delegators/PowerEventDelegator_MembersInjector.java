/*
 * Fills the one PowerEventCorrectUseCase field of an existing PowerEventDelegator, taking it from
 * a stored Provider each time injectMembers runs.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.ui.usecase.PowerEventCorrectUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PowerEventDelegator_MembersInjector implements MembersInjector<PowerEventDelegator> {
  private final Provider<PowerEventCorrectUseCase> powerEventCorrectUseCaseProvider;

  public PowerEventDelegator_MembersInjector(
      Provider<PowerEventCorrectUseCase> powerEventCorrectUseCaseProvider) {
    this.powerEventCorrectUseCaseProvider = powerEventCorrectUseCaseProvider;
  }

  public static MembersInjector<PowerEventDelegator> create(
      Provider<PowerEventCorrectUseCase> powerEventCorrectUseCaseProvider) {
    return new PowerEventDelegator_MembersInjector(powerEventCorrectUseCaseProvider);
  }

  @Override
  public void injectMembers(PowerEventDelegator instance) {
    // Keeps the Provider lookup apart from the field write by passing the value to the static
    // setter. Calling injectMembers twice fetches and assigns again.
    injectPowerEventCorrectUseCase(instance, powerEventCorrectUseCaseProvider.get());
  }

  /**
   * Plain assignment, so the last call wins.
   */
  public static void injectPowerEventCorrectUseCase(PowerEventDelegator instance,
      PowerEventCorrectUseCase powerEventCorrectUseCase) {
    instance.powerEventCorrectUseCase = powerEventCorrectUseCase;
  }
}
