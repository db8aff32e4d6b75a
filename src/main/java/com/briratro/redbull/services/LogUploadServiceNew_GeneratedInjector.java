/*
 * Hilt entry point that lets the component inject LogUploadServiceNew's fields.
 */
package com.briratro.redbull.services;

public interface LogUploadServiceNew_GeneratedInjector {
  void injectLogUploadServiceNew(LogUploadServiceNew arg0);
}
