/*
 * Builds OnDemandReconciliationTriggerDbAccessor objects for Dagger from three providers: an
 * ORMLite DAO over OnDemandReconciliationTrigger rows keyed by Integer, the trigger mapper, and
 * the OrmLiteSqliteOpenHelper for the database. The constructor only stores the providers. get()
 * reads all three and passes their values to the accessor's constructor. create() returns a new
 * factory on each call rather than a shared one.
 */
package com.telmera.eld.data.local.source;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.telmera.eld.data.local.mapper.OnDemandReconciliationTriggerMapper;
import com.telmera.eld.data.local.model.OnDemandReconciliationTrigger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnDemandReconciliationTriggerDbAccessor_Factory implements Factory<OnDemandReconciliationTriggerDbAccessor> {
  private final Provider<RuntimeExceptionDao<OnDemandReconciliationTrigger, Integer>> daoProvider;

  private final Provider<OnDemandReconciliationTriggerMapper> mapperProvider;

  /**
   * Unlike the other accessor factories here, this one also supplies the database helper, not only
   * a DAO and a mapper.
   */
  private final Provider<OrmLiteSqliteOpenHelper> databaseHelperProvider;

  public OnDemandReconciliationTriggerDbAccessor_Factory(
      Provider<RuntimeExceptionDao<OnDemandReconciliationTrigger, Integer>> daoProvider,
      Provider<OnDemandReconciliationTriggerMapper> mapperProvider,
      Provider<OrmLiteSqliteOpenHelper> databaseHelperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public OnDemandReconciliationTriggerDbAccessor get() {
    // Providers are read in DAO, mapper, helper order, which must match the parameter order of
    // newInstance.
    return newInstance(daoProvider.get(), mapperProvider.get(), databaseHelperProvider.get());
  }

  public static OnDemandReconciliationTriggerDbAccessor_Factory create(
      Provider<RuntimeExceptionDao<OnDemandReconciliationTrigger, Integer>> daoProvider,
      Provider<OnDemandReconciliationTriggerMapper> mapperProvider,
      Provider<OrmLiteSqliteOpenHelper> databaseHelperProvider) {
    return new OnDemandReconciliationTriggerDbAccessor_Factory(daoProvider, mapperProvider, databaseHelperProvider);
  }

  public static OnDemandReconciliationTriggerDbAccessor newInstance(
      RuntimeExceptionDao<OnDemandReconciliationTrigger, Integer> dao,
      OnDemandReconciliationTriggerMapper mapper, OrmLiteSqliteOpenHelper databaseHelper) {
    return new OnDemandReconciliationTriggerDbAccessor(dao, mapper, databaseHelper);
  }
}
