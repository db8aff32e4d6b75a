/*
 * Dagger factory that assembles a DriverDetailsPresenter from ten providers: the driver-details
 * and logout use cases, the operation manager, logbook preferences, lock-screen state, malfunction
 * data, alerts, coroutine context, current-status use case and event bus. create only stores the
 * providers. get resolves each provider and forwards the values to newInstance, which calls the
 * presenter's constructor, so the factory itself never holds a built presenter.
 */
package com.briratro.redbull.ui.presenter;

import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.presentation.lockscreen.LockScreenStateHolder;
import com.briratro.redbull.selfmonitoring.DiagnosticMalfunctionDataService;
import com.briratro.redbull.status.usecase.GetCurrentStatusUseCase;
import com.briratro.redbull.ui.operations.OperationManager;
import com.briratro.redbull.ui.usecase.AlertUseCase;
import com.briratro.redbull.ui.usecase.DriverDetailsPresenterUseCase;
import com.briratro.redbull.ui.usecase.logout.LogoutDriverUseCase;
import com.briratro.redbull.utilities.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DriverDetailsPresenter_Factory implements Factory<DriverDetailsPresenter> {
    /**
     * One provider per constructor parameter, kept in the order the presenter's constructor takes
     * them; no provider is asked for a value until get runs.
     */
    private final Provider<DriverDetailsPresenterUseCase> driverDetailsPresenterUseCaseProvider;
    private final Provider<LogoutDriverUseCase> logoutDriverUseCaseProvider;
    private final Provider<OperationManager> operationManagerProvider;
    private final Provider<LogbookPreferences> logbookPreferencesProvider;
    private final Provider<LockScreenStateHolder> lockScreenStateHolderProvider;
    private final Provider<DiagnosticMalfunctionDataService> diagnosticMalfunctionDataServiceProvider;
    private final Provider<AlertUseCase> alertUseCaseProvider;
    private final Provider<CoroutineContextProvider> contextProvider;
    private final Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider;
    private final Provider<EventBus> eventBusProvider;

    /**
     * Only stores the providers, so creating a dependency is deferred until get is called; adding
     * a presenter dependency means adding a field, a parameter here and in create, and an argument
     * in get and newInstance.
     */
    public DriverDetailsPresenter_Factory(Provider<DriverDetailsPresenterUseCase> driverDetailsPresenterUseCaseProvider, Provider<LogoutDriverUseCase> logoutDriverUseCaseProvider, Provider<OperationManager> operationManagerProvider, Provider<LogbookPreferences> logbookPreferencesProvider, Provider<LockScreenStateHolder> lockScreenStateHolderProvider, Provider<DiagnosticMalfunctionDataService> diagnosticMalfunctionDataServiceProvider, Provider<AlertUseCase> alertUseCaseProvider, Provider<CoroutineContextProvider> contextProvider, Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider, Provider<EventBus> eventBusProvider) {
        this.driverDetailsPresenterUseCaseProvider = driverDetailsPresenterUseCaseProvider;
        this.logoutDriverUseCaseProvider = logoutDriverUseCaseProvider;
        this.operationManagerProvider = operationManagerProvider;
        this.logbookPreferencesProvider = logbookPreferencesProvider;
        this.lockScreenStateHolderProvider = lockScreenStateHolderProvider;
        this.diagnosticMalfunctionDataServiceProvider = diagnosticMalfunctionDataServiceProvider;
        this.alertUseCaseProvider = alertUseCaseProvider;
        this.contextProvider = contextProvider;
        this.getCurrentStatusUseCaseProvider = getCurrentStatusUseCaseProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public DriverDetailsPresenter get() {
        // Resolves all ten providers once per call, in field order, and passes the values by
        // position. Because the ten parameter types all differ, a misordered argument fails to
        // compile instead of wiring the wrong dependency. Each call returns a new presenter.
        return newInstance(driverDetailsPresenterUseCaseProvider.get(), logoutDriverUseCaseProvider.get(), operationManagerProvider.get(), logbookPreferencesProvider.get(), lockScreenStateHolderProvider.get(), diagnosticMalfunctionDataServiceProvider.get(), alertUseCaseProvider.get(), contextProvider.get(), getCurrentStatusUseCaseProvider.get(), eventBusProvider.get());
    }

    /**
     * Static entry point for obtaining the factory; it does the same as calling the constructor
     * with the same ten providers.
     */
    public static DriverDetailsPresenter_Factory create(Provider<DriverDetailsPresenterUseCase> driverDetailsPresenterUseCaseProvider, Provider<LogoutDriverUseCase> logoutDriverUseCaseProvider, Provider<OperationManager> operationManagerProvider, Provider<LogbookPreferences> logbookPreferencesProvider, Provider<LockScreenStateHolder> lockScreenStateHolderProvider, Provider<DiagnosticMalfunctionDataService> diagnosticMalfunctionDataServiceProvider, Provider<AlertUseCase> alertUseCaseProvider, Provider<CoroutineContextProvider> contextProvider, Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider, Provider<EventBus> eventBusProvider) {
        return new DriverDetailsPresenter_Factory(driverDetailsPresenterUseCaseProvider, logoutDriverUseCaseProvider, operationManagerProvider, logbookPreferencesProvider, lockScreenStateHolderProvider, diagnosticMalfunctionDataServiceProvider, alertUseCaseProvider, contextProvider, getCurrentStatusUseCaseProvider, eventBusProvider);
    }

    /**
     * Builds the presenter directly from values that are already resolved and bypasses the
     * providers; get goes through here, so the constructor call exists in only one place.
     */
    public static DriverDetailsPresenter newInstance(DriverDetailsPresenterUseCase driverDetailsPresenterUseCase, LogoutDriverUseCase logoutDriverUseCase, OperationManager operationManager, LogbookPreferences logbookPreferences, LockScreenStateHolder lockScreenStateHolder, DiagnosticMalfunctionDataService diagnosticMalfunctionDataService, AlertUseCase alertUseCase, CoroutineContextProvider contextProvider, GetCurrentStatusUseCase getCurrentStatusUseCase, EventBus eventBus) {
        return new DriverDetailsPresenter(driverDetailsPresenterUseCase, logoutDriverUseCase, operationManager, logbookPreferences, lockScreenStateHolder, diagnosticMalfunctionDataService, alertUseCase, contextProvider, getCurrentStatusUseCase, eventBus);
    }
}
