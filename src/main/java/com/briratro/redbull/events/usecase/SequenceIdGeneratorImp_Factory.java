/*
 * Builds SequenceIdGeneratorImp from a StorableSequence, an event database accessor and a driver
 * info provider. The three Providers passed to create are kept in fields, get resolves them on
 * each call, and newInstance hands them to the constructor in that order.
 */
package com.briratro.redbull.events.usecase;

import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.preferences.StorableSequence;
import com.briratro.redbull.ui.usecase.DriverInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SequenceIdGeneratorImp_Factory implements Factory<SequenceIdGeneratorImp> {
  /**
   * The field name reverses the type name; the field holds a Provider of StorableSequence.
   */
  private final Provider<StorableSequence> sequenceStorableProvider;

  private final Provider<EventDbAccessor> eventDbAccessorProvider;

  /**
   * As in EventDownloadUseCase_Factory, this field is a Provider of DriverInfoProvider rather than
   * a driver info provider itself.
   */
  private final Provider<DriverInfoProvider> driverInfoProvider;

  public SequenceIdGeneratorImp_Factory(Provider<StorableSequence> sequenceStorableProvider, Provider<EventDbAccessor> eventDbAccessorProvider, Provider<DriverInfoProvider> driverInfoProvider) {
    this.sequenceStorableProvider = sequenceStorableProvider;
    this.eventDbAccessorProvider = eventDbAccessorProvider;
    this.driverInfoProvider = driverInfoProvider;
  }

  @Override
  public SequenceIdGeneratorImp get() {
    // Every call yields a fresh generator. Whether generators share the stored sequence depends on
    // the scope of the StorableSequence provider.
    return newInstance(sequenceStorableProvider.get(), eventDbAccessorProvider.get(), driverInfoProvider.get());
  }

  public static SequenceIdGeneratorImp_Factory create(Provider<StorableSequence> sequenceStorableProvider, Provider<EventDbAccessor> eventDbAccessorProvider, Provider<DriverInfoProvider> driverInfoProvider) {
    return new SequenceIdGeneratorImp_Factory(sequenceStorableProvider, eventDbAccessorProvider, driverInfoProvider);
  }

  public static SequenceIdGeneratorImp newInstance(StorableSequence sequenceStorable, EventDbAccessor eventDbAccessor, DriverInfoProvider driverInfoProvider) {
    return new SequenceIdGeneratorImp(sequenceStorable, eventDbAccessor, driverInfoProvider);
  }
}
