/*
 * Hilt entry point that lets the component inject LogUploadService's fields.
 */
package com.briratro.redbull.services;

public interface LogUploadService_GeneratedInjector {
  void injectLogUploadService(LogUploadService arg0);
}
