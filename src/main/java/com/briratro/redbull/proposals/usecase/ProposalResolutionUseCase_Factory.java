/*
 * Builds ProposalResolutionUseCase from an Android Context supplied by a single provider. get()
 * resolves the Context and passes it to newInstance.
 */
package com.briratro.redbull.proposals.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProposalResolutionUseCase_Factory
    implements Factory<ProposalResolutionUseCase> {
  private final Provider<Context> contextProvider;

  public ProposalResolutionUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProposalResolutionUseCase get() {
    // The Context is fetched on every call, so each use case receives whatever the binding
    // provides at that moment.
    return newInstance(contextProvider.get());
  }

  public static ProposalResolutionUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new ProposalResolutionUseCase_Factory(contextProvider);
  }

  public static ProposalResolutionUseCase newInstance(Context context) {
    return new ProposalResolutionUseCase(context);
  }
}
