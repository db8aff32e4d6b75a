/*
 * Dagger factory that constructs an EventsStatusViewModel from four dependencies: the diagnostic
 * and malfunction data service, the diagnostic event use case, an EventBus and a
 * CoroutineContextProvider. The factory stores only providers. get() reads each provider once, in
 * constructor-parameter order, and passes the results to newInstance(), which calls the view
 * model's constructor. Every get() therefore yields a new view model, and create() likewise builds
 * a new factory rather than reusing one.
 */
package com.telmera.eld.app.debugviews;

import com.briratro.redbull.selfmonitoring.DiagnosticEventUseCase;
import com.briratro.redbull.selfmonitoring.DiagnosticMalfunctionDataService;
import com.briratro.redbull.utilities.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EventsStatusViewModel_Factory implements Factory<EventsStatusViewModel> {
  private final Provider<DiagnosticMalfunctionDataService> diagnosticMalfunctionDataServiceProvider;

  private final Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Despite its name, this supplies a CoroutineContextProvider, not an Android Context.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  public EventsStatusViewModel_Factory(
      Provider<DiagnosticMalfunctionDataService> diagnosticMalfunctionDataServiceProvider,
      Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<CoroutineContextProvider> contextProvider) {
    this.diagnosticMalfunctionDataServiceProvider = diagnosticMalfunctionDataServiceProvider;
    this.diagnosticEventUseCaseProvider = diagnosticEventUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventsStatusViewModel get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // not called and no view model is built.
    return newInstance(diagnosticMalfunctionDataServiceProvider.get(), diagnosticEventUseCaseProvider.get(), eventBusProvider.get(), contextProvider.get());
  }

  public static EventsStatusViewModel_Factory create(
      Provider<DiagnosticMalfunctionDataService> diagnosticMalfunctionDataServiceProvider,
      Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<CoroutineContextProvider> contextProvider) {
    return new EventsStatusViewModel_Factory(diagnosticMalfunctionDataServiceProvider, diagnosticEventUseCaseProvider, eventBusProvider, contextProvider);
  }

  public static EventsStatusViewModel newInstance(
      DiagnosticMalfunctionDataService diagnosticMalfunctionDataService,
      DiagnosticEventUseCase diagnosticEventUseCase, EventBus eventBus,
      CoroutineContextProvider contextProvider) {
    return new EventsStatusViewModel(diagnosticMalfunctionDataService, diagnosticEventUseCase, eventBus, contextProvider);
  }
}
