/*
 * Draws a warning banner as one orange-backed row built from four resource ids passed in by the
 * caller. A left column holds a tinted icon beside a bold title, with a lighter message text under
 * them. A driver image sits to its right, and the two parts split the width by weight. The preview
 * renders the banner inside LogbookTheme with sample resources.
 */
package com.telmera.eld.ui.ui.compose.logout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.briratro.eld.R
import com.solnotro.eld.extensions.toComposeString
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.extensions.toSp
import com.solnotro.eld.ui.theme.LogbookTheme
import com.solnotro.eld.ui.theme.localColors

@Composable
fun WarningBannerView(
    @DrawableRes iconRes: Int,
    @DrawableRes driverIconRes: Int,
    @StringRes titleRes: Int,
    @StringRes messageRes: Int
) {
    // Dimension and text-size resources are resolved once here, then reused by every child so
    // spacing and type stay consistent.
    val size8Dp = R.dimen.size_8dp.toDp()
    val size60Dp = R.dimen.size_60dp.toDp()
    val textSize14 = R.dimen.text_size_14.toSp()
    // The Max intrinsic height lets the row's height follow its tallest child, so the orange
    // background spans both the text column and the image.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .background(localColors.current.textWarningOrange)

    ) {
        // Weights 0.8f and 0.2f split the row's width between this column and the image, so a
        // 400dp row gives about 320dp and 80dp.
        Column(
            modifier = Modifier
                .padding(size8Dp)
                .weight(0.8f)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(size8Dp)
            ) {
                // The icon is tinted black, so the drawable's own colours are replaced.
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = stringResource(R.string.logout_warning_icon_content_description),
                    tint = localColors.current.vzcBlack
                )
                // The test tag gives UI tests a fixed handle to find the title text.
                Text(
                    modifier = Modifier
                        .padding(start = size8Dp)
                        .testTag("warning-banner-title-test-tag"),
                    text = titleRes.toComposeString(),
                    fontSize = textSize14,
                    fontWeight = FontWeight.W700,
                    color = localColors.current.vzcBlack
                )
            }
            // The message uses weight W400 against the title's W700, so the title stands out as
            // the heading.
            Text(
                modifier = Modifier.padding(size8Dp),
                text = messageRes.toComposeString(),
                fontSize = textSize14,
                fontWeight = FontWeight.W400,
                color = localColors.current.vzcBlack
            )
        }
        // Because padding comes after size in the chain, the end padding is taken inside the 60dp
        // box and shrinks the drawn image.
        Image(
            painter = painterResource(id = driverIconRes),
            contentDescription = R.string.logout_driver_icon_content_description.toComposeString(),
            modifier = Modifier
                .size(size60Dp)
                .weight(0.2f)
                .padding(end = size8Dp)
        )
    }
}

/**
 * Preview only, with no caller in the app's flow.
 */
@Preview
@Composable
fun WarningBannerViewReview() {
    LogbookTheme {
        WarningBannerView(
            iconRes = R.drawable.ic_warning_24dp,
            driverIconRes = R.drawable.ic_driver_access_24dp,
            titleRes = R.string.logout_required_edit_log_title,
            messageRes = R.string.logout_required_edit_log_message
        )
    }
}
