/*
 * Renders a list of inspections as a three-column table: a header row, a scrollable list of rows
 * and a bottom bar with an add button. InspectionView stacks these in a column, and both the
 * header and each row are drawn by CommonItemView, so they share the same column widths. Tapping a
 * row passes that inspection to onItemClicked, and the button calls onAddNewDefect. The preview
 * shows the screen with an empty list inside the app theme.
 */
package com.briratro.redbull.ui.fragments.vehicleinspection.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.briratro.redbull.R
import com.briratro.redbull.model.Inspection
import com.briratro.redbull.ui.extensions.getDateFormat
import com.briratro.redbull.ui.extensions.defect
import com.telmera.eld.app.ExcludeFromJacocoGeneratedReport
import com.telmera.eld.ui.ui.compose.utils.PrimaryButtonMedium
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.isTablet
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.ui.EldDivider
import com.solnotro.eld.ui.theme.LogbookTheme

@ExcludeFromJacocoGeneratedReport
@Composable
fun InspectionView(
    inspections: List<Inspection> = listOf(),
    onAddNewDefect: () -> Unit,
    onItemClicked: (Inspection) -> Unit,
) {
    // The context is read once here and used for two things: formatting each row's date and
    // choosing the button padding for tablets.
    val ctx = LocalContext.current
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InspectionHeader(
            Modifier
                .background(MaterialTheme.colorScheme.primaryContainer)
                .padding(toDp(R.dimen.size_16dp))
        )
        // weight(1f) gives the list only the height left over after the header and button bar, so
        // a long list scrolls instead of pushing the button off screen.
        LazyColumn(
            modifier = Modifier.weight(1f)
        ) {
            // Rows are produced by index count; an empty list shows no rows, but the header and
            // button still appear.
            items(inspections.size) { index ->
                val item = inspections[index]
                // Row text uses justified alignment, while the header uses Start, so the two are
                // styled separately.
                val textStyle = TextStyle(
                    color = MaterialTheme.colorScheme.onPrimary,
                    textAlign = TextAlign.Justify
                )

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // clickable comes before padding, so the padded area around the text also
                    // responds to taps; the trailing true shows the arrow.
                    CommonItemView(
                        modifier = Modifier
                            .clickable(onClick = { onItemClicked(item) })
                            .padding(toDp(R.dimen.size_16dp)),
                        item.getDateFormat(ctx),
                        item.trailer,
                        item.defect,
                        textStyle,
                        true
                    )
                    EldDivider()
                }
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.primaryContainer),
            contentAlignment = Alignment.TopStart
        ) {
            // Tablets get the size_150dp inset instead of size_30dp, which narrows the full-width
            // button more on wide screens.
            val horizontalPadding = if (ctx.isTablet()) {
                toDp(R.dimen.size_150dp)
            } else {
                toDp(R.dimen.size_30dp)
            }

            // fillMaxWidth is applied before padding, so the button fills the bar minus the
            // horizontal inset on both sides.
            PrimaryButtonMedium(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterEnd)
                    .padding(
                        horizontal = horizontalPadding,
                        vertical = toDp(R.dimen.size_8dp)
                    ),
                name = stringResource(id = R.string.add_new),
                onClick = onAddNewDefect
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun InspectionHeader(modifier: Modifier = Modifier) {
    // addRightArrow is left at its default false, so the header keeps an invisible arrow slot and
    // lines up with the rows.
    CommonItemView(
        modifier,
        stringResource(id = R.string.date),
        stringResource(id = R.string.trailers),
        stringResource(id = R.string.defects),
        TextStyle(color = MaterialTheme.colorScheme.onPrimary, textAlign = TextAlign.Start)
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun CommonItemView(
    modifier: Modifier = Modifier,
    dateString: String,
    trailerString: String,
    defectString: String,
    style: TextStyle = LocalTextStyle.current,
    addRightArrow: Boolean = false
) {
    // The unweighted arrow is measured first, and the rest of the width is split 0.3/0.2/0.5 among
    // the texts; for example, 400 width with a 24-wide arrow leaves 376, giving about 112.8, 75.2
    // and 188.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = dateString, modifier = Modifier.weight(0.3f), style = style)
        Text(text = trailerString, modifier = Modifier.weight(0.2f), style = style)
        // Defect text is capped at two lines, so longer text is cut off rather than making the row
        // taller.
        Text(
            text = defectString,
            maxLines = 2,
            modifier = Modifier.weight(0.5f),
            style = style
        )
        // The arrow is always laid out so columns stay aligned; it is only made visible for list rows
        Image(
            painterResource(id = R.drawable.ic_grey_arrow_right),
            contentDescription = "",
            modifier = Modifier.alpha(alpha = if (addRightArrow) 1f else 0f)
        )
    }
}

/**
 * The preview relies on the default empty list, so it shows only the header and the add button.
 */
@DevicePreviews
@Composable
fun PreviewInspectionView() {
    LogbookTheme {
        InspectionView(onAddNewDefect = {}, onItemClicked = {})
    }
}
