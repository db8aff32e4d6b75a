/*
 * Dagger factory for StatusValidationUseCase: create returns one shared factory, while get and
 * newInstance build a new use case on every call.
 */
package com.briratro.redbull.status.usecase.editing;

import dagger.internal.Factory;

public final class StatusValidationUseCase_Factory implements Factory<StatusValidationUseCase> {
    @Override
    public StatusValidationUseCase get() {
        return newInstance();
    }

    public static StatusValidationUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static StatusValidationUseCase newInstance() {
        return new StatusValidationUseCase();
    }

    /**
     * The holder class is loaded on the first create call, so the shared factory is built once and
     * only when needed.
     */
    private static final class InstanceHolder {
        private static final StatusValidationUseCase_Factory INSTANCE = new StatusValidationUseCase_Factory();
    }
}
