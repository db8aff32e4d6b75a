/*
 * Produces ProposalLocalChangeSaveUseCase from a proposal database accessor and a service manager.
 * get() resolves both providers and passes the values, database accessor first, to newInstance,
 * which calls the constructor.
 */
package com.briratro.redbull.proposals.usecase;

import com.briratro.redbull.database.ProposalDbAccessor;
import com.briratro.redbull.services.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProposalLocalChangeSaveUseCase_Factory implements Factory<ProposalLocalChangeSaveUseCase> {
  /**
   * The field name drops the Proposal prefix of its type, and both create and the constructor take
   * this provider first.
   */
  private final Provider<ProposalDbAccessor> dbAccessorProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  public ProposalLocalChangeSaveUseCase_Factory(
      Provider<ProposalDbAccessor> dbAccessorProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    this.dbAccessorProvider = dbAccessorProvider;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public ProposalLocalChangeSaveUseCase get() {
    // Nothing is cached here, so two get() calls yield two separate use case objects.
    return newInstance(
        dbAccessorProvider.get(), serviceManagerProvider.get());
  }

  public static ProposalLocalChangeSaveUseCase_Factory create(
      Provider<ProposalDbAccessor> dbAccessorProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    return new ProposalLocalChangeSaveUseCase_Factory(dbAccessorProvider, serviceManagerProvider);
  }

  public static ProposalLocalChangeSaveUseCase newInstance(
      ProposalDbAccessor dbAccessor, ServiceManager serviceManager) {
    return new ProposalLocalChangeSaveUseCase(dbAccessor, serviceManager);
  }
}
