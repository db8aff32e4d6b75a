/*
 * Declares the hook a component uses to inject an InspectionUploadDelegator's members.
 */
package com.briratro.redbull.services.delegators;

public interface InspectionUploadDelegator_GeneratedInjector {
  void injectInspectionUploadDelegator(InspectionUploadDelegator inspectionUploadDelegator);
}
