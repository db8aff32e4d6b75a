/*
 * Data-binding adapter that draws text as an ImageView's image through a TextDrawable.
 */
package com.telmera.eld.ui.binding

import android.content.Context
import android.graphics.Color
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.briratro.redbull.ui.views.TextDrawable

/**
 * requireAll = true means the adapter runs only when a layout sets all four attributes.
 */
@BindingAdapter(
    "drawableText",
    "drawableTextSize",
    "color",
    "enabled",
    requireAll = true,
)
fun bindingText(
    view: ImageView,
    text: String?,
    drawableTextSize: Float,
    color: Int,
    enabled: Boolean,
) {
    // Null text becomes an empty string. The color attribute is treated as a color resource id,
    // and black is used when it cannot be resolved.
    view.setImageDrawable(
        TextDrawable(
            text = text.orEmpty(),
            textColor = getColorOrNull(
                view.context,
                color,
            ) ?: Color.BLACK,
            textSize = drawableTextSize,
            isActive = enabled,
        ),
    )
}

/**
 * Returns null instead of throwing when the id does not resolve to a color, for example when it is
 * 0.
 */
private fun getColorOrNull(
    context: Context,
    id: Int,
): Int? = try {
    ContextCompat.getColor(context, id)
} catch (
    @Suppress("TooGenericExceptionCaught")
    e: Exception,
) {
    null
}
