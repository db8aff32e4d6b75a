/*
 * Holds the title, body and button labels for one alert dialog.
 */
package com.telmera.eld.ui.ui.compose.moresection.model

data class AlertDialogState(
    val title: String,
    val content: String,
    val positiveButtonText: String,
    val negativeButtonText: String = "",
)
