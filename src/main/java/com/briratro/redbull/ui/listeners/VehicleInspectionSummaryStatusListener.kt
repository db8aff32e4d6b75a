/*
 * Reports whether all items are verified and passes on a general comment.
 */
package com.briratro.redbull.ui.listeners

interface VehicleInspectionSummaryStatusListener {
    fun allVerified(verified: Boolean)
    fun generalCommentAdded(comment: String)
}
