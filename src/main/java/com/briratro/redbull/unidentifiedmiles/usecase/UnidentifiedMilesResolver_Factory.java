/*
 * Supplies fully wired UnidentifiedMilesResolver objects through Dagger's Factory contract. It
 * holds one javax.inject Provider for each of the resolver's 22 dependencies and calls them only
 * when an instance is requested. The constructor and create only store the providers. get reads
 * each provider once, in field order, and passes the results to newInstance, which is the one
 * place that calls the resolver constructor. The object keeps no state beyond the providers, so
 * every get returns a new resolver. Whether its dependencies are shared between resolvers depends
 * on how each provider is scoped.
 */
package com.briratro.redbull.unidentifiedmiles.usecase;

import android.content.Context;

import com.briratro.redbull.database.AlertDbAccessor;
import com.briratro.redbull.database.UnidentifiedMilesDbAccessor;
import com.briratro.redbull.database.VehicleDbAccessor;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.domain.usecase.status.AddStatusTotalsUseCase;
import com.briratro.redbull.domain.usecase.unidentifiedmiles.UpdateUnidentifiedMilesProposalUseCase;
import com.briratro.redbull.eventbus.RTEStore;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.proposals.usecase.ProposalValidationUseCase;
import com.briratro.redbull.ruleset.RegulationUtilsWrapper;
import com.briratro.redbull.status.usecase.CheckCycleChangeUseCase;
import com.briratro.redbull.status.usecase.EndDrivingPeriodUseCase;
import com.briratro.redbull.status.usecase.editing.StatusValidationUseCase;
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.StatusCommentUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Because Dagger's Factory is itself a Provider, this object can be handed to any other factory
 * that needs a Provider of UnidentifiedMilesResolver.
 */
public final class UnidentifiedMilesResolver_Factory implements Factory<UnidentifiedMilesResolver> {
  /**
   * The 22 provider fields map one to one, in the same order, onto the parameters of newInstance
   * and onto the arguments get passes. To add or remove a resolver dependency, the field, both
   * parameter lists, the constructor assignments and the get arguments must all change together.
   */
  private final Provider<ProposalValidationUseCase> proposalValidationUseCaseProvider;

  private final Provider<StatusValidationUseCase> statusValidationUseCaseProvider;

  private final Provider<UnidentifiedMilesDbAccessor> unidentifiedMilesDbAccessorProvider;

  private final Provider<RTEStore> rteStoreProvider;

  private final Provider<StatusFmDBAccessor> statusFmDBAccessorProvider;

  private final Provider<AlertDbAccessor> alertDbAccessorProvider;

  private final Provider<VehicleDbAccessor> vehicleDbAccessorProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UpdateUnidentifiedMilesProposalUseCase>
      updateUnidentifiedMilesProposalUseCaseProvider;

  /**
   * The accept and reject builders are the same types that the other two factories in this package
   * produce. Asking this provider for a builder can therefore run a whole nested factory and its
   * own providers.
   */
  private final Provider<UpdateUnidentifiedMilesProposalAcceptBuilder>
      updateUnidentifiedMilesProposalAcceptBuilderProvider;

  private final Provider<UpdateUnidentifiedMilesProposalRejectBuilder>
      updateUnidentifiedMilesProposalRejectBuilderProvider;

  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  private final Provider<EndDrivingPeriodUseCase> endDrivingPeriodUseCaseProvider;

  private final Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider;

  private final Provider<CheckCycleChangeUseCase> checkCycleChangeUseCaseProvider;

  private final Provider<AddStatusTotalsUseCase> addStatusTotalsUseCaseProvider;

  private final Provider<StatusCommentUtils> statusCommentUtilsProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  private final Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  /**
   * The Android Context comes last in every parameter list, matching its place in the resolver
   * constructor call inside newInstance.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers and calls none of them, so building this factory never creates a
   * dependency. A null provider is not rejected here; it only shows up as a NullPointerException
   * on the first call to get.
   */
  public UnidentifiedMilesResolver_Factory(
      Provider<ProposalValidationUseCase> proposalValidationUseCaseProvider,
      Provider<StatusValidationUseCase> statusValidationUseCaseProvider,
      Provider<UnidentifiedMilesDbAccessor> unidentifiedMilesDbAccessorProvider,
      Provider<RTEStore> rteStoreProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<AlertDbAccessor> alertDbAccessorProvider,
      Provider<VehicleDbAccessor> vehicleDbAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UpdateUnidentifiedMilesProposalUseCase>
          updateUnidentifiedMilesProposalUseCaseProvider,
      Provider<UpdateUnidentifiedMilesProposalAcceptBuilder>
          updateUnidentifiedMilesProposalAcceptBuilderProvider,
      Provider<UpdateUnidentifiedMilesProposalRejectBuilder>
          updateUnidentifiedMilesProposalRejectBuilderProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<EndDrivingPeriodUseCase> endDrivingPeriodUseCaseProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider,
      Provider<CheckCycleChangeUseCase> checkCycleChangeUseCaseProvider,
      Provider<AddStatusTotalsUseCase> addStatusTotalsUseCaseProvider,
      Provider<StatusCommentUtils> statusCommentUtilsProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<Context> contextProvider) {
    this.proposalValidationUseCaseProvider = proposalValidationUseCaseProvider;
    this.statusValidationUseCaseProvider = statusValidationUseCaseProvider;
    this.unidentifiedMilesDbAccessorProvider = unidentifiedMilesDbAccessorProvider;
    this.rteStoreProvider = rteStoreProvider;
    this.statusFmDBAccessorProvider = statusFmDBAccessorProvider;
    this.alertDbAccessorProvider = alertDbAccessorProvider;
    this.vehicleDbAccessorProvider = vehicleDbAccessorProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.eventBusProvider = eventBusProvider;
    this.updateUnidentifiedMilesProposalUseCaseProvider = updateUnidentifiedMilesProposalUseCaseProvider;
    this.updateUnidentifiedMilesProposalAcceptBuilderProvider = updateUnidentifiedMilesProposalAcceptBuilderProvider;
    this.updateUnidentifiedMilesProposalRejectBuilderProvider = updateUnidentifiedMilesProposalRejectBuilderProvider;
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
    this.endDrivingPeriodUseCaseProvider = endDrivingPeriodUseCaseProvider;
    this.regulationUtilsWrapperProvider = regulationUtilsWrapperProvider;
    this.checkCycleChangeUseCaseProvider = checkCycleChangeUseCaseProvider;
    this.addStatusTotalsUseCaseProvider = addStatusTotalsUseCaseProvider;
    this.statusCommentUtilsProvider = statusCommentUtilsProvider;
    this.activeVehicleProvider = activeVehicleProvider;
    this.shippingReferencesUseCaseProvider = shippingReferencesUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in field order, from
   * the proposal validation use case through to the Context. If, for example, the sixth provider
   * (alerts) throws, the seven later providers are never called and no resolver is built. The five
   * earlier ones may already have created their objects by then.
   */
  @Override
  public UnidentifiedMilesResolver get() {
    return newInstance(
        proposalValidationUseCaseProvider.get(),
        statusValidationUseCaseProvider.get(),
        unidentifiedMilesDbAccessorProvider.get(),
        rteStoreProvider.get(),
        statusFmDBAccessorProvider.get(),
        alertDbAccessorProvider.get(),
        vehicleDbAccessorProvider.get(),
        activeDriversProvider.get(),
        eventBusProvider.get(),
        updateUnidentifiedMilesProposalUseCaseProvider.get(),
        updateUnidentifiedMilesProposalAcceptBuilderProvider.get(),
        updateUnidentifiedMilesProposalRejectBuilderProvider.get(),
        hosDataPersistenceProvider.get(),
        endDrivingPeriodUseCaseProvider.get(),
        regulationUtilsWrapperProvider.get(),
        checkCycleChangeUseCaseProvider.get(),
        addStatusTotalsUseCaseProvider.get(),
        statusCommentUtilsProvider.get(),
        activeVehicleProvider.get(),
        shippingReferencesUseCaseProvider.get(),
        logbookPreferencesProvider.get(),
        contextProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same 22 providers in the same order.
   * It is the static entry point that other wiring code can use instead of the constructor.
   */
  public static UnidentifiedMilesResolver_Factory create(
      Provider<ProposalValidationUseCase> proposalValidationUseCaseProvider,
      Provider<StatusValidationUseCase> statusValidationUseCaseProvider,
      Provider<UnidentifiedMilesDbAccessor> unidentifiedMilesDbAccessorProvider,
      Provider<RTEStore> rteStoreProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<AlertDbAccessor> alertDbAccessorProvider,
      Provider<VehicleDbAccessor> vehicleDbAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UpdateUnidentifiedMilesProposalUseCase>
          updateUnidentifiedMilesProposalUseCaseProvider,
      Provider<UpdateUnidentifiedMilesProposalAcceptBuilder>
          updateUnidentifiedMilesProposalAcceptBuilderProvider,
      Provider<UpdateUnidentifiedMilesProposalRejectBuilder>
          updateUnidentifiedMilesProposalRejectBuilderProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<EndDrivingPeriodUseCase> endDrivingPeriodUseCaseProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider,
      Provider<CheckCycleChangeUseCase> checkCycleChangeUseCaseProvider,
      Provider<AddStatusTotalsUseCase> addStatusTotalsUseCaseProvider,
      Provider<StatusCommentUtils> statusCommentUtilsProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<Context> contextProvider) {
    return new UnidentifiedMilesResolver_Factory(proposalValidationUseCaseProvider, statusValidationUseCaseProvider, unidentifiedMilesDbAccessorProvider, rteStoreProvider, statusFmDBAccessorProvider, alertDbAccessorProvider, vehicleDbAccessorProvider, activeDriversProvider, eventBusProvider, updateUnidentifiedMilesProposalUseCaseProvider, updateUnidentifiedMilesProposalAcceptBuilderProvider, updateUnidentifiedMilesProposalRejectBuilderProvider, hosDataPersistenceProvider, endDrivingPeriodUseCaseProvider, regulationUtilsWrapperProvider, checkCycleChangeUseCaseProvider, addStatusTotalsUseCaseProvider, statusCommentUtilsProvider, activeVehicleProvider, shippingReferencesUseCaseProvider, logbookPreferencesProvider, contextProvider);
  }

  /**
   * Builds a resolver straight from ready-made instances, with no providers involved. This lets a
   * caller that already holds every dependency skip the provider indirection; get also routes
   * through this method.
   */
  public static UnidentifiedMilesResolver newInstance(
      ProposalValidationUseCase proposalValidationUseCase,
      StatusValidationUseCase statusValidationUseCase,
      UnidentifiedMilesDbAccessor unidentifiedMilesDbAccessor,
      RTEStore rteStore,
      StatusFmDBAccessor statusFmDBAccessor,
      AlertDbAccessor alertDbAccessor,
      VehicleDbAccessor vehicleDbAccessor,
      ActiveDrivers activeDrivers,
      EventBus eventBus,
      UpdateUnidentifiedMilesProposalUseCase updateUnidentifiedMilesProposalUseCase,
      UpdateUnidentifiedMilesProposalAcceptBuilder updateUnidentifiedMilesProposalAcceptBuilder,
      UpdateUnidentifiedMilesProposalRejectBuilder updateUnidentifiedMilesProposalRejectBuilder,
      HosDataPersistence hosDataPersistence,
      EndDrivingPeriodUseCase endDrivingPeriodUseCase,
      RegulationUtilsWrapper regulationUtilsWrapper,
      CheckCycleChangeUseCase checkCycleChangeUseCase,
      AddStatusTotalsUseCase addStatusTotalsUseCase,
      StatusCommentUtils statusCommentUtils,
      ActiveVehicle activeVehicle,
      ShippingReferencesUseCase shippingReferencesUseCase,
      LogbookPreferences logbookPreferences,
      Context context) {
    // Arguments are passed positionally, so their order must match the resolver constructor's
    // parameter order exactly.
    return new UnidentifiedMilesResolver(proposalValidationUseCase, statusValidationUseCase, unidentifiedMilesDbAccessor, rteStore, statusFmDBAccessor, alertDbAccessor, vehicleDbAccessor, activeDrivers, eventBus, updateUnidentifiedMilesProposalUseCase, updateUnidentifiedMilesProposalAcceptBuilder, updateUnidentifiedMilesProposalRejectBuilder, hosDataPersistence, endDrivingPeriodUseCase, regulationUtilsWrapper, checkCycleChangeUseCase, addStatusTotalsUseCase, statusCommentUtils, activeVehicle, shippingReferencesUseCase, logbookPreferences, context);
  }
}
