/*
 * Treats a status as locked while the proposal database holds a pending proposal for it; the
 * static check creates a new ProposalDbAccessor on every call.
 */
package com.briratro.redbull.status.usecase.editing;

import com.briratro.redbull.database.ProposalDbAccessor;
import com.briratro.redbull.model.StatusChange;

import javax.inject.Inject;

public class StatusLockStateUseCase {

    @Inject
    public StatusLockStateUseCase() {
    }

    /**
     * Checks whether a status is locked.
     */
    public static boolean isStatusLocked(StatusChange statusToCheck) {
        return new ProposalDbAccessor().hasPendingProposalForStatus(statusToCheck);
    }
}
