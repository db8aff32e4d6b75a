/*
 * Supplies DeviceToVehicleMapper instances to Dagger, each wrapping the VehicleDbAccessor that the
 * stored provider returns when get is called.
 */
package com.briratro.redbull.bluetooth.device;

import com.briratro.redbull.database.VehicleDbAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceToVehicleMapper_Factory implements Factory<DeviceToVehicleMapper> {
    private final Provider<VehicleDbAccessor> vehicleDbAccessorProvider;

    public DeviceToVehicleMapper_Factory(Provider<VehicleDbAccessor> vehicleDbAccessorProvider) {
        this.vehicleDbAccessorProvider = vehicleDbAccessorProvider;
    }

    /**
     * A new mapper is built on every call. Whether the accessor inside is shared across mappers
     * depends only on the provider.
     */
    @Override
    public DeviceToVehicleMapper get() {
        return newInstance(vehicleDbAccessorProvider.get());
    }

    public static DeviceToVehicleMapper_Factory create(
            Provider<VehicleDbAccessor> vehicleDbAccessorProvider) {
        return new DeviceToVehicleMapper_Factory(vehicleDbAccessorProvider);
    }

    public static DeviceToVehicleMapper newInstance(VehicleDbAccessor vehicleDbAccessor) {
        return new DeviceToVehicleMapper(vehicleDbAccessor);
    }
}
