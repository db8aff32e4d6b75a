/*
 * Draws a fixed-size, rounded Material 3 button that shows a progress spinner while loading and
 * bold label text otherwise, plus a themed preview of the loading state.
 */
package com.telmera.eld.ui.ui.compose.connectvehicle

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.briratro.eld.R
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.ui.theme.LogbookTheme
import com.solnotro.eld.ui.theme.LocalColors

/**
 * Callers own the loading flag, and clicks pass through to onLoadingButtonClick in both states,
 * since enabled is left at its default.
 */
@Composable
fun LoadingButton(
    isLoading: Boolean,
    text: String,
    fillColor: Color = LocalColors.current.buttonFillActive,
    onLoadingButtonClick: () -> Unit
) {
    // Dimension resources are turned into Dp through toDp, so every size here follows R.dimen
    // values rather than literals.
    val buttonShape = RoundedCornerShape(R.dimen.size_8dp.toDp())
    val buttonBorderWidth = R.dimen.size_0dp.toDp()
    // A zero-width transparent border keeps the button visually borderless while still passing an
    // explicit stroke.
    val buttonBorderStroke = BorderStroke(buttonBorderWidth, Color.Transparent)

    Button(
        modifier = Modifier
            .width(R.dimen.size_150dp.toDp())
            .height(R.dimen.size_44dp.toDp())
            .testTag("ButtonClick")
            .semantics(properties = remember<SemanticsPropertyReceiver.() -> Unit>(isLoading) {
                {
                    // The semantics block is remembered and keyed on isLoading, so the description
                    // is rebuilt only when the flag changes; tests can find the node by the
                    // ButtonClick tag and read the state from this text.
                    contentDescription =
                        if (isLoading) "Loading" else "Ideal";
                }
            }),
        onClick = onLoadingButtonClick,
        shape = buttonShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = fillColor
        ),
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = R.dimen.size_8dp.toDp(),
            disabledElevation = R.dimen.size_0dp.toDp()
        ),
        border = buttonBorderStroke
    ) {
        AnimatedVisibility(visible = true) {
            // The spinner replaces the label entirely, so the text argument is not drawn while
            // isLoading is true.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.width(R.dimen.size_24dp.toDp()),
                    color = LocalColors.current.infoBlue,
                    strokeWidth = R.dimen.size_2dp.toDp()
                )
            } else {
                Text(text = text, style = TextStyle(
                    color = LocalColors.current.textPrimaryInverse,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 20.sp
                ))
            }
        }
    }
}

@DevicePreviews
@Composable
fun PreviewLoadingButton() {
    LogbookTheme {
        // Only the loading state is previewed, so this label text does not appear in the preview.
        LoadingButton(true, "Preview Loading Button"){}
    }
}
