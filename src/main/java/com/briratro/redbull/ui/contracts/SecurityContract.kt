/*
 * Contract whose view shows either an upgrade message or a revoked message; the presenter adds
 * nothing beyond start and stop.
 */
package com.briratro.redbull.ui.contracts

interface SecurityContract {
    interface View : BaseContract.View {
        fun showUpgradeMessage()
        fun showRevokedMessage()
    }

    interface Presenter : BaseContract.Presenter<View>
}
