/*
 * Pairs the entry screen's view, which navigates or broadcasts, with a presenter receiving its
 * clicks.
 */
package com.telmera.vzcauth.initial

interface InitialContract {

    interface View {
        val presenter: Presenter

        fun navigateToLoginPage()
        fun navigateToPlatformSelectionPage()
        fun sendDemoBroadcast()
    }

    interface Presenter {
        fun onLoginButtonClick()
        fun onDemoButtonClick()
    }
}
