/*
 * Declares the view and presenter sides of the operating-zone change prompt. The presenter takes
 * zone events and the confirmation, and it answers by refreshing dials, naming the new zone or
 * closing the prompt.
 */
package com.briratro.redbull.ozchange

import com.briratro.redbull.eventbus.OZChangedEvent
import com.briratro.redbull.model.dials.Dial
import com.briratro.redbull.ui.contracts.BaseContract
import com.google.firebase.crashlytics.internal.model.ImmutableList

interface OZChangeContract {
    interface View : BaseContract.View {

        fun refreshDials(dials: ImmutableList<Dial>)

        fun updateNewRuleSetCountryName(newOz: Int)

        fun closePrompt()
    }

    interface Presenter : BaseContract.Presenter<View> {

        fun confirmOZ()

        fun checkNewOZRuleSet(ozChangedEvent: OZChangedEvent)
    }
}
