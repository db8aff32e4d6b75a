package com.telmera.eld.ui.ui.compose.connectvehicle

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.briratro.eld.R
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.ui.theme.LocalColors
import com.solnotro.eld.ui.theme.LogbookTheme
import kotlinx.coroutines.launch

/**
 * Draws one tappable list row: a single-line label, a progress spinner that shows while this row's
 * local connecting flag is true, and a full-width divider below. When enabled is false, taps are
 * ignored and the flag never changes.
 */
@Composable
fun DropdownItemView(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    onItemClick: () -> Unit
) {
    // Each row keeps its own flag, held across recompositions by remember and starting false, so
    // the spinner is hidden at first. Nothing outside resets it, so taps alternate it: the first
    // shows the spinner and the second hides it.
    var isConnecting by remember {
        mutableStateOf(false)
    }
    // The scope is tied to this row's place in the composition, so work launched from it is
    // cancelled when the row leaves the screen.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = modifier.clickable(
            enabled = enabled,
            onClick = {
                coroutineScope.launch {
                    // onItemClick is a plain function, so it finishes before the flag flips; if it
                    // throws, the flag keeps its old value.
                    onItemClick()
                    isConnecting = !isConnecting
                }
            }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // One line with an ellipsis keeps a long name from pushing the spinner off the row.
            Text(
                text = text,
                modifier = Modifier.padding(R.dimen.size_10dp.toDp()),
                color = MaterialTheme.colorScheme.onPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // With SpaceBetween, the spinner sits at the row's right end, and it fades in and out
            // instead of appearing at once.
            AnimatedVisibility(visible = isConnecting) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(end = 20.dp)
                        .size(22.dp),
                    strokeWidth = 1.5.dp
                )
            }
        }

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .width(R.dimen.size_1dp.toDp()),
            color = LocalColors.current.separator
        )
    }
}

/**
 * The sample row has a no-op click, so tapping it only toggles the spinner.
 */
@DevicePreviews
@Composable
fun DropDownItemViewPreview() {
    LogbookTheme {
        DropdownItemView(
            modifier = Modifier,
            text = "Vector LS Mobile",
            enabled = true,
            onItemClick = {}
        )
    }
}
