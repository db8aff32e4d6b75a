/*
 * Builds outlined secondary buttons in three fixed heights on top of one private composable that
 * draws a Material 3 Button, transparent by default, with a border whose color follows the enabled
 * flag. The public Large, Medium and Small variants differ only in height and type size. Each one
 * gets its text color from getButtonTextColor using the enabled flag and the two text colors, then
 * passes the border colors and click handler straight through. Default colors are read from
 * localColors.current, and the previews wrap every call in LogbookTheme to supply them.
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
 * Shared renderer. Both border colors are required, while the default style sets only a color. A
 * caller that wants a font size or weight must pass a full TextStyle, as every variant in this
 * file does.
 */
@Composable
private fun SecondaryButton(
    modifier: Modifier = Modifier,
    name: String,
    @DimenRes cornerRadius: Int = R.dimen.size_8dp,
    style: TextStyle = TextStyle(color = localColors.current.textSecondary),
    enabled: Boolean = true,
    containerColor: Color = Color.Transparent,
    enabledBorderColor: Color,
    disabledBorderColor: Color,
    onClick: () -> Unit
) {
    // Only the border is switched on the enabled flag here. The text color is whatever the style
    // carries. The disabled container color comes from ButtonDefaults rather than from
    // containerColor, which sets only the enabled fill.
    val borderColor = if (enabled) enabledBorderColor else disabledBorderColor
    // The corner radius and the 2dp border width are dimension resource ids, converted with toDp
    // on each composition.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius.toDp()),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor),
        border = BorderStroke(R.dimen.size_2dp.toDp(), borderColor)
    ) {
        // The label keeps Text's default wrapping, so a long name wraps inside the fixed height
        // that the caller's variant sets.
        Text(text = name, style = style)
    }
}

@Suppress("LongParameterList")
@Composable
fun SecondaryButtonLarge(
    modifier: Modifier = Modifier,
    name: String,
    enabled: Boolean = true,
    enabledBorderColor: Color = localColors.current.textPrimary,
    disabledBorderColor: Color = localColors.current.buttonBorderDisabled,
    enabledTextColor: Color = localColors.current.textPrimary,
    disabledTextColor: Color = localColors.current.textDisabled,
    onClick: () -> Unit
) {
    // Large variant: 56dp tall, with 20sp bold text on a 24sp line height. The click lambda only
    // forwards to onClick.
    SecondaryButton(
        modifier = modifier.height(56.dp),
        enabled = enabled,
        name = name,
        cornerRadius = R.dimen.size_8dp,
        style = TextStyle(
            color = getButtonTextColor(enabled, enabledTextColor, disabledTextColor),
            fontSize = 20.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight.Bold
        ),
        enabledBorderColor = enabledBorderColor,
        disabledBorderColor = disabledBorderColor,
        onClick = { onClick() }
    )
}

@Suppress("LongParameterList")
@Composable
fun SecondaryButtonMedium(
    modifier: Modifier = Modifier,
    name: String,
    enabled: Boolean = true,
    enabledBorderColor: Color = localColors.current.textPrimary,
    disabledBorderColor: Color = localColors.current.buttonBorderDisabled,
    enabledTextColor: Color = localColors.current.textPrimary,
    disabledTextColor: Color = localColors.current.textDisabled,
    onClick: () -> Unit
) {
    // Medium variant: 44dp tall, with 16sp bold text on a 20sp line height. Otherwise it is
    // identical to the Large variant.
    SecondaryButton(
        modifier = modifier.height(44.dp),
        enabled = enabled,
        name = name,
        cornerRadius = R.dimen.size_8dp,
        style = TextStyle(
            color = getButtonTextColor(enabled, enabledTextColor, disabledTextColor),
            fontSize = 16.sp,
            lineHeight = 20.sp,
            fontWeight = FontWeight.Bold
        ),
        enabledBorderColor = enabledBorderColor,
        disabledBorderColor = disabledBorderColor,
        onClick = { onClick() }
    )
}

@Suppress("LongParameterList")
@Composable
fun SecondaryButtonSmall(
    modifier: Modifier = Modifier,
    name: String,
    enabled: Boolean = true,
    enabledBorderColor: Color = localColors.current.textPrimary,
    disabledBorderColor: Color = localColors.current.buttonBorderDisabled,
    enabledTextColor: Color = localColors.current.textPrimary,
    disabledTextColor: Color = localColors.current.textDisabled,
    onClick: () -> Unit
) {
    // Small variant: 32dp tall, with 12sp bold text on a 16sp line height. Otherwise it is
    // identical to the Large variant.
    SecondaryButton(
        modifier = modifier.height(32.dp),
        enabled = enabled,
        name = name,
        cornerRadius = R.dimen.size_8dp,
        style = TextStyle(
            color = getButtonTextColor(enabled, enabledTextColor, disabledTextColor),
            fontSize = 12.sp,
            lineHeight = 16.sp,
            fontWeight = FontWeight.Bold
        ),
        enabledBorderColor = enabledBorderColor,
        disabledBorderColor = disabledBorderColor,
        onClick = { onClick() }
    )
}

/*region Previews*/

@DevicePreviews
@Composable
fun SecondaryButtonLargeReview() {
    // Enabled Large preview with every color left at its theme default and a click handler that
    // does nothing.
    LogbookTheme {
        SecondaryButtonLarge(name = "Button", onClick = { })
    }
}

@DevicePreviews
@Composable
fun SecondaryButtonDisabledLargeReview() {
    LogbookTheme {
        // With enabled = false, the border takes disabledBorderColor and the text takes whatever
        // getButtonTextColor returns for the disabled state.
        SecondaryButtonLarge(name = "Button", enabled = false, onClick = { })
    }
}

@DevicePreviews
@Composable
fun SecondaryButtonMediumReview() {
    LogbookTheme {
        SecondaryButtonMedium(name = "Button", onClick = { })
    }
}

@DevicePreviews
@Composable
fun SecondaryButtonDisabledMediumReview() {
    LogbookTheme {
        SecondaryButtonMedium(name = "Button", enabled = false, onClick = { })
    }
}

@DevicePreviews
@Composable
fun SecondaryButtonReview() {
    LogbookTheme {
        // Small variant previewed in its enabled state with default theme colors.
        SecondaryButtonSmall(name = "Button", onClick = { })
    }
}

/*endregion*/
