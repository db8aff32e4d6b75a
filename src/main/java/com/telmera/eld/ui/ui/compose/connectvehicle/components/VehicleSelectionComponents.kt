/*
 * Builds the vehicle-connection screen pieces: a title, body and loading-button block, a help row
 * that opens a troubleshooting page, and a top bar with a select prompt and a cancel action.
 * VehicleLayoutContent stacks text through ContentText and ends with MoreInfoSection, while
 * CenteredContent gives both blocks the same centered column. Clicks pass straight out through the
 * lambda parameters, and no state is held here beyond the remembered interaction source in the top
 * bar.
 */
package com.telmera.eld.ui.ui.compose.connectvehicle.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.briratro.eld.R
import com.telmera.eld.ui.ui.compose.connectvehicle.LoadingButton
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.toComposeString
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.extensions.toSp
import com.solnotro.eld.ui.theme.LogbookTheme
import com.solnotro.eld.ui.theme.localColors

/**
 * Emits two sibling blocks with no wrapper of its own, so the caller's parent layout decides how
 * the main block and the help section sit relative to each other.
 */
@Composable
fun VehicleLayoutContent(
    title: String,
    bodyMessage: String,
    isLoadingAnim: Boolean,
    buttonText: String,
    onButtonClick: () -> Unit = {},
    openTroubleshootPage: () -> Unit = {},
) {
    CenteredContent(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(title)
            .padding(
                horizontal = R.dimen.size_10dp.toDp(),
                vertical = R.dimen.size_10dp.toDp()
            )
    ) {
        ContentText(text = title, isTitle = true)
        ContentText(text = bodyMessage)
        // Loading display and click handling are left entirely to LoadingButton; this only
        // forwards the flag, label and callback.
        LoadingButton(
            isLoading = isLoadingAnim,
            text = buttonText,
            onLoadingButtonClick = onButtonClick
        )
    }
    MoreInfoSection(openTroubleshootPage)
}

/**
 * SpaceBetween only spreads the children apart when the column is given more height than they
 * need; otherwise they stack tightly and centered.
 */
@Composable
private fun CenteredContent(
    modifier: Modifier,
    content: @Composable () -> Unit
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    content()
}

@Composable
internal fun ContentText(
    modifier: Modifier = Modifier,
    text: String,
    isTitle: Boolean = false
) {
    // A title gets the larger bold style, for example isTitle = true gives size_20dp bold and
    // padding size_5dp on every side, while body text gets size_16dp normal weight with size_8dp
    // padding.
    val fontSize = if (isTitle) R.dimen.size_20dp.toSp() else R.dimen.size_16dp.toSp()
    val fontWeight = if (isTitle) FontWeight.Bold else FontWeight.Normal
    val contentPadding = if (isTitle) Modifier.padding(R.dimen.size_5dp.toDp()) else Modifier.padding(
        horizontal = R.dimen.size_8dp.toDp(),
        vertical = R.dimen.size_8dp.toDp()
    )
    Text(
        text = text,
        modifier = modifier.then(contentPadding),
        color = MaterialTheme.colorScheme.onPrimary,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = FontFamily.SansSerif,
        textAlign = TextAlign.Center,
        maxLines = if (isTitle) Int.MAX_VALUE else 3
    )
}

@Composable
internal fun MoreInfoSection(openTroubleshootPage: () -> Unit) {
    CenteredContent(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = R.dimen.size_10dp.toDp(),
                vertical = R.dimen.size_10dp.toDp()
            )
    ) {
        ContentText(text = R.string.more_info_on_connectivity_issues.toComposeString())
        Row(verticalAlignment = Alignment.CenterVertically) {
            // This label is not clickable; only the icon next to it fires openTroubleshootPage.
            Text(
                text = R.string.help_center.toComposeString(),
                modifier = Modifier.padding(R.dimen.size_5dp.toDp()),
                color = localColors.current.infoBlue,
                fontSize = R.dimen.size_16dp.toSp(),
                fontWeight = FontWeight.Bold
            )
            Image(
                painter = painterResource(id = R.drawable.ic_info_blue_open_in_new_24),
                contentDescription = R.string.help_center.toComposeString(),
                modifier = Modifier
                    .padding(R.dimen.size_5dp.toDp())
                    .size(R.dimen.size_24dp.toDp())
                    .clickable {
                        openTroubleshootPage()
                    }
                    .semantics {
                        contentDescription = "MoreInfoButton"
                    },
                colorFilter = ColorFilter.tint(localColors.current.infoBlue),
            )
        }
    }
}

@Composable
fun VehicleConnectTopContent(
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(R.dimen.size_10dp.toDp()),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Remembered so the same interaction source lives across recompositions instead of a new
        // one being made on each pass.
        val source = remember { MutableInteractionSource() }
        Text(
            text = R.string.select_your_device.toComposeString(),
            modifier = Modifier.padding(R.dimen.size_8dp.toDp()),
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = R.dimen.size_16dp.toSp(),
            fontWeight = FontWeight.Bold
        )
        Text(
            text = R.string.word_cancel.toComposeString(),
            modifier = Modifier
                .padding(R.dimen.size_8dp.toDp())
                .clickable(
                    interactionSource = source,
                    indication = ripple(bounded = false),
                    onClick = onClick
                )
                .semantics {
                    contentDescription = "ButtonClick"
                },
            color = MaterialTheme.colorScheme.primary,
            fontSize = R.dimen.size_16dp.toSp(),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@DevicePreviews
@Composable
private fun PreviewVehicleTopContent() {
    // Wrapping in LogbookTheme makes MaterialTheme colors and localColors resolve as they do in
    // the app.
    LogbookTheme {
        VehicleConnectTopContent(
            onClick = {}
        )
    }
}

@DevicePreviews
@Composable
private fun PreviewMoreInfo(
) {
    LogbookTheme {
        MoreInfoSection(
            openTroubleshootPage = {}
        )
    }
}

@DevicePreviews
@Composable
private fun PreviewVehicleComponents() {
    val title = "Connected to vehicle"
    val bodyText = "Always allow to keep your account in compliance and running smoothly."
    LogbookTheme(
        content = {
            VehicleLayoutContent(
                title = title,
                bodyMessage = bodyText,
                isLoadingAnim = true,
                buttonText = "Cancel"
            )
        }
    )
}
