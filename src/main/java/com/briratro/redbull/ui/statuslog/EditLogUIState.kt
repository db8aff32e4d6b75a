/*
 * Models the edit-log screen as a closed set of states: the default, a success carrying the loaded
 * data, specific validation errors, and a navigation request. Because the class is sealed, a when
 * over it can be exhaustive without an else branch.
 */
package com.briratro.redbull.ui.statuslog

import com.briratro.redbull.utilities.SingleLiveEvent
import org.joda.time.DateTime

sealed class EditLogUIState {
    object Default : EditLogUIState()
    data class Success(val editLogSuccessData: EditLogSuccessData) : EditLogUIState()
    /**
     * Nesting the errors under their own sealed class lets an observer match all errors at once or
     * each one alone.
     */
    sealed class EditLogUIStateError : EditLogUIState() {
        object ResetErrorState : EditLogUIStateError()
        object InvalidTimeEditLogUIStateError : EditLogUIStateError()
        object TimeOutOfRangeEditLogUIStateError : EditLogUIStateError()
        /**
         * The flags travel with the error, so the observer can tell the cases apart without extra
         * states.
         */
        data class CoDriverCommentMandatoryError(val isFocus: Boolean) : EditLogUIStateError()
        data class CommentMandatoryError(val isEdit: Boolean, val isFocus: Boolean) : EditLogUIStateError()
        data class LocationMandatoryError(val isEdit: Boolean, val isFocus: Boolean) : EditLogUIStateError()
    }

    data class NavigateToV2EditLog(val singleLiveEvent: SingleLiveEvent<DateTime>) : EditLogUIState()
}
