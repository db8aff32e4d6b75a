/*
 * Supplies DisconnectionAlertPrefState instances to Dagger, each built around the
 * SharedPreferences that the single held provider returns at the moment get is called.
 */
package com.briratro.redbull.bluetooth.common;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisconnectionAlertPrefState_Factory
        implements Factory<DisconnectionAlertPrefState> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public DisconnectionAlertPrefState_Factory(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Every call resolves the provider again and constructs a new DisconnectionAlertPrefState, so
     * two calls give two distinct objects even if the provider returns the same SharedPreferences.
     */
    @Override
    public DisconnectionAlertPrefState get() {
        return newInstance(sharedPreferencesProvider.get());
    }

    public static DisconnectionAlertPrefState_Factory create(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new DisconnectionAlertPrefState_Factory(sharedPreferencesProvider);
    }

    public static DisconnectionAlertPrefState newInstance(SharedPreferences sharedPreferences) {
        return new DisconnectionAlertPrefState(sharedPreferences);
    }
}
