package com.telmera.eld.ui.ui.compose.utils

import androidx.compose.runtime.Composable

/**
 * Each property points at the matching top-level sample, so both names share one lambda instance.
 */
public object PrimaryButtonLambdas {
internal val lambda1: @Composable() () -> Unit = PrimaryButtonLambda1

internal val lambda2: @Composable() () -> Unit = PrimaryButtonLambda2

internal val lambda3: @Composable() () -> Unit = PrimaryButtonLambda3

internal val lambda4: @Composable() () -> Unit = PrimaryButtonLambda4

internal val lambda5: @Composable() () -> Unit = PrimaryButtonLambda5

internal val lambda6: @Composable() () -> Unit = PrimaryButtonLambda6
}
