/*
 * Builds TokenRenewalInterceptor objects for Dagger: the factory keeps a provider of
 * TokenRenewalUseCase, and each get() pulls a use case from it and passes it to newInstance, which
 * calls the interceptor's constructor.
 */
package com.briratro.redbull.network.interceptor;

import com.briratro.redbull.domain.usecase.auth.TokenRenewalUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRenewalInterceptor_Factory implements Factory<TokenRenewalInterceptor> {
  private final Provider<TokenRenewalUseCase> tokenRenewalUseCaseProvider;

  public TokenRenewalInterceptor_Factory(
      Provider<TokenRenewalUseCase> tokenRenewalUseCaseProvider) {
    this.tokenRenewalUseCaseProvider = tokenRenewalUseCaseProvider;
  }

  @Override
  public TokenRenewalInterceptor get() {
    // The provider is asked again on every call, so a new interceptor is built each time, and
    // whether they share one use case depends on how that provider is scoped.
    return newInstance(tokenRenewalUseCaseProvider.get());
  }

  public static TokenRenewalInterceptor_Factory create(
      Provider<TokenRenewalUseCase> tokenRenewalUseCaseProvider) {
    return new TokenRenewalInterceptor_Factory(tokenRenewalUseCaseProvider);
  }

  public static TokenRenewalInterceptor newInstance(TokenRenewalUseCase tokenRenewalUseCase) {
    return new TokenRenewalInterceptor(tokenRenewalUseCase);
  }
}
