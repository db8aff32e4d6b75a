/*
 * Turns each dismissLockscreen call into a true value pushed through a PublishSubject to the
 * subscribers of dismissObservable at that moment. A PublishSubject does not replay, so a
 * subscriber that joins later misses earlier dismiss requests.
 */
package com.briratro.redbull.debugcontroller

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DebugController @Inject constructor() : DebugControllerObservable, DebugControllerInterface {
    private val _dismissObservable: PublishSubject<Boolean> = PublishSubject.create()
    override val dismissObservable: PublishSubject<Boolean>
        get() {
            return _dismissObservable
        }

    override fun dismissLockscreen() {
        _dismissObservable.onNext(true)
    }
}
