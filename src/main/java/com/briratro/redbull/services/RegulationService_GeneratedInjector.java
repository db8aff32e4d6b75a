/*
 * Hilt entry point that lets the component inject RegulationService's fields.
 */
package com.briratro.redbull.services;

public interface RegulationService_GeneratedInjector {
  void injectRegulationService(RegulationService arg0);
}
