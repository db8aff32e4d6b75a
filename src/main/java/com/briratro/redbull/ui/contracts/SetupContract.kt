/*
 * Bare contract: the view declares no methods and the presenter has only the inherited start and
 * stop.
 */
package com.briratro.redbull.ui.contracts

interface SetupContract {
    interface View : BaseContract.View
    interface Presenter : BaseContract.Presenter<View>
}
