/*
 * Fills the three dependency fields of an already constructed EngineSimulatorReceiver.
 * injectMembers asks each Provider for one value and writes it through the matching static setter,
 * in the order hardwareManager, statusMachine, hosDataPersistence. Each static setter can also be
 * called alone to set one field without touching the others.
 */
package com.briratro.redbull.receivers;

import com.briratro.redbull.model.roles.HardwareManager;
import com.briratro.redbull.status.StatusMachine;
import com.briratro.redbull.utilities.HosDataPersistence;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EngineSimulatorReceiver_MembersInjector implements MembersInjector<EngineSimulatorReceiver> {
  private final Provider<HardwareManager> hardwareManagerProvider;

  private final Provider<StatusMachine> statusMachineProvider;

  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  public EngineSimulatorReceiver_MembersInjector(
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<StatusMachine> statusMachineProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider) {
    this.hardwareManagerProvider = hardwareManagerProvider;
    this.statusMachineProvider = statusMachineProvider;
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
  }

  public static MembersInjector<EngineSimulatorReceiver> create(
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<StatusMachine> statusMachineProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider) {
    return new EngineSimulatorReceiver_MembersInjector(hardwareManagerProvider, statusMachineProvider, hosDataPersistenceProvider);
  }

  /**
   * Must run before the receiver reads hardwareManager, statusMachine or hosDataPersistence,
   * because until then those fields hold whatever the receiver set itself. Each call queries every
   * provider again.
   */
  @Override
  public void injectMembers(EngineSimulatorReceiver instance) {
    injectHardwareManager(instance, hardwareManagerProvider.get());
    injectStatusMachine(instance, statusMachineProvider.get());
    injectHosDataPersistence(instance, hosDataPersistenceProvider.get());
  }

  /**
   * Assigns the field directly. This compiles only because EngineSimulatorReceiver keeps the field
   * non-private and sits in this same package, and making the field private would break this
   * method.
   */
  public static void injectHardwareManager(EngineSimulatorReceiver instance,
      HardwareManager hardwareManager) {
    instance.hardwareManager = hardwareManager;
  }

  public static void injectStatusMachine(EngineSimulatorReceiver instance,
      StatusMachine statusMachine) {
    instance.statusMachine = statusMachine;
  }

  public static void injectHosDataPersistence(EngineSimulatorReceiver instance,
      HosDataPersistence hosDataPersistence) {
    instance.hosDataPersistence = hosDataPersistence;
  }
}
