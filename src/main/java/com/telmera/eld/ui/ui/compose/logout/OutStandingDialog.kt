/*
 * Shows a rounded card dialog that holds only a right-aligned OK button, controlled by a Boolean
 * state the caller owns. ShowOutStandingDialog calls the caller's callback, then composes the
 * dialog only while that state is true. The OK button and the platform dismiss request both set
 * the state to false, which removes the dialog on the next recomposition.
 */
package com.telmera.eld.ui.ui.compose.logout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.briratro.eld.R
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.extensions.toSp
import com.solnotro.eld.ui.theme.LogbookTheme
import com.solnotro.eld.ui.theme.localColors

@Composable
internal fun ShowOutStandingDialog(
    openOutStandingDialog: MutableState<Boolean>,isShow:()->Unit
) {
    // Runs on every composition of this function, before the open check, so it fires even while
    // the dialog stays closed.
    isShow()
   if (openOutStandingDialog.value) {
      // This lambda is the only way the dialog closes: clearing the shared state makes this branch
      // skip the dialog.
      OutStandingDialog { openOutStandingDialog.value = false }
   }
}

@Composable
private fun OutStandingDialog(onDismissRequest: () -> Unit) {
   val size16Dp = R.dimen.size_16dp.toDp()
   val textSize16 = R.dimen.text_size_16.toSp()
   val textSize20 = R.dimen.text_size_20.toSp()
   Dialog(
      onDismissRequest = onDismissRequest,
   ) {
      val shape = RoundedCornerShape(size16Dp)
      Card(
         shape = shape,
         colors = CardDefaults.cardColors(containerColor = localColors.current.backgroundSecondary),
      ) {
         Column(modifier = Modifier.padding(size16Dp)) {
            // fillMaxWidth together with Arrangement.End pushes the button to the card's right
            // edge.
            Row(
               modifier = Modifier.fillMaxWidth(),
               horizontalArrangement = Arrangement.End
            ) {
               TextButton(onClick = { onDismissRequest() }) {
                  OkTextContent(textSize16)
               }
            }
         }
      }
   }
}

@Preview
@Composable
internal fun ShowOutStandingDialogPreview() {
   // Starts as true so the preview renders the dialog open.
   val openOutStandingDialog = remember { mutableStateOf(true) }
   LogbookTheme {
      ShowOutStandingDialog(openOutStandingDialog) {}
   }
}
