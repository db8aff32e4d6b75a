/*
 * Wraps a Material 3 RadioButton as a toggle: it shows the caller's checked state and, on click,
 * passes the negated state to isCheck without storing anything itself, so the caller must keep the
 * state and pass the new value back in.
 */
package com.telmera.eld.ui.ui.compose.commoncomponents

import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.briratro.eld.R
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.ui.theme.LocalColors

@Suppress("ktlint:standard:function-naming")
@Composable
fun BaseRadioButton(
    checked: Boolean,
    isCheck: (Boolean) -> Unit,
) {
    // Clicking a checked button reports false, so it can be deselected. Selected and unselected
    // colours are both onPrimary, so only the filled dot marks selection.
    RadioButton(
        selected = checked,
        onClick = { isCheck(!checked) },
        modifier =
            Modifier
                .size(R.dimen.size_24dp.toDp())
                .testTag("base_radio_button"),
        colors =
            RadioButtonDefaults.colors(
                selectedColor = MaterialTheme.colorScheme.onPrimary,
                unselectedColor = MaterialTheme.colorScheme.onPrimary,
                disabledUnselectedColor = LocalColors.current.primaryGrey
            )
    )
}
