/*
 * Builds OnDutyExtensionUseCase objects from providers of an Android Context, the active drivers
 * and a greenrobot EventBus. create stores the three providers, get fetches one value from each on
 * every call, and newInstance passes them to the constructor in that same order.
 */
package com.briratro.redbull.ui.usecase;

import android.content.Context;

import com.briratro.redbull.model.roles.ActiveDrivers;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OnDutyExtensionUseCase_Factory implements Factory<OnDutyExtensionUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<EventBus> eventBusProvider;

  public OnDutyExtensionUseCase_Factory(Provider<Context> contextProvider,
      Provider<ActiveDrivers> activeDriversProvider, Provider<EventBus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public OnDutyExtensionUseCase get() {
    // The EventBus comes from its provider like the other inputs. Instances share a bus only when
    // the provider returns the same EventBus each time, because this factory does not cache it.
    return newInstance(contextProvider.get(), activeDriversProvider.get(), eventBusProvider.get());
  }

  public static OnDutyExtensionUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ActiveDrivers> activeDriversProvider, Provider<EventBus> eventBusProvider) {
    return new OnDutyExtensionUseCase_Factory(contextProvider, activeDriversProvider, eventBusProvider);
  }

  public static OnDutyExtensionUseCase newInstance(Context context, ActiveDrivers activeDrivers,
      EventBus eventBus) {
    return new OnDutyExtensionUseCase(context, activeDrivers, eventBus);
  }
}
