/*
 * Provides an OperatingZoneChecker built by
 * OperatingZoneCheckerModule.provideCanadaOperatingZoneChecker from an Android Context. get()
 * fetches the context from its provider on each call and passes it through the static helper,
 * which throws if the module returns null.
 */
package com.briratro.redbull.di;

import android.content.Context;

import com.telmera.operatingzonehelper.OperatingZoneChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The bound type is plain OperatingZoneChecker; the Canada variant is chosen only by which module
 * method this factory calls.
 */
public final class OperatingZoneCheckerModule_ProvideCanadaOperatingZoneCheckerFactory implements Factory<OperatingZoneChecker> {
    private final OperatingZoneCheckerModule module;
    private final Provider<Context> contextProvider;

    public OperatingZoneCheckerModule_ProvideCanadaOperatingZoneCheckerFactory(OperatingZoneCheckerModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public OperatingZoneChecker get() {
        return provideCanadaOperatingZoneChecker(module, contextProvider.get());
    }

    public static OperatingZoneCheckerModule_ProvideCanadaOperatingZoneCheckerFactory create(OperatingZoneCheckerModule module, Provider<Context> contextProvider) {
        return new OperatingZoneCheckerModule_ProvideCanadaOperatingZoneCheckerFactory(module, contextProvider);
    }

    public static OperatingZoneChecker provideCanadaOperatingZoneChecker(OperatingZoneCheckerModule instance, Context context) {
        // A null checker from the module raises NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideCanadaOperatingZoneChecker(context));
    }
}
