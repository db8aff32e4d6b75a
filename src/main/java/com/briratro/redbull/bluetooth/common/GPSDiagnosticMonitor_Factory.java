/*
 * Hands out new GPSDiagnosticMonitor objects, which take no dependencies; get and newInstance
 * build a fresh one on each call.
 */
package com.briratro.redbull.bluetooth.common;

import dagger.internal.Factory;

public final class GPSDiagnosticMonitor_Factory implements Factory<GPSDiagnosticMonitor> {
    @Override
    public GPSDiagnosticMonitor get() {
        return newInstance();
    }

    public static GPSDiagnosticMonitor_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GPSDiagnosticMonitor newInstance() {
        return new GPSDiagnosticMonitor();
    }

    /**
     * The holder delays creating the shared factory until create first reads INSTANCE, and class
     * initialization runs that only once even under concurrent calls.
     */
    private static final class InstanceHolder {
        private static final GPSDiagnosticMonitor_Factory INSTANCE = new GPSDiagnosticMonitor_Factory();
    }
}
