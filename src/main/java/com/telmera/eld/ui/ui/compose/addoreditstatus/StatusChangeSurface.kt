/*
 * Composable that draws the add or edit status form inside a rounded surface. It builds a column
 * with a top bar, the current status, a date-time cell, a location input, a vehicle section and a
 * comment input, with dividers between most sections. All values are fixed and every callback is
 * empty. The constructor's context is used only to resolve the status name string.
 */
package com.telmera.eld.ui.ui.compose.addoreditstatus

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.briratro.eld.R
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.ui.ui.compose.addoreditstatus.cells.DateTimeCell
import com.telmera.eld.ui.ui.compose.addoreditstatus.cells.EventStatusLogInputCell
import com.solnotro.eld.extensions.toComposeString
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.ui.EldDivider
import com.solnotro.eld.ui.theme.localColors

internal class StatusChangeSurface(
    private val context: Context,
) {
    /**
     * invoke lets an instance be called like a composable function within a composition.
     */
    @Composable
    operator fun invoke() {
        // Corner radius comes from the 12dp dimension resource converted to Dp.
        Surface(
            shape = RoundedCornerShape(size = R.dimen.size_12dp.toDp()),
        ) {
            // The background color is read from the theme's localColors for the current
            // composition.
            Column(
                modifier = Modifier
                    .background(localColors.current.backgroundSecondary),
            ) {
                // Save is always enabled, but both handlers do nothing, so taps have no effect.
                EditEventTopBar(isSaveEnable = true, onSaveClick = {}, onBackClick = {})
                EldDivider()
                // The status label resolves through the Android context, not a Compose string
                // helper.
                CurrentStatusComponent(
                    icon = R.drawable.on_duty_status_blue,
                    subStatusName = context.getString(R.string.event_type_status_on_duty),
                    itemClick = {},
                )
                EldDivider()
                // Reads the current UTC time on each recomposition. isError is true with an empty
                // message. No divider follows this cell.
                DateTimeCell(
                    dateTime = TimeProvider.getUTCTime(),
                    errorMessage = "",
                    isError = true,
                    onDateTimeChange = {},
                )
                // The location field is filled with a fixed address. Its hint and support text
                // come from string resources.
                EventStatusLogInputCell(
                    inputText = "1 Sample Street, Example City",
                    errorMessage = "",
                    iconRes = R.drawable.ic_location,
                    hint = R.string.location_word.toComposeString(),
                    supportText = R.string.location_error_message.toComposeString(),
                    onValueChanged = {},
                )
                EldDivider()
                // Three fixed strings are passed by position to the vehicle section.
                EventVehicleSectionCell("Doe", "Jane", "VZC-5431")
                EldDivider()
                // The comment field starts empty. Its support text is a literal string rather than
                // a resource.
                EventStatusLogInputCell(
                    inputText = "",
                    errorMessage = "",
                    iconRes = R.drawable.comment_icon,
                    hint = R.string.comment.toComposeString(),
                    supportText = "Support Comment",
                    onValueChanged = {},
                )
            }
        }
    }
}
