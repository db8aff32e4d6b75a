/*
 * Display helpers for Inspection: defect text parsed from the notes JSON, and a formatted
 * inspection date.
 */
package com.briratro.redbull.ui.extensions

import android.content.Context
import com.briratro.redbull.R
import com.briratro.redbull.model.Inspection
import com.briratro.redbull.model.InspectionNotes
import com.briratro.redbull.utilities.DateUtils

/**
 * If the notes can't be parsed as JSON, the raw notes string is returned instead.
 */
val Inspection.defect: String
    get() = try {
        val notes = InspectionNotes.fromJson(this.notes)
        notes.commaSeparatedDefects
    } catch (e: Exception) {
        // Fall back to the raw notes when they can't be parsed
        this.notes
    }

fun Inspection.getDateFormat(context: Context): String {
    // An empty formatted date falls back to the localized none word.
    return DateUtils.getDateFormatted(inspectionDateUtc.millis).ifEmpty {
        context.getString(R.string.word_none)
    }
}
