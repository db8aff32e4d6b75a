/*
 * Reports an active trailer reference whenever the stored first trailer state is non-empty.
 */
package com.briratro.redbull.ui.usecase

import com.briratro.redbull.preferences.LogbookPreferences
import javax.inject.Inject

class TrailerReferenceUseCase @Inject constructor(
    private val logbookPreferences: LogbookPreferences,
) {

    fun hasActiveTrailerReference(): Boolean {
        return logbookPreferences.getFirstTrailerState().isNotEmpty()
    }
}
