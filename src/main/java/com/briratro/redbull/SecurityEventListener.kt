/*
 * Turns API status codes posted on the EventBus into a forced logout or a forced upgrade. start()
 * registers the singleton once. Because the subscription is sticky, a code posted before
 * registration is still delivered. Each handler removes its own sticky code first, so a later
 * registration does not handle it again.
 */
package com.briratro.redbull

import com.briratro.redbull.database.DriverDbAccessor
import com.briratro.redbull.eventbus.AuthorisationRevokedEvent
import com.briratro.redbull.eventbus.EventBusCodes.Codes
import com.briratro.redbull.eventbus.UpgradeRequiredEvent
import com.briratro.redbull.model.Driver
import com.briratro.redbull.status.AuthorizedState
import com.briratro.redbull.ui.usecase.logout.ForcedLogoutUseCase
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Singleton
class SecurityEventListener @Inject constructor(
    private val driverDbAccessor: DriverDbAccessor,
    private val forcedLogoutUseCase: ForcedLogoutUseCase,
    private val eventBus: EventBus,
    private val authorizedState: AuthorizedState
) {

    /**
     * EventBus rejects registering the same subscriber twice, so repeated start() calls register
     * only once.
     */
    fun start() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    fun onEventListened(event: Codes) {

        // Any other code is ignored.
        if (event == Codes.API_CALL_UNAUTHORIZED) {
            forceLogout()
        } else if (event == Codes.API_UPGRADE_REQUIRED) {
            forceUpgrade()
        }
    }

    private fun forceLogout() {

        eventBus.removeStickyEvent(Codes.API_CALL_UNAUTHORIZED)

        val drivers: List<Driver> = driverDbAccessor.allLoggedInDrivers
        // With no logged-in drivers, nothing happens beyond clearing the sticky code, and no
        // events are posted.
        if (drivers.isNotEmpty()) {

            forcedLogoutUseCase.deleteMainDriverAuthDetails()
            authorizedState.setTokenAuthorized(false)
            forcedLogoutUseCase.stopBackgroundProcesses()

            // Listeners are told only after the auth details are deleted, the token is marked
            // unauthorized and background work is stopped.
            eventBus.post(Codes.RELOAD_DASH_DIALS)
            eventBus.post(AuthorisationRevokedEvent)
        }
    }

    private fun forceUpgrade() {

        eventBus.removeStickyEvent(Codes.API_UPGRADE_REQUIRED)

        val logoutSuccessful = forcedLogoutUseCase.forceLogoutAllDrivers()
        // If logout fails, no event is posted. The sticky code is already gone, so this code will
        // not retry.
        if (logoutSuccessful) {
            eventBus.post(UpgradeRequiredEvent)
        }
    }

}
