/*
 * Creates DiagnosticDataUseCase objects from seven providers: ActiveDrivers, HardwareManager, an
 * Android Context, and four SynchronizableDataDataSource providers, one each for Event,
 * Inspection, Assignment and StatusChange records. get() resolves all seven and passes them to
 * newInstance(), which calls the use case constructor in the same order. The factory keeps only
 * the providers between calls.
 */
package com.briratro.redbull.ui.usecase;

import android.content.Context;

import com.briratro.redbull.model.Assignment;
import com.briratro.redbull.model.Inspection;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.model.events.Event;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.HardwareManager;
import com.telmera.eld.data.source.SynchronizableDataDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosticDataUseCase_Factory implements Factory<DiagnosticDataUseCase> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<HardwareManager> hardwareManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * The four data source providers share one raw type and differ only in their type argument. The
   * generic parameters are what keep events, inspections, assignments and status changes from
   * being mixed up, since at runtime erasure leaves no difference between them.
   */
  private final Provider<SynchronizableDataDataSource<Event>> eventSyncDataSourceProvider;

  private final Provider<SynchronizableDataDataSource<Inspection>> inspectionSyncDataSourceProvider;

  private final Provider<SynchronizableDataDataSource<Assignment>> assignmentSyncDataSourceProvider;

  private final Provider<SynchronizableDataDataSource<StatusChange>> statusChangeSyncDataSourceProvider;

  /**
   * Stores the seven providers without resolving them. Each must be bound for its exact type
   * argument, or the compiler rejects the wiring.
   */
  public DiagnosticDataUseCase_Factory(Provider<ActiveDrivers> activeDriversProvider,
      Provider<HardwareManager> hardwareManagerProvider, Provider<Context> contextProvider,
      Provider<SynchronizableDataDataSource<Event>> eventSyncDataSourceProvider,
      Provider<SynchronizableDataDataSource<Inspection>> inspectionSyncDataSourceProvider,
      Provider<SynchronizableDataDataSource<Assignment>> assignmentSyncDataSourceProvider,
      Provider<SynchronizableDataDataSource<StatusChange>> statusChangeSyncDataSourceProvider) {
    this.activeDriversProvider = activeDriversProvider;
    this.hardwareManagerProvider = hardwareManagerProvider;
    this.contextProvider = contextProvider;
    this.eventSyncDataSourceProvider = eventSyncDataSourceProvider;
    this.inspectionSyncDataSourceProvider = inspectionSyncDataSourceProvider;
    this.assignmentSyncDataSourceProvider = assignmentSyncDataSourceProvider;
    this.statusChangeSyncDataSourceProvider = statusChangeSyncDataSourceProvider;
  }

  /**
   * Resolves the providers in declaration order (drivers, hardware, context, then the event,
   * inspection, assignment and status change sources) and returns a new DiagnosticDataUseCase on
   * each call.
   */
  @Override
  public DiagnosticDataUseCase get() {
    return newInstance(activeDriversProvider.get(), hardwareManagerProvider.get(), contextProvider.get(), eventSyncDataSourceProvider.get(), inspectionSyncDataSourceProvider.get(), assignmentSyncDataSourceProvider.get(), statusChangeSyncDataSourceProvider.get());
  }

  /**
   * Static equivalent of the constructor, for callers that prefer a factory method.
   */
  public static DiagnosticDataUseCase_Factory create(Provider<ActiveDrivers> activeDriversProvider,
      Provider<HardwareManager> hardwareManagerProvider, Provider<Context> contextProvider,
      Provider<SynchronizableDataDataSource<Event>> eventSyncDataSourceProvider,
      Provider<SynchronizableDataDataSource<Inspection>> inspectionSyncDataSourceProvider,
      Provider<SynchronizableDataDataSource<Assignment>> assignmentSyncDataSourceProvider,
      Provider<SynchronizableDataDataSource<StatusChange>> statusChangeSyncDataSourceProvider) {
    return new DiagnosticDataUseCase_Factory(activeDriversProvider, hardwareManagerProvider, contextProvider, eventSyncDataSourceProvider, inspectionSyncDataSourceProvider, assignmentSyncDataSourceProvider, statusChangeSyncDataSourceProvider);
  }

  /**
   * Direct construction path for callers holding resolved values. The four data source arguments
   * must stay in event, inspection, assignment, status change order to match the use case
   * constructor.
   */
  public static DiagnosticDataUseCase newInstance(ActiveDrivers activeDrivers,
      HardwareManager hardwareManager, Context context,
      SynchronizableDataDataSource<Event> eventSyncDataSource,
      SynchronizableDataDataSource<Inspection> inspectionSyncDataSource,
      SynchronizableDataDataSource<Assignment> assignmentSyncDataSource,
      SynchronizableDataDataSource<StatusChange> statusChangeSyncDataSource) {
    return new DiagnosticDataUseCase(activeDrivers, hardwareManager, context, eventSyncDataSource, inspectionSyncDataSource, assignmentSyncDataSource, statusChangeSyncDataSource);
  }
}
