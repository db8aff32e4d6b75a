/*
 * Forwards entry-screen clicks directly to the view: login opens the login screen, demo
 * broadcasts.
 */
package com.telmera.vzcauth.initial

class InitialPresenter(
    private val initialView: InitialContract.View
) : InitialContract.Presenter {

    override fun onLoginButtonClick() {
        initialView.navigateToLoginPage()
    }

    override fun onDemoButtonClick() {
        initialView.sendDemoBroadcast()
    }
}
