/*
 * Draws one drawable resource as an icon, scaled to a dimension resource and tinted in the theme's
 * primaryGrey, centred in a box.
 */
package com.telmera.eld.ui.ui.compose.addoreditstatus.cells

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.ui.theme.localColors

/**
 * Takes resource ids rather than values, so callers pass R.drawable and R.dimen ids; description
 * is also the accessibility text for the icon.
 */
@Composable
internal fun AddEditScreenImageComponent(
    @DrawableRes resId: Int,
    description: String,
    @DimenRes sizeRes: Int
) {
    Box(contentAlignment = Alignment.Center) {
        // The tint recolours the drawable, so every icon drawn here shows in the same grey
        // whatever its own colours.
        Image(
            painter = painterResource(id = resId),
            contentDescription = description,
            modifier = Modifier.size(sizeRes.toDp()),
            alignment = Alignment.Center,
            colorFilter = ColorFilter.tint(localColors.current.primaryGrey)
        )
    }
}
