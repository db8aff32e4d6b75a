/*
 * Holds two composables: one renders OutlineTextViewWithCounter with a fixed hint, the
 * String.empty value, a limit of 10 and a change handler that does nothing, and the other places
 * that content in a Surface.
 */
package com.solnotro.eld.ui.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.solnotro.eld.extensions.empty

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "all")
internal val `lambda-1`: @Composable() () -> Unit = @Composable {
    OutlineTextViewWithCounter(
        hint = "Hello World",
        value = String.empty,
        maxLength = 10,
        onValueChange = {},
    )
}

// Sample counter field shown on a default surface
internal val `lambda-2`: @Composable() () -> Unit = @Composable {
    Surface(content = `lambda-1`)
}
