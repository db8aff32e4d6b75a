/*
 * Callback pair: statusClicked receives a status key, and shouldAllowStatusChange reports whether
 * a change is permitted.
 */
package com.briratro.redbull.ui.dashboard.listeners

interface StatusClickListener {

    fun statusClicked(statusKey: Int)

    fun shouldAllowStatusChange(): Boolean
}
