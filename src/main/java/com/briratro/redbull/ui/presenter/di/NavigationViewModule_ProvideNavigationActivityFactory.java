/*
 * Exposes NavigationViewModule's provideNavigationActivity as a Dagger Factory for
 * NavigationContract.View. get takes the current Activity from its provider and passes it,
 * together with the stored module, to the static proxy, which rejects a null result.
 */
package com.briratro.redbull.ui.presenter.di;

import android.app.Activity;

import com.briratro.redbull.ui.contracts.NavigationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationViewModule_ProvideNavigationActivityFactory
    implements Factory<NavigationContract.View> {
  private final NavigationViewModule module;

  private final Provider<Activity> activityProvider;

  public NavigationViewModule_ProvideNavigationActivityFactory(
      NavigationViewModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public NavigationContract.View get() {
    // The Activity is fetched again on every get, and the module turns it into a view each time.
    return provideNavigationActivity(module, activityProvider.get());
  }

  public static NavigationViewModule_ProvideNavigationActivityFactory create(
      NavigationViewModule module, Provider<Activity> activityProvider) {
    return new NavigationViewModule_ProvideNavigationActivityFactory(module, activityProvider);
  }

  /** Proxies {@link NavigationViewModule#provideNavigationActivity(Activity)}. */
  public static NavigationContract.View provideNavigationActivity(
      NavigationViewModule instance, Activity activity) {
    // checkNotNullFromProvides throws if the module returns null, so a missing view fails at
    // injection rather than where it is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationActivity(activity));
  }
}
