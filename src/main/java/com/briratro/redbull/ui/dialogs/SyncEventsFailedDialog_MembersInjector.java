/*
 * Fills the reportStateManager field of a SyncEventsFailedDialog that already exists.
 * injectMembers takes one value from the provider on each call and passes it to the static writer.
 * Injecting the same dialog twice therefore overwrites the field with whatever the provider
 * returns the second time.
 */
package com.briratro.redbull.ui.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncEventsFailedDialog_MembersInjector implements MembersInjector<SyncEventsFailedDialog> {
  private final Provider<ReportStateManager> reportStateManagerProvider;

  public SyncEventsFailedDialog_MembersInjector(
      Provider<ReportStateManager> reportStateManagerProvider) {
    this.reportStateManagerProvider = reportStateManagerProvider;
  }

  public static MembersInjector<SyncEventsFailedDialog> create(
      Provider<ReportStateManager> reportStateManagerProvider) {
    return new SyncEventsFailedDialog_MembersInjector(reportStateManagerProvider);
  }

  @Override
  public void injectMembers(SyncEventsFailedDialog instance) {
    injectReportStateManager(instance, reportStateManagerProvider.get());
  }

  /**
   * This is static so it can be called directly with a ReportStateManager that is already
   * resolved, without any provider lookup.
   */
  public static void injectReportStateManager(SyncEventsFailedDialog instance,
      ReportStateManager reportStateManager) {
    // This is a direct field write, so reportStateManager in SyncEventsFailedDialog must not be
    // private.
    instance.reportStateManager = reportStateManager;
  }
}
