package com.telmera.eld.ui.ui.compose.utils

import androidx.compose.runtime.Composable

/**
 * lambda5 and lambda6 draw the same disabled small button; only lambda3 uses the upload-file
 * label.
 */
public object TertiaryButtonLambdas {
internal val lambda1: @Composable() () -> Unit = TertiaryButtonLambda1

internal val lambda2: @Composable() () -> Unit = TertiaryButtonLambda2

internal val lambda3: @Composable() () -> Unit = TertiaryButtonLambda3

internal val lambda4: @Composable() () -> Unit = TertiaryButtonLambda4

internal val lambda5: @Composable() () -> Unit = TertiaryButtonLambda5

internal val lambda6: @Composable() () -> Unit = TertiaryButtonLambda6
}
