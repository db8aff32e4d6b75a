/*
 * Builds TokenRenewalUseCase objects from six dependencies: the authorized state, the driver
 * database accessor, the environment selector, the headless login use case, LoginSts4Facade and
 * the security manager wrapper. Each field holds a provider rather than the dependency, so nothing
 * is resolved until get() runs. get() resolves all six and hands them to newInstance, which calls
 * the constructor. create() and the public constructor produce equivalent factories, and
 * newInstance can be called directly when the dependencies are already at hand.
 */
package com.briratro.redbull.domain.usecase.auth;

import com.briratro.redbull.database.DriverDbAccessor;
import com.briratro.redbull.network.EnvironmentSelector;
import com.briratro.redbull.status.AuthorizedState;
import com.briratro.redbull.ui.usecase.login.HeadlessLoginUseCase;
import com.briratro.redbull.utilities.security.SecurityManagerWrapper;
import com.telmera.eld.app.LoginSts4Facade;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class TokenRenewalUseCase_Factory implements Factory<TokenRenewalUseCase> {
  // The providers are stored unresolved, and each one is asked for its value only inside get(),
  // once per call.
  private final Provider<AuthorizedState> authorizedStateProvider;

  private final Provider<DriverDbAccessor> driverDbAccessorProvider;

  private final Provider<EnvironmentSelector> environmentSelectorProvider;

  private final Provider<HeadlessLoginUseCase> headlessLoginUseCaseProvider;

  private final Provider<LoginSts4Facade> loginSts4FacadeProvider;

  private final Provider<SecurityManagerWrapper> securityManagerProvider;

  public TokenRenewalUseCase_Factory(
      Provider<AuthorizedState> authorizedStateProvider,
      Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<EnvironmentSelector> environmentSelectorProvider,
      Provider<HeadlessLoginUseCase> headlessLoginUseCaseProvider,
      Provider<LoginSts4Facade> loginSts4FacadeProvider,
      Provider<SecurityManagerWrapper> securityManagerProvider) {
    this.authorizedStateProvider = authorizedStateProvider;
    this.driverDbAccessorProvider = driverDbAccessorProvider;
    this.environmentSelectorProvider = environmentSelectorProvider;
    this.headlessLoginUseCaseProvider = headlessLoginUseCaseProvider;
    this.loginSts4FacadeProvider = loginSts4FacadeProvider;
    this.securityManagerProvider = securityManagerProvider;
  }

  @Override
  public TokenRenewalUseCase get() {
    // Java evaluates these arguments left to right, so the providers are called in constructor
    // order. If one throws, the later ones are not called and no use case is built. On success
    // every call returns a new TokenRenewalUseCase.
    return newInstance(
        authorizedStateProvider.get(),
        driverDbAccessorProvider.get(),
        environmentSelectorProvider.get(),
        headlessLoginUseCaseProvider.get(),
        loginSts4FacadeProvider.get(),
        securityManagerProvider.get());
  }

  public static TokenRenewalUseCase_Factory create(
      Provider<AuthorizedState> authorizedStateProvider,
      Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<EnvironmentSelector> environmentSelectorProvider,
      Provider<HeadlessLoginUseCase> headlessLoginUseCaseProvider,
      Provider<LoginSts4Facade> loginSts4FacadeProvider,
      Provider<SecurityManagerWrapper> securityManagerProvider) {
    return new TokenRenewalUseCase_Factory(
        authorizedStateProvider,
        driverDbAccessorProvider,
        environmentSelectorProvider,
        headlessLoginUseCaseProvider,
        loginSts4FacadeProvider,
        securityManagerProvider);
  }

  public static TokenRenewalUseCase newInstance(
      AuthorizedState authorizedState,
      DriverDbAccessor driverDbAccessor,
      EnvironmentSelector environmentSelector,
      HeadlessLoginUseCase headlessLoginUseCase,
      LoginSts4Facade loginSts4Facade,
      SecurityManagerWrapper securityManagerWrapper) {
    // Parameter order must match the constructor's. All six types differ, so a swap fails to
    // compile instead of miswiring a dependency.
    return new TokenRenewalUseCase(
        authorizedState,
        driverDbAccessor,
        environmentSelector,
        headlessLoginUseCase,
        loginSts4Facade,
        securityManagerWrapper);
  }
}
