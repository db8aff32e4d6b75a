/*
 * Declares one method that injects dependencies into a supplied ProposalDownloadDelegator.
 */
package com.briratro.redbull.services.delegators;

public interface ProposalDownloadDelegator_GeneratedInjector {
  void injectProposalDownloadDelegator(ProposalDownloadDelegator delegator);
}
