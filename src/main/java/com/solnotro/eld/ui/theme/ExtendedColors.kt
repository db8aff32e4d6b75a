/*
 * Holds the app's own named colour roles beyond Material3's ColorScheme, one Color per role.
 * LogbookColorPalette fills a subtype of it from Android colour resources, LogbookTheme publishes
 * that object through LocalColors, and composables read the roles from there. The class stores
 * only values and has no logic.
 */
package com.solnotro.eld.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The class and every property are open, so a subtype can override them. LogbookColorPalette
 * passes all 38 colours by position, so adding, removing or reordering a parameter here must be
 * matched there. Because every parameter has the same Color type, a mismatch compiles but puts
 * colours in the wrong roles.
 */
open class ExtendedColors(
    open val infoBlue: Color,
    open val positiveGreen: Color,
    open val warningOrange: Color,
    open val negativeRed: Color,

    open val alertBadgeRed: Color,

    open val backgroundPrimary: Color,
    open val backgroundNavbar: Color,
    open val backgroundSecondary: Color,
    open val backgroundTertiary: Color,
    open val backgroundInputFiled: Color,
    open val backgroundOverlay: Color,
    open val graphOverlay: Color,

    open val buttonFillActive: Color,
    open val buttonFillDisabled: Color,

    open val textPrimary: Color,
    open val textSecondary: Color,
    open val textDisabled: Color,
    open val textPlaceholder: Color,

    open val textBadge: Color,

    open val textPrimaryInverse: Color,
    open val textSecondaryInverse: Color,
    open val textDisabledInverse: Color,
    open val textPlaceholderInverse: Color,

    open val textInfoBlue: Color,
    open val textPositiveGreen: Color,
    open val textWarningOrange: Color,
    open val textNegativeRed: Color,
    open val textLink: Color,

    open val separator: Color,
    open val buttonBorderActive: Color,
    open val buttonBorderDisabled: Color,
    open val backgroundPressed: Color,

    open val elementsLowContrast: Color,
    open val elementsSecondary: Color,

    open val elementsPrimary: Color,
    open val elementsPrimaryInverse: Color,

    open val primaryGrey: Color,
    open val vzcBlack: Color
)
