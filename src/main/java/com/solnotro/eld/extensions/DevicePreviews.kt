/*
 * Bundles four Compose previews into one annotation, so tagging a composable with DevicePreviews
 * renders it on a Pixel XL, on the same device widened to 700dp, and on two tablet devices.
 */
package com.solnotro.eld.extensions

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

// Easy previews for different form factors.
@Preview(showBackground = true, name = "Pixel", device = Devices.PIXEL_XL, showSystemUi = true)
@Preview(
    showBackground = true,
    name = "Landscape",
    device = Devices.PIXEL_XL,
    showSystemUi = true,
    widthDp = 700
) // Landscape.
@Preview(
    showBackground = true,
    name = "Medium Tablet",
    device = Devices.TABLET,
    showSystemUi = true
)
@Preview(showBackground = true, name = "Tablet", device = Devices.PIXEL_C, showSystemUi = true)

annotation class DevicePreviews
