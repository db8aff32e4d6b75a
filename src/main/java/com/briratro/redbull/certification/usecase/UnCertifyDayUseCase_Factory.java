/*
 * Supplies UnCertifyDayUseCase objects to Dagger from three providers: timezone data,
 * certification data and a greenrobot EventBus. The component hands the providers to create once.
 * Each get call then reads one value from every provider and passes them to newInstance, which
 * calls the constructor in that fixed order.
 */
package com.briratro.redbull.certification.usecase;

import com.briratro.redbull.database.TimezoneDbAccessor;
import com.briratro.redbull.database.certification.CertificationDbAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UnCertifyDayUseCase_Factory implements Factory<UnCertifyDayUseCase> {
  private final Provider<TimezoneDbAccessor> timezoneDbAccessorProvider;

  private final Provider<CertificationDbAccessor> certificationDbAccessorProvider;

  private final Provider<EventBus> eventBusProvider;

  public UnCertifyDayUseCase_Factory(
      Provider<TimezoneDbAccessor> timezoneDbAccessorProvider,
      Provider<CertificationDbAccessor> certificationDbAccessorProvider,
      Provider<EventBus> eventBusProvider) {
    this.timezoneDbAccessorProvider = timezoneDbAccessorProvider;
    this.certificationDbAccessorProvider = certificationDbAccessorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public UnCertifyDayUseCase get() {
    // A fresh use case is built on every call, and the arguments keep the constructor's order:
    // timezone accessor, certification accessor, then event bus.
    return newInstance(
        timezoneDbAccessorProvider.get(), certificationDbAccessorProvider.get(), eventBusProvider.get());
  }

  public static UnCertifyDayUseCase_Factory create(
      Provider<TimezoneDbAccessor> timezoneDbAccessorProvider,
      Provider<CertificationDbAccessor> certificationDbAccessorProvider,
      Provider<EventBus> eventBusProvider) {
    return new UnCertifyDayUseCase_Factory(
        timezoneDbAccessorProvider, certificationDbAccessorProvider, eventBusProvider);
  }

  /**
   * Builds the use case directly from ready objects, skipping the providers.
   */
  public static UnCertifyDayUseCase newInstance(
      TimezoneDbAccessor timezoneDbAccessor,
      CertificationDbAccessor certificationDbAccessor,
      EventBus eventBus) {
    return new UnCertifyDayUseCase(timezoneDbAccessor, certificationDbAccessor, eventBus);
  }
}
