/*
 * Turns Android resource ids into Compose colors, dimensions, sp sizes and strings. Each lookup is
 * offered as an Int extension and as a plain function that forwards to it, and each must run
 * inside composition.
 */
package com.solnotro.eld.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun Int.toColor(): Color = colorResource(id = this)

@Composable
fun Int.toDp(): Dp = dimensionResource(id = this)

/**
 * The dimension is read as Dp and its bare number is reused as sp, so a 16dp resource yields
 * 16.sp.
 */
@Composable
fun Int.toSp(): TextUnit = dimensionResource(id = this).value.sp

@Composable
fun Int.toComposeString(): String = stringResource(id = this)

/** The same lookups called with the resource id as argument, as in `toDp(id = R.dimen.size_8dp)`. */
@Composable
@JvmName("toDpOf")
fun toDp(id: Int): Dp = id.toDp()

/**
 * The JvmName keeps this from clashing on the JVM with Int.toSp, which also compiles to toSp(int).
 */
@Composable
@JvmName("toSpOf")
fun toSp(id: Int): TextUnit = id.toSp()

@Composable
@JvmName("toComposeStringOf")
fun toComposeString(id: Int): String = id.toComposeString()
