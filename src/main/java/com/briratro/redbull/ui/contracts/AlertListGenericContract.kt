/*
 * Declares a view that receives a list of Alert objects and a presenter typed to that view, so its
 * start call is handed this view.
 */
package com.briratro.redbull.ui.contracts

import com.briratro.redbull.model.Alert

public interface AlertListGenericContract {
    interface View : BaseContract.View {
        fun showAlert(alerts: List<Alert>)
    }

    interface Presenter : BaseContract.Presenter<AlertListGenericContract.View>
}
