/*
 * Declares the auto-duty screen's two roles: the presenter pushes countdown progress, seconds left
 * and navigation requests to the view, and the view passes two button clicks back.
 */
package com.briratro.redbull.presentation.autoduty

import com.briratro.redbull.ui.contracts.BaseContract

interface AutoDutyContract {

    interface View : BaseContract.View {
        fun updateAutoDutyProgress(progress: Int)
        fun updateAutoDutyTimeLeft(seconds: Int)
        fun navigateToDrivingScreen()
        fun setOnNavigateToDrivingScreenRequest(onNavigateToDrivingScreenRequested: () -> Unit)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun goOnDutyButtonClicked()
        fun remainButtonClicked()
    }

}
