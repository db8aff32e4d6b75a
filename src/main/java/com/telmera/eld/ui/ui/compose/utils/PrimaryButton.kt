/*
 * Draws filled, rounded Material 3 buttons at three fixed heights, with a bold label. The three
 * public wrappers each pick a label color by enabled state, build a matching text style and fixed
 * height, and hand everything to one private PrimaryButton. That private button chooses the fill
 * color from the enabled state with the same helper, getButtonTextColor. The preview functions
 * render each size enabled and disabled inside LogbookTheme.
 */
package com.telmera.eld.ui.ui.compose.utils

import androidx.annotation.DimenRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briratro.eld.R
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.ui.theme.LogbookTheme
import com.solnotro.eld.ui.theme.localColors

/**
 * Shared body for the three sizes; only the wrappers below call it. None of them pass stroke, so
 * every button gets the default zero-width transparent border.
 */
@Composable
private fun PrimaryButton(
    modifier: Modifier,
    name: String,
    @DimenRes cornerRadius: Int = R.dimen.size_8dp,
    style: TextStyle = TextStyle(),
    enabled: Boolean = true,
    enabledColor: Color,
    disabledColor: Color,
    stroke: BorderStroke? = BorderStroke(R.dimen.size_0dp.toDp(), Color.Transparent),
    onClick: () -> Unit
) {
    // The helper is reused here for the fill, not the label: true picks enabledColor and false
    // picks disabledColor.
    val textColor =
        getButtonTextColor(
            enabled = enabled,
            enabledColor = enabledColor,
            disabledColor = disabledColor
        )
    // cornerRadius is a dimension resource id, not a size, so it is converted before use; all
    // three wrappers pass R.dimen.size_8dp, the same as the default.
    val shape = RoundedCornerShape(cornerRadius.toDp())
    // Only containerColor is overridden; every other button color keeps the ButtonDefaults value.
    val colors =
        ButtonDefaults.buttonColors(
            containerColor = textColor
        )
    // enabled goes to Button as well, so a disabled button does not take clicks.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = stroke
    ) {
        // The label has no color of its own, so the color set in the wrapper's TextStyle is the
        // one shown.
        Text(
            text = name,
            style = style
        )
    }
}

/**
 * The defaults for all four colors are read from localColors.current when the composable runs, so
 * callers only need a name and onClick.
 */
@Composable
fun PrimaryButtonLarge(
    modifier: Modifier = Modifier,
    name: String,
    enabled: Boolean = true,
    enabledColor: Color = localColors.current.buttonFillActive,
    disabledColor: Color = localColors.current.buttonBorderDisabled,
    enabledTextColor: Color = localColors.current.textPrimaryInverse,
    disabledTextColor: Color = localColors.current.textDisabled,
    onClick: () -> Unit
) {
    // Label color by state, for example enabled = false gives disabledTextColor, which is
    // textDisabled by default.
    val textColor =
        getButtonTextColor(
            enabled = enabled,
            enabledColor = enabledTextColor,
            disabledColor = disabledTextColor
        )
    // The height is added after the caller's modifier, so a height the caller sets first is
    // followed by this 56.dp one.
    val buttonModifier = modifier.height(56.dp)
    val style =
        TextStyle(
            color = textColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp
        )
    // onClick is wrapped in a new lambda that forwards each click to the caller's handler.
    PrimaryButton(
        modifier = buttonModifier,
        name = name,
        cornerRadius = R.dimen.size_8dp,
        style = style,
        enabled = enabled,
        enabledColor = enabledColor,
        disabledColor = disabledColor,
        onClick = { onClick() }
    )
}

@Composable
fun PrimaryButtonMedium(
    modifier: Modifier = Modifier,
    name: String,
    enabled: Boolean = true,
    enabledColor: Color = localColors.current.buttonFillActive,
    disabledColor: Color = localColors.current.buttonBorderDisabled,
    enabledTextColor: Color = localColors.current.textPrimaryInverse,
    disabledTextColor: Color = localColors.current.textDisabled,
    onClick: () -> Unit
) {
    val textColor =
        getButtonTextColor(
            enabled = enabled,
            enabledColor = enabledTextColor,
            disabledColor = disabledTextColor
        )
    // Medium keeps the same layout as Large, with a 44.dp height and 16.sp text on a 20.sp line.
    val buttonModifier = modifier.height(44.dp)
    val style =
        TextStyle(
            color = textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp
        )
    PrimaryButton(
        modifier = buttonModifier,
        name = name,
        cornerRadius = R.dimen.size_8dp,
        style = style,
        enabled = enabled,
        enabledColor = enabledColor,
        disabledColor = disabledColor,
        onClick = { onClick() }
    )
}

@Composable
fun PrimaryButtonSmall(
    modifier: Modifier = Modifier,
    name: String,
    enabled: Boolean = true,
    enabledColor: Color = localColors.current.buttonFillActive,
    disabledColor: Color = localColors.current.buttonBorderDisabled,
    enabledTextColor: Color = localColors.current.textPrimaryInverse,
    disabledTextColor: Color = localColors.current.textDisabled,
    onClick: () -> Unit
) {
    val textColor =
        getButtonTextColor(
            enabled = enabled,
            enabledColor = enabledTextColor,
            disabledColor = disabledTextColor
        )
    // Small is 32.dp tall with 12.sp text on a 16.sp line; all three sizes use bold text and 8dp
    // corners.
    val buttonModifier = modifier.height(32.dp)
    val style =
        TextStyle(
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp
        )
    PrimaryButton(
        modifier = buttonModifier,
        name = name,
        cornerRadius = R.dimen.size_8dp,
        style = style,
        enabled = enabled,
        enabledColor = enabledColor,
        disabledColor = disabledColor,
        onClick = { onClick() }
    )
}

/**
 * Plain choice between two colors by state. It is used for both the fill and the label, for
 * example getButtonTextColor(true, a, b) returns a.
 */
@Composable
fun getButtonTextColor(
    enabled: Boolean,
    enabledColor: Color,
    disabledColor: Color
): Color = if (enabled) enabledColor else disabledColor

@DevicePreviews
@Composable
fun PrimaryButtonLargePreview() {
    // The button is composed inside LogbookTheme, so its localColors defaults are read within that
    // theme.
    LogbookTheme {
        PrimaryButtonLarge(
            name = stringResource(R.string.general_ok)
        ) {}
    }
}

@DevicePreviews
@Composable
fun PrimaryButtonLargeDisablePreview() {
    LogbookTheme {
        // enabled = false previews the disabled colors, textDisabled and buttonBorderDisabled by
        // default.
        PrimaryButtonLarge(
            name = stringResource(R.string.general_ok),
            enabled = false
        ) {}
    }
}

@DevicePreviews
@Composable
fun PrimaryButtonMediumPreview() {
    LogbookTheme {
        PrimaryButtonMedium(
            name = stringResource(R.string.general_ok)
        ) {}
    }
}

@DevicePreviews
@Composable
fun PrimaryButtonDisabledMediumPreview() {
    LogbookTheme {
        PrimaryButtonMedium(
            name = stringResource(R.string.general_ok),
            enabled = false
        ) {}
    }
}

@DevicePreviews
@Composable
fun PrimaryButtonSmallPreview() {
    LogbookTheme {
        PrimaryButtonSmall(
            name = stringResource(R.string.general_ok)
        ) {}
    }
}

@DevicePreviews
@Composable
fun PrimaryButtonDisabledSmallPreview() {
    LogbookTheme {
        PrimaryButtonSmall(
            name = stringResource(R.string.general_ok),
            enabled = false
        ) {}
    }
}
