/*
 * Declares one method that injects a ConfigDownloadDelegator's dependencies into it.
 */
package com.briratro.redbull.services;

public interface ConfigDownloadDelegator_GeneratedInjector {
  void injectConfigDownloadDelegator(ConfigDownloadDelegator configDownloadDelegator);
}
