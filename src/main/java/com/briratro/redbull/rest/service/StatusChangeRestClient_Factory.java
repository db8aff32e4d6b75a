/*
 * Builds StatusChangeRestClient instances for Dagger, taking a new value from the single provider
 * each time get() is called.
 */
package com.briratro.redbull.rest.service;

import com.telmera.eld.data.source.SyncTimeRecordDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusChangeRestClient_Factory implements Factory<StatusChangeRestClient> {
  private final Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider;

  /**
   * The provider is stored without being called, so the data source is only requested when get()
   * runs.
   */
  public StatusChangeRestClient_Factory(
      Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider) {
    this.syncTimeRecordDataSourceProvider = syncTimeRecordDataSourceProvider;
  }

  @Override
  public StatusChangeRestClient get() {
    // Each call creates a new client from the provider's current value.
    return newInstance(syncTimeRecordDataSourceProvider.get());
  }

  public static StatusChangeRestClient_Factory create(
      Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider) {
    return new StatusChangeRestClient_Factory(syncTimeRecordDataSourceProvider);
  }

  public static StatusChangeRestClient newInstance(
      SyncTimeRecordDataSource syncTimeRecordDataSource) {
    return new StatusChangeRestClient(syncTimeRecordDataSource);
  }
}
