/*
 * Shows a modal dialog where the user types a certification note and then either agrees or backs
 * out. The public overload is driven by a caller-owned MutableState<Boolean>. While that flag is
 * true, it renders the private overload, and both the dismiss path and the agree path set the flag
 * back to false, which hides the dialog on the next recomposition. The private overload keeps the
 * typed text in remembered state and passes it on only when agree is pressed.
 */
package com.telmera.eld.ui.ui.compose.logout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.window.Dialog

import com.briratro.eld.R
import com.telmera.eld.ui.ui.compose.utils.PrimaryButtonMedium
import com.telmera.eld.ui.ui.compose.utils.SecondaryButtonMedium
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.toComposeString
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.ui.theme.LogbookTheme
import com.solnotro.eld.ui.theme.localColors

/**
 * dialogTitle is formatted into the certify_dialog_title string resource, so callers pass only the
 * day label, such as "Jan 14 2024", not a whole title. On agree, the flag is cleared before
 * onConfirmation runs, so a callback that sets the flag to true again reopens the dialog.
 */
@Composable
fun CertifyDayDialog(
    dialogTitle: String,
    showCertifyDialog: MutableState<Boolean>,
    onConfirmation: (String) -> Unit,
) {
    // With a single branch and no else, a false flag emits no UI at all.
    when {
        showCertifyDialog.value -> {
            CertifyDayDialog(
                onDismissRequest = { showCertifyDialog.value = false },
                onConfirmation = { certifyText ->
                    showCertifyDialog.value = false
                    onConfirmation(certifyText)
                },
                dialogTitle = stringResource(R.string.certify_dialog_title, dialogTitle)
            )
        }
    }
}

@Suppress("LongMethod")
@Composable
private fun CertifyDayDialog(
    onDismissRequest: () -> Unit,
    onConfirmation: (String) -> Unit,
    dialogTitle: String,
) {
    // This state is remembered inside the private composable, which leaves composition whenever
    // the flag is false, so each reopening starts with an empty field.
    val certifyText = remember { mutableStateOf("") }
    val size1dp = R.dimen.size_1dp.toDp()
    val size4dp = R.dimen.size_4dp.toDp()
    val size16dp = R.dimen.size_16dp.toDp()
    val size100dp = R.dimen.size_100dp.toDp()
    // By default, Dialog calls onDismissRequest on back press or on a tap outside. That is the
    // same handler as the "not ready" button, so every exit except agree clears the flag without
    // calling onConfirmation.
    Dialog(
        onDismissRequest = onDismissRequest
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.secondary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier.padding(start = size16dp, top = size16dp)
            ) {
                Text(
                    text = dialogTitle,
                    style = TextStyle(color = MaterialTheme.colorScheme.onPrimary)
                )
            }

            Column(
                modifier = Modifier.padding(size16dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The TextField fills this fixed-height box and its indicator lines are set to
                // transparent, so the rounded BorderStroke here is the field's only visible
                // outline.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(size100dp)
                        .background(MaterialTheme.colorScheme.surface)
                        .border(
                            border = BorderStroke(size1dp, localColors.current.primaryGrey),
                            shape = RoundedCornerShape(size4dp)
                        )
                ) {
                    TextField(
                        value = certifyText.value,
                        onValueChange = { certifyText.value = it },
                        modifier = Modifier.fillMaxSize(),
                        colors = TextFieldDefaults.colors(
                            unfocusedTextColor = MaterialTheme.colorScheme.onPrimary,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent,
                            cursorColor = MaterialTheme.colorScheme.onPrimary,
                            focusedContainerColor = localColors.current.backgroundInputFiled,
                            unfocusedContainerColor = localColors.current.backgroundInputFiled
                        )
                    )
                }
                // An empty Spacer with top padding inside a Column produces a vertical gap of
                // size16dp.
                Spacer(modifier = Modifier.padding(top = size16dp))
                Text(
                    toComposeString(R.string.certification_dialog_check),
                    style = TextStyle(color = MaterialTheme.colorScheme.onPrimary)
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = size16dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SecondaryButtonMedium(
                        onClick = onDismissRequest,
                        name = toComposeString(R.string.not_ready),
                    )
                    // In this Row the start padding gives a horizontal gap between the buttons,
                    // which Arrangement.End pushes to the right edge.
                    Spacer(modifier = Modifier.padding(start = size16dp))
                    // The current text is passed as typed, without trimming or validation, so
                    // agreeing with an empty field calls onConfirmation with "".
                    PrimaryButtonMedium(
                        onClick = { onConfirmation(certifyText.value) },
                        name = toComposeString(R.string.word_agree),
                    )
                }
            }
        }
    }
}

/**
 * The flag starts as true so the dialog is visible in the preview. Because onConfirmation does
 * nothing, pressing agree or dismiss leaves the flag false and the preview then renders nothing.
 */
@DevicePreviews
@Composable
fun CertifyDayDialogPreview() {
    val openAlertDialog = remember { mutableStateOf(true) }
    LogbookTheme {
        CertifyDayDialog(
            dialogTitle = "Jan 14 2024",
            showCertifyDialog = openAlertDialog,
            onConfirmation = {}
        )
    }
}
