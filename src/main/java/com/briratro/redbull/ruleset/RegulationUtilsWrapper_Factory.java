/*
 * Builds RegulationUtilsWrapper objects for Dagger from five Provider sources: a Context, a
 * RulesetLogicFactory, an ActiveVehicle, an AlertDbAccessor and an EventBus. create() stores the
 * providers, get() asks each one for a value and passes the five values to newInstance, and
 * newInstance calls the RegulationUtilsWrapper constructor in that same order.
 */
package com.briratro.redbull.ruleset;

import android.content.Context;

import com.briratro.redbull.database.AlertDbAccessor;
import com.briratro.redbull.model.roles.ActiveVehicle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RegulationUtilsWrapper_Factory implements Factory<RegulationUtilsWrapper> {
  /**
   * Providers are stored rather than their values, so values are requested at each get() call
   * instead of once at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RulesetLogicFactory> rulesetLogicFactoryProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  private final Provider<AlertDbAccessor> alertDbAccessProvider;

  private final Provider<EventBus> eventBusProvider;

  public RegulationUtilsWrapper_Factory(Provider<Context> contextProvider,
      Provider<RulesetLogicFactory> rulesetLogicFactoryProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<AlertDbAccessor> alertDbAccessProvider, Provider<EventBus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.rulesetLogicFactoryProvider = rulesetLogicFactoryProvider;
    this.activeVehicleProvider = activeVehicleProvider;
    this.alertDbAccessProvider = alertDbAccessProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public RegulationUtilsWrapper get() {
    // Java evaluates these arguments left to right, so each provider is queried once per call in
    // constructor-parameter order; if any provider throws, no wrapper is built.
    return newInstance(contextProvider.get(), rulesetLogicFactoryProvider.get(),
        activeVehicleProvider.get(), alertDbAccessProvider.get(), eventBusProvider.get());
  }

  public static RegulationUtilsWrapper_Factory create(Provider<Context> contextProvider,
      Provider<RulesetLogicFactory> rulesetLogicFactoryProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<AlertDbAccessor> alertDbAccessProvider, Provider<EventBus> eventBusProvider) {
    return new RegulationUtilsWrapper_Factory(contextProvider, rulesetLogicFactoryProvider,
        activeVehicleProvider, alertDbAccessProvider, eventBusProvider);
  }

  /**
   * Takes already-resolved dependencies instead of providers; get() also builds through here, so
   * both paths construct the wrapper the same way.
   */
  public static RegulationUtilsWrapper newInstance(Context context,
      RulesetLogicFactory rulesetLogicFactory, ActiveVehicle activeVehicle,
      AlertDbAccessor alertDbAccessor, EventBus eventBus) {
    return new RegulationUtilsWrapper(context, rulesetLogicFactory, activeVehicle, alertDbAccessor,
        eventBus);
  }
}
