/*
 * Fills the five injected fields of an EldReportGenerator from Provider objects held since
 * construction. injectMembers asks each provider for a value on every call and passes it to a
 * static setter, which assigns the package-private field directly. That is why those fields in
 * EldReportGenerator cannot be private. Whether repeated injections share instances depends only
 * on how each provider is scoped.
 */
package com.briratro.redbull.services;

import com.briratro.redbull.bluetooth.common.VTUConnectionTypePreferenceHolder;
import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.eldoutput.ReportFactory;
import com.briratro.redbull.events.mileage.MileageManager;
import com.briratro.redbull.utilities.EventUIUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EldReportGenerator_MembersInjector implements MembersInjector<EldReportGenerator> {
  private final Provider<MileageManager> mileageManagerProvider;

  private final Provider<EventUIUtils> eventUIUtilsProvider;

  private final Provider<VTUConnectionTypePreferenceHolder> vtuConnectionTypePreferenceHolderProvider;

  private final Provider<EventDbAccessor> eventDbAccessorProvider;

  private final Provider<ReportFactory> reportFactoryProvider;

  public EldReportGenerator_MembersInjector(Provider<MileageManager> mileageManagerProvider,
      Provider<EventUIUtils> eventUIUtilsProvider,
      Provider<VTUConnectionTypePreferenceHolder> vtuConnectionTypePreferenceHolderProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<ReportFactory> reportFactoryProvider) {
    this.mileageManagerProvider = mileageManagerProvider;
    this.eventUIUtilsProvider = eventUIUtilsProvider;
    this.vtuConnectionTypePreferenceHolderProvider = vtuConnectionTypePreferenceHolderProvider;
    this.eventDbAccessorProvider = eventDbAccessorProvider;
    this.reportFactoryProvider = reportFactoryProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it only keeps the providers and
   * resolves nothing yet.
   */
  public static MembersInjector<EldReportGenerator> create(
      Provider<MileageManager> mileageManagerProvider, Provider<EventUIUtils> eventUIUtilsProvider,
      Provider<VTUConnectionTypePreferenceHolder> vtuConnectionTypePreferenceHolderProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<ReportFactory> reportFactoryProvider) {
    return new EldReportGenerator_MembersInjector(mileageManagerProvider, eventUIUtilsProvider, vtuConnectionTypePreferenceHolderProvider, eventDbAccessorProvider, reportFactoryProvider);
  }

  @Override
  public void injectMembers(EldReportGenerator instance) {
    // Providers are resolved in this fixed order, one get() per field, so a provider that throws
    // stops injection and leaves the later fields unset.
    injectMileageManager(instance, mileageManagerProvider.get());
    injectEventUIUtils(instance, eventUIUtilsProvider.get());
    injectVtuConnectionTypePreferenceHolder(instance, vtuConnectionTypePreferenceHolderProvider.get());
    injectEventDbAccessor(instance, eventDbAccessorProvider.get());
    injectReportFactory(instance, reportFactoryProvider.get());
  }

  /**
   * Each setter can also be called on its own, for example to set one field in a test, and it
   * overwrites any value already present.
   */
  public static void injectMileageManager(EldReportGenerator instance,
      MileageManager mileageManager) {
    instance.mileageManager = mileageManager;
  }

  public static void injectEventUIUtils(EldReportGenerator instance, EventUIUtils eventUIUtils) {
    instance.eventUIUtils = eventUIUtils;
  }

  public static void injectVtuConnectionTypePreferenceHolder(EldReportGenerator instance,
      VTUConnectionTypePreferenceHolder vtuConnectionTypePreferenceHolder) {
    instance.vtuConnectionTypePreferenceHolder = vtuConnectionTypePreferenceHolder;
  }

  public static void injectEventDbAccessor(EldReportGenerator instance,
      EventDbAccessor eventDbAccessor) {
    instance.eventDbAccessor = eventDbAccessor;
  }

  public static void injectReportFactory(EldReportGenerator instance, ReportFactory reportFactory) {
    instance.reportFactory = reportFactory;
  }
}
