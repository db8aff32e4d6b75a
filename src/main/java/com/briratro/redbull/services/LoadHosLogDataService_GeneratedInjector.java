/*
 * Declares one method that injects the fields of a LoadHosLogDataService.
 */
package com.briratro.redbull.services;

public interface LoadHosLogDataService_GeneratedInjector {
  void injectLoadHosLogDataService(LoadHosLogDataService loadHosLogDataService);
}
