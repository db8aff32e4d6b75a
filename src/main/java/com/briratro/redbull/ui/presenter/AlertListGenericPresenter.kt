/*
 * Presenter that loads footer alerts and pushes them to its view. start first lets BasePresenter
 * set the view and register this object on the EventBus, then triggers the first load. getAlert
 * runs the use case in the presenter's coroutine scope on the io context and switches to main
 * before calling the view. Later, an UPDATE_ALERTS code repeats that load, while an
 * unidentified-miles event shows the use case's resolved alerts instead.
 */
package com.briratro.redbull.ui.presenter

import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.eventbus.UnidentifiedMilesResolvedEvent
import com.briratro.redbull.ui.contracts.AlertListGenericContract
import com.briratro.redbull.ui.usecase.AlertUseCase
import com.briratro.redbull.utilities.CoroutineContextProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AlertListGenericPresenter @Inject constructor(
        private val alertUseCase: AlertUseCase, eventBus: EventBus, private val contextProvider: CoroutineContextProvider
) : BasePresenter<AlertListGenericContract.View>(eventBus), AlertListGenericContract.Presenter {

    /**
     * MAIN_ORDERED queues delivery onto the main thread in posting order, so the poster is not
     * blocked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: EventBusCodes.Codes) {
        // Any other code is ignored.
        if (event == EventBusCodes.Codes.UPDATE_ALERTS) {
            getAlert()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: UnidentifiedMilesResolvedEvent) {
        // This lookup runs directly on the main thread, with no io switch.
        val alerts = alertUseCase.getResolvedAlertsForFooter(event)
        view.showAlert(alerts)
    }

    override fun start(view: AlertListGenericContract.View) {
        // Must come first: it assigns view and registers for events, both of which getAlert and
        // the subscribers rely on.
        super.start(view)
        getAlert()
    }

    private fun getAlert() {
        // Launched in the presenter's own scope, so stop cancels a load still in progress.
        launch(contextProvider.io) {
            val alerts = alertUseCase.getAlertsNotShownForFooter()
            withContext(contextProvider.main) {
                view.showAlert(alerts)
            }
        }
    }


}
