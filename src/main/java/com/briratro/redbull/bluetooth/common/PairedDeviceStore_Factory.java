/*
 * Builds PairedDeviceStore objects for Dagger from an ActiveDrivers provider and a
 * UserConfigurationDbAccessor provider. The factory only holds these providers. get resolves both,
 * in that order, and passes them through newInstance to the constructor, yielding a new store per
 * call.
 */
package com.briratro.redbull.bluetooth.common;

import com.briratro.redbull.database.UserConfigurationDbAccessor;
import com.briratro.redbull.model.roles.ActiveDrivers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairedDeviceStore_Factory implements Factory<PairedDeviceStore> {
    private final Provider<ActiveDrivers> activeDriversProvider;

    private final Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider;

    public PairedDeviceStore_Factory(
            Provider<ActiveDrivers> activeDriversProvider,
            Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider) {
        this.activeDriversProvider = activeDriversProvider;
        this.userConfigurationDbAccessorProvider = userConfigurationDbAccessorProvider;
    }

    /**
     * No result is kept, so code that needs one shared PairedDeviceStore has to rely on scoping of
     * this binding in the component, not on this factory.
     */
    @Override
    public PairedDeviceStore get() {
        return newInstance(activeDriversProvider.get(), userConfigurationDbAccessorProvider.get());
    }

    public static PairedDeviceStore_Factory create(
            Provider<ActiveDrivers> activeDriversProvider,
            Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider) {
        return new PairedDeviceStore_Factory(activeDriversProvider, userConfigurationDbAccessorProvider);
    }

    public static PairedDeviceStore newInstance(
            ActiveDrivers activeDrivers, UserConfigurationDbAccessor userConfigurationDbAccessor) {
        return new PairedDeviceStore(activeDrivers, userConfigurationDbAccessor);
    }
}
