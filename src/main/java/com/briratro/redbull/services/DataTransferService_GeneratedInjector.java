package com.briratro.redbull.services;

/**
 * Declares one method that injects a DataTransferService's dependencies into it.
 */
public interface DataTransferService_GeneratedInjector {
  void injectDataTransferService(DataTransferService dataTransferService);
}
