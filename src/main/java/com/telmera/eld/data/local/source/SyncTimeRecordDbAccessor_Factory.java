/*
 * Builds SyncTimeRecordDbAccessor objects for Dagger from a single provider of the ORMLite DAO
 * over SyncTimeRecord rows keyed by Integer, with no mapper involved. get() asks the provider for
 * a DAO on each call and hands it to newInstance, which calls the accessor's constructor.
 */
package com.telmera.eld.data.local.source;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.telmera.eld.data.local.model.SyncTimeRecord;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncTimeRecordDbAccessor_Factory implements Factory<SyncTimeRecordDbAccessor> {
  private final Provider<RuntimeExceptionDao<SyncTimeRecord, Integer>> syncTimeDaoProvider;

  public SyncTimeRecordDbAccessor_Factory(
      Provider<RuntimeExceptionDao<SyncTimeRecord, Integer>> syncTimeDaoProvider) {
    this.syncTimeDaoProvider = syncTimeDaoProvider;
  }

  @Override
  public SyncTimeRecordDbAccessor get() {
    return newInstance(syncTimeDaoProvider.get());
  }

  public static SyncTimeRecordDbAccessor_Factory create(
      Provider<RuntimeExceptionDao<SyncTimeRecord, Integer>> syncTimeDaoProvider) {
    // Returns a new factory per call, wrapping the given provider.
    return new SyncTimeRecordDbAccessor_Factory(syncTimeDaoProvider);
  }

  public static SyncTimeRecordDbAccessor newInstance(
      RuntimeExceptionDao<SyncTimeRecord, Integer> syncTimeDao) {
    return new SyncTimeRecordDbAccessor(syncTimeDao);
  }
}
