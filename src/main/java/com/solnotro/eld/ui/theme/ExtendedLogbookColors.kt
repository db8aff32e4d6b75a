/*
 * Each constructor argument is passed on to ExtendedColors by position, in the order it is
 * declared. colorScheme is built from some of the same values when the object is created. Every
 * parameter is a Color, so swapping two names in either list still compiles but quietly exchanges
 * those colours on screen.
 */
package com.solnotro.eld.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The app's palette (see [LogbookColorPalette]), with the Material3 scheme that [LogbookTheme]
 * gives MaterialTheme: text colours on the "on" roles, background colours on the surfaces.
 */
class ExtendedLogbookColors(
    infoBlue: Color,
    positiveGreen: Color,
    warningOrange: Color,
    negativeRed: Color,
    alertBadgeRed: Color,
    backgroundPrimary: Color,
    backgroundNavbar: Color,
    backgroundSecondary: Color,
    backgroundTertiary: Color,
    backgroundInputFiled: Color,
    backgroundOverlay: Color,
    graphOverlay: Color,
    buttonFillActive: Color,
    buttonFillDisabled: Color,
    textPrimary: Color,
    textSecondary: Color,
    textDisabled: Color,
    textPlaceholder: Color,
    textBadge: Color,
    textPrimaryInverse: Color,
    textSecondaryInverse: Color,
    textDisabledInverse: Color,
    textPlaceholderInverse: Color,
    textInfoBlue: Color,
    textPositiveGreen: Color,
    textWarningOrange: Color,
    textNegativeRed: Color,
    textLink: Color,
    separator: Color,
    buttonBorderActive: Color,
    buttonBorderDisabled: Color,
    backgroundPressed: Color,
    elementsLowContrast: Color,
    elementsSecondary: Color,
    elementsPrimary: Color,
    elementsPrimaryInverse: Color,
    primaryGrey: Color,
    vzcBlack: Color
) : ExtendedColors(
    infoBlue, positiveGreen, warningOrange, negativeRed, alertBadgeRed, backgroundPrimary, backgroundNavbar, backgroundSecondary, backgroundTertiary, backgroundInputFiled, backgroundOverlay, graphOverlay, buttonFillActive, buttonFillDisabled, textPrimary, textSecondary, textDisabled, textPlaceholder, textBadge, textPrimaryInverse, textSecondaryInverse, textDisabledInverse, textPlaceholderInverse, textInfoBlue, textPositiveGreen, textWarningOrange, textNegativeRed, textLink, separator, buttonBorderActive, buttonBorderDisabled, backgroundPressed, elementsLowContrast, elementsSecondary, elementsPrimary, elementsPrimaryInverse, primaryGrey, vzcBlack
), ColorTransferable {

    // Built once in the initializer, so the scheme reflects the constructor values and never
    // changes afterwards. Several roles share a source: secondary and primaryContainer both use
    // backgroundSecondary, background and surface both use backgroundPrimary, and every on-role
    // except onSurfaceVariant uses textPrimary. Roles not named here, such as tertiary or onError,
    // keep lightColorScheme's defaults rather than palette colours.
    override val colorScheme: ColorScheme = lightColorScheme(
        primary = buttonFillActive,
        onPrimary = textPrimary,
        primaryContainer = backgroundSecondary,
        onPrimaryContainer = textPrimary,
        secondary = backgroundSecondary,
        onSecondary = textPrimary,
        background = backgroundPrimary,
        onBackground = textPrimary,
        surface = backgroundPrimary,
        onSurface = textPrimary,
        surfaceVariant = backgroundTertiary,
        onSurfaceVariant = textSecondary,
        outline = separator,
        error = negativeRed,
    )
}
