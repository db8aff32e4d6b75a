/*
 * Declares the one method a component uses to fill an existing StatusDownloadDelegator.
 */
package com.briratro.redbull.services.delegators;

public interface StatusDownloadDelegator_GeneratedInjector {
  void injectStatusDownloadDelegator(StatusDownloadDelegator statusDownloadDelegator);
}
