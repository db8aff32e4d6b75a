/*
 * Produces DisconnectionNotifier objects for Dagger from three providers: a Context, a
 * DisconnectionAlertPrefState and a LogbookPreferences. create only stores the providers, and
 * nothing is resolved until get runs. get forwards the three values to newInstance and so to the
 * constructor. The factory keeps no result, so each get builds a new notifier.
 */
package com.briratro.redbull.bluetooth.common;

import android.content.Context;

import com.briratro.redbull.preferences.LogbookPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisconnectionNotifier_Factory
        implements Factory<DisconnectionNotifier> {
    private final Provider<Context> contextProvider;

    private final Provider<DisconnectionAlertPrefState> disconnectionAlertPrefStateProvider;

    private final Provider<LogbookPreferences> logbookPreferencesProvider;

    public DisconnectionNotifier_Factory(
            Provider<Context> contextProvider,
            Provider<DisconnectionAlertPrefState> disconnectionAlertPrefStateProvider,
            Provider<LogbookPreferences> logbookPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.disconnectionAlertPrefStateProvider = disconnectionAlertPrefStateProvider;
        this.logbookPreferencesProvider = logbookPreferencesProvider;
    }

    /**
     * The argument order here must match the constructor's parameter order in newInstance. All
     * three providers are resolved again on every call.
     */
    @Override
    public DisconnectionNotifier get() {
        return newInstance(
                contextProvider.get(), disconnectionAlertPrefStateProvider.get(), logbookPreferencesProvider.get());
    }

    public static DisconnectionNotifier_Factory create(
            Provider<Context> contextProvider,
            Provider<DisconnectionAlertPrefState> disconnectionAlertPrefStateProvider,
            Provider<LogbookPreferences> logbookPreferencesProvider) {
        return new DisconnectionNotifier_Factory(
                contextProvider, disconnectionAlertPrefStateProvider, logbookPreferencesProvider);
    }

    /**
     * Lets tests or hand-written code build a notifier directly from existing dependencies,
     * without wrapping them in providers.
     */
    public static DisconnectionNotifier newInstance(
            Context context,
            DisconnectionAlertPrefState disconnectionAlertPrefState,
            LogbookPreferences logbookPreferences) {
        return new DisconnectionNotifier(context, disconnectionAlertPrefState, logbookPreferences);
    }
}
