/*
 * Supplies OnDemandReconciliationTriggerUseCase objects to Dagger from nine stored providers. They
 * cover the Android Context, alarm scheduling, the reconciliation api, its trigger data source,
 * the event and status-change sync data sources, network helpers and logbook preferences. The
 * constructor and create only keep the providers, and nothing is resolved until get(), which asks
 * each provider once in field order and forwards the results to newInstance. The parameter order
 * of the constructor, create, get and newInstance must all match the use case's constructor,
 * because newInstance passes its arguments straight through by position.
 */
package com.briratro.redbull.domain.usecase.ondemandreconciliation;

import android.content.Context;

import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.model.events.Event;
import com.briratro.redbull.network.service.OnDemandReconciliationApi;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.LogbookNetworkUtils;
import com.telmera.eld.data.source.OnDemandReconciliationTriggerDataSource;
import com.telmera.eld.data.source.SynchronizableDataDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnDemandReconciliationTriggerUseCase_Factory implements Factory<OnDemandReconciliationTriggerUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<OnDemandReconciliationApi> apiProvider;

  private final Provider<OnDemandReconciliationTriggerDataSource> dataSourceProvider;

  /**
   * Differs from statusChangeSyncDataSourceProvider only in its type argument, Event versus
   * StatusChange. The compiler tells the two apart only through that argument, so keep their
   * positions aligned everywhere.
   */
  private final Provider<SynchronizableDataDataSource<Event>> eventSyncDataSourceProvider;

  private final Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  private final Provider<SynchronizableDataDataSource<StatusChange>> statusChangeSyncDataSourceProvider;

  /**
   * Stores all nine providers without calling them, so building the factory does not yet require
   * any dependency to be available.
   */
  public OnDemandReconciliationTriggerUseCase_Factory(Provider<Context> contextProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<OnDemandReconciliationApi> apiProvider,
      Provider<OnDemandReconciliationTriggerDataSource> dataSourceProvider,
      Provider<SynchronizableDataDataSource<Event>> eventSyncDataSourceProvider,
      Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<SynchronizableDataDataSource<StatusChange>> statusChangeSyncDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.apiProvider = apiProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.eventSyncDataSourceProvider = eventSyncDataSourceProvider;
    this.logbookNetworkUtilsProvider = logbookNetworkUtilsProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.statusChangeSyncDataSourceProvider = statusChangeSyncDataSourceProvider;
  }

  @Override
  public OnDemandReconciliationTriggerUseCase get() {
    // Each call resolves all nine providers and constructs a fresh use case. If any provider's
    // get() throws, the remaining providers are not asked and no use case is returned.
    return newInstance(contextProvider.get(), alarmSchedulerProvider.get(), apiProvider.get(), dataSourceProvider.get(), eventSyncDataSourceProvider.get(), logbookNetworkUtilsProvider.get(), logbookPreferencesProvider.get(), networkUseCaseProvider.get(), statusChangeSyncDataSourceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static OnDemandReconciliationTriggerUseCase_Factory create(
      Provider<Context> contextProvider, Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<OnDemandReconciliationApi> apiProvider,
      Provider<OnDemandReconciliationTriggerDataSource> dataSourceProvider,
      Provider<SynchronizableDataDataSource<Event>> eventSyncDataSourceProvider,
      Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<SynchronizableDataDataSource<StatusChange>> statusChangeSyncDataSourceProvider) {
    return new OnDemandReconciliationTriggerUseCase_Factory(contextProvider, alarmSchedulerProvider, apiProvider, dataSourceProvider, eventSyncDataSourceProvider, logbookNetworkUtilsProvider, logbookPreferencesProvider, networkUseCaseProvider, statusChangeSyncDataSourceProvider);
  }

  /**
   * Constructs the use case directly from already-resolved dependencies, bypassing the providers.
   * The two SynchronizableDataDataSource arguments sit fifth and ninth and are told apart only by
   * their type arguments.
   */
  public static OnDemandReconciliationTriggerUseCase newInstance(Context context,
      AlarmScheduler alarmScheduler, OnDemandReconciliationApi api,
      OnDemandReconciliationTriggerDataSource dataSource,
      SynchronizableDataDataSource<Event> eventSyncDataSource,
      LogbookNetworkUtils logbookNetworkUtils, LogbookPreferences logbookPreferences,
      NetworkUseCase networkUseCase,
      SynchronizableDataDataSource<StatusChange> statusChangeSyncDataSource) {
    return new OnDemandReconciliationTriggerUseCase(context, alarmScheduler, api, dataSource, eventSyncDataSource, logbookNetworkUtils, logbookPreferences, networkUseCase, statusChangeSyncDataSource);
  }
}
