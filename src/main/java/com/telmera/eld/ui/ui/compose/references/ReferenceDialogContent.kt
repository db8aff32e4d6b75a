/*
 * Builds a full-screen dialog for editing references: a header with save and cancel, a
 * description, one length-limited text field per reference entry, tablet action buttons and a
 * discard confirmation. Each field keeps its own text state, strips regex matches from input and
 * reports the index and filtered text upward through onTextChanged. Cancelling from the header or
 * the buttons hands the model's hasChangesMade flag to cancelWith. The shared showConfirmDialog
 * state controls whether the confirmation appears.
 */
package com.telmera.eld.ui.ui.compose.references

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.briratro.eld.R
import com.telmera.eld.ui.ui.compose.references.model.ReferenceModel
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.ui.EldDivider
import com.solnotro.eld.ui.compose.OutlineTextViewWithCounter
import com.solnotro.eld.ui.compose.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds no mutable state of its own beyond the injected showConfirmDialog flag and the text
 * remembered for each field.
 */
internal class ReferenceDialogContent(
    private val referenceModel: ReferenceModel,
    private val showConfirmDialog: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val onCancel: () -> Unit,
    private val isTablet: Boolean,
    private val cancelWith: (isDirty: Boolean) -> Unit,
    private val onSave: () -> Unit,
    private val dimenSize18: Float,
    private val alphaNumericRegex: Regex,
    private val onTextChanged: (Int, String) -> Unit
) {
    @Composable
    fun Content() {
        Column(modifier = Modifier.fillMaxSize()) {
            DialogHeader(
                title = referenceModel.title,
                isTablet,
                onCancel = { cancelWith(referenceModel.hasChangesMade) },
                onSave = onSave
            )
            EldDivider()
            TextView(
                text = referenceModel.textDescription,
                modifier = Modifier.padding(
                    horizontal = toDp(R.dimen.size_24dp),
                    vertical = toDp(R.dimen.size_12dp)
                )
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimenSize18.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                referenceModel.references.forEachIndexed { index: Int, element: String ->
                    val stateRef = remember { mutableStateOf(element) }
                    OutlineTextViewWithCounter(
                        value = stateRef.value,
                        hint = referenceModel.hints[index],
                        maxLength = referenceModel.textCharacterLimit,
                        onValueChange = {
                            // Drop every character the regex matches before storing and reporting the text
                            val filtered = alphaNumericRegex.replace(it, "")
                            stateRef.value = filtered
                            onTextChanged(index, filtered)
                        }
                    )
                }
                // Discard calls onCancel directly and skips the dirty check, while cancel passes
                // hasChangesMade to cancelWith, as the header does.
                RenderTabletActionButtons(
                    isTablet = isTablet,
                    onDiscard = onCancel,
                    onCancel = { cancelWith(referenceModel.hasChangesMade) }
                )
            }
        }
        // Both choices clear the shared flag that makes this dialog visible, and only discard goes
        // on to cancel.
        RenderConfirmDialog(
            isVisible = showConfirmDialog.value,
            onCancel = { showConfirmDialog.value = false },
            onDiscard = {
                showConfirmDialog.value = false
                coroutineScope.launch {
                    // Waits 250 ms after the confirmation is hidden before running onCancel, so
                    // the dismissal happens first; the coroutine runs in the scope the caller
                    // provides.
                    delay(250)
                    onCancel.invoke()
                }
            }
        )
    }
}
