/*
 * Declares the hook a component uses to inject an InspectionDownloadDelegator's members.
 */
package com.briratro.redbull.services.delegators;

public interface InspectionDownloadDelegator_GeneratedInjector {
  void injectInspectionDownloadDelegator(InspectionDownloadDelegator inspectionDownloadDelegator);
}
