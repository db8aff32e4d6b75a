/*
 * Builds SpecialDrivingCircumstanceEventUseCase objects from seven providers. The factory stores
 * the providers without calling them. Each get asks every provider once and passes the values to
 * newInstance, which calls the use case's constructor. Two of the providers take use cases built
 * elsewhere in this package, a StatusChangeEventUseCase and a
 * SpecialDrivingCircumstanceDutyEventUseCase, so this factory can sit on top of the factories for
 * those types.
 */
package com.briratro.redbull.status.usecase;

import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase;
import com.briratro.redbull.events.usecase.SequenceIdGenerator;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.LocationUtilsWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stateless apart from its final provider fields, so a single instance can be reused for any
 * number of get calls.
 */
public final class SpecialDrivingCircumstanceEventUseCase_Factory implements Factory<SpecialDrivingCircumstanceEventUseCase> {
  /**
   * Can be a StatusChangeEventUseCase_Factory, since that class is a Provider of
   * StatusChangeEventUseCase.
   */
  private final Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider;

  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  private final Provider<EventDbAccessor> eventDbAccessorProvider;

  private final Provider<SequenceIdGenerator> sequenceIdGeneratorProvider;

  private final Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider;

  private final Provider<LocationUtilsWrapper> locationUtilsWrapperProvider;

  /**
   * When a SpecialDrivingCircumstanceDutyEventUseCase_Factory is passed in directly, every get
   * here also builds a fresh duty-event use case.
   */
  private final Provider<SpecialDrivingCircumstanceDutyEventUseCase> specialDrivingCircumstanceDutyEventUseCaseProvider;

  /**
   * Stores the seven providers without calling or null-checking them. A null provider fails only
   * once get reaches it.
   */
  public SpecialDrivingCircumstanceEventUseCase_Factory(
      Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<SequenceIdGenerator> sequenceIdGeneratorProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<LocationUtilsWrapper> locationUtilsWrapperProvider,
      Provider<SpecialDrivingCircumstanceDutyEventUseCase> specialDrivingCircumstanceDutyEventUseCaseProvider) {
    this.statusChangeEventUseCaseProvider = statusChangeEventUseCaseProvider;
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
    this.eventDbAccessorProvider = eventDbAccessorProvider;
    this.sequenceIdGeneratorProvider = sequenceIdGeneratorProvider;
    this.eventLocalChangeSaveUseCaseProvider = eventLocalChangeSaveUseCaseProvider;
    this.locationUtilsWrapperProvider = locationUtilsWrapperProvider;
    this.specialDrivingCircumstanceDutyEventUseCaseProvider = specialDrivingCircumstanceDutyEventUseCaseProvider;
  }

  @Override
  public SpecialDrivingCircumstanceEventUseCase get() {
    // Providers are asked in constructor-parameter order, each exactly once per call. A throw from
    // one stops the rest, and newInstance's new gives each successful call its own instance.
    return newInstance(
        statusChangeEventUseCaseProvider.get(),
        hosDataPersistenceProvider.get(),
        eventDbAccessorProvider.get(),
        sequenceIdGeneratorProvider.get(),
        eventLocalChangeSaveUseCaseProvider.get(),
        locationUtilsWrapperProvider.get(),
        specialDrivingCircumstanceDutyEventUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static SpecialDrivingCircumstanceEventUseCase_Factory create(
      Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<SequenceIdGenerator> sequenceIdGeneratorProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<LocationUtilsWrapper> locationUtilsWrapperProvider,
      Provider<SpecialDrivingCircumstanceDutyEventUseCase> specialDrivingCircumstanceDutyEventUseCaseProvider) {
    return new SpecialDrivingCircumstanceEventUseCase_Factory(
        statusChangeEventUseCaseProvider,
        hosDataPersistenceProvider,
        eventDbAccessorProvider,
        sequenceIdGeneratorProvider,
        eventLocalChangeSaveUseCaseProvider,
        locationUtilsWrapperProvider,
        specialDrivingCircumstanceDutyEventUseCaseProvider);
  }

  /**
   * The last parameter is named dutyEventUseCase rather than following the provider's name.
   * Matching is purely by position, so the order here must line up with the use case's
   * constructor.
   */
  public static SpecialDrivingCircumstanceEventUseCase newInstance(
      StatusChangeEventUseCase statusChangeEventUseCase,
      HosDataPersistence hosDataPersistence, EventDbAccessor eventDbAccessor,
      SequenceIdGenerator sequenceIdGenerator,
      EventLocalChangeSaveUseCase eventLocalChangeSaveUseCase,
      LocationUtilsWrapper locationUtilsWrapper,
      SpecialDrivingCircumstanceDutyEventUseCase dutyEventUseCase) {
    return new SpecialDrivingCircumstanceEventUseCase(
        statusChangeEventUseCase,
        hosDataPersistence,
        eventDbAccessor,
        sequenceIdGenerator,
        eventLocalChangeSaveUseCase,
        locationUtilsWrapper,
        dutyEventUseCase);
  }
}
