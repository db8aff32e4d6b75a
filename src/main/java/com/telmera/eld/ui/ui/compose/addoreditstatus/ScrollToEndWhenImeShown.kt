/*
 * Scrolls to the bottom with a 300 ms tween only when the IME state is true; otherwise it returns
 * at once. It suspends until the animation ends.
 */
package com.telmera.eld.ui.ui.compose.addoreditstatus

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State

internal suspend fun scrollToEndWhenImeShown(
    imeState: State<Boolean>,
    scrollState: ScrollState,
) {
    if (imeState.value) {
        scrollState.animateScrollTo(scrollState.maxValue, tween(300))
    }
}
