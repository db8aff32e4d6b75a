/*
 * Builds GetDrivingTimeRemainingUseCase from four dial use cases: daily driving, daily on-duty,
 * cycle on-duty and mandatory break. The factories for those four, shown alongside, each build
 * their use case from an RTEStore, so this factory sits one level above them. get() resolves the
 * four providers and passes them to newInstance, which calls the constructor. create() mirrors the
 * public constructor.
 */
package com.briratro.redbull.domain.usecase.driving;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class GetDrivingTimeRemainingUseCase_Factory
    implements Factory<GetDrivingTimeRemainingUseCase> {
  // Providers are kept rather than instances, so each get() takes whatever the dial use case
  // bindings supply at that moment.
  private final Provider<GetDailyDrivingTimeDialUseCase> getDailyDrivingTimeDialUseCaseProvider;

  private final Provider<GetDailyOnDutyTimeDialUseCase> getDailyOnDutyTimeDialUseCaseProvider;

  private final Provider<GetCycleOnDutyTimeDialUseCase> getCycleOnDutyTimeDialUseCaseProvider;

  private final Provider<GetMandatoryBreakTimeDialUseCase> getMandatoryBreakTimeDialUseCaseProvider;

  public GetDrivingTimeRemainingUseCase_Factory(
      Provider<GetDailyDrivingTimeDialUseCase> getDailyDrivingTimeDialUseCaseProvider,
      Provider<GetDailyOnDutyTimeDialUseCase> getDailyOnDutyTimeDialUseCaseProvider,
      Provider<GetCycleOnDutyTimeDialUseCase> getCycleOnDutyTimeDialUseCaseProvider,
      Provider<GetMandatoryBreakTimeDialUseCase> getMandatoryBreakTimeDialUseCaseProvider) {
    this.getDailyDrivingTimeDialUseCaseProvider = getDailyDrivingTimeDialUseCaseProvider;
    this.getDailyOnDutyTimeDialUseCaseProvider = getDailyOnDutyTimeDialUseCaseProvider;
    this.getCycleOnDutyTimeDialUseCaseProvider = getCycleOnDutyTimeDialUseCaseProvider;
    this.getMandatoryBreakTimeDialUseCaseProvider = getMandatoryBreakTimeDialUseCaseProvider;
  }

  @Override
  public GetDrivingTimeRemainingUseCase get() {
    // The providers are resolved left to right in constructor order. A failure in any dial
    // provider stops construction, and on success each call returns a new use case.
    return newInstance(
        getDailyDrivingTimeDialUseCaseProvider.get(),
        getDailyOnDutyTimeDialUseCaseProvider.get(),
        getCycleOnDutyTimeDialUseCaseProvider.get(),
        getMandatoryBreakTimeDialUseCaseProvider.get());
  }

  public static GetDrivingTimeRemainingUseCase_Factory create(
      Provider<GetDailyDrivingTimeDialUseCase> getDailyDrivingTimeDialUseCaseProvider,
      Provider<GetDailyOnDutyTimeDialUseCase> getDailyOnDutyTimeDialUseCaseProvider,
      Provider<GetCycleOnDutyTimeDialUseCase> getCycleOnDutyTimeDialUseCaseProvider,
      Provider<GetMandatoryBreakTimeDialUseCase> getMandatoryBreakTimeDialUseCaseProvider) {
    return new GetDrivingTimeRemainingUseCase_Factory(
        getDailyDrivingTimeDialUseCaseProvider,
        getDailyOnDutyTimeDialUseCaseProvider,
        getCycleOnDutyTimeDialUseCaseProvider,
        getMandatoryBreakTimeDialUseCaseProvider);
  }

  public static GetDrivingTimeRemainingUseCase newInstance(
      GetDailyDrivingTimeDialUseCase getDailyDrivingTimeDialUseCase,
      GetDailyOnDutyTimeDialUseCase getDailyOnDutyTimeDialUseCase,
      GetCycleOnDutyTimeDialUseCase getCycleOnDutyTimeDialUseCase,
      GetMandatoryBreakTimeDialUseCase getMandatoryBreakTimeDialUseCase) {
    // The four parameter types differ, so reordering these arguments fails to compile instead of
    // mixing up the dials.
    return new GetDrivingTimeRemainingUseCase(
        getDailyDrivingTimeDialUseCase,
        getDailyOnDutyTimeDialUseCase,
        getCycleOnDutyTimeDialUseCase,
        getMandatoryBreakTimeDialUseCase);
  }
}
