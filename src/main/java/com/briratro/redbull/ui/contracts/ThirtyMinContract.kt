/*
 * Contract for a thirty-minute break display. The view shows break time text, starts a countdown
 * from a Long time left, exposes its DialViewHolder and handles navigation and login clicks. The
 * presenter reports a background timestamp and accepts error updates.
 */
package com.briratro.redbull.ui.contracts

import com.briratro.redbull.ui.dashboard.holders.DialViewHolder

interface ThirtyMinContract {
    interface View : BaseContract.View {
        fun update30MinBreakTime(time: String)
        fun trigger30MinuteCountdownTimer(timeleft: Long)
        /**
         * Hands the holder to the caller, so a presenter can reach the dial directly instead of
         * only through this view's methods.
         */
        fun getDialViewHolder(): DialViewHolder
        fun goToDrivingView()
        fun userLoginClicked()
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun getInBackgroundAt(): Long
        fun updateError()
    }
}
