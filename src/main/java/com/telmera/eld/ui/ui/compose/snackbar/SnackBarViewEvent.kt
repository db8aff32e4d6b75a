/*
 * One snackbar request; the random default eventId makes identical messages distinct events.
 */
package com.telmera.eld.ui.ui.compose.snackbar

import java.util.UUID

data class SnackBarViewEvent(
    val message: String,
    val snackBarType: SnackBarType = SnackBarType.INFO,
    val actionLabel: String? = null,
    val isRetry: Boolean = false,
    val eventId: UUID = UUID.randomUUID()
)
