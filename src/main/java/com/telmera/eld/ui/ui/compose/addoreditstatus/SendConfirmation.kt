/*
 * Forwards a confirm or cancel choice to the view model's confirmationChannel. The call may
 * suspend until the channel accepts it.
 */
package com.telmera.eld.ui.ui.compose.addoreditstatus

import com.briratro.redbull.viewmodel.AddEditStatusLogViewModelV2

internal suspend fun sendConfirmation(viewModel: AddEditStatusLogViewModelV2, isConfirm: Boolean) {
    viewModel.confirmationChannel.send(isConfirm)
}
