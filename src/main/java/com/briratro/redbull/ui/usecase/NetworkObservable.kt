/*
 * Singleton Observable whose connectionChanged marks it changed first, so that notifyObservers
 * actually reaches the registered observers.
 */
package com.briratro.redbull.ui.usecase

import java.util.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkObservable @Inject constructor() : Observable() {
    fun connectionChanged() {
        setChanged()
        notifyObservers()
    }
}
