/*
 * Declares the composition local that carries the ExtendedColors palette down the UI tree.
 */
package com.solnotro.eld.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * With no default palette, a read outside LogbookTheme calls error() and throws
 * IllegalStateException. Because the local is static, a newly provided value recomposes the whole
 * provided subtree instead of only the readers.
 */
val LocalColors: ProvidableCompositionLocal<ExtendedColors> = staticCompositionLocalOf {
    error("Extended color not provided. Make sure that logbook theme is use")
}

/** Lower-case name under which most callers read [LocalColors]. */
@get:JvmName("getLowerCaseLocalColors")
val localColors: ProvidableCompositionLocal<ExtendedColors> get() = LocalColors
