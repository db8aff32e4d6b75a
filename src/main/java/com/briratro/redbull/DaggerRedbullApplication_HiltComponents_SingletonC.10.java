package com.briratro.redbull;

import com.briratro.redbull.config.FirebaseRemoteConfigProvider;
import com.briratro.redbull.database.UnidentifiedMilesDbAccessor;
import com.briratro.redbull.database.UnidentifiedMilesDbAccessor_MembersInjector;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.receivers.BootReceiver;
import com.briratro.redbull.receivers.LogbookAlarmReceiver;
import com.briratro.redbull.receivers.LogbookAlarmReceiver_MembersInjector;
import com.briratro.redbull.receivers.NetworkReceiver;
import com.briratro.redbull.receivers.NetworkReceiver_MembersInjector;
import com.briratro.redbull.receivers.TimeChangedReceiver;
import com.briratro.redbull.selfmonitoring.PowerEventTriggerUseCase;
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncMalfunctionCheckService;
import com.briratro.redbull.selfmonitoring.powercompliance.PowerDiagnosticTriggerUseCase;
import com.briratro.redbull.services.delegators.UnidentifiedMilesByVehicleDownloadDelegator;
import com.briratro.redbull.services.delegators.UnidentifiedMilesByVehicleDownloadDelegator_MembersInjector;
import com.briratro.redbull.ui.usecase.DelayedDutyStatusUseCase;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesByVehicleDownloadUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.TimezoneChangeListener;
import com.briratro.redbull.utilities.TimezoneChangeListener_MembersInjector;
import com.telmera.eld.bluetooth.ble.receivers.BLEStateReceiver;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerRedbullApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends RedbullApplication_HiltComponents.SingletonC {

    /**
     * Alias of this, so code can reach the component through one field name.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Not final and null until assigned after construction; every get() below depends on that
     * assignment.
     */
    private Provider<ActiveDrivers> activeDriversProvider;

    private Provider<EventBus> provideEventBusProvider;

    private Provider<DelayedDutyStatusUseCase> delayedDutyStatusUseCaseProvider;

    private Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;

    private Provider<HosDataPersistence> hosDataPersistenceProvider;

    private Provider<PowerDiagnosticTriggerUseCase> powerDiagnosticTriggerUseCaseProvider;

    private Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider;

    private Provider<EngineSyncMalfunctionCheckService> engineSyncMalfunctionCheckServiceProvider;

    private Provider<AlarmScheduler> alarmSchedulerProvider;

    private Provider<LogbookPreferences> logbookPreferencesProvider;

    private Provider<UnidentifiedMilesByVehicleDownloadUseCase> unidentifiedMilesByVehicleDownloadUseCaseProvider;

    private Provider<NetworkUseCase> networkUseCaseProvider;

    /**
     * Fills every injected member of an already-created receiver and returns the same object. Each
     * provider is read with get() at the moment of injection, so the provider fields must be
     * assigned before this runs; a still-null field throws NullPointerException here.
     */
    private LogbookAlarmReceiver injectLogbookAlarmReceiver2(LogbookAlarmReceiver instance) {
      // The hourly, tracker and log-upload use cases come from component methods rather than
      // stored provider fields.
      LogbookAlarmReceiver_MembersInjector.injectHourlyUseCase(instance, hourlyUseCase());
      LogbookAlarmReceiver_MembersInjector.injectActiveDrivers(instance, activeDriversProvider.get());
      LogbookAlarmReceiver_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      LogbookAlarmReceiver_MembersInjector.injectDelayedDutyStatusUseCase(instance, delayedDutyStatusUseCaseProvider.get());
      LogbookAlarmReceiver_MembersInjector.injectTrackerTimeDrivingUseCase(instance, trackerTimeWhileDrivingUseCase());
      LogbookAlarmReceiver_MembersInjector.injectHosDataPersistence(instance, hosDataPersistenceProvider.get());
      LogbookAlarmReceiver_MembersInjector.injectPowerDiagnosticTriggerUseCase(instance, powerDiagnosticTriggerUseCaseProvider.get());
      LogbookAlarmReceiver_MembersInjector.injectPowerEventTriggerUseCase(instance, powerEventTriggerUseCaseProvider.get());
      LogbookAlarmReceiver_MembersInjector.injectEngineSyncMalfunctionCheckService(instance, engineSyncMalfunctionCheckServiceProvider.get());
      LogbookAlarmReceiver_MembersInjector.injectAlarmScheduler(instance, alarmSchedulerProvider.get());
      LogbookAlarmReceiver_MembersInjector.injectLogbookReferences(instance, logbookPreferencesProvider.get());
      LogbookAlarmReceiver_MembersInjector.injectFirebaseRemoteConfigProvider(instance, firebaseRemoteConfigProvider.get());
      LogbookAlarmReceiver_MembersInjector.injectLogUploadUseCase(instance, logUploadUseCase());
      return instance;
    }

    private NetworkReceiver injectNetworkReceiver2(NetworkReceiver instance) {
      NetworkReceiver_MembersInjector.injectNetworkUseCase(instance, networkUseCaseProvider.get());
      NetworkReceiver_MembersInjector.injectLogUploadUseCase(instance, logUploadUseCase());
      return instance;
    }

    private TimezoneChangeListener injectTimezoneChangeListener2(TimezoneChangeListener instance) {
      TimezoneChangeListener_MembersInjector.injectLogUploadUseCase(instance, logUploadUseCase());
      TimezoneChangeListener_MembersInjector.injectTimezoneProvider(instance, timezoneProvider());
      return instance;
    }

    private UnidentifiedMilesDbAccessor injectUnidentifiedMilesDbAccessor(
        UnidentifiedMilesDbAccessor instance) {
      // A new AnalyticsUtilsWrapper is built for each accessor injected, so accessors never share
      // one wrapper through this path.
      UnidentifiedMilesDbAccessor_MembersInjector.injectAnalyticsUtilsWrapper(instance, new AnalyticsUtilsWrapper());
      return instance;
    }

    /**
     * The delegator and the logbook receiver both read powerEventTriggerUseCaseProvider, so they
     * share whatever that provider hands out.
     */
    private UnidentifiedMilesByVehicleDownloadDelegator injectUnidentifiedMilesByVehicleDownloadDelegator(
        UnidentifiedMilesByVehicleDownloadDelegator instance) {
      UnidentifiedMilesByVehicleDownloadDelegator_MembersInjector.injectUnidentifiedMilesByVehicleDownloadUseCase(instance, unidentifiedMilesByVehicleDownloadUseCaseProvider.get());
      UnidentifiedMilesByVehicleDownloadDelegator_MembersInjector.injectPowerEventTriggerUseCase(instance, powerEventTriggerUseCaseProvider.get());
      return instance;
    }

    /**
     * Empty body: the component declares this method, but nothing is set on a BootReceiver.
     */
    @Override
    public void injectBootReceiver(BootReceiver bootReceiver) {
    }

    /**
     * Empty body, so a TimeChangedReceiver gets no members from here.
     */
    @Override
    public void injectTimeChangedReceiver(TimeChangedReceiver timeChangedReceiver) {
    }

    /**
     * Empty body, so a BLEStateReceiver gets no members from here.
     */
    @Override
    public void injectBLEStateReceiver(BLEStateReceiver blestateReceiver) {
    }

    /**
     * Provider keyed by an integer id, holding the component it belongs to so it can reach the
     * component's bindings.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Picks which binding this provider stands for; ids only mean anything within the same
       * component.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

    }
  }
}
