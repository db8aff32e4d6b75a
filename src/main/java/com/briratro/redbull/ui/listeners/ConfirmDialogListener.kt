/*
 * Receives a confirmation dialog's outcome along with a string id.
 */
package com.briratro.redbull.ui.listeners

interface ConfirmDialogListener {
    fun onPositiveClick(id:String)
    fun onNegativeClick(id:String)
}
