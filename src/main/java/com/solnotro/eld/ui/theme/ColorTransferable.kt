/*
 * Declares that a type can expose a Material3 ColorScheme.
 */
package com.solnotro.eld.ui.theme

import androidx.compose.material3.ColorScheme

interface ColorTransferable {

    val colorScheme: ColorScheme
}
