/*
 * Collects fixed string tags for the connect-to-vehicle UI in one object, so every reference uses
 * the same value.
 */
package com.telmera.eld.ui.ui.compose

object ConnectToVehicleTagConstants {
    const val OUTLINED_TEXT_FIELD_TAG = "Outlined_Text_Field"
    const val DROPDOWN_MENU_TAG = "Dropdown_Menu"
    const val DROPDOWN_ARROW_TAG = "Dropdown_Arrow"
    const val MORE_INFO_BUTTON_TAG = "MoreInfoButton"
    const val BUTTON_CLICK_TAG = "ButtonClick"
    const val LOADING_TAG = "Loading"
    const val IDEAL_TAG = "Ideal"
    const val SUCCESS_TAG = "Success"
}
