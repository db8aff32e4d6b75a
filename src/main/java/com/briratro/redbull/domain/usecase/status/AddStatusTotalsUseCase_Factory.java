/*
 * Supplies AddStatusTotalsUseCase objects to Dagger from five stored providers: active drivers,
 * the DataRecordingStateMachine, the StatusCommentUtils, the RTEStore and the active vehicle. The
 * constructor and create only store the providers. get() resolves all five in declaration order
 * and passes them to newInstance, which constructs a fresh use case each time. The same use-case
 * type is also a dependency taken by UpdateLatestStatusTotalsUseCase_Factory.
 */
package com.briratro.redbull.domain.usecase.status;

import com.briratro.redbull.eventbus.RTEStore;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.selfmonitoring.statemachines.DataRecordingStateMachine;
import com.briratro.redbull.utilities.StatusCommentUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStatusTotalsUseCase_Factory implements Factory<AddStatusTotalsUseCase> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<DataRecordingStateMachine> dataRecordingStateMachineProvider;

  private final Provider<StatusCommentUtils> statusCommentUtilsProvider;

  private final Provider<RTEStore> rteStoreProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  /**
   * Parameter order here, in create and in newInstance must stay aligned with the use case's
   * constructor, which receives the five values by position.
   */
  public AddStatusTotalsUseCase_Factory(Provider<ActiveDrivers> activeDriversProvider,
      Provider<DataRecordingStateMachine> dataRecordingStateMachineProvider,
      Provider<StatusCommentUtils> statusCommentUtilsProvider,
      Provider<RTEStore> rteStoreProvider, Provider<ActiveVehicle> activeVehicleProvider) {
    this.activeDriversProvider = activeDriversProvider;
    this.dataRecordingStateMachineProvider = dataRecordingStateMachineProvider;
    this.statusCommentUtilsProvider = statusCommentUtilsProvider;
    this.rteStoreProvider = rteStoreProvider;
    this.activeVehicleProvider = activeVehicleProvider;
  }

  @Override
  public AddStatusTotalsUseCase get() {
    // Each call asks every provider once and keeps nothing. Whether state such as the active
    // drivers is shared between use cases therefore depends only on what the providers return.
    return newInstance(activeDriversProvider.get(), dataRecordingStateMachineProvider.get(), statusCommentUtilsProvider.get(), rteStoreProvider.get(), activeVehicleProvider.get());
  }

  public static AddStatusTotalsUseCase_Factory create(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<DataRecordingStateMachine> dataRecordingStateMachineProvider,
      Provider<StatusCommentUtils> statusCommentUtilsProvider,
      Provider<RTEStore> rteStoreProvider, Provider<ActiveVehicle> activeVehicleProvider) {
    return new AddStatusTotalsUseCase_Factory(activeDriversProvider, dataRecordingStateMachineProvider, statusCommentUtilsProvider, rteStoreProvider, activeVehicleProvider);
  }

  public static AddStatusTotalsUseCase newInstance(ActiveDrivers activeDrivers,
      DataRecordingStateMachine dataRecordingStateMachine, StatusCommentUtils statusCommentUtils,
      RTEStore rteStore, ActiveVehicle activeVehicle) {
    return new AddStatusTotalsUseCase(activeDrivers, dataRecordingStateMachine, statusCommentUtils, rteStore, activeVehicle);
  }
}
