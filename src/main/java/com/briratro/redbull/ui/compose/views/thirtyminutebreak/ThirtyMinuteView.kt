/*
 * Renders a break countdown screen with a close button, a segmented progress wheel, a title, the
 * remaining-time text and, when a warning is active, a row with two action buttons. The public
 * ThirtyMinuteView collects three flows from ThirtyMinuteViewModel. It passes their current values
 * and remembered callbacks to a private overload that only draws. CountDownTextTimer stacks the
 * time string above a fixed label. Two previews call the private overload with fixed values and
 * no-op callbacks, so the layout can be seen without a view model.
 */
package com.briratro.redbull.ui.compose.views.thirtyminutebreak

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.sp
import com.briratro.redbull.R
import com.briratro.redbull.ui.compose.component.MultiSegmentProgressWheel
import com.briratro.redbull.viewmodel.ThirtyMinuteViewModel
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.toComposeString
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.extensions.toSp
import com.solnotro.eld.ui.theme.LocalColors
import com.solnotro.eld.ui.theme.LogbookTheme

/**
 * Bridges the view model to the stateless overload, so the layout below never touches the view
 * model directly.
 */
@Composable
fun ThirtyMinuteView(viewModel: ThirtyMinuteViewModel) {
    // remainingTime and showWarning show the loading string and false until their flows first
    // emit. progress uses collectAsState with no initial value, which Compose only offers on
    // StateFlow, so that flow always has a current value.
    val remainingTime by viewModel.remainingTime.collectAsState(initial = R.string.dial_loading.toComposeString())
    val showWarning by viewModel.showWarning.collectAsState(initial = false)
    val progress by viewModel.progress.collectAsState()

    // Each callback is remembered with the view model as key, so its identity stays stable across
    // recompositions; a new view model instance creates new lambdas. onContinue passes false to
    // showWarning, and onDismiss calls dismiss.
    ThirtyMinuteView(
        remainingTime = remainingTime,
        progress = progress,
        showWarningOverlay = showWarning,
        onUpdateError = remember(viewModel) { viewModel::updateError },
        onContinue = remember(viewModel) { { viewModel.showWarning(false) } },
        onChangeStatus = remember(viewModel) { viewModel::onChangeStatus },
        onDismiss = remember(viewModel) { { viewModel.dismiss() } },
    )
}

/**
 * Draws purely from its parameters. progress defaults to 0f so the previews can omit it and show
 * an empty wheel.
 */
@Composable
private fun ThirtyMinuteView(
    remainingTime: String,
    progress: Float = 0f,
    showWarningOverlay: Boolean,
    onUpdateError: () -> Unit,
    onContinue: () -> Unit,
    onChangeStatus: () -> Unit,
    onDismiss: () -> Unit,
) = Surface(modifier = Modifier.testTag("surface-test-tag")) {
    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.surface)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The full-width box with TopEnd alignment pins the close image to the right edge of the
        // row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(R.dimen.thirty_minute_view_dismiss_padding.toDp()),
            contentAlignment = Alignment.TopEnd,
        ) {
            // A tap on the image calls onDismiss. The test tag lets UI tests find and click it.
            Image(
                painter = painterResource(id = R.drawable.x_button),
                contentDescription = null,
                modifier = Modifier
                    .size(R.dimen.size_40dp.toDp())
                    .clickable { onDismiss() }
                    .testTag("dismiss-test-tag"),
            )
        }

        Spacer(modifier = Modifier.height(R.dimen.thirty_minute_view_dismiss_to_content_spacing.toDp()))

        // This column has no width modifier of its own. Because the countdown below uses
        // fillMaxWidth, the column widens to the available width, and CenterHorizontally centers
        // the narrower wheel and title within it.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The empty trailing lambda gives the wheel no content in its centre.
            MultiSegmentProgressWheel(
                modifier = Modifier
                    .padding(R.dimen.size_12dp.toDp())
                    .testTag("progress-wheel-test-tag"),
                size = R.dimen.multi_segment_progress_wheel_size.toDp().let {
                    DpSize(width = it, height = it)
                },
                progress = progress,
            ) {
            }
            Spacer(modifier = Modifier.height(R.dimen.size_12dp.toDp()))
            // The title reuses the countdown's font-size dimension, so both texts change size
            // together.
            Text(
                text = R.string.thirty_minute_break.toComposeString(),
                color = LocalColors.current.textPrimary,
                fontSize = R.dimen.countdown_view_title_header_default_right.toSp(),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(R.dimen.thirty_minute_view_header_to_sub_header_spacing.toDp()))
            // The caller's modifier makes the countdown a full-width tinted band with inner
            // padding.
            CountDownTextTimer(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = LocalColors.current.elementsLowContrast)
                    .padding(
                        vertical = R.dimen.size_10dp.toDp(),
                        horizontal = R.dimen.size_20dp.toDp(),
                    ),
                remainingTime = remainingTime,
            )
            // While the flag is false, neither the button row nor the onUpdateError call is part
            // of the composition. The row appears and disappears with each change of showWarning.
            if (showWarningOverlay) {
                // Invoked on every composition while the warning overlay is shown.
                onUpdateError()
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = MaterialTheme.colorScheme.secondary)
                        .testTag("warning-overlay-test-tag"),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Both buttons share shape, colours and text styling and differ only in label,
                    // tag and callback.
                    Button(
                        modifier = Modifier
                            .testTag("button-continue-test-tag"),
                        onClick = onContinue,
                        shape = RoundedCornerShape(R.dimen.size_4dp.toDp()),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = LocalColors.current.backgroundInputFiled,
                        ),
                    ) {
                        // The font size takes the numeric value of the dimension and reuses it as
                        // sp, so a resource resolving to 12dp gives 12.sp, which then follows the
                        // user's font scale. Long labels stay on one line and end in an ellipsis.
                        Text(
                            modifier = Modifier
                                .wrapContentSize(),
                            text = stringResource(id = R.string.continue_button_title).uppercase(),
                            color = LocalColors.current.textPlaceholder,
                            fontSize = dimensionResource(id = R.dimen.size_12dp).value.sp,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    // Calls onChangeStatus directly, and so the view model's onChangeStatus
                    // through the remembered reference.
                    Button(
                        modifier = Modifier
                            .testTag("button-change-status-test-tag"),
                        onClick = onChangeStatus,
                        shape = RoundedCornerShape(R.dimen.size_4dp.toDp()),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = LocalColors.current.backgroundInputFiled,
                        ),
                    ) {
                        Text(
                            modifier = Modifier
                                .wrapContentSize(),
                            text = stringResource(id = R.string.change_status).uppercase(),
                            color = LocalColors.current.textPlaceholder,
                            fontSize = dimensionResource(id = R.dimen.size_12dp).value.sp,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Appends its test tag after the caller's modifier, so the background and padding set by the
 * caller wrap both texts.
 */
@Composable
private fun CountDownTextTimer(
    modifier: Modifier,
    remainingTime: String,
) {
    Column(
        modifier = modifier.testTag("countdown-timer-test-tag"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Shows the time string exactly as received, including the loading text before the first
        // emission.
        Text(
            text = remainingTime,
            color = LocalColors.current.textPrimary,
            fontSize = R.dimen.countdown_view_title_header_default_right.toSp(),
        )
        // A fixed label under the time, sized from its own subtitle dimension.
        Text(
            text = R.string.dial_remaining.toComposeString(),
            color = LocalColors.current.textPrimary,
            fontSize = R.dimen.coundown_subtitle_text_size.toSp(),
        )
    }
}

/**
 * Shows the loading state the live screen has before remainingTime emits, with the wheel at its
 * default 0f and no warning row.
 */
@DevicePreviews
@Composable
private fun PreviewLoadingTimer() = LogbookTheme {
    ThirtyMinuteView(
        remainingTime = R.string.dial_loading.toComposeString(),
        showWarningOverlay = false,
        onUpdateError = {},
        onContinue = {},
        onChangeStatus = {},
        onDismiss = {},
    )
}

@DevicePreviews
@Composable
private fun PreviewThirtyMinuteView() = LogbookTheme {
    // Uses a sample time string to show a running countdown; progress stays at 0f because this
    // preview does not pass it.
    ThirtyMinuteView(
        remainingTime = "00:12",
        showWarningOverlay = false,
        onUpdateError = {},
        onContinue = {},
        onChangeStatus = {},
        onDismiss = {},
    )
}
