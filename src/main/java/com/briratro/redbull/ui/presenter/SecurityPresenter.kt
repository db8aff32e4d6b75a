/*
 * Relays event-bus notices to the view: an authorisation-revoked event shows the revoked message,
 * and an upgrade-required event shows the upgrade message. Both handlers run on the main thread in
 * posting order, so the view is only touched from the UI thread.
 */
package com.briratro.redbull.ui.presenter

import com.briratro.redbull.eventbus.AuthorisationRevokedEvent
import com.briratro.redbull.eventbus.UpgradeRequiredEvent
import com.briratro.redbull.ui.contracts.SecurityContract
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SecurityPresenter @Inject constructor(
    eventBus: EventBus
) : BasePresenter<SecurityContract.View>(eventBus), SecurityContract.Presenter {


    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: AuthorisationRevokedEvent) {
        view.showRevokedMessage()
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: UpgradeRequiredEvent) {
        view.showUpgradeMessage()
    }

}
