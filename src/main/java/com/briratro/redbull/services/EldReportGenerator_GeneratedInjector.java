/*
 * Declares one method that injects the fields of an EldReportGenerator.
 */
package com.briratro.redbull.services;

public interface EldReportGenerator_GeneratedInjector {
  void injectEldReportGenerator(EldReportGenerator eldReportGenerator);
}
