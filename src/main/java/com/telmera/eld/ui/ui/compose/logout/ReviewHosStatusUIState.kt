/*
 * Bundles four Int fields for a status: two names, background image, code.
 */
package com.telmera.eld.ui.ui.compose.logout

data class ReviewHosStatusUIState(
    val statusName: Int,
    val subStatusName: Int,
    val statusBackgroundImage: Int,
    val statusCode: Int
)
