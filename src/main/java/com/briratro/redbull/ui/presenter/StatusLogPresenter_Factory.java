/*
 * Builds StatusLogPresenter instances for Dagger from one Provider for each of the presenter's
 * thirteen constructor dependencies. The injector calls create once with the providers, then calls
 * get whenever a presenter is needed. get asks every provider for a value and hands the results to
 * newInstance, which calls the presenter constructor. newInstance is public and static, so a
 * presenter can also be built from objects already in hand without any Provider. The argument
 * order is the same in the constructor, create, get and newInstance, so changing a presenter
 * dependency means changing all four lists together.
 */
package com.briratro.redbull.ui.presenter;

import com.briratro.redbull.certification.usecase.CertifyDayUseCase;
import com.briratro.redbull.certification.usecase.GetCertifiedDaysUseCase;
import com.briratro.redbull.database.TimezoneDbAccessor;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.proposals.usecase.MakeProposalUseCase;
import com.briratro.redbull.status.usecase.StatusDownloadUseCase;
import com.briratro.redbull.status.usecase.editing.StatusConflictErrorMessageUseCase;
import com.briratro.redbull.ui.usecase.statuslog.GetHosLogDataUseCase;
import com.briratro.redbull.utilities.CertificationUtils;
import com.briratro.redbull.utilities.StatusLogUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * The only state is the final provider references, and get always constructs a new presenter.
 * Whether a dependency is shared between presenters depends only on the Provider passed in for it.
 */
public final class StatusLogPresenter_Factory implements Factory<StatusLogPresenter> {
  /**
   * Each provider field is read only in get, so building the factory creates none of the
   * dependencies.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<TimezoneDbAccessor> timezoneDbAccessorProvider;

  private final Provider<GetCertifiedDaysUseCase> getCertifiedDaysUseCaseProvider;

  private final Provider<CertifyDayUseCase> certifyDayUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<MakeProposalUseCase> makeProposalUseCaseProvider;

  private final Provider<CertificationUtils> certificationUtilsProvider;

  private final Provider<StatusLogUtils> statusLogUtilsProvider;

  private final Provider<StatusConflictErrorMessageUseCase>
      statusConflictErrorMessageUseCaseProvider;

  private final Provider<StatusDownloadUseCase> statusDownloadUseCaseProvider;

  private final Provider<GetHosLogDataUseCase> getHosLogDataUseCaseProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  /**
   * Stores the providers without checking them for null; a null provider shows up only as a
   * NullPointerException when get dereferences it.
   */
  public StatusLogPresenter_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<TimezoneDbAccessor> timezoneDbAccessorProvider,
      Provider<GetCertifiedDaysUseCase> getCertifiedDaysUseCaseProvider,
      Provider<CertifyDayUseCase> certifyDayUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<MakeProposalUseCase> makeProposalUseCaseProvider,
      Provider<CertificationUtils> certificationUtilsProvider,
      Provider<StatusLogUtils> statusLogUtilsProvider,
      Provider<StatusConflictErrorMessageUseCase> statusConflictErrorMessageUseCaseProvider,
      Provider<StatusDownloadUseCase> statusDownloadUseCaseProvider,
      Provider<GetHosLogDataUseCase> getHosLogDataUseCaseProvider,
      Provider<ActiveVehicle> activeVehicleProvider) {
    // The fields are final, so the set of providers cannot change after construction.
    this.eventBusProvider = eventBusProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.timezoneDbAccessorProvider = timezoneDbAccessorProvider;
    this.getCertifiedDaysUseCaseProvider = getCertifiedDaysUseCaseProvider;
    this.certifyDayUseCaseProvider = certifyDayUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.makeProposalUseCaseProvider = makeProposalUseCaseProvider;
    this.certificationUtilsProvider = certificationUtilsProvider;
    this.statusLogUtilsProvider = statusLogUtilsProvider;
    this.statusConflictErrorMessageUseCaseProvider = statusConflictErrorMessageUseCaseProvider;
    this.statusDownloadUseCaseProvider = statusDownloadUseCaseProvider;
    this.getHosLogDataUseCaseProvider = getHosLogDataUseCaseProvider;
    this.activeVehicleProvider = activeVehicleProvider;
  }

  @Override
  public StatusLogPresenter get() {
    // Calls every provider's get in argument order on each call. A provider that is not scoped
    // therefore gives each presenter its own fresh dependency, and that order is the order in
    // which such dependencies are created.
    return newInstance(
        eventBusProvider.get(),
        activeDriversProvider.get(),
        timezoneDbAccessorProvider.get(),
        getCertifiedDaysUseCaseProvider.get(),
        certifyDayUseCaseProvider.get(),
        logbookPreferencesProvider.get(),
        makeProposalUseCaseProvider.get(),
        certificationUtilsProvider.get(),
        statusLogUtilsProvider.get(),
        statusConflictErrorMessageUseCaseProvider.get(),
        statusDownloadUseCaseProvider.get(),
        getHosLogDataUseCaseProvider.get(),
        activeVehicleProvider.get());
  }

  /**
   * Static entry point used instead of the constructor; it forwards the same thirteen providers in
   * the same order.
   */
  public static StatusLogPresenter_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<TimezoneDbAccessor> timezoneDbAccessorProvider,
      Provider<GetCertifiedDaysUseCase> getCertifiedDaysUseCaseProvider,
      Provider<CertifyDayUseCase> certifyDayUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<MakeProposalUseCase> makeProposalUseCaseProvider,
      Provider<CertificationUtils> certificationUtilsProvider,
      Provider<StatusLogUtils> statusLogUtilsProvider,
      Provider<StatusConflictErrorMessageUseCase> statusConflictErrorMessageUseCaseProvider,
      Provider<StatusDownloadUseCase> statusDownloadUseCaseProvider,
      Provider<GetHosLogDataUseCase> getHosLogDataUseCaseProvider,
      Provider<ActiveVehicle> activeVehicleProvider) {
    return new StatusLogPresenter_Factory(
        eventBusProvider,
        activeDriversProvider,
        timezoneDbAccessorProvider,
        getCertifiedDaysUseCaseProvider,
        certifyDayUseCaseProvider,
        logbookPreferencesProvider,
        makeProposalUseCaseProvider,
        certificationUtilsProvider,
        statusLogUtilsProvider,
        statusConflictErrorMessageUseCaseProvider,
        statusDownloadUseCaseProvider,
        getHosLogDataUseCaseProvider,
        activeVehicleProvider);
  }

  /**
   * Builds a presenter directly from resolved objects; get routes through here so the constructor
   * call exists in one place.
   */
  public static StatusLogPresenter newInstance(
      EventBus eventBus,
      ActiveDrivers activeDrivers,
      TimezoneDbAccessor timezoneDbAccessor,
      GetCertifiedDaysUseCase getCertifiedDaysUseCase,
      CertifyDayUseCase certifyDayUseCase,
      LogbookPreferences logbookPreferences,
      MakeProposalUseCase makeProposalUseCase,
      CertificationUtils certificationUtils,
      StatusLogUtils statusLogUtils,
      StatusConflictErrorMessageUseCase statusConflictErrorMessageUseCase,
      StatusDownloadUseCase statusDownloadUseCase,
      GetHosLogDataUseCase getHosLogDataUseCase,
      ActiveVehicle activeVehicle) {
    // The arguments pass through unchanged, with no null checks at this point.
    return new StatusLogPresenter(
        eventBus,
        activeDrivers,
        timezoneDbAccessor,
        getCertifiedDaysUseCase,
        certifyDayUseCase,
        logbookPreferences,
        makeProposalUseCase,
        certificationUtils,
        statusLogUtils,
        statusConflictErrorMessageUseCase,
        statusDownloadUseCase,
        getHosLogDataUseCase,
        activeVehicle);
  }
}
