/*
 * Holds ready-made composable lambdas for the reference dialog's parts: cancel and done button
 * labels, a toolbar, a confirm dialog, and a full ReferenceDialog. Each lambda is created once
 * with the object and passes only fixed values and empty handlers, so invoking it draws the part
 * without changing any state.
 */
package com.telmera.eld.ui.ui.compose.references

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.briratro.eld.R
import com.telmera.eld.ui.ui.compose.references.model.ReferenceModel
import com.solnotro.eld.extensions.empty
import com.solnotro.eld.extensions.toComposeString
import com.solnotro.eld.ui.compose.TextView
import java.util.Locale

internal object ComposableSingletonsReferenceDialog {
    /**
     * Uppercasing with Locale.ROOT makes the label come out the same on every device, whatever the
     * user's language setting.
     */
    @Suppress("MagicNumber")
    val cancelButtonLabel: @Composable RowScope.() -> Unit = {
        TextView(R.string.word_cancel.toComposeString().uppercase(Locale.ROOT))
    }

    @Suppress("MagicNumber")
    val doneButtonLabel: @Composable RowScope.() -> Unit = {
        TextView(R.string.word_done.toComposeString().uppercase(Locale.ROOT))
    }
    /**
     * The two empty lambdas mean toolbar actions do nothing when tapped.
     */
    val toolbar: @Composable () -> Unit = {
        FullScreenDialogToolbar("Testing", {}, {})
    }
    val confirmDialog: @Composable () -> Unit = {
        ConfirmDialog({}, {})
    }

    @Suppress("MagicNumber")
    val referenceDialog: @Composable () -> Unit = {
        val previewModel = object : ReferenceModel {
            override val title = "preview"
            // Three empty hints, matching the count of the three references below.
            override val hints = List(3) { String.empty }
            override val references = listOf("1", "2", "3")
            override val textCharacterLimit = 40
            override val textDescription = "A description"
            override val hasChangesMade = false
        }
        ReferenceDialog(
            referenceModel = previewModel,
            isTablet = false,
            onCancel = {},
            onTextChanged = { _, _ -> },
            onSave = {}
        )
    }
}
