/*
 * Shared signal channel: dispatch launches an emission of Unit on a main-thread scope, and every
 * current collector of onChange receives it.
 */
package com.briratro.redbull.events

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@Singleton
class EventDownloadUseCaseObserverImp @Inject constructor() :
    EventDownloadUseCaseObserver, EventDownloadUseCaseObserverDispatcher {

    private val scope: CoroutineScope = MainScope()

    /**
     * With no replay or buffer, a signal dispatched while nobody collects is lost, and emit
     * suspends until the current collectors take it.
     */
    private val _update = MutableSharedFlow<Unit>()
    override val onChange: Flow<Unit>
        // Flow can't be mutated from the outside
        get() = _update.asSharedFlow()

    override fun dispatch() {
        scope.launch {
            _update.emit(Unit)
        }
    }
}
