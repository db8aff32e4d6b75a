/*
 * Callback contract that receives an integer status key for a sub-status click.
 */
package com.briratro.redbull.ui.dashboard.listeners

interface SubStatusClickListener {
    fun subStatusClicked(statusKey: Int)
}
