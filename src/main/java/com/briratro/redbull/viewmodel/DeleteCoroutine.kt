/*
 * Deletes the single alert held by a UI item through the model's use case. It posts UPDATE_ALERTS
 * only after the delete returns.
 */
package com.briratro.redbull.viewmodel

import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.ui.models.AlertItemUiModel

internal class DeleteCoroutine(
    private val model: AlertContentViewModel,
    private val alertItemUiModel: AlertItemUiModel
) {
    suspend fun invoke() {
        val alert = alertItemUiModel.alert
        model.alertUseCase.delete(alert)
        model.eventBus.post(EventBusCodes.Codes.UPDATE_ALERTS)
    }
}
