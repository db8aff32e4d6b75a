/*
 * Assembles DataSyncUseCase objects for Dagger from ten dependencies, including the Android
 * Context, the upload and download sync use cases, a version checker and two self-monitoring state
 * machines. The constructor only stores the providers. get() resolves all ten and passes them to
 * newInstance, which calls the DataSyncUseCase constructor. No result is cached here, so every
 * get() call produces a separate DataSyncUseCase and resolves each provider again; whether
 * dependencies are shared depends on how those providers are bound.
 */
package com.briratro.redbull.status.usecase.datasync;

import android.content.Context;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.rest.service.ServerTimeRestClient;
import com.briratro.redbull.selfmonitoring.statemachines.DataTransferStateMachine;
import com.briratro.redbull.selfmonitoring.statemachines.TimingStateMachine;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.utilities.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory, it serves as the Provider<DataSyncUseCase> for injection sites that need
 * this use case.
 */
@SuppressWarnings("unused")
public final class DataSyncUseCase_Factory implements Factory<DataSyncUseCase> {
    private final Provider<Context> contextProvider;
    private final Provider<ActiveDrivers> activeDriversProvider;
    private final Provider<ServerTimeRestClient> serverTimeRestClientProvider;
    /**
     * Named timeProvider, without the Provider suffix the other fields use. It is still a
     * Provider<TimeProvider> and feeds the fourth constructor argument.
     */
    private final Provider<TimeProvider> timeProvider;
    private final Provider<UploadSyncUseCase> uploadSyncUseCaseProvider;
    private final Provider<DataTransferStateMachine> dataTransferStateMachineProvider;
    /**
     * Named timingMachineProvider while its type is Provider<TimingStateMachine>; it feeds the
     * seventh constructor argument.
     */
    private final Provider<TimingStateMachine> timingMachineProvider;
    private final Provider<NetworkUseCase> networkUseCaseProvider;
    private final Provider<DriverAppVersionChecker> driverAppVersionCheckerProvider;
    private final Provider<DownloadSyncUseCase> downloadSyncUseCaseProvider;

    public DataSyncUseCase_Factory(
            Provider<Context> contextProvider,
            Provider<ActiveDrivers> activeDriversProvider,
            Provider<ServerTimeRestClient> serverTimeRestClientProvider,
            Provider<TimeProvider> timeProvider,
            Provider<UploadSyncUseCase> uploadSyncUseCaseProvider,
            Provider<DataTransferStateMachine> dataTransferStateMachineProvider,
            Provider<TimingStateMachine> timingMachineProvider,
            Provider<NetworkUseCase> networkUseCaseProvider,
            Provider<DriverAppVersionChecker> driverAppVersionCheckerProvider,
            Provider<DownloadSyncUseCase> downloadSyncUseCaseProvider) {
        // Assignments only: building the factory calls no provider, so none of the ten
        // dependencies exist yet.
        this.contextProvider = contextProvider;
        this.activeDriversProvider = activeDriversProvider;
        this.serverTimeRestClientProvider = serverTimeRestClientProvider;
        this.timeProvider = timeProvider;
        this.uploadSyncUseCaseProvider = uploadSyncUseCaseProvider;
        this.dataTransferStateMachineProvider = dataTransferStateMachineProvider;
        this.timingMachineProvider = timingMachineProvider;
        this.networkUseCaseProvider = networkUseCaseProvider;
        this.driverAppVersionCheckerProvider = driverAppVersionCheckerProvider;
        this.downloadSyncUseCaseProvider = downloadSyncUseCaseProvider;
    }

    @Override
    public DataSyncUseCase get() {
        // All ten providers are called in constructor order on each invocation. If one throws,
        // those after it are skipped and no DataSyncUseCase is created.
        return newInstance(contextProvider.get(), activeDriversProvider.get(), serverTimeRestClientProvider.get(), timeProvider.get(), uploadSyncUseCaseProvider.get(), dataTransferStateMachineProvider.get(), timingMachineProvider.get(), networkUseCaseProvider.get(), driverAppVersionCheckerProvider.get(), downloadSyncUseCaseProvider.get());
    }

    /**
     * Returns a new factory wrapping the given providers, with the same effect as the constructor.
     */
    public static DataSyncUseCase_Factory create(
            Provider<Context> contextProvider,
            Provider<ActiveDrivers> activeDriversProvider,
            Provider<ServerTimeRestClient> serverTimeRestClientProvider,
            Provider<TimeProvider> timeProvider,
            Provider<UploadSyncUseCase> uploadSyncUseCaseProvider,
            Provider<DataTransferStateMachine> dataTransferStateMachineProvider,
            Provider<TimingStateMachine> timingMachineProvider,
            Provider<NetworkUseCase> networkUseCaseProvider,
            Provider<DriverAppVersionChecker> driverAppVersionCheckerProvider,
            Provider<DownloadSyncUseCase> downloadSyncUseCaseProvider) {
        return new DataSyncUseCase_Factory(contextProvider, activeDriversProvider, serverTimeRestClientProvider, timeProvider, uploadSyncUseCaseProvider, dataTransferStateMachineProvider, timingMachineProvider, networkUseCaseProvider, driverAppVersionCheckerProvider, downloadSyncUseCaseProvider);
    }

    /**
     * Calls the DataSyncUseCase constructor directly with already-resolved values. The argument
     * order here, in get() and in that constructor must stay aligned.
     */
    public static DataSyncUseCase newInstance(Context context, ActiveDrivers activeDrivers, ServerTimeRestClient serverTimeRestClient, TimeProvider timeProvider, UploadSyncUseCase uploadSyncUseCase, DataTransferStateMachine dataTransferStateMachine, TimingStateMachine timingMachine, NetworkUseCase networkUseCase, DriverAppVersionChecker driverAppVersionChecker, DownloadSyncUseCase downloadSyncUseCase) {
        return new DataSyncUseCase(context, activeDrivers, serverTimeRestClient, timeProvider, uploadSyncUseCase, dataTransferStateMachine, timingMachine, networkUseCase, driverAppVersionChecker, downloadSyncUseCase);
    }
}
