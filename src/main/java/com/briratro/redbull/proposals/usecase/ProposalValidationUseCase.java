/*
 * Routes validation of proposals and status changes to StatusValidationUseCase, choosing which of
 * its checks to run from the proposal type and from whether the status is driving. Each method
 * either delegates or returns a fixed STATUS_CONFLICT without consulting the delegate.
 */
package com.briratro.redbull.proposals.usecase;

import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.model.proposal.Proposal;
import com.briratro.redbull.ruleset.RegulationUtils;
import com.briratro.redbull.status.StatusChangeExtensions;
import com.briratro.redbull.status.usecase.editing.StatusValidationUseCase;
import com.briratro.redbull.status.usecase.editing.StatusValidationUseCase.STATUS_CONFLICT;

import javax.inject.Inject;

import org.joda.time.DateTime;

import timber.log.Timber;

public class ProposalValidationUseCase {

  private final StatusValidationUseCase statusValidationUseCase;

  @Inject
  public ProposalValidationUseCase(StatusValidationUseCase statusValidationUseCase) {
    this.statusValidationUseCase = statusValidationUseCase;
  }

  public StatusValidationUseCase.STATUS_CONFLICT validateProposal(Proposal proposal) {
    // Both null checks come first, so getValues is never read from a null proposal and isDriving
    // never receives null values. Either null yields NULL_DATA.
    if (proposal != null && proposal.getValues() != null) {
      // Proposal type 1 is a proposal sent by the co-driver
      if (proposal.getProposalType() == 1 && StatusChangeExtensions.isDriving(proposal.getValues())) {
        Timber.i("Checking driving proposal from co-driver for conflicts");
        return statusValidationUseCase.validateDriverToDriverProposal(proposal);
      }
      // Reached by every non-null proposal except a driving one of type 1. For example, a type 1
      // proposal with non-driving values and a type 2 driving proposal both land here.
      Timber.i("Checking proposal status from the API for conflicts");
      return statusValidationUseCase.validateProposal(proposal);
    }
    return STATUS_CONFLICT.NULL_DATA;
  }

  public STATUS_CONFLICT validateUnidentifiedMilesStatus(StatusChange statusChange, DateTime statusDateTime) {
    // Only driving changes are checked, and any other status returns NO_CONFLICT without a lookup.
    if (RegulationUtils.isDriving(statusChange)) {
      Timber.i("Checking unidentified miles proposal from the API for conflicts");
      return statusValidationUseCase.validateUnidentifiedMilesProposal(statusChange, statusDateTime);
    }
    return STATUS_CONFLICT.NO_CONFLICT;
  }


  public STATUS_CONFLICT validateStatusSelfEdit(int driverId, StatusChange statusChange) {
    // This reverses the unidentified miles rule: only non-driving self edits go to
    // validateSelfEdit, and a driving edit returns NO_CONFLICT.
    if (!RegulationUtils.isDriving(statusChange)) {
      return statusValidationUseCase.validateSelfEdit(driverId, statusChange);
    }
    return STATUS_CONFLICT.NO_CONFLICT;
  }
}
