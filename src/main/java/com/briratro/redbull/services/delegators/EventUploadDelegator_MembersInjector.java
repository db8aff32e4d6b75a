/*
 * Sets the nine dependency fields of an EventUploadDelegator from Dagger providers. The
 * constructor or create stores one Provider for each field. injectMembers resolves the providers
 * in order. It routes the first three, the network utilities, the network use case and the event
 * schedule-sync use case, through AbstractUploadDelegator_MembersInjector's static helpers. The
 * remaining six go through this class's own setters. InspectionUploadDelegator_MembersInjector
 * makes the same three shared calls, so changing those helpers affects both delegators.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.domain.usecase.synchronizabledata.SynchronizableDataScheduleSyncUseCase;
import com.briratro.redbull.model.events.Event;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.services.ServiceManager;
import com.briratro.redbull.ui.dialogs.ReportStateManager;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper;
import com.briratro.redbull.utilities.LogbookNetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EventUploadDelegator_MembersInjector
    implements MembersInjector<EventUploadDelegator> {
  private final Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  /**
   * Parameterised with Event, while the inspection injector holds the same use case parameterised
   * with Inspection, so each upload delegator receives the sync use case for its own record type.
   */
  private final Provider<SynchronizableDataScheduleSyncUseCase<Event>> scheduleSyncUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ReportStateManager> reportStateProvider;

  private final Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider;

  public EventUploadDelegator_MembersInjector(
      Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<SynchronizableDataScheduleSyncUseCase<Event>> scheduleSyncUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ReportStateManager> reportStateProvider,
      Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider) {
    this.logbookNetworkUtilsProvider = logbookNetworkUtilsProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.scheduleSyncUseCaseProvider = scheduleSyncUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.eventBusProvider = eventBusProvider;
    this.reportStateProvider = reportStateProvider;
    this.analyticsUtilsWrapperProvider = analyticsUtilsWrapperProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same nine providers in the same
   * order.
   */
  public static MembersInjector<EventUploadDelegator> create(
      Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<SynchronizableDataScheduleSyncUseCase<Event>> scheduleSyncUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ReportStateManager> reportStateProvider,
      Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider) {
    return new EventUploadDelegator_MembersInjector(
        logbookNetworkUtilsProvider,
        networkUseCaseProvider,
        scheduleSyncUseCaseProvider,
        logbookPreferencesProvider,
        serviceManagerProvider,
        alarmSchedulerProvider,
        eventBusProvider,
        reportStateProvider,
        analyticsUtilsWrapperProvider);
  }

  /**
   * Resolves each provider once per call, in the order shown, so the three shared upload fields
   * are set before the event-specific ones. If any get() throws, the fields already assigned stay
   * set and the rest are left as they were.
   */
  @Override
  public void injectMembers(EventUploadDelegator instance) {
    // These helpers belong to the shared upload injector and accept this instance, so no setter in
    // this class assigns the three fields they set.
    AbstractUploadDelegator_MembersInjector.injectLogbookNetworkUtils(
        instance, logbookNetworkUtilsProvider.get());
    AbstractUploadDelegator_MembersInjector.injectNetworkUseCase(
        instance, networkUseCaseProvider.get());
    AbstractUploadDelegator_MembersInjector.injectScheduleSyncUseCase(
        instance, scheduleSyncUseCaseProvider.get());
    // The six setters below write the fields that only EventUploadDelegator receives.
    injectLogbookPreferences(instance, logbookPreferencesProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectAlarmScheduler(instance, alarmSchedulerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectReportState(instance, reportStateProvider.get());
    injectAnalyticsUtilsWrapper(instance, analyticsUtilsWrapperProvider.get());
  }

  /**
   * Assigns the field directly with no null check. It can be called on its own to set this one
   * dependency without resolving the other providers.
   */
  public static void injectLogbookPreferences(
      EventUploadDelegator instance, LogbookPreferences logbookPreferences) {
    instance.logbookPreferences = logbookPreferences;
  }

  public static void injectServiceManager(
      EventUploadDelegator instance, ServiceManager serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectAlarmScheduler(
      EventUploadDelegator instance, AlarmScheduler alarmScheduler) {
    instance.alarmScheduler = alarmScheduler;
  }

  /**
   * Stores whichever EventBus the binding supplies; this class does not register the instance with
   * the bus or unregister it.
   */
  public static void injectEventBus(EventUploadDelegator instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The field is named reportState although its type is ReportStateManager, and the setter name
   * follows the field.
   */
  public static void injectReportState(
      EventUploadDelegator instance, ReportStateManager reportState) {
    instance.reportState = reportState;
  }

  public static void injectAnalyticsUtilsWrapper(
      EventUploadDelegator instance, AnalyticsUtilsWrapper analyticsUtilsWrapper) {
    instance.analyticsUtilsWrapper = analyticsUtilsWrapper;
  }
}
