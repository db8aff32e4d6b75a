/*
 * Creates DriverAppVersionChecker objects for Dagger from logbook preferences, active drivers, a
 * VersionChecker and a TimeProvider. get() resolves each of the four providers once and passes the
 * values to newInstance, which calls the constructor, so each call returns a new checker.
 */
package com.briratro.redbull.status.usecase.datasync;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.utilities.TimeProvider;
import com.briratro.redbull.versioning.VersionChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DriverAppVersionChecker_Factory implements Factory<DriverAppVersionChecker> {
    private final Provider<LogbookPreferences> logbookPreferencesProvider;
    private final Provider<ActiveDrivers> activeDriversProvider;
    private final Provider<VersionChecker> versionCheckerProvider;
    /**
     * Named timeProvider though it holds a Provider<TimeProvider>; it supplies the last
     * constructor argument.
     */
    private final Provider<TimeProvider> timeProvider;

    public DriverAppVersionChecker_Factory(
            Provider<LogbookPreferences> logbookPreferencesProvider,
            Provider<ActiveDrivers> activeDriversProvider,
            Provider<VersionChecker> versionCheckerProvider,
            Provider<TimeProvider> timeProvider) {
        this.logbookPreferencesProvider = logbookPreferencesProvider;
        this.activeDriversProvider = activeDriversProvider;
        this.versionCheckerProvider = versionCheckerProvider;
        this.timeProvider = timeProvider;
    }

    @Override
    public DriverAppVersionChecker get() {
        // Providers are resolved in constructor order, and a failure in one stops the rest and
        // yields no checker.
        return newInstance(logbookPreferencesProvider.get(), activeDriversProvider.get(), versionCheckerProvider.get(), timeProvider.get());
    }

    public static DriverAppVersionChecker_Factory create(
            Provider<LogbookPreferences> logbookPreferencesProvider,
            Provider<ActiveDrivers> activeDriversProvider,
            Provider<VersionChecker> versionCheckerProvider,
            Provider<TimeProvider> timeProvider) {
        return new DriverAppVersionChecker_Factory(logbookPreferencesProvider, activeDriversProvider, versionCheckerProvider, timeProvider);
    }

    /**
     * Use this when the four dependencies are already at hand; it bypasses the providers.
     */
    public static DriverAppVersionChecker newInstance(LogbookPreferences logbookPreferences, ActiveDrivers activeDrivers, VersionChecker versionChecker, TimeProvider timeProvider) {
        return new DriverAppVersionChecker(logbookPreferences, activeDrivers, versionChecker, timeProvider);
    }
}
