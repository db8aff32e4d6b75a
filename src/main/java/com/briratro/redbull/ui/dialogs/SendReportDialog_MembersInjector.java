/*
 * Fills the dependency fields of an existing SendReportDialog from six providers, following
 * Dagger's MembersInjector contract. The caller builds the injector once, through create or the
 * constructor, and then calls injectMembers on each dialog instance. Each call asks every provider
 * for a value and writes it straight into the matching field. The static inject methods each do
 * one write and can be called on their own, so code that builds the dialog itself can set a single
 * field without an injector.
 */
package com.briratro.redbull.ui.dialogs;

import com.briratro.redbull.events.usecase.SendReportUseCase;
import com.briratro.redbull.model.events.Event;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.services.ServiceManager;
import com.telmera.eld.data.source.SynchronizableDataDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SendReportDialog_MembersInjector implements MembersInjector<SendReportDialog> {
  /**
   * Each provider is held for the injector's whole lifetime and is queried again on every
   * injectMembers call. Whether repeated calls yield the same object depends on how that provider
   * is scoped.
   */
  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<SendReportUseCase> sendReportUseCaseProvider;

  private final Provider<SynchronizableDataDataSource<Event>> eventSyncDataSourceProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ReportStateManager> reportStateManagerProvider;

  public SendReportDialog_MembersInjector(
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<SendReportUseCase> sendReportUseCaseProvider,
      Provider<SynchronizableDataDataSource<Event>> eventSyncDataSourceProvider,
      Provider<ServiceManager> serviceManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ReportStateManager> reportStateManagerProvider) {
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.sendReportUseCaseProvider = sendReportUseCaseProvider;
    this.eventSyncDataSourceProvider = eventSyncDataSourceProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.reportStateManagerProvider = reportStateManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It keeps no cache, so each call returns a
   * new injector.
   */
  public static MembersInjector<SendReportDialog> create(
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<SendReportUseCase> sendReportUseCaseProvider,
      Provider<SynchronizableDataDataSource<Event>> eventSyncDataSourceProvider,
      Provider<ServiceManager> serviceManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ReportStateManager> reportStateManagerProvider) {
    return new SendReportDialog_MembersInjector(logbookPreferencesProvider, sendReportUseCaseProvider, eventSyncDataSourceProvider, serviceManagerProvider, eventBusProvider, reportStateManagerProvider);
  }

  /**
   * Fields are written one after another in the order below. If a provider's get throws, the
   * fields after it keep their earlier values and the dialog is left partly filled.
   */
  @Override
  public void injectMembers(SendReportDialog instance) {
    injectLogbookPreferences(instance, logbookPreferencesProvider.get());
    injectSendReportUseCase(instance, sendReportUseCaseProvider.get());
    injectEventSyncDataSource(instance, eventSyncDataSourceProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectReportStateManager(instance, reportStateManagerProvider.get());
  }

  /**
   * Writes the field directly, so SendReportDialog must keep it non-private. A null argument is
   * stored as is, with no check.
   */
  public static void injectLogbookPreferences(SendReportDialog instance,
      LogbookPreferences logbookPreferences) {
    instance.logbookPreferences = logbookPreferences;
  }

  public static void injectSendReportUseCase(SendReportDialog instance,
      SendReportUseCase sendReportUseCase) {
    instance.sendReportUseCase = sendReportUseCase;
  }

  public static void injectEventSyncDataSource(SendReportDialog instance,
      SynchronizableDataDataSource<Event> eventSyncDataSource) {
    instance.eventSyncDataSource = eventSyncDataSource;
  }

  public static void injectServiceManager(SendReportDialog instance,
      ServiceManager serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectEventBus(SendReportDialog instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectReportStateManager(SendReportDialog instance,
      ReportStateManager reportStateManager) {
    instance.reportStateManager = reportStateManager;
  }
}
