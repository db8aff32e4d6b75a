/*
 * Unwraps the alerts from UI items and deletes them through one use-case call. It then posts
 * UPDATE_ALERTS so subscribers reload.
 */
package com.briratro.redbull.viewmodel

import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.model.Alert
import com.briratro.redbull.ui.models.AlertItemUiModel

internal class DeleteAllAlertsCoroutine(
    private val model: AlertContentViewModel,
    private val alertUIs: List<AlertItemUiModel>
) {
    suspend fun invoke() {
        // Presized to the item count and filled in item order; an empty input still reaches delete
        // and the post.
        val alerts = ArrayList<Alert>(alertUIs.size)
        for (item in alertUIs) {
            alerts.add(item.alert)
        }
        model.alertUseCase.delete(alerts)
        model.eventBus.post(EventBusCodes.Codes.UPDATE_ALERTS)
    }
}
