/*
 * Sets thirteen dependency fields on an already constructed LogbookAlarmReceiver. The constructor
 * or create stores one Provider per dependency. injectMembers then asks each Provider for a value,
 * once per call, and writes it into the receiver through a matching static method, following field
 * order from hourlyUseCase to logUploadUseCase. Each static inject method does a single direct
 * field assignment, so any of them can be used alone to replace one dependency. No state is kept
 * beyond the final provider references.
 */
package com.briratro.redbull.receivers;

import com.briratro.redbull.config.FirebaseRemoteConfigProvider;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.selfmonitoring.PowerEventTriggerUseCase;
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncMalfunctionCheckServiceInterface;
import com.briratro.redbull.selfmonitoring.powercompliance.PowerDiagnosticTriggerUseCase;
import com.briratro.redbull.status.usecase.HourlyUseCase;
import com.briratro.redbull.ui.usecase.DelayedDutyStatusUseCase;
import com.briratro.redbull.ui.usecase.TrackerTimeWhileDrivingUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.autologupload.LogUploadUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements Dagger's MembersInjector, which injects into instances it did not create. Nothing
 * guards against injecting the same receiver twice, and a second call simply overwrites every
 * field.
 */
public final class LogbookAlarmReceiver_MembersInjector implements MembersInjector<LogbookAlarmReceiver> {
  private final Provider<HourlyUseCase> hourlyUseCaseProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DelayedDutyStatusUseCase> delayedDutyStatusUseCaseProvider;

  /**
   * The Provider yields a TrackerTimeWhileDrivingUseCase, but the provider, the setter and the
   * receiver field are all named trackerTimeDrivingUseCase. A search for the type name will not
   * find these members.
   */
  private final Provider<TrackerTimeWhileDrivingUseCase> trackerTimeDrivingUseCaseProvider;

  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  private final Provider<PowerDiagnosticTriggerUseCase> powerDiagnosticTriggerUseCaseProvider;

  private final Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider;

  private final Provider<EngineSyncMalfunctionCheckServiceInterface> engineSyncMalfunctionCheckServiceProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  /**
   * Supplies a LogbookPreferences. The provider, the setter injectLogbookReferences and the
   * receiver field logbookReferences all use this name, which differs from the type name.
   */
  private final Provider<LogbookPreferences> logbookReferencesProvider;

  /**
   * Here firebaseRemoteConfigProvider is a Provider<FirebaseRemoteConfigProvider>. The receiver
   * field with the same name holds the FirebaseRemoteConfigProvider that get returns, not this
   * Provider.
   */
  private final Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;

  private final Provider<LogUploadUseCase> logUploadUseCaseProvider;

  /**
   * Keeps the thirteen providers without calling them, so building the injector creates no
   * dependencies. A null provider only fails, with NullPointerException, when injectMembers
   * reaches it.
   */
  public LogbookAlarmReceiver_MembersInjector(Provider<HourlyUseCase> hourlyUseCaseProvider,
      Provider<ActiveDrivers> activeDriversProvider, Provider<EventBus> eventBusProvider,
      Provider<DelayedDutyStatusUseCase> delayedDutyStatusUseCaseProvider,
      Provider<TrackerTimeWhileDrivingUseCase> trackerTimeDrivingUseCaseProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<PowerDiagnosticTriggerUseCase> powerDiagnosticTriggerUseCaseProvider,
      Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider,
      Provider<EngineSyncMalfunctionCheckServiceInterface> engineSyncMalfunctionCheckServiceProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<LogbookPreferences> logbookReferencesProvider,
      Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider,
      Provider<LogUploadUseCase> logUploadUseCaseProvider) {
    this.hourlyUseCaseProvider = hourlyUseCaseProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.eventBusProvider = eventBusProvider;
    this.delayedDutyStatusUseCaseProvider = delayedDutyStatusUseCaseProvider;
    this.trackerTimeDrivingUseCaseProvider = trackerTimeDrivingUseCaseProvider;
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
    this.powerDiagnosticTriggerUseCaseProvider = powerDiagnosticTriggerUseCaseProvider;
    this.powerEventTriggerUseCaseProvider = powerEventTriggerUseCaseProvider;
    this.engineSyncMalfunctionCheckServiceProvider = engineSyncMalfunctionCheckServiceProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.logbookReferencesProvider = logbookReferencesProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.logUploadUseCaseProvider = logUploadUseCaseProvider;
  }

  /**
   * Same as the constructor, but returned as the MembersInjector interface, so callers see only
   * injectMembers.
   */
  public static MembersInjector<LogbookAlarmReceiver> create(
      Provider<HourlyUseCase> hourlyUseCaseProvider,
      Provider<ActiveDrivers> activeDriversProvider, Provider<EventBus> eventBusProvider,
      Provider<DelayedDutyStatusUseCase> delayedDutyStatusUseCaseProvider,
      Provider<TrackerTimeWhileDrivingUseCase> trackerTimeDrivingUseCaseProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<PowerDiagnosticTriggerUseCase> powerDiagnosticTriggerUseCaseProvider,
      Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider,
      Provider<EngineSyncMalfunctionCheckServiceInterface> engineSyncMalfunctionCheckServiceProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<LogbookPreferences> logbookReferencesProvider,
      Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider,
      Provider<LogUploadUseCase> logUploadUseCaseProvider) {
    return new LogbookAlarmReceiver_MembersInjector(hourlyUseCaseProvider, activeDriversProvider, eventBusProvider, delayedDutyStatusUseCaseProvider, trackerTimeDrivingUseCaseProvider, hosDataPersistenceProvider, powerDiagnosticTriggerUseCaseProvider, powerEventTriggerUseCaseProvider, engineSyncMalfunctionCheckServiceProvider, alarmSchedulerProvider, logbookReferencesProvider, firebaseRemoteConfigProvider, logUploadUseCaseProvider);
  }

  /**
   * Queries the providers one by one and assigns each result before asking the next. If a provider
   * throws, the fields set earlier in this call stay set and the later ones keep their previous
   * values. The receiver must not rely on these fields until this method returns.
   */
  @Override
  public void injectMembers(LogbookAlarmReceiver instance) {
    injectHourlyUseCase(instance, hourlyUseCaseProvider.get());
    injectActiveDrivers(instance, activeDriversProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectDelayedDutyStatusUseCase(instance, delayedDutyStatusUseCaseProvider.get());
    injectTrackerTimeDrivingUseCase(instance, trackerTimeDrivingUseCaseProvider.get());
    injectHosDataPersistence(instance, hosDataPersistenceProvider.get());
    injectPowerDiagnosticTriggerUseCase(instance, powerDiagnosticTriggerUseCaseProvider.get());
    injectPowerEventTriggerUseCase(instance, powerEventTriggerUseCaseProvider.get());
    // The value is typed as EngineSyncMalfunctionCheckServiceInterface, so the receiver gets
    // whatever implementation the bound provider returns.
    injectEngineSyncMalfunctionCheckService(instance, engineSyncMalfunctionCheckServiceProvider.get());
    injectAlarmScheduler(instance, alarmSchedulerProvider.get());
    injectLogbookReferences(instance, logbookReferencesProvider.get());
    injectFirebaseRemoteConfigProvider(instance, firebaseRemoteConfigProvider.get());
    injectLogUploadUseCase(instance, logUploadUseCaseProvider.get());
  }

  /**
   * Like every static setter below, this writes a LogbookAlarmReceiver field directly. That
   * requires the field to stay non-private and the receiver to stay in this package.
   */
  public static void injectHourlyUseCase(LogbookAlarmReceiver instance,
      HourlyUseCase hourlyUseCase) {
    instance.hourlyUseCase = hourlyUseCase;
  }

  public static void injectActiveDrivers(LogbookAlarmReceiver instance,
      ActiveDrivers activeDrivers) {
    instance.activeDrivers = activeDrivers;
  }

  public static void injectEventBus(LogbookAlarmReceiver instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDelayedDutyStatusUseCase(LogbookAlarmReceiver instance,
      DelayedDutyStatusUseCase delayedDutyStatusUseCase) {
    instance.delayedDutyStatusUseCase = delayedDutyStatusUseCase;
  }

  public static void injectTrackerTimeDrivingUseCase(LogbookAlarmReceiver instance,
      TrackerTimeWhileDrivingUseCase trackerTimeDrivingUseCase) {
    instance.trackerTimeDrivingUseCase = trackerTimeDrivingUseCase;
  }

  public static void injectHosDataPersistence(LogbookAlarmReceiver instance,
      HosDataPersistence hosDataPersistence) {
    instance.hosDataPersistence = hosDataPersistence;
  }

  public static void injectPowerDiagnosticTriggerUseCase(LogbookAlarmReceiver instance,
      PowerDiagnosticTriggerUseCase powerDiagnosticTriggerUseCase) {
    instance.powerDiagnosticTriggerUseCase = powerDiagnosticTriggerUseCase;
  }

  public static void injectPowerEventTriggerUseCase(LogbookAlarmReceiver instance,
      PowerEventTriggerUseCase powerEventTriggerUseCase) {
    instance.powerEventTriggerUseCase = powerEventTriggerUseCase;
  }

  public static void injectEngineSyncMalfunctionCheckService(LogbookAlarmReceiver instance,
      EngineSyncMalfunctionCheckServiceInterface engineSyncMalfunctionCheckService) {
    instance.engineSyncMalfunctionCheckService = engineSyncMalfunctionCheckService;
  }

  public static void injectAlarmScheduler(LogbookAlarmReceiver instance,
      AlarmScheduler alarmScheduler) {
    instance.alarmScheduler = alarmScheduler;
  }

  public static void injectLogbookReferences(LogbookAlarmReceiver instance,
      LogbookPreferences logbookReferences) {
    instance.logbookReferences = logbookReferences;
  }

  public static void injectFirebaseRemoteConfigProvider(LogbookAlarmReceiver instance,
      FirebaseRemoteConfigProvider firebaseRemoteConfigProvider) {
    instance.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * This is the last assignment in injectMembers, so a throw from any earlier provider leaves this
   * field unchanged for that call.
   */
  public static void injectLogUploadUseCase(LogbookAlarmReceiver instance,
      LogUploadUseCase logUploadUseCase) {
    instance.logUploadUseCase = logUploadUseCase;
  }
}
