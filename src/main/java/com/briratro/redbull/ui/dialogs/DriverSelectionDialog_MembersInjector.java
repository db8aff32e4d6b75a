/*
 * Dagger members injector that sets the DriversAvatarUseCase field of a DriverSelectionDialog.
 * injectMembers asks the provider for a value and passes it to the static
 * injectDriversAvatarUseCase, which assigns the field directly. onCreateDialog reads that field
 * for each shown slot's avatar, so injection must happen before the dialog is built.
 */
package com.briratro.redbull.ui.dialogs;

import com.briratro.redbull.ui.usecase.DriversAvatarUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DriverSelectionDialog_MembersInjector implements MembersInjector<DriverSelectionDialog> {
  private final Provider<DriversAvatarUseCase> driversAvatarUseCaseProvider;

  public DriverSelectionDialog_MembersInjector(
      Provider<DriversAvatarUseCase> driversAvatarUseCaseProvider) {
    this.driversAvatarUseCaseProvider = driversAvatarUseCaseProvider;
  }

  /**
   * Each call builds a new injector around the given provider.
   */
  public static MembersInjector<DriverSelectionDialog> create(
      Provider<DriversAvatarUseCase> driversAvatarUseCaseProvider) {
    return new DriverSelectionDialog_MembersInjector(driversAvatarUseCaseProvider);
  }

  @Override
  public void injectMembers(DriverSelectionDialog instance) {
    injectDriversAvatarUseCase(instance, driversAvatarUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.briratro.redbull.ui.dialogs.DriverSelectionDialog.driversAvatarUseCase")
  public static void injectDriversAvatarUseCase(DriverSelectionDialog instance,
      DriversAvatarUseCase driversAvatarUseCase) {
    instance.driversAvatarUseCase = driversAvatarUseCase;
  }
}
