/*
 * Builds the extended palette from Android colour resources and resolves each colour against the
 * theme of a given Context. LogbookTheme calls it during composition, and the result is also its
 * Material ColorScheme source.
 */
package com.solnotro.eld.ui.theme

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.telmera.eld.coreui.R

object LogbookColorPalette {
    /**
     * Returns a new ExtendedLogbookColors on every call and keeps nothing cached. LogbookTheme
     * passes this object to LocalColors, which is typed ExtendedColors, so the result is an
     * ExtendedColors subtype that also has a colorScheme. Every colour comes from this one
     * context, so a context with a different configuration or theme, such as night mode, can give
     * different values. A colour id that cannot be resolved makes getColor throw
     * Resources.NotFoundException, and no palette is returned.
     */
    fun getColors(context: Context): ExtendedLogbookColors {

        // Read once so that each colour looks up the same Resources object.
        val resources = context.resources

        // The 38 arguments are passed by position, in the same order as the ExtendedColors
        // constructor properties, from info_blue down to vz_black. Each getColor call returns a
        // packed ARGB Int that Color(Int) converts. Passing context.theme lets theme attributes
        // that the colour resources refer to resolve against the current theme.
        return ExtendedLogbookColors(
            Color(resources.getColor(R.color.info_blue, context.theme)),
            Color(resources.getColor(R.color.positive_green, context.theme)),
            Color(resources.getColor(R.color.warning_orange, context.theme)),
            Color(resources.getColor(R.color.negative_red, context.theme)),
            Color(resources.getColor(R.color.alert_badge_red, context.theme)),
            Color(resources.getColor(R.color.background_primary, context.theme)),
            Color(resources.getColor(R.color.background_navbar, context.theme)),
            Color(resources.getColor(R.color.background_secondary, context.theme)),
            Color(resources.getColor(R.color.background_tertiary, context.theme)),
            Color(resources.getColor(R.color.background_input_filed, context.theme)),
            Color(resources.getColor(R.color.background_overlay, context.theme)),
            Color(resources.getColor(R.color.graph_overlay, context.theme)),
            Color(resources.getColor(R.color.button_fill_active, context.theme)),
            Color(resources.getColor(R.color.button_fill_disabled, context.theme)),
            Color(resources.getColor(R.color.text_primary, context.theme)),
            Color(resources.getColor(R.color.text_secondary, context.theme)),
            Color(resources.getColor(R.color.text_disabled, context.theme)),
            Color(resources.getColor(R.color.text_placeholder, context.theme)),
            Color(resources.getColor(R.color.text_badge, context.theme)),
            Color(resources.getColor(R.color.text_primary_inverse, context.theme)),
            Color(resources.getColor(R.color.text_secondary_inverse, context.theme)),
            Color(resources.getColor(R.color.text_disabled_inverse, context.theme)),
            Color(resources.getColor(R.color.text_placeholder_inverse, context.theme)),
            Color(resources.getColor(R.color.text_info_blue, context.theme)),
            Color(resources.getColor(R.color.text_positive_green, context.theme)),
            Color(resources.getColor(R.color.text_warning_orange, context.theme)),
            Color(resources.getColor(R.color.text_negative_red, context.theme)),
            Color(resources.getColor(R.color.text_link, context.theme)),
            Color(resources.getColor(R.color.separator, context.theme)),
            Color(resources.getColor(R.color.button_border_active, context.theme)),
            Color(resources.getColor(R.color.button_border_disabled, context.theme)),
            Color(resources.getColor(R.color.background_pressed, context.theme)),
            Color(resources.getColor(R.color.elements_low_contrast, context.theme)),
            Color(resources.getColor(R.color.elements_secondary, context.theme)),
            Color(resources.getColor(R.color.elements_primary, context.theme)),
            Color(resources.getColor(R.color.elements_primary_inverse, context.theme)),
            Color(resources.getColor(R.color.primary_grey, context.theme)),
            Color(resources.getColor(R.color.vz_black, context.theme))
        )
    }
}
