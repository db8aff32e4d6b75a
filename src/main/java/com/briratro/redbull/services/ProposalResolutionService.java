/*
 * Background work that accepts or rejects a proposal or an unidentified-miles record. enqueueWork
 * packs the alert type, id and status into intent extras. onHandleWork unpacks them and, by
 * status, calls acceptProposal or rejectProposal, which route on the alert type to
 * ResolveProposalUseCase or UnidentifiedMilesResolver.
 */
package com.briratro.redbull.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.briratro.redbull.model.AlertType;
import com.briratro.redbull.proposals.usecase.ResolveProposalUseCase;
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesResolver;

import javax.inject.Inject;

public class ProposalResolutionService
        extends Hilt_ProposalResolutionService {

    /**
     * Extra keys shared by enqueueWork and onHandleWork; both sides must use the same strings.
     */
    private static final String BUNDLE_ALERT_TYPE = "bundleAlertType";
    private static final String BUNDLE_PROPOSAL_ID = "bundleProposalId";
    private static final String BUNDLE_PROPOSAL_STATUS = "bundleProposalStatus";

    @Inject
    ResolveProposalUseCase resolveProposalUseCase;
    @Inject
    UnidentifiedMilesResolver unidentifiedMilesResolver;

    public static void enqueueWork(Context context, AlertType alertType, String proposalId, int proposalStatus) {
        Intent intent = new Intent();
        // AlertType is stored as a Serializable extra and read back with getSerializable.
        intent.putExtra(BUNDLE_ALERT_TYPE, alertType);
        intent.putExtra(BUNDLE_PROPOSAL_ID, proposalId);
        intent.putExtra(BUNDLE_PROPOSAL_STATUS, proposalStatus);
        enqueueWork(context, ProposalResolutionService.class, ServiceUtils.PROPOSAL_RESOLUTION_SERVICE_JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(Intent work) {
        Bundle extras = work.getExtras();
        // With no extras nothing is resolved and the work ends quietly.
        if (extras != null) {
            AlertType alertType = (AlertType) extras.getSerializable(BUNDLE_ALERT_TYPE);
            String proposalId = extras.getString(BUNDLE_PROPOSAL_ID);
            // getInt gives 0 for a missing key; 0, or any value other than 1 or 2, matches no
            // case, so nothing happens.
            int proposalStatus = extras.getInt(BUNDLE_PROPOSAL_STATUS);
            // 1 = accepted, 2 = rejected
            switch (proposalStatus) {
                case 1:
                    acceptProposal(alertType, proposalId);
                    break;
                case 2:
                    rejectProposal(alertType, proposalId);
                    break;
            }
        }
    }

    private void acceptProposal(AlertType alertType, String proposalId) {
        // Switching on a null alertType throws a NullPointerException; any alert type not listed
        // here is passed over with no action.
        switch (alertType) {
            case PROPOSAL: {
                resolveProposalUseCase.acceptProposal(proposalId);
                break;
            }
            case UNIDENTIFIED_MILES_BY_VEHICLE: {
                // The alert type is passed on so the resolver can tell vehicle-based miles from
                // driver-based miles.
                unidentifiedMilesResolver.accept(proposalId, AlertType.UNIDENTIFIED_MILES_BY_VEHICLE);
                break;
            }

            case UNIDENTIFIED_MILES_BY_DRIVER: {
                unidentifiedMilesResolver.accept(proposalId, AlertType.UNIDENTIFIED_MILES_BY_DRIVER);
                break;
            }
        }
    }

    private void rejectProposal(AlertType alertType, String proposalId) {
        switch (alertType) {
            case PROPOSAL: {
                resolveProposalUseCase.rejectProposal(proposalId);
                break;
            }

            // Both unidentified-miles types are rejected by the same call, which takes no type,
            // unlike accept.
            case UNIDENTIFIED_MILES_BY_VEHICLE:
            case UNIDENTIFIED_MILES_BY_DRIVER: {
                unidentifiedMilesResolver.rejectUnidentifiedMiles(proposalId);
                break;
            }
        }
    }
}
