/*
 * Supplies GetDefaultVTUConnectionTypeUseCase instances to Dagger from a VehicleDbAccessor
 * provider and a HardwareManager provider. create or the constructor stores both providers, and
 * they are resolved only when get runs. newInstance then calls the use case's constructor with the
 * two values in that order. Each get returns a new use case object.
 */
package com.briratro.redbull.bluetooth.common;

import com.briratro.redbull.database.VehicleDbAccessor;
import com.briratro.redbull.model.roles.HardwareManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDefaultVTUConnectionTypeUseCase_Factory
        implements Factory<GetDefaultVTUConnectionTypeUseCase> {
    private final Provider<VehicleDbAccessor> vehicleDbAccessorProvider;

    private final Provider<HardwareManager> hardwareManagerProvider;

    public GetDefaultVTUConnectionTypeUseCase_Factory(
            Provider<VehicleDbAccessor> vehicleDbAccessorProvider,
            Provider<HardwareManager> hardwareManagerProvider) {
        this.vehicleDbAccessorProvider = vehicleDbAccessorProvider;
        this.hardwareManagerProvider = hardwareManagerProvider;
    }

    /**
     * Providers are resolved on each call, so a provider that throws makes the failure appear here
     * rather than when the factory is created.
     */
    @Override
    public GetDefaultVTUConnectionTypeUseCase get() {
        return newInstance(
                vehicleDbAccessorProvider.get(), hardwareManagerProvider.get());
    }

    public static GetDefaultVTUConnectionTypeUseCase_Factory create(
            Provider<VehicleDbAccessor> vehicleDbAccessorProvider,
            Provider<HardwareManager> hardwareManagerProvider) {
        return new GetDefaultVTUConnectionTypeUseCase_Factory(
                vehicleDbAccessorProvider, hardwareManagerProvider);
    }

    public static GetDefaultVTUConnectionTypeUseCase newInstance(
            VehicleDbAccessor vehicleDbAccessor, HardwareManager hardwareManager) {
        return new GetDefaultVTUConnectionTypeUseCase(vehicleDbAccessor, hardwareManager);
    }
}
