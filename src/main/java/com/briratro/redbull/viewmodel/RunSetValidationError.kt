/*
 * Routes a validation error to the UI flow of the field it concerns. The field's current value is
 * re-emitted together with the error message, so the view redraws that field with its error while
 * keeping the user's input. The Default state changes no UI and is only logged.
 */
package com.briratro.redbull.viewmodel

import com.briratro.redbull.ui.statuslog.CommentData
import com.briratro.redbull.ui.statuslog.DateTimeData
import com.briratro.redbull.ui.statuslog.LocationData
import com.briratro.redbull.ui.statuslog.LogStatusErrorState
import timber.log.Timber

internal suspend fun AddEditStatusLogViewModelV2.runSetValidationError(validationErrorState: LogStatusErrorState) {
	when (validationErrorState) {
		is LogStatusErrorState.CommentErrorState -> _commentState.emit(CommentData(currentStatusLogEventData.comment, validationErrorState.errorMessage))

		LogStatusErrorState.Default -> Timber.d("Default Status ErrorStatus")

		is LogStatusErrorState.LocationErrorState -> _locationState.emit(LocationData(currentStatusLogEventData.location, validationErrorState.errorMessage))

		is LogStatusErrorState.TimeRangeErrorState -> _dateTimeState.emit( DateTimeData(currentStatusLogEventData.statusDateTimeUtc, validationErrorState.errorMessage))
	}
}
