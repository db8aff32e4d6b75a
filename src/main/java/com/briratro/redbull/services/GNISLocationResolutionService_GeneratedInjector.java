/*
 * Declares one method that injects the fields of a GNISLocationResolutionService.
 */
package com.briratro.redbull.services;

public interface GNISLocationResolutionService_GeneratedInjector {
  void injectGNISLocationResolutionService(GNISLocationResolutionService gnisLocationResolutionService);
}
