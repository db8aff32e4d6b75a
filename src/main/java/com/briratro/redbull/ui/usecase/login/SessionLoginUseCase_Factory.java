/*
 * Builds SessionLoginUseCase objects from three providers: the LoginSts4Facade, the
 * AuthorizedState and the driver database accessor. get resolves them in that order and passes
 * them to newInstance, which constructs a new use case on every call.
 */
package com.briratro.redbull.ui.usecase.login;

import com.briratro.redbull.database.DriverDbAccessor;
import com.briratro.redbull.status.AuthorizedState;
import com.telmera.eld.app.LoginSts4Facade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionLoginUseCase_Factory implements Factory<SessionLoginUseCase> {
  private final Provider<LoginSts4Facade> loginSts4FacadeProvider;

  private final Provider<AuthorizedState> authorizedStateProvider;

  private final Provider<DriverDbAccessor> driverDbAccessorProvider;

  public SessionLoginUseCase_Factory(Provider<LoginSts4Facade> loginSts4FacadeProvider,
      Provider<AuthorizedState> authorizedStateProvider,
      Provider<DriverDbAccessor> driverDbAccessorProvider) {
    this.loginSts4FacadeProvider = loginSts4FacadeProvider;
    this.authorizedStateProvider = authorizedStateProvider;
    this.driverDbAccessorProvider = driverDbAccessorProvider;
  }

  @Override
  public SessionLoginUseCase get() {
    // Unlike LoginUseCase_Factory, this one puts the facade first and the driver database accessor
    // last. The order follows this use case's constructor, not an order shared between factories.
    return newInstance(loginSts4FacadeProvider.get(), authorizedStateProvider.get(), driverDbAccessorProvider.get());
  }

  public static SessionLoginUseCase_Factory create(
      Provider<LoginSts4Facade> loginSts4FacadeProvider,
      Provider<AuthorizedState> authorizedStateProvider,
      Provider<DriverDbAccessor> driverDbAccessorProvider) {
    return new SessionLoginUseCase_Factory(loginSts4FacadeProvider, authorizedStateProvider, driverDbAccessorProvider);
  }

  public static SessionLoginUseCase newInstance(LoginSts4Facade loginSts4Facade,
      AuthorizedState authorizedState, DriverDbAccessor driverDbAccessor) {
    return new SessionLoginUseCase(loginSts4Facade, authorizedState, driverDbAccessor);
  }
}
