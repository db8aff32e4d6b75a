/*
 * Base for presenters with a shared lifecycle: start stores the view, renews a cancelled coroutine
 * Job, registers for EventBus delivery and clears Rx subscriptions. stop reverses this by
 * unregistering, clearing subscriptions and cancelling the Job, which ends any coroutines launched
 * in this scope. The same instance can therefore be started again after stop.
 */
package com.briratro.redbull.ui.presenter

import com.briratro.redbull.ui.contracts.BaseContract
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

abstract class BasePresenter<T : BaseContract.View>(private val eventBus: EventBus) : BaseContract.Presenter<T>, CoroutineScope {

    private var job: Job = Job()

    /**
     * Launches without their own context run on Default and belong to the current job.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default

    lateinit var view: T
        protected set
    protected val subscriptions = CompositeDisposable()

    /**
     * Initializes member values and registers for eventbus
     *
     * @param view The view for the presenter
     */
    override fun start(view: T) {

        this.view = view

        // A cancelled Job cannot start new children, so a restart after stop needs a fresh one.
        if (job.isCancelled) {
            job = Job()
        }

        // Registering an already registered subscriber throws, so repeated start calls skip it.
        if (!this.eventBus.isRegistered(this)) {
            try {
                this.eventBus.register(this)
            } catch (e: EventBusException) {
                //TODO log this?
            }

        }

        // Drops any Rx subscriptions left over from an earlier start.
        subscriptions.clear()
    }


    /**
     * Unregisters from the eventbus
     */
    override fun stop() {
        eventBus.unregister(this)
        subscriptions.clear()
        job.cancel()
    }

}
