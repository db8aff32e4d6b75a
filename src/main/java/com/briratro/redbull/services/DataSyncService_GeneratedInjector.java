package com.briratro.redbull.services;

/**
 * Declares one method that injects a DataSyncService's dependencies into it.
 */
public interface DataSyncService_GeneratedInjector {
  void injectDataSyncService(DataSyncService dataSyncService);
}
