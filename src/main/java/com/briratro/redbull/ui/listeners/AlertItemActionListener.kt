/*
 * Callbacks for an alert list item, keyed by its position: positive and negative clicks pass the
 * item's UI model, and a checked change passes the new flag.
 */
package com.briratro.redbull.ui.listeners

import com.briratro.redbull.ui.models.AlertItemUiModel

interface AlertItemActionListener {

    fun onPositiveItemClick(
        position: Int,
        alertItemUiModel: AlertItemUiModel
    )

    fun onNegativeItemClick(
        position: Int,
        alertItemUiModel: AlertItemUiModel
    )

    fun onCheckedChange(
        position: Int,
        isChecked: Boolean
    )
}
