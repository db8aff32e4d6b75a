/*
 * Fills five fields of an existing DiagnosticDownloadDelegator from stored Providers: the
 * diagnostics download use case, the remote-config provider object, logbook network utilities, the
 * network use case and the service manager. Unlike the upload delegators, every field here is set
 * through this class's own static methods, not through AbstractUploadDelegator_MembersInjector.
 * The injector is built once via create and then applied with injectMembers, or a single field can
 * be set through its static method.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.config.FirebaseRemoteConfigProvider;
import com.briratro.redbull.selfmonitoring.DiagnosticsDownloadUseCase;
import com.briratro.redbull.services.ServiceManager;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.utilities.LogbookNetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnosticDownloadDelegator_MembersInjector implements MembersInjector<DiagnosticDownloadDelegator> {
  private final Provider<DiagnosticsDownloadUseCase> diagnosticsDownloadUseCaseProvider;

  /**
   * Named without the usual Provider suffix, yet it is a Provider whose get() returns a
   * FirebaseRemoteConfigProvider; that returned object, not this wrapper, is what lands on the
   * instance.
   */
  private final Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;

  private final Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  /**
   * Only stores the five providers; none is called before injectMembers.
   */
  public DiagnosticDownloadDelegator_MembersInjector(
      Provider<DiagnosticsDownloadUseCase> diagnosticsDownloadUseCaseProvider,
      Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider,
      Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    this.diagnosticsDownloadUseCaseProvider = diagnosticsDownloadUseCaseProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.logbookNetworkUtilsProvider = logbookNetworkUtilsProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  public static MembersInjector<DiagnosticDownloadDelegator> create(
      Provider<DiagnosticsDownloadUseCase> diagnosticsDownloadUseCaseProvider,
      Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider,
      Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    return new DiagnosticDownloadDelegator_MembersInjector(diagnosticsDownloadUseCaseProvider, firebaseRemoteConfigProvider, logbookNetworkUtilsProvider, networkUseCaseProvider, serviceManagerProvider);
  }

  @Override
  public void injectMembers(DiagnosticDownloadDelegator instance) {
    injectDiagnosticsDownloadUseCase(instance, diagnosticsDownloadUseCaseProvider.get());
    injectFirebaseRemoteConfigProvider(instance, firebaseRemoteConfigProvider.get());
    injectLogbookNetworkUtils(instance, logbookNetworkUtilsProvider.get());
    injectNetworkUseCase(instance, networkUseCaseProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
  }

  public static void injectDiagnosticsDownloadUseCase(DiagnosticDownloadDelegator instance,
      DiagnosticsDownloadUseCase diagnosticsDownloadUseCase) {
    instance.diagnosticsDownloadUseCase = diagnosticsDownloadUseCase;
  }

  /**
   * The parameter shares its name with the injector's field, but as a static method this code can
   * only see the argument.
   */
  public static void injectFirebaseRemoteConfigProvider(DiagnosticDownloadDelegator instance,
      FirebaseRemoteConfigProvider firebaseRemoteConfigProvider) {
    instance.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static void injectLogbookNetworkUtils(DiagnosticDownloadDelegator instance,
      LogbookNetworkUtils logbookNetworkUtils) {
    instance.logbookNetworkUtils = logbookNetworkUtils;
  }

  public static void injectNetworkUseCase(DiagnosticDownloadDelegator instance,
      NetworkUseCase networkUseCase) {
    instance.networkUseCase = networkUseCase;
  }

  public static void injectServiceManager(DiagnosticDownloadDelegator instance,
      ServiceManager serviceManager) {
    instance.serviceManager = serviceManager;
  }
}
