/*
 * Dagger members injector that fills the two use-case fields of a NetworkReceiver. injectMembers
 * takes one value from each provider, the network use case first and the log upload use case
 * second, and passes each to its static setter. The static setters can also be called on their own
 * with values already at hand.
 */
package com.briratro.redbull.receivers;

import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.utilities.autologupload.LogUploadUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkReceiver_MembersInjector implements MembersInjector<NetworkReceiver> {
  private final Provider<NetworkUseCase> networkUseCaseProvider;

  private final Provider<LogUploadUseCase> logUploadUseCaseProvider;

  public NetworkReceiver_MembersInjector(
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<LogUploadUseCase> logUploadUseCaseProvider) {
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.logUploadUseCaseProvider = logUploadUseCaseProvider;
  }

  public static MembersInjector<NetworkReceiver> create(
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<LogUploadUseCase> logUploadUseCaseProvider) {
    return new NetworkReceiver_MembersInjector(
        networkUseCaseProvider, logUploadUseCaseProvider);
  }

  @Override
  public void injectMembers(NetworkReceiver instance) {
    injectNetworkUseCase(instance, networkUseCaseProvider.get());
    injectLogUploadUseCase(instance, logUploadUseCaseProvider.get());
  }

  public static void injectNetworkUseCase(
      NetworkReceiver instance, NetworkUseCase networkUseCase) {
    // Assigns the field directly, so NetworkReceiver's fields must be non-private and visible from
    // this package.
    instance.networkUseCase = networkUseCase;
  }

  public static void injectLogUploadUseCase(
      NetworkReceiver instance, LogUploadUseCase logUploadUseCase) {
    instance.logUploadUseCase = logUploadUseCase;
  }
}
