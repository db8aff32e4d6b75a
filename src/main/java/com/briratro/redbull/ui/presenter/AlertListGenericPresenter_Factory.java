/*
 * Dagger factory for AlertListGenericPresenter that holds providers for the alert use case, the
 * event bus and the coroutine context. get takes one value from each provider and passes them to
 * the presenter's constructor through newInstance.
 */
package com.briratro.redbull.ui.presenter;

import com.briratro.redbull.ui.usecase.AlertUseCase;
import com.briratro.redbull.utilities.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AlertListGenericPresenter_Factory implements Factory<AlertListGenericPresenter> {
    private final Provider<AlertUseCase> alertUseCaseProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<CoroutineContextProvider> contextProvider;

    public AlertListGenericPresenter_Factory(Provider<AlertUseCase> alertUseCaseProvider, Provider<EventBus> eventBusProvider, Provider<CoroutineContextProvider> contextProvider) {
        this.alertUseCaseProvider = alertUseCaseProvider;
        this.eventBusProvider = eventBusProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AlertListGenericPresenter get() {
        // Providers are queried in constructor-argument order, and each call yields a new
        // presenter because this factory keeps no instance.
        return newInstance(alertUseCaseProvider.get(), eventBusProvider.get(), contextProvider.get());
    }

    public static AlertListGenericPresenter_Factory create(Provider<AlertUseCase> alertUseCaseProvider, Provider<EventBus> eventBusProvider, Provider<CoroutineContextProvider> contextProvider) {
        return new AlertListGenericPresenter_Factory(alertUseCaseProvider, eventBusProvider, contextProvider);
    }

    /**
     * Builds the presenter from dependencies that are already resolved, without any provider; get
     * routes through here, so construction happens in one place.
     */
    public static AlertListGenericPresenter newInstance(AlertUseCase alertUseCase, EventBus eventBus, CoroutineContextProvider contextProvider) {
        return new AlertListGenericPresenter(alertUseCase, eventBus, contextProvider);
    }
}
