/*
 * Holds four independent on/off switch flags. Each defaults to false, so a no-argument instance
 * has every switch off.
 */
package com.telmera.eld.ui.ui.compose.moresection.model

data class MoreSwitchState(
    val shippingReference: Boolean = false,
    val trailerReference: Boolean = false,
    val syncReference: Boolean = false,
    val remainLoggedIn: Boolean = false,
)
