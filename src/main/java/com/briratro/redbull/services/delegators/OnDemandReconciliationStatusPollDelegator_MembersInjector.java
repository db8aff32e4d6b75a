/*
 * Sets the eight dependency fields of an OnDemandReconciliationStatusPollDelegator from Dagger
 * providers. The constructor or create stores one Provider per field, listed alphabetically by
 * type. injectMembers resolves each provider in that order and passes the value to a matching
 * static setter that writes the field directly. Unlike the upload injectors, it assigns the
 * network utilities and the network use case through its own setters rather than through
 * AbstractUploadDelegator_MembersInjector's helpers.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.domain.usecase.ondemandreconciliation.OnDemandReconciliationStatusPollUseCase;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.selfmonitoring.powercompliance.PowerDiagnosticTriggerUseCase;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesByVehicleDownloadCoordinator;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.LogbookNetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnDemandReconciliationStatusPollDelegator_MembersInjector implements
    MembersInjector<OnDemandReconciliationStatusPollDelegator> {
  /**
   * Providers are held unresolved until injectMembers runs, so each injection obtains its values
   * at that moment rather than when the injector is constructed.
   */
  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  private final Provider<OnDemandReconciliationStatusPollUseCase> onDemandReconciliationStatusPollUseCaseProvider;

  private final Provider<PowerDiagnosticTriggerUseCase> powerDiagnosticTriggerUseCaseProvider;

  private final Provider<UnidentifiedMilesByVehicleDownloadCoordinator> unidentifiedMilesByVehicleDownloadCoordinatorProvider;

  /**
   * Takes the providers in the same order as the fields, and create forwards its arguments here
   * unchanged.
   */
  public OnDemandReconciliationStatusPollDelegator_MembersInjector(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<OnDemandReconciliationStatusPollUseCase> onDemandReconciliationStatusPollUseCaseProvider,
      Provider<PowerDiagnosticTriggerUseCase> powerDiagnosticTriggerUseCaseProvider,
      Provider<UnidentifiedMilesByVehicleDownloadCoordinator> unidentifiedMilesByVehicleDownloadCoordinatorProvider) {
    this.activeDriversProvider = activeDriversProvider;
    this.activeVehicleProvider = activeVehicleProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.logbookNetworkUtilsProvider = logbookNetworkUtilsProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.onDemandReconciliationStatusPollUseCaseProvider = onDemandReconciliationStatusPollUseCaseProvider;
    this.powerDiagnosticTriggerUseCaseProvider = powerDiagnosticTriggerUseCaseProvider;
    this.unidentifiedMilesByVehicleDownloadCoordinatorProvider = unidentifiedMilesByVehicleDownloadCoordinatorProvider;
  }

  /**
   * Static factory equal to calling the constructor; it returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<OnDemandReconciliationStatusPollDelegator> create(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<OnDemandReconciliationStatusPollUseCase> onDemandReconciliationStatusPollUseCaseProvider,
      Provider<PowerDiagnosticTriggerUseCase> powerDiagnosticTriggerUseCaseProvider,
      Provider<UnidentifiedMilesByVehicleDownloadCoordinator> unidentifiedMilesByVehicleDownloadCoordinatorProvider) {
    return new OnDemandReconciliationStatusPollDelegator_MembersInjector(activeDriversProvider,
        activeVehicleProvider, alarmSchedulerProvider, logbookNetworkUtilsProvider,
        networkUseCaseProvider, onDemandReconciliationStatusPollUseCaseProvider,
        powerDiagnosticTriggerUseCaseProvider, unidentifiedMilesByVehicleDownloadCoordinatorProvider);
  }

  /**
   * Each call resolves all eight providers again, so repeated injection can swap in new instances
   * when a binding is unscoped. A get() that throws stops the sequence: fields set before it keep
   * their new values, and fields after it keep their old ones.
   */
  @Override
  public void injectMembers(OnDemandReconciliationStatusPollDelegator instance) {
    // ActiveDrivers and ActiveVehicle are stored as object references rather than copied values,
    // so the delegator sees any later changes made to those same objects.
    injectActiveDrivers(instance, activeDriversProvider.get());
    injectActiveVehicle(instance, activeVehicleProvider.get());
    injectAlarmScheduler(instance, alarmSchedulerProvider.get());
    injectLogbookNetworkUtils(instance, logbookNetworkUtilsProvider.get());
    injectNetworkUseCase(instance, networkUseCaseProvider.get());
    injectOnDemandReconciliationStatusPollUseCase(instance, onDemandReconciliationStatusPollUseCaseProvider.get());
    injectPowerDiagnosticTriggerUseCase(instance, powerDiagnosticTriggerUseCaseProvider.get());
    // This call is last in the order, so the coordinator is set only after every other field has
    // been assigned without a failure.
    injectUnidentifiedMilesByVehicleDownloadCoordinator(instance,
        unidentifiedMilesByVehicleDownloadCoordinatorProvider.get());
  }

  /**
   * Each setter assigns its field with no null check. Each one can be called alone to set a single
   * dependency without resolving the other providers.
   */
  public static void injectActiveDrivers(OnDemandReconciliationStatusPollDelegator instance,
      ActiveDrivers activeDrivers) {
    instance.activeDrivers = activeDrivers;
  }

  public static void injectActiveVehicle(OnDemandReconciliationStatusPollDelegator instance,
      ActiveVehicle activeVehicle) {
    instance.activeVehicle = activeVehicle;
  }

  public static void injectAlarmScheduler(OnDemandReconciliationStatusPollDelegator instance,
      AlarmScheduler alarmScheduler) {
    instance.alarmScheduler = alarmScheduler;
  }

  /**
   * Same field name as the upload delegators' shared network field, but here it is set through
   * this class's own setter rather than the shared upload helper.
   */
  public static void injectLogbookNetworkUtils(OnDemandReconciliationStatusPollDelegator instance,
      LogbookNetworkUtils logbookNetworkUtils) {
    instance.logbookNetworkUtils = logbookNetworkUtils;
  }

  public static void injectNetworkUseCase(OnDemandReconciliationStatusPollDelegator instance,
      NetworkUseCase networkUseCase) {
    instance.networkUseCase = networkUseCase;
  }

  public static void injectOnDemandReconciliationStatusPollUseCase(
      OnDemandReconciliationStatusPollDelegator instance,
      OnDemandReconciliationStatusPollUseCase onDemandReconciliationStatusPollUseCase) {
    instance.onDemandReconciliationStatusPollUseCase = onDemandReconciliationStatusPollUseCase;
  }

  /**
   * Stores the diagnostic-trigger use case reference exactly as it is given.
   */
  public static void injectPowerDiagnosticTriggerUseCase(
      OnDemandReconciliationStatusPollDelegator instance,
      PowerDiagnosticTriggerUseCase powerDiagnosticTriggerUseCase) {
    instance.powerDiagnosticTriggerUseCase = powerDiagnosticTriggerUseCase;
  }

  /**
   * Direct assignment, so the field must be accessible from this package for the statement to
   * compile.
   */
  public static void injectUnidentifiedMilesByVehicleDownloadCoordinator(
      OnDemandReconciliationStatusPollDelegator instance,
      UnidentifiedMilesByVehicleDownloadCoordinator unidentifiedMilesByVehicleDownloadCoordinator) {
    instance.unidentifiedMilesByVehicleDownloadCoordinator = unidentifiedMilesByVehicleDownloadCoordinator;
  }
}
