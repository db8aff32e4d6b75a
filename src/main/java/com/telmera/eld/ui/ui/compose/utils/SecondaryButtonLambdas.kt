package com.telmera.eld.ui.ui.compose.utils

import androidx.compose.runtime.Composable

/**
 * Entries alias the top-level samples one to one; only lambda3 stretches to full width.
 */
public object SecondaryButtonLambdas {
internal val lambda1: @Composable() () -> Unit = SecondaryButtonLambda1

internal val lambda2: @Composable() () -> Unit = SecondaryButtonLambda2

internal val lambda3: @Composable() () -> Unit = SecondaryButtonLambda3

internal val lambda4: @Composable() () -> Unit = SecondaryButtonLambda4

internal val lambda5: @Composable() () -> Unit = SecondaryButtonLambda5
}
