/*
 * Checks an edited status against the proposal validation use case and reports only the conflicts
 * that block the edit. Both public methods run the same check. validate posts a
 * StatusConflictEvent, marked as an edit, on the default EventBus and returns false.
 * getConflictEvent returns that event instead, or null when the edit may go ahead.
 */
package com.briratro.redbull.status.usecase.editing;

import com.briratro.redbull.eventbus.StatusConflictEvent;
import com.briratro.redbull.model.AlertType;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.proposals.usecase.ProposalValidationUseCase;
import com.briratro.redbull.status.usecase.editing.StatusValidationUseCase.STATUS_CONFLICT;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EditStatusValidator {

    private final ProposalValidationUseCase proposalValidationUseCase;

    @Inject
    public EditStatusValidator(ProposalValidationUseCase proposalValidationUseCase) {
        this.proposalValidationUseCase = proposalValidationUseCase;
    }

    /**
     * Returns true for any conflict outside the blocking set, so a START_TIME_CONFLICT with
     * isStartTimeConflictProhibit false passes and no event is posted.
     */
    public boolean validate(StatusChange editedStatus, boolean isStartTimeConflictProhibit) {
        EventBus eventBus = EventBus.getDefault();

        STATUS_CONFLICT conflict = proposalValidationUseCase.validateStatusSelfEdit(editedStatus.getDriverId(), editedStatus);

        if (isRelevantConflict(conflict, isStartTimeConflictProhibit)) {
            if (conflict != STATUS_CONFLICT.NO_CONFLICT) {
                eventBus.post(new StatusConflictEvent(conflict, AlertType.EDIT, true));
                return false;
            }
        }
        return true;
    }

    public StatusConflictEvent getConflictEvent(StatusChange editedStatus, boolean isStartTimeConflictProhibit) {
        STATUS_CONFLICT conflict = proposalValidationUseCase.validateStatusSelfEdit(editedStatus.getDriverId(), editedStatus);

        if (isRelevantConflict(conflict, isStartTimeConflictProhibit)) {
            if (conflict != STATUS_CONFLICT.NO_CONFLICT) {
                return new StatusConflictEvent(conflict, AlertType.EDIT, true);
            }
        }
        return null;
    }

    /**
     * The blocking set is a driving conflict, a special driving event overlap, and a start time
     * conflict only when the flag is set; NO_CONFLICT also passes this test but is filtered out by
     * each caller's second check.
     */
    private boolean isRelevantConflict(STATUS_CONFLICT conflict, boolean isStartTimeConflictProhibit) {
        return conflict == STATUS_CONFLICT.NO_CONFLICT
                || conflict == STATUS_CONFLICT.DRIVING_CONFLICT
                || conflict == STATUS_CONFLICT.SPECIAL_DRIVING_EVENT_OVERLAP
                || (conflict == STATUS_CONFLICT.START_TIME_CONFLICT && isStartTimeConflictProhibit);
    }
}
