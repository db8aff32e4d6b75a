/*
 * Hilt entry point that lets the component inject ProposalResolutionService's fields.
 */
package com.briratro.redbull.services;

public interface ProposalResolutionService_GeneratedInjector {
  void injectProposalResolutionService(ProposalResolutionService arg0);
}
