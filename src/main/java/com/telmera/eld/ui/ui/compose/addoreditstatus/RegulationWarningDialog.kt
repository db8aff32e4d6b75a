package com.telmera.eld.ui.ui.compose.addoreditstatus

import androidx.compose.runtime.Composable
import com.telmera.eld.ui.ui.compose.commondialog.ConfirmationDialog
import com.telmera.eld.ui.ui.compose.moresection.model.AlertDialogState

/**
 * The accept/reject warning shown while editing a status; composed only while
 * showRegulationWarningDialog is true. Back press and outside tap count as reject.
 */
@Composable
internal fun RegulationWarningDialog(
    message: String,
    title: String,
    acceptText: String,
    rejectText: String,
    onAccept: () -> Unit,
    onReject: () -> Unit,
    showRegulationWarningDialog: Boolean,
) {
    if (showRegulationWarningDialog) {
        ConfirmationDialog(AlertDialogState(title, message, acceptText, rejectText), onAccept, onReject)
    }
}
