/*
 * Exposes the soft keyboard's visibility as Compose state by listening for global layout passes on
 * the hosting Android view and reading its root window insets.
 */
package com.telmera.eld.ui.ui.compose.addoreditstatus

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Tracks whether the soft keyboard is visible, updated on every global layout of the current view.
 */
@Composable
fun rememberImeState(): State<Boolean> {
    val imeState = remember { mutableStateOf(false) }

    val view = LocalView.current
    // Keyed on the view, so a new view drops the old listener and registers a fresh one.
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // If root insets are unavailable, the fallback reports the keyboard as visible.
            val isVisible = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) ?: true
            imeState.value = isVisible
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    return imeState
}
