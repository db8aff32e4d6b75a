/*
 * Callback contract taking a Dial that may be null, so implementers must handle null.
 */
package com.briratro.redbull.ui.dashboard.listeners

import com.briratro.redbull.model.dials.Dial

interface DialClickListener {
    fun dialClicked(dial: Dial?)
}
