/*
 * Produces a new AppDataSummaryFragment on every get call and sets its lastInformationAdapter from
 * the provider before returning it. It reuses the setter in
 * AppDataSummaryFragment_MembersInjector.
 */
package com.briratro.redbull.ui.fragments;

import com.briratro.redbull.ui.adapters.diagnostic.LastInformationAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataSummaryFragment_Factory implements Factory<AppDataSummaryFragment> {
  private final Provider<LastInformationAdapter> lastInformationAdapterProvider;

  public AppDataSummaryFragment_Factory(
      Provider<LastInformationAdapter> lastInformationAdapterProvider) {
    this.lastInformationAdapterProvider = lastInformationAdapterProvider;
  }

  /**
   * The adapter is fetched anew on each call, so whether two fragments share one adapter depends
   * on the provider's scope.
   */
  @Override
  public AppDataSummaryFragment get() {
    AppDataSummaryFragment instance = newInstance();
    AppDataSummaryFragment_MembersInjector.injectLastInformationAdapter(instance, lastInformationAdapterProvider.get());
    return instance;
  }

  public static AppDataSummaryFragment_Factory create(
      Provider<LastInformationAdapter> lastInformationAdapterProvider) {
    return new AppDataSummaryFragment_Factory(lastInformationAdapterProvider);
  }

  /**
   * Returns the fragment with its adapter field still unset.
   */
  public static AppDataSummaryFragment newInstance() {
    return new AppDataSummaryFragment();
  }
}
