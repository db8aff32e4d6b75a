/*
 * Builds an AutoDutyPresenter from seven dependencies, each held as a provider. The constructor
 * and create only store the providers. get resolves all seven on each call and passes them
 * positionally to newInstance, which calls the presenter constructor, so every call yields a new
 * presenter. newInstance can also be called directly with ready objects.
 */
package com.briratro.redbull.presentation.autoduty;

import com.briratro.redbull.domain.usecase.driving.ChangeStatusFromLockScreenUseCase;
import com.briratro.redbull.executors.SchedulerProvider;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.presentation.lockscreen.LockScreenStateHolder;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.AppSeeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AutoDutyPresenter_Factory implements Factory<AutoDutyPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ChangeStatusFromLockScreenUseCase> changeStatusFromLockScreenUseCaseProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  /**
   * Holds a provider of SchedulerProvider; the same name in newInstance refers to the resolved
   * SchedulerProvider itself, not to this provider.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<LockScreenStateHolder> lockScreenStateHolderProvider;

  private final Provider<AppSeeUtils> appSeeUtilsProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  /**
   * The parameter order here sets the order in which get later resolves the providers.
   */
  public AutoDutyPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<ChangeStatusFromLockScreenUseCase> changeStatusFromLockScreenUseCaseProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<LockScreenStateHolder> lockScreenStateHolderProvider,
      Provider<AppSeeUtils> appSeeUtilsProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.changeStatusFromLockScreenUseCaseProvider = changeStatusFromLockScreenUseCaseProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.schedulerProvider = schedulerProvider;
    this.lockScreenStateHolderProvider = lockScreenStateHolderProvider;
    this.appSeeUtilsProvider = appSeeUtilsProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  /**
   * Providers are queried left to right in argument order; if one throws, the later ones are not
   * called and no presenter is created.
   */
  @Override
  public AutoDutyPresenter get() {
    return newInstance(eventBusProvider.get(), changeStatusFromLockScreenUseCaseProvider.get(), alarmSchedulerProvider.get(), schedulerProvider.get(), lockScreenStateHolderProvider.get(), appSeeUtilsProvider.get(), logbookPreferencesProvider.get());
  }

  /**
   * Returns the same thing the constructor would, taking the providers in the same order.
   */
  public static AutoDutyPresenter_Factory create(Provider<EventBus> eventBusProvider,
      Provider<ChangeStatusFromLockScreenUseCase> changeStatusFromLockScreenUseCaseProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<LockScreenStateHolder> lockScreenStateHolderProvider,
      Provider<AppSeeUtils> appSeeUtilsProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    return new AutoDutyPresenter_Factory(eventBusProvider, changeStatusFromLockScreenUseCaseProvider, alarmSchedulerProvider, schedulerProvider, lockScreenStateHolderProvider, appSeeUtilsProvider, logbookPreferencesProvider);
  }

  /**
   * Arguments are forwarded unchanged and in this order to the AutoDutyPresenter constructor.
   * Adding, removing or reordering a dependency there requires matching edits to the fields, the
   * constructor, create, get and this method.
   */
  public static AutoDutyPresenter newInstance(EventBus eventBus,
      ChangeStatusFromLockScreenUseCase changeStatusFromLockScreenUseCase,
      AlarmScheduler alarmScheduler, SchedulerProvider schedulerProvider,
      LockScreenStateHolder lockScreenStateHolder, AppSeeUtils appSeeUtils,
      LogbookPreferences logbookPreferences) {
    return new AutoDutyPresenter(eventBus, changeStatusFromLockScreenUseCase, alarmScheduler, schedulerProvider, lockScreenStateHolder, appSeeUtils, logbookPreferences);
  }
}
