/*
 * Dagger members injector that sets the SendReportUseCase field of a SendCanadianReportDialog.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectSendReportUseCase, which assigns the field directly. That static method can also set the
 * field without an injector instance.
 */
package com.briratro.redbull.ui.dialogs;

import com.briratro.redbull.events.usecase.SendReportUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SendCanadianReportDialog_MembersInjector implements MembersInjector<SendCanadianReportDialog> {
  private final Provider<SendReportUseCase> sendReportUseCaseProvider;

  public SendCanadianReportDialog_MembersInjector(
      Provider<SendReportUseCase> sendReportUseCaseProvider) {
    this.sendReportUseCaseProvider = sendReportUseCaseProvider;
  }

  public static MembersInjector<SendCanadianReportDialog> create(
      Provider<SendReportUseCase> sendReportUseCaseProvider) {
    return new SendCanadianReportDialog_MembersInjector(sendReportUseCaseProvider);
  }

  @Override
  public void injectMembers(SendCanadianReportDialog instance) {
    // The provider is consulted here and not at construction, so the use case is built only when a
    // dialog is injected.
    injectSendReportUseCase(instance, sendReportUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.briratro.redbull.ui.dialogs.SendCanadianReportDialog.sendReportUseCase")
  public static void injectSendReportUseCase(SendCanadianReportDialog instance,
      SendReportUseCase sendReportUseCase) {
    instance.sendReportUseCase = sendReportUseCase;
  }
}
