/*
 * Creates VTUConnectionTypePreferenceHolder objects for Dagger from a single Context provider; get
 * resolves the Context on each call, and newInstance wraps it in a new holder.
 */
package com.briratro.redbull.bluetooth.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VTUConnectionTypePreferenceHolder_Factory
        implements Factory<VTUConnectionTypePreferenceHolder> {
    private final Provider<Context> contextProvider;

    public VTUConnectionTypePreferenceHolder_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public VTUConnectionTypePreferenceHolder get() {
        return newInstance(contextProvider.get());
    }

    public static VTUConnectionTypePreferenceHolder_Factory create(
            Provider<Context> contextProvider) {
        return new VTUConnectionTypePreferenceHolder_Factory(contextProvider);
    }

    /**
     * Direct construction path for callers that already have a Context, bypassing the provider.
     */
    public static VTUConnectionTypePreferenceHolder newInstance(Context context) {
        return new VTUConnectionTypePreferenceHolder(context);
    }
}
