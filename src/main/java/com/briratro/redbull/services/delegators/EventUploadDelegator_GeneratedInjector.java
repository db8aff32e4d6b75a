/*
 * Declares the hook a component uses to inject an EventUploadDelegator's members.
 */
package com.briratro.redbull.services.delegators;

public interface EventUploadDelegator_GeneratedInjector {
  void injectEventUploadDelegator(EventUploadDelegator eventUploadDelegator);
}
