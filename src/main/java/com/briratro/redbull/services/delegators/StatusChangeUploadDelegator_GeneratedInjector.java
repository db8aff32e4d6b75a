/*
 * Declares one method that injects dependencies into a supplied StatusChangeUploadDelegator.
 */
package com.briratro.redbull.services.delegators;

public interface StatusChangeUploadDelegator_GeneratedInjector {
  void injectStatusChangeUploadDelegator(StatusChangeUploadDelegator delegator);
}
