/*
 * Injects the single LastInformationAdapter field of an AppDataSummaryFragment that already
 * exists. It queries the stored provider on each injectMembers call.
 */
package com.briratro.redbull.ui.fragments;

import com.briratro.redbull.ui.adapters.diagnostic.LastInformationAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppDataSummaryFragment_MembersInjector implements MembersInjector<AppDataSummaryFragment> {
  private final Provider<LastInformationAdapter> lastInformationAdapterProvider;

  public AppDataSummaryFragment_MembersInjector(
      Provider<LastInformationAdapter> lastInformationAdapterProvider) {
    this.lastInformationAdapterProvider = lastInformationAdapterProvider;
  }

  public static MembersInjector<AppDataSummaryFragment> create(
      Provider<LastInformationAdapter> lastInformationAdapterProvider) {
    return new AppDataSummaryFragment_MembersInjector(lastInformationAdapterProvider);
  }

  @Override
  public void injectMembers(AppDataSummaryFragment instance) {
    injectLastInformationAdapter(instance, lastInformationAdapterProvider.get());
  }

  /**
   * Writes the field directly, so it must not be private in the fragment.
   * AppDataSummaryFragment_Factory uses this same setter, and null is stored without a check.
   */
  public static void injectLastInformationAdapter(AppDataSummaryFragment instance,
      LastInformationAdapter lastInformationAdapter) {
    instance.lastInformationAdapter = lastInformationAdapter;
  }
}
