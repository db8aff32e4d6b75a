/*
 * Builds BuildStatusChangeEditableItemsUseCase objects for Dagger from a ProposalDbAccessor
 * provider and a StatusLogUtils provider. The constructor only stores both providers, and get()
 * resolves them and calls newInstance, so each call yields a new use case. create and newInstance
 * offer static routes to the factory constructor and the use case constructor respectively.
 */
package com.briratro.redbull.ui.usecase.statuslog;

import com.briratro.redbull.database.ProposalDbAccessor;
import com.briratro.redbull.utilities.StatusLogUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildStatusChangeEditableItemsUseCase_Factory implements Factory<BuildStatusChangeEditableItemsUseCase> {
  private final Provider<ProposalDbAccessor> proposalDbAccessorProvider;

  private final Provider<StatusLogUtils> statusLogUtilsProvider;

  public BuildStatusChangeEditableItemsUseCase_Factory(
      Provider<ProposalDbAccessor> proposalDbAccessorProvider,
      Provider<StatusLogUtils> statusLogUtilsProvider) {
    this.proposalDbAccessorProvider = proposalDbAccessorProvider;
    this.statusLogUtilsProvider = statusLogUtilsProvider;
  }

  @Override
  public BuildStatusChangeEditableItemsUseCase get() {
    // proposalDbAccessorProvider.get() runs before statusLogUtilsProvider.get(). If the first
    // throws, the second is never called.
    return newInstance(proposalDbAccessorProvider.get(), statusLogUtilsProvider.get());
  }

  public static BuildStatusChangeEditableItemsUseCase_Factory create(
      Provider<ProposalDbAccessor> proposalDbAccessorProvider,
      Provider<StatusLogUtils> statusLogUtilsProvider) {
    return new BuildStatusChangeEditableItemsUseCase_Factory(proposalDbAccessorProvider, statusLogUtilsProvider);
  }

  public static BuildStatusChangeEditableItemsUseCase newInstance(
      ProposalDbAccessor proposalDbAccessor, StatusLogUtils statusLogUtils) {
    return new BuildStatusChangeEditableItemsUseCase(proposalDbAccessor, statusLogUtils);
  }
}
