/*
 * Renders a tappable rounded card showing a duty sub-status: an icon on the left, then the status
 * text in large bold type above a secondary prompt line ending in a chevron. The public composable
 * builds the clickable Surface and places two private composables in a centred Row, one for the
 * image and one for the text column. All sizes come from dimension resources converted through
 * toDp and toSp. A preview draws the card with sample resources.
 */
package com.telmera.eld.ui.ui.compose.logout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.briratro.eld.R
import com.solnotro.eld.extensions.toComposeString
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.extensions.toSp
import com.solnotro.eld.ui.theme.LocalColors
import com.solnotro.eld.ui.theme.LogbookTheme

@Composable
fun ReviewHosStatusView(
    subStatus: Int,
    statusBackgroundImage: Int,
    onReviewStatusClicked: () -> Unit
) {
    val padding = R.dimen.size_16dp.toDp()
    val cornerRadius = R.dimen.size_10dp.toDp()
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding)
            .clickable {
                onReviewStatusClicked()
            }
            .testTag("surface-change-status-test-tag"),
        color = LocalColors.current.backgroundSecondary,
        shape = RoundedCornerShape(cornerRadius)
    ) {

        Row(verticalAlignment = Alignment.CenterVertically) {
            HosStatusReviewImage(statusBackgroundImage)
            HosStatusContent(
                status = subStatus
            )
        }
    }
}

@Composable
private fun HosStatusContent(@StringRes status: Int) {
    // Despite its name, this 28sp-style size is used for the status headline, not for a link.
    val linkTextSize = R.dimen.text_size_28.toSp()
    val reviewTextSize = R.dimen.text_size_16.toSp()
    val statusSpacing = R.dimen.size_6dp.toDp()

    Column {

        Text(
            text = status.toComposeString(),
            fontSize = linkTextSize,
            fontWeight = FontWeight.W700,
            style = TextStyle(MaterialTheme.colorScheme.onPrimary)
        )

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Only this Text is baseline-aligned, so the chevron image is placed by the Row's
            // centre-vertical alignment.
            Text(
                text = R.string.review_hos_status_content_description.toComposeString(),
                fontSize = reviewTextSize,
                fontWeight = FontWeight.W400,
                modifier = Modifier
                    .padding(
                        end = statusSpacing
                    )
                    .alignByBaseline(),
                style = TextStyle(LocalColors.current.textSecondary)
            )


            // The chevron image hints that tapping opens a review of the status.
            Image(
                painter = painterResource(id = R.drawable.ic_greater_than),
                contentDescription = R.string.review_hos_status_content_icon_description.toComposeString()

            )
        }
    }
}

@Composable
private fun HosStatusReviewImage(@DrawableRes image: Int) {
    val imageBorder = R.dimen.size_10dp.toDp()
    val imagePadding = R.dimen.size_16dp.toDp()

    // The box adds 16dp padding on every side of the icon; the transparent border draws nothing
    // visible.
    Box(
        modifier = Modifier
            .padding(imagePadding)
            .border(
                imageBorder,
                Color.Transparent
            )
    ) {
        Image(
            painter = painterResource(id = image),
            contentDescription = R.string.hos_status_review_image_description.toComposeString(),
        )
    }
}

@Preview
@Composable
private fun ReviewHosStatusViewReview() {
    // LogbookTheme provides the LocalColors and MaterialTheme colours that the card reads.
    LogbookTheme {
        ReviewHosStatusView(
            subStatus = R.string.logging_values_substatus_sleeping_bed,
            statusBackgroundImage = R.drawable.ic_moon
        ) { }
    }
}
