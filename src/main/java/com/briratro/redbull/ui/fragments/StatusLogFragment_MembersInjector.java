/*
 * Fills the dependency fields of a StatusLogFragment from seven javax.inject providers held since
 * construction. Each injectMembers call asks every provider for one value and hands it to a static
 * setter. The first two setters belong to the BaseFragment and UserFragment injectors, so fields
 * from those types are filled by the same code their own injectors use. This class's own setters
 * write the other five. The setters assign fields directly, so they need no injector instance and
 * can be called on their own.
 */
package com.briratro.redbull.ui.fragments;

import com.briratro.redbull.certification.usecase.HasDayOutstandingProposalsUseCase;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ui.contracts.StatusLogContract;
import com.briratro.redbull.utilities.StatusLogUtils;
import com.redmadrobot.chronos.ChronosConnector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements Dagger's MembersInjector, so callers fill a fragment that already exists instead of
 * constructing one.
 */
public final class StatusLogFragment_MembersInjector implements MembersInjector<StatusLogFragment> {
  private final Provider<ChronosConnector> chronosConnectorProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<StatusLogContract.Presenter> presenterProvider;

  private final Provider<HasDayOutstandingProposalsUseCase> hasDayOutstandingProposalsUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<StatusLogUtils> statusLogUtilsProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Stores the providers without calling them or checking for null; a null provider fails only
   * later, with a NullPointerException when injectMembers calls its get.
   */
  public StatusLogFragment_MembersInjector(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<StatusLogContract.Presenter> presenterProvider,
      Provider<HasDayOutstandingProposalsUseCase> hasDayOutstandingProposalsUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<StatusLogUtils> statusLogUtilsProvider, Provider<EventBus> eventBusProvider) {
    this.chronosConnectorProvider = chronosConnectorProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.presenterProvider = presenterProvider;
    this.hasDayOutstandingProposalsUseCaseProvider = hasDayOutstandingProposalsUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.statusLogUtilsProvider = statusLogUtilsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<StatusLogFragment> create(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<StatusLogContract.Presenter> presenterProvider,
      Provider<HasDayOutstandingProposalsUseCase> hasDayOutstandingProposalsUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<StatusLogUtils> statusLogUtilsProvider, Provider<EventBus> eventBusProvider) {
    return new StatusLogFragment_MembersInjector(chronosConnectorProvider,
        activeDriversProvider, presenterProvider, hasDayOutstandingProposalsUseCaseProvider,
        logbookPreferencesProvider, statusLogUtilsProvider, eventBusProvider);
  }

  /**
   * Each call makes a fresh get on every provider, so whether two fragments share an object
   * depends on how each provider is bound. Inherited fields come first, then the fragment's own;
   * no setter reads another field, so the order does not change the outcome.
   */
  @Override
  public void injectMembers(StatusLogFragment instance) {
    BaseFragment_MembersInjector.injectChronosConnector(instance, chronosConnectorProvider.get());
    // Passing the StatusLogFragment to UserFragment's setter compiles only because
    // StatusLogFragment is a UserFragment, which ties the two injectors together.
    UserFragment_MembersInjector.injectActiveDrivers(instance, activeDriversProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectHasDayOutstandingProposalsUseCase(instance, hasDayOutstandingProposalsUseCaseProvider.get());
    injectLogbookPreferences(instance, logbookPreferencesProvider.get());
    injectStatusLogUtils(instance, statusLogUtilsProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be visible within this package; a null argument
   * is stored as is.
   */
  public static void injectPresenter(StatusLogFragment instance,
      StatusLogContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHasDayOutstandingProposalsUseCase(StatusLogFragment instance,
      HasDayOutstandingProposalsUseCase hasDayOutstandingProposalsUseCase) {
    instance.hasDayOutstandingProposalsUseCase = hasDayOutstandingProposalsUseCase;
  }

  public static void injectLogbookPreferences(StatusLogFragment instance,
      LogbookPreferences logbookPreferences) {
    instance.logbookPreferences = logbookPreferences;
  }

  public static void injectStatusLogUtils(StatusLogFragment instance,
      StatusLogUtils statusLogUtils) {
    instance.statusLogUtils = statusLogUtils;
  }

  public static void injectEventBus(StatusLogFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
