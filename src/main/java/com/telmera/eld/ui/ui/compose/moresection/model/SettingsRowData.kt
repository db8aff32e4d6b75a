/*
 * Bundles three texts and two flags for one settings row. Both flags default to false.
 */
package com.telmera.eld.ui.ui.compose.moresection.model

data class SettingsRowData(
    val headerText: String,
    val time: String,
    val buttonText: String,
    val showGoOnline: Boolean = false,
    val isDownloadComplete: Boolean = false,
)
