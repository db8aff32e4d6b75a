/*
 * Builds LoginUseCase objects from eight providers: the local and remote driver data sources, the
 * driver database accessor, a HeadlessLoginUseCase, a SecurityManagerWrapper, the configuration
 * update use case, the LoginSts4Facade and the AuthorizedState. The constructor and create only
 * store the providers. get resolves all eight and passes them to newInstance, which calls the
 * LoginUseCase constructor. HeadlessLoginUseCase_Factory implements Factory<HeadlessLoginUseCase>,
 * and a Dagger Factory is a Provider, so it fits the headless login slot here.
 */
package com.briratro.redbull.ui.usecase.login;

import com.briratro.redbull.data.source.remote.DriverLocalDataSource;
import com.briratro.redbull.data.source.remote.DriverRemoteDataSource;
import com.briratro.redbull.database.DriverDbAccessor;
import com.briratro.redbull.rest.service.UpdateConfigurationUseCase;
import com.briratro.redbull.status.AuthorizedState;
import com.briratro.redbull.utilities.security.SecurityManagerWrapper;
import com.telmera.eld.app.LoginSts4Facade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<DriverLocalDataSource> driverLocalDataSourceProvider;

  private final Provider<DriverRemoteDataSource> driverRemoteDataSourceProvider;

  private final Provider<DriverDbAccessor> driverDbAccessorProvider;

  /**
   * Each get on this factory also calls get on this provider. If that provider makes new objects,
   * each LoginUseCase receives its own HeadlessLoginUseCase.
   */
  private final Provider<HeadlessLoginUseCase> headlessLoginUseCaseProvider;

  /**
   * Holds SecurityManagerWrapper values. The field name drops "Wrapper" while the newInstance
   * parameter keeps it, but both names refer to the same dependency.
   */
  private final Provider<SecurityManagerWrapper> securityManagerProvider;

  private final Provider<UpdateConfigurationUseCase> updateConfigurationUseCaseProvider;

  private final Provider<LoginSts4Facade> loginSts4FacadeProvider;

  private final Provider<AuthorizedState> authorizedStateProvider;

  public LoginUseCase_Factory(Provider<DriverLocalDataSource> driverLocalDataSourceProvider,
      Provider<DriverRemoteDataSource> driverRemoteDataSourceProvider,
      Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<HeadlessLoginUseCase> headlessLoginUseCaseProvider,
      Provider<SecurityManagerWrapper> securityManagerProvider,
      Provider<UpdateConfigurationUseCase> updateConfigurationUseCaseProvider,
      Provider<LoginSts4Facade> loginSts4FacadeProvider,
      Provider<AuthorizedState> authorizedStateProvider) {
    this.driverLocalDataSourceProvider = driverLocalDataSourceProvider;
    this.driverRemoteDataSourceProvider = driverRemoteDataSourceProvider;
    this.driverDbAccessorProvider = driverDbAccessorProvider;
    this.headlessLoginUseCaseProvider = headlessLoginUseCaseProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.updateConfigurationUseCaseProvider = updateConfigurationUseCaseProvider;
    this.loginSts4FacadeProvider = loginSts4FacadeProvider;
    this.authorizedStateProvider = authorizedStateProvider;
  }

  @Override
  public LoginUseCase get() {
    // Java evaluates these eight arguments left to right, so the providers run in field order. An
    // exception from any of them aborts the call before LoginUseCase is constructed.
    return newInstance(driverLocalDataSourceProvider.get(), driverRemoteDataSourceProvider.get(), driverDbAccessorProvider.get(), headlessLoginUseCaseProvider.get(), securityManagerProvider.get(), updateConfigurationUseCaseProvider.get(), loginSts4FacadeProvider.get(), authorizedStateProvider.get());
  }

  public static LoginUseCase_Factory create(
      Provider<DriverLocalDataSource> driverLocalDataSourceProvider,
      Provider<DriverRemoteDataSource> driverRemoteDataSourceProvider,
      Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<HeadlessLoginUseCase> headlessLoginUseCaseProvider,
      Provider<SecurityManagerWrapper> securityManagerProvider,
      Provider<UpdateConfigurationUseCase> updateConfigurationUseCaseProvider,
      Provider<LoginSts4Facade> loginSts4FacadeProvider,
      Provider<AuthorizedState> authorizedStateProvider) {
    return new LoginUseCase_Factory(driverLocalDataSourceProvider, driverRemoteDataSourceProvider, driverDbAccessorProvider, headlessLoginUseCaseProvider, securityManagerProvider, updateConfigurationUseCaseProvider, loginSts4FacadeProvider, authorizedStateProvider);
  }

  /**
   * Takes values that are already resolved, so it can build a LoginUseCase without any provider.
   * The argument order here is the order the constructor receives them.
   */
  public static LoginUseCase newInstance(DriverLocalDataSource driverLocalDataSource,
      DriverRemoteDataSource driverRemoteDataSource, DriverDbAccessor driverDbAccessor,
      HeadlessLoginUseCase headlessLoginUseCase, SecurityManagerWrapper securityManagerWrapper,
      UpdateConfigurationUseCase updateConfigurationUseCase, LoginSts4Facade loginSts4Facade,
      AuthorizedState authorizedState) {
    return new LoginUseCase(driverLocalDataSource, driverRemoteDataSource, driverDbAccessor, headlessLoginUseCase, securityManagerWrapper, updateConfigurationUseCase, loginSts4Facade, authorizedState);
  }
}
