/*
 * Draws text-style buttons in three sizes, Large, Medium and Small, that all delegate to one
 * private body wrapping a Material 3 TextButton. Each public size builds a bold TextStyle whose
 * color is picked from its enabled flag, sets its own height and font metrics, uses the size_8dp
 * corner radius, and forwards modifier, enabled and onClick unchanged. A standalone helper maps an
 * enabled flag to theme colors. Previews show each size both enabled and disabled inside
 * LogbookTheme.
 */
package com.telmera.eld.ui.ui.compose.utils

import androidx.annotation.DimenRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briratro.eld.R
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.extensions.toSp
import com.solnotro.eld.ui.theme.LogbookTheme
import com.solnotro.eld.ui.theme.localColors

/**
 * Shared body of the Large, Medium and Small variants. It draws no fill by default (transparent
 * container) and no outline unless stroke is given. Each size sets only its own height, text style
 * and corner radius, and passes enabled on.
 */
@Composable
private fun TertiaryButton(
    modifier: Modifier = Modifier,
    name: String,
    @DimenRes radius: Int = R.dimen.size_24dp,
    style: TextStyle = TextStyle(
        color = localColors.current.infoBlue,
    ),
    stroke: BorderStroke? = null,
    containerColor: Color = Color.Transparent,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {

    // Padding is size_8dp at the sides and size_4dp at the top and bottom. Each dimension resource
    // is converted through toDp, so changing those resources changes every size at once.
    val padding = PaddingValues(
        start = R.dimen.size_8dp.toDp(),
        top = R.dimen.size_4dp.toDp(),
        end = R.dimen.size_8dp.toDp(),
        bottom = R.dimen.size_4dp.toDp()
    )

    // disabledContainerColor is set to the same value as containerColor, so the background stays
    // the same when the button is disabled. Only the text color passed in by each size shows the
    // disabled state.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(radius.toDp()),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            disabledContainerColor = containerColor,
        ),
        border = stroke,
        contentPadding = padding,
    ) {
        // wrapContentSize lets the label keep its own measured size and centers it in the space
        // the button gives it.
        Text(
            text = name,
            modifier = Modifier
                .wrapContentSize(),
            style = style
        )
    }
}


/**
 * Large sets its height in a literal dp value, while Medium reads its height from a dimension
 * resource.
 */
@Composable
fun TertiaryButtonLarge(
    modifier: Modifier = Modifier,
    name: String,
    enabled: Boolean = true,
    enabledColor: Color = localColors.current.infoBlue,
    disabledColor: Color = localColors.current.textDisabled,
    onClick: () -> Unit,
) {
    // `enabled` also chooses between enabledColor and disabledColor for the text. The height is
    // fixed at 44dp.
    TertiaryButton(
        modifier = modifier.height(44.dp),
        name = name,
        style = TextStyle(
            color = getButtonTextColor(enabled, enabledColor, disabledColor),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp
        ),
        radius = R.dimen.size_8dp,
        enabled = enabled,
        onClick = { onClick() },
    )
}

/**
 * Both the height (size_32dp) and the line height (size_20dp, read through toSp) come from
 * dimension resources, with a fixed 16sp font.
 */
@Composable
fun TertiaryButtonMedium(
    modifier: Modifier = Modifier,
    name: String,
    enabled: Boolean = true,
    enabledColor: Color = localColors.current.infoBlue,
    disabledColor: Color = localColors.current.textDisabled,
    onClick: () -> Unit,
) {
    TertiaryButton(
        modifier = modifier.height(R.dimen.size_32dp.toDp()),
        name = name,
        style = TextStyle(
            color = getButtonTextColor(enabled, enabledColor, disabledColor),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = R.dimen.size_20dp.toSp()
        ),
        radius = R.dimen.size_8dp,
        enabled = enabled,
        onClick = { onClick() },
    )
}

/**
 * The modifier is passed on with no height added, so unlike Large and Medium this size sets no
 * fixed height. Its text is 12sp with a 16sp line height.
 */
@Composable
fun TertiaryButtonSmall(
    modifier: Modifier = Modifier,
    name: String,
    enabled: Boolean = true,
    enabledColor: Color = localColors.current.infoBlue,
    disabledColor: Color = localColors.current.textDisabled,
    onClick: () -> Unit,
) {
    TertiaryButton(
        modifier = modifier,
        name = name,
        style = TextStyle(
            color = getButtonTextColor(enabled, enabledColor, disabledColor),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp
        ),
        radius = R.dimen.size_8dp,
        enabled = enabled,
        onClick = { onClick() },
    )
}

/**
 * Returns infoBlue when enabled is true and textDisabled otherwise, the same pair the sizes use as
 * default colors. It reads localColors.current, so it can only be called during composition.
 */
@Composable
fun getTertiaryButtonTextColor(
    enabled: Boolean,
): Color {
    return if (enabled) localColors.current.infoBlue else localColors.current.textDisabled
}

/**
 * Renders Large with its defaults: enabled, with infoBlue text.
 */
@DevicePreviews
@Composable
fun TertiaryButtonLargeReview() {
    LogbookTheme {
        // The trailing lambda is onClick, left empty so clicking the preview does nothing.
        TertiaryButtonLarge(name = "test") {
        }
    }
}

/**
 * Same as the Large preview but with enabled false, showing textDisabled text on the unchanged
 * transparent container.
 */
@DevicePreviews
@Composable
fun TertiaryButtonDisabledLargeReview() {
    LogbookTheme {
        TertiaryButtonLarge(name = "test", enabled = false) {
        }
    }
}

/**
 * Medium preview with defaults.
 */
@DevicePreviews
@Composable
fun TertiaryButtonMediumReview() {
    LogbookTheme {
        TertiaryButtonMedium(name = "test") {
        }
    }
}

/**
 * Medium preview with the button disabled.
 */
@DevicePreviews
@Composable
fun TertiaryButtonDisabledMediumReview() {
    LogbookTheme {
        TertiaryButtonMedium(name = "test", enabled = false) {
        }
    }
}

/**
 * Small preview. Because Small sets no height, this shows the size the button takes on its own.
 */
@DevicePreviews
@Composable
fun TertiaryButtonReview() {
    LogbookTheme {
        TertiaryButtonSmall(name = "test") {
        }
    }
}

/**
 * Small preview with the button disabled.
 */
@DevicePreviews
@Composable
fun TertiaryButtonDisabledReview() {
    LogbookTheme {
        TertiaryButtonSmall(name = "test", enabled = false) {
        }
    }
}
