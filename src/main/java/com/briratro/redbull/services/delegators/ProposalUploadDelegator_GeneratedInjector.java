/*
 * Declares one method that injects dependencies into a supplied ProposalUploadDelegator.
 */
package com.briratro.redbull.services.delegators;

public interface ProposalUploadDelegator_GeneratedInjector {
  void injectProposalUploadDelegator(ProposalUploadDelegator delegator);
}
