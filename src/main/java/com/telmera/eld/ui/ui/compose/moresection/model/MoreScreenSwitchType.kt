/*
 * Lists the five toggles on the More screen. The class is sealed, so a when over these types can
 * be exhaustive without an else branch.
 */
package com.telmera.eld.ui.ui.compose.moresection.model

sealed class MoreScreenSwitchType {
    data object RemainLoggedIn : MoreScreenSwitchType()
    data object TrailerReferenceSwitch : MoreScreenSwitchType()
    data object ShippingReferenceSwitch : MoreScreenSwitchType()
    data object DisconnectionSoundSwitch : MoreScreenSwitchType()
    data object SynchronizationSwitch : MoreScreenSwitchType()
}
