/*
 * Single no-argument callback that is invoked for a close click.
 */
package com.briratro.redbull.ui.listeners

interface WarningCustomDialogClickListener {
    fun closeClick()
}
