/*
 * Sets the single dependency of a SendReportFailDialog, its ReportStateManager, from a provider
 * held since construction. injectMembers asks that provider again on each call, and
 * injectReportStateManager can set the field without an injector.
 */
package com.briratro.redbull.ui.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendReportFailDialog_MembersInjector implements MembersInjector<SendReportFailDialog> {
  private final Provider<ReportStateManager> reportStateManagerProvider;

  public SendReportFailDialog_MembersInjector(
      Provider<ReportStateManager> reportStateManagerProvider) {
    this.reportStateManagerProvider = reportStateManagerProvider;
  }

  public static MembersInjector<SendReportFailDialog> create(
      Provider<ReportStateManager> reportStateManagerProvider) {
    return new SendReportFailDialog_MembersInjector(reportStateManagerProvider);
  }

  @Override
  public void injectMembers(SendReportFailDialog instance) {
    injectReportStateManager(instance, reportStateManagerProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private in the dialog. Nulls are stored
   * unchecked.
   */
  public static void injectReportStateManager(SendReportFailDialog instance,
      ReportStateManager reportStateManager) {
    instance.reportStateManager = reportStateManager;
  }
}
