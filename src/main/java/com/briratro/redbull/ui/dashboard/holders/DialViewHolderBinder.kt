/*
 * Routes a dial to the method of whichever controller type it carries, and that method fills the
 * given holder. It returns a short tag naming the kind of dial that was bound. The type checks run
 * in a fixed order. In each branch the dial itself is cast to the model class paired with that
 * controller, so every controller must sit on its matching dial subclass.
 */
package com.briratro.redbull.ui.dashboard.holders

import com.briratro.redbull.model.dials.CycleOnDutyDial
import com.briratro.redbull.model.dials.DailyDrivingDial
import com.briratro.redbull.model.dials.DailyOnDutyDial
import com.briratro.redbull.model.dials.Dial
import com.briratro.redbull.model.dials.MandatoryBreakDial
import com.briratro.redbull.model.dials.RestUntilDial
import com.briratro.redbull.ui.controllers.CycleOnDutyDialController
import com.briratro.redbull.ui.controllers.DailyDrivingDialController
import com.briratro.redbull.ui.controllers.DailyOnDutyDialController
import com.briratro.redbull.ui.controllers.MandatoryBreakDialController
import com.briratro.redbull.ui.controllers.RestUntilDialController
import com.briratro.redbull.ui.dashboard.listeners.IDialViewHolderBinder
import javax.inject.Inject

class DialViewHolderBinder @Inject constructor() : IDialViewHolderBinder {

    /**
     * This class handles binding dials to their corresponding controllers
     */
    override fun bindDial(dialViewHolder: DialViewHolder?, dial: Dial?): String? {
        // A null holder or dial yields null, which callers can tell apart from the empty tag of an
        // unmatched controller.
        if (dialViewHolder == null || dial == null) return null
        // Stays empty when no branch matches, so an unknown controller type returns "" and leaves
        // the holder untouched.
        var dialTag = ""
        // Dispatch goes by the controller's type, not the dial's. A DailyDrivingDialController
        // attached to any other dial class makes the cast below throw ClassCastException.
        if (dial.dialController is DailyDrivingDialController) {
            (dial.dialController as DailyDrivingDialController).processDailyDriving(
                dialViewHolder,
                dial as DailyDrivingDial
            )
            dialTag = "DDrDial"
        } else if (dial.dialController is DailyOnDutyDialController) {
            (dial.dialController as DailyOnDutyDialController).processDailyOnDuty(
                dialViewHolder,
                dial as DailyOnDutyDial
            )
            dialTag = "DODDial"
        } else if (dial.dialController is MandatoryBreakDialController) {
            (dial.dialController as MandatoryBreakDialController).processMandatoryBreakRule(
                dialViewHolder,
                dial as MandatoryBreakDial
            )
            dialTag = "MBDial"
        } else if (dial.dialController is RestUntilDialController) {
            (dial.dialController as RestUntilDialController).processRestUntilDial(
                dialViewHolder,
                dial as RestUntilDial
            )
            dialTag = "RUDial"
        } else if (dial.dialController is CycleOnDutyDialController) {
            (dial.dialController as CycleOnDutyDialController).processWeeklyOnDuty(
                dialViewHolder,
                dial as CycleOnDutyDial
            )
            dialTag = "CODDial"
        }
        return dialTag
    }
}
