/*
 * Every contract in this package builds on these two types: a marker View, and a Presenter that is
 * handed its view in start and has a no-argument stop.
 */
package com.briratro.redbull.ui.contracts

interface BaseContract {
    interface View
    /**
     * The in modifier makes T contravariant, so a presenter that accepts any BaseContract.View can
     * be used where a presenter for a narrower view is expected.
     */
    interface Presenter<in T : View> {
        fun start(view: T)
        fun stop()
    }
}
