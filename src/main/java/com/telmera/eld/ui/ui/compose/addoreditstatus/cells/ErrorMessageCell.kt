/*
 * Shows an error message as a full-width orange warning banner. A tinted warning icon sits in a
 * padded column on the left, followed by the message text, and both are vertically centered in a
 * row. A preview function renders the cell with a sample message.
 */
package com.telmera.eld.ui.ui.compose.addoreditstatus.cells

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.briratro.eld.R
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.extensions.toSp
import com.solnotro.eld.ui.theme.localColors

@Composable
fun ErrorMessageCell(errorMessage: String) {
    // The row fills the width so the orange background spans the whole cell, not just its content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = localColors.current.textWarningOrange),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 16dp padding surrounds only the icon, which also spaces the text away from it.
        Column(
            modifier = Modifier.padding(R.dimen.size_16dp.toDp()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.error_warning),
                contentDescription = "",
                modifier = Modifier.size(R.dimen.size_24dp.toDp()),
                colorFilter = ColorFilter.tint(color = localColors.current.vzcBlack)
            )
        }

        // Text longer than two lines is cut off, and because no overflow style is set, it is
        // clipped.
        Text(
            text = errorMessage,
            color = localColors.current.vzcBlack,
            fontSize = R.dimen.text_size_14.toSp(),
            maxLines = 2
        )
    }
}

@DevicePreviews
@Composable
fun ErrorMessagePreview() {
    ErrorMessageCell("Event time cannot be within an existing driving period")
}
