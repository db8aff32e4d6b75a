/*
 * Lets a screen control the shared toolbar: visibility, back button, title, and hiding its alert
 * and vehicle-connection indicators.
 */
package com.briratro.redbull.ui.listeners

import androidx.fragment.app.Fragment

interface ToolbarController {
    fun show()
    fun hide()
    fun showBackButton(isShow: Boolean)
    fun updateTitle(title: String)
    fun hideToolBarAlertNotification(fragment: Fragment)
    fun hideToolBarVehicleConnection()
}
