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

/**
 * Fixed sample content: every callback is a no-op and no state is read or changed.
 */
internal class StatusChangeSurface(
    private val context: Context,
) {
    @Composable
    operator fun invoke() {
        Surface(
            shape = RoundedCornerShape(size = R.dimen.size_12dp.toDp()),
        ) {
            Column(
                modifier = Modifier
                    .background(localColors.current.backgroundSecondary),
            ) {
                // The modify button is enabled, but clicking it does nothing.
                EditEventTopBar(modifyButtonEnabled = true, onModifyClick = {}, onBackClick = {})
                EldDivider()
                CurrentStatusComponent(
                    statusIconRes = R.drawable.on_duty_status_blue,
                    statusLabel = context.getString(R.string.event_type_status_on_duty),
                    onEditClick = {},
                )
                EldDivider()
                // The current UTC time is read on every recomposition, so the shown time moves
                // with each recomposition.
                DateTimeCell(
                    initialTime = TimeProvider.getUTCTime(),
                    modifyTimeConfirmResultKey = "",
                    shouldTriggerAction = true,
                    onButtonClick = {},
                )
                // The address, vehicle names and comment key are literal strings, not resources,
                // so they are never localized.
                EventStatusLogInputCell(
                    title = "1 Sample Street, Example City",
                    placeholderRes = "",
                    icon = R.drawable.ic_location,
                    eventTitle = R.string.location_word.toComposeString(),
                    locationConfirmResultKey = R.string.location_error_message.toComposeString(),
                    onButtonClick = {},
                )
                EldDivider()
                EventVehicleSectionCell("Doe", "Jane", "VZC-5431")
                EldDivider()
                // The empty title leaves this comment cell without any entered value.
                EventStatusLogInputCell(
                    title = "",
                    placeholderRes = "",
                    icon = R.drawable.comment_icon,
                    eventTitle = R.string.comment.toComposeString(),
                    locationConfirmResultKey = "Support Comment",
                    onButtonClick = {},
                )
            }
        }
    }
}
