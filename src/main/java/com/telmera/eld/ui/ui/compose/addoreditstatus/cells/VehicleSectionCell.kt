/*
 * Lays out one vehicle row: an icon from AddEditScreenImageComponent, then a title above a smaller
 * body line in the secondary text colour. Every size comes from a dimension resource converted
 * with toDp or toSp. A preview draws one such row, centred on a full screen inside LogbookTheme.
 */
package com.telmera.eld.ui.ui.compose.addoreditstatus.cells

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.briratro.eld.R
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.extensions.toSp
import com.solnotro.eld.ui.theme.LogbookTheme
import com.solnotro.eld.ui.theme.localColors

@Composable
internal fun VehicleCell(title: String, body: String, iconRes: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(R.dimen.size_12dp.toDp())
            .testTag(body),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AddEditScreenImageComponent(iconRes, title, R.dimen.size_24dp)
        // The text's distance from the icon is this spacer plus the column's start padding, so
        // changing either one moves the text.
        Spacer(Modifier.width(R.dimen.size_8dp.toDp()))
        Column(
            modifier = Modifier
                .padding(start = R.dimen.size_12dp.toDp()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = R.dimen.text_size_16.toSp(),
            )
            Spacer(Modifier.height(R.dimen.size_6dp.toDp()))
            Text(
                text = body,
                color = localColors.current.textSecondary,
                fontSize = R.dimen.text_size_14.toSp(),
            )
        }
    }
}

@DevicePreviews
@Composable
fun VehicleCellPreview() {
    LogbookTheme {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The sample body is an identifier-shaped string, and it also becomes this row's test
            // tag.
            VehicleCell(
                title = "My Truck",
                body = "20f30922-7691-4293-9747-05e6ab80355b",
                R.drawable.ic_truck
            )
        }
    }
}
