/*
 * Provides an ORMLite RuntimeExceptionDao for OnDemandReconciliationTrigger keyed by Integer,
 * built by the module from a DatabaseHelper. get() pulls the helper, then the static method asks
 * the module for the DAO and checks it is not null.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.database.DatabaseHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.telmera.eld.data.local.model.OnDemandReconciliationTrigger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideOnDemandReconciliationTriggerDaoFactory implements Factory<RuntimeExceptionDao<OnDemandReconciliationTrigger, Integer>> {
  private final DataSourceModule module;

  /**
   * Supplies the helper on every get(). The factory stores neither helper nor DAO, so each call
   * reaches the module.
   */
  private final Provider<DatabaseHelper> helperProvider;

  public DataSourceModule_ProvideOnDemandReconciliationTriggerDaoFactory(DataSourceModule module,
      Provider<DatabaseHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public RuntimeExceptionDao<OnDemandReconciliationTrigger, Integer> get() {
    // The helper provider is asked first, so if it throws, the module's DAO method is not reached.
    return provideOnDemandReconciliationTriggerDao(module, helperProvider.get());
  }

  public static DataSourceModule_ProvideOnDemandReconciliationTriggerDaoFactory create(
      DataSourceModule module, Provider<DatabaseHelper> helperProvider) {
    return new DataSourceModule_ProvideOnDemandReconciliationTriggerDaoFactory(module, helperProvider);
  }

  /**
   * Can be called without a factory instance. A null DAO from the module throws
   * NullPointerException.
   */
  public static RuntimeExceptionDao<OnDemandReconciliationTrigger, Integer> provideOnDemandReconciliationTriggerDao(
      DataSourceModule instance, DatabaseHelper helper) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnDemandReconciliationTriggerDao(helper));
  }
}
