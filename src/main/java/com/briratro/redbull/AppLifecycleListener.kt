/*
 * Writes an info log through Timber whenever an observed lifecycle starts or stops; it keeps no
 * state and acts only once something registers it as an observer.
 */
package com.briratro.redbull

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AppLifecycleListener @Inject constructor() : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        Timber.i("App moved to foreground")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        Timber.i("App moved to background")
    }
}
