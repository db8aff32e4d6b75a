/*
 * Callback reporting which dial's used/remaining toggle was pressed and whether "used" was chosen.
 */
package com.briratro.redbull.ui.dashboard.herodials

import com.briratro.redbull.model.dials.Dial

interface UsedRemainSwitchClickListener {
    fun usedRemainSwitchClicked(dial: Dial, used: Boolean)
}
