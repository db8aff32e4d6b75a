/*
 * Pixel width and height plus the display density, which is stored as dpi; equality compares all
 * three fields.
 */
package com.pelvatix.vds.unifiedsplashscreen

data class DisplayInfo(
    val width: Int,
    val height: Int,
    val dpi: Float
)
