/*
 * Dagger members injector that fills four fields of a DownloadReportDialog: logbook preferences,
 * active drivers, the report state manager and the network use case. It keeps one Provider per
 * field from construction. injectMembers asks each provider for a value and passes it to a static
 * per-field method that assigns the field directly. Any of those static methods can also be called
 * on its own to set a single field.
 */
package com.briratro.redbull.ui.dialogs;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ui.usecase.NetworkUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DownloadReportDialog_MembersInjector implements MembersInjector<DownloadReportDialog> {
  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<ReportStateManager> reportStateManagerProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  /**
   * Takes the four providers in the same order as create and stores them without calling them, so
   * no dependency is built until injectMembers runs.
   */
  public DownloadReportDialog_MembersInjector(
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<ReportStateManager> reportStateManagerProvider,
      Provider<NetworkUseCase> networkUseCaseProvider) {
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.reportStateManagerProvider = reportStateManagerProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
  }

  public static MembersInjector<DownloadReportDialog> create(
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<ReportStateManager> reportStateManagerProvider,
      Provider<NetworkUseCase> networkUseCaseProvider) {
    return new DownloadReportDialog_MembersInjector(logbookPreferencesProvider, activeDriversProvider, reportStateManagerProvider, networkUseCaseProvider);
  }

  /**
   * Assigns in a fixed order: preferences, drivers, state manager, then network use case. If a
   * provider throws, the fields after it stay unassigned.
   */
  @Override
  public void injectMembers(DownloadReportDialog instance) {
    injectLogbookPreferences(instance, logbookPreferencesProvider.get());
    injectActiveDrivers(instance, activeDriversProvider.get());
    injectReportStateManager(instance, reportStateManagerProvider.get());
    injectNetworkUseCase(instance, networkUseCaseProvider.get());
  }

  /**
   * The annotation records, by fully qualified name, the field this method writes.
   */
  @InjectedFieldSignature("com.briratro.redbull.ui.dialogs.DownloadReportDialog.logbookPreferences")
  public static void injectLogbookPreferences(DownloadReportDialog instance,
      LogbookPreferences logbookPreferences) {
    instance.logbookPreferences = logbookPreferences;
  }

  @InjectedFieldSignature("com.briratro.redbull.ui.dialogs.DownloadReportDialog.activeDrivers")
  public static void injectActiveDrivers(DownloadReportDialog instance,
      ActiveDrivers activeDrivers) {
    instance.activeDrivers = activeDrivers;
  }

  @InjectedFieldSignature("com.briratro.redbull.ui.dialogs.DownloadReportDialog.reportStateManager")
  public static void injectReportStateManager(DownloadReportDialog instance,
      ReportStateManager reportStateManager) {
    instance.reportStateManager = reportStateManager;
  }

  @InjectedFieldSignature("com.briratro.redbull.ui.dialogs.DownloadReportDialog.networkUseCase")
  public static void injectNetworkUseCase(DownloadReportDialog instance,
      NetworkUseCase networkUseCase) {
    instance.networkUseCase = networkUseCase;
  }
}
