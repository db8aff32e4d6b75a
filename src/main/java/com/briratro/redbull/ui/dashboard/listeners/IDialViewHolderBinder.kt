/*
 * Binds a Dial to a DialViewHolder; both arguments and the returned String may be null.
 */
package com.briratro.redbull.ui.dashboard.listeners

import com.briratro.redbull.model.dials.Dial
import com.briratro.redbull.ui.dashboard.holders.DialViewHolder

interface IDialViewHolderBinder {
    fun bindDial(
        dialViewHolder: DialViewHolder?,
        dial: Dial?
    ): String?
}
